package com.selsato.kids.main.wisdom.index.m;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.websocket.bean.DateTimeBean;

/**
 * Response wrapper for one user's exercise configuration; the payload is in data.
 */
public class ExerciseConfigEntity extends BaseEntity {

    public ExerciseConfigBean data;

    /**
     * Holds two groups of fields: the solving settings (answerCount through explainFlag) and the
     * level, category and plan fields. Only the solving settings are copied by applySetting and
     * compared by compareSetting.
     */
    public static class ExerciseConfigBean {
        public int id;                      //配置id
        public String userCode;             //用户编号
        public boolean chooseLevelFlag;     //是否开启选择难度
        public String startLevelName;       //最小难度名
        public String endLevelName;         //最大难度名
        public int[] categoryIds;           //修行品类编号
        public int answerCount;             //题目数量
        public int answerTime;              //解题时间
        public int thinkTime;               //思考时间
        public boolean trialFlag;           //是否开启试落子
        public int promptsCount;            //提示数量
        public boolean explainFlag;         //是否开启题目详解

        public DateTimeBean.DateBean nextDate; //日期
        public int exerciseSize;            //训练题数量
        public int[] week;                  //重复星期
        public int status;                  //计划状态
        public int planId;                  //计划id
        public int planType;                //计划类型

        /**
         * 解题配置
         *
         * @param answerCount  题目数量
         * @param answerTime   解题时间
         * @param thinkTime    思考时间
         * @param trialFlag    是否开启试落子
         * @param promptsCount 提示数量
         * @param explainFlag  是否开启题目详解
         */
        public ExerciseConfigBean(int answerCount, int answerTime, int thinkTime, boolean trialFlag, int promptsCount, boolean explainFlag) {
            // Only the six solving settings are set. Level, category and plan fields keep Java
            // defaults: false, null or 0.
            this.answerCount = answerCount;
            this.answerTime = answerTime;
            this.thinkTime = thinkTime;
            this.trialFlag = trialFlag;
            this.promptsCount = promptsCount;
            this.explainFlag = explainFlag;
        }

        /**
         * 应用本地的修行设定
         * @param bean 要应用的设定来源
         * @return 当前对象
         */
        public ExerciseConfigBean applySetting(ExerciseConfigBean bean){
            // A null source leaves this object unchanged. This is still returned, so calls can be
            // chained either way.
            if (bean != null){
                this.answerCount = bean.answerCount;
                this.answerTime = bean.answerTime;
                this.thinkTime = bean.thinkTime;
                this.trialFlag = bean.trialFlag;
                this.promptsCount = bean.promptsCount;
                this.explainFlag = bean.explainFlag;
            }
            return this;
        }

        /**
         * True only when all six solving settings match. Level, category and plan fields are
         * ignored, and a null argument gives false.
         */
        public boolean compareSetting(ExerciseConfigBean bean) {
            if (bean == null) return false;
            return this.answerCount == bean.answerCount
                    && this.answerTime == bean.answerTime
                    && this.thinkTime == bean.thinkTime
                    && this.trialFlag == bean.trialFlag
                    && this.promptsCount == bean.promptsCount
                    && this.explainFlag == bean.explainFlag;
        }

        /**
         * 不含计划id的配置构造
         *
         * @param chooseLevelFlag 是否开启选择难度
         * @param startLevelName  最小难度名
         * @param endLevelName    最大难度名
         * @param categoryIds     修行品类编号
         * @param exerciseSize    训练题数量
         * @param answerCount     题目数量
         * @param answerTime      解题时间
         * @param thinkTime       思考时间
         * @param trialFlag       是否开启试落子
         * @param promptsCount    提示数量
         * @param explainFlag     是否开启题目详解
         * @param week            重复星期
         * @param status          计划状态
         */
        public ExerciseConfigBean(boolean chooseLevelFlag, String startLevelName, String endLevelName, int[] categoryIds, int exerciseSize,
                                  int answerCount, int answerTime, int thinkTime, boolean trialFlag, int promptsCount, boolean explainFlag,
                                  int[] week, int status) {
            // planId is left at 0 here. updatePlan omits planId only for -1, so a bean built this
            // way sends planId 0.
            this.chooseLevelFlag = chooseLevelFlag;
            this.startLevelName = startLevelName;
            this.endLevelName = endLevelName;
            // categoryIds and week are kept by reference, not copied. Later changes to the
            // caller's arrays show up in this bean.
            this.categoryIds = categoryIds;
            this.exerciseSize = exerciseSize;
            this.answerCount = answerCount;
            this.answerTime = answerTime;
            this.thinkTime = thinkTime;
            this.trialFlag = trialFlag;
            this.promptsCount = promptsCount;
            this.explainFlag = explainFlag;
            this.week = week;
            this.status = status;
        }

        /**
         * 含计划id的配置构造
         *
         * @param chooseLevelFlag 是否开启选择难度
         * @param startLevelName  最小难度名
         * @param endLevelName    最大难度名
         * @param categoryIds     修行品类编号
         * @param exerciseSize    训练题数量
         * @param answerCount     题目数量
         * @param answerTime      解题时间
         * @param thinkTime       思考时间
         * @param trialFlag       是否开启试落子
         * @param promptsCount    提示数量
         * @param explainFlag     是否开启题目详解
         * @param week            重复星期
         * @param status          计划状态
         * @param planId          计划id
         */
        public ExerciseConfigBean(boolean chooseLevelFlag, String startLevelName, String endLevelName, int[] categoryIds, int exerciseSize,
                                  int answerCount, int answerTime, int thinkTime, boolean trialFlag, int promptsCount, boolean explainFlag,
                                  int[] week, int status, int planId) {
            // Same as the constructor above, plus planId. Pass -1 to keep planId out of an
            // updatePlan request body.
            this.chooseLevelFlag = chooseLevelFlag;
            this.startLevelName = startLevelName;
            this.endLevelName = endLevelName;
            this.categoryIds = categoryIds;
            this.exerciseSize = exerciseSize;
            this.answerCount = answerCount;
            this.answerTime = answerTime;
            this.thinkTime = thinkTime;
            this.trialFlag = trialFlag;
            this.promptsCount = promptsCount;
            this.explainFlag = explainFlag;
            this.week = week;
            this.status = status;
            this.planId = planId;
        }
    }
}
