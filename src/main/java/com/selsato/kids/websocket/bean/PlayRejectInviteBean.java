/*
 * Invitation refusal message with the same parties and profiles as PlayInviteBean, but no room id
 * and a DataBean that is not Serializable.
 */
package com.selsato.kids.websocket.bean;

import com.selsato.kids.main.square.playlist.m.GameZoneUserDtoBean;

public class PlayRejectInviteBean extends BaseWebSocketBean {

    public DataBean data;

    public static class DataBean {

        public String inviteeClientId;
        public String inviteeUserCode;
        public String inviterClientId;
        public String inviterUserCode;
        public GameZoneUserDtoBean inviteeUserInfo;
        public GameZoneUserDtoBean inviterUserInfo;
    }
}
