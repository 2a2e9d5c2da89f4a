/*
 * Models a homework list response. data.content holds one HomeworkBean per exercise collection,
 * giving its name, category ids, size, answer progress, creator, and prompt and explanation
 * settings. The nested DataBean mirrors the JSON nesting, so the list sits one level below data.
 */
package com.selsato.kids.main.wisdom.homework.m;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.websocket.bean.DateTimeBean;

import java.util.List;

public class HomeworkEntity extends BaseEntity {

    public DataBean data;

    public static class DataBean {
        public List<HomeworkBean> content;
    }

    public static class HomeworkBean {

        /**
         * Uses only the date part of DateTimeBean, whereas an exercise's answerCreateTime uses the
         * full DateTimeBean.
         */
        public DateTimeBean.DateBean createTime;
        public int collectionId;

        /**
         * 作业名称
         */
        public String name;


        /**
         * 类别ids
         */
        public String categoryIds;

        /**
         * 平均水平
         */
        public String avgLevelName;

        /**
         * 题量
         */
        public int exerciseSize;

        /**
         * 答题时间
         */
        public int answerTime;

        /**
         * 答题次数
         */
        public int answerCount;

        /**
         * 任务状态
         */
        public int answerStatus;

        /**
         * 已答题目数
         */
        public int answerExerciseCount;

        /**
         * 创建者昵称
         */
        public String creatorNickname;

        /**
         * 创建者编号
         */
        public String creatorUserCode;

        /**
         * 解析
         */
        public boolean explainFlag;

        /**
         * 是否是体验题
         */
        public boolean trialFlag;

        /**
         * 获取提示次数
         */
        public int promptsCount;

        /**
         * 答题消耗的时间
         */
        public int thinkTime;
        /**
         * Boxed Integer, so it stays null when no value is set, unlike the int fields, which
         * default to 0.
         */
        public Integer planId;
    }
}
