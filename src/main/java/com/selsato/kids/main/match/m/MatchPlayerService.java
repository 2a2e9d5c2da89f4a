/*
 * Declares the Retrofit endpoints of the match flow, each returning an ApiCall of its response
 * entity with the user code as a path segment. Starting a match posts a JSON body, heartbeat and
 * cancel post form fields built from a map, and user status is a plain GET.
 */
package com.selsato.kids.main.match.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.websocket.bean.UserStatusEntity;

import java.util.WeakHashMap;

import api.ApiCall;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MatchPlayerService {

    @POST("api/social/gamezone/game/taste/match/{userCode}")
    ApiCall<BaseEntity> fastMatch(@Path("userCode") String userCode, @Body JSONObject match_json);

    @FormUrlEncoded
    @POST("api/social/gamezone/game/taste/heartbeat/{user_code}")
    ApiCall<BaseEntity> heartBeat(@Path("user_code") String user_code, @FieldMap WeakHashMap<String, Object> map);

    @GET("api/social/wsuser/{user_code}")
    ApiCall<UserStatusEntity> getUserStatus(@Path("user_code") String user_code);

    @FormUrlEncoded
    @POST("api/social/gamezone/game/taste/cancel/{userCode}")
    ApiCall<BaseEntity> cancelMatch(@Path("userCode") String userCode, @FieldMap WeakHashMap<String, Object> map);
}
