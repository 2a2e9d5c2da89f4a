/*
 * Game zone subscribe message whose data is a Serializable profile of one user: level, record,
 * invite restrictions, and app and web connection state.
 */
package com.selsato.kids.websocket.bean;

import java.io.Serializable;

public class GameZoneSubscribeBean extends BaseWebSocketBean {

    public GameZoneUserDtoBean data;

    /**
     * Shares its simple name with com.selsato.kids.main.square.playlist.m.GameZoneUserDtoBean but
     * is a different type.
     */
    public static class GameZoneUserDtoBean implements Serializable {

        /**
         * Private fields have no accessors here, so outside GameZoneSubscribeBean only the public
         * fields crown, gender, loseNum, proLevel, proName and winNum can be read.
         */
        private long appConnectTimestamp;
        private int appConnectionStatus;
        private int appDeviceType;
        private long appDisconnectTimestamp;
        private long appHeartbeatInterval;
        private long appHeartbeatTimestamp;
        private int appUserStatus;
        private String appUserStatusDetail;
        public int crown;
        private long expirationTime;
        private String followAlias;
        private int followType;
        public int gender;
        private int inviteAble;
        private int inviterFollowRestrict;
        private int inviterLevelRestrict;
        private int level;
        public int loseNum;
        private String nickname;
        private String photoFile;
        public String proLevel;
        public String proName;
        private String userCode;
        private long webConnectTimestamp;
        private int webConnectionStatus;
        private long webDisconnectTimestamp;
        private long webHeartbeatInterval;
        private long webHeartbeatTimestamp;
        private int webUserStatus;
        private String webUserStatusDetail;
        public int winNum;
    }
}
