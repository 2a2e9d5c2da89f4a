/*
 * Accept message whose data carries a single int actionType.
 */
package com.selsato.kids.websocket.bean;

public class PlayAcceptActionBean extends BaseWebSocketBean{

    public DataBean data;

    public static class DataBean {
        public int actionType;
    }

}
