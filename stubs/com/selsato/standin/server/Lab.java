// Stand-in for the app's server, for running and testing the app here; not the real server.
package com.selsato.standin.server;

import static com.selsato.standin.server.StandInServer.*;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

/** AI lab: the grades of the user's moves in the last 10 games of a rule, records to recommend for a report, the report list. */
final class Lab {
    final StandInServer s;

    Lab(StandInServer s) {
        this.s = s;
        s.get("api/engine/games/report/recent/{username}", r -> {
            String uc = str(s.st.user(r.s("username")), "userCode"), rule = r.str("rule", "chinese");
            List<JsonObject> last = games(uc, m -> rule.equals(str(m, "rule")));
            last = last.subList(0, Math.min(10, last.size()));
            Map<Integer, Integer> levels = new TreeMap<>();
            int win = 0, lose = 0;
            for (JsonObject m : last) {
                String side = uc.equals(str(m, "blackUserCode")) ? "B" : "W", res = str(m, "gameResult");
                if (res.startsWith(side)) win++;
                else if (res.startsWith("B") || res.startsWith("W")) lose++;
                // the user's own moves: black plays the odd move numbers after the setup stones
                for (JsonObject d : s.play.reportData(m, 0, Integer.MAX_VALUE))
                    if ((num(d, "moveNum") - num(m, "startMoveNum")) % 2 == (side.equals("B") ? 1 : 0))
                        levels.merge(num(d.getAsJsonObject("data"), "level"), 1, Integer::sum);
            }
            List<JsonObject> l = new ArrayList<>();
            levels.forEach((k, v) -> l.add(o("level", k, "count", v)));
            return o("levelList", a(l), "winNum", win, "loseNum", lose);
        });
        s.get("api/engine/games/recommend/{user_code}", r -> {
            List<JsonObject> l = games(r.s("user_code"), m -> num(m, "analyzeStatus") == 0 && num(m, "moveNum") > 0);
            return a(metas(l.subList(0, Math.min(10, l.size()))));
        });
        s.get("api/engine/games/report/list/{username}", r -> {
            List<JsonObject> l = games(str(s.st.user(r.s("username")), "userCode"), m -> num(m, "analyzeStatus") > 0);
            return o("content", a(metas(slice(l, r))), "totalElements", l.size());
        });
    }

    /** The user's stored records that pass the filter, newest first. */
    List<JsonObject> games(String uc, Predicate<JsonObject> filter) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : s.st.games.values()) {
            boolean mine = uc.equals(str(m, "userCode")) || uc.equals(str(m, "blackUserCode")) || uc.equals(str(m, "whiteUserCode"));
            if (!mine || !filter.test(m)) continue;
            l.add(0, m);
        }
        return l;
    }

    /** The records as GameMetaListBean: without their SGF and store time. */
    static List<JsonObject> metas(List<?> games) {
        List<JsonObject> l = new ArrayList<>();
        for (Object m : games) {
            JsonObject c = ((JsonObject) m).deepCopy();
            c.remove("sgf");
            c.remove("savedAt");
            l.add(c);
        }
        return l;
    }
}
