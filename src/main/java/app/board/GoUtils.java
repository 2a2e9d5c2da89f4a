/*
 * Static helpers for a Go board screen. They parse comma-separated move strings, where a pair of
 * "-1" elements marks a pass, and build request parameter maps from a moves string. They also
 * format durations and dates, switch a GoBoardController between display states, and map user and
 * connection status values to result codes. isQuickClick and isClickWithin share the static
 * lastClickTime, so an accepted click in either one restarts the interval both of them measure.
 */
package app.board;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selsato.kids.KidsApplication;
import com.selsato.kids.main.pvp.m.OptionsBean;
import com.selsato.kids.main.pvp.m.VariantBean;
import com.selsato.kids.view.board.stone.StoneCoord;
import com.selsato.kids.websocket.bean.DateTimeBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class GoUtils {

    public static int defaultTimeout = 3000;
    /**
     * Shared by both click guards. Starting at 0 makes the first call see a huge gap, so it is
     * accepted.
     */
    public static long lastClickTime = 0;

    /**
     * 最后是否两个pass
     *
     * @param mMoves 要判断的坐标
     * @return
     */
    public static boolean isEndedWithPass(String mMoves) {
        // With fewer than two elements there is no final pair to test, so the answer is false.
        if (0 == countElements(mMoves) || 1 == countElements(mMoves)) {
            return false;
        }
        String[] strings = mMoves.split(",");
        String str = null;
        // Only the last two elements are kept, joined with a comma. For example "3,5,-1,-1" leaves
        // "-1,-1" and returns true, while "-1,-1,4" leaves "-1,4" and returns false.
        for (int i = 0; i < strings.length; i++) {
            if (i == strings.length - 2 || i == strings.length - 1) {
                if (str == null) {
                    str = strings[i];
                } else {
                    str = str + "," + strings[i];
                }
            }
        }
        return "-1,-1".equals(str);
    }

    /**
     * 是否快速连续操作
     *
     * @return
     * @Description:防止快速点击操作
     */
    public static boolean isQuickClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A gap of zero or below counts as slow, for example two calls in the same millisecond or
        // a clock that moved back. Only a slow click updates lastClickTime, so a burst is measured
        // from the last accepted click. With an accepted click at 1000, a tap at 1300 is quick,
        // and a tap at 1600 is 600 ms after 1000, so it is accepted.
        if (0 < timeD && timeD < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 两个连续点击 X 毫秒
     *
     * @param ms 毫秒数
     * @return true=快速连续点击/ false=慢速点击
     */
    public static boolean isClickWithin(int ms) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Same rule as isQuickClick with a caller-chosen window. It reads and writes the same
        // lastClickTime.
        if (0 < timeD && timeD < ms) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 循环切换棋盘渲染状态
     *
     * @param board
     * @param currentState
     */
    public static int cycleState(GoBoardController board, int currentState) {
        // The state advances before it is applied. -1 becomes 0 (mark style 0, numbers off). 0
        // becomes 1 (numbers on, mark style left as it was). 1 or higher gives mark style 4 with
        // numbers off and returns -1, so repeated calls return 0, 1, -1, 0 and so on.
        currentState++;
        if (currentState == 0) {
            board.setMarkStyle(0);
            board.setShowNumbers(false);
        } else if (currentState == 1) {
            board.setShowNumbers(true);
        } else {
            board.setMarkStyle(4);
            board.setShowNumbers(false);
            currentState = -1;
        }
        // The preview is turned off on every cycle, whichever state was chosen.
        board.setPreviewActive(false);
        return currentState;
    }

    /**
     * Applies a state without advancing it and without touching the preview. Any value other than
     * 0 or 1, including -1, gets the third style.
     */
    public static void applyState(GoBoardController board, int currentState) {
        if (currentState == 0) {
            board.setMarkStyle(0);
            board.setShowNumbers(false);
        } else if (currentState == 1) {
            board.setShowNumbers(true);
        } else {
            board.setMarkStyle(4);
            board.setShowNumbers(false);
        }
    }

    public static String cleanPassMoves(String moves) {
        if (moves == null || "".equals(moves)) {
            return "";
        }
        // Removes pass pairs in three forms: with a leading comma, with a trailing comma, and
        // bare. It then collapses doubled commas. For example "3,-1,-1,5" becomes "3,5" and
        // "-1,-1" becomes "".
        return moves.replaceAll(",-1,-1", "").replaceAll("-1,-1,", "").replaceAll("-1,-1", "").replaceAll(",,", ",");
    }

    public static String formatHms(long times) {
        // Milliseconds are truncated to whole seconds. Hours do not wrap, so 3725000 ms gives
        // "01:02:05".
        int second = (int) (times / 1000);

        int m = second % 60;
        int hh = second / 60 % 60;
        int hs = second / (60 * 60);

        return String.format(Locale.CHINA, "%02d:%02d:%02d", hs, hh, m);
    }

    public static String formatMs(long times) {
        int second = (int) (times / 1000);

        int m = second % 60;
        // Minutes are not wrapped into hours, so 3725000 ms gives "62:05".
        int hh = second / 60;

        return String.format(Locale.CHINA, "%02d:%02d", hh, m);

    }

    /**
     * Counts the whole years from a 1-based month date up to today. Writing the date into the
     * calendar and reading it back normalises out-of-range days, so a 30th of February rolls into
     * March.
     */
    public static int yearsBetween(int year, int month, int day) {

        Calendar calendar = Calendar.getInstance();
        int calendarYear = calendar.get(Calendar.YEAR);
        int calendarMonth = calendar.get(Calendar.MONTH);
        int calendarDay = calendar.get(Calendar.DAY_OF_MONTH);

        calendar.set(year, month - 1, day);
        int userYear = calendar.get(Calendar.YEAR);
        int userMonth = calendar.get(Calendar.MONTH);
        int userDay = calendar.get(Calendar.DAY_OF_MONTH);

        boolean flag;
        // The raw year difference is one too many when today's month and day come before the given
        // month and day.
        int years = calendarYear - userYear;
        if (calendarMonth > userMonth) {
            flag = true;
        } else if (calendarMonth == userMonth && calendarDay >= userDay) {
            flag = true;
        } else {
            flag = false;
        }

        return flag ? years : (years - 1);
    }

    /**
     * 计算棋盘棋子数量
     *
     * @param board
     * @return
     */
    public static int countStones(GoBoardController board) {
        // The two controller counts are simply added together.
        return board.getMoveCount() + board.getMoveTotal();
    }

    /**
     * 将前 komi 个胜率取反
     *
     * @param winrates 胜率
     * @param komi
     * @return
     */
    public static List<Double> negateLeading(List<Double> winrates, int komi) {
        // A null or empty list, or a komi larger than the list size, gives a new empty list. A
        // komi equal to the size negates every entry.
        if (CollectionUtils.isEmpty(winrates) || komi > winrates.size()) {
            return new ArrayList<Double>();
        }

        List<Double> avg = new ArrayList<>();
        for (int i = 0; i < winrates.size(); i++) {
            // Entries with index below komi are negated. For example [0.6, 0.3, 0.8] with komi 2
            // gives [-0.6, -0.3, 0.8]. A komi of zero or below copies the list unchanged.
            if (komi > i) {
                avg.add(-winrates.get(i));
            } else {
                avg.add(winrates.get(i));
            }
        }

        return avg;
    }

    /**
     * 构建请求参数 Map
     *
     * @param moves
     * @param boardSize
     * @param komi
     * @param rule
     * @return
     */
    public static Map<String, Object> buildKidsParams(String moves, int boardSize, String komi, String rule, String version) {

        Map<String, Object> params = new HashMap<>();
        params.put("moves", moves);
        // A board size of 0 is sent as 19. Style, org and user_group are fixed values.
        params.put("board_size", boardSize == 0 ? 19 : boardSize);
        params.put("style", "555555");
        params.put("komi", komi);
        params.put("rule", rule);
        params.put("org", "selsato_kids");
        params.put("context_name", version);
        params.put("user_group", 99);
        // The whole parameter map is logged at info level on every call.
        Log.i("TAG_AREA"," ------map "+params);
        return params;
    }

    /**
     * 连接:sequence[序列号]+current_sequence[当前序列号]
     *
     * @param mGoBoardController
     * @return
     */
    public static String combineMoves(GoBoardController mGoBoardController) {
        String moves;
        String sequence = mGoBoardController.getSequence();
        String currentSequence = mGoBoardController.getCurrentSequence();
        // A comma is added only when both parts are non-empty. If the sequence is empty, the
        // current sequence is used on its own.
        if (!GoUtils.isEmpty(sequence)) {
            if (!GoUtils.isEmpty(currentSequence)) {
                moves = sequence + "," + currentSequence;
            } else {
                moves = sequence;
            }
        } else {
            moves = currentSequence;
        }

        // Collapses a doubled comma, for example from a sequence that already ends in a comma.
        moves = moves.replaceAll(",,", ",");

        return moves;
    }

    public static String formatDate(DateTimeBean.DateBean dateBean, String format) {

        try {
            Calendar calendar = Calendar.getInstance();
            // The month is 1-based. The time of day comes from the current moment and is not
            // reset.
            calendar.set(dateBean.year, dateBean.month - 1, dateBean.day);
            Date date = calendar.getTime();
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return sdf.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    public static boolean isEmpty(String str) {
        return str == null || "".equals(str);
    }

    /**
     * 统计以逗号分隔的元素个数
     *
     * @param str
     * @return
     */
    public static int countElements(String str) {
        if (str == null || "".equals(str)) {
            return 0;
        }
        // String.split drops trailing empty strings, so "1,2," counts as 2 and "," counts as 0.
        if (str.contains(",")) {
            return str.split(",").length;
        }
        return 1;
    }

    /**
     * Splits moves into the first count elements and the rest. "a,b,c,d" with count 2 reaches the
     * second comma at index 3 and returns ["a,b", "c,d"]. Exactly count elements gives [moves,
     * ""], and fewer gives ["", moves].
     */
    public static String[] splitAtCount(String moves, int count) {
        if (GoUtils.countElements(moves) == count) {
            return new String[]{moves, ""};
        }

        if (GoUtils.countElements(moves) > count) {
            char[] chars = moves.toCharArray();
            int comma = 0;
            for (int i = 0; i < moves.length(); i++) {
                if (chars[i] == ',') {
                    comma++;
                }
                if (comma == count) {
                    return new String[]{moves.substring(0, i), moves.substring(i + 1)};
                }
            }
            // Reached when the scan never finds the count-th comma. Both parts are then empty.
            return new String[]{"", ""};
        }

        return new String[]{"", moves};
    }

    public static int incrementIfLonger(String moves, int currentMove) {
        // Compares the string's character length, not its element count. For example "3,4" has
        // length 3, so a currentMove of 2 becomes 3.
        if (moves.length() > currentMove) {
            return currentMove + 1;
        }

        return currentMove;
    }

    public static Map<String, Object> buildAndroidParams(String moves, int boardSize, String komi, String rule) {
        Map<String, Object> params = new HashMap<>();
        params.put("moves", moves);
        params.put("board_size", boardSize == 0 ? 19 : boardSize);
        params.put("style", "555555");
        params.put("komi", komi);
        params.put("rule", rule);
        params.put("org", "selsato_android");
        params.put("user_group", 99);
        return params;
    }

    public static String lastSegment(String s) {
        if (isEmpty(s)) return "";
        // Trailing empty elements are dropped by split, so "1,2," returns "2".
        if (s.contains(",")) {
            String[] splits = s.split(",");
            return splits[splits.length - 1];
        }
        return s;
    }

    public static int sizeOrZero(List<?> list) {
        if (CollectionUtils.isEmpty(list)) {
            return 0;
        }
        return list.size();
    }

    /**
     * 颜色匹配
     *
     * @param winrate
     * @return
     */
    public static Integer colorForLevel(int winrate) {
        // Levels 2 and 3 share a color, levels 11 to 15 share one, and level 0 and every unlisted
        // value share the default. Colors are resolved through the application instance.
        switch (winrate) {
            case 0:
                return ContextCompat.getColor(KidsApplication.instance, 2131099712);
            case 1:
                return ContextCompat.getColor(KidsApplication.instance, 2131099726);
            case 2:
            case 3:
                return ContextCompat.getColor(KidsApplication.instance, 2131099743);
            case 4:
                return ContextCompat.getColor(KidsApplication.instance, 2131099740);
            case 5:
                return ContextCompat.getColor(KidsApplication.instance, 2131099754);
            case 6:
                return ContextCompat.getColor(KidsApplication.instance, 2131099755);
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return ContextCompat.getColor(KidsApplication.instance, 2131099700);
            default:
                return ContextCompat.getColor(KidsApplication.instance, 2131099712);
        }
    }

    /**
     * 获取 coord 坐标字符串
     *
     * @param mOptionsBean
     * @return
     */
    public static String getCoordString(OptionsBean mOptionsBean) {
        // The data object is cast to a map without a check. The list's toString, such as "[3.0,
        // 15.0]", is stripped of brackets, ".0" and spaces to give "3,15". A missing "coord" entry
        // gives "".
        Map<String, ArrayList<Integer>> coord_map = (Map<String, ArrayList<Integer>>) mOptionsBean.data;
        if (null != coord_map.get("coord")) {
            String coord = coord_map.get("coord").toString();
            coord = coord.replaceAll("\\[", "").replaceAll("]", "").replaceAll("\\.0", "").replaceAll(" ", "");
            return coord;
        }
        return "";
    }

    public static String getVariantCoordString(VariantBean variantBean) {
        // Same conversion as getCoordString, applied to a VariantBean's data.
        Map<String, ArrayList<Integer>> coord_map = (Map<String, ArrayList<Integer>>) variantBean.data;
        if (null != coord_map.get("coord")) {
            String coord = coord_map.get("coord").toString();
            coord = coord.replaceAll("\\[", "").replaceAll("]", "").replaceAll("\\.0", "").replaceAll(" ", "");
            return coord;
        }
        return "";
    }

    public static Map<String, Object> buildAndroidParamsWithName(String moves, int boardSize, String komi, String rule, String context_name) {
        Map<String, Object> params = new HashMap<>();
        params.put("moves", moves);
        // Same map as buildAndroidParams plus context_name. A board size of 0 is still sent as 19.
        params.put("board_size", boardSize == 0 ? 19 : boardSize);
        params.put("style", "555555");
        params.put("komi", komi);
        params.put("rule", rule);
        params.put("org", "selsato_android");
        params.put("context_name", context_name);
        params.put("user_group", 99);
        return params;
    }

    public static String formatHalf(double half) {
        // The value is halved, and a remaining quarter, half or three quarters is written as a
        // fraction after the whole part. For example 7.5 gives "3又3/4" and 13 gives "6又1/2". Any
        // other fraction is dropped. For negatives the cast truncates toward zero and the fraction
        // is negative, so -1 gives "0".
        half /= 2;

        int right = (int) half;
        double left = half - right;
        if (left == 0.25) {
            return right + "又1/4";
        } else if (left == 0.5) {
            return right + "又1/2";
        } else if (left == 0.75) {
            return right + "又3/4";
        } else {
            return String.valueOf(right);
        }
    }

    public static Map<String, Object> buildAndroidParamsSized(String moves, int boardSize, String komi, String rule, String context_name) {
        Map<String, Object> params = new HashMap<>();
        params.put("moves", moves);
        // Unlike the other builders, the board size is passed through unchanged, even when it is
        // 0.
        params.put("board_size", boardSize);
        params.put("style", "555555");
        params.put("komi", komi);
        params.put("rule", rule);
        params.put("org", "selsato_android");
        params.put("context_name", context_name);
        params.put("user_group", 99);
        return params;
    }

    public static List<String> splitToList(String moves) {
        List<String> list = new ArrayList<>();
        // Null or empty input gives an empty list. Otherwise the list is a fresh ArrayList, so
        // callers can modify it.
        if (StringUtils.isEmpty(moves)) {
            return list;
        }
        if (moves.contains(",")) {
            String[] res = moves.split(",");
            list.addAll(Arrays.asList(res));
        } else {
            list.add(moves);
        }
        return list;
    }

    /**
     * 判断 APP 是否已安装
     *
     * @param context     上下文
     * @param packageName 包名
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        try {
            // Only NameNotFoundException is turned into false. Any other exception reaches the
            // caller.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * 判断集合是否包含坐标相同的 StoneCoord
     *
     * @param l      源集合
     * @param target 目标对象
     * @return
     */
    public static boolean containsCoord(Set<StoneCoord> l, StoneCoord target) {
        // A null set or a null target gives false. Only x and y are compared, so a match does not
        // depend on StoneCoord's equals or hashCode.
        if (l != null && target != null) {
            for (StoneCoord value : l) {
                if (value.x == target.x && value.y == target.y) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 奇数
     *
     * @param num
     * @return
     */
    public static boolean isOdd(int num) {
        // Testing the low bit also works for negatives, for example -3 gives true.
        return (num & 1) != 0;
    }

    /**
     * 根据三个标志位计算编码
     *
     * @param inviteAble
     * @param followRestrict
     * @param levelRestrict
     * @return
     */
    public static int mapColorCode(int inviteAble, int followRestrict, int levelRestrict) {
        // When inviteAble is 1, the result is 2 when levelRestrict is 1 plus 1 when followRestrict
        // is 1, giving 0 to 3. Any other inviteAble gives -1.
        if (1 == inviteAble) {
            if (1 == followRestrict) {
                if (1 == levelRestrict) {
                    return 3;
                } else {
                    return 1;
                }
            } else {
                if (1 == levelRestrict) {
                    return 2;
                } else {
                    return 0;
                }
            }
        }

        return -1;
    }

    /**
     * 根据状态计算结果码
     *
     * @param myLevel
     * @param otherLevel
     * @param appUserStatus
     * @param webUserStatus
     * @param appConnection
     * @param webConnection
     * @param inviteRule
     * @param followType
     * @return
     */
    public static int resolveCode(int myLevel, int otherLevel, int appUserStatus, int webUserStatus, int appConnection, int webConnection, int inviteRule, int followType) {
        boolean enforceFree = false;
        // && binds tighter than ||, so each inviteRule case is checked with its own extra
        // conditions.
        if (inviteRule == 0 || inviteRule == 1 && 3 == followType || inviteRule == 2 && myLevel == otherLevel || inviteRule == 3 && 3 == followType && myLevel == otherLevel) {
            enforceFree = true;
        }

        if (!enforceFree) {
            // -111 when no inviteRule case matches. Otherwise the result is always 20, 30, 40 or 90.
            return -111;
        } else {
            // webIdle tests webUserStatus and appIdle tests appUserStatus. Values 0, 10, 20 and 90
            // count.
            boolean webIdle = webUserStatus == 10 || webUserStatus == 0 || webUserStatus == 20 || webUserStatus == 90;
            boolean appIdle = appUserStatus == 10 || appUserStatus == 0 || appUserStatus == 20 || appUserStatus == 90;
            // Both connected: if the app status is not idle, the result is 40 only when neither
            // status is 30 and at least one is 40, and otherwise 30. If the app is idle, the web
            // status decides: idle gives 20, 30 gives 30, 40 gives 40, and anything else gives 30.
            // For example an idle app (10) with a web status of 40 gives 40.
            if (appConnection != 0 && webConnection != 0) {
                if (!appIdle) {
                    if (appUserStatus != 30 && webUserStatus != 30) {
                        if (appUserStatus != 40 && webUserStatus != 40) {
                            return 30;
                        } else {
                            return 40;
                        }
                    } else {
                        return 30;
                    }
                } else if (webIdle) {
                    return 20;
                } else if (webUserStatus == 30) {
                    return 30;
                } else {
                    return webUserStatus == 40 ? 40 : 30;
                }
            } else if (appConnection == 0 && webConnection != 0) {
                if (webIdle) {
                    return 20;
                } else if (webUserStatus == 30) {
                    return 30;
                } else {
                    return webUserStatus == 40 ? 40 : 30;
                }
            } else if (appConnection == 0) {
                return 90;
            } else if (appIdle) {
                return 20;
            } else if (appUserStatus == 30) {
                return 30;
            } else {
                return appUserStatus == 40 ? 40 : 30;
            }
        }
    }
}
