package com.selsato.kids.websocket.provider;

import com.selsato.kids.websocket.dto.LifecycleEvent;

import io.reactivex.rxjava3.core.Completable;
import api.ApiCall;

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
    Completable send(String msg);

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
    Completable disconnect();
}
