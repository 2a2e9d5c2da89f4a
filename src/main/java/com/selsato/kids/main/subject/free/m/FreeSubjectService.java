/*
 * Retrofit declarations for the two free-subject GET endpoints; every map entry becomes a query
 * parameter, and each call returns an ApiCall typed to its response entity.
 */
package com.selsato.kids.main.subject.free.m;

import java.util.WeakHashMap;

import api.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface FreeSubjectService {

    @GET("api/engine/kids/subject/free/detail")
    ApiCall<FreeSubjectDetailEntity> getFreeSubjectDetail(@QueryMap WeakHashMap<String, Object> paramsMap);

    @GET("api/engine/kids/subject/free/directory")
    ApiCall<FreeSubjectDirectoryEntity> getFreeSubjectDirectory(@QueryMap WeakHashMap<String, Object> paramsMap);
}
