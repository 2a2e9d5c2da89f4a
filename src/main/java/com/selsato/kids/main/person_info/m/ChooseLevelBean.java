/*
 * Pairs an elo score with a level name. toString returns only the name, so anything that renders
 * the bean as text shows the level name.
 */
package com.selsato.kids.main.person_info.m;

import androidx.annotation.NonNull;

public class ChooseLevelBean
{
    public int eloScore;//elo分值
    public String levelName;//等级名称

    public ChooseLevelBean(int eloScore, String levelName)
    {
        this.eloScore = eloScore;
        this.levelName = levelName;
    }

    @NonNull
    @Override
    public String toString()
    {
        return levelName;
    }
}
