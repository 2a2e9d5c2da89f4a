/*
 * Retrofit interface describing the three player endpoints; each method returns an ApiCall that
 * RequestManager executes.
 */
package com.selsato.kids.main.square.player.m;

import com.selsato.kids.network.entity.StringEntity;

import java.util.Map;

import api.ApiCall;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PlayerInfoService {
    /**
     * FormUrlEncoded together with FieldMap encodes each map entry as a form field of the POST
     * body.
     */
    @FormUrlEncoded
    @POST("api/social/gamezone/game/invite")
    ApiCall<StringEntity> inviteUser(@FieldMap Map<String, Object> stringMap);

    @GET("api/engine/game/change/{user_code}")
    ApiCall<LevelRankBean> getLevelRankChange(@Path("user_code") String userCode);

    /**
     * The userCode argument replaces the followee_user_code placeholder in the path.
     */
    @GET("api/social/gamezone/user/{followee_user_code}")
    ApiCall<GameZoneUserInfoBean> getGameZoneUserInfo(@Path("followee_user_code") String userCode);
}
