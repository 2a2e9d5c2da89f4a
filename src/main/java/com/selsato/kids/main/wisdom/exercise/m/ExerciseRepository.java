/*
 * Implements each exercise request by building a call on ExerciseService through the
 * RequestManager singleton. Success goes to the callback's onTaskLoaded, and failure, with its
 * code and message, goes to onDataNotAvailable. The methods differ only in how parameters travel:
 * the user code in the path, exercise_id in a query map or as a form field, and the answer as a
 * JSON body. The class holds no state between calls.
 */
package com.selsato.kids.main.wisdom.exercise.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.network.entity.StringEntity;

import java.util.WeakHashMap;

import request.RequestManager;

import callback.DataCallback;

import listener.SuccessCallback;

public class ExerciseRepository implements ExerciseDataSource {

    @Override
    public void getDoExercise(String userCode, DataCallback<DoExerciseEntity> callback) {
        // No parameters are added here; the lambda passes the builder's own map on as the query
        // map.
        RequestManager.getInstance().create(ExerciseService.class)
                .call((service, map) -> service.getDoExercise(userCode, map))
                .success((SuccessCallback<DoExerciseEntity>) t -> callback.onTaskLoaded(t))
                .failure((code, message) -> callback.onDataNotAvailable(code, message))
                .build()
                .execute();
    }

    @Override
    public void getExplanation(String userCode, int exerciseId, DataCallback<ExplanationEntity> callback) {
        // A local map carries exercise_id. The builder's map, map1, is ignored, so anything put in
        // it is not sent.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("exercise_id", exerciseId);
        RequestManager.getInstance().create(ExerciseService.class)
                .call((service, map1) -> service.getExplanation(userCode, map))
                .success((SuccessCallback<ExplanationEntity>) t -> callback.onTaskLoaded(t))
                .failure((code, message) -> callback.onDataNotAvailable(code, message))
                .build()
                .execute();
    }

    @Override
    public void getExplanationRemain(String userCode, DataCallback<ExplanationRemainEntity> callback) {
        RequestManager.getInstance().create(ExerciseService.class)
                .call((service, map) -> service.getExplanationRemain(userCode, map))
                .success((SuccessCallback<ExplanationRemainEntity>) t -> callback.onTaskLoaded(t))
                .failure((code, message) -> callback.onDataNotAvailable(code, message))
                .build()
                .execute();
    }

    @Override
    public void requestExplanation(String userCode, int exerciseId, DataCallback<StringEntity> callback) {
        // Here exercise_id is added through the builder's param call, and the lambda hands the
        // builder's map to the form-field endpoint.
        RequestManager.getInstance().create(ExerciseService.class)
                .param("exercise_id", exerciseId)
                .call((service, map) -> service.requestExplanation(userCode, map))
                .success((SuccessCallback<StringEntity>) t -> callback.onTaskLoaded(t))
                .failure((code, message) -> callback.onDataNotAvailable(code, message))
                .build()
                .execute();
    }

    @Override
    public void submitAnswer(int exerciseId, int collectionId, int answerDuration, boolean correct, String userAnswer, DataCallback<StringEntity> callback) {
        // The answer travels as a JSON body with camelCase keys, unlike the snake_case exercise_id
        // of the other calls, and the builder's map is not used.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("exerciseId", exerciseId);
        jsonObject.put("collectionId", collectionId);
        jsonObject.put("answerDuration", answerDuration);
        jsonObject.put("correct", correct);
        jsonObject.put("userAnswer", userAnswer);
        RequestManager.getInstance().create(ExerciseService.class)
                .call((service, map) -> service.submitAnswer(jsonObject))
                .success((SuccessCallback<StringEntity>) t -> callback.onTaskLoaded(t))
                .failure((code, message) -> callback.onDataNotAvailable(code, message))
                .build()
                .execute();
    }
}
