/*
 * Response shape for the report options request. Beside the raw data field sits a typed tree: Data
 * holds ReportData entries, and each entry has a moveNum and a ReportChild whose options carry
 * coordinates, win rates and variations.
 */
package com.selsato.kids.main.report.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

/**
 * Description: 复盘展示面板
 */
public class ReportOptionsBean extends BaseEntity {
    public Object data;
    /**
     * data keeps the payload untyped and dataBean holds the typed form; nothing in this class
     * fills one from the other.
     */
    public Data dataBean;

    public static class Data {

        public int finished;
        public List<ReportData> reportData;

        public static class ReportData implements Comparable<ReportData> {

            public ReportChild data;
            public int moveNum;
            public int gameId;

            /**
             * Sorts entries by ascending moveNum: 3 against 7 returns -4, so move 3 comes first.
             * gameId plays no part.
             */
            @Override
            public int compareTo(ReportData reportData) {
                return this.moveNum - reportData.moveNum;
            }

            public static class ReportChild {

                public double evaluate;
                public double level;
                public double number;
                public double value;
                // 形势目数
                public double score;
                public String coord;
                public List<Options> options;

                public static class Options {
                    public String branch;
                    public String coord;
                    public double prob;
                    public double delta;
                    public double number;
                    public double proportion;
                    // 推荐走法
                    public String variation;
                    // 胜率
                    public double winrate;
                }

            }
        }
    }
}
