/*
 * Response entity with a client id and one user's stored status record: score, level, app and web
 * connection state, and creation and update times.
 */
package com.selsato.kids.websocket.bean;

import com.selsato.kids.network.entity.BaseEntity;

public class UserStatusEntity extends BaseEntity{

    public String clientId;
    public WsUserBean data;

    /**
     * Not Serializable, though its DateTimeBean fields are.
     */
    public static class WsUserBean {

        public long appConnectTimestamp;
        public int appConnectionStatus;
        public int appDeviceType;
        public long appDisconnectTimestamp;
        public long appHeartbeatInterval;
        public long appHeartbeatTimestamp;
        /**
         * Only this bean, among the user beans here, carries app and web subscribe statuses.
         */
        public int appSubscribeStatus;
        public int appUserStatus;
        public String appUserStatusDetail;
        public DateTimeBean createTime;
        public int crown;
        public boolean deleteFlag;
        public long id;
        public int level;
        public String nickname;
        public int score;
        public DateTimeBean updateTime;
        public String userCode;
        public long webConnectTimestamp;
        public int webConnectionStatus;
        public long webDisconnectTimestamp;
        public long webHeartbeatInterval;
        public long webHeartbeatTimestamp;
        public int webSubscribeStatus;
        public int webUserStatus;
        public String webUserStatusDetail;

    }
}
