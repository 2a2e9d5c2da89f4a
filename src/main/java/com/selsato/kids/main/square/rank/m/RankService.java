/*
 * Retrofit declarations for the rank endpoints. Each one puts the user code in the URL path and
 * returns an ApiCall that RankRepository runs. The two GET calls send the extra map as query
 * parameters, and the award POST sends it as form-encoded fields.
 */
package com.selsato.kids.main.square.rank.m;

import com.selsato.kids.network.entity.BooleanEntity;

import java.util.Map;
import java.util.WeakHashMap;

import api.ApiCall;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface RankService {
    /**
     * 请求排行榜
     * @param user_code 用户Id
     */
    @GET("api/social/kids/game/rank/user/{user_code}")
    ApiCall<UserRankBean> getUserRank(@Path("user_code") String user_code, @QueryMap WeakHashMap<String, Object> params);

    /**
     * 排行榜领奖
     */
    @FormUrlEncoded
    @POST("api/social/kids/game/rank/award/{user_code}")
    ApiCall<RankAwardEntity> getRankAward(@Path("user_code") String user_code, @FieldMap Map<String, Object> params);

    /**
     * 排行榜奖金是否存在
     */
    @GET("api/social/kids/game/rank/award/exists/{user_code}")
    ApiCall<BooleanEntity> getRankBonusExists(@Path("user_code") String user_code, @QueryMap WeakHashMap<String, Object> params);
}
