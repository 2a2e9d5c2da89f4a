/*
 * Retrofit endpoint declarations for the exercise feature, each returning an ApiCall of its
 * response entity. The user code fills the {user_code} path segment. The GET calls take query
 * parameters from a map, the explanation request posts form fields, and answer submission posts a
 * JSON body.
 */
package com.selsato.kids.main.wisdom.exercise.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.network.entity.StringEntity;

import java.util.Map;
import java.util.WeakHashMap;

import api.ApiCall;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ExerciseService {

    @GET("api/social/kids/exercise/user/one/{user_code}")
    ApiCall<DoExerciseEntity> getDoExercise(@Path("user_code") String userCode, @QueryMap WeakHashMap<String, Object> params);

    @GET("api/social/kids/exercise/explanation/{user_code}")
    ApiCall<ExplanationEntity> getExplanation(@Path("user_code") String userCode, @QueryMap WeakHashMap<String, Object> params);

    @GET("api/social/kids/exercise/explanation/remaining/count/{user_code}")
    ApiCall<ExplanationRemainEntity> getExplanationRemain(@Path("user_code") String userCode, @QueryMap WeakHashMap<String, Object> params);

    @FormUrlEncoded
    @POST("api/social/kids/exercise/explanation/request/{user_code}")
    ApiCall<StringEntity> requestExplanation(@Path("user_code") String userCode, @FieldMap Map<String, Object> params);

    /**
     * This path has no user code; the body carries exerciseId, collectionId, answerDuration,
     * correct and userAnswer as built by ExerciseRepository.
     */
    @POST("api/social/kids/exercise/user/answer")
    ApiCall<StringEntity> submitAnswer(@Body JSONObject json);
}
