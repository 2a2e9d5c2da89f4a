/*
 * Room disconnect message with the same data shape as GameRoomConnectBean, but declared as
 * separate classes, so the two types are not interchangeable.
 */
package com.selsato.kids.websocket.bean;

public class GameRoomDisConnectBean extends BaseWebSocketBean {

    public DataBean data;

    public static class DataBean {

        public int userCount;
        public UserInfoBean userInfo;

        public static class UserInfoBean {

            public int gameroomId;
            public String nickname;
            public String userCode;
            public int level;
            public String photoFile;
            public int userRole;
            public int userStatus;
        }
    }
}
