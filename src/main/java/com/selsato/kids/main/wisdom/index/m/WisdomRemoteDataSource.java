/*
 * Sends exercise configuration and plan requests through RequestManager to WisdomService and
 * passes each outcome to the caller's DataCallback, with success going to onTaskLoaded and errors
 * to onDataNotAvailable. The three getters forward only the user code and the map that
 * RequestManager supplies. The two update methods first copy fields of an ExerciseConfigBean into
 * a fastjson JSONObject, then pick the endpoint from WisdomSettingDialog.SettingType.
 */
package com.selsato.kids.main.wisdom.index.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.main.wisdom.index.v.WisdomSettingDialog;
import com.selsato.kids.network.entity.StringArrayEntity;
import com.selsato.kids.network.entity.StringEntity;

import request.RequestManager;

import callback.DataCallback;

/**
 * Holds no fields, so each call builds and executes its own request and nothing is shared between
 * calls.
 */
public class WisdomRemoteDataSource implements WisdomDataSource {

    /**
     * Loads the stored configuration for userCode, which fills the path; the map ht from
     * RequestManager is passed through as the query map.
     */
    @Override
    public void getExerciseConfig(String userCode, DataCallback<ExerciseConfigEntity> callback) {
        RequestManager.builder().service(WisdomService.class)
                .request((svr, ht) -> svr.getConfigInfo(userCode, ht))
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .execute();
    }

    /**
     * Fetches the selectable difficulty range; no user code is sent, only the map RequestManager
     * passes in.
     */
    @Override
    public void getExerciseLevel(DataCallback<StringArrayEntity> callback) {
        RequestManager.builder().service(WisdomService.class)
                .request((svr, ht) -> svr.getExerciseLevel(ht))
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .execute();
    }

    /**
     * Loads the user's exercise info; userCode fills the path and ht becomes the form fields.
     */
    @Override
    public void getWisdom(String userCode, DataCallback<WisdomEntity> callback) {
        RequestManager.builder().service(WisdomService.class)
                .request((svr, ht) -> svr.getWisdom(userCode, ht))
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build()
                .execute();
    }

    //更新修行配置
    @Override
    public void updateConfig(WisdomSettingDialog.SettingType settingType, ExerciseConfigEntity.ExerciseConfigBean bean, DataCallback<StringEntity> callback) {

        // Both endpoints use this one body, and their lambdas ignore the map ht, so only this JSON
        // object is sent.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("chooseLevelFlag", bean.chooseLevelFlag);            //是否开启选择难度
        // Level names go out only when level choice is on; with chooseLevelFlag false, the body
        // has no startLevelName or endLevelName key at all.
        if (bean.chooseLevelFlag) {
            jsonObject.put("startLevelName", bean.startLevelName);          //最小难度名
            jsonObject.put("endLevelName", bean.endLevelName);              //最大难度名
        }
        // categoryIds and, later, week are put as int arrays and left to fastjson to write as JSON
        // arrays; a null array is put as null.
        jsonObject.put("categoryIds", bean.categoryIds);                    //修行品类编号
        jsonObject.put("answerCount", bean.answerCount);                    //题目数量
        jsonObject.put("answerTime", bean.answerTime);                      //解题时间
        jsonObject.put("thinkTime", bean.thinkTime);                        //思考时间
        jsonObject.put("trialFlag", bean.trialFlag);                        //是否开启试落子
        jsonObject.put("promptsCount", bean.promptsCount);                  //提示数量
        jsonObject.put("explainFlag", bean.explainFlag);                    //是否开启题目详解

        // WorkPlan adds the plan fields and posts to the add endpoint, with planType fixed at 10
        // whatever bean.planType holds. A setting type other than WorkPlan, Exercise or
        // SpecialTrain sends no request, and the callback is never called.
        if (settingType == WisdomSettingDialog.SettingType.WorkPlan) {
            //添加修习计划
            jsonObject.put("planType", 10);                          //计划类型
            jsonObject.put("status", bean.status);                   //计划状态
            jsonObject.put("week", bean.week);                       //重复星期
            jsonObject.put("exerciseSize", bean.exerciseSize);       //训练题数量

            RequestManager.builder().service(WisdomService.class)
                    .request((svr, ht) -> svr.addPlan(jsonObject))
                    .success(callback::onTaskLoaded)
                    .error(callback::onDataNotAvailable)
                    .build()
                    .execute();
        } else if (settingType == WisdomSettingDialog.SettingType.Exercise
                || settingType == WisdomSettingDialog.SettingType.SpecialTrain) {
            //普通修行，特训
            RequestManager.builder().service(WisdomService.class)
                    .request((svr, ht) -> svr.updateConfig(jsonObject))
                    .success(callback::onTaskLoaded)
                    .error(callback::onDataNotAvailable)
                    .build()
                    .execute();
        }
    }

    /**
     * Builds the same body as updateConfig plus an optional planId, but every handled setting type
     * posts to the plan update endpoint; the branches differ only in the extra plan fields.
     */
    @Override
    public void updatePlan(WisdomSettingDialog.SettingType settingType, ExerciseConfigEntity.ExerciseConfigBean bean, DataCallback<StringEntity> callback) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("chooseLevelFlag", bean.chooseLevelFlag);            //是否开启选择难度
        // A planId of -1 leaves the key out. A bean made by the constructor without planId keeps
        // the int default 0, which is not -1, so planId 0 is sent.
        if (bean.planId != -1) {
            jsonObject.put("planId", bean.planId);                          //计划id
        }
        if (bean.chooseLevelFlag) {
            jsonObject.put("startLevelName", bean.startLevelName);          //最小难度名
            jsonObject.put("endLevelName", bean.endLevelName);              //最大难度名
        }
        jsonObject.put("categoryIds", bean.categoryIds);                    //修行品类编号
        jsonObject.put("answerCount", bean.answerCount);                    //题目数量
        jsonObject.put("answerTime", bean.answerTime);                      //解题时间
        jsonObject.put("thinkTime", bean.thinkTime);                        //思考时间
        jsonObject.put("trialFlag", bean.trialFlag);                        //是否开启试落子
        jsonObject.put("promptsCount", bean.promptsCount);                  //提示数量
        jsonObject.put("explainFlag", bean.explainFlag);                    //是否开启题目详解

        // WorkPlan adds planType 10, status, week and exerciseSize, while Exercise and
        // SpecialTrain send only the shared fields. Any other type sends nothing and leaves the
        // callback uncalled.
        if (settingType == WisdomSettingDialog.SettingType.WorkPlan) {
            //修习计划
            jsonObject.put("planType", 10);                          //计划类型
            jsonObject.put("status", bean.status);                   //计划状态
            jsonObject.put("week", bean.week);                       //重复星期
            jsonObject.put("exerciseSize", bean.exerciseSize);       //训练题数量

            RequestManager.builder().service(WisdomService.class)
                    .request((svr, ht) -> svr.updatePlan(jsonObject))
                    .success(callback::onTaskLoaded)
                    .error(callback::onDataNotAvailable)
                    .build()
                    .execute();

        } else if (settingType == WisdomSettingDialog.SettingType.Exercise
                || settingType == WisdomSettingDialog.SettingType.SpecialTrain) {
            //普通修行和特训
            RequestManager.builder().service(WisdomService.class)
                    .request((svr, ht) -> svr.updatePlan(jsonObject))
                    .success(callback::onTaskLoaded)
                    .error(callback::onDataNotAvailable)
                    .build()
                    .execute();
        }

    }
}
