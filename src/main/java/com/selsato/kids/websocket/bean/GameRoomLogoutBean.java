/*
 * Room logout message carrying the user count and a user profile with separate app and web status
 * codes.
 */
package com.selsato.kids.websocket.bean;

public class GameRoomLogoutBean extends BaseWebSocketBean {

    public DataBean data;

    public static class UserInfoBean {

        public int appUserStatus;
        public int gameroomId;
        public int level;
        public String nickname;
        /**
         * Named photo here, while the connect and disconnect beans use photoFile.
         */
        public String photo;
        public String userCode;
        public int userRole;
        public int webUserStatus;
    }

    public static class DataBean {

        public int userCount;
        public UserInfoBean userInfo;
    }
}
