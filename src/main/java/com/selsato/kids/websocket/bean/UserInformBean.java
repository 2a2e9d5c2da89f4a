/*
 * Message whose data carries access and refresh token strings, a user code, and int device and
 * multi types.
 */
package com.selsato.kids.websocket.bean;

public class UserInformBean extends BaseWebSocketBean{

    public DataBean data;

    public static class DataBean {
        public String accessToken;
        public int deviceType;
        public int multiType;
        public String refreshToken;
        public String userCode;
    }

}
