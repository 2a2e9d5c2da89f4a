package com.selsato.kids.main.wisdom.index.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.network.entity.StringArrayEntity;
import com.selsato.kids.network.entity.StringEntity;

import java.util.WeakHashMap;

import api.ApiCall;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints for exercise configuration and plans. The map parameters are filled by
 * RequestManager. The update and add calls take a JSON body built in WisdomRemoteDataSource, and
 * getWisdom and getConfigInfo fill user_code from their path parameter.
 */
public interface WisdomService {

    /**
     * 用户获取修行信息
     */
    @FormUrlEncoded
    @POST("api/social/kids/exercise/plan/user/info/{user_code}")
    ApiCall<WisdomEntity> getWisdom(@Path("user_code") String userCode,
                                    @FieldMap WeakHashMap<String, Object> requestMap);

    /**
     * 获取某个用户的修行配置信息
     */
    @GET("api/social/kids/config/info/{user_code}")
    ApiCall<ExerciseConfigEntity> getConfigInfo(@Path("user_code") String userCode,
                                                @QueryMap WeakHashMap<String, Object> requestMap);

    /**
     * 获取修行可选难度范围
     */
    @GET("api/social/kids/exercise/level")
    ApiCall<StringArrayEntity> getExerciseLevel(@QueryMap WeakHashMap<String, Object> requestMap);

    /**
     * 更新修行配置
     */
    @POST("api/social/kids/config/update")
    ApiCall<StringEntity> updateConfig(@Body JSONObject jsonObject);

    /**
     * 修改修习计划
     */
    @POST("api/social/kids/exercise/plan/update")
    ApiCall<StringEntity> updatePlan(@Body JSONObject jsonObject);

    /**
     * 添加修习计划
     */
    @POST("api/social/kids/exercise/plan/add")
    ApiCall<StringEntity> addPlan(@Body JSONObject jsonObject);

}
