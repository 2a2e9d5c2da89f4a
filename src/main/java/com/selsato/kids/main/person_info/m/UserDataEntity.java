/*
 * Response for the "my strength" page. It bundles comment details, weekly game counts, exercise
 * and homework figures, a week-level comparison, daily activity logs and the covered time range.
 * UserLog rows can also be built in code from raw counts.
 */
package com.selsato.kids.main.person_info.m;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.websocket.bean.DateTimeBean;

import java.util.List;

/**
 * 我得棋力
 */

public class UserDataEntity extends BaseEntity {

    public UserDataBean data;


    public static class UserDataBean {

        public String commentContent;
        public String commentNickname;
        public int avgExerciseLevelUp;
        public int weekGameLoseCount;
        public int weekGameWinCount;
        public String avgExerciseLevelName;
        public int exerciseNum;
        public int winNum;
        public int loseNum;
        public float homeworkAvgScore;

        /**
         * These start at zero, so a reply that omits them reads as zero rather than missing.
         */
        public int correctExerciseNum = 0;
        public int inCorrectExerciseNum = 0;
        public int updateCorrectExerciseNum = 0;
        public int homeworkNum;
        public float lastHomeworkAvgScore;
        public boolean uncompletedHomework;

        public List<UserLog> userLogList;
        public int currentWeekLevel;
        public int lastWeekLevel;
        public String[] weekGameResult;
        public DateTimeBean commentTime;
        public DateTimeBean startTime;
        public DateTimeBean endTime;
    }


    public static class UserLog {
        public float exercisePercent;
        public float gamePercent;
        public int exerciseNum;
        public int gameNum;

        /**
         * Only the counts are set here. exercisePercent and gamePercent stay 0.0f until assigned
         * separately.
         */
        public UserLog(int exerciseNum, int gameNum) {
            this.exerciseNum = exerciseNum;
            this.gameNum = gameNum;
        }
    }
}
