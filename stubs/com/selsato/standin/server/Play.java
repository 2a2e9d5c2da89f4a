// Stand-in for the app's server, for running and testing the app here; not the real server.
package com.selsato.standin.server;

import static com.selsato.standin.server.StandInServer.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Play: AI games and the stand-in engine, game rooms, quick match, rule negotiation, live games
 * (moves pushed over STOMP), records, reports, rankings and player cards. Room status: 10 open,
 * 20 rules proposed, 30 playing, 40 game over, 60 closed. Action types: 1 undo, 2 draw, 3 count.
 */
final class Play {
    final StandInServer s;
    final Memory st;
    final Map<Long, JsonObject> rooms = new LinkedHashMap<>(), cfgs = new HashMap<>(), games = new HashMap<>();
    final Map<Long, Map<String, Integer>> members = new HashMap<>();
    final Map<Long, Long> roomOfGame = new HashMap<>();
    /** The undo, draw or count request waiting for an answer in a game: {actionType, userCode}. */
    final Map<Long, JsonObject> asks = new HashMap<>();
    final Map<Long, Set<String>> ready = new HashMap<>();
    final Map<String, JsonObject> queue = new LinkedHashMap<>();
    final Map<String, Integer> aiToday = new HashMap<>();
    final Set<String> done = new HashSet<>();
    final Random rnd = new Random();
    LocalDate today = LocalDate.now();
    static final int[] AI_ELO = {100, 150, 190, 240, 290, 350, 450, 550, 620, 700, 800, 900, 1000, 1100, 1200, 1300};
    static final int AI_GAMES_PER_DAY = 10;

    Play(StandInServer s) {
        this.s = s;
        this.st = s.st;
        // ---- AI and engine ----
        s.get("api/engine/ai/name/list", r -> { // strongest first: the app takes the first AI at or below a score
            List<JsonObject> l = new ArrayList<>();
            for (int i = AI_ELO.length - 1; i >= 0; i--) l.add(ai("AI" + AI_ELO[i]));
            return a(l);
        });
        s.get("api/engine/ai/player/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (int e : AI_ELO) for (int size : new int[]{9, 13, 19}) for (String rule : new String[]{"std", "cap"}) {
                if (size == 19 && "cap".equals(rule)) continue;
                l.add(o("id", l.size() + 1, "aiLevel", String.valueOf(e), "eloScore", e, "boardSize", size, "ruleSet", rule, "style", "555555",
                        "styleName", "均衡", "timing", "10分钟", "valid", true, "kidsValid", true));
            }
            return a(l);
        });
        s.get("api/social/wsgame/ai/remaining/{userCode}", r -> remaining(st.user(r.s("userCode"))));
        s.get("api/engine/dcnn/tunnel/genmove", r -> {
            Board b = board(r);
            int mv = b.genmove();
            int ai = b.toMove;
            double lead = ai * b.delta(komi(r));
            boolean resign = r.i("resign", 0) > 0 && b.moveCount > b.n * b.n / 3 && lead < -(b.n * b.n / 4.0);
            return o("coord", resign ? "-3" : String.valueOf(mv), "prob", 0.5f);
        });
        s.get("api/engine/dcnn/tunnel/judge", r -> judge(board(r), komi(r)));
        s.get("api/engine/dcnn/tunnel/public/area", r -> area(board(r), komi(r)));
        s.get("api/engine/dcnn/tunnel/area", r -> tool(r, 210) ? area(board(r), komi(r)) : err(400, 7003, "道具次数不足")); // the app reads 7003 in its failure path
        s.get("api/engine/dcnn/tunnel/options", r -> {
            if (!tool(r, 211)) return none();
            Board b = board(r);
            List<Double> coord = new ArrayList<>(), prob = new ArrayList<>(), delta = new ArrayList<>(), win = new ArrayList<>();
            for (int p : first(b.candidates(), 5)) {
                Board c = b.copy();
                c.play(p);
                coord.add((double) p);
                prob.add(1.0 / (coord.size() + 1));
                delta.add(b.toMove * c.delta(komi(r)));
                win.add(b.toMove == 1 ? c.winrate(komi(r)) : 1 - c.winrate(komi(r)));
            }
            return o("coord", coord, "prob", prob, "delta", delta, "winrate", win);
        });
        s.get("api/engine/dcnn/tunnel/variation", r -> {
            if (!tool(r, 212)) return none();
            Board b = board(r);
            int side = b.toMove;
            List<Integer> seq = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                int mv = b.genmove();
                if (mv < 0) break;
                seq.add(mv);
                b.play(mv);
            }
            return o("coord", seq, "delta", side * b.delta(komi(r)), "winrate", side == 1 ? b.winrate(komi(r)) : 1 - b.winrate(komi(r)));
        });
        s.post("api/user/items/backmove/{username}", r -> st.use(st.user(r.s("username")), 213) ? "success" : fail(7003, "悔棋次数不足"));
        s.get("api/user/items/{username}", r -> {
            JsonObject u = st.user(r.s("username")), j = o("username", str(u, "username"), "version", 1);
            for (Object[] t : Memory.TOOLS) j.addProperty((String) t[1], st.count(u, (Integer) t[0]));
            return j;
        });
        s.get("api/user/balances/{username}", r -> {
            JsonObject u = st.user(r.s("username"));
            return o("id", num(u, "avatarId"), "username", str(u, "username"), "balance", u.get("balance"), "points", num(u, "points"),
                    "useTime", 0, "realTimeBill", 0, "version", 1);
        });
        // ---- AI games ----
        s.post("api/social/gameroom/ai/invite/config", r -> {
            JsonObject u = st.user(r.str("user_code", r.uc()));
            if (!u.get("vipFlag").getAsBoolean() && remaining(u) <= 0) return err(400, 9001, "今日AI对局次数已用完");
            aiToday.merge(str(u, "userCode"), 1, Integer::sum);
            String other = str(u, "userCode").equals(r.s("blackUserCode")) ? r.s("whiteUserCode") : r.s("blackUserCode");
            JsonObject room = newRoom(u, other, 20, 30);
            newGame(room, config(r.body, room, str(u, "userCode"), other));
            return dto(room);
        });
        s.post("api/social/gameroom/ai/game/renew/{gameroomId}", r -> {
            JsonObject room = room(r.s("gameroomId")), old = cfgs.get(id(room));
            if (!r.user.get("vipFlag").getAsBoolean() && remaining(r.user) <= 0) return err(400, 9001, "今日AI对局次数已用完");
            aiToday.merge(r.uc(), 1, Integer::sum);
            JsonObject req = old.deepCopy();
            req.entrySet().removeIf(e -> e.getKey().startsWith("black") || e.getKey().startsWith("white"));
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) req.add(e.getKey(), e.getValue());
            if (!r.body.has("blackUserCode")) {
                req.addProperty("blackUserCode", str(old, "whiteUserCode"));
                req.addProperty("whiteUserCode", str(old, "blackUserCode"));
            }
            req.addProperty("gameRound", num(old, "gameRound") + 1);
            String ai = r.uc().equals(str(req, "blackUserCode")) ? str(req, "whiteUserCode") : str(req, "blackUserCode");
            JsonObject cfg = newGame(room, config(req, room, r.uc(), ai));
            room.addProperty("gameroomStatus", 30);
            JsonObject d = o("gameConfig", cfg, "gameroomId", id(room), "userCode", r.uc());
            s.hub.toUser(r.uc(), "MSG_GAMEROOM_AI_GAME_RENEW", d, null);
            return null;
        });
        s.post("api/social/wsgame/start/{game_id}", r -> {
            JsonObject g = game(r.s("game_id"));
            g.addProperty("gameStatus", 20);
            return null;
        });
        s.post("api/engine/games", r -> {
            JsonObject m = new JsonObject();
            for (Map.Entry<String, String> e : r.params.entrySet()) m.add(camel(e.getKey()), meta(camel(e.getKey()), e.getValue()));
            m.addProperty("userCode", r.uc());
            m.addProperty("username", str(r.user, "username"));
            m.addProperty("savedAt", System.currentTimeMillis());
            return st.saveGame(m);
        });
        s.post("api/social/kids/task/user/bonus", r -> {
            if (r.s("context_id") == null) return s.social.claim(r);
            String key = "bonus:" + r.uc() + ":" + r.s("context_id");
            JsonObject room = rooms.get(lng(r.s("context_id")));
            JsonObject cfg = room == null ? null : cfgs.get(id(room));
            boolean won = cfg != null && str(cfg, "gameResult").startsWith(r.uc().equals(str(cfg, "blackUserCode")) ? "B" : "W");
            int bonus = won && done.add(key) ? 10 : 0;
            inc(r.user, "points", bonus);
            JsonObject pb = o("addedValue", 0, "originalValue", 0);
            return o("bonusValue", bonus, "taskId", r.i("task_id", 2), "taskName", "对局奖励", "taskType", 1, "taskCode", "GAME",
                    "taskDetail", "完成一局对弈", "receiveStatus", bonus > 0 ? 1 : 0, "otherBonus", a(List.of()),
                    "petBonus", o("openingGame", pb, "middleGame", pb, "endingGame", pb));
        });
        s.get("api/engine/games/meta/gameroom/{gameRoomId}/{userCode}", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : st.games.values()) {
                if (str(m, "gameroomId").equals(r.s("gameRoomId")) && (r.s("game_round") == null || num(m, "gameRound") == r.i("game_round", 0)))
                    l.add(copy(m, "id", "gameRound", "gameroomId", "pb", "pw", "userCode"));
            }
            return o("content", a(l));
        });
        // ---- rooms ----
        s.get("api/social/gameroom/info/{gameroom_id}", r -> dto(room(r.s("gameroom_id"))));
        s.get("api/social/gameroom/player/list/{gameroom_id}", r -> {
            JsonObject room = room(r.s("gameroom_id")), cfg = cfgs.get(id(room));
            List<JsonObject> l = new ArrayList<>();
            for (Map.Entry<String, Integer> m : members.get(id(room)).entrySet()) {
                JsonObject u = player(m.getKey()), z = st.users.containsKey(m.getKey()) ? st.zone(u) : u.deepCopy();
                z.addProperty("userRole", m.getValue());
                z.addProperty("userStatus", num(u, "appUserStatus"));
                z.addProperty("gameroomId", id(room));
                z.addProperty("followType", follow(r.uc(), m.getKey()));
                z.addProperty("buddyType", buddy(r.uc(), m.getKey()));
                if (cfg != null) {
                    z.addProperty("blackUserCode", str(cfg, "blackUserCode"));
                    z.addProperty("whiteUserCode", str(cfg, "whiteUserCode"));
                }
                l.add(z);
            }
            return a(l);
        });
        s.post("api/social/gameroom/login/{gameroom_id}", r -> {
            JsonObject room = room(r.s("gameroom_id"));
            if (num(room, "gameroomStatus") >= 60) return fail(16017, "房间已关闭");
            Map<String, Integer> m = members.get(id(room));
            m.put(r.uc(), r.i("user_role", 10));
            s.hub.toRoom(id(room), "MSG_GAMEROOM_CONNECT", o("userCount", m.size(), "userInfo", roomUser(room, r.user)), r.uc(), true);
            return null;
        });
        s.post("api/social/gameroom/logout/{gameroom_id}", r -> {
            JsonObject room = room(r.s("gameroom_id"));
            leave(room, r.user);
            return null;
        });
        s.get("api/social/gameroom/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            String key = r.str("key", "");
            for (JsonObject room : rooms.values()) {
                JsonObject d = dto(room);
                if (inRange(room, r) && (key.isEmpty() || d.toString().contains(key))) l.add(d);
            }
            return top(a(slice(l, r)), "page", pages(l, r));
        });
        Handler roomsOf = r -> {
            String uc = r.str("userCode", r.uc());
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject room : rooms.values()) {
                JsonObject cfg = cfgs.get(id(room));
                if (inRange(room, r) && cfg != null && (uc.equals(str(cfg, "blackUserCode")) || uc.equals(str(cfg, "whiteUserCode")))) l.add(0, dto(room));
            }
            return top(a(slice(l, r)), "page", pages(l, r));
        };
        s.get("api/social/gameroom/user/watch/{userCode}", roomsOf);
        s.get("api/social/gameroom/user/{userCode}", roomsOf);
        // ---- zone, match, invitations ----
        s.get("api/social/wsuser/{user_code}", r -> {
            JsonObject u = st.user(r.s("user_code")), w = st.zone(u);
            boolean on = s.hub.online(str(u, "userCode"));
            w.addProperty("appConnectionStatus", on ? 1 : 0);
            w.addProperty("appSubscribeStatus", on ? 1 : 0);
            return top(w, "clientId", "selsato_phone");
        });
        s.post("api/social/wsuser/status/{userCode}", r -> {
            r.user.addProperty("appUserStatus", r.i("user_status", 20));
            r.user.addProperty("appUserStatusDetail", r.str("user_status_detail", ""));
            s.hub.publish("/topic/gamezone", "MSG_GAMEZONE_USER_UPDATE", st.zone(r.user), r.uc(), r.uc());
            return null;
        });
        s.get("api/social/gamezone/user/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            String nick = r.str("nickname", "");
            for (JsonObject u : st.users.values()) {
                if (u == r.user || !str(u, "nickname").contains(nick)) continue;
                JsonObject z = st.zone(u);
                z.addProperty("followType", follow(r.uc(), str(u, "userCode")));
                z.addProperty("buddyType", buddy(r.uc(), str(u, "userCode")));
                z.addProperty("appConnectionStatus", s.hub.online(str(u, "userCode")) ? 1 : 0);
                l.add(z);
            }
            return top(a(slice(l, r)), "page", pages(l, r));
        });
        s.get("api/social/gamezone/user/{followee_user_code}", r -> {
            JsonObject z = st.zone(st.user(r.s("followee_user_code")));
            z.addProperty("followType", follow(r.uc(), str(z, "userCode")));
            z.addProperty("buddyType", buddy(r.uc(), str(z, "userCode")));
            z.addProperty("appConnectionStatus", s.hub.online(str(z, "userCode")) ? 1 : 0);
            return z;
        });
        s.post("api/social/gamezone/game/taste/match/{userCode}", r -> {
            quickMatch(r.user, r.body);
            return null;
        });
        s.post("api/social/gamezone/game/taste/heartbeat/{user_code}", r -> {
            JsonObject q = queue.get(r.uc());
            if (q != null) q.addProperty("heartbeat", System.currentTimeMillis());
            return null;
        });
        s.post("api/social/gamezone/game/taste/cancel/{userCode}", r -> {
            queue.remove(r.uc());
            return "success";
        });
        s.post("api/social/gamezone/game/invite", r -> {
            JsonObject inviter = st.user(r.str("inviter_user_code", r.uc())), invitee = st.user(r.s("invitee_user_code"));
            if (num(invitee, "inviteAble") == 0) return err(400, 16001, "对方不接受邀请");
            JsonObject room = newRoom(inviter, str(invitee, "userCode"), 10, 10);
            cfgs.put(id(room), config(o("boardSize", 19, "rule", "chinese", "komi", 7.5, "gameType", "980", "gamename", "自由战", "guess", 1),
                    room, str(inviter, "userCode"), str(invitee, "userCode")));
            JsonObject d = o("gameroomId", id(room), "inviterUserCode", str(inviter, "userCode"), "inviteeUserCode", str(invitee, "userCode"),
                    "inviterClientId", r.str("inviter_client_id", ""), "inviteeClientId", r.str("invitee_client_id", ""),
                    "inviterUserInfo", st.zone(inviter), "inviteeUserInfo", st.zone(invitee));
            s.hub.toUser(str(invitee, "userCode"), "MSG_GAMEZONE_GAME_INVITE", d, null);
            s.hub.toUser(str(inviter, "userCode"), "MSG_GAMEZONE_GAMEROOM_CREATE", d, null);
            return String.valueOf(id(room));
        });
        // ---- rule negotiation ----
        s.post("api/social/gameroom/game/config/{gameroom_id}", r -> {
            propose(r, "MSG_GAMEROOM_GAME_CONFIG_SEND");
            return "success";
        });
        s.post("api/social/gameroom/game/config/update/{gameroom_id}", r -> {
            propose(r, "MSG_GAMEROOM_GAME_CONFIG_UPDATE");
            return null;
        });
        s.post("api/social/gameroom/game/config/accept/{gameroom_id}", r -> {
            JsonObject room = room(r.s("gameroom_id")), req = num(room, "gameroomStatus") == 20 ? cfgs.get(id(room)) : r.body;
            String other = other(room, r.uc());
            JsonObject cfg = newGame(room, config(req, room, r.uc(), other));
            room.addProperty("gameroomStatus", 30);
            s.hub.toRoom(id(room), "MSG_GAMEROOM_GAME_CONFIG_ACCEPT", o("gameConfig", cfg, "gameroomId", id(room), "userCode", r.uc()), r.uc(), false);
            return null;
        });
        s.post("api/social/gameroom/game/config/reject/{gameroom_id}", r -> {
            JsonObject room = room(r.s("gameroom_id"));
            if (num(room, "gameroomStatus") < 30) room.addProperty("gameroomStatus", 10);
            s.hub.toRoom(id(room), "MSG_GAMEROOM_GAME_CONFIG_REJECT", o("gameConfig", cfgs.get(id(room)), "gameroomId", id(room),
                    "userCode", r.uc()), r.uc(), true);
            return null;
        });
        // ---- live game ----
        s.post("api/social/wsgame/ready/{wsGameId}", r -> {
            JsonObject g = game(r.s("wsGameId"));
            Set<String> rd = ready.computeIfAbsent(num(g, "wsGameId") + 0L, k -> new HashSet<>());
            rd.add(r.uc());
            if (rd.contains(str(g, "blackUserCode")) || !st.users.containsKey(str(g, "blackUserCode"))) {
                if (rd.contains(str(g, "whiteUserCode")) || !st.users.containsKey(str(g, "whiteUserCode"))) {
                    g.addProperty("gameStatus", 20);
                    pushGame(g, "MSG_WSGAME_STATE", g, r.uc(), null);
                }
            }
            return null;
        });
        s.post("api/social/wsgame/genmove/{game_id}", r -> {
            JsonObject g = game(r.s("game_id"));
            if (!str(g, "gameResult").isEmpty()) return fail(16017, "对局已结束");
            String before = str(g, "situation"), after = r.body.has("situation") ? str(r.body, "situation") : before;
            if (!after.equals(before)) { // the new move must be playable where the moves before it leave the board (not on a stone, no ko or suicide)
                int cut = after.lastIndexOf(','), p = (int) lng(after.substring(cut + 1));
                if (p >= 0 && !new Board(num(cfgs.get(roomOfGame.get(num(g, "wsGameId") + 0L)), "boardSize"), cut < 0 ? "" : after.substring(0, cut)).legal(p))
                    return err(400, 16018, "此处不能落子");
            }
            merge(g, r.body);
            pushGame(g, "MSG_WSGAME_GENMOVE", g, r.uc(), r.uc());
            return null;
        });
        Handler state = r -> {
            JsonObject g = game(r.s("wsGameId"));
            merge(g, r.body);
            pushGame(g, "MSG_WSGAME_STATE", g, r.uc(), r.uc());
            return null;
        };
        s.post("api/social/wsgame/state/{wsGameId}", state);
        s.post("api/social/wsgame/state/sync/{wsGameId}", state);
        s.post("api/social/wsgame/backmove/{game_id}", r -> {
            JsonObject g = game(r.s("game_id"));
            merge(g, r.body);
            pushGame(g, "MSG_WSGAME_BACKMOVE", o("actionType", 1), r.uc(), r.uc());
            pushGame(g, "MSG_WSGAME_STATE", g, r.uc(), r.uc());
            return g;
        });
        s.post("api/social/wsgame/judge/data/{wsGameId}", r -> {
            JsonObject g = game(r.s("wsGameId"));
            JsonObject area = area(gameBoard(g), komi(g));
            pushGame(g, "MSG_WSGAME_JUDGE", area, r.uc(), null);
            return area;
        });
        s.post("api/social/wsgame/action/{game_id}", r -> {
            JsonObject g = game(r.s("game_id"));
            g.addProperty("gameActionType", action(r));
            g.addProperty("gameActionUserCode", r.uc());
            asks.put(num(g, "wsGameId") + 0L, o("actionType", action(r), "userCode", r.uc()));
            pushGame(g, "MSG_WSGAME_ACTION_SEND", o("actionType", action(r)), r.uc(), r.uc());
            return g;
        });
        s.post("api/social/wsgame/action/accept/{game_id}", r -> {
            JsonObject g = game(r.s("game_id"));
            int t = action(r);
            JsonObject ask = asks.get(num(g, "wsGameId") + 0L);
            if (ask == null || num(ask, "actionType") != t || str(ask, "userCode").equals(r.uc()) || !str(g, "gameResult").isEmpty())
                return err(400, 16019, "对方没有提出此请求");
            asks.remove(num(g, "wsGameId") + 0L);
            pushGame(g, "MSG_WSGAME_ACTION_ACCEPT", o("actionType", t), r.uc(), r.uc());
            if (t == 1) {
                String[] mv = str(g, "situation").isEmpty() ? new String[0] : str(g, "situation").split(",");
                boolean requesterToMove = str(ask, "userCode").equals(str(g, "currentPlayer"));
                int back = Math.min(mv.length, requesterToMove ? 2 : 1);
                g.addProperty("situation", String.join(",", java.util.Arrays.copyOf(mv, mv.length - back)));
                if (back % 2 == 1) g.addProperty("currentPlayer", str(ask, "userCode"));
                pushGame(g, "MSG_WSGAME_BACKMOVE", o("actionType", t), r.uc(), null);
                pushGame(g, "MSG_WSGAME_STATE", g, r.uc(), null);
            } else if (t == 2) {
                end(g, "D+0", r.uc());
            } else if (t == 3) {
                Board b = gameBoard(g);
                JsonObject j = judge(b, komi(g));
                pushGame(g, "MSG_WSGAME_JUDGE", area(b, komi(g)), r.uc(), null);
                if (!str(j, "belong").contains("U")) end(g, result(j), r.uc());
            }
            return g;
        });
        s.post("api/social/wsgame/action/reject/{game_id}", r -> {
            JsonObject g = game(r.s("game_id"));
            int t = action(r);
            asks.remove(num(g, "wsGameId") + 0L);
            String side = str(g, "gameActionUserCode").equals(str(g, "blackUserCode")) ? "black" : "white";
            String k = side + "Remain" + (t == 1 ? "BackMove" : t == 2 ? "Draw" : "Judge") + "RejectNum";
            g.addProperty(k, Math.max(0, num(g, k) - 1));
            pushGame(g, "MSG_WSGAME_ACTION_REJECT", o("actionType", t), r.uc(), r.uc());
            return top(null, "actionType", t);
        });
        s.post("api/social/wsgame/end/{game_id}", r -> {
            JsonObject g = game(r.s("game_id"));
            JsonObject room = rooms.get(roomOfGame.get(num(g, "wsGameId") + 0L));
            if (num(room, "gameroomStatus") >= 60) return fail(16017, "房间已关闭");
            end(g, r.str("game_result", ""), r.uc());
            return null;
        });
        s.post("api/social/gameroom/game/renew/{gameroomId}", r -> {
            JsonObject room = room(r.s("gameroomId"));
            s.hub.toRoom(id(room), "MSG_GAMEROOM_GAME_RENEW_SEND", o("gameConfig", cfgs.get(id(room)), "gameroomId", id(room), "userCode", r.uc()), r.uc(), true);
            return null;
        });
        s.post("api/social/gameroom/game/renew/reject/{gameroomId}", r -> {
            JsonObject room = room(r.s("gameroomId"));
            s.hub.toRoom(id(room), "MSG_GAMEROOM_GAME_RENEW_REJECT", o("gameConfig", cfgs.get(id(room)), "gameroomId", id(room), "userCode", r.uc()), r.uc(), true);
            return null;
        });
        s.post("api/social/gameroom/game/renew/accept/{gameroomId}", r -> {
            JsonObject room = room(r.s("gameroomId")), req = cfgs.get(id(room)).deepCopy();
            String b = str(req, "blackUserCode");
            req.addProperty("blackUserCode", str(req, "whiteUserCode"));
            req.addProperty("whiteUserCode", b);
            req.addProperty("guess", 0);
            req.addProperty("gameRound", num(req, "gameRound") + 1);
            JsonObject cfg = newGame(room, config(req, room, r.uc(), other(room, r.uc())));
            room.addProperty("gameroomStatus", 30);
            s.hub.toRoom(id(room), "MSG_GAMEROOM_GAME_RENEW_ACCEPT", o("gameConfig", cfg, "gameroomId", id(room), "userCode", r.uc()), r.uc(), false);
            return null;
        });
        // ---- records, reports ----
        s.get("api/engine/games/{username}/{id}", r -> {
            JsonObject m = record(r.s("id"));
            return o("id", num(m, "id"), "sgf", str(m, "sgf"), "username", str(m, "username"));
        });
        s.get("api/engine/games/search/user_code/{user_code}", r -> {
            String uc = r.s("user_code"), key = r.str("key", ""), types = r.str("game_type", "");
            List<JsonObject> l = new ArrayList<>();
            JsonObject photos = new JsonObject();
            for (JsonObject m : st.games.values()) {
                boolean mine = uc.equals(str(m, "userCode")) || uc.equals(str(m, "blackUserCode")) || uc.equals(str(m, "whiteUserCode"));
                if (!mine || !(str(m, "pb") + str(m, "pw") + str(m, "gamename")).contains(key)) continue;
                if (!types.isEmpty() && java.util.Arrays.stream(types.split(",")).noneMatch(t -> str(m, "gameType").startsWith(t.trim()))) continue;
                JsonObject c = m.deepCopy();
                c.remove("sgf");
                c.remove("savedAt");
                if (uc.equals(str(m, "blackUserCode")) || uc.equals(str(m, "whiteUserCode"))) { // each player's own copy
                    c.addProperty("userCode", uc);
                    c.addProperty("username", str(player(uc), "username"));
                }
                l.add(0, c);
                for (String side : new String[]{"blackUserCode", "whiteUserCode"}) photos.addProperty(str(m, side), str(player(str(m, side)), "photoFile"));
            }
            return o("total", l.size(), "gameMetaList", a(slice(l, r)), "userPhotoList", photos, "userPhotoFileList", photos);
        });
        s.get("api/engine/games/meta/{username}/{report_id}", r -> {
            JsonObject c = record(r.s("report_id")).deepCopy();
            c.remove("sgf");
            c.remove("savedAt");
            return c;
        });
        s.post("api/engine/games/report", r -> {
            JsonObject m = record(r.s("game_id"));
            int ticket = "6".equals(r.s("report_id")) ? 240 : 250;
            if (num(m, "analyzeStatus") != 2 && !st.use(r.user, ticket)) return fail(7003, "报告券不足");
            if (r.s("moves") != null) m.addProperty("moves", r.s("moves"));
            if (num(m, "analyzeStatus") != 2) m.addProperty("analyzed", 0);
            m.addProperty("analyzeStatus", num(m, "analyzeStatus") == 2 ? 2 : 1);
            return null;
        });
        s.get("api/engine/games/report/{username}/{report_id}", r -> {
            // an analysis under way moves on by 4 moves at each look, as the engine would between the app's polls
            JsonObject m = record(r.str("game_id", r.s("report_id")));
            int total = (moves(m).isEmpty() ? 0 : moves(m).split(",").length) + 1;
            int done = num(m, "analyzeStatus") == 1 ? Math.min(total, num(m, "analyzed") + 4) : total;
            m.addProperty("analyzed", done);
            m.addProperty("analyzePo", done * 100 / total);
            if (done == total) m.addProperty("analyzeStatus", 2);
            return o("finished", done, "reportData", a(reportData(m, Math.max(0, r.i("start_move_num", 0)), done - 1)));
        });
        s.get("api/engine/games/report/area/{username}/{report_id}", r -> {
            JsonObject m = record(r.s("report_id"));
            String[] mv = moves(m).isEmpty() ? new String[0] : moves(m).split(",");
            int upTo = Math.min(mv.length, Math.max(0, r.i("move_num", mv.length)));
            StringBuilder sb = new StringBuilder();
            for (double v : new Board(boardSize(m), String.join(",", java.util.Arrays.copyOf(mv, upTo))).ownership()) {
                int k = (int) Math.round(Math.abs(v) * 100);
                char letter = (char) ('A' + Math.min(10, k / 10));
                sb.append(v < 0 ? Character.toLowerCase(letter) : letter).append(k >= 100 ? 0 : k % 10);
            }
            return sb.toString();
        });
        s.get("api/engine/games/report/branch/{username}/{gameid}", r -> GSON.toJson(branches(record(r.s("gameid")), r.i("move_num", 0))));
        s.get("api/social/kids/game/comment/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : st.comments) if (str(c, "gameId").equals(r.s("game_id"))) l.add(copy(c, "moveNum", "content"));
            return a(l);
        });
        s.post("api/engine/export/report/kids/pdf/{game_id}", r -> {
            JsonObject m = record(r.s("game_id"));
            return raw("application/pdf", pdf(str(m, "pb") + " vs " + str(m, "pw") + "  " + str(m, "gameResult")));
        });
        // ---- ranking and player card ----
        s.get("api/social/kids/game/rank/user/{user_code}", r -> {
            List<JsonObject> all = ranking(r.i("rank_id", 200));
            JsonObject self = null;
            for (JsonObject i : all) if (str(i, "userCode").equals(r.s("user_code"))) self = i;
            return top(withRanks(rankHead(r), self, a(slice(all, r))), "page", pages(all, r));
        });
        s.post("api/social/kids/game/rank/award/{user_code}", r -> {
            JsonObject self = rankOf(r.s("user_code"), r.i("rank_id", 200));
            int award = self == null ? 0 : num(self, "awardCount");
            if (award == 0 || !done.add("rank:" + r.s("user_code") + ":" + r.str("rank_id", "1") + ":" + periodStart(r.i("rank_id", 200))))
                return err(400, 17001, "没有可领取的奖励");
            inc(st.user(r.s("user_code")), "points", award);
            JsonObject h = rankHead(r);
            h.addProperty("rankNo", num(self, "rankNo"));
            h.addProperty("awardCount", award);
            return h;
        });
        s.get("api/social/kids/game/rank/award/exists/{user_code}", r -> {
            JsonObject self = rankOf(r.s("user_code"), r.i("rank_id", 200));
            return self != null && num(self, "awardCount") > 0
                    && !done.contains("rank:" + r.s("user_code") + ":" + r.str("rank_id", "1") + ":" + periodStart(r.i("rank_id", 200)));
        });
        s.get("api/engine/game/change/{user_code}", r -> {
            String uc = r.s("user_code");
            LocalDate now = LocalDate.now();
            List<JsonObject> change = new ArrayList<>();
            int level = num(st.user(uc), "level");
            for (int k = 5; k >= 0; k--) {
                LocalDate mon = now.minusMonths(k);
                int win = 0, all = 0;
                for (JsonObject m : st.games.values()) {
                    LocalDate d = LocalDate.of(num(m.getAsJsonObject("createTime").getAsJsonObject("date"), "year"),
                            num(m.getAsJsonObject("createTime").getAsJsonObject("date"), "month"), 1);
                    boolean black = uc.equals(str(m, "blackUserCode"));
                    if (!d.equals(mon.withDayOfMonth(1)) || !(black || uc.equals(str(m, "whiteUserCode")))) continue;
                    all++;
                    if (str(m, "gameResult").startsWith(black ? "B" : "W")) win++;
                }
                change.add(o("month", mon.getMonthValue(), "winRates", all == 0 ? 0.0 : win / (double) all, "level", level));
            }
            return o("changeData", a(change), "levelVertical", a(List.of(0, level / 2, level, level + level / 2)),
                    "winRatesVertical", a(List.of(0f, 0.25f, 0.5f, 0.75f, 1f)));
        });
    }

    // ---- rooms and games ----
    static long id(JsonObject room) {
        return room.get("id").getAsLong();
    }

    static long lng(String v) {
        try {
            return (long) Double.parseDouble(v);
        } catch (Exception e) {
            return -1;
        }
    }

    /** A room by room id, or the room of a game id. */
    JsonObject room(String idStr) {
        long id = lng(idStr);
        JsonObject room = rooms.get(id);
        if (room == null && roomOfGame.containsKey(id)) room = rooms.get(roomOfGame.get(id));
        if (room == null) throw stop(400, 16017, "房间不存在");
        return room;
    }

    /** A game by game id, or the current game of a room id. */
    JsonObject game(String idStr) {
        long id = lng(idStr);
        JsonObject g = games.get(id);
        if (g == null && rooms.containsKey(id)) g = games.get(rooms.get(id).get("wsGameId").getAsLong());
        if (g == null) throw stop(400, 16017, "对局不存在");
        return g;
    }

    JsonObject newRoom(JsonObject owner, String invitee, int type, int status) {
        long id = st.next();
        long now = System.currentTimeMillis();
        JsonObject room = o("id", id, "gameroomCode", "R" + id, "gameroomName", str(owner, "nickname") + "的对局室", "gameroomType", type,
                "gameroomStatus", status, "createTime", dt(now), "startTime", dt(now), "inviterUserCode", str(owner, "userCode"),
                "inviteeUserCode", invitee, "userCode", str(owner, "userCode"), "wsGameId", 0, "komiStr", "", "privateFlag", false,
                "chatroomFlag", false, "chatroomId", 0, "gameroomScore", 0, "isChallenge", false);
        rooms.put(id, room);
        Map<String, Integer> m = new LinkedHashMap<>();
        m.put(str(owner, "userCode"), 20);
        if (invitee != null && !invitee.isEmpty()) m.put(invitee, 10);
        members.put(id, m);
        return room;
    }

    /** GameRoomInfoDtoBean: the room with its current game config (and live game state). */
    JsonObject dto(JsonObject room) {
        JsonObject d = room.deepCopy(), cfg = cfgs.get(id(room));
        if (cfg != null) {
            cfg = cfg.deepCopy();
            JsonObject g = games.get(room.get("wsGameId").getAsLong());
            if (g != null) {
                cfg.add("gameState", g.deepCopy());
                cfg.addProperty("moveNum", moveCount(g));
            }
            d.add("gameConfigVo", cfg);
            d.add("gameMetaDto", cfg);
            d.addProperty("komiStr", str(cfg, "komi"));
        }
        d.add("gameroomStateDto", o("gameroomId", id(room), "onlineUserCount", members.get(id(room)).size(), "currentInviters", ""));
        return d;
    }

    String other(JsonObject room, String uc) {
        for (String m : members.get(id(room)).keySet()) if (!m.equals(uc) && st.users.containsKey(m)) return m;
        return str(room, "inviteeUserCode").equals(uc) ? str(room, "inviterUserCode") : str(room, "inviteeUserCode");
    }

    /** GameConfigVoBean from the app's config JSON: numbers normalised, sides drawn when guessing, player fields filled. */
    JsonObject config(JsonObject req, JsonObject room, String me, String other) {
        JsonObject c = req.deepCopy();
        for (String k : new String[]{"boardSize", "handicap", "stone", "gameRound", "guess", "startMoveNum", "countdownNum"})
            c.addProperty(k, (int) dbl(c, k, k.equals("boardSize") ? 19 : k.equals("gameRound") ? 1 : k.equals("countdownNum") ? 3 : 0));
        c.addProperty("mainTime", (long) dbl(c, "mainTime", 600000));
        c.addProperty("countdownTime", (long) dbl(c, "countdownTime", 30000));
        c.addProperty("komi", (float) dbl(c, "komi", 7.5));
        String b = str(c, "blackUserCode"), w = str(c, "whiteUserCode");
        if (num(c, "guess") == 1 || b.isEmpty() || w.isEmpty() || b.equals(w)) {
            boolean meBlack = rnd.nextBoolean();
            b = meBlack ? me : other;
            w = meBlack ? other : me;
        }
        for (String[] side : new String[][]{{"black", b}, {"white", w}}) {
            JsonObject p = player(side[1]);
            c.addProperty(side[0] + "UserCode", side[1]);
            c.addProperty(side[0] + "Nickname", str(p, "nickname"));
            c.addProperty(side[0] + "PhotoFile", str(p, "photoFile"));
            c.addProperty(side[0] + "Level", num(p, "level"));
            c.addProperty(side[0] + "ProLevel", Memory.levelName(num(p, "level")));
            c.addProperty(side[0] + "ProName", str(p, "nickname"));
            c.addProperty(side[0] + "Gender", num(p, "gender"));
            c.addProperty(side[0] + "Crown", num(p, "crown"));
            c.addProperty(side[0] + "ClientId", "sample_client");
        }
        String name = c.has("gamename") ? str(c, "gamename") : str(c, "gameName");
        c.addProperty("gamename", name);
        c.addProperty("gameName", name);
        c.addProperty("gameroomId", id(room));
        if (str(c, "currentPlayer").isEmpty()) c.addProperty("currentPlayer", b);
        c.addProperty("gameResult", "");
        c.addProperty("userCode", me);
        c.add("createTime", dt(System.currentTimeMillis()));
        c.add("playTime", c.get("createTime"));
        return c;
    }

    static double dbl(JsonObject j, String k, double def) {
        try {
            return j.has(k) && !j.get(k).isJsonNull() && !j.get(k).getAsString().isEmpty() ? Double.parseDouble(j.get(k).getAsString()) : def;
        } catch (Exception e) {
            return def;
        }
    }

    /** Starts a new game in the room with the given config; returns the config with its game id. */
    JsonObject newGame(JsonObject room, JsonObject cfg) {
        long gid = st.next();
        long main = cfg.get("mainTime").getAsLong(), cd = cfg.get("countdownTime").getAsLong();
        int cn = num(cfg, "countdownNum");
        cfg.addProperty("wsGameId", gid);
        cfg.addProperty("currentPlayer", str(cfg, "blackUserCode"));
        JsonObject g = o("wsGameId", gid, "gameStatus", 10, "situation", "", "currentPlayer", str(cfg, "blackUserCode"),
                "blackUserCode", str(cfg, "blackUserCode"), "whiteUserCode", str(cfg, "whiteUserCode"), "mainTime", main,
                "countdownTime", cd, "countdownNum", cn, "blackRemainTime", main, "whiteRemainTime", main, "offlineTime", 60000,
                "blackRemainOfflineTime", 60000, "whiteRemainOfflineTime", 60000, "gameActionTimestamp", String.valueOf(System.currentTimeMillis()));
        for (String side : new String[]{"black", "white"}) {
            g.addProperty(side + "RemainCountdownNum", cn);
            g.addProperty(side + "RemainCountdownTime", cd);
            for (String k : new String[]{"BackMove", "Draw", "Judge"}) g.addProperty(side + "Remain" + k + "RejectNum", 3);
            g.addProperty(side + "RemainAreaUsageNum", 3);
            g.addProperty(side + "ConnectionStatus", s.hub.online(str(cfg, side + "UserCode")) ? 1 : 0);
        }
        games.put(gid, g);
        roomOfGame.put(gid, id(room));
        cfgs.put(id(room), cfg);
        room.addProperty("wsGameId", gid);
        for (String side : new String[]{"black", "white"}) {
            JsonObject u = st.users.get(str(cfg, side + "UserCode"));
            if (u != null) u.addProperty("appUserStatus", 40);
        }
        return cfg;
    }

    /** Takes the app's GameStateBean fields into the stored game and keeps the room's move count. */
    void merge(JsonObject g, JsonObject body) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) if (!e.getKey().equals("wsGameId")) g.add(e.getKey(), e.getValue());
        if (!body.has("currentPlayer")) {
            boolean blackNext = moveCount(g) % 2 == 0;
            g.addProperty("currentPlayer", str(g, blackNext ? "blackUserCode" : "whiteUserCode"));
        }
        g.addProperty("gameActionTimestamp", String.valueOf(System.currentTimeMillis()));
    }

    /** A move made by a user through the Java hook, pushed like the app's genmove. */
    void move(JsonObject u, long gid, int point) {
        JsonObject g = game(String.valueOf(gid));
        if (!str(u, "userCode").equals(str(g, "currentPlayer"))) throw new IllegalStateException("not " + str(u, "userCode") + "'s turn");
        String sit = str(g, "situation");
        g.addProperty("situation", sit.isEmpty() ? String.valueOf(point) : sit + "," + point);
        g.addProperty("currentPlayer", str(u, "userCode").equals(str(g, "blackUserCode")) ? str(g, "whiteUserCode") : str(g, "blackUserCode"));
        g.addProperty("gameActionUserCode", str(u, "userCode"));
        g.addProperty("gameActionTimestamp", String.valueOf(System.currentTimeMillis()));
        pushGame(g, "MSG_WSGAME_GENMOVE", g, str(u, "userCode"), str(u, "userCode"));
    }

    static int moveCount(JsonObject g) {
        String sit = str(g, "situation");
        return sit.isEmpty() ? 0 : sit.split(",").length;
    }

    void pushGame(JsonObject g, String msg, JsonObject data, String sender, String except) {
        s.hub.publish("/topic/wsgame/" + num(g, "wsGameId"), msg, data, sender, except);
    }

    /** Ends the game once: result, players' records, the saved game, and PlayEndBean to the game and the room. */
    void end(JsonObject g, String result, String by) {
        long gid = num(g, "wsGameId");
        JsonObject room = rooms.get(roomOfGame.get(gid)), cfg = cfgs.get(id(room));
        if (!str(g, "gameResult").isEmpty() || cfg.get("wsGameId").getAsLong() != gid) return;
        g.addProperty("gameResult", result);
        g.addProperty("gameStatus", 30);
        cfg.addProperty("gameResult", result);
        cfg.add("endTime", dt(System.currentTimeMillis()));
        room.addProperty("gameroomStatus", 40);
        String b = str(cfg, "blackUserCode"), w = str(cfg, "whiteUserCode");
        boolean draw = !(result.startsWith("B") || result.startsWith("W"));
        for (String uc : new String[]{b, w}) {
            JsonObject u = st.users.get(uc);
            if (u == null) continue;
            u.addProperty("appUserStatus", 20);
            boolean won = result.startsWith(uc.equals(b) ? "B" : "W");
            inc(u, draw ? "drawNum" : won ? "winNum" : "loseNum", 1);
            if (!draw) inc(u, "goalDifference", won ? 1 : -1);
        }
        JsonObject m = new JsonObject();
        for (String k : new String[]{"blackUserCode", "whiteUserCode", "boardSize", "komi", "handicap", "rule", "gameType", "gamename",
                "gameRound", "gameroomId", "startMoveNum", "blackLevel", "whiteLevel"}) if (cfg.has(k)) m.add(k, cfg.get(k));
        m.addProperty("pb", str(cfg, "blackNickname"));
        m.addProperty("pw", str(cfg, "whiteNickname"));
        m.addProperty("pbLevel", str(cfg, "blackProLevel"));
        m.addProperty("pwLevel", str(cfg, "whiteProLevel"));
        m.addProperty("gameResult", result);
        m.addProperty("moveNum", moveCount(g));
        m.addProperty("moves", str(g, "situation"));
        m.addProperty("userCode", st.users.containsKey(b) ? b : w);
        m.addProperty("username", str(player(str(m, "userCode")), "username"));
        m.addProperty("sgf", sgf(cfg, str(g, "situation"), result));
        m.addProperty("savedAt", System.currentTimeMillis());
        st.saveGame(m);
        JsonObject d = o("blackUserCode", b, "whiteUserCode", w, "gameResult", result);
        pushGame(g, "MSG_WSGAME_END", d, by, null);
        s.hub.toRoom(id(room), "MSG_WSGAME_END", d, by, true);
    }

    void leave(JsonObject room, JsonObject u) {
        Map<String, Integer> m = members.get(id(room));
        Integer role = m.remove(str(u, "userCode"));
        JsonObject info = roomUser(room, u);
        info.addProperty("userRole", role == null ? 10 : role);
        s.hub.toRoom(id(room), "MSG_GAMEROOM_LOGOUT", o("userCount", m.size(), "userInfo", info), str(u, "userCode"), true);
        u.addProperty("appUserStatus", 20);
        boolean anyPlayer = false;
        for (String k : m.keySet()) anyPlayer |= st.users.containsKey(k);
        if (!anyPlayer && num(room, "gameroomStatus") != 30) room.addProperty("gameroomStatus", 60);
    }

    /** A websocket of the user closed: rooms and games where they are hear about it. */
    void disconnected(String uc) {
        JsonObject u = st.users.get(uc);
        if (u == null) return;
        for (JsonObject room : rooms.values()) {
            Map<String, Integer> m = members.get(id(room));
            if (!m.containsKey(uc) || num(room, "gameroomStatus") >= 60) continue;
            JsonObject info = roomUser(room, u);
            s.hub.toRoom(id(room), "MSG_GAMEROOM_DISCONNECT", o("userCount", m.size(), "userInfo", info), uc, true);
            JsonObject g = games.get(room.get("wsGameId").getAsLong());
            if (g != null && str(g, "gameResult").isEmpty() && (uc.equals(str(g, "blackUserCode")) || uc.equals(str(g, "whiteUserCode")))) {
                g.addProperty(uc.equals(str(g, "blackUserCode")) ? "blackConnectionStatus" : "whiteConnectionStatus", 0);
                pushGame(g, "MSG_WSGAME_DISCONNECT", o("blackRemainOfflineTime", num(g, "blackRemainOfflineTime") / 1000,
                        "whiteRemainOfflineTime", num(g, "whiteRemainOfflineTime") / 1000), uc, uc);
            }
        }
    }

    JsonObject roomUser(JsonObject room, JsonObject u) {
        Integer role = members.get(id(room)).get(str(u, "userCode"));
        return o("gameroomId", id(room), "nickname", str(u, "nickname"), "userCode", str(u, "userCode"), "level", num(u, "level"),
                "photoFile", str(u, "photoFile"), "photo", str(u, "photoFile"), "userRole", role == null ? 10 : role,
                "userStatus", num(u, "appUserStatus"), "appUserStatus", num(u, "appUserStatus"), "webUserStatus", 0);
    }

    JsonObject propose(StandInServer.Req r, String msg) {
        JsonObject room = room(r.s("gameroom_id"));
        JsonObject cfg = config(r.body, room, r.uc(), other(room, r.uc()));
        cfgs.put(id(room), cfg);
        if (num(room, "gameroomStatus") < 30 || num(room, "gameroomStatus") == 40) room.addProperty("gameroomStatus", 20);
        s.hub.toRoom(id(room), msg, o("gameConfig", cfg, "gameroomId", id(room), "userCode", r.uc()), r.uc(), true);
        return cfg;
    }

    boolean inRange(JsonObject room, StandInServer.Req r) {
        int st0 = num(room, "gameroomStatus");
        return st0 >= r.i("start_type", 10) && st0 <= r.i("end_type", 50);
    }

    /** Pairs the user with a waiting player of the same board and rule, or queues them. */
    void quickMatch(JsonObject u, JsonObject taste) {
        String uc = str(u, "userCode");
        queue.remove(uc);
        long now = System.currentTimeMillis();
        queue.values().removeIf(q -> now - q.get("heartbeat").getAsLong() > 60000);
        for (Map.Entry<String, JsonObject> e : queue.entrySet()) {
            JsonObject q = e.getValue();
            if (num(q, "tasteBoardSize") != num(taste, "tasteBoardSize") || !str(q, "tasteRule").equals(str(taste, "tasteRule"))) continue;
            queue.remove(e.getKey());
            JsonObject room = newRoom(st.user(e.getKey()), uc, 10, 30);
            JsonObject req = o("boardSize", num(taste, "tasteBoardSize"), "rule", str(taste, "tasteRule"), "komi", str(taste, "tasteKomi"),
                    "handicap", str(taste, "tasteHandicap"), "gameType", str(taste, "gameType"), "gamename", str(taste, "gamename"), "guess", 1);
            JsonObject cfg = newGame(room, config(req, room, uc, e.getKey()));
            JsonObject d = o("gameConfig", cfg, "gameroomId", id(room), "inviterUserCode", e.getKey(), "inviteeUserCode", uc,
                    "inviterClientId", "selsato_phone", "inviteeClientId", "selsato_phone");
            s.hub.toUser(e.getKey(), "MSG_GAMEZONE_MATCH_SUCCESS", d, null);
            s.hub.toUser(uc, "MSG_GAMEZONE_MATCH_SUCCESS", d, null);
            return;
        }
        JsonObject q = taste.deepCopy();
        q.addProperty("heartbeat", now);
        queue.put(uc, q);
        u.addProperty("appUserStatus", 30);
    }

    int remaining(JsonObject u) {
        if (!LocalDate.now().equals(today)) {
            today = LocalDate.now();
            aiToday.clear();
        }
        return u.get("vipFlag").getAsBoolean() ? 99 : Math.max(0, AI_GAMES_PER_DAY - aiToday.getOrDefault(str(u, "userCode"), 0));
    }

    /** A user, or one of the stand-in's AI players ("AI" + elo). */
    JsonObject player(String uc) {
        JsonObject u = st.users.get(uc);
        return u != null ? u : ai(uc);
    }

    static JsonObject ai(String uc) {
        int elo = (int) Math.max(0, lng(String.valueOf(uc).replaceAll("\\D", "")));
        String img = "@BASE@/static/ai" + elo + ".png";
        return o("userCode", uc, "name", "AI·" + Memory.levelName(elo), "nickname", "AI·" + Memory.levelName(elo), "levelName", Memory.levelName(elo),
                "eloScore", elo, "level", elo, "photoFile", img, "resignPhotoFile", img, "startPhotoFile", img, "timing", "10分钟", "goalDifference", 0);
    }

    int follow(String me, String other) {
        return st.friends.getOrDefault(me, Set.of()).contains(other) ? 1 : 0;
    }

    /** The friendship as the app's player lists and profile read buddyType: 10 friends, 0 not. */
    int buddy(String me, String other) {
        return follow(me, other) * 10;
    }

    // ---- engine helpers ----
    static Board board(StandInServer.Req r) {
        return new Board(r.i("board_size", 19), r.s("moves"));
    }

    Board gameBoard(JsonObject g) {
        JsonObject cfg = cfgs.get(roomOfGame.get(num(g, "wsGameId") + 0L));
        return new Board(num(cfg, "boardSize"), str(g, "situation"));
    }

    double komi(JsonObject g) {
        JsonObject cfg = g.has("wsGameId") && roomOfGame.containsKey(num(g, "wsGameId") + 0L) ? cfgs.get(roomOfGame.get(num(g, "wsGameId") + 0L)) : g;
        return dbl(cfg, "komi", 7.5);
    }

    static double komi(StandInServer.Req r) {
        try {
            return Double.parseDouble(r.str("komi", "7.5"));
        } catch (NumberFormatException e) {
            return 7.5;
        }
    }

    static JsonObject judge(Board b, double komi) {
        double d = b.delta(komi);
        return o("winner", d > 0 ? "B" : d < 0 ? "W" : "D", "delta", Math.abs(d), "belong", new String(b.owners()));
    }

    static String result(JsonObject judge) {
        String w = str(judge, "winner");
        return "D".equals(w) ? "D+0" : w + "+" + judge.get("delta").getAsDouble();
    }

    /** The area answer: ownership, lead and win rate, all from the side to move, as the screens read them (black's at even moves). */
    static JsonObject area(Board b, double komi) {
        return o("area", b.ownership(), "delta", b.toMove * b.delta(komi), "winrate", b.toMove == 1 ? b.winrate(komi) : 1 - b.winrate(komi));
    }

    /** Spends one use of a paid tool for the signed-in user. */
    boolean tool(StandInServer.Req r, int itemId) {
        return st.use(r.user, itemId);
    }

    static Out none() {
        return err(400, 7003, "道具次数不足"); // as the area tool: the app reads 7003 in its failure path
    }

    static List<Integer> first(List<Integer> l, int k) {
        return l.subList(0, Math.min(k, l.size()));
    }

    static String letters(String point, int size) {
        int k = (int) lng(point);
        if (k < 0) return "pass";
        String cols = "ABCDEFGHJKLMNOPQRST";
        return cols.charAt(k % size) + String.valueOf(size - k / size);
    }

    /**
     * The stand-in engine's report on a record's moves `from` to `to` (exclusive): the top 3 options for the next move, from the
     * position after the move, as the screen compares them with the move played next (win rate for the mover), the win rate
     * and lead after each move for the side to move next (the app turns them to black's at odd moves), and a grade by the win
     * rate the move lost against the best option: 0 best, 1 very good, 2-3 playable, 4 weak, 5 mistake, 6 blunder.
     */
    List<JsonObject> reportData(JsonObject m, int from, int to) {
        int size = boardSize(m);
        String[] mv = moves(m).isEmpty() ? new String[0] : moves(m).split(",");
        List<JsonObject> data = new ArrayList<>();
        // the options before each move: those of the position after the move before it
        List<JsonObject> opts = from < Math.min(to, mv.length) ? options(m, new Board(size, String.join(",", java.util.Arrays.copyOf(mv, from)))) : List.of();
        for (int i = from; i < Math.min(to, mv.length); i++) {
            double best = 0;
            for (JsonObject o : opts) best = Math.max(best, o.get("winrate").getAsDouble());
            Board after = new Board(size, String.join(",", java.util.Arrays.copyOf(mv, i + 1)));
            double w = after.toMove == 1 ? after.winrate(komi(m)) : 1 - after.winrate(komi(m)), loss = opts.isEmpty() ? 0 : best - (1 - w);
            int level = 0;
            for (double step : new double[]{0.02, 0.05, 0.1, 0.15, 0.2, 0.3}) if (loss > step) level++;
            opts = options(m, after);
            data.add(o("moveNum", i + 1, "gameId", num(m, "id"), "data", o("evaluate", w, "level", level, "number", i + 1, "value", w,
                    "score", after.toMove * after.delta(komi(m)), "coord", letters(mv[i], size), "options", a(opts))));
        }
        return data;
    }

    /** The engine's top 3 moves in the position, each with the win rate and lead for its mover and the reply that follows. */
    List<JsonObject> options(JsonObject m, Board b) {
        int size = b.n;
        List<JsonObject> opts = new ArrayList<>();
        for (int p : first(b.candidates(), 3)) {
            Board c = b.copy();
            c.play(p);
            opts.add(o("branch", letters(String.valueOf(p), size), "coord", letters(String.valueOf(p), size), "prob", 1.0 / (opts.size() + 2),
                    "delta", b.toMove * c.delta(komi(m)), "number", opts.size() + 1, "proportion", 1.0 / (opts.size() + 2),
                    "variation", letters(String.valueOf(c.genmove()), size), "winrate", b.toMove == 1 ? c.winrate(komi(m)) : 1 - c.winrate(komi(m))));
        }
        return opts;
    }

    /**
     * The branch tree that the report's branch tool reads (OriginUtil.ergodicTreeMap), as JSON text: the position after moveNum
     * moves of the record, under "A", "B", "C" the engine's top three moves, each followed along "A" by the engine's line.
     * A node's "v" is [move (letter and row), number, win rate and lead for the side that played it].
     */
    JsonObject branches(JsonObject m, int moveNum) {
        int size = boardSize(m);
        String[] mv = moves(m).isEmpty() ? new String[0] : moves(m).split(",");
        int at = Math.max(0, Math.min(moveNum, mv.length));
        Board b = new Board(size, String.join(",", java.util.Arrays.copyOf(mv, at)));
        JsonObject root = o("v", a(List.of(at == 0 ? "" : letters(mv[at - 1], size), 0, b.toMove == 1 ? 1 - b.winrate(komi(m)) : b.winrate(komi(m)),
                -b.toMove * b.delta(komi(m)))));
        List<Integer> top = first(b.candidates(), 3);
        for (int i = 0; i < top.size(); i++) {
            Board c = b.copy();
            JsonObject node = branch(c, top.get(i), i + 1, komi(m));
            root.add(String.valueOf((char) ('A' + i)), node);
            for (int d = 0; d < 5; d++) {
                int p = c.genmove();
                if (p < 0) break;
                JsonObject n = branch(c, p, 1, komi(m));
                node.add("A", n);
                node = n;
            }
        }
        return root;
    }

    /** Plays the move on the board and returns its branch node. */
    static JsonObject branch(Board b, int p, int number, double komi) {
        int side = b.toMove;
        b.play(p);
        return o("v", a(List.of(letters(String.valueOf(p), b.n), number, side == 1 ? b.winrate(komi) : 1 - b.winrate(komi), side * b.delta(komi))));
    }

    JsonObject record(String id) {
        JsonObject m = st.games.get((int) lng(id));
        if (m == null) throw stop(400, 404, "棋谱不存在: " + id);
        return m;
    }

    static int boardSize(JsonObject m) {
        int n = num(m, "boardSize");
        return n == 0 ? 19 : n;
    }

    /** The record's moves: the stored move string, else the B[]/W[] nodes of its SGF. */
    static String moves(JsonObject m) {
        if (!str(m, "moves").isEmpty()) return str(m, "moves");
        int n = boardSize(m);
        List<String> l = new ArrayList<>();
        java.util.regex.Matcher x = java.util.regex.Pattern.compile(";[BW]\\[([a-z]{0,2})\\]").matcher(str(m, "sgf"));
        while (x.find()) l.add(x.group(1).length() == 2 ? String.valueOf((x.group(1).charAt(1) - 'a') * n + x.group(1).charAt(0) - 'a') : "-1");
        return String.join(",", l);
    }

    static String sgf(JsonObject cfg, String moves, String result) {
        int n = num(cfg, "boardSize");
        StringBuilder sb = new StringBuilder("(;GM[1]FF[4]CA[UTF-8]SZ[" + n + "]KM[" + str(cfg, "komi") + "]PB[" + str(cfg, "blackNickname")
                + "]PW[" + str(cfg, "whiteNickname") + "]RE[" + result + "]");
        int i = 0;
        for (String mv : moves.isEmpty() ? new String[0] : moves.split(",")) {
            int k = (int) lng(mv);
            sb.append(';').append(i++ % 2 == 0 ? 'B' : 'W').append('[');
            if (k >= 0) sb.append((char) ('a' + k % n)).append((char) ('a' + k / n));
            sb.append(']');
        }
        return sb.append(')').toString();
    }

    static String camel(String k) {
        StringBuilder sb = new StringBuilder();
        for (String part : k.split("_")) sb.append(sb.length() == 0 ? part : part.isEmpty() ? "" : Character.toUpperCase(part.charAt(0)) + part.substring(1));
        return sb.toString();
    }

    /** A form value typed as GameMetaListBean declares it. */
    static JsonElement meta(String k, String v) {
        if (k.equals("playTime")) {
            java.util.regex.Matcher x = java.util.regex.Pattern.compile("(\\d+)-(\\d+)-(\\d+)\\D+(\\d+):(\\d+):(\\d+)").matcher(v);
            if (x.find()) return o("date", o("year", Integer.parseInt(x.group(1)), "month", Integer.parseInt(x.group(2)), "day",
                    Integer.parseInt(x.group(3))), "time", o("hour", Integer.parseInt(x.group(4)), "minute", Integer.parseInt(x.group(5)),
                    "second", Integer.parseInt(x.group(6)), "nano", 0));
            return dt(System.currentTimeMillis());
        }
        if (k.equals("komi")) return p(dbl(o("v", v), "v", 7.5));
        if (List.of("moveNum", "handicap", "boardSize", "blackLevel", "whiteLevel", "startMoveNum", "gameroomId").contains(k))
            return p((int) dbl(o("v", v), "v", 0));
        return p(v);
    }

    static int action(StandInServer.Req r) {
        return r.i("action_type", r.i("actionType", r.i("gameActionType", 1)));
    }

    // ---- ranking ----
    /** A board: 100/110 games played (week/month), 200/210 goal difference (week/month), 320 level (棋神榜); ties by win rate. */
    List<JsonObject> ranking(int rankId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject u : st.users.values()) {
            int games = num(u, "winNum") + num(u, "loseNum") + num(u, "drawNum");
            l.add(o("userCode", str(u, "userCode"), "nickname", str(u, "nickname"), "photoFile", str(u, "photoFile"), "level", num(u, "level"),
                    "gameNum", games, "goalDifference", num(u, "goalDifference"), "winRate", games == 0 ? 0f : num(u, "winNum") / (float) games));
        }
        String key = rankId / 100 == 1 ? "gameNum" : rankId / 100 == 3 ? "level" : "goalDifference";
        l.sort((x, y) -> num(y, key) != num(x, key) ? num(y, key) - num(x, key)
                : Float.compare(y.get("winRate").getAsFloat(), x.get("winRate").getAsFloat()));
        int[] awards = {100, 60, 40, 20, 20, 20, 20, 20, 20, 20};
        for (int i = 0; i < l.size(); i++) {
            JsonObject it = l.get(i);
            int award = i < awards.length && num(it, "gameNum") > 0 ? awards[i] : 0;
            it.addProperty("rankNo", i + 1);
            it.addProperty("lastRankNo", i + 1);
            it.addProperty("awardCount", award);
            it.addProperty("nextRankNo", Math.max(1, i));
            it.addProperty("nextAwardCount", i > 0 && i - 1 < awards.length ? awards[i - 1] : award);
        }
        return l;
    }

    JsonObject rankOf(String uc, int rankId) {
        for (JsonObject i : ranking(rankId)) if (str(i, "userCode").equals(uc)) return i;
        return null;
    }

    static LocalDate weekStart() {
        LocalDate d = LocalDate.now();
        return d.minusDays(d.getDayOfWeek().getValue() - 1);
    }

    /** The first day of the board's period: the month for the month boards (110, 210), else the week. */
    static LocalDate periodStart(int rankId) {
        return rankId % 100 == 10 ? LocalDate.now().withDayOfMonth(1) : weekStart();
    }

    static JsonObject rankHead(StandInServer.Req r) {
        int rankId = r.i("rank_id", 200);
        LocalDate a = periodStart(rankId), b = rankId % 100 == 10 ? a.plusMonths(1).minusDays(1) : a.plusDays(6);
        return o("rankId", r.i("rank_id", 1), "startDate", o("year", a.getYear(), "month", a.getMonthValue(), "day", a.getDayOfMonth()),
                "endDate", o("year", b.getYear(), "month", b.getMonthValue(), "day", b.getDayOfMonth()));
    }

    static JsonObject withRanks(JsonObject head, JsonObject self, JsonElement all) {
        head.add("selfRank", self);
        head.add("allRank", all);
        return head;
    }

    /** A one-page PDF holding one line of text. */
    static byte[] pdf(String text) {
        String t = text.replaceAll("[^\\x20-\\x7e]", "?").replace("(", "[").replace(")", "]");
        String stream = "BT /F1 14 Tf 40 780 Td (" + t + ") Tj ET";
        String[] obj = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offs = new ArrayList<>();
        for (int i = 0; i < obj.length; i++) {
            offs.add(sb.length());
            sb.append(i + 1).append(" 0 obj\n").append(obj[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(obj.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offs) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(obj.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
