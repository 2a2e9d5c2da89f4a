/*
 * Response model for one school notice's detail: the shared BaseEntity fields plus a DataBean
 * under data with the notice's topic, content, creation time and ids.
 */
package com.selsato.kids.main.school.hall.m;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.websocket.bean.DateTimeBean;

/**
 * @desc : 通知详情
 */

public class NoticeInfoEntity extends BaseEntity {

    public DataBean data;


    public static class DataBean {

        public String topic;
        public String content;
        public DateTimeBean createTime;
        public String nickname;
        public int noticeId;
        public int schoolId;

    }
}
