/*
 * Reject message whose data carries a single int actionType.
 */
package com.selsato.kids.websocket.bean;

public class PlayRejectActionBean extends BaseWebSocketBean{

    public DataBean data;

    public static class DataBean {
        public int actionType;
    }

}
