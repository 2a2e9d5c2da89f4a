/*
 * Game end message naming both players by user code with the result string.
 */
package com.selsato.kids.websocket.bean;

public class PlayEndBean extends BaseWebSocketBean{

    public DataBean data;

    public static class DataBean {
        public String blackUserCode;
        public String gameResult;
        public String whiteUserCode;
    }

}
