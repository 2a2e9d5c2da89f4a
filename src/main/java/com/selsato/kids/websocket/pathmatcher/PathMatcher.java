/*
 * Decides whether a STOMP message belongs to a given path.
 */
package com.selsato.kids.websocket.pathmatcher;

import com.selsato.kids.websocket.dto.StompMessage;

public interface PathMatcher {
    boolean matches(String path, StompMessage msg);
}
