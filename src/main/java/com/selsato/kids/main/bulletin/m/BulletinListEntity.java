/*
 * Response shape for the bulletin list request. BaseEntity carries the common status fields, data
 * holds a total and a list of items, and each item has an id, topic, content fields, bulletin and
 * expiry times as DateTimeBean, and a read flag.
 */
package com.selsato.kids.main.bulletin.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

public class BulletinListEntity extends BaseEntity {
    public Data data;

    public static class Data {
        public int total;
        public List<BulletinItem> content;
    }

    public static class BulletinItem {
        public int bulletinId;
        public com.selsato.kids.websocket.bean.DateTimeBean bulletinTime;
        public String topic;
        public int contentType;
        public String content;
        public String contentUrl;
        public com.selsato.kids.websocket.bean.DateTimeBean expireTime;
        public boolean readFlag;
    }
}
