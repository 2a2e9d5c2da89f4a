/*
 * An immutable record of one socket state change, pairing the event type with its failure cause
 * when there is one.
 */
package com.selsato.kids.websocket.dto;

/**
 * State change of the web socket under a StompClient.
 */
public class LifecycleEvent {
    public enum Type {
        OPENED, CLOSED, ERROR
    }

    private final Type type;
    /**
     * Set only by the two-argument constructor; the one-argument constructor leaves it null.
     */
    private final Throwable exception;

    public LifecycleEvent(Type type) {
        this(type, null);
    }

    public LifecycleEvent(Type type, Throwable exception) {
        this.type = type;
        this.exception = exception;
    }

    public Type getType() {
        return type;
    }
}
