/*
 * Envelope whose data is untyped, so readers must check and cast it.
 */
package com.selsato.kids.websocket.bean;

public class CallBackBean extends BaseWebSocketBean{

    public Object data;

}
