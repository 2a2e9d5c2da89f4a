// Stand-in for the app's server, for running and testing the app here; not the real server.
package com.selsato.standin.server;

import static com.selsato.standin.server.StandInServer.*;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Sign-in, tokens, profile, settings, home and "my" page endpoints. */
final class Account {
    private Account() {
    }

    static void register(StandInServer s) {
        Memory st = s.st;
        Random rnd = new Random();
        // ---- auth (no user token needed) ----
        s.open("POST", "api/auth/oauth/token", r -> {
            if ("refresh_token".equals(r.s("grant_type"))) {
                String uc = st.refresh.get(r.str("refresh_token", ""));
                if (uc == null) {
                    Out o = err(400, 400, "Invalid refresh token");
                    o.json.addProperty("error", "invalid_grant");
                    o.json.addProperty("error_description", "Invalid refresh token");
                    return o;
                }
                return flat(st.issue(st.user(uc)));
            }
            JsonObject u = st.find(r.s("username"));
            if (u == null) return fail(6006, "账号不存在");
            if ("sms_code".equals(r.s("grant_type"))) {
                if (!r.str("sms_code", "").equals(st.sms.get(r.s("username")))) return fail(6012, "验证码错误");
            } else if (!str(u, "password").equals(r.s("password"))) return fail(6005, "账号或密码错误");
            return flat(st.issue(u));
        });
        s.open("POST", "api/auth/register", r -> {
            String name = r.str("username", "");
            if (st.find(name) != null) return err(400, 6003, "该手机号已注册");
            if (!r.str("code", "").equals(st.sms.get(name))) return err(400, 6012, "验证码错误");
            if (!r.str("password", "").matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$")) return err(400, 6002, "密码格式不正确");
            st.sms.remove(name);
            return str(st.newUser(name, r.s("password")), "userCode");
        });
        Handler sms = r -> {
            String code = String.format("%06d", rnd.nextInt(1000000));
            String n = r.str("username", "");
            st.sms.put(n.contains("-") ? n : r.str("area", "9986") + "-" + n, code);
            return "验证码已发送";
        };
        s.open("GET", "api/auth/sms/code", sms);
        s.get("api/auth/sms/code/delete", sms);
        s.open("POST", "api/auth/passwords/forget", r -> {
            JsonObject u = st.find(r.s("username"));
            if (u == null) return fail(6004, "账号不存在");
            if (!r.str("code", "").equals(st.sms.get(r.s("username")))) return err(400, 6012, "验证码错误");
            u.addProperty("password", r.s("new_password"));
            st.sms.remove(r.s("username"));
            return "success";
        });
        s.open("POST", "api/auth/oauth/check_token", r -> {
            JsonObject u = st.byToken(r.str("token", ""));
            if (u == null) {
                Out o = err(401, 401, "invalid_token");
                o.json.addProperty("error", "invalid_token");
                o.json.addProperty("error_description", "Token has expired");
                return o;
            }
            JsonObject j = o("code", 0, "msg", "success", "active", true, "exp", System.currentTimeMillis() / 1000 + 43199,
                    "user_name", str(u, "username"), "client_id", r.str("client_id", ""), "usercode", str(u, "userCode"),
                    "username", str(u, "username"), "nickname", str(u, "nickname"), "gender", num(u, "gender"),
                    "photo", str(u, "photoFile"), "photoFile", str(u, "photoFile"), "role", "ROLE_USER");
            j.add("authorities", a(List.of("ROLE_USER")));
            j.add("scope", a(List.of("any")));
            return flat(j);
        });
        s.post("api/auth/passwords/reset", r -> {
            if (!str(r.user, "password").equals(r.s("password"))) return err(400, 6005, "原密码错误");
            r.user.addProperty("password", r.s("new_password"));
            return "success";
        });
        s.post("api/auth/delete/{username}", r -> {
            JsonObject u = st.user(r.s("username"));
            if (!r.str("code", "").equals(st.sms.get(str(u, "username")))) return err(400, 6012, "验证码错误");
            String uc = str(u, "userCode");
            st.users.remove(uc);
            st.names.remove(str(u, "username"));
            st.access.values().removeIf(uc::equals);
            st.refresh.values().removeIf(uc::equals);
            return "success";
        });
        // ---- profile ----
        s.get("api/social/kids/buddy/user/info/user_code/{user_code}", r -> st.info(st.user(r.str("buddy_user_code", r.s("user_code"))))); // the viewer's code in the path, whose card in buddy_user_code
        s.post("api/social/wsuser/multi/{userCode}", r -> {
            s.hub.toUser(r.uc(), "MSG_WSUSER_MULTI_LOGIN", o("accessToken", r.s("accessToken"), "refreshToken", r.s("refreshToken"),
                    "userCode", r.uc(), "deviceType", r.i("deviceType", 2), "multiType", r.i("multiType", 10)), r.s("accessToken"));
            return null;
        });
        s.get("api/user/infos/level/{username}", r -> {
            JsonObject u = st.user(r.s("username"));
            return o("id", num(u, "level"), "username", str(u, "username"), "level", num(u, "level"), "challengeLevel", num(u, "level"),
                    "highestLevel", Math.max(num(u, "level"), num(u, "highestLevel")), "goalDifference", num(u, "goalDifference"), "gameId", 0);
        });
        s.get("api/engine/info/module/{endpoint}", r -> o("endpoint", r.s("endpoint"), "moduleName", r.str("module_name", ""),
                "moduleNotice", "", "moduleStatus", st.modules.getOrDefault(r.str("module_name", ""), 1)));
        s.open("GET", "api/engine/info/version/android", r -> o("enable_download", !st.versionUrl.isEmpty(), "force_update", false,
                "update_url", st.versionUrl, "version", st.version, "update_log", ""));
        s.get("api/engine/sense_robot/scan/code", r -> "SENSE_ROBOT_LOGIN:" + r.uc() + ":" + UUID.randomUUID());
        // ---- settings ----
        Handler exchange = r -> {
            JsonObject card = st.cards.remove(r.str("password", ""));
            if (card == null) return fail(8001, "卡密无效或已使用");
            r.user.addProperty("schoolVipFlag", true);
            st.cardLog.add(o("userCode", r.uc(), "cardName", str(card, "cardName"), "password", str(card, "password"),
                    "exchangeTime", dt(System.currentTimeMillis())));
            return copy(card, "cardName", "cardUrl");
        };
        s.post("api/social/kids/card/exchange", exchange);
        s.get("api/social/kids/card/user/list/{user_code}", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : st.cardLog) if (str(c, "userCode").equals(r.s("user_code"))) l.add(c);
            return page(l, r);
        });
        s.post("api/user/infos/nickname/{username}", r -> {
            String nick = r.str("new_nickname", "");
            if (st.find("9986-" + nick) != null) return fail(6024, "手机号已注册");
            if (nick.length() < 2 || nick.length() > 10) return fail(6021, "昵称长度不符");
            if (!nick.matches("[\\u4e00-\\u9fa5A-Za-z0-9_]+")) return fail(6023, "昵称含非法字符");
            for (JsonObject u : st.users.values()) if (nick.equals(str(u, "nickname"))) return fail(6022, "昵称已被使用");
            st.user(r.s("username")).addProperty("nickname", nick);
            return "success";
        });
        s.post("api/engine/infos/birthday/{username}", r -> {
            st.user(r.s("username")).add("birthday", birthday(r.s("birthday")));
            return null;
        });
        s.post("api/user/infos/location/{username}", r -> {
            JsonObject u = st.user(r.s("username"));
            for (String k : new String[]{"country", "province", "city"}) if (r.s(k) != null) u.addProperty(k, r.s(k));
            return null;
        });
        s.post("api/user/infos/gender/{username}", r -> {
            st.user(r.s("username")).addProperty("gender", r.i("gender", 0));
            return null;
        });
        s.get("api/social/gamezone/user/options/{userCode}", r -> copy(st.user(r.s("userCode")), "inviteAble", "inviterLevelRestrict",
                "inviterFollowRestrict", "userCode"));
        s.post("api/social/gamezone/user/options/{userCode}", r -> {
            JsonObject u = st.user(r.s("userCode"));
            u.addProperty("inviteAble", r.i("invite_able", num(u, "inviteAble")));
            u.addProperty("inviterLevelRestrict", r.i("inviter_level_restrict", num(u, "inviterLevelRestrict")));
            u.addProperty("inviterFollowRestrict", r.i("inviter_follow_restrict", num(u, "inviterFollowRestrict")));
            return null;
        });
        // ---- person info ----
        s.post("api/engine/infos/user/update/{username}", r -> {
            JsonObject u = st.user(r.s("username"));
            for (String k : new String[]{"nickname", "province", "city"}) if (r.s(k) != null) u.addProperty(k, r.s(k));
            if (r.s("gender") != null) u.addProperty("gender", r.i("gender", 0));
            if (r.s("birthday") != null) u.add("birthday", birthday(r.s("birthday")));
            return "success";
        });
        s.post("api/social/kids/exercise/level/init/v2/{user_code}", r -> {
            JsonObject u = st.user(r.s("user_code"));
            setLevel(u, Memory.level(r.s("level_name")));
            return "success";
        });
        s.post("api/social/kids/user/update/level", r -> {
            setLevel(st.user(r.str("userCode", r.uc())), Memory.level(r.s("levelName")));
            return null;
        });
        s.get("api/social/kids/user/level/certificate/{user_code}", r -> {
            JsonObject u = st.user(r.s("user_code"));
            return o("schoolName", str(u, "schoolName"), "levelName", Memory.levelName(num(u, "level")),
                    "certificateNo", "C" + str(u, "userCode") + num(u, "level"), "recordTime", u.has("levelTime") ? u.get("levelTime") : dt(0));
        });
        s.get("api/social/kids/comment/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : st.comments) if (str(c, "toUserCode").equals(r.str("to_user_code", r.uc()))) l.add(c);
            return page(l, r);
        });
        s.get("api/social/kids/user/data/{user_code}", r -> userData(st, st.user(r.s("user_code")), r.i("page", 0)));
        s.get("api/social/kids/user/data/detail/{user_code}", r -> {
            JsonObject u = st.user(r.s("user_code")), d = userData(st, u, r.i("page", 0));
            int ex = num(d, "exerciseNum");
            return a(List.of(o("peerLevel", num(u, "level"), "gameNum", d.getAsJsonArray("weekGameResult").size(),
                    "winNum", num(d, "weekGameWinCount"), "loseNum", num(d, "weekGameLoseCount"), "exerciseNum", ex,
                    "exerciseLevelName", Memory.levelName(num(u, "level")),
                    "exerciseCorrectRate", ex == 0 ? 0f : num(d, "correctExerciseNum") / (float) ex)));
        });
    }

    static void setLevel(JsonObject u, int level) {
        u.addProperty("level", level);
        u.addProperty("highestLevel", Math.max(level, num(u, "highestLevel")));
        u.add("levelTime", dt(System.currentTimeMillis()));
    }

    static JsonObject birthday(String s) {
        Matcher m = Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})").matcher(String.valueOf(s));
        if (!m.find()) return dt(0);
        return o("date", o("year", Integer.parseInt(m.group(1)), "month", Integer.parseInt(m.group(2)), "day", Integer.parseInt(m.group(3))),
                "time", o("hour", 0, "minute", 0, "second", 0, "nano", 0));
    }

    /** The weekly "my" page, counted from stored games and answers; page n is n weeks back. */
    static JsonObject userData(Memory st, JsonObject u, int weeksBack) {
        long week = 7L * 86400000, end = System.currentTimeMillis() - weeksBack * week, start = end - week;
        String uc = str(u, "userCode");
        int win = 0, lose = 0, ex = 0, right = 0;
        int[] games = new int[7], exs = new int[7];
        List<String> results = new ArrayList<>();
        for (JsonObject g : st.games.values()) {
            long t = g.has("savedAt") ? g.get("savedAt").getAsLong() : 0;
            if (t < start || t > end || !(uc.equals(str(g, "blackUserCode")) || uc.equals(str(g, "whiteUserCode")))) continue;
            boolean black = uc.equals(str(g, "blackUserCode")), won = str(g, "gameResult").startsWith(black ? "B" : "W"),
                    lost = str(g, "gameResult").startsWith(black ? "W" : "B");
            if (won) win++;
            else if (lost) lose++;
            results.add(won ? "胜" : lost ? "负" : "和");
            games[(int) ((t - start) * 7 / (week + 1))]++;
        }
        for (JsonObject an : st.answers) {
            long t = an.get("time").getAsLong();
            if (t < start || t > end || !uc.equals(str(an, "userCode"))) continue;
            ex++;
            if (an.get("correct").getAsBoolean()) right++;
            exs[(int) ((t - start) * 7 / (week + 1))]++;
        }
        List<JsonObject> log = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            log.add(o("gameNum", games[i], "exerciseNum", exs[i], "gamePercent", results.isEmpty() ? 0f : games[i] / (float) results.size(),
                    "exercisePercent", ex == 0 ? 0f : exs[i] / (float) ex));
        }
        JsonObject c = null;
        for (JsonObject cm : st.comments) if (str(cm, "toUserCode").equals(uc)) c = cm;
        return o("commentContent", c == null ? "" : str(c, "content"), "commentNickname", c == null ? "" : str(c, "fromUserNickname"),
                "commentTime", c == null ? null : c.get("commentTime"), "weekGameWinCount", win, "weekGameLoseCount", lose,
                "winNum", num(u, "winNum"), "loseNum", num(u, "loseNum"), "exerciseNum", ex, "correctExerciseNum", right,
                "inCorrectExerciseNum", ex - right, "avgExerciseLevelName", Memory.levelName(num(u, "level")),
                "currentWeekLevel", num(u, "level"), "lastWeekLevel", num(u, "level"), "weekGameResult", a(results),
                "userLogList", a(log), "startTime", dt(start), "endTime", dt(end), "homeworkNum", 0, "uncompletedHomework", false);
    }
}
