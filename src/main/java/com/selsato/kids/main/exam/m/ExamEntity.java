/*
 * Response body for the exam info and create-exam requests, with the exam's details held under
 * data.
 */
package com.selsato.kids.main.exam.m;

import com.selsato.kids.main.wisdom.homework.m.ExerciseEntity;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.websocket.bean.DateTimeBean;

import java.io.Serializable;
import java.util.List;

public class ExamEntity extends BaseEntity implements Serializable {
    public DataBean data;
    /**
     * DataBean and PveResBean implement Serializable because serializing an ExamEntity walks into
     * data and the elements of gameList.
     */
    public static class DataBean implements Serializable{
        public String certificateNo;
        public int containCount;
        public int lifeCount;
        public int captureCount;
        /**
         * Boxed Boolean, so it stays null when the field is absent, unlike the int fields, which
         * default to 0.
         */
        public Boolean passFlag;
        public int aiLevel;
        public List<PveResBean> gameList;
        public List<ExerciseEntity.ExerciseBean> kidsExerciseList;
        public long answerDuration;
        public int boardSize;
        public String examName;
        public int userExamId;
        public int status;
        public DateTimeBean endTime;
    }
    public static class PveResBean implements Serializable{
        public int no;
        public String gameResult;
    }
}
