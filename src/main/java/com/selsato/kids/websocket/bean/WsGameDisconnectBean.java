/*
 * Disconnect message with each side's remaining offline time, held as int here though
 * GameStateBean holds these as long.
 */
package com.selsato.kids.websocket.bean;

public class WsGameDisconnectBean extends BaseWebSocketBean {

    public DataBean data;

    public static class DataBean {

        public int blackRemainOfflineTime;
        public int whiteRemainOfflineTime;
    }
}
