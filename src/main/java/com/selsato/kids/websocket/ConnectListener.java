/*
 * Notified when the socket connection opens, fails or closes.
 */
package com.selsato.kids.websocket;

public interface ConnectListener {
    void onOpend();

    void onError();

    void onClosed();
}
