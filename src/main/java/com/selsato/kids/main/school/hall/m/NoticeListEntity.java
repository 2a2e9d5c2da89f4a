/*
 * Response model for the notice list: data holds a total and a list of NoticeBean summaries, each
 * with topic, creation time, ids and a per-item read flag.
 */
package com.selsato.kids.main.school.hall.m;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.websocket.bean.DateTimeBean;

import java.io.Serializable;
import java.util.List;

/**
 * @desc : 通知列表
 */

public class NoticeListEntity extends BaseEntity {

    public DataBean data;


    public static class DataBean {

        public int total;
        public List<NoticeBean> content;

    }

    public static class NoticeBean implements Serializable {

        public String topic;
        public DateTimeBean createTime;
        public int noticeId;
        public int schoolId;
        public boolean readFlag;
    }
}
