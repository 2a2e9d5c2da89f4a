/*
 * Loads the two subject index lists for the view model layer. Each method gets a
 * SubjectIndexService from RequestManager and calls the matching GET endpoint, sending the
 * caller's map as query parameters. The decoded entity goes to onTaskLoaded, and the error code
 * and message go to onDataNotAvailable. Nothing is sent until execute runs at the end of each
 * chain.
 */
package com.selsato.kids.main.subject.index.m;

import java.util.WeakHashMap;

import callback.DataCallback;

import request.RequestManager;

/**人机专项-目录加载调度仓库
 */
public class SubjectIndexRepository {
    /** 获取专项目录*/
    public void getSubjectDirectory(WeakHashMap<String, Object> stringObjectWeakHashMap, DataCallback<SubjectDirectoryEntity> dataCallback) {
        RequestManager.getInstance().create(SubjectIndexService.class).request((service, serviceMap) ->
                service.getSubjectDirectory(stringObjectWeakHashMap)).success(dataCallback::onTaskLoaded).failure((code, msg) ->
                dataCallback.onDataNotAvailable(code, msg)).build().execute();
    }

    /** 获取练习目录列表*/
    public void getSubjectExerciseList(WeakHashMap<String, Object> stringObjectWeakHashMap, DataCallback<SubjectEntity> dataCallback) {
        RequestManager.getInstance().create(SubjectIndexService.class).request((service, serviceMap) ->
                service.getSubjectExerciseList(stringObjectWeakHashMap)).success(dataCallback::onTaskLoaded).failure((code, msg) ->
                dataCallback.onDataNotAvailable(code, msg)).build().execute();
    }
}
