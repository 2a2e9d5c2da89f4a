/*
 * Message whose data is a plain string rather than an object.
 */
package com.selsato.kids.websocket.bean;

public class WsGameSubscribeBean extends BaseWebSocketBean{

    public String data;

}
