/*
 * Move count sync message that declares the envelope fields itself instead of extending
 * BaseWebSocketBean, so it has no isCode0.
 */
package com.selsato.kids.websocket.bean;

public class PlaySyncMoveNumBean {

    public String clientId;
    public String code;
    public DataBean data;
    public String msg;
    public String sender;

    public static class DataBean {

        public int moveNum;
        public int wsGameId;
    }
}
