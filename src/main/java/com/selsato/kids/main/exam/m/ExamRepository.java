/*
 * Wraps the ExamService endpoints for the exam screens. Each single-request method builds a
 * RequestManager call against ExamService, forwards success to onTaskLoaded and errors to
 * onDataNotAvailable on the given DataCallback, and executes it at once. getLastNotEndExam instead
 * zips two requests with RxJava and hands the combined result to a GameMetaCallback on the main
 * thread. The class keeps no state, so its methods may be called in any order.
 */
package com.selsato.kids.main.exam.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.IntegerEntity;
import com.selsato.kids.network.entity.StringEntity;

import java.util.WeakHashMap;

import request.RequestManager;

import callback.DataCallback;

import io.reactivex.rxjava3.core.Observable;

import observer.GameMetaCallback;

public class ExamRepository {
    // Loads the exam menu and the exam result together and combines them into one RecoverExamEntity.
    public void getLastNotEndExam(WeakHashMap<String, Object> examMenuParam, WeakHashMap<String, Object> examResultParam, GameMetaCallback<RecoverExamEntity> callback) {
        // zip waits until both requests have emitted and pairs their first items; if either
        // request fails, the combined stream fails and nothing is paired. Observable.just("") only
        // seeds flatMap and its value is ignored, while building each request inside flatMap
        // defers it until subscription. subscribeOn(io) runs that subscription off the caller's
        // thread, and observeOn delivers the entity or the error to callback on the Android main
        // thread.
        Observable.zip(
                Observable.just("")
                        .flatMap(user -> RequestManager.builder().service(ExamService.class).request(((examService, param) -> examService.getExamMenuList(examMenuParam))).build().toObservable())
                , Observable.just("")
                        .flatMap(user -> RequestManager.builder().service(ExamService.class).request(((examService, param) -> examService.getExamResultInfo(examResultParam))).build().toObservable()),
                (examMenuEntity, examResultEntity) -> {
                    RecoverExamEntity entity = new RecoverExamEntity();
                    entity.examMenuEntity = examMenuEntity;
                    entity.examResultEntity = examResultEntity;
                    return entity;
                }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
           .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(callback);
    }
    /**
     * Fetches exam details with map sent as query parameters; this is the same endpoint used for
     * the result half of getLastNotEndExam.
     */
    public void getExamResultInfo(WeakHashMap<String, Object> map, DataCallback<ExamEntity> callback) {
        RequestManager.builder().service(ExamService.class)
                .request(((examService, param) -> examService.getExamResultInfo(map)))
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build().execute();
    }
    /**
     * userId is substituted into the userCode path segment of the request.
     */
    public void getExamRemain(String userId, DataCallback<ExamRemainEntity> callback) {
        RequestManager.builder().service(ExamService.class)
                .request(((examService, param) -> examService.getExamRemain(userId)))
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build().execute();
    }
    public void getExamMenuList(WeakHashMap<String, Object> map, DataCallback<ExamMenuEntity> callback) {
        RequestManager.builder().service(ExamService.class)
                .request(((examService, param) -> examService.getExamMenuList(map)))
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build().execute();
    }
    /**
     * Sends a POST whose only input is user_exam_id in the path.
     */
    public void endExam(int user_exam_id, DataCallback<BaseEntity> callback) {
        RequestManager.builder().service(ExamService.class)
                .request(((examService, param) -> examService.endExam(user_exam_id)))
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build().execute();
    }
    public void getExamLastInfo(WeakHashMap<String, Object> map, DataCallback<IntegerEntity> callback) {
        RequestManager.builder().service(ExamService.class)
                .request(((examService, param) -> examService.getExamLastInfo(map)))
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build().execute();
    }
    /**
     * Although it creates an exam, this goes through a GET with map sent as query parameters and
     * returns an ExamEntity.
     */
    public void createExam(WeakHashMap<String, Object> map, DataCallback<ExamEntity> callback) {
        RequestManager.builder().service(ExamService.class)
                .request(((examService, param) -> examService.createExam(map)))
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build().execute();
    }
    /**
     * object is sent as the JSON request body.
     */
    public void linkExamGame(JSONObject object, DataCallback<BaseEntity> callback) {
        RequestManager.builder().service(ExamService.class)
                .request(((examService, param) -> examService.linkExamGame(object)))
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build().execute();
    }
    public void submitAnswer(JSONObject json, DataCallback<StringEntity> callback) {
        RequestManager.builder().service(ExamService.class)
                .request(((examService, param) -> examService.submitAnswer(json)))
                .success(callback::onTaskLoaded)
                .error(callback::onDataNotAvailable)
                .build().execute();
    }
}
