/*
 * Response model for the invite-record query: data holds a total and a list of InviteeItem
 * entries, each with invite id, invited user code, school name and id, a numeric status and
 * creation time.
 */
package com.selsato.kids.main.school.hall.m;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.websocket.bean.DateTimeBean;

import java.util.List;

/**
 * @desc : 邀请记录
 */

public class SchoolInviteeEntity extends BaseEntity {

    public DataBean data;


    public static class DataBean {

        public int total;
        public List<InviteeItem> content;

    }


    public static class InviteeItem {

        public int inviteId;
        public String userCode;
        public String schoolName;
        public int status;
        public int schoolId;
        public DateTimeBean createTime;
    }
}
