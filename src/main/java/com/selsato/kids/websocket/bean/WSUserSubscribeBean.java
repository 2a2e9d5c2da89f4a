/*
 * User subscribe message whose data is a Serializable user profile with the same field set as
 * GameZoneSubscribeBean.GameZoneUserDtoBean in a different order, but the two are distinct types,
 * so neither can be assigned to the other.
 */
package com.selsato.kids.websocket.bean;

import java.io.Serializable;

public class WSUserSubscribeBean extends BaseWebSocketBean{

    public GameZoneUserDtoBean data;

    public static class GameZoneUserDtoBean implements Serializable {

        /**
         * Private fields lack accessors, so outside WSUserSubscribeBean only winNum, crown,
         * gender, proLevel, proName and loseNum are readable.
         */
        private String userCode;
        public int winNum;


        private int level;
        private String nickname;
        public int crown;
        public int gender;
        public String proLevel;
        public String proName;
        private String photoFile;
        private int appUserStatus;
        private int webUserStatus;
        private long webHeartbeatInterval;
        private long webHeartbeatTimestamp;
        private long webConnectTimestamp;
        private long webDisconnectTimestamp;
        private int webConnectionStatus;
        private long appHeartbeatInterval;
        private long appHeartbeatTimestamp;
        private long appConnectTimestamp;
        private long appDisconnectTimestamp;
        private int appConnectionStatus;
        public int loseNum;

        private long expirationTime;

        private int inviterFollowRestrict;
        private int inviterLevelRestrict;
        private int inviteAble;
        private int followType;

        private String followAlias;
        private String webUserStatusDetail;
        private String appUserStatusDetail;

        private int appDeviceType;

    }

}
