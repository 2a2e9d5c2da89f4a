/*
 * Retrofit interface: each method is a GET whose path segment comes from its first argument and
 * whose query string is built from the map's entries. A null key or value in the map makes
 * Retrofit reject the call. Each method returns the project's ApiCall wrapper.
 */
package com.selsato.kids.main.ailab.m;

import java.util.Map;

import api.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface AiLabService {
    // 最近对局的着法等级统计 (query: rule)
    @GET("api/engine/games/report/recent/{username}")
    ApiCall<RecentOpBean> getRecentOp(@Path("username") String username, @QueryMap Map<String, Object> map);

    // 推荐生成报告的棋谱
    @GET("api/engine/games/recommend/{user_code}")
    ApiCall<RecommendGenerateKifuBean> getRecommendKifu(@Path("user_code") String userCode, @QueryMap Map<String, Object> map);

    // 报告列表 (query: page, size, username, user_group)
    @GET("api/engine/games/report/list/{username}")
    ApiCall<ReportBean> getReportList(@Path("username") String username, @QueryMap Map<String, Object> map);
}
