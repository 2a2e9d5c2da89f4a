/*
 * Supplies static setup data for games: board-size and rule modes, the rule list, handicap and
 * komi options per size, time-control choices, AI opponents and fixed capture positions. Most
 * lists are built on first call and cached in public static fields, so later calls return the same
 * list instance, and a change a caller makes to it is seen by every later caller. AI entries are
 * parsed from a runtime info string held by InfoManager, and capture positions from a bundled JSON
 * asset. The finder methods read through these loaders rather than the fields. The remaining
 * methods map rule strings and sizes to names, limits, move sequences and a request payload.
 */
package com.selsato.kids.main.square;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.selsato.kids.KidsApplication;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.pve.m.AiInfoBean;
import com.selsato.kids.main.pve.m.CaptureRandomBean;
import com.selsato.kids.main.square.setting.m.Even;
import com.selsato.kids.main.square.setting.m.PlayCountDownNum;
import com.selsato.kids.main.square.setting.m.PlayCountDownTime;
import com.selsato.kids.main.square.setting.m.PlayMainTime;
import com.selsato.kids.main.square.setting.m.Rule;
import com.selsato.kids.utils.MapUtil;
import com.google.common.reflect.TypeToken;

import app.board.GoUtils;
import app.board.NumberUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 对弈数据提供器
 */
public class PlayProvider {

    /**
     * Each constant pairs a board size with komi, rule and handicap values, all three kept as
     * strings; the two capture modes use rule "capture" and the rest "chinese".
     */
    public enum PlayMode{
        SIZE_9_C_3(9, "43", "capture", "0"),
        SIZE_13_C_5(13, "85", "capture", "0"),
        SIZE_9(9, "7.0", "chinese", "0"),
        SIZE_13(13, "7.5", "chinese", "0"),
        SIZE_19(19, "7.5", "chinese", "0");

        public final int size;
        public final String komi;
        public final String rule;
        public final String handicap;

        PlayMode(int size, String komi, String rule, String handicap) {
            this.size = size;
            this.komi = komi;
            this.rule = rule;
            this.handicap = handicap;
        }
    }

    /**
     * Each cache starts null and is filled by its getter; setting one back to null makes the next
     * getter call rebuild or reparse it.
     */
    public static List<Rule> rules;
    public static List<PlayMainTime> mainTimes;
    public static List<PlayCountDownTime> countDownTimes;
    public static List<PlayCountDownNum> countDownNums;
    public static List<Even> evensSize9;
    public static List<Even> evensSize13;
    public static List<Even> evensSize19;
    public static List<AiInfoBean.DataBean> aiInfos;
    public static List<CaptureRandomBean> captureRandoms;

    /**
     * Lists territory rules for 19, 13 and 9 first, then the 13 and 9 capture rules, each pairing
     * a display name with size and rule string.
     */
    public static List<Rule> getRules() {
        if (rules == null){
            rules = new ArrayList<>();
            rules.add(new Rule("19路围空", 19, "chinese"));
            rules.add(new Rule("13路围空", 13, "chinese"));
            rules.add(new Rule("9路围空", 9, "chinese"));
            rules.add(new Rule("13路吃5子", 13, "capture"));
            rules.add(new Rule("9路吃3子", 9, "capture"));
        }
        return rules;
    }

    /**
     * Each bound is inclusive, so 240 still yields three modes while 241 yields SIZE_13_C_5,
     * SIZE_9 and SIZE_13; negative scores land in the first branch. Adjacent bands overlap by one
     * or two modes.
     */
    public static List<PlayMode> getPlayModesForElo(int eloScore) {
        List<PlayMode> availableModes = new ArrayList<>();

        if (eloScore <= 190) {
            // ELO 0-190: 只有9路吃3子
            availableModes.add(PlayMode.SIZE_9_C_3);
        } else if (eloScore <= 240) {
            // ELO 191-240: 9路吃3子, 13路吃5子, 9路围空
            availableModes.add(PlayMode.SIZE_9_C_3);
            availableModes.add(PlayMode.SIZE_13_C_5);
            availableModes.add(PlayMode.SIZE_9);
        } else if (eloScore <= 290) {
            // ELO 241-290: 13路吃5子, 9路围空, 13路围空
            availableModes.add(PlayMode.SIZE_13_C_5);
            availableModes.add(PlayMode.SIZE_9);
            availableModes.add(PlayMode.SIZE_13);
        } else if (eloScore <= 620) {
            // ELO 291-620: 9路围空, 13路围空, 19路围空
            availableModes.add(PlayMode.SIZE_9);
            availableModes.add(PlayMode.SIZE_13);
            availableModes.add(PlayMode.SIZE_19);
        } else if (eloScore <= 1100) {
            // ELO 621-1100: 13路围空, 19路围空
            availableModes.add(PlayMode.SIZE_13);
            availableModes.add(PlayMode.SIZE_19);
        } else {
            // ELO > 1100: 只有19路围空
            availableModes.add(PlayMode.SIZE_19);
        }

        return availableModes;
    }

    public static AiInfoBean.DataBean findAiByExactElo(int eloScore) {
        List<AiInfoBean.DataBean> aiInfoBeans = loadAiInfos();
        if (aiInfoBeans == null || aiInfoBeans.isEmpty()) return null;
        // Linear scan in list order, so when several entries share the score the first one is
        // returned.
        for (int i = 0; i < aiInfoBeans.size(); i++) {
            AiInfoBean.DataBean aiInfoBean = aiInfoBeans.get(i);
            if (aiInfoBean.eloScore == eloScore) {
                return aiInfoBean;
            }
        }
        // A score with no exact match gets the last entry. A null or empty list returns null.
        return aiInfoBeans.get(aiInfoBeans.size() - 1);
    }

    public static List<AiInfoBean.DataBean> loadAiInfos() {
        if (aiInfos == null){
            // The empty placeholder is assigned before parsing, so an empty runtime string leaves
            // an empty list cached and later calls do not check the string again.
            aiInfos = new ArrayList<>();
            try {
                String aiInfo = InfoManager.getInstance().getRuntimeInfo().aiNameListStr;
                if (!TextUtils.isEmpty(aiInfo)) {
                    // If the parsed bean has no data, aiInfos becomes null and the next call
                    // parses again. A thrown exception is logged, nothing is cached, and an
                    // empty list is returned so the next call parses again.
                    aiInfos = GsonUtils.fromJson(aiInfo, AiInfoBean.class).data;
                }
            } catch (Exception e) {
                e.printStackTrace();
                aiInfos = null;
                return new ArrayList<>();
            }
        }

        return aiInfos != null ? aiInfos : new ArrayList<>();
    }

    public static List<CaptureRandomBean> loadCaptureRandoms() {
        if (captureRandoms == null){
            // The empty placeholder stays cached if the asset read throws IOException, so a failed
            // read is not retried on later calls.
            captureRandoms = new ArrayList<>();
            try {
                InputStream inputStream = KidsApplication.instance.getAssets().open("capture_random_situation.json");
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder sb = new StringBuilder();
                String line;
                // readLine drops line terminators, so the lines are joined with no newlines
                // between them; JSON allows this as long as no line break falls inside a string
                // value.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                captureRandoms = GsonUtils.fromJson(sb.toString(), new TypeToken<List<CaptureRandomBean>>(){}.getType());

                reader.close();
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return captureRandoms;
    }

    /**
     * 按当前时间从指定路数的固定局面中选取一个
     */
    public static String getRandomFixedSituation(int boardSize) {
        List<CaptureRandomBean> captureRandomBeans = loadCaptureRandoms();
        // The first bean for the board size that has situations wins; a later bean for the same
        // size is reached only when earlier ones have a null or empty list. No match returns "".
        for (int i = 0; i < captureRandomBeans.size(); i++) {
            CaptureRandomBean captureRandomBean = captureRandomBeans.get(i);
            if (boardSize == captureRandomBeans.get(i).boardSize) {
                List<String> fixedSituations = captureRandomBean.fixedSituations;
                if (fixedSituations != null && !fixedSituations.isEmpty()) {
                    // The index is the current time in milliseconds modulo the count, so it is
                    // never negative; at 1003 ms with 4 situations it is 1003 % 4 = 3, the fourth
                    // entry.
                    long index = System.currentTimeMillis() % captureRandomBean.fixedSituations.size();
                    return captureRandomBean.fixedSituations.get((int) index);
                }
            }
        }
        return "";
    }

    /**
     * Any rule other than "chinese" gets a capture label, and any size other than 9 gets the
     * five-stone one, so (13, "capture") gives "13路吃5子" and (19, "other") gives "19路吃5子".
     */
    public static String buildRuleName(int size, String rule){
        String ruleName = size + "路";
        if ("chinese".equals(rule)){
            ruleName += "围空";
        }else{
            if (9 == size){
                ruleName += "吃3子";
            }else{
                ruleName += "吃5子";
            }
        }
        return ruleName;
    }

    /**
     * Capture rules get a new single-entry list on each call, with komi 43 or 85 matching the
     * capture PlayMode values. Other rules share the cached per-size lists, and any size other
     * than 9 or 13 gets the 19 list.
     */
    public static List<Even> getEvenList(int size, String rule){
        if ("capture".equals(rule)) {
            List<Even> evenList = new ArrayList<>();
            if (9 == size) {
                evenList.add(new Even("标准开局", 43f, 0, ""));
            } else {
                evenList.add(new Even("标准开局", 85f, 0, ""));
            }
            return evenList;
        }else {
            switch (size) {
                case 9:
                    return getEvensSize9();
                case 13:
                    return getEvensSize13();
                default:
                    return getEvensSize19();
            }
        }
    }

    /**
     * The arguments are name, komi, handicap stone count and description. In each description the
     * number is half the komi value, so 7.5 gives 3.75 and 5 gives 2.5. The first two entries both
     * have 0 stones.
     */
    public static List<Even> getEvensSize13() {
        if (evensSize13 == null){
            evensSize13 = new ArrayList<>();
            evensSize13.add(new Even("分先", 7.5f, 0, "黑贴3.75子"));
            evensSize13.add(new Even("让先", 0f, 0, "黑贴0子"));
            evensSize13.add(new Even("让2子", 2f, 2,"黑贴1子"));
            evensSize13.add(new Even("让3子", 3f, 3,"黑贴1.5子"));
            evensSize13.add(new Even("让4子", 4f, 4,"黑贴2子"));
            evensSize13.add(new Even("让5子", 5f, 5,"黑贴2.5子"));
        }
        return evensSize13;
    }

    public static List<Even> getEvensSize19() {
        if (evensSize19 == null){
            evensSize19 = new ArrayList<>();
            evensSize19.add(new Even("分先", 7.5f, 0, "黑贴3.75子"));
            evensSize19.add(new Even("让先", 0f, 0,"黑贴0子"));
            evensSize19.add(new Even("让2子", 2f, 2, "黑贴1子"));
            evensSize19.add(new Even("让3子", 3f, 3, "黑贴1.5子"));
            evensSize19.add(new Even("让4子", 4f, 4, "黑贴2子"));
            evensSize19.add(new Even("让5子", 5f, 5, "黑贴2.5子"));
            evensSize19.add(new Even("让6子", 6f, 6, "黑贴3子"));
            evensSize19.add(new Even("让7子", 7f, 7, "黑贴3.5子"));
            evensSize19.add(new Even("让8子", 8f, 8, "黑贴4子"));
            evensSize19.add(new Even("让9子", 9f, 9, "黑贴4.5子"));
        }
        return evensSize19;
    }

    public static List<Even> getEvensSize9() {
        if (evensSize9 == null){
            evensSize9 = new ArrayList<>();
            evensSize9.add(new Even("分先", 7f, 0, "黑贴3.5子"));
            evensSize9.add(new Even("让先", 0f, 0, "黑贴0子"));
            evensSize9.add(new Even("让2子", 2f, 2,"黑贴1子"));
            evensSize9.add(new Even("让3子", 3f, 3,"黑贴1.5子"));
            evensSize9.add(new Even("让4子", 4f, 4,"黑贴2子"));
        }
        return evensSize9;
    }

    /**
     * Capture always returns a new Even for the size. Otherwise the first entry whose komi equals
     * komiE exactly wins, using float equality, and handicapE plays no part: komiE 7.5 on size 13
     * returns "分先", while 1.0 matches nothing and returns null.
     */
    public static Even findEven(String toE, int sizeE, float komiE, int handicapE){
        if ("capture".equals(toE)) {
            if (9 == sizeE) {
                return new Even("标准开局", 43f, 0, "");
            } else {
                return new Even("标准开局", 85f, 0, "");
            }
        }else {
            List<Even> evenList = getEvenList(sizeE, toE);
            for (Even even : evenList) {
                if (even.komi == komiE) {
                    return even;
                }
            }
        }
        return null;
    }

    /**
     * Offers counts of 0, 1, 2, 3, 5 and 10, with 0 first.
     */
    public static List<PlayCountDownNum> getCountDownNums() {
        if (countDownNums == null){
            countDownNums = new ArrayList<>();
            countDownNums.add(new PlayCountDownNum(0));
            countDownNums.add(new PlayCountDownNum(1));
            countDownNums.add(new PlayCountDownNum(2));
            countDownNums.add(new PlayCountDownNum(3));
            countDownNums.add(new PlayCountDownNum(5));
            countDownNums.add(new PlayCountDownNum(10));
        }

        return countDownNums;
    }

    /**
     * Values are multiples of 1000, from 10,000 up to 60,000.
     */
    public static List<PlayCountDownTime> getCountDownTimes() {
        if (countDownTimes == null){
            countDownTimes = new ArrayList<>();
            countDownTimes.add(new PlayCountDownTime(10 * 1000));
            countDownTimes.add(new PlayCountDownTime(20 * 1000));
            countDownTimes.add(new PlayCountDownTime(30 * 1000));
            countDownTimes.add(new PlayCountDownTime(40 * 1000));
            countDownTimes.add(new PlayCountDownTime(60 * 1000));
        }

        return countDownTimes;
    }

    /**
     * Values are 0 followed by multiples of 300000, ending at 300000 * 24 = 7,200,000.
     */
    public static List<PlayMainTime> getMainTimes() {
        if (mainTimes == null){
            mainTimes = new ArrayList<>();
            mainTimes.add(new PlayMainTime(0));
            mainTimes.add(new PlayMainTime(300000));
            mainTimes.add(new PlayMainTime(300000 * 2));
            mainTimes.add(new PlayMainTime(300000 * 3));
            mainTimes.add(new PlayMainTime(300000 * 4));
            mainTimes.add(new PlayMainTime(300000 * 6));
            mainTimes.add(new PlayMainTime(300000 * 8));
            mainTimes.add(new PlayMainTime(300000 * 9));
            mainTimes.add(new PlayMainTime(300000 * 12));
            mainTimes.add(new PlayMainTime(300000 * 15));
            mainTimes.add(new PlayMainTime(300000 * 18));
            mainTimes.add(new PlayMainTime(300000 * 24));
        }
        return mainTimes;
    }

    /**
     * Sizes 9 and 13 get 24 and 40, and every other size, 19 included, gets 100.
     */
    public static int getMaxMoves(int boardSize) {
        switch (boardSize) {
            case 9:
                return 24;
            case 13:
                return 40;
            default:
                return 100;
        }
    }

    /**
     * Territory rules get 4, 6 or 10 by size, with any size other than 9 or 13 treated as 19;
     * every other rule string gets 2.
     */
    public static int getHandicapLimit(String toE, int sizeE){
        if ("chinese".equals(toE)) {
            switch (sizeE) {
                case 9:
                    return 4;
                case 13:
                    return 6;
                default:
                    return 10;
            }
        }else{
            return 2;
        }
    }

    /**
     * Capture counts are fixed: 6 only for the "random" layout on size 13, otherwise 4, and
     * handicapE is ignored. For territory the count comes from the elements of the sequence
     * MapUtil returns for the rule, size and handicap.
     */
    public static int countHandicapStones(String toE, int sizeE, int handicapE, String bxE) {
        if ("capture".equals(toE)) {
            if ("random".equals(bxE) && 13 == sizeE) {
                return 6;
            } else {
                return 4;
            }
        } else {
            String sequence = MapUtil.getHandicapSituation(toE, sizeE, handicapE);
            return GoUtils.countElements(sequence);
        }
    }

    /**
     * "B+7.5" becomes "B+3.75" and "W+3" becomes "W+1.5", since the half is appended through
     * float-to-string conversion. A value without a digit, such as "B+R", or one whose tail fails
     * to parse is returned unchanged, because the parse exception is swallowed.
     */
    public static String halveKomi(String originalKomi) {
        if (TextUtils.isEmpty(originalKomi)) return originalKomi;

        // 格式为 B+数字 或 W+数字
        if ((originalKomi.contains("B+") || originalKomi.contains("W+")) && NumberUtils.containsDigit(originalKomi)) {
            try {
                float komi = Float.parseFloat(originalKomi.substring(2));
                float halfKomi = komi / 2;
                return originalKomi.substring(0, 2) + halfKomi;
            } catch (Exception e) {
            }
        }

        return originalKomi;
    }

    /**
     * The first four bands have inclusive upper bounds, but the fourth stops below 0.8, so 0.8
     * itself gives "黑大优"; 0.5 gives "均势" and 0.2 gives "白大优".
     */
    public static String describeBalance(double balance) {
        if (balance <= 0.2) {
            return "白大优";
        } else if (balance <= 0.4) {
            return "白优势";
        } else if (balance <= 0.6) {
            return "均势";
        } else if (balance < 0.8) {
            return "黑优势";
        } else {
            return "黑大优";
        }
    }

    /**
     * Returns the first entry, in list order, whose eloScore is at most the given score, so the
     * result depends on how the runtime data is ordered. For scores 500, 300, 100 in that order, a
     * score of 350 gives the 300 entry, and 50 falls back to the last entry.
     */
    public static AiInfoBean.DataBean findAiForScore(int sEloScore) {
        List<AiInfoBean.DataBean> aiInfoBeans = loadAiInfos();
        if (aiInfoBeans == null || aiInfoBeans.size() == 0) return null;

        for (AiInfoBean.DataBean eloInfoBean : aiInfoBeans) {
            AiInfoBean.DataBean bean = eloInfoBean;
            if (sEloScore >= bean.eloScore) {
                return bean;
            }
        }

        return aiInfoBeans.get(aiInfoBeans.size() - 1);
    }

    /**
     * The option flags are fixed at "1" and the stone flag at "0". The board size goes in as a
     * number and the other values as given strings. The game name comes from getModeName, so an
     * unknown game type gives an empty name.
     */
    public static JSONObject buildTasteJson(String toE, int sizeE, String komiE, String handicapE, String gettingMode) {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("tasteOptionFast", "1");
        jsonObject.put("tasteOptionNormal", "1");
        jsonObject.put("tasteOptionSlow", "1");
        jsonObject.put("userCode", InfoManager.getInstance().getSelsatoNum());
        jsonObject.put("tasteStone", "0");
        jsonObject.put("tasteOptionAi", "1");
        jsonObject.put("gamename", getModeName(gettingMode));
        jsonObject.put("gameType", gettingMode);
        jsonObject.put("tasteHandicap", handicapE);
        jsonObject.put("tasteBoardSize", sizeE);
        jsonObject.put("tasteKomi", komiE);
        jsonObject.put("tasteRule", toE);

        return jsonObject;
    }

    /**
     * gType must be non-null, since a switch on a null String throws NullPointerException. Codes
     * not listed give "", and "901" and "902" share one name.
     */
    public static String getModeName(String gType){
        String modeName = "";
        switch (gType){
            case "980":
                modeName = "自由战";
                break;
            case "982":
                modeName = "升降战";
                break;
            case "900":
                modeName = "AI自由战";
                break;
            case "901":
            case "902":
                modeName = "AI升降战";
                break;
            case "904":
                modeName = "宠物对局";
                break;
            case "906":
                modeName = "AI模拟考";
                break;
        }
        return modeName;
    }

    /**
     * Only the exact rule string "std" selects a territory mode; every other value, "chinese" and
     * null included, takes the capture branch, where size 9 gives SIZE_9_C_3 and every other size
     * gives SIZE_13_C_5.
     */
    public static PlayMode selectPlayMode(String toE, int sizeE) {
        PlayMode playMode;
        if ("std".equals(toE)) {
            switch (sizeE) {
                case 9:
                    playMode = PlayMode.SIZE_9;
                    break;
                case 13:
                    playMode = PlayMode.SIZE_13;
                    break;
                default:
                    playMode = PlayMode.SIZE_19;
                    break;
            }
        } else {
            if (9 == sizeE) {
                playMode = PlayMode.SIZE_9_C_3;
            } else {
                playMode = PlayMode.SIZE_13_C_5;
            }
        }
        return playMode;
    }

    /**
     * The pattern escapes the pipe, because a bare "|" is regex alternation. split drops trailing
     * empty strings, so "10|20|5" returns three parts while "10|20|" has only two and falls back
     * to the defaults. A null config throws.
     */
    public static String[] splitConfig(String config) {
        String[] split = config.split("\\|");
        if (split.length == 3) {
            return split;
        } else {
            return new String[]{"20", "30", "3"};
        }
    }

    /**
     * 获取指定要求让子数的固定让子序列
     * @param handicap 让子数
     * @return 让子序列字符串，如 "Q16:pass:D4:pass:Q4"
     */
    public static String getHandicapSequence(int handicap) {
        // Each coordinate is followed by a pass before the next one, so handicap 5 has five points
        // and four passes. Handicap 6 swaps K10 for D10 and Q10, and 7 adds K10 back. Values 0, 1
        // and anything outside 2–9 return "".
        switch (handicap) {
            case 0: // 让先
                return "";
            case 2: // 让2子
                return "Q16:pass:D4";
            case 3: // 让3子
                return "Q16:pass:D4:pass:Q4";
            case 4: // 让4子
                return "Q16:pass:D4:pass:Q4:pass:D16";
            case 5: // 让5子
                return "Q16:pass:D4:pass:Q4:pass:D16:pass:K10";
            case 6: // 让6子
                return "Q16:pass:D4:pass:Q4:pass:D16:pass:D10:pass:Q10";
            case 7: // 让7子
                return "Q16:pass:D4:pass:Q4:pass:D16:pass:D10:pass:Q10:pass:K10";
            case 8: // 让8子
                return "Q16:pass:D4:pass:Q4:pass:D16:pass:D10:pass:Q10:pass:K16:pass:K4";
            case 9: // 让9子
                return "Q16:pass:D4:pass:Q4:pass:D16:pass:D10:pass:Q10:pass:K16:pass:K4:pass:K10";
            default:
                return "";
        }
    }

}
