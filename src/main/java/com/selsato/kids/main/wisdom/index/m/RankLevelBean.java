/*
 * Pairs a difficulty level's numeric type with its level name.
 */
package com.selsato.kids.main.wisdom.index.m;

public class RankLevelBean {
    public int levelType;     //难度类型
    public String levelName; //难度名
}
