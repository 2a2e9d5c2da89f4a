/*
 * Sends study progress updates to the StudyService endpoints through RequestManager. Each method
 * builds a one-off request, passes success to the callback's onTaskLoaded and failure, with its
 * code and message, to onDataNotAvailable. The repository keeps no state between calls.
 */
package com.selsato.kids.main.course.study.m;

import com.selsato.kids.network.entity.BaseEntity;

import callback.DataCallback;

import request.RequestManager;

import listener.SuccessCallback;

import service.ServiceCall;

public class StudyRepository {
    /**
     * 更新题目答题情况
     *
     * @param questionId 题目id
     * @param answer     答题的答案
     * @param result     作为correct提交的值
     * @param callback   回调
     */
    public void updateAnswer(int questionId, String answer, String result, DataCallback<BaseEntity> callback) {
        // The answer and the result are sent as the form fields "actual" and "correct", while
        // questionId goes into the request path.
        RequestManager.create()
                .service(StudyService.class)
                .addParam("actual", answer)
                .addParam("correct", result)
                .call((ServiceCall<StudyService>) (serviceCall, paramMap) -> serviceCall.updateAnswer(questionId, paramMap))

                .onSuccess((SuccessCallback<BaseEntity>) callback::onTaskLoaded)
                .onFailure((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }

    /**
     * 更新视频播放状态
     *
     * @param videoId  小节id
     * @param callback 回调
     */
    public void updateVideoProgress(int videoId, DataCallback<BaseEntity> callback) {
        // The progress sent is always the fixed value 100, whatever was actually played; only
        // videoId changes between calls.
        RequestManager.create()
                .service(StudyService.class)
                .addIntParam("videoProgress", 100)
                .call((ServiceCall<StudyService>) (serviceCall, paramMap) -> serviceCall.updateVideoProgress(videoId, paramMap))

                .onSuccess((SuccessCallback<BaseEntity>) callback::onTaskLoaded)
                .onFailure((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build()
                .execute();
    }
}
