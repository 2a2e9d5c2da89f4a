/*
 * Contract for the exercise screen's server calls. Each method takes its inputs and a DataCallback
 * that receives either the loaded entity or an error code and message. Every method except
 * submitAnswer is keyed by the user code.
 */
package com.selsato.kids.main.wisdom.exercise.m;

import com.selsato.kids.network.entity.StringEntity;

import callback.DataCallback;

interface ExerciseDataSource {
    /**
     * 获取开始做题信息
     */
    void getDoExercise(String userCode, DataCallback<DoExerciseEntity> callback);

    /**
     * 获取讲解
     */
    void getExplanation(String userCode, int exerciseId, DataCallback<ExplanationEntity> callback);

    /**
     * 获取讲解剩余次数
     */
    void getExplanationRemain(String userCode, DataCallback<ExplanationRemainEntity> callback);

    /**
     * 请求讲解次数
     */
    void requestExplanation(String userCode, int exerciseId, DataCallback<StringEntity> callback);


    /**
     * 提交答案
     */
    void submitAnswer(int exerciseId, int collectionId, int answerDuration, boolean correct, String userAnswer, DataCallback<StringEntity> callback);

}
