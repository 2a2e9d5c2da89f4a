package com.selsato.kids.main.wisdom.homework.m;

import com.selsato.kids.main.wisdom.index.m.ExerciseConfigEntity;

import java.util.WeakHashMap;

import pa.n_2;

import pc.c0_2;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface HomeworkService {

    /**
     * 获取作业列表
     */
    @GET("api/social/kids/exercise/collection/user/list")
    n_2<HomeworkEntity> getHomework(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 获取题目列表
     */
    @GET("api/social/kids/exercise/collection/list/{collection_id}")
    n_2<ExerciseEntity> getExerciseList(@Path("collection_id") String collection_id, @QueryMap WeakHashMap<String, Object> param);

    /**
     * The user code goes in the path. The map adds any extra query parameters.
     */
    @GET("api/social/kids/exercise/plan/user/info/{user_code}")
    n_2<ExerciseConfigEntity> getWorkPlan(@Path("user_code") String user_code, @QueryMap WeakHashMap<String, Object> param);

    /**
     * Returns a plain Retrofit Call, so getCollectionPdf can enqueue it and stream the body
     * itself.
     */
    @GET("api/social/kids/exercise/collection/export/download/{collection_id}")
    Call<c0_2> getCollectionPdf(@Path("collection_id") String collection_id, @QueryMap WeakHashMap<String, Object> param);
}
