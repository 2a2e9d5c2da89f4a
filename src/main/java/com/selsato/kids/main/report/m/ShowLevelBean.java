/*
 * Carries one rated-move row: a numeric rating string plus the black and white texts shown with
 * it.
 */
package com.selsato.kids.main.report.m;

public class ShowLevelBean {

    public String level;//着法评级，数字字符串
    public String black;//黑子
    public String white;//白子

    public ShowLevelBean(String level, String black, String white) {
        this.level = level;
        this.black = black;
        this.white = white;
    }
}
