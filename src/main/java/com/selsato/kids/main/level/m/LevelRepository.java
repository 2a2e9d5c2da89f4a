/*
 * Fetches level-test data for a user code through LevelService and forwards each response to a
 * DataCallback. Each method builds one request with RequestManager and calls the matching service
 * endpoint. A successful body goes to onTaskLoaded as it arrives, and an error's code and message
 * go to onDataNotAvailable. Response codes are not checked here, so callers must check them.
 */
package com.selsato.kids.main.level.m;

import callback.DataCallback;

import request.RequestManager;

public class LevelRepository {

    /**
     * pve测试参数
     */
    public void getLevelPveParams(String userCode, DataCallback<LevelPveEntity> callback) {
        RequestManager.getInstance()
                .create(LevelService.class)
                .api((service, headers) -> service.getLevelPveParams(userCode))
                .onSuccess(callback::onTaskLoaded)
                .onError((errCode, errMsg) -> callback.onDataNotAvailable(errCode, errMsg))
                .build().request();
    }

    /**
     * 获取等级测试掌握情况
     */
    public void getTestExerciseRecord(String userCode, DataCallback<LevelExerciseEntity> callback) {
        RequestManager.getInstance()
                .create(LevelService.class)
                .api((service, headers) -> service.getLevelExercise(userCode))
                .onSuccess(callback::onTaskLoaded)
                .onError((errCode, errMsg) -> callback.onDataNotAvailable(errCode, errMsg))
                .build().request();
    }
}
