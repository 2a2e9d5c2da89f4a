/*
 * Response for a comment list: a total count and a list of comments, each holding text, the
 * author's nickname and the time.
 */
package com.selsato.kids.main.person_info.m;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.websocket.bean.DateTimeBean;

import java.util.List;

/**
 * 点评列表
 */

public class CommentEntity extends BaseEntity {

    public DataBean data;

    public static class DataBean {

        public int total;
        public List<CommentBean> content;
    }

    public static class CommentBean {

        public String content;
        public String fromUserNickname;
        public DateTimeBean commentTime;
    }
}
