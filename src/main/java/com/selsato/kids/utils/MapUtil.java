package com.selsato.kids.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Lookups: the level name of a level score (25k..1k, 1d..9d), the komi text of a board, and the
 * handicap stones of a board as a move sequence ("b1,-1,b2,...", index = x + y * size).
 */
public class MapUtil {
    private static final TreeMap<Integer, String> LEVEL_NAMES = new TreeMap<>();

    static {
        int level = 150;
        for (int k = 25; k >= 1; k--) {
            LEVEL_NAMES.put(level, k + "k");
            level += k > 15 ? 10 : k > 10 ? 20 : k > 5 ? 30 : 50;
        }
        for (int d = 1; d <= 9; d++) {
            LEVEL_NAMES.put(700 + 100 * d, d + "d");
        }
    }

    /** "" below the lowest level (0 = no level yet). */
    public static String getLevelNameMap(int level) {
        Map.Entry<Integer, String> entry = LEVEL_NAMES.floorEntry(level);
        return entry == null ? "" : entry.getValue();
    }

    public static String getLevelNameMap(String level) {
        try {
            return getLevelNameMap(Integer.parseInt(level.trim()));
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Komi in stones (half the points), e.g. 7.5 gives "黑贴3.75子". */
    public static String getKomi(float komi, int boardSize) {
        if (komi == 0) {
            return "不贴子";
        }
        String stones = String.valueOf(komi / 2);
        if (stones.endsWith(".0")) {
            stones = stones.substring(0, stones.length() - 2);
        }
        return "黑贴" + stones + "子";
    }

    /** Black handicap stones on the star points, white passing in between; "" when there are none. */
    public static String getHandicapSituation(String rule, int size, int handicap) {
        if ("capture".equals(rule)) { // the standard capture start: a twisted cross of two black and two white at the centre
            int c = size / 2 * (size + 1);
            return c + "," + (c + 1) + "," + (c + size + 1) + "," + (c + size);
        }
        if (!"chinese".equals(rule) || handicap < 2 || size < 9) {
            return "";
        }
        int lo = size >= 13 ? 3 : 2, hi = size - 1 - lo, mid = size / 2;
        int[][] points = {{hi, lo}, {lo, hi}, {hi, hi}, {lo, lo}, {lo, mid}, {hi, mid}, {mid, lo}, {mid, hi}};
        List<int[]> stones = new ArrayList<>();
        int corners = Math.min(handicap, 4);
        for (int i = 0; i < corners; i++) stones.add(points[i]);
        if (handicap >= 6) {
            stones.add(points[4]);
            stones.add(points[5]);
        }
        if (handicap >= 8) {
            stones.add(points[6]);
            stones.add(points[7]);
        }
        if (handicap % 2 == 1 && handicap >= 5) {
            stones.add(new int[]{mid, mid});
        }
        StringBuilder sb = new StringBuilder();
        for (int[] p : stones) {
            if (sb.length() > 0) sb.append(",-1,");
            sb.append(p[0] + p[1] * size);
        }
        return sb.toString();
    }
}
