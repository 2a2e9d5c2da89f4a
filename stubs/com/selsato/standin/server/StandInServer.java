// Stand-in for the app's server, for running and testing the app here; not the real server.
package com.selsato.standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fi.iki.elonen.NanoWSD;

/**
 * HTTP (REST, JSON envelope {code, msg, data}) and STOMP-over-websocket on one loopback port. Routes
 * are a table of "METHOD path/{var}" to handler; handlers read and change the in-memory {@link Memory}.
 */
public class StandInServer {
    static final Gson GSON = new Gson();
    public final Memory st = new Memory();
    public final StompHub hub = new StompHub(this);
    final List<Route> routes = new ArrayList<>();
    final Play play;
    final Social social;
    final Learn learn;

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final class Route {
        final String method;
        final String[] parts;
        final boolean open;
        final Handler h;

        Route(String method, String path, boolean open, Handler h) {
            this.method = method;
            this.parts = path.split("/");
            this.open = open;
            this.h = h;
        }
    }

    /** A reply other than plain success: another code, extra top-level fields, an HTTP error or raw bytes. */
    static final class Out {
        int http = 200;
        JsonObject json;
        byte[] raw;
        String mime;
    }

    final Http http;
    /** The files served by address (see Files). */
    public final Files files;

    StandInServer(int port) {
        http = new Http(port);
        Account.register(this);
        play = new Play(this);
        social = new Social(this);
        learn = new Learn(this);
        new Lab(this);
        files = new Files(this);
    }

    /** Starts the stand-in on 127.0.0.1:port and returns it running. */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(port);
        s.http.start(0, true);
        return s;
    }

    public void stop() {
        hub.closeAll();
        http.stop();
    }

    public int getPort() {
        return http.getListeningPort();
    }

    // ---- route table ----
    void get(String path, Handler h) {
        routes.add(new Route("GET", path, false, h));
    }

    void post(String path, Handler h) {
        routes.add(new Route("POST", path, false, h));
    }

    void open(String method, String path, Handler h) {
        routes.add(new Route(method, path, true, h));
    }

    Route match(String method, String[] seg, Map<String, String> vars) {
        Route best = null;
        int bestScore = -1;
        for (Route r : routes) {
            if (!r.method.equals(method) || r.parts.length != seg.length) continue;
            int score = 0;
            boolean ok = true;
            for (int i = 0; i < seg.length && ok; i++) {
                if (r.parts[i].startsWith("{")) continue;
                if (r.parts[i].equals(seg[i])) score++;
                else ok = false;
            }
            if (ok && score > bestScore) {
                best = r;
                bestScore = score;
            }
        }
        if (best != null) {
            for (int i = 0; i < seg.length; i++) {
                if (best.parts[i].startsWith("{")) vars.put(best.parts[i].substring(1, best.parts[i].length() - 1), seg[i]);
            }
        }
        return best;
    }

    // ---- HTTP ----
    final class Http extends NanoWSD {
        Http(int port) {
            super("127.0.0.1", port);
        }

        @Override
        protected boolean isWebsocketRequested(IHTTPSession s) {
            // The app's interceptor adds a second "Connection: Keep-Alive", so only Upgrade is checked.
            return "websocket".equalsIgnoreCase(s.getHeaders().get("upgrade"));
        }

        @Override
        protected WebSocket openWebSocket(IHTTPSession s) {
            return hub.open(s);
        }

        @Override
        protected Response serveHttp(IHTTPSession s) {
            return respond(s);
        }
    }

    NanoWSD.Response respond(NanoWSD.IHTTPSession s) {
        String host = s.getHeaders().getOrDefault("host", "127.0.0.1:" + getPort());
        Out out;
        try {
            Req r = new Req();
            String len = s.getHeaders().get("content-length");
            byte[] b = readN(s.getInputStream(), len == null ? 0 : Integer.parseInt(len.trim()));
            String body = new String(b, StandardCharsets.UTF_8).trim();
            String ct = String.valueOf(s.getHeaders().get("content-type"));
            parseForm(s.getQueryParameterString(), r.params);
            if (ct.contains("x-www-form-urlencoded")) parseForm(body, r.params);
            else if (body.startsWith("{")) r.body = JsonParser.parseString(body).getAsJsonObject();
            String path = s.getUri().replaceAll("^/+|/+$", "");
            if (outage.remove(path)) throw stop(503, 503, "服务暂不可用");
            Route route = match(s.getMethod().name(), path.split("/"), r.vars);
            String auth = s.getHeaders().get("authorization");
            if (auth != null && !auth.regionMatches(true, 0, "Basic", 0, 5)) r.user = st.byToken(auth.substring(auth.lastIndexOf(' ') + 1));
            if (route == null) {
                out = err(404, 404, "no route: " + s.getMethod() + " " + path);
                System.err.println("[stand-in] " + out.json.get("msg").getAsString());
            } else if (!route.open && r.user == null) {
                out = err(401, 401, "invalid_token");
                out.json.addProperty("error", "invalid_token");
                out.json.addProperty("error_description", "Invalid access token");
            } else {
                Object res;
                synchronized (st) {
                    res = route.h.handle(r);
                }
                out = res instanceof Out ? (Out) res : ok(res);
            }
        } catch (Fail f) {
            out = f.out;
        } catch (Exception e) {
            e.printStackTrace();
            out = err(500, 500, String.valueOf(e));
        }
        byte[] bytes = out.raw != null ? out.raw
                : GSON.toJson(out.json).replace("@BASE@", "http://" + host).getBytes(StandardCharsets.UTF_8);
        return NanoWSD.newFixedLengthResponse(NanoWSD.Response.Status.lookup(out.http), out.mime != null ? out.mime : "application/json;charset=UTF-8",
                new ByteArrayInputStream(bytes), bytes.length);
    }

    /** A small solid PNG whose colour follows the name, standing in for artwork the server would host. */
    static byte[] png(String name) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = java.awt.Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.9f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A minimal Lottie animation (2 s, one shape layer: a solid rounded square whose colour follows the name) for animated artwork. */
    static byte[] lottie(String name) {
        int rgb = java.awt.Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.9f);
        JsonObject box = o("ty", "gr", "nm", "box", "it", a(List.of(o("ty", "rc", "nm", "rect", "p", k(0, 0), "s", k(160, 160), "r", k(24)),
                o("ty", "fl", "nm", "fill", "c", k((rgb >> 16 & 255) / 255.0, (rgb >> 8 & 255) / 255.0, (rgb & 255) / 255.0, 1), "o", k(100), "r", 1),
                o("ty", "tr", "p", k(0, 0), "a", k(0, 0), "s", k(100, 100), "r", k(0), "o", k(100), "sk", k(0), "sa", k(0)))));
        JsonObject layer = o("ddd", 0, "ind", 1, "ty", 4, "nm", "shape", "sr", 1, "ao", 0, "ip", 0, "op", 60, "st", 0, "bm", 0,
                "ks", o("o", k(100), "r", k(0), "p", k(100, 100, 0), "a", k(0, 0, 0), "s", k(100, 100, 100)), "shapes", a(List.of(box)));
        return GSON.toJson(o("v", "5.7.4", "fr", 30, "ip", 0, "op", 60, "w", 200, "h", 200, "nm", name, "ddd", 0, "assets", new JsonArray(),
                "layers", a(List.of(layer)), "markers", new JsonArray())).getBytes(StandardCharsets.UTF_8);
    }

    /** A Lottie property that does not change over time. */
    static JsonObject k(double... v) {
        return o("a", 0, "k", v.length == 1 ? p(v[0]) : tree(v));
    }

    static byte[] readN(InputStream in, int n) throws IOException {
        byte[] b = new byte[n];
        int off = 0;
        while (off < n) {
            int k = in.read(b, off, n - off);
            if (k < 0) break;
            off += k;
        }
        return b;
    }

    static void parseForm(String q, Map<String, String> into) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i <= 0) continue;
            into.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** One request: path variables, query and form fields, the JSON body and the signed-in user. */
    public static final class Req {
        final Map<String, String> vars = new HashMap<>(), params = new HashMap<>();
        JsonObject body = new JsonObject();
        JsonObject user;

        /** The first of the keys found in path, query/form or the JSON body. */
        String s(String... keys) {
            for (String k : keys) {
                if (vars.containsKey(k)) return vars.get(k);
                if (params.containsKey(k)) return params.get(k);
                JsonElement e = body.get(k);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        String str(String key, String def) {
            String v = s(key);
            return v == null ? def : v;
        }

        int i(String key, int def) {
            try {
                return (int) Double.parseDouble(s(key));
            } catch (Exception e) {
                return def;
            }
        }

        String uc() {
            return user.get("userCode").getAsString();
        }
    }

    // ---- replies ----
    static final class Fail extends RuntimeException {
        final Out out;

        Fail(Out out) {
            super(out.json.get("msg").getAsString(), null, false, false);
            this.out = out;
        }
    }

    static Out env(int http, int code, String msg, Object data) {
        Out o = new Out();
        o.http = http;
        o.json = new JsonObject();
        o.json.addProperty("code", code);
        o.json.addProperty("msg", msg);
        if (data != null) o.json.add("data", tree(data));
        return o;
    }

    static Out ok(Object data) {
        return env(200, 0, "success", data);
    }

    /** HTTP 200 with a non-zero code: the app reads it in its success path. */
    static Out fail(int code, String msg) {
        return env(200, code, msg, null);
    }

    /** An HTTP error: the app's error callback gets code and msg. */
    static Out err(int http, int code, String msg) {
        return env(http, code, msg, null);
    }

    static Fail stop(int http, int code, String msg) {
        return new Fail(err(http, code, msg));
    }

    /** Success plus extra top-level fields, e.g. "page". */
    static Out top(Object data, Object... kv) {
        Out o = ok(data);
        for (int i = 0; i < kv.length; i += 2) o.json.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    /** A reply whose JSON is the whole body (OAuth-style flat fields). */
    static Out flat(JsonObject json) {
        Out o = new Out();
        o.json = json;
        return o;
    }

    static Out raw(String mime, byte[] bytes) {
        Out o = new Out();
        o.mime = mime;
        o.raw = bytes;
        return o;
    }

    // ---- JSON helpers ----
    static JsonElement tree(Object v) {
        return v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v);
    }

    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) j.add((String) kv[i], tree(kv[i + 1]));
        return j;
    }

    static JsonArray a(Collection<?> items) {
        JsonArray arr = new JsonArray();
        for (Object x : items) arr.add(tree(x));
        return arr;
    }

    static JsonObject copy(JsonObject j, String... keys) {
        JsonObject c = new JsonObject();
        for (String k : keys) if (j.has(k)) c.add(k, j.get(k));
        return c;
    }

    static String str(JsonObject j, String k) {
        JsonElement e = j.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject j, String k) {
        JsonElement e = j.get(k);
        try {
            return e == null || e.isJsonNull() ? 0 : (int) e.getAsDouble();
        } catch (Exception x) {
            return 0;
        }
    }

    static void inc(JsonObject j, String k, double by) {
        j.addProperty(k, (j.has(k) ? j.get(k).getAsDouble() : 0) + by);
    }

    /** Spring-style page: {total, content} of the 0-based page. */
    static JsonObject page(List<?> all, Req r) {
        return o("total", all.size(), "content", a(slice(all, r)));
    }

    static List<?> slice(List<?> all, Req r) {
        int size = Math.max(1, r.i("size", 20)), from = Math.max(0, r.i("page", 0)) * size;
        return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
    }

    static int pages(List<?> all, Req r) {
        int size = Math.max(1, r.i("size", 20));
        return (all.size() + size - 1) / size;
    }

    /** DateTimeBean {date{year,month,day}, time{hour,minute,second,nano}}. */
    static JsonObject dt(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return o("date", day(millis), "time", o("hour", c.get(Calendar.HOUR_OF_DAY), "minute", c.get(Calendar.MINUTE),
                "second", c.get(Calendar.SECOND), "nano", 0));
    }

    static JsonObject day(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return o("year", c.get(Calendar.YEAR), "month", c.get(Calendar.MONTH) + 1, "day", c.get(Calendar.DAY_OF_MONTH));
    }

    static JsonPrimitive p(Object v) {
        return (JsonPrimitive) tree(v);
    }

    // ---- plain Java hooks for tests and the start command ----

    /** Registers a user directly (as the app's register does) and returns the user code. */
    public String addUser(String username, String password, String nickname) {
        synchronized (st) {
            JsonObject u = st.newUser(username, password);
            u.addProperty("nickname", nickname);
            return str(u, "userCode");
        }
    }

    /** The last SMS code the stand-in "sent" for a phone (key as the app sends it: area + "-" + phone). */
    public String smsCode(String areaAndPhone) {
        synchronized (st) {
            return st.sms.get(areaAndPhone);
        }
    }

    /** Paths whose next request fails with HTTP 503 (a passing outage), once each. */
    final java.util.Set<String> outage = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public void failOnce(String path) {
        outage.add(path);
    }

    public void setVip(String user, boolean vip) {
        setUserField(user, "vipFlag", vip);
    }

    /** The contact-a-school forms sent so far. */
    public List<JsonObject> leads() {
        return social.leads;
    }

    public void setSchoolVip(String user, boolean vip) {
        setUserField(user, "schoolVipFlag", vip);
    }

    public void setBalance(String user, double diamonds) {
        setUserField(user, "balance", diamonds);
    }

    /** Makes the version check report this app version (and download URL, "" for none); a newer one than the app's opens its UpgradeDialog. */
    public void setLatestVersion(String versionName, String url) {
        synchronized (st) {
            st.version = versionName;
            st.versionUrl = url == null ? "" : url;
        }
    }

    /** Makes the module check (api/engine/info/module) report this status for the module name (1 open, as before any setting). */
    public void setModuleStatus(String moduleName, int status) {
        synchronized (st) {
            st.modules.put(moduleName, status);
        }
    }

    /** Sets any stored user field (level, nickname, points, ...). */
    public void setUserField(String user, String field, Object value) {
        synchronized (st) {
            st.user(user).add(field, tree(value));
        }
    }

    /** Makes the user a member of a school (created if new) and that school current. */
    public void joinSchool(String user, String schoolName) {
        synchronized (st) {
            st.join(st.user(user), schoolName);
        }
    }

    /** A teacher's comment on the user (as the teacher portal writes it), the newest shown on the "my" page. */
    public void addComment(String user, String teacherNickname, String content) {
        synchronized (st) {
            st.comments.add(o("toUserCode", str(st.user(user), "userCode"), "fromUserNickname", teacherNickname, "content", content,
                    "commentTime", dt(System.currentTimeMillis())));
        }
    }

    /** Adds an activation card that exchangeCard accepts once. */
    public void addCard(String password, String cardName) {
        synchronized (st) {
            st.cards.put(password, o("cardName", cardName, "cardUrl", "@BASE@/static/card.png", "password", password));
        }
    }

    /** A copy of the stored user (by user code or login name). */
    public JsonObject user(String user) {
        synchronized (st) {
            return st.user(user).deepCopy();
        }
    }

    /** Signs a user in as the app does and returns the access token. */
    public String login(String username, String password) {
        synchronized (st) {
            JsonObject u = st.user(username);
            if (!str(u, "password").equals(password)) throw new IllegalArgumentException("wrong password");
            return st.issue(u).get("access_token").getAsString();
        }
    }

    /** Forgets every access token of the user (as if they expired); refresh tokens stay valid. */
    public void expireTokens(String user) {
        synchronized (st) {
            String uc = str(st.user(user), "userCode");
            st.access.values().removeIf(uc::equals);
        }
    }

    /** Puts a user into quick match as the app's fastMatch does (for a second player in tests). */
    public void quickMatch(String user, int boardSize, String rule) {
        synchronized (st) {
            play.quickMatch(st.user(user), o("tasteBoardSize", boardSize, "tasteRule", rule, "tasteKomi", "7.5",
                    "tasteHandicap", "0", "gameType", "982", "gamename", "升降战"));
        }
    }

    /** Plays a move (board index y*size+x, -1 pass) as the user in a live game and pushes it to the others. */
    public void playMove(String user, long wsGameId, int point) {
        synchronized (st) {
            play.move(st.user(user), wsGameId, point);
        }
    }

    /** The stored state of a live game (GameStateBean fields), or null. */
    public JsonObject game(long wsGameId) {
        synchronized (st) {
            JsonObject g = play.games.get(wsGameId);
            return g == null ? null : g.deepCopy();
        }
    }

    /** Copies of the exercise and subject answers the user has sent, oldest first. */
    public java.util.List<JsonObject> answers(String user) {
        synchronized (st) {
            String uc = str(st.user(user), "userCode");
            java.util.List<JsonObject> l = new java.util.ArrayList<>();
            for (JsonObject an : st.answers) if (uc.equals(str(an, "userCode"))) l.add(an.deepCopy());
            return l;
        }
    }
}
