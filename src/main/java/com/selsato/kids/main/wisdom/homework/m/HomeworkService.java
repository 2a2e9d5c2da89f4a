/*
 * Declares the Retrofit endpoints for homework. The list, exercise and plan calls return RxJava
 * Observables of parsed entities and take their query parameters from a map. The PDF export
 * returns a raw Call<ResponseBody> so the caller can stream the bytes itself.
 */
package com.selsato.kids.main.wisdom.homework.m;

import com.selsato.kids.main.wisdom.index.m.ExerciseConfigEntity;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface HomeworkService {

    /**
     * 获取作业列表
     */
    @GET("api/social/kids/exercise/collection/user/list")
    Observable<HomeworkEntity> getHomework(@QueryMap WeakHashMap<String, Object> param);

    /**
     * 获取题目列表
     */
    @GET("api/social/kids/exercise/collection/list/{collection_id}")
    Observable<ExerciseEntity> getExerciseList(@Path("collection_id") String collection_id, @QueryMap WeakHashMap<String, Object> param);

    /**
     * Path values replace {user_code} and {collection_id} in these relative URLs, which Retrofit
     * resolves against the base URL of whichever instance creates the service.
     */
    @GET("api/social/kids/exercise/plan/user/info/{user_code}")
    Observable<ExerciseConfigEntity> getWorkPlan(@Path("user_code") String user_code, @QueryMap WeakHashMap<String, Object> param);

    @GET("api/social/kids/exercise/collection/export/download/{collection_id}")
    Call<ResponseBody> getCollectionPdf(@Path("collection_id") String collection_id, @QueryMap WeakHashMap<String, Object> param);
}
