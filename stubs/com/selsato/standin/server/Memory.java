// Stand-in for the app's server, for running and testing the app here; not the real server.
package com.selsato.standin.server;

import static com.selsato.standin.server.StandInServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** The data the stand-in keeps in memory: users, tokens, items, schools, cards and saved games. */
public class Memory {
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> names = new HashMap<>(), access = new HashMap<>(), refresh = new HashMap<>(), sms = new HashMap<>();
    final Map<Integer, JsonObject> items = new LinkedHashMap<>();
    final Map<String, Map<Integer, Integer>> owned = new HashMap<>();
    final Map<Integer, JsonObject> schools = new LinkedHashMap<>();
    final Map<String, JsonObject> cards = new LinkedHashMap<>();
    final List<JsonObject> cardLog = new ArrayList<>();
    final Map<Integer, JsonObject> games = new LinkedHashMap<>();
    final Map<String, Set<String>> friends = new HashMap<>();
    /** Exercise answers {userCode, exerciseId, collectionId, correct, userAnswer, time} and teacher comments. */
    final List<JsonObject> answers = new ArrayList<>(), comments = new ArrayList<>();
    /** Module status by module name, as the module check reports it (1 open when not set). */
    final Map<String, Integer> modules = new HashMap<>();
    int seq = 1000;
    /** What the version check reports: the newest app version (default the app's own versionName) and its download URL. */
    String version = "1.0", versionUrl = "";

    static final String[] LEVEL_NAMES = {"25k", "20k", "15k", "10k", "5k", "2k", "1k", "1d", "2d", "3d", "4d", "5d", "6d", "7d"};
    static final int[] LEVELS = {150, 200, 250, 350, 500, 650, 700, 800, 900, 1000, 1100, 1200, 1300, 1400};
    /** Tools and report tickets: item id and the MyStoreItemsBean field that counts it. */
    static final Object[][] TOOLS = {{210, "area"}, {211, "options"}, {212, "variation"}, {213, "backMove"},
            {240, "containReport"}, {250, "captureReport"}};

    Memory() {
        Object[][] cat = { // id, name, type, listPrice, discountPrice, payType (1 points, 2 diamonds), itemNum
                {111, "小狐狸", "avatars", 0, 0, 1, 1}, {112, "小熊猫", "avatars", 200, 120, 2, 1}, {113, "小老虎", "avatars", 600, 500, 1, 1},
                {210, "领地判断", "ai", 100, 80, 2, 100}, {211, "AI支招", "ai", 100, 80, 2, 100}, {212, "变化图", "ai", 100, 80, 2, 100},
                {213, "悔棋", "ai", 100, 80, 2, 100}, {240, "围空报告", "ai", 30, 20, 2, 1}, {250, "吃子报告", "ai", 30, 20, 2, 1},
                {101, "火龙蛋", "pet", 0, 0, 1, 1}, {102, "冰熊蛋", "pet", 0, 0, 1, 1}, {311, "火龙·礼服", "pet", 500, 400, 1, 1},
                {401, "能量饼干", "petStamina", 50, 40, 1, 1}, {402, "训练卡", "petTraining", 80, 60, 1, 1}};
        for (Object[] c : cat) {
            int id = (Integer) c[0];
            String img = "@BASE@/static/item" + id + ".png", anim = "@BASE@/static/item" + id + "_";
            items.put(id, o("itemId", id, "itemName", c[1], "itemType", c[2], "listPrice", c[3], "discountPrice", c[4], "payType", c[5],
                    "itemNum", c[6], "itemUrl", img, "stamina", id == 401 || id == 402 ? 30 : 0, "mood", id == 402 ? 20 : 0, "multipleFlag", "ai".equals(c[2]),
                    "itemDetail", o("itemDetail", c[1] + "", "detail", c[1] + "", "photo", img, "circularPhoto", img, "rectanglePhoto", img,
                            "squarePhoto", img, "resignPhotoFile", img, "startB", anim + "startB.json", "startW", anim + "startW.json",
                            "waiting", anim + "waiting.json", "win", img, "drawB", img, "drawW", img, "loseB", img, "loseW", img,
                            "egg", anim + "egg.json", "selectEgg", anim + "selectEgg.json", "normal", img, "pet", anim + "pet.json",
                            "petAvatars", anim + "petAvatars.json", "sad", anim + "sad.json", "hunger", anim + "hunger.json",
                            "dissatisfaction", img, "studying", img, "learning", anim + "learning.json", "background", img,
                            "stamina", id == 401 || id == 402 ? 30 : 0, "mood", id == 402 ? 20 : 0, "time", 30)));
        }
        school("示例围棋学校", "中心路1号");
        school("星光棋院", "星光街8号");
    }

    JsonObject school(String name, String street) {
        for (JsonObject s : schools.values()) if (str(s, "schoolName").equals(name)) return s;
        int id = schools.size() + 1;
        JsonObject s = o("schoolId", id, "schoolName", name, "street", street, "members", new JsonArray(), "notices", new JsonArray());
        schools.put(id, s);
        return s;
    }

    int next() {
        return ++seq;
    }

    JsonObject newUser(String username, String password) {
        String uc = "K" + (100001 + users.size());
        long now = System.currentTimeMillis();
        JsonObject u = o("userCode", uc, "username", username, "password", password, "nickname", "", "gender", 0, "level", 0,
                "goalDifference", 0, "avatarId", 111, "petAvatarId", 0, "photoFile", "@BASE@/static/item111.png", "vipFlag", false,
                "schoolVipFlag", false, "balance", 0, "points", 0, "winNum", 0, "loseNum", 0, "drawNum", 0, "crown", 0,
                "province", "", "city", "", "country", "", "schoolName", "", "schoolId", 0, "inviteAble", 1, "inviterLevelRestrict", 0,
                "inviterFollowRestrict", 0, "appUserStatus", 20, "appUserStatusDetail", "", "appConnectionStatus", 0,
                "birthday", dt(0), "createTime", now, "schools", new JsonArray());
        users.put(uc, u);
        names.put(username, uc);
        owned.computeIfAbsent(uc, k -> new HashMap<>()).put(111, 1);
        return u;
    }

    /** A user by user code or login name; an unknown one is an HTTP 400. */
    JsonObject user(String id) {
        JsonObject u = find(id);
        if (u == null) throw stop(400, 6006, "用户不存在: " + id);
        return u;
    }

    JsonObject find(String id) {
        if (id == null) return null;
        JsonObject u = users.get(id);
        return u != null ? u : users.get(names.get(id));
    }

    JsonObject byToken(String token) {
        return users.get(access.get(token));
    }

    /** A new access and refresh token: the flat LoginEntity. */
    JsonObject issue(JsonObject u) {
        String uc = str(u, "userCode"), at = UUID.randomUUID().toString(), rt = UUID.randomUUID().toString();
        access.put(at, uc);
        refresh.values().removeIf(uc::equals);
        refresh.put(rt, uc);
        return o("code", 0, "msg", "success", "access_token", at, "token_type", "bearer", "refresh_token", rt, "expires_in", 43199,
                "scope", "any", "usercode", uc, "username", str(u, "username"), "nickname", str(u, "nickname"), "photo", str(u, "photoFile"),
                "photoFile", str(u, "photoFile"), "gender", num(u, "gender"), "role", "ROLE_USER", "status", 0);
    }

    static int level(String name) {
        for (int i = 0; i < LEVEL_NAMES.length; i++) if (LEVEL_NAMES[i].equalsIgnoreCase(name)) return LEVELS[i];
        return LEVELS[0];
    }

    static String levelName(int level) {
        String n = LEVEL_NAMES[0];
        for (int i = 0; i < LEVELS.length; i++) if (level >= LEVELS[i]) n = LEVEL_NAMES[i];
        return n;
    }

    JsonObject item(int id) {
        JsonObject it = items.get(id);
        if (it == null) throw stop(400, 404, "物品不存在: " + id);
        return it;
    }

    int count(JsonObject u, int itemId) {
        return owned.computeIfAbsent(str(u, "userCode"), k -> new HashMap<>()).getOrDefault(itemId, 0);
    }

    void add(JsonObject u, int itemId, int n) {
        owned.computeIfAbsent(str(u, "userCode"), k -> new HashMap<>()).merge(itemId, n, Integer::sum);
    }

    /** Buys count of an item: lowers points or diamonds, or fails with 7001 (HTTP 400) when they do not cover it. */
    void buy(JsonObject u, int itemId, int count) {
        JsonObject it = item(itemId);
        String purse = num(it, "payType") == 1 ? "points" : "balance";
        double price = num(it, "discountPrice") * (double) Math.max(1, count);
        if (u.get(purse).getAsDouble() < price) throw stop(400, 7001, "余额不足");
        inc(u, purse, -price);
        add(u, itemId, num(it, "itemNum") * Math.max(1, count));
    }

    /** Spends one use of a tool; false when none is left (the caller answers 7003). */
    boolean use(JsonObject u, int itemId) {
        if (count(u, itemId) <= 0) return false;
        add(u, itemId, -1);
        return true;
    }

    /** A store item with the user's count. */
    JsonObject storeBean(JsonObject u, int itemId) {
        JsonObject b = item(itemId).deepCopy();
        b.addProperty("userItemNum", u == null ? 0 : count(u, itemId));
        return b;
    }

    List<JsonObject> storeList(JsonObject u, String type, boolean ownedOnly) {
        List<JsonObject> l = new ArrayList<>();
        for (int id : items.keySet()) {
            JsonObject b = storeBean(u, id);
            if ((type == null || type.isEmpty() || type.equals(str(b, "itemType"))) && (!ownedOnly || num(b, "userItemNum") > 0)) l.add(b);
        }
        return l;
    }

    /** UserInformationBean: the profile the app keeps after sign-in. */
    JsonObject info(JsonObject u) {
        JsonObject i = copy(u, "userCode", "username", "nickname", "gender", "level", "goalDifference", "avatarId", "petAvatarId",
                "photoFile", "vipFlag", "schoolVipFlag", "province", "city", "country", "schoolName", "schoolId", "birthday", "winNum",
                "loseNum", "drawNum", "crown");
        i.addProperty("levelName", levelName(num(u, "level")));
        JsonObject born = u.getAsJsonObject("birthday").getAsJsonObject("date");
        i.addProperty("age", num(born, "year") <= 1970 ? 0 : java.time.Period.between(java.time.LocalDate.of(num(born, "year"), Math.max(1, num(born, "month")),
                Math.max(1, num(born, "day"))), java.time.LocalDate.now()).getYears()); // 0 while no birthday is set
        i.addProperty("vipRemainingDay", u.get("vipFlag").getAsBoolean() ? 30 : 0);
        i.addProperty("vipAvatarFile", "@BASE@/static/vip_avatar.png");
        i.add("resource", storeBean(u, num(u, "avatarId")));
        return i;
    }

    /** GameZoneUserDtoBean: a player as the play square, friends and schools list them. */
    JsonObject zone(JsonObject u) {
        JsonObject z = copy(u, "userCode", "nickname", "photoFile", "level", "winNum", "loseNum", "crown", "gender", "vipFlag",
                "schoolName", "inviteAble", "inviterLevelRestrict", "inviterFollowRestrict", "appUserStatus", "appUserStatusDetail",
                "appConnectionStatus", "goalDifference", "avatarId", "petAvatarId", "drawNum");
        z.addProperty("proLevel", levelName(num(u, "level")));
        z.addProperty("appDeviceType", 2);
        return z;
    }

    /** Adds a school membership and makes it the current school. */
    void join(JsonObject u, String schoolName) {
        JsonObject s = school(schoolName, "");
        int id = num(s, "schoolId");
        JsonArray mine = u.getAsJsonArray("schools");
        if (!mine.contains(p(id))) mine.add(id);
        if (!s.getAsJsonArray("members").contains(p(str(u, "userCode")))) s.getAsJsonArray("members").add(str(u, "userCode"));
        u.addProperty("schoolId", id);
        u.addProperty("schoolName", schoolName);
    }

    /** Stores a finished game as a game record (GameMetaListBean fields plus sgf) and returns its id. */
    int saveGame(JsonObject meta) {
        int id = next();
        meta.addProperty("id", id);
        if (!meta.has("createTime")) meta.add("createTime", dt(System.currentTimeMillis()));
        if (!meta.has("playTime")) meta.add("playTime", meta.get("createTime"));
        games.put(id, meta);
        return id;
    }
}
