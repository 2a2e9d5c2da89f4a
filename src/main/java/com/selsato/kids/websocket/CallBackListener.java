/*
 * Receives each STOMP message that arrives on a subscribed topic.
 */
package com.selsato.kids.websocket;

import com.selsato.kids.websocket.dto.StompMessage;

public interface CallBackListener {
    void onCallBackMessage(StompMessage topicMessage);
}
