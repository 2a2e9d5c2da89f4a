/*
 * Matches a message only when its destination header equals the path exactly; a message with no
 * destination header never matches.
 */
package com.selsato.kids.websocket.pathmatcher;

import com.selsato.kids.websocket.dto.StompMessage;

public class SimplePathMatcher implements PathMatcher {

    @Override
    public boolean matches(String path, StompMessage msg) {
        String destination = msg.findHeader("destination");
        if (destination == null) {
            return false;
        }
        return path.equals(destination);
    }

}
