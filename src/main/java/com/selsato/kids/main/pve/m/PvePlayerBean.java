/*
 * Response model listing AI player configurations, each with level, board size, rating, rule set,
 * style, timing and two validity flags.
 */
package com.selsato.kids.main.pve.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

public class PvePlayerBean extends BaseEntity {

    public List<DataBean> data;

    public static class DataBean {

        public String aiLevel;
        public int boardSize;
        public int eloScore;
        public int id;
        public boolean kidsValid;
        public String ruleSet;
        public String style;
        public String styleName;
        public String timing;
        public boolean valid;

    }
}
