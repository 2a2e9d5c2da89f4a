/*
 * Builds and parses STOMP text frames. compile turns the command, headers and payload into wire
 * text ending in NUL, and from does the reverse for text received from the socket. findHeader
 * scans the headers in list order, so with duplicate keys the first one wins.
 */
package com.selsato.kids.websocket.dto;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A STOMP frame: command line, headers, blank line, body, NUL.
 */
public class StompMessage {
    private final String command;
    private final List<StompHeader> headers;
    private final String payload;

    public StompMessage(String command, List<StompHeader> headers, String payload) {
        this.command = command;
        // A null header list becomes an empty one, so compile and findHeader can iterate without a
        // null check.
        this.headers = headers == null ? new ArrayList<>() : headers;
        this.payload = payload;
    }

    public String getStompCommand() {
        return command;
    }

    public String getPayload() {
        return payload;
    }

    public String findHeader(String key) {
        for (StompHeader h : headers) {
            if (h.getKey().equals(key)) {
                return h.getValue();
            }
        }
        return null;
    }

    public String compile() {
        StringBuilder sb = new StringBuilder(command).append('\n');
        for (StompHeader h : headers) {
            sb.append(h.getKey()).append(':').append(h.getValue()).append('\n');
        }
        sb.append('\n');
        if (payload != null) {
            sb.append(payload);
        }
        return sb.append('\0').toString();
    }

    /**
     * Parses one frame; a heart-beat (blank) frame gives null.
     */
    public static StompMessage from(String data) {
        if (data == null) {
            return null;
        }
        // Leading CR/LF heart-beat newlines are stripped first, then everything from the first NUL
        // on is cut off; e.g. "\nMESSAGE\n\nhi\0" becomes "MESSAGE\n\nhi".
        String frame = data.replaceFirst("^[\r\n]+", "");
        int end = frame.indexOf('\0');
        if (end >= 0) {
            frame = frame.substring(0, end);
        }
        if (frame.trim().isEmpty()) {
            return null;
        }
        // The first blank line, with LF or CRLF endings, ends the headers; without one the whole
        // frame is head and the payload is empty.
        Matcher sep = Pattern.compile("\r?\n\r?\n").matcher(frame);
        int blank = sep.find() ? sep.start() : -1;
        String head = blank < 0 ? frame : frame.substring(0, blank);
        String[] lines = head.split("\r?\n");
        List<StompHeader> headers = new ArrayList<>();
        for (int i = 1; i < lines.length; i++) {
            int k = lines[i].indexOf(':');
            // k > 0 skips lines with no colon or an empty key; the value keeps everything after
            // the first colon, so "a:b:c" gives key a and value b:c.
            if (k > 0) {
                headers.add(new StompHeader(lines[i].substring(0, k), lines[i].substring(k + 1)));
            }
        }
        return new StompMessage(lines[0].trim(), headers, blank < 0 ? "" : frame.substring(sep.end()));
    }
}
