package com.selsato.kids.main.report.m;

/**
 * Description: 复盘分析
 */
public class ReportAnalysisBean implements Comparable<ReportAnalysisBean> {
    //手数
    public int moveNum;
    //胜率
    public float winrate;
    //形势目数
    public float score;
    public long number;
    public int level ;
    // 估算目数
    public double evaluate;
    // 是否是奇数手
    public boolean isOdd;

    /**
     * Defaults to false, but the constructor always overwrites it.
     */
    public boolean fromReport = false;

    /**
     * Neither field is set by the constructor; both stay 0 until assigned.
     */
    public float optionsFirstWinrate;
    public float optionsFirstScore;

    /**
     * 复盘分析
     *
     * @param moveNum   手数
     * @param winrate   胜率
     * @param score     形势目数
     * @param number    number
     * @param level     level
     * @param evaluate  估算目数
     * @param isOdd     是否是奇数手
     * @param fromReport fromReport
     */
    public ReportAnalysisBean(int moveNum, float winrate, float score, long number, int level, double evaluate, boolean isOdd, boolean fromReport) {
        this.moveNum = moveNum;
        this.winrate = winrate;
        this.score = score;
        this.number = number;
        this.level = level;
        this.evaluate = evaluate;
        this.isOdd = isOdd;
        this.fromReport = fromReport;
    }

    /**
     * Leaves out optionsFirstWinrate and optionsFirstScore.
     */
    @Override
    public String toString() {
        return "ReportAnalysisBean{" +
                "moveNum=" + moveNum +
                ", winrate=" + winrate +
                ", score=" + score +
                ", number=" + number +
                ", level=" + level +
                ", evaluate=" + evaluate +
                ", isOdd=" + isOdd +
                ", fromReport=" + fromReport +
                '}';
    }

    /**
     * Sorts by move number ascending. Equal move numbers compare as 0, so a stable sort keeps
     * their existing order.
     */
    @Override
    public int compareTo(ReportAnalysisBean reportAnalysisBean) {
        return this.moveNum - reportAnalysisBean.moveNum;
    }

}
