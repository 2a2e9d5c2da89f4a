/*
 * Response entity for getLevelRankChange: its DataBean holds a list of per-month level and
 * win-rate records plus two value lists, levelVertical and winRatesVertical.
 */
package com.selsato.kids.main.square.player.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

public class LevelRankBean extends BaseEntity{
    public DataBean data;

    public static class DataBean{
        public List<LevelRankStatus> changeData;
        public List<Integer> levelVertical;
        public List<Float> winRatesVertical;

        /**
         * A non-static inner class, so building one directly needs an enclosing DataBean instance.
         */
        public class LevelRankStatus{
            public int month;
            public double winRates;
            public int level;

            public LevelRankStatus(int month, double winRates, int level) {
                this.month = month;
                this.winRates = winRates;
                this.level = level;
            }
        }
    }
}
