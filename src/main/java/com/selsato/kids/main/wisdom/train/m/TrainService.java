/*
 * Retrofit endpoints for training: the category list, chosen by a path id, and the paged exercise
 * list, each taking extra query parameters from a map.
 */
package com.selsato.kids.main.wisdom.train.m;

import java.util.WeakHashMap;

import api.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface TrainService {

    @GET("api/social/kids/exercise/category/list/using/{pid}")
    ApiCall<TrainEntity> getTrain(@Path("pid") int languageType, @QueryMap WeakHashMap<String, Object> data);

    @GET("api/social/kids/exercise/list")
    ApiCall<TrainDetailListEntity> getTrainDetail(@QueryMap WeakHashMap<String, Object> data);

}
