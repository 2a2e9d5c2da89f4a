/*
 * Retrofit GET endpoints for the level test. Both put the user code into the URL path as user_code
 * and return ApiCall wrappers that LevelRepository consumes.
 */
package com.selsato.kids.main.level.m;

import api.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface LevelService {
    /**
     * pve测试参数
     */
    @GET("api/social/kids/exercise/level/ai/{user_code}")
    ApiCall<LevelPveEntity> getLevelPveParams(@Path("user_code") String userCode);

    /**
     * 获取等级测试掌握情况
     */
    @GET("api/social/kids/exercise/level/{user_code}")
    ApiCall<LevelExerciseEntity> getLevelExercise(@Path("user_code") String userCode);
}
