/*
 * Response holding a list of player statistic rows. Each row combines game counts (total, wins,
 * losses) with exercise figures: count, level name and correct rate.
 */
package com.selsato.kids.main.person_info.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.util.List;

/**
 * 棋手数据详情
 */

public class DataDetailEntity extends BaseEntity {

    public List<DataDetailBean> data;

    public static class DataDetailBean {

        public int peerLevel;
        public int gameNum;
        public int loseNum;
        public int winNum;
        public int exerciseNum;
        public String exerciseLevelName;
        public float exerciseCorrectRate;

        /**
         * Values are copied one to one in parameter order. loseNum comes before winNum here, so
         * swapped arguments at a call site would silently mix wins and losses.
         */
        public DataDetailBean(int peerLevel, int gameNum, int loseNum, int winNum, int exerciseNum,
                              String exerciseLevelName, float exerciseCorrectRate) {
            this.peerLevel = peerLevel;
            this.gameNum = gameNum;
            this.loseNum = loseNum;
            this.winNum = winNum;
            this.exerciseNum = exerciseNum;
            this.exerciseLevelName = exerciseLevelName;
            this.exerciseCorrectRate = exerciseCorrectRate;
        }
    }
}
