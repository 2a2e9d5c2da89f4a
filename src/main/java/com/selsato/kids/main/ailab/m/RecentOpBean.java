package com.selsato.kids.main.ailab.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

/**
 * Move grades of the user's recent games: how many moves fell in each level, plus the wins and
 * losses among those games.
 */
public class RecentOpBean extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        public List<DataItem> levelList;
        public int winNum;
        public int loseNum;
    }

    public static class DataItem implements Comparable<DataItem> {
        public int level;
        public int count;

        @Override
        public int compareTo(DataItem o) {
            return Integer.compare(level, o.level);
        }
    }
}
