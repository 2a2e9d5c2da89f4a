// Stand-in for the app's server, for running and testing the app here; not the real server.
package com.selsato.standin.server;

import java.util.ArrayList;
import java.util.List;

/**
 * A Go board replayed from the app's move string ("index,index,..." with index = y*size+x and -1 a
 * pass; black moves first). It answers the stand-in's engine calls: a legal reply, area counting and
 * ownership. The "engine" is plain rules plus simple preferences, not a strong player.
 */
final class Board {
    final int n;
    final int[] c; // 0 empty, 1 black, -1 white
    int toMove = 1, ko = -1, last = -2, passes;

    Board(int n, String moves) {
        this.n = n;
        c = new int[n * n];
        if (moves == null) return;
        for (String m : moves.split(",")) {
            m = m.trim();
            if (m.isEmpty()) continue;
            try {
                play((int) Double.parseDouble(m));
            } catch (NumberFormatException ignored) {
            }
        }
    }

    int moveCount;

    /** Plays for the side to move; an occupied or off-board point counts as a pass. */
    void play(int p) {
        moveCount++;
        if (p < 0 || p >= c.length || c[p] != 0) {
            passes++;
            last = -1;
            ko = -1;
            toMove = -toMove;
            return;
        }
        passes = 0;
        c[p] = toMove;
        int captured = 0, capAt = -1;
        for (int q : nb(p)) {
            if (c[q] == -toMove && libs(q) == 0) {
                List<Integer> g = group(q);
                captured += g.size();
                capAt = q;
                for (int s : g) c[s] = 0;
            }
        }
        if (libs(p) == 0) for (int s : group(p)) c[s] = 0;
        ko = captured == 1 && group(p).size() == 1 && libs(p) == 1 ? capAt : -1;
        last = p;
        toMove = -toMove;
    }

    List<Integer> nb(int p) {
        List<Integer> l = new ArrayList<>(4);
        int x = p % n, y = p / n;
        if (x > 0) l.add(p - 1);
        if (x < n - 1) l.add(p + 1);
        if (y > 0) l.add(p - n);
        if (y < n - 1) l.add(p + n);
        return l;
    }

    List<Integer> group(int p) {
        List<Integer> g = new ArrayList<>();
        boolean[] seen = new boolean[c.length];
        g.add(p);
        seen[p] = true;
        for (int i = 0; i < g.size(); i++) {
            for (int q : nb(g.get(i))) {
                if (!seen[q] && c[q] == c[p]) {
                    seen[q] = true;
                    g.add(q);
                }
            }
        }
        return g;
    }

    int libs(int p) {
        boolean[] seen = new boolean[c.length];
        int k = 0;
        for (int s : group(p)) for (int q : nb(s)) if (c[q] == 0 && !seen[q]) {
            seen[q] = true;
            k++;
        }
        return k;
    }

    boolean legal(int p) {
        if (p < 0 || p >= c.length || c[p] != 0 || p == ko) return false;
        Board b = copy();
        b.play(p);
        return b.c[p] == toMove;
    }

    boolean ownEye(int p, int color) {
        for (int q : nb(p)) if (c[q] != color) return false;
        return true;
    }

    Board copy() {
        Board b = new Board(n, null);
        System.arraycopy(c, 0, b.c, 0, c.length);
        b.toMove = toMove;
        b.ko = ko;
        return b;
    }

    /** Candidate moves, best first: capture, escape atari, near the last move, then anywhere; no own eyes. */
    List<Integer> candidates() {
        List<int[]> scored = new ArrayList<>();
        for (int p = 0; p < c.length; p++) {
            if (!legal(p) || ownEye(p, toMove)) continue;
            int s = 0;
            for (int q : nb(p)) {
                if (c[q] == -toMove && libs(q) == 1) s += 100 * group(q).size();
                if (c[q] == toMove && libs(q) == 1) s += 50;
            }
            Board b = copy();
            b.play(p);
            if (b.libs(p) == 1) s -= 60;
            if (last >= 0) s += Math.max(0, 8 - Math.abs(p % n - last % n) - Math.abs(p / n - last / n));
            int x = p % n, y = p / n, edge = Math.min(Math.min(x, y), Math.min(n - 1 - x, n - 1 - y));
            s += Math.min(edge, 3) * 2 + (edge == 0 ? -4 : 0);
            scored.add(new int[]{p, s});
        }
        scored.sort((a, b) -> b[1] != a[1] ? b[1] - a[1] : a[0] - b[0]);
        List<Integer> l = new ArrayList<>();
        for (int[] s : scored) l.add(s[0]);
        return l;
    }

    /** The reply of the stand-in's engine: pass after the opponent passed or with nothing useful left. */
    int genmove() {
        if (last == -1 && moveCount > 0) return -1;
        List<Integer> l = candidates();
        return l.isEmpty() ? -1 : l.get(0);
    }

    /** Per point 'B', 'W', 'E' (neutral) or 'U' (unsettled: a large open area touching both colours). */
    char[] owners() {
        char[] o = new char[c.length];
        boolean[] seen = new boolean[c.length];
        for (int p = 0; p < c.length; p++) {
            if (c[p] != 0) {
                o[p] = c[p] == 1 ? 'B' : 'W';
                continue;
            }
            if (seen[p]) continue;
            List<Integer> region = new ArrayList<>();
            region.add(p);
            seen[p] = true;
            boolean b = false, w = false;
            for (int i = 0; i < region.size(); i++) {
                for (int q : nb(region.get(i))) {
                    if (c[q] == 1) b = true;
                    else if (c[q] == -1) w = true;
                    else if (!seen[q]) {
                        seen[q] = true;
                        region.add(q);
                    }
                }
            }
            char k = b && !w ? 'B' : w && !b ? 'W' : b && region.size() <= Math.max(4, n / 2) ? 'E' : 'U';
            for (int q : region) o[q] = k;
        }
        return o;
    }

    /** Black's area minus white's area and komi. */
    double delta(double komi) {
        double d = -komi;
        for (char k : owners()) d += k == 'B' ? 1 : k == 'W' ? -1 : 0;
        return d;
    }

    /** Per point who owns it, from the side to move (1 that side, -1 the other), as the app reads it. */
    List<Double> ownership() {
        List<Double> l = new ArrayList<>();
        for (char k : owners()) l.add(k == 'B' ? toMove : k == 'W' ? -toMove : 0.0);
        return l;
    }

    /** Black's winning chance from the area count (a plain logistic, not an engine estimate). */
    double winrate(double komi) {
        return 1 / (1 + Math.exp(-delta(komi) / 6));
    }
}
