// Stand-in for the app's server, for running and testing the app here; not the real server.
package com.selsato.standin.server;

import static com.selsato.standin.server.StandInServer.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoWSD.WebSocket;
import fi.iki.elonen.NanoWSD.WebSocketFrame;

/**
 * STOMP 1.2 over the websocket at any path of the port (the app uses /ws). CONNECT carries the
 * user's token (header Authorization, token or passcode; else the handshake's Authorization), the
 * reply is CONNECTED with heart-beat 0,0. Messages go to exact SUBSCRIBE destinations:
 * /topic/user/{userCode} (only that user's sockets), /topic/gameroom/{gameroomId},
 * /topic/wsgame/{wsGameId} and /topic/gamezone. Each MESSAGE body is a BaseWebSocketBean
 * {clientId, code "0", msg (event name), sender, data}. A client SEND to /app/wsgame/{id} with a
 * GameStateBean body is taken as a move (stored, pushed to the others as MSG_WSGAME_GENMOVE); any other
 * SEND is passed on to the subscribers of the same destination (/app/ read as /topic/).
 */
public final class StompHub {
    final StandInServer s;
    final List<Conn> conns = new CopyOnWriteArrayList<>();
    final AtomicLong ids = new AtomicLong();

    StompHub(StandInServer s) {
        this.s = s;
    }

    final class Conn extends WebSocket {
        final String handshakeToken, base;
        final Map<String, String> subs = new LinkedHashMap<>();
        String uc, token;

        Conn(IHTTPSession h) {
            super(h);
            String a = h.getHeaders().get("authorization");
            handshakeToken = a == null ? null : a.substring(a.lastIndexOf(' ') + 1);
            base = "http://" + h.getHeaders().getOrDefault("host", "127.0.0.1");
        }

        @Override
        protected void onOpen() {
            conns.add(this);
        }

        @Override
        protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean remote) {
            conns.remove(this);
            if (uc == null) return;
            synchronized (s.st) {
                if (!online(uc)) {
                    JsonObject u = s.st.users.get(uc);
                    if (u != null) u.addProperty("appConnectionStatus", 0);
                    s.play.disconnected(uc);
                }
            }
        }

        @Override
        protected void onMessage(WebSocketFrame f) {
            synchronized (s.st) {
                for (String frame : f.getTextPayload().split("\0")) {
                    frame = frame.replaceFirst("^[\r\n]+", "");
                    if (!frame.isEmpty()) frame(this, frame);
                }
            }
        }

        @Override
        protected void onPong(WebSocketFrame f) {
        }

        @Override
        protected void onException(IOException e) {
        }

        void out(String frame) {
            try {
                send(frame.replace("@BASE@", base) + "\0");
            } catch (IOException ignored) {
            }
        }
    }

    WebSocket open(IHTTPSession h) {
        return new Conn(h);
    }

    void frame(Conn c, String frame) {
        int blank = frame.indexOf("\n\n");
        // Everything after the first blank line, up to the NUL, is taken as the body in this stub,
        // and any content-length header is ignored. In STOMP 1.2, content-length sets the body
        // length and lets a body contain NUL bytes.
        String head = blank < 0 ? frame : frame.substring(0, blank), body = blank < 0 ? "" : frame.substring(blank + 2);
        String[] lines = head.split("\r?\n");
        Map<String, String> h = new LinkedHashMap<>();
        for (int i = 1; i < lines.length; i++) {
            int k = lines[i].indexOf(':');
            // Header values are kept as sent in this stub. STOMP 1.2 decodes the backslash escapes
            // for colon, newline, carriage return and backslash in the headers of every frame
            // except CONNECT and CONNECTED.
            if (k > 0) h.putIfAbsent(lines[i].substring(0, k), lines[i].substring(k + 1));
        }
        switch (lines[0].trim()) {
            case "CONNECT":
            case "STOMP": {
                String t = first(h.get("Authorization"), h.get("authorization"), h.get("token"), h.get("access_token"), h.get("passcode"));
                t = t == null ? c.handshakeToken : t.substring(t.lastIndexOf(' ') + 1);
                JsonObject u = s.st.byToken(t);
                if (u == null) {
                    c.out("ERROR\ncode:6001\nmessage:invalid token\n\ninvalid token");
                    try {
                        c.close(WebSocketFrame.CloseCode.PolicyViolation, "invalid token", false);
                    } catch (IOException ignored) {
                    }
                    return;
                }
                c.uc = str(u, "userCode");
                c.token = t;
                u.addProperty("appConnectionStatus", 1);
                c.out("CONNECTED\nversion:1.2\nheart-beat:0,0\nuser-name:" + c.uc + "\n\n");
                break;
            }
            case "SUBSCRIBE":
                // A SUBSCRIBE without an id is keyed by its destination in this stub, whereas
                // STOMP 1.2 makes the id header mandatory.
                if (c.uc != null) c.subs.put(h.getOrDefault("id", h.get("destination")), h.get("destination"));
                break;
            case "UNSUBSCRIBE":
                c.subs.remove(h.get("id"));
                break;
            case "SEND":
                if (c.uc != null) send(c, h.getOrDefault("destination", ""), body);
                break;
            case "DISCONNECT":
                if (h.containsKey("receipt")) c.out("RECEIPT\nreceipt-id:" + h.get("receipt") + "\n\n");
                return;
            default:
                // The socket stays open after this ERROR in this stub, whereas STOMP 1.2 has the
                // server close the connection right after any ERROR frame.
                c.out("ERROR\nmessage:unknown command " + lines[0] + "\n\n");
                return;
        }
        if (h.containsKey("receipt")) c.out("RECEIPT\nreceipt-id:" + h.get("receipt") + "\n\n");
    }

    void send(Conn c, String dest, String body) {
        String topic = dest.replaceFirst("^/app/", "/topic/");
        if (topic.matches("/topic/wsgame/\\d+(/.*)?")) {
            JsonObject g = s.play.game(topic.split("/")[3]);
            JsonObject u = s.st.users.get(c.uc);
            s.play.merge(g, JsonParser.parseString(body.isEmpty() ? "{}" : body).getAsJsonObject());
            g.addProperty("gameActionUserCode", str(u, "userCode"));
            s.play.pushGame(g, "MSG_WSGAME_GENMOVE", g, c.uc, c.uc);
            return;
        }
        for (Conn o : conns) {
            if (o == c) continue;
            for (Map.Entry<String, String> e : o.subs.entrySet()) if (e.getValue().equals(topic)) o.out(message(topic, e.getKey(), body));
        }
    }

    static String first(String... v) {
        for (String x : v) if (x != null && !x.isEmpty()) return x;
        return null;
    }

    String message(String dest, String sub, String body) {
        return "MESSAGE\ndestination:" + dest + "\nsubscription:" + sub + "\nmessage-id:" + ids.incrementAndGet()
                + "\ncontent-type:application/json;charset=UTF-8\n\n" + body;
    }

    static String bean(String msg, Object data, String sender) {
        return GSON.toJson(o("clientId", "selsato_phone", "code", "0", "msg", msg, "sender", sender == null ? "" : sender, "data", data));
    }

    /** Pushes an event to every subscriber of the destination, except the sockets of exceptUser. */
    void publish(String dest, String msg, Object data, String sender, String exceptUser) {
        String body = bean(msg, data, sender);
        for (Conn c : conns) {
            if (c.uc == null || c.uc.equals(exceptUser)) continue;
            for (Map.Entry<String, String> e : c.subs.entrySet()) if (e.getValue().equals(dest)) c.out(message(dest, e.getKey(), body));
        }
    }

    /** Pushes an event to one user's own topic, skipping the socket signed in with exceptToken. */
    void toUser(String uc, String msg, Object data, String exceptToken) {
        String dest = "/topic/user/" + uc, body = bean(msg, data, uc);
        for (Conn c : conns) {
            if (!uc.equals(c.uc) || (exceptToken != null && Objects.equals(exceptToken, c.token))) continue;
            for (Map.Entry<String, String> e : c.subs.entrySet()) if (e.getValue().equals(dest)) c.out(message(dest, e.getKey(), body));
        }
    }

    void toRoom(long roomId, String msg, Object data, String sender, boolean skipSender) {
        publish("/topic/gameroom/" + roomId, msg, data, sender, skipSender ? sender : null);
    }

    boolean online(String uc) {
        for (Conn c : conns) if (uc != null && uc.equals(c.uc)) return true;
        return false;
    }

    void closeAll() {
        for (Conn c : conns) {
            try {
                c.close(WebSocketFrame.CloseCode.GoingAway, "server stopped", false);
            } catch (IOException ignored) {
            }
        }
        conns.clear();
    }
}
