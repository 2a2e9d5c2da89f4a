package com.selsato.kids.main.report.m;

/**
 * Description: 复盘展示面板记录
 */
public class ShowAnalysisBean {

    // 最佳变例编码
    public String pathCode;
    // 胜率
    public double winrate;
    /**
     * No constructor sets number; it stays 0 unless assigned.
     */
    public double number;

    /**
     * 复盘展示面板记录
     *
     * @param moveNum          手数
     * @param winrate          胜率
     * @param pathCode         最佳变例
     * @param move             落点
     * @param proportion       proportion
     * @param delta            delta
     * @param variant          推荐走法
     * @param level            level
     * @param isOdd            是否是奇数手
     */
    public ShowAnalysisBean(int moveNum, double winrate, String pathCode, String move,
                            int proportion, double delta, String variant,double level,boolean isOdd) {

        // Sets every field except number.
        this.pathCode = pathCode;
        this.winrate = winrate;
        this.moveNum = moveNum;
        this.move = move;
        this.proportion = proportion;
        this.delta = delta;
        this.variant = variant;
        this.level = level;
        this.isOdd = isOdd;
    }

    /**
     * @param pathCode   最佳变例编码
     * @param move       落点
     * @param proportion proportion
     * @param winrate    胜率
     * @param delta      delta
     * @param variant    推荐走法
     */
    public ShowAnalysisBean(String pathCode, String move, int proportion, double winrate,
                            double delta, String variant, double level, boolean isOdd) {

        // Takes no moveNum, so moveNum stays 0 for entries built this way.
        this.pathCode = pathCode;
        this.move = move;
        this.proportion = proportion;
        this.winrate = winrate;
        this.delta = delta;
        this.variant = variant;
        this.level = level;
        this.isOdd = isOdd;
    }

    // 手数
    public int moveNum;
    // 落点
    public String move;
    /**
     * An int here, although the options bean holds proportion as a double, so callers must
     * convert.
     */
    public int proportion;
    public double delta;
    // 推荐走法
    public String variant;

    public double level;
    public boolean isOdd;
}
