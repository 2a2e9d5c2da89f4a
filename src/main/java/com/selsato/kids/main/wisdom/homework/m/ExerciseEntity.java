/*
 * Models a response whose data is a list of exercises. Each ExerciseBean carries the question
 * content, level and category, answer history, the prompt, explanation and media flags, and
 * client-side selection state, and decides whether another prompt may be used.
 */
package com.selsato.kids.main.wisdom.homework.m;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.websocket.bean.DateTimeBean;

import java.io.Serializable;
import java.util.List;

public class ExerciseEntity extends BaseEntity {

    public List<ExerciseBean> data;

    /**
     * Implements Serializable, so any non-null object it holds, such as the DateTimeBean, must
     * also be serializable for Java serialization to succeed.
     */
    public static class ExerciseBean implements Serializable {

        public int exerciseId;
        /**
         * 题目id
         */
        public int contentId;

        public int exerciseNo;
        public int categoryId;
        public String fatherCategory;

        public String exerciseContent;
        public String exerciseLevel;
        public String exerciseLevelName;
        public String exerciseRd;
        public int collectionId;
        public int answerCount;
        public int answerTime;

        public DateTimeBean answerCreateTime;
        /**
         * 总提示次数，-1 表示不限
         */
        public int promptsCount;
        /**
         * 已使用提示次数
         */
        public int usePromptsCount;

        /**
         * 题目语音url
         */
        public String questionSpeechUrl;

        /**
         * 是否有讲解
         */
        public boolean explainFlag;

        /**
         * 是否有动画
         */
        public boolean videoFlag;

        /**
         * 是否有语音播报
         */
        public boolean readFlag;

        /**
         * 答案正误
         */
        public Boolean correct;
        /**
         * 用户答案
         */
        public String userAnswer;


        /**
         * 是否是体验题
         */
        public boolean trialFlag = true;

        /**
         * 是否选中
         */
        public boolean isSelect = false;

        /**
         * 答题消耗的时间
         */
        public int thinkTime;

        /**
         * 答案分析状态
         */
        public int explanationStatus;

        /**
         * 答题时长
         */
        public int answerDuration;

        /**
         * 是否可提示
         */
        public boolean promptsCountEnable() {
            // A limit of -1 means unlimited prompts. Otherwise prompts remain while the used count
            // is below the limit: a limit of 3 with 2 used gives true, with 3 used gives false,
            // and a limit of 0 gives false for any used count of 0 or more.
            if (promptsCount == -1) {
                return true;
            }
            return usePromptsCount < promptsCount;
        }

    }
}
