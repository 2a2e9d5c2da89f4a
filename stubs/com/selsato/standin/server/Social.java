// Stand-in for the app's server, for running and testing the app here; not the real server.
package com.selsato.standin.server;

import static com.selsato.standin.server.StandInServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Store, payments (always unpaid), VIP goods, pet, tasks, bulletins, friends and schools. Request
 * and invitation status: 0 pending, 10 accepted, 20 rejected. Task type 10 daily, 20 weekly.
 */
final class Social {
    final StandInServer s;
    final Memory st;
    final Map<String, JsonObject> pets = new HashMap<>(), orders = new LinkedHashMap<>();
    final List<JsonObject> bulletins = new ArrayList<>(), requests = new ArrayList<>(), invites = new ArrayList<>(), leads = new ArrayList<>();
    final Set<String> read = new HashSet<>(), claimed = new HashSet<>();
    final List<JsonObject> shares = new ArrayList<>();
    /** Task id, type, name, link, target, bonus points, what it counts. */
    static final Object[][] TASKS = {{11, 10, "完成1局对弈", "GAME", 1, 10, "game"}, {12, 10, "完成5道练习", "EXERCISE", 5, 10, "exercise"},
            {13, 10, "完成1道AI特训", "SUBJECT", 1, 10, "subject"}, {14, 10, "分享1次", "", 1, 5, "share"},
            {21, 20, "本周完成5局对弈", "GAME", 5, 50, "game"}, {22, 20, "本周完成30道练习", "EXERCISE", 30, 50, "exercise"}};

    Social(StandInServer s) {
        this.s = s;
        this.st = s.st;
        long now = System.currentTimeMillis();
        String[][] b = {{"欢迎来到围棋乐园", "每天下一盘棋，进步看得见。"}, {"AI特训上新", "新增9路吃子专项练习。"}, {"周末排行榜", "本周排行榜前十名可领取积分奖励。"}};
        for (String[] x : b) bulletins.add(o("bulletinId", bulletins.size() + 1, "bulletinTime", dt(now), "topic", x[0], "contentType", 1,
                "content", x[1], "contentUrl", "@BASE@/api/social/kids/bulletin/content/" + (bulletins.size() + 1) + "?user_group=99", "expireTime", dt(now + 30L * 86400000)));
        for (JsonObject sc : st.schools.values()) {
            JsonArray n = sc.getAsJsonArray("notices");
            n.add(o("noticeId", st.next(), "schoolId", num(sc, "schoolId"), "topic", str(sc, "schoolName") + "开学通知", "content",
                    "本周六上午九点开课，请准时到校。", "nickname", "校长", "createTime", dt(now)));
        }
        // ---- store and payments ----
        s.get("api/social/kids/item/list", r -> a(st.storeList(r.user, r.s("item_type"), false)));
        s.get("api/social/kids/item/detail", r -> a(st.storeList(r.user, null, false)));
        s.get("api/social/kids/item/user", r -> a(st.storeList(st.user(r.str("user_code", r.uc())), r.s("item_type"), !"petTraining".equals(r.s("item_type")))));
        s.post("api/social/kids/item/purchase/{item_id}", r -> {
            st.buy(r.user, (int) Play.lng(r.s("item_id")), r.i("count", 1));
            return "success";
        });
        s.get("api/engine/balances/{username}", r -> {
            JsonObject u = st.user(r.s("username"));
            return o("id", 1, "username", str(u, "username"), "balance", u.get("balance"), "price", 0, "points", num(u, "points"),
                    "version", 1, "useTime", 0, "realTimeBill", 0, "cardRemainTime", 0);
        });
        s.get("api/engine/pay/options", r -> {
            List<JsonObject> l = new ArrayList<>();
            int[][] opts = {{60, 6}, {300, 30}, {680, 68}, {1280, 128}};
            for (int[] x : opts) l.add(o("id", l.size() + 1, "valueToAccount", x[0], "rawValue", x[0], "activityValue", 0, "price", x[1],
                    "usdPrice", x[1] / 7.0, "subject", x[0] + "钻石", "description", x[0] + "钻石", "coverImg", "@BASE@/static/recharge.png",
                    "maskImg", "@BASE@/static/recharge.png", "receiptImg", "@BASE@/static/recharge.png", "deviceType", 2, "activityId", 0, "userGroup", 99));
            return a(l);
        });
        s.post("api/engine/pay/alipay/androidpay", r -> {
            JsonObject ord = order(r, "recharge", r.str("id", ""));
            return o("orderId", str(ord, "orderId"), "orderStr", "order_id=" + str(ord, "orderId") + "&status=unpaid");
        });
        s.post("api/engine/pay/wxpay/androidpay", r -> wx(order(r, "recharge", r.str("id", ""))));
        Handler query = r -> {
            JsonObject ord = orders.get(r.str("orderId", ""));
            Out o = env(200, 8101, "NOTPAY", "unpaid");
            if (ord == null) o.json.addProperty("msg", "ORDER_NOT_EXIST");
            return o;
        };
        s.post("api/engine/pay/alipay/query", query);
        s.post("api/engine/pay/wxpay/query", query);
        s.get("api/engine/mall/goods/type/list/KV", r -> {
            List<JsonObject> l = new ArrayList<>();
            Object[][] g = {{3, "年卡会员", 365, 298f, 238f}, {1, "月卡会员", 30, 30f, 25f}, {2, "季卡会员", 90, 88f, 68f}};
            for (Object[] x : g) l.add(o("id", x[0], "goodsId", 1, "goodsName", "会员", "goodsType", "vip", "optionsId", x[0], "optionsName", x[1],
                    "serviceCycle", String.valueOf(x[2]), "listPrice", x[3], "discountPrice", x[4], "stock", 999));
            return a(l);
        });
        s.post("api/engine/mall/goods/purchase/wxpay/app/{goods_id}/{options_id}", r -> goods(r, wx(order(r, "goods", r.s("options_id")))));
        s.post("api/engine/mall/goods/purchase/alipay/app/{goods_id}/{options_id}", r -> {
            JsonObject ord = order(r, "goods", r.s("options_id"));
            return goods(r, o("orderId", str(ord, "orderId"), "orderStr", "order_id=" + str(ord, "orderId") + "&status=unpaid"));
        });
        // ---- pet ----
        s.get("api/social/kids/pet/user/detail/{user_code}", r -> pet(r.s("user_code")).get("hasPet").getAsBoolean() ? pet(r.s("user_code")) : null);
        s.get("api/social/kids/pet/list", r -> a(st.storeList(r.user, "pet", false).subList(0, 2)));
        s.post("api/social/kids/pet/claim/{pet_id}", r -> {
            if (pet(r.uc()).get("hasPet").getAsBoolean()) return err(400, 10001, "已经领养过宠物");
            int id = (int) Play.lng(r.s("pet_id"));
            st.add(r.user, id, 1);
            pets.put(r.uc(), o("hasPet", true, "petId", id, "petName", r.str("pet_name", "小宠物"), "petAvatarsId", id, "resource", st.storeBean(r.user, id),
                    "mood", 50, "maxMood", 100, "stamina", 50, "maxStamina", 100, "remainingMinute", 30, "studyFlag", false, "avgElo", 150,
                    "openingGame", 150, "middleGame", 150, "endingGame", 150, "openingGameElo", 150, "middleGameElo", 150, "endingGameElo", 150,
                    "remainingPetGameNum", 3, "levelProgress", 0));
            r.user.addProperty("petAvatarId", id);
            return "success";
        });
        s.post("api/social/kids/pet/refresh/minute", r -> {
            if (!r.user.get("vipFlag").getAsBoolean()) return err(400, 9002, "会员专享");
            pet(r.uc()).addProperty("remainingMinute", 30);
            return "success";
        });
        s.get("api/social/kids/pet/ai/level/{user_code}", r -> {
            JsonObject p = pet(r.s("user_code"));
            JsonObject d = new JsonObject();
            for (String k : new String[]{"openingGame", "middleGame", "endingGame"}) d.add(k, aiPlayer(num(p, k + "Elo")));
            d.add("all", aiPlayer(num(p, "avgElo")));
            return d;
        });
        s.post("api/social/kids/pet/feed", r -> {
            int id = r.i("item_id", 401);
            JsonObject p = pet(r.uc()), it = st.item(id);
            if (!p.get("hasPet").getAsBoolean()) return err(400, 10002, "还没有宠物");
            if ("petTraining".equals(str(it, "itemType"))) return train(r.user, p, it);
            if (!st.use(r.user, id)) return err(400, 7003, "物品数量不足");
            p.addProperty("stamina", Math.min(100, num(p, "stamina") + num(it, "stamina")));
            p.addProperty("mood", Math.min(100, num(p, "mood") + num(it, "mood") + 5));
            return "success";
        });
        s.post("api/social/kids/pet/user/{user_code}", r -> {
            int id = r.i("item_id", 0);
            if (st.count(r.user, id) <= 0) return err(400, 7003, "尚未拥有该形象");
            JsonObject p = pet(r.uc());
            p.addProperty("petAvatarsId", id);
            p.add("resource", st.storeBean(r.user, id));
            r.user.addProperty("petAvatarId", id);
            return "success";
        });
        s.post("api/social/kids/user/avatar/{user_code}", r -> {
            int id = r.i("item_id", 0);
            if (st.count(r.user, id) <= 0) return err(400, 7003, "尚未拥有该头像");
            r.user.addProperty("avatarId", id);
            r.user.addProperty("photoFile", str(st.item(id), "itemUrl"));
            return "success";
        });
        // ---- tasks ----
        s.get("api/social/kids/task/user/list/{user_code}", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (Object[] t : TASKS) if ((Integer) t[1] == r.i("task_type", 10)) l.add(task(st.user(r.s("user_code")), t));
            return a(l);
        });
        s.post("api/social/kids/task/user/share", r -> {
            shares.add(o("userCode", r.uc(), "time", System.currentTimeMillis()));
            return null;
        });
        // ---- bulletins ----
        s.get("api/social/kids/bulletin/user/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : bulletins) {
                JsonObject c = x.deepCopy();
                c.addProperty("readFlag", read.contains(r.uc() + ":" + num(x, "bulletinId")));
                l.add(0, c);
            }
            return page(l, r);
        });
        s.open("GET", "api/social/kids/bulletin/content/{bulletin_id}", r -> raw("text/html", ("<html><body><h3>" + str(bulletins.get(r.i("bulletin_id", 1) - 1), "topic")
                + "</h3><p>" + str(bulletins.get(r.i("bulletin_id", 1) - 1), "content") + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        s.get("api/social/kids/bulletin/user/unread/count", r -> {
            int n = 0;
            for (JsonObject x : bulletins) if (!read.contains(r.uc() + ":" + num(x, "bulletinId"))) n++;
            return n;
        });
        s.post("api/social/kids/bulletin/user/read/{bulletin_id}", r -> {
            read.add(r.uc() + ":" + r.i("bulletin_id", 0));
            return null;
        });
        // ---- friends ----
        s.get("api/social/gamezone/user/buddy/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (String f : st.friends.getOrDefault(r.uc(), Set.of())) {
                JsonObject z = st.zone(st.user(f));
                z.addProperty("followType", 1);
                z.addProperty("buddyType", 1);
                z.addProperty("appConnectionStatus", s.hub.online(f) ? 1 : 0);
                l.add(z);
            }
            return top(a(slice(l, r)), "page", pages(l, r));
        });
        s.post("api/social/kids/buddy/request", r -> {
            String to = r.s("buddyUserCode");
            st.user(to);
            if (to.equals(r.uc()) || st.friends.getOrDefault(r.uc(), Set.of()).contains(to)) return err(400, 11001, "已经是好友");
            requests.add(o("requestId", st.next(), "from", r.uc(), "to", to, "type", r.i("type", 0), "status", 0, "unread", true));
            return "success";
        });
        s.get("api/social/kids/buddy/request/notice", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject q : requests) {
                if (!str(q, "to").equals(r.uc())) continue;
                q.addProperty("unread", false);
                JsonObject f = st.user(str(q, "from"));
                l.add(0, o("requestId", num(q, "requestId"), "status", num(q, "status"), "type", num(q, "type"), "buddyNickname", str(f, "nickname"),
                        "buddyPhotoFile", str(f, "photoFile"), "buddyVipFlag", f.get("vipFlag"), "buddyLevel", num(f, "level")));
            }
            return page(l, r);
        });
        s.get("api/social/kids/buddy/request/unread", r -> {
            for (JsonObject q : requests) if (str(q, "to").equals(r.uc()) && q.get("unread").getAsBoolean()) return true;
            return false;
        });
        s.post("api/social/kids/buddy/request/update/status", r -> {
            for (JsonObject q : requests) {
                if (num(q, "requestId") != r.i("requestId", -1) || !str(q, "to").equals(r.uc())) continue;
                q.addProperty("status", r.i("status", 0));
                if (num(q, "status") == 10) {
                    st.friends.computeIfAbsent(str(q, "from"), k -> new HashSet<>()).add(str(q, "to"));
                    st.friends.computeIfAbsent(str(q, "to"), k -> new HashSet<>()).add(str(q, "from"));
                }
                return "success";
            }
            return err(400, 404, "请求不存在");
        });
        s.post("api/social/kids/buddy/delete/{buddy_user_code}", r -> {
            st.friends.getOrDefault(r.uc(), new HashSet<>()).remove(r.s("buddy_user_code"));
            st.friends.getOrDefault(r.s("buddy_user_code"), new HashSet<>()).remove(r.uc());
            return "success";
        });
        // ---- schools ----
        s.post("api/social/kids/school/leads", r -> {
            JsonObject l = r.body.deepCopy();
            l.addProperty("userCode", r.uc());
            leads.add(l);
            return "success";
        });
        s.get("api/social/kids/user/permissions/{user_code}", r -> o("schoolFlag", st.user(r.s("user_code")).getAsJsonArray("schools").size() > 0,
                "teacherFlag", st.user(r.s("user_code")).has("teacherFlag") && st.user(r.s("user_code")).get("teacherFlag").getAsBoolean()));
        s.get("api/social/kids/school/user/list/{user_code}", r -> {
            JsonObject u = st.user(r.s("user_code"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement id : u.getAsJsonArray("schools")) l.add(userSchool(u, st.schools.get(id.getAsInt())));
            return a(l);
        });
        s.get("api/social/kids/school/user/{user_code}", r -> {
            JsonObject u = st.user(r.s("user_code"));
            return num(u, "schoolId") == 0 ? null : userSchool(u, st.schools.get(num(u, "schoolId")));
        });
        s.post("api/social/kids/school/user/quit", r -> {
            JsonObject u = st.user(r.str("userCode", r.uc()));
            int id = r.i("schoolId", 0);
            if (!u.getAsJsonArray("schools").remove(p(id))) return err(400, 12001, "不是该学校成员");
            st.schools.get(id).getAsJsonArray("members").remove(p(str(u, "userCode")));
            if (num(u, "schoolId") == id) {
                JsonArray rest = u.getAsJsonArray("schools");
                JsonObject next = rest.size() == 0 ? null : st.schools.get(rest.get(0).getAsInt());
                u.addProperty("schoolId", next == null ? 0 : num(next, "schoolId"));
                u.addProperty("schoolName", next == null ? "" : str(next, "schoolName"));
            }
            return "success";
        });
        s.post("api/social/kids/school/user/change", r -> {
            JsonObject u = st.user(r.str("userCode", r.uc()));
            JsonObject sc = st.schools.get(r.i("schoolId", 0));
            if (sc == null || !u.getAsJsonArray("schools").contains(p(num(sc, "schoolId")))) return err(400, 12001, "不是该学校成员");
            st.join(u, str(sc, "schoolName"));
            return "success";
        });
        s.get("api/social/kids/school/notice/user/unread", r -> {
            for (JsonElement n : school(r).getAsJsonArray("notices"))
                if (!read.contains(r.uc() + ":n" + num(n.getAsJsonObject(), "noticeId"))) return true;
            return false;
        });
        s.get("api/social/kids/school/notice/user/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement n : school(r).getAsJsonArray("notices")) {
                JsonObject c = copy(n.getAsJsonObject(), "topic", "createTime", "noticeId", "schoolId");
                c.addProperty("readFlag", read.contains(r.uc() + ":n" + num(c, "noticeId")));
                l.add(0, c);
            }
            return page(l, r);
        });
        s.get("api/social/kids/school/notice/user/info/{notice_id}", r -> {
            for (JsonObject sc : st.schools.values()) for (JsonElement n : sc.getAsJsonArray("notices")) {
                if (num(n.getAsJsonObject(), "noticeId") != r.i("notice_id", -1)) continue;
                read.add(r.uc() + ":n" + r.i("notice_id", -1));
                return n;
            }
            return err(400, 404, "通知不存在");
        });
        s.get("api/social/kids/school/user/invitee/unread", r -> {
            for (JsonObject i : invitesOf(r.str("user_code", r.uc()))) if (num(i, "status") == 0) return true;
            return false;
        });
        s.get("api/social/kids/school/user/invitee/list", r -> page(invitesOf(r.str("user_code", r.uc())), r));
        s.post("api/social/kids/school/user/invite/update/status", r -> {
            for (JsonObject i : invites) {
                if (num(i, "inviteId") != r.i("inviteId", -1)) continue;
                i.addProperty("status", r.i("status", 0));
                if (num(i, "status") == 10) st.join(st.user(str(i, "userCode")), str(i, "schoolName"));
                return "success";
            }
            return err(400, 404, "邀请不存在");
        });
        s.get("api/social/gamezone/user/school/list", r -> {
            JsonObject sc = school(r);
            String nick = r.str("nickname", "");
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement m : sc.getAsJsonArray("members")) {
                JsonObject u = st.users.get(m.getAsString());
                if (u == null || !str(u, "nickname").contains(nick)) continue;
                JsonObject z = st.zone(u);
                z.addProperty("schoolRole", "学员");
                z.addProperty("followType", s.play.follow(r.uc(), str(u, "userCode")));
                l.add(z);
            }
            if (r.i("order", 0) == 1) l.sort((x, y) -> num(y, "level") - num(x, "level"));
            return top(a(slice(l, r)), "page", pages(l, r));
        });
    }

    JsonObject school(StandInServer.Req r) {
        JsonObject sc = st.schools.get(r.i("school_id", num(r.user, "schoolId")));
        if (sc == null) throw stop(400, 12002, "学校不存在");
        return sc;
    }

    JsonObject userSchool(JsonObject u, JsonObject sc) {
        return o("schoolId", num(sc, "schoolId"), "schoolName", str(sc, "schoolName"), "street", str(sc, "street"), "userCode", str(u, "userCode"),
                "role", 10, "openMore", false, "schoolVipRemainingDay", u.get("schoolVipFlag").getAsBoolean() ? 365 : 0);
    }

    /** The user's school invitations; a new user finds one from the second seeded school. */
    List<JsonObject> invitesOf(String uc) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject i : invites) if (str(i, "userCode").equals(uc)) l.add(i);
        if (l.isEmpty() && st.users.containsKey(uc)) {
            JsonObject sc = st.schools.get(2);
            JsonObject i = o("inviteId", st.next(), "userCode", uc, "schoolId", num(sc, "schoolId"), "schoolName", str(sc, "schoolName"),
                    "status", 0, "createTime", dt(System.currentTimeMillis()));
            invites.add(i);
            l.add(i);
        }
        return l;
    }

    /** Training: needs stamina and mood of 60, is paid in points or diamonds, costs the course's stamina and mood and its minutes, raises the pet's Elo. */
    Object train(JsonObject u, JsonObject p, JsonObject it) {
        JsonObject d = it.getAsJsonObject("itemDetail");
        if (num(p, "stamina") < 60 || num(p, "mood") < 60) return err(400, 10003, "宠物体力或心情不足");
        if (p.get("studyFlag").getAsBoolean() || num(p, "remainingMinute") < num(d, "time")) return err(400, 10004, "今日训练时间不足");
        String purse = num(it, "payType") == 1 ? "points" : "balance";
        if (u.get(purse).getAsDouble() < num(it, "discountPrice")) return err(400, 7001, "余额不足");
        inc(u, purse, -num(it, "discountPrice"));
        p.addProperty("stamina", num(p, "stamina") - num(d, "stamina"));
        p.addProperty("mood", num(p, "mood") - num(d, "mood"));
        p.addProperty("remainingMinute", num(p, "remainingMinute") - num(d, "time"));
        p.addProperty("studyFlag", true);
        p.addProperty("studyUntil", System.currentTimeMillis() + num(d, "time") * 60000L);
        for (String k : new String[]{"avgElo", "openingGameElo", "middleGameElo", "endingGameElo"}) p.addProperty(k, num(p, k) + 10);
        return "success";
    }

    JsonObject pet(String uc) {
        JsonObject p = pets.computeIfAbsent(str(st.user(uc), "userCode"), k -> o("hasPet", false, "mood", 0, "stamina", 0, "remainingMinute", 0,
                "studyFlag", false));
        if (p.has("studyUntil")) p.addProperty("studyFlag", System.currentTimeMillis() < p.get("studyUntil").getAsLong());
        return p;
    }

    static JsonObject aiPlayer(int elo) {
        return o("id", elo, "aiLevel", String.valueOf(elo), "eloScore", elo, "boardSize", 9, "ruleSet", "std", "style", "555555", "styleName", "均衡",
                "timing", "10分钟", "valid", true, "kidsValid", true);
    }

    JsonObject order(StandInServer.Req r, String kind, String option) {
        String id = "O" + st.next();
        JsonObject ord = o("orderId", id, "userCode", r.uc(), "kind", kind, "option", option, "status", "unpaid");
        orders.put(id, ord);
        return ord;
    }

    static JsonObject wx(JsonObject ord) {
        String id = str(ord, "orderId");
        return o("appid", "", "noncestr", UUID.randomUUID().toString().replace("-", ""), "orderid", id, "package", "Sign=WXPay",
                "partnerid", "", "prepayid", "prepay_" + id, "sign", "", "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
    }

    JsonObject goods(StandInServer.Req r, JsonObject body) {
        int opt = (int) Play.lng(r.s("options_id"));
        return o("order", o("id", st.seq, "goodsId", (int) Play.lng(r.s("goods_id")), "goodsName", "会员", "optionsId", opt,
                "optionsName", opt == 3 ? "年卡会员" : opt == 2 ? "季卡会员" : "月卡会员", "quantity", r.i("quantity", 1), "username", str(r.user, "username")),
                "body", body);
    }

    /** A task with its progress counted from stored games, answers and shares in the current day or week. */
    JsonObject task(JsonObject u, Object[] t) {
        String uc = str(u, "userCode"), what = (String) t[6];
        LocalDate d = LocalDate.now();
        if ((Integer) t[1] == 20) d = Play.weekStart();
        long from = d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        int n = 0;
        if (what.equals("game")) {
            for (JsonObject m : st.games.values()) {
                if (m.has("savedAt") && m.get("savedAt").getAsLong() >= from
                        && (uc.equals(str(m, "blackUserCode")) || uc.equals(str(m, "whiteUserCode")) || uc.equals(str(m, "userCode")))) n++;
            }
        } else {
            for (JsonObject a : what.equals("share") ? shares : st.answers) {
                boolean kind = what.equals("share") || what.equals(a.has("kind") ? str(a, "kind") : "exercise");
                if (kind && uc.equals(str(a, "userCode")) && a.get("time").getAsLong() >= from) n++;
            }
        }
        int target = (Integer) t[4];
        boolean got = claimed.contains(uc + ":" + t[0] + ":" + d);
        return o("taskId", t[0], "taskType", t[1], "taskName", t[2], "taskCode", t[3], "taskLink", t[3], "taskTarget", target,
                "taskProgress", Math.min(n, target), "bonusValue", t[5], "completeStatus", n >= target ? 10 : 0, "receiveStatus", got ? 10 : 0,
                "userCode", uc, "taskDetail", t[2]);
    }

    /** Claims a finished task's points once per day or week (the task bonus endpoint without a game). */
    JsonObject claim(StandInServer.Req r) {
        for (Object[] t : TASKS) {
            if ((Integer) t[0] != r.i("task_id", -1)) continue;
            JsonObject task = task(r.user, t);
            LocalDate d = (Integer) t[1] == 20 ? Play.weekStart() : LocalDate.now();
            if (num(task, "completeStatus") != 10 || !claimed.add(r.uc() + ":" + t[0] + ":" + d)) throw stop(400, 13001, "任务未完成或已领取");
            inc(r.user, "points", (Integer) t[5]);
            task.addProperty("receiveStatus", 10);
            task.add("otherBonus", a(List.of()));
            return task;
        }
        throw stop(400, 404, "任务不存在");
    }
}
