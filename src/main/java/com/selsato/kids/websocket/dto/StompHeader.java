/*
 * Holds one immutable header pair; toString renders it in the same key:value form that
 * StompMessage.compile writes onto the wire.
 */
package com.selsato.kids.websocket.dto;

/**
 * One "key:value" header line of a STOMP frame.
 */
public class StompHeader {
    private final String key;
    private final String value;

    public StompHeader(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return key + ':' + value;
    }
}
