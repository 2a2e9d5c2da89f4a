/*
 * Declares the Retrofit endpoints for the game-room rule calls. All four are POST requests, with
 * the game room id filled into the path and the JSONObject sent as the request body.
 */
package com.selsato.kids.main.square.setting.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.StringEntity;

import api.ApiCall;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PlaySettingService {
    /**
     * 设置规则匹配
     */
    @POST("api/social/gameroom/game/config/{gameroom_id}")
    ApiCall<StringEntity> sendMatchApply(@Path("gameroom_id") String gameroomId, @Body JSONObject jsonObject);

    /**
     * 接受配置
     */
    @POST("api/social/gameroom/game/config/accept/{gameroom_id}")
    ApiCall<BaseEntity> acceptRule(@Path("gameroom_id") String gameroomId, @Body JSONObject jsonObject);

    /**
     * 拒绝配置
     */
    @POST("api/social/gameroom/game/config/reject/{gameroom_id}")
    ApiCall<BaseEntity> rejectRule(@Path("gameroom_id") String gameroomId, @Body JSONObject jsonObject);

    /**
     * 更改配置
     */
    @POST("api/social/gameroom/game/config/update/{gameroom_id}")
    ApiCall<BaseEntity> modifyRule(@Path("gameroom_id") String gameroomId, @Body JSONObject jsonObject);
}
