/*
 * Room creation message with the room id and both parties' client ids, user codes and profiles,
 * the profiles typed from the playlist package.
 */
package com.selsato.kids.websocket.bean;

import com.selsato.kids.main.square.playlist.m.GameZoneUserDtoBean;

public class PlayUserCreateRoomBean extends BaseWebSocketBean{

    public DataBean data;

    public static class DataBean {
        public int gameroomId;
        public String inviteeClientId;
        public String inviteeUserCode;
        public GameZoneUserDtoBean inviteeUserInfo;
        public String inviterClientId;
        public String inviterUserCode;
        public GameZoneUserDtoBean inviterUserInfo;
    }

}
