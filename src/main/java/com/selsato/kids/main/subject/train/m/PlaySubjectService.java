package com.selsato.kids.main.subject.train.m;

import java.util.WeakHashMap;

import pa.n_2;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface PlaySubjectService {

    @GET("api/engine/kids/subject")
    n_2<SubjectExerciseEntity> getSubjectExercise(@QueryMap WeakHashMap<String, Object> params);

    @GET("api/engine/kids/subject/judge")
    n_2<SubjectJudgeEntity> getSubjectJudge(@QueryMap WeakHashMap<String, Object> params);

}
