/*
 * Invitation message naming inviter and invitee by client id and user code, with the room id and
 * both profiles.
 */
package com.selsato.kids.websocket.bean;

import com.selsato.kids.main.square.playlist.m.GameZoneUserDtoBean;

import java.io.Serializable;

public class PlayInviteBean extends BaseWebSocketBean {

    public DataBean data;

    /**
     * Held on the outer message, not in DataBean, and only DataBean implements Serializable.
     */
    public long receivedTime;

    public static class DataBean implements Serializable {

        public int gameroomId;
        public String inviteeClientId;
        public String inviteeUserCode;
        public String inviterClientId;
        public String inviterUserCode;
        public GameZoneUserDtoBean inviteeUserInfo;
        public GameZoneUserDtoBean inviterUserInfo;
    }
}
