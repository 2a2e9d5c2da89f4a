/*
 * Match message naming the inviter and invitee by client id and user code, with the room id and a
 * game configuration.
 */
package com.selsato.kids.websocket.bean;

public class GameZoneMatchBean extends BaseWebSocketBean {

    public DataBean data;

    public static class DataBean {

        public GameConfigVoBean gameConfig;
        public int gameroomId;
        public String inviteeClientId;
        public String inviteeUserCode;
        public String inviterClientId;
        public String inviterUserCode;

    }
}
