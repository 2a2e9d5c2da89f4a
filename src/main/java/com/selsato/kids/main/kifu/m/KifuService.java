/*
 * Retrofit endpoint definitions for game records; each method returns an ApiCall that
 * KifuRepository executes, fills the braced path segments from its @Path arguments and adds each
 * entry of the option map as a query parameter.
 */
package com.selsato.kids.main.kifu.m;

import java.util.Map;

import api.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface KifuService {
    /**
     * The first argument fills {username} and the second {id}, so "9" and "42" request
     * api/engine/games/9/42.
     */
    @GET("api/engine/games/{username}/{id}")
    ApiCall<KifuDataBean> getKifuData(
            @Path(value = "username")String gameType,
            @Path(value = "id")String gameId,
            @QueryMap Map<String, Object> option);

    @GET("api/engine/games/search/user_code/{user_code}")
    ApiCall<KifuListBean> searchGamesList(
            @Path(value = "user_code")String userCode,
            @QueryMap Map<String, Object> option);
}
