/*
 * One pie-chart slice, holding its value and its int color.
 */
package com.selsato.kids.main.person_info.m;

/**
 * 饼图颜色和数值
 */

public class Pie {
    public int pieValue;
    public int pieColor;//pie color

    public Pie(int part, int pieColor) {
        this.pieValue = part;
        this.pieColor = pieColor;
    }
}
