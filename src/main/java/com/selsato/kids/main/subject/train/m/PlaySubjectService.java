/*
 * Retrofit declarations for the two subject endpoints. Each sends every map entry as a query
 * parameter and returns an RxJava Observable of the parsed response.
 */
package com.selsato.kids.main.subject.train.m;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface PlaySubjectService {

    @GET("api/engine/kids/subject")
    Observable<SubjectExerciseEntity> getSubjectExercise(@QueryMap WeakHashMap<String, Object> params);

    @GET("api/engine/kids/subject/judge")
    Observable<SubjectJudgeEntity> getSubjectJudge(@QueryMap WeakHashMap<String, Object> params);

}
