package com.selsato.kids.websocket.provider;

import com.selsato.kids.websocket.dto.LifecycleEvent;

import async.AsyncAction;
import async.ApiCall;

/**
 * Raw text transport for the web socket: messages go out and come in as unparsed strings, so STOMP
 * framing and parsing belong to the caller.
 */
public interface ConnectionProvider {

    /**
     * Emits web socket lifecycle events.
     *
     * @return stream of web socket lifecycle events
     */
    ApiCall<LifecycleEvent> lifecycle();

    /**
     * Sends a message to the web socket.
     *
     * @param msg message to send
     * @return action that performs the send
     */
    AsyncAction send(String msg);

    /**
     * Emits incoming web socket messages.
     *
     * @return stream of web socket messages
     */
    ApiCall<String> messages();

    /**
     * Disconnects.
     *
     * @return action that performs the disconnect
     */
    AsyncAction disconnect();
}
