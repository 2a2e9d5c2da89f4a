/*
 * Serializable snapshot of one room's online user count and current inviters.
 */
package com.selsato.kids.websocket.bean;

import java.io.Serializable;

public class GameRoomStateDtoBean implements Serializable {

    public int gameroomId;
    public int onlineUserCount;
    public String currentInviters;

}
