/*
 * Message whose data is a full GameStateBean snapshot.
 */
package com.selsato.kids.websocket.bean;

public class WsGameGenMoveBean extends BaseWebSocketBean{

    public GameStateBean data;

}
