/*
 * Retrofit interface for the notebook endpoints: a GET list built from a query map and two POSTs
 * with JSON bodies. Each returns an ApiCall wrapper that NotebookRepository executes.
 */
package com.selsato.kids.main.wisdom.notebook.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.network.entity.StringEntity;

import java.util.WeakHashMap;

import api.ApiCall;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface NotebookService {

    /**
     * Each map entry becomes one query parameter, so keys left out of the map are not sent.
     */
    @GET("api/social/kids/user/answer/note/list")
    ApiCall<NotebookEntity> getNotebook(@QueryMap WeakHashMap<String, Object> map);

    @POST("api/social/kids/user/answer/note/read")
    ApiCall<StringEntity> read(@Body JSONObject jsonObject);

    @POST("api/social/kids/user/answer/note/submit")
    ApiCall<StringEntity> submitNotebook(@Body JSONObject jsonObject);


}
