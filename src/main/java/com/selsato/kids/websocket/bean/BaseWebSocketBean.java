/*
 * Envelope fields shared by the message beans that extend it.
 */
package com.selsato.kids.websocket.bean;

public class BaseWebSocketBean {

    public String clientId;
    public String code;
    public String msg;
    public String sender;

    /**
     * A null code yields false, not an exception.
     */
    public boolean isCode0() {
        return "0".equals(code);
    }

}
