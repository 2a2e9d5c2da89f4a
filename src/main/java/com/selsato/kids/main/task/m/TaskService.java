/*
 * Declares the two Retrofit endpoints the repository calls: a GET that lists a user's tasks, with
 * the user code in the path and the other fields as query parameters, and a form-encoded POST that
 * records a share.
 */
package com.selsato.kids.main.task.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.util.WeakHashMap;

import api.ApiCall;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface TaskService {
    @GET("api/social/kids/task/user/list/{user_code}")
    ApiCall<TaskEntity> getTask(@Path("user_code") String user_code, @QueryMap WeakHashMap<String, Object> options);


    //分享任务
    @POST("api/social/kids/task/user/share")
    @FormUrlEncoded
    ApiCall<BaseEntity> recordShareTask(@FieldMap WeakHashMap<String, Object> options);




}
