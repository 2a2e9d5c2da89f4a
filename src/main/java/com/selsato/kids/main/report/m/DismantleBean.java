/*
 * Pairs a letter string with a VData of numbers and strings; it only holds data and extends
 * nothing.
 */
package com.selsato.kids.main.report.m;

/**
 * Description: 复盘拆解面板
 */
public class DismantleBean {

    public String letter;
    public VData v;

    public static class VData {

        public double delta;
        public double level;
        public double number;
        public String situation;
        public String variant;
        public double winrate;
    }
}
