/*
 * Response model for the friend-request notices: a total count plus one page of entries describing
 * the requester and the request.
 */
package com.selsato.kids.main.friend.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

public class NotificationEntity extends BaseEntity {

    public DataBean data;

    public static class DataBean {
        public int total;

        public List<NotificationBean> content;

    }

    public static class NotificationBean {

        public String buddyNickname;
        public String buddyPhotoFile;

        public boolean buddyVipFlag;

        public int buddyLevel;

        /**
         * requestId is an int here, while FriendRepository.updateStatus takes it as a String.
         */
        public int  requestId;
        public int  status;
        public int  type;
    }

}
