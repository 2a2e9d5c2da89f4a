package com.selsato.kids.main.subject.overview.m;

import java.util.WeakHashMap;

import api.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 特训总结
 */
public interface SubjectOverviewService {

    //获取特训总结
    @GET("api/engine/kids/subject/summary")
    ApiCall<OverviewEntity> getSubjectOverView(@QueryMap WeakHashMap<String, Object> map);

}
