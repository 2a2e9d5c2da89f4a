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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Learning: exercises (practice, training, homework, notebook, level test), explanations, exams,
 * AI training subjects and video courses. Exercise categories: 1 capture (吃子), 2 life and death
 * (死活), 3 territory (围空). Answers are stored in {@link Memory#answers} and read back everywhere.
 */
final class Learn {
    final StandInServer s;
    final Memory st;
    final List<JsonObject> exercises = new ArrayList<>(), subjects = new ArrayList<>(), sections = new ArrayList<>();
    final Map<String, JsonObject> configs = new HashMap<>(), plans = new HashMap<>(), notes = new LinkedHashMap<>();
    final Map<Integer, JsonObject> exams = new LinkedHashMap<>(), collections = new LinkedHashMap<>();
    final Map<String, Integer> stars = new HashMap<>(), explained = new HashMap<>();
    final Map<String, JsonObject> levelTests = new HashMap<>();
    final java.util.Set<String> asked = new java.util.HashSet<>();
    final Map<String, Integer> served = new HashMap<>();
    static final String[] CATS = {"", "吃子", "死活", "围空"};
    /** The course's picture document (CourseIndexActivity.loadDocument fetches it from the server by this name). */
    static final String COURSE_DOC = "course_detail_app.json";
    /** Course progress by "userCode:sectionId" and course answers by "userCode:practiceId". */
    final Map<String, Integer> progress = new HashMap<>();
    final Map<String, String> courseAnswers = new HashMap<>();
    static final String[][] SUBJECT_TYPES = {{"opening", "布局"}, {"middle", "中盘"}, {"ending", "官子"}, {"capture", "吃子"}};

    Learn(StandInServer s) {
        this.s = s;
        this.st = s.st;
        for (int i = 0; i < 60; i++) exercises.add(makeExercise(i));
        for (int size : new int[]{13, 19}) for (int t = 0; t < SUBJECT_TYPES.length; t++) for (int k = 0; k < 5; k++) subjects.add(makeSubject(size, t, k));
        // Course rows, one per video segment: each section has parts 1-4 (1 lesson, 2 example, 3 questions, 4 summary);
        // part 3 has a choice question (A/B/C marked on the board) and a board problem (19x19 points, the right move's branch C[T]).
        for (int ch = 1; ch <= 2; ch++) for (int sec = 1; sec <= 3; sec++) for (int part = 1; part <= 4; part++) for (int seg = 1; seg <= (part == 3 ? 2 : 1); seg++) {
            int id = sections.size() + 1;
            List<JsonObject> ex = new ArrayList<>();
            if (part == 3) ex.add(seg == 1 ? o("id", id * 10 + 1, "no", 1, "correctAnswer", "A", "actualAnswer", "",
                    "data", "(;SZ[19]PL[B]C[Q{黑先，哪一手能吃掉白子？}-S{A,B,C}-CA{A}-TYPE{1}-AL{A:de,B:ce,C:ee}]AB[dc][cd][ed]AW[dd])")
                    : o("id", id * 10 + 2, "no", 2, "correctAnswer", "correct", "actualAnswer", "",
                    "data", "(;SZ[19]PL[B]C[Q{黑先，吃掉白子}-TYPE{0}]AB[dc][cd][ed]AW[dd](;B[de]C[T])(;B[ce]C[F]))"));
            sections.add(o("id", id, "courseId", 1, "chapter", ch, "section", sec, "type", 1, "chapterName", CATS[ch],
                    "sectionName", CATS[ch] + new String[]{"入门", "练习", "提高"}[sec - 1], "sectionIntro", "围棋" + CATS[ch] + "入门", "sectionCover", "@BASE@/static/course" + ch + sec + ".png",
                    "assPath", "", "visibleFlag", true, "visibleTime", dt(0), "newCourseFlag", false, "todayUpdateFlag", false, "segmentNo", seg,
                    "partNo", part, "mediaPath", "@BASE@/static/course" + id + ".mp4", "voicePath", "", "videoProgress", 0, "exercises", a(ex)));
        }
        // ---- exercises ----
        s.get("api/social/kids/exercise/user/one/{user_code}", r -> {
            JsonObject cfg = config(r.s("user_code"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject e : exercises) if (inConfig(cfg, e) && last(r.uc(), num(e, "exerciseId"), -1) == null) l.add(e);
            if (l.isEmpty()) for (JsonObject e : exercises) if (inConfig(cfg, e)) l.add(e); // all answered: round again
            if (l.isEmpty()) l.addAll(exercises);
            return settings(view(r.uc(), l.get((served.merge(r.uc(), 1, Integer::sum) - 1) % l.size()), 0), cfg);
        });
        // Level test: at most 10 capture problems (a new test starts when the user's level is set by init), then data null;
        // the AI parameters come with the level the answers give from the starting level (8+ right: one up, 3 or fewer: one down).
        s.get("api/social/kids/exercise/level/{user_code}", r -> {
            String uc = str(st.user(r.s("user_code")), "userCode");
            JsonObject t = levelTest(uc);
            JsonArray ids = t.getAsJsonArray("ids");
            if (ids.size() > 0 && last(uc, ids.get(ids.size() - 1).getAsInt(), -1) == null) return view(uc, exercise(ids.get(ids.size() - 1).getAsInt()), 0);
            for (JsonObject e : exercises) if (ids.size() < 10 && num(e, "categoryId") == 1 && !ids.contains(p(num(e, "exerciseId")))
                    && last(uc, num(e, "exerciseId"), -1) == null) {
                ids.add(num(e, "exerciseId"));
                return view(uc, e, 0);
            }
            return null;
        });
        s.get("api/social/kids/exercise/level/ai/{user_code}", r -> {
            JsonObject u = st.user(r.s("user_code")), t = levelTest(str(u, "userCode"));
            int right = 0, at = 0;
            for (JsonElement id : t.getAsJsonArray("ids")) {
                JsonObject an = last(str(u, "userCode"), id.getAsInt(), -1);
                if (an != null && an.get("correct").getAsBoolean()) right++;
            }
            for (int i = 0; i < Memory.LEVELS.length; i++) if (num(t, "base") >= Memory.LEVELS[i]) at = i;
            at = Math.max(0, Math.min(Memory.LEVELS.length - 1, at + (right >= 8 ? 1 : right <= 3 ? -1 : 0)));
            Account.setLevel(u, Memory.LEVELS[at]);
            t.addProperty("since", String.valueOf(u.get("levelTime")));
            return Social.aiPlayer(Memory.LEVELS[at]);
        });
        s.post("api/social/kids/exercise/user/answer", r -> {
            JsonObject an = o("userCode", r.uc(), "exerciseId", r.i("exerciseId", 0), "collectionId", r.i("collectionId", 0),
                    "contentId", r.i("contentId", 0), "correct", "true".equals(r.s("correct")) || "1".equals(r.s("correct")),
                    "userAnswer", r.str("userAnswer", ""), "answerDuration", r.i("answerDuration", 0), "time", System.currentTimeMillis(), "kind", "exercise");
            st.answers.add(an);
            String key = r.uc() + ":" + num(an, "exerciseId");
            if (!an.get("correct").getAsBoolean() && find(num(an, "exerciseId")) != null) notes.put(key, o("userCode", r.uc(), "exerciseId", num(an, "exerciseId"),
                    "collectionId", num(an, "collectionId"), "status", 0, "readFlag", false, "time", System.currentTimeMillis()));
            return "success";
        });
        s.get("api/social/kids/exercise/explanation/{user_code}", r -> {
            JsonObject e = exercise(r.i("exercise_id", 0));
            String key = r.uc() + ":" + num(e, "exerciseId");
            if (num(e, "explanationStatus") != 20) return a(List.of());
            if (!r.user.get("vipFlag").getAsBoolean() && !explained.containsKey(key)) {
                if (freeLeft(r.user) <= 0) return err(400, 9003, "今日免费讲解次数已用完");
                explained.put(key, (int) LocalDate.now().toEpochDay());
            }
            return a(explanation(str(e, "exerciseContent")));
        });
        s.get("api/social/kids/exercise/explanation/remaining/count/{user_code}", r -> o("freeCount", 3,
                "remainingFreeCount", freeLeft(r.user), "vipFlag", r.user.get("vipFlag")));
        s.post("api/social/kids/exercise/explanation/request/{user_code}", r -> {
            asked.add(r.uc() + ":" + exercise(r.i("exercise_id", 0)).get("exerciseId"));
            return "success";
        });
        // ---- practice settings and plans ----
        s.post("api/social/kids/exercise/plan/user/info/{user_code}", r -> { // the plan as sent (form fields or JSON) becomes the user's plan
            String uc = str(st.user(r.s("user_code")), "userCode");
            JsonObject p = plans.computeIfAbsent(uc, k -> config(uc).deepCopy());
            for (Map.Entry<String, String> e : r.params.entrySet()) p.addProperty(e.getKey(), e.getValue());
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) p.add(e.getKey(), e.getValue());
            return p;
        });
        s.get("api/social/kids/config/info/{user_code}", r -> config(r.s("user_code")));
        s.get("api/social/kids/exercise/level", r -> a(List.of(Memory.LEVEL_NAMES)));
        s.post("api/social/kids/config/update", r -> {
            JsonObject c = config(r.uc());
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) c.add(e.getKey(), e.getValue());
            return "success";
        });
        Handler plan = r -> {
            JsonObject p = plans.computeIfAbsent(r.uc(), k -> config(r.uc()).deepCopy());
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) p.add(e.getKey(), e.getValue());
            if (!p.has("planId") || num(p, "planId") == 0) p.addProperty("planId", st.next());
            p.addProperty("status", 10);
            collection(r.user, "修行计划", p);
            return "success";
        };
        s.post("api/social/kids/exercise/plan/add", plan);
        s.post("api/social/kids/exercise/plan/update", plan);
        s.get("api/social/kids/exercise/plan/user/info/{user_code}", r -> plans.get(str(st.user(r.s("user_code")), "userCode")));
        s.get("api/social/kids/exercise/category/list/using/{pid}", r -> {
            List<JsonObject> l = new ArrayList<>();
            int pid = r.i("pid", 0);
            if (pid == 0) for (int c = 1; c < CATS.length; c++) l.add(o("id", c, "name", CATS[c]));
            else if (pid < CATS.length) for (int k = 1; k <= 2; k++) l.add(o("id", pid * 10 + k, "name", CATS[pid] + (k == 1 ? "入门" : "提高")));
            return a(l);
        });
        s.get("api/social/kids/exercise/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            int cat = r.i("category_id", 0);
            for (JsonObject e : exercises) {
                boolean easy = (num(e, "exerciseNo") - 1) % 7 < 4;
                if (r.s("category_id") == null || (cat < 10 ? num(e, "categoryId") == cat : num(e, "categoryId") == cat / 10 && easy == (cat % 10 == 1)))
                    l.add(view(r.uc(), e, 0));
            }
            java.util.Comparator<JsonObject> byLevel = java.util.Comparator.comparingInt(e -> List.of(Memory.LEVEL_NAMES).indexOf(str(e, "exerciseLevel")));
            if (r.i("sort_type", 0) > 0) l.sort(r.i("sort_type", 0) == 1 ? byLevel : byLevel.reversed());
            return page(l, r);
        });
        // ---- homework ----
        s.get("api/social/kids/exercise/collection/user/list", r -> {
            JsonObject u = st.user(r.str("user_code", r.uc()));
            if (collectionsOf(str(u, "userCode")).isEmpty()) collection(u, "每日练习", config(str(u, "userCode")));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : collectionsOf(str(u, "userCode"))) {
                JsonObject h = homework(str(u, "userCode"), c);
                if (r.s("status") == null || r.i("status", -1) < 0 || num(h, "answerStatus") == r.i("status", -1)) l.add(h);
            }
            return o("content", a(slice(l, r)), "total", l.size());
        });
        s.get("api/social/kids/exercise/collection/list/{collection_id}", r -> {
            JsonObject c = collections.get(r.i("collection_id", -1));
            if (c == null) return err(400, 404, "作业不存在");
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement id : c.getAsJsonArray("exerciseIds")) l.add(settings(view(r.uc(), exercise(id.getAsInt()), num(c, "collectionId")), c));
            return a(l);
        });
        s.get("api/social/kids/exercise/collection/export/download/{collection_id}", r -> {
            JsonObject c = collections.get(r.i("collection_id", -1));
            if (c == null) return err(400, 404, "作业不存在");
            return raw("application/pdf", Play.pdf("Collection " + num(c, "collectionId") + ": " + c.getAsJsonArray("exerciseIds").size() + " exercises"));
        });
        // ---- notebook ----
        s.get("api/social/kids/user/answer/note/list", r -> {
            String uc = r.str("user_code", r.uc());
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject n : notes.values()) {
                if (!str(n, "userCode").equals(uc) || (r.s("status") != null && r.i("status", -1) >= 0 && num(n, "status") != r.i("status", -1))) continue;
                JsonObject v = view(uc, exercise(num(n, "exerciseId")), num(n, "collectionId"));
                v.addProperty("readFlag", n.get("readFlag").getAsBoolean());
                l.add(v);
            }
            if (r.i("order", 0) == 0) java.util.Collections.reverse(l);
            return page(l, r);
        });
        s.post("api/social/kids/user/answer/note/read", r -> {
            JsonObject n = notes.get(r.uc() + ":" + r.i("exerciseId", -1));
            if (n != null) n.addProperty("readFlag", true);
            return "success";
        });
        s.post("api/social/kids/user/answer/note/submit", r -> {
            JsonObject n = notes.get(r.uc() + ":" + r.i("exerciseId", -1));
            boolean right = "true".equals(r.s("correct")) || "1".equals(r.s("correct"));
            st.answers.add(o("userCode", r.uc(), "exerciseId", r.i("exerciseId", 0), "collectionId", r.i("collectionId", 0), "correct", right,
                    "userAnswer", r.str("userAnswer", ""), "answerDuration", r.i("answerDuration", 0), "time", System.currentTimeMillis(), "kind", "note"));
            if (n != null && right) n.addProperty("status", 1);
            return "success";
        });
        // ---- exams ---- levels: lifeCount problems, then captureCount capture games (aiLevel 150: 9x9, else 13x13) or containCount 19x19 games
        List<JsonObject> levels = List.of(
                o("examId", 1, "examName", "9路模拟考", "examTime", 30, "aiLevel", 150, "lifeCount", 5, "lifePassCount", 3, "captureCount", 2,
                        "capturePassCount", 1, "containCount", 0, "containPassCount", 0),
                o("examId", 2, "examName", "13路模拟考", "examTime", 45, "aiLevel", 290, "lifeCount", 5, "lifePassCount", 3, "captureCount", 2,
                        "capturePassCount", 1, "containCount", 0, "containPassCount", 0),
                o("examId", 3, "examName", "19路模拟考", "examTime", 60, "aiLevel", 490, "lifeCount", 5, "lifePassCount", 4, "captureCount", 0,
                        "capturePassCount", 0, "containCount", 1, "containPassCount", 1));
        s.get("api/social/kids/exam/list", r -> a(levels));
        s.get("api/social/kids/exam/remaining/{userCode}", r -> {
            JsonObject u = st.user(r.s("userCode"));
            return o("examCount", examQuota(u), "examRemainingCount", Math.max(0, examQuota(u) - examsTaken(u)));
        });
        s.get("api/social/kids/exam/create", r -> {
            if (examQuota(r.user) - examsTaken(r.user) <= 0) return err(400, 14001, "模拟考次数已用完");
            JsonObject lv = null;
            for (JsonObject l : levels) if (num(l, "examId") == r.i("exam_id", 1)) lv = l;
            if (lv == null) return err(400, 404, "考试不存在");
            int id = st.next(), games = num(lv, "captureCount") + num(lv, "containCount");
            List<JsonObject> ex = new ArrayList<>(), gl = new ArrayList<>();
            for (JsonObject e : exercises) if (ex.size() < num(lv, "lifeCount")) ex.add(view(r.uc(), e, id));
            for (int g = 1; g <= games; g++) gl.add(o("no", ex.size() + g, "gameResult", ""));
            JsonObject exam = copy(lv, "examId", "examName", "aiLevel", "lifeCount", "captureCount", "containCount", "lifePassCount", "capturePassCount", "containPassCount");
            for (Map.Entry<String, JsonElement> en : o("userExamId", id, "userCode", r.uc(), "boardSize", num(lv, "captureCount") == 0 ? 19 : num(lv, "aiLevel") == 150 ? 9 : 13,
                    "status", 10, "kidsExerciseList", a(ex), "gameList", a(gl), "answerDuration", 0, "certificateNo", "", "createdAt", System.currentTimeMillis()).entrySet())
                exam.add(en.getKey(), en.getValue());
            exams.put(id, exam);
            return exam(exam);
        });
        s.get("api/social/kids/exam/info", r -> exam(examOf(r.i("user_exam_id", -1))));
        s.get("api/social/kids/exam/last/info", r -> {
            int id = 0;
            for (JsonObject e : exams.values()) if (str(e, "userCode").equals(r.str("user_code", r.uc())) && num(e, "status") == 10) id = num(e, "userExamId");
            return id;
        });
        s.post("api/social/kids/exam/end/{user_exam_id}", r -> {
            JsonObject e = examOf(r.i("user_exam_id", -1));
            if (num(e, "status") == 10) {
                JsonObject v = exam(e);
                int right = 0, won = 0;
                for (JsonElement q : v.getAsJsonArray("kidsExerciseList")) if (q.getAsJsonObject().has("correct") && q.getAsJsonObject().get("correct").getAsBoolean()) right++;
                for (JsonElement g : e.getAsJsonArray("gameList")) if ("胜".equals(str(g.getAsJsonObject(), "gameResult"))) won++;
                boolean pass = right >= num(e, "lifePassCount") && won >= num(e, num(e, "captureCount") > 0 ? "capturePassCount" : "containPassCount");
                e.addProperty("status", 20);
                e.add("endTime", dt(System.currentTimeMillis()));
                e.add("answerDuration", v.get("answerDuration"));
                e.addProperty("passFlag", pass);
                if (pass) e.addProperty("certificateNo", "E" + num(e, "userExamId"));
            }
            return null;
        });
        s.post("api/social/kids/exam/game", r -> {
            JsonObject e = examOf(r.i("userExamId", -1)), g = st.games.get(r.i("gameId", -1));
            if (g == null) return err(400, 404, "对局不存在");
            String res = str(g, "gameResult"), mine = r.uc().equals(str(g, "whiteUserCode")) ? "W" : "B";
            for (JsonElement x : e.getAsJsonArray("gameList")) if (num(x.getAsJsonObject(), "no") == r.i("no", 0))
                x.getAsJsonObject().addProperty("gameResult", res.startsWith(mine) ? "胜" : res.startsWith("B") || res.startsWith("W") ? "负" : "和");
            return null;
        });
        // ---- AI training subjects ----
        s.get("api/engine/kids/subject/directory", r -> directory(r, x -> num(x, "boardSize") == r.i("board_size", 13)));
        s.get("api/engine/kids/subject/free/directory", r -> directory(r, x -> free(x, r.i("free_level", 0))));
        s.get("api/engine/kids/subject/exercise", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : subjectsOf(r.uc(), r.s("type"))) if (r.s("free_level") == null || free(x, r.i("free_level", 0))) l.add(x);
            return o("content", a(slice(l, r)), "total", l.size());
        });
        s.get("api/engine/kids/subject/user/collection/exercise", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : subjectsOf(r.uc(), null)) {
                if (num(x, "subjectNo") > 2) continue;
                x.addProperty("homeworkId", 1);
                x.addProperty("status", num(x, "userStarNum") > 0 ? 10 : 0);
                if (r.s("status") == null || r.i("status", -1) < 0 || num(x, "status") == r.i("status", -1)) l.add(x);
            }
            return o("content", a(slice(l, r)), "total", l.size());
        });
        s.get("api/engine/kids/subject", r -> {
            for (JsonObject x : subjectsOf(r.uc(), r.s("type"))) {
                if (num(x, "subjectNo") != r.i("subjectNo", 1)) continue;
                Board b = new Board(num(x, "boardSize"), moves(x));
                x.addProperty("winrate", (float) b.winrate(7.5));
                x.addProperty("delta", (float) b.delta(7.5));
                return x;
            }
            return err(400, 404, "题目不存在");
        });
        s.get("api/engine/kids/subject/judge", r -> {
            JsonObject x = subject(r.i("id", -1));
            Board b = new Board(num(x, "boardSize"), r.s("moves"));
            double lead = ("BLACK".equals(str(x, "humanColor")) ? 1 : -1) * b.delta(7.5);
            int score = lead > 10 ? 3 : lead > 3 ? 2 : lead > 0 ? 1 : 0;
            stars.merge(r.uc() + ":" + num(x, "id"), score, Math::max);
            st.answers.add(o("userCode", r.uc(), "exerciseId", num(x, "id"), "correct", score > 0, "time", System.currentTimeMillis(), "kind", "subject"));
            double win = "BLACK".equals(str(x, "humanColor")) ? b.winrate(7.5) : 1 - b.winrate(7.5); // the app shows it as a percent
            return o("winrate", (float) (Math.round(win * 1000) / 10.0), "delta", (float) lead,
                    "score", score, "timeOutFailDetail", "");
        });
        s.get("api/engine/kids/subject/summary", r -> {
            List<JsonObject> ab = new ArrayList<>(), hz = new ArrayList<>();
            for (String[] t : SUBJECT_TYPES) {
                int got = 0, all = 0;
                for (JsonObject x : subjectsOf(r.uc(), null)) {
                    if (!str(x, "freeType").equals(t[0])) continue;
                    got += num(x, "userStarNum");
                    all += 3;
                }
                ab.add(o("name", t[1], "pnRate", got / (float) all, "ability", got * 3 >= all ? "强" : "待提高"));
                hz.add(o("type", t[0], "name", t[1], "score", got * 100f / all));
            }
            hz.sort((a1, b1) -> Float.compare(a1.get("score").getAsFloat(), b1.get("score").getAsFloat()));
            return o("ability", a(ab), "horizontal", a(hz), "recommend", "多练习" + str(hz.get(0), "name"));
        });
        s.get("api/engine/kids/subject/free/detail", r -> {
            int level = r.i("free_level", 190), total = 0, got = 0;
            JsonObject next = null, last = null;
            for (JsonObject x : subjectsOf(r.uc(), null)) {
                if (!free(x, level)) continue;
                total += 3;
                got += num(x, "userStarNum");
                if (num(x, "userStarNum") > 0) last = x;
                else if (next == null) next = x;
            }
            return o("aiLevel", level, "totalStarNum", total, "totalUserStarNum", got, "nextSubjectSgfDto", next, "lastSubjectSgfDto", last);
        });
        // ---- courses ----
        s.get("api/engine/mall/goods/options/{id}", r -> a(List.of(o("id", 1, "goodsId", r.i("id", 1), "goodsName", "围棋启蒙课", "optionsId", 1,
                "optionsName", "启蒙班", "listPrice", 199.0, "discountPrice", 99.0, "directPay", 1, "balancePay", 0, "validFlag", r.user.get("vipFlag"),
                "virtualGoods", true, "stock", 999, "cover", "@BASE@/static/course.png", "img", "@BASE@/static/course.png",
                "optionsDetail", GSON.toJson(o("kids_applicable_level", "25k-15k", "options_img_name", "static/course", "kids_options_img",
                        "static/course.png", "purchased_discount", 0, "description", "从零开始学围棋", "teacher", "李老师",
                        "media_detail_doc", a(List.of("course_detail")), "media_detail_doc_kids", a(List.of(COURSE_DOC)),
                        "detail", a(List.of("认识棋盘", "吃子入门"))))))));
        s.get("api/engine/course/media/{courseId}/section", r -> a(sectionsOf(r.uc())));
        s.get("api/engine/course/media/{courseId}/star", r -> {
            Map<String, int[]> n = new LinkedHashMap<>();
            for (JsonObject sec : sectionsOf(r.uc())) {
                int[] c = n.computeIfAbsent(num(sec, "chapter") + ":" + num(sec, "section"), k -> new int[]{num(sec, "chapter"), num(sec, "section"), 0, 1});
                for (JsonElement e : sec.getAsJsonArray("exercises")) {
                    JsonObject q = e.getAsJsonObject();
                    if (str(q, "correctAnswer").equals(str(q, "actualAnswer"))) c[2]++;
                }
                if (num(sec, "videoProgress") < 100) c[3] = 0;
            }
            List<JsonObject> l = new ArrayList<>();
            for (int[] c : n.values()) l.add(o("chapterNo", c[0], "sectionNo", c[1], "starNum", c[2] + c[3]));
            return a(l);
        });
        // the course's picture document as the app fetches it: the first media_detail_doc_kids name of the goods options
        s.open("GET", COURSE_DOC, r -> flat(o("content", a(List.of(o("imgs", "static/course_detail.png"))))));
        s.post("api/engine/course/media/answer/{practiceId}", r -> {
            for (JsonObject sec : sections) for (JsonElement e : sec.getAsJsonArray("exercises")) {
                if (num(e.getAsJsonObject(), "id") == r.i("practiceId", -1)) courseAnswers.put(r.uc() + ":" + r.i("practiceId", -1), r.str("actual", ""));
            }
            return null;
        });
        s.post("api/engine/course/media/section/progress/{sectionId}", r -> {
            for (JsonObject sec : sections) if (num(sec, "id") == r.i("sectionId", -1)) progress.put(r.uc() + ":" + num(sec, "id"), r.i("videoProgress", 100));
            return null;
        });
    }

    /** A capture problem on 9x9: white stone with one liberty left; black takes it. */
    JsonObject makeExercise(int i) {
        int cat = 1 + i % 3, x = 2 + (i * 3) % 5, y = 2 + (i * 7) % 5;
        String sgf = "(;SZ[9]PL[B]C[Q{黑先，" + CATS[cat] + "}-TYPE{0}]AB[" + pt(x - 1, y) + "][" + pt(x + 1, y) + "][" + pt(x, y - 1) + "]AW[" + pt(x, y)
                + "];B[" + pt(x, y + 1) + "]C[T])";
        String lv = Memory.LEVEL_NAMES[i % 7];
        return o("exerciseId", 100 + i, "contentId", 100 + i, "exerciseNo", i + 1, "categoryId", cat, "fatherCategory", CATS[cat],
                "exerciseContent", sgf, "exerciseLevel", lv, "exerciseLevelName", lv, "exerciseRd", "", "answerCount", 2, "answerTime", 60000,
                "thinkTime", 30000, "promptsCount", 1, "usePromptsCount", 0, "questionSpeechUrl", "", "explainFlag", true, "videoFlag", false,
                "trialFlag", true, "explanationStatus", i % 2 == 0 ? 20 : 0);
    }

    /** The course's sections with the user's video progress and answers. */
    List<JsonObject> sectionsOf(String uc) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject sec : sections) {
            JsonObject c = sec.deepCopy();
            c.addProperty("videoProgress", progress.getOrDefault(uc + ":" + num(sec, "id"), 0));
            for (JsonElement e : c.getAsJsonArray("exercises")) {
                JsonObject q = e.getAsJsonObject();
                q.addProperty("actualAnswer", courseAnswers.getOrDefault(uc + ":" + num(q, "id"), ""));
            }
            l.add(c);
        }
        return l;
    }

    /** Milliseconds of the explanation's audio clip (/static/explain.mp3) for one step. */
    static final int EXPLAIN_MS = 1000; // the one-second silent clip that Files serves

    /**
     * A teacher's explanation of a problem: one clip a step of its answer line (the moves of the first variation from the
     * problem's position), each with the position after that step; durations in milliseconds.
     */
    static List<JsonObject> explanation(String sgf) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\(?(;[BW]\\[[a-z]{0,2}\\](?:[A-Z]+\\[[^\\]]*\\])*)").matcher(sgf);
        List<JsonObject> l = new ArrayList<>();
        int at = -1;
        StringBuilder line = new StringBuilder();
        String head = null;
        while (m.find() && (at < 0 || m.start() == at)) {
            if (head == null) head = sgf.substring(0, m.start());
            line.append(m.group(1));
            at = m.end();
            l.add(o("order", l.size() + 1, "duration", EXPLAIN_MS, "voicePath", "@BASE@/static/explain.mp3", "sgf", head + line + ")"));
        }
        if (l.isEmpty()) l.add(o("order", 1, "duration", EXPLAIN_MS, "voicePath", "@BASE@/static/explain.mp3", "sgf", sgf));
        return l;
    }

    static String pt(int x, int y) {
        return "" + (char) ('a' + x) + (char) ('a' + y);
    }

    /**
     * A position reached by the stand-in's engine playing 6 + 2k + t moves on a 13x13 or 19x19 board, as a subject to play on.
     * Free training offers the 13x13 subjects to AI levels below 700 and the 19x19 ones from 700 (the boards the directory
     * shows by the user's level).
     */
    JsonObject makeSubject(int size, int t, int k) {
        Board b = new Board(size, null);
        StringBuilder sgf = new StringBuilder("(;SZ[" + size + "]KM[7.5]");
        int moves = 6 + k * 2 + t, level = size == 13 ? 150 + 40 * k : 700 + 100 * k;
        for (int i = 0; i < moves; i++) {
            int mv = b.candidates().get((i * 7 + t + k) % 3);
            b.play(mv);
            sgf.append(';').append(i % 2 == 0 ? 'B' : 'W').append('[').append(pt(mv % size, mv / size)).append(']');
        }
        return o("id", 500 + subjects.size(), "type", SUBJECT_TYPES[t][0] + "_" + size, "typeName", SUBJECT_TYPES[t][1], "subjectNo", k + 1,
                "boardSize", size, "aiLevel", level, "level", level, "freeStartLevel", size == 13 ? 100 : 700, "freeEndLevel", size == 13 ? 699 : 1400,
                "freeType", SUBJECT_TYPES[t][0],
                "humanColor", moves % 2 == 0 ? "BLACK" : "WHITE", "moveNum", moves, "requiredMoves", 10, "sgf", sgf.append(')').toString(),
                "createTime", dt(0), "creatorNickname", "教研组", "gameId", 0, "homeworkId", 0, "mediaPath", "", "status", 0, "blackWinrate", 0.5f);
    }

    static String moves(JsonObject subject) {
        JsonObject m = o("sgf", str(subject, "sgf"), "boardSize", num(subject, "boardSize"));
        return Play.moves(m);
    }

    JsonObject subject(int id) {
        for (JsonObject x : subjects) if (num(x, "id") == id) return x;
        throw stop(400, 404, "题目不存在");
    }

    /** Subjects of a type with the user's stars; a later one stays locked for non-VIP users until the one before has a star. */
    List<JsonObject> subjectsOf(String uc, String type) {
        List<JsonObject> l = new ArrayList<>();
        boolean vip = st.user(uc).get("vipFlag").getAsBoolean(), prevDone = true;
        String prevType = "";
        for (JsonObject x : subjects) {
            if (!str(x, "type").equals(prevType)) prevDone = true;
            prevType = str(x, "type");
            JsonObject c = x.deepCopy();
            int got = stars.getOrDefault(uc + ":" + num(x, "id"), 0);
            c.addProperty("userStarNum", got);
            c.addProperty("locked", !vip && !prevDone);
            prevDone = got > 0;
            if (type == null || type.isEmpty() || type.equals(str(x, "type"))) l.add(c);
        }
        return l;
    }

    /** The subject types that hold subjects kept by the filter, with their stars. */
    JsonElement directory(StandInServer.Req r, java.util.function.Predicate<JsonObject> keep) {
        Map<String, JsonObject> l = new LinkedHashMap<>();
        for (JsonObject x : subjectsOf(r.uc(), null)) {
            if (!keep.test(x) || (r.s("parent_type") != null && !r.s("parent_type").equals(str(x, "type")))) continue;
            JsonObject d = l.computeIfAbsent(str(x, "type"), k -> o("type", k, "name", str(x, "typeName"), "starNum", 0, "userStarNum", 0));
            d.addProperty("starNum", num(d, "starNum") + 3);
            d.addProperty("userStarNum", num(d, "userStarNum") + num(x, "userStarNum"));
        }
        return a(l.values());
    }

    /** Whether free training at the AI level offers the subject. */
    static boolean free(JsonObject subject, int level) {
        return num(subject, "freeStartLevel") <= level && level <= num(subject, "freeEndLevel");
    }

    /** The user's current level test: its starting level, the problems served, and the level setting it belongs to. */
    JsonObject levelTest(String uc) {
        JsonObject u = st.user(uc), t = levelTests.get(uc);
        if (t == null || !str(t, "since").equals(String.valueOf(u.get("levelTime"))))
            levelTests.put(uc, t = o("since", String.valueOf(u.get("levelTime")), "base", num(u, "level"), "ids", new JsonArray()));
        return t;
    }

    JsonObject exercise(int id) {
        JsonObject e = find(id);
        if (e == null) throw stop(400, 404, "题目不存在: " + id);
        return e;
    }

    JsonObject find(int id) {
        for (JsonObject e : exercises) if (num(e, "exerciseId") == id) return e;
        return null;
    }

    /** The user's last answer to an exercise (in a collection, or anywhere with -1). */
    JsonObject last(String uc, int exerciseId, int collectionId) {
        JsonObject found = null;
        for (JsonObject an : st.answers) {
            if (uc.equals(str(an, "userCode")) && num(an, "exerciseId") == exerciseId && !"subject".equals(str(an, "kind"))
                    && (collectionId < 0 || num(an, "collectionId") == collectionId)) found = an;
        }
        return found;
    }

    /** ExerciseBean with the user's answer state. */
    JsonObject view(String uc, JsonObject e, int collectionId) {
        JsonObject v = e.deepCopy(), an = last(uc, num(e, "exerciseId"), collectionId == 0 ? -1 : collectionId);
        v.addProperty("collectionId", collectionId);
        if (an != null) {
            v.add("correct", an.get("correct"));
            v.add("userAnswer", an.get("userAnswer"));
            v.add("answerDuration", an.get("answerDuration"));
            v.add("answerCreateTime", dt(an.get("time").getAsLong()));
        }
        JsonObject n = notes.get(uc + ":" + num(e, "exerciseId"));
        v.addProperty("readFlag", n != null && n.get("readFlag").getAsBoolean());
        if (num(e, "explanationStatus") != 20 && asked.contains(uc + ":" + num(e, "exerciseId"))) v.addProperty("explanationStatus", 10);
        return v;
    }

    JsonObject config(String user) {
        String uc = str(st.user(user), "userCode");
        return configs.computeIfAbsent(uc, k -> o("id", st.next(), "userCode", k, "chooseLevelFlag", false, "startLevelName", "25k",
                "endLevelName", "1d", "categoryIds", a(List.of(0, 40, 67)), "answerCount", 2, "answerTime", 60000, "thinkTime", 30000, "trialFlag", true,
                "promptsCount", 1, "explainFlag", true, "nextDate", day(System.currentTimeMillis() + 86400000), "exerciseSize", 5,
                "week", a(List.of(1, 2, 3, 4, 5, 6, 7)), "status", 0, "planId", 0, "planType", 10));
    }

    /** Whether the exercise is in the config's categories and, when it chooses levels, between its start and end level. */
    boolean inConfig(JsonObject cfg, JsonObject e) {
        JsonArray cats = cfg.has("categoryIds") && cfg.get("categoryIds").isJsonArray() ? cfg.getAsJsonArray("categoryIds") : new JsonArray();
        List<String> names = List.of(Memory.LEVEL_NAMES);
        int lv = names.indexOf(str(e, "exerciseLevel"));
        boolean levels = !cfg.has("chooseLevelFlag") || !cfg.get("chooseLevelFlag").getAsBoolean()
                || (names.indexOf(str(cfg, "startLevelName")) <= lv && lv <= names.indexOf(str(cfg, "endLevelName")));
        return levels && (cats.size() == 0 || cats.contains(p(new int[]{-1, 0, 40, 67}[num(e, "categoryId")])));
    }

    /** The exercise with the solving settings of the config or homework that serves it: chances, times, prompts, trial and explanation. */
    static JsonObject settings(JsonObject v, JsonObject cfg) {
        for (String k : new String[]{"answerCount", "answerTime", "thinkTime", "promptsCount", "trialFlag", "explainFlag"}) if (cfg.has(k)) v.add(k, cfg.get(k));
        return v;
    }

    /** A homework collection of the next exercises the user has not answered, by the config's categories and size. */
    void collection(JsonObject u, String name, JsonObject cfg) {
        int id = st.next();
        JsonArray ids = new JsonArray();
        for (JsonObject e : exercises) {
            if (ids.size() < Math.max(1, num(cfg, "exerciseSize")) && inConfig(cfg, e) && last(str(u, "userCode"), num(e, "exerciseId"), -1) == null)
                ids.add(num(e, "exerciseId"));
        }
        collections.put(id, o("collectionId", id, "userCode", str(u, "userCode"), "name", name, "exerciseIds", ids, "planId", num(cfg, "planId"),
                "createdAt", System.currentTimeMillis(), "answerCount", num(cfg, "answerCount"), "answerTime", num(cfg, "answerTime"),
                "thinkTime", num(cfg, "thinkTime"), "promptsCount", num(cfg, "promptsCount"), "trialFlag", cfg.get("trialFlag"), "explainFlag", cfg.get("explainFlag"),
                "categoryIds", String.valueOf(cfg.get("categoryIds"))));
    }

    List<JsonObject> collectionsOf(String uc) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : collections.values()) if (str(c, "userCode").equals(uc)) l.add(0, c);
        return l;
    }

    JsonObject homework(String uc, JsonObject c) {
        int answered = 0;
        for (JsonElement id : c.getAsJsonArray("exerciseIds")) if (last(uc, id.getAsInt(), num(c, "collectionId")) != null) answered++;
        int size = c.getAsJsonArray("exerciseIds").size();
        return o("collectionId", num(c, "collectionId"), "name", str(c, "name"), "createTime", day(c.get("createdAt").getAsLong()),
                "categoryIds", str(c, "categoryIds").replaceAll("[\\[\\]]", ""), "avgLevelName", "15k", "exerciseSize", size,
                "answerTime", num(c, "answerTime"), "answerCount", num(c, "answerCount"), "answerExerciseCount", answered,
                "answerStatus", answered == 0 ? 0 : answered < size ? 10 : 20, "creatorNickname", "系统", "creatorUserCode", "",
                "explainFlag", !c.has("explainFlag") || c.get("explainFlag").getAsBoolean(), "trialFlag", !c.has("trialFlag") || c.get("trialFlag").getAsBoolean(),
                "promptsCount", num(c, "promptsCount"), "thinkTime", num(c, "thinkTime"),
                "planId", num(c, "planId") == 0 ? null : num(c, "planId"));
    }

    int freeLeft(JsonObject u) {
        int today = (int) LocalDate.now().toEpochDay(), used = 0;
        for (Map.Entry<String, Integer> e : explained.entrySet()) if (e.getKey().startsWith(str(u, "userCode") + ":") && e.getValue() == today) used++;
        return Math.max(0, 3 - used);
    }

    /** Exams allowed: VIP three a day, others one a month. */
    static int examQuota(JsonObject u) {
        return u.get("vipFlag").getAsBoolean() ? 3 : 1;
    }

    int examsTaken(JsonObject u) {
        boolean vip = u.get("vipFlag").getAsBoolean();
        LocalDate now = LocalDate.now(), from = vip ? now : now.withDayOfMonth(1);
        long since = from.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        int n = 0;
        for (JsonObject e : exams.values()) if (str(e, "userCode").equals(str(u, "userCode")) && e.get("createdAt").getAsLong() >= since) n++;
        return n;
    }

    JsonObject examOf(int id) {
        JsonObject e = exams.get(id);
        if (e == null) throw stop(400, 404, "考试不存在");
        return e;
    }

    /** ExamEntity data: the exam with each exercise's answer state and, while it runs, the answer time used (s). */
    JsonObject exam(JsonObject e) {
        JsonObject v = e.deepCopy();
        JsonArray list = new JsonArray();
        long dur = 0;
        for (JsonElement x : e.getAsJsonArray("kidsExerciseList")) {
            JsonObject q = view(str(e, "userCode"), x.getAsJsonObject(), num(e, "userExamId"));
            dur += num(q, "answerDuration");
            list.add(q);
        }
        v.add("kidsExerciseList", list);
        if (num(e, "status") == 10) v.addProperty("answerDuration", dur / 1000);
        v.remove("createdAt");
        v.remove("userCode");
        v.remove("examId");
        return v;
    }
}
