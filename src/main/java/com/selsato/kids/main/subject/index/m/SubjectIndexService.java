package com.selsato.kids.main.subject.index.m;

import java.util.WeakHashMap;

import api.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**人机专项-目录加载接口
 */
public interface SubjectIndexService {
    /** 获取专项目录*/
    @GET("api/engine/kids/subject/directory")
    ApiCall<SubjectDirectoryEntity> getSubjectDirectory(@QueryMap WeakHashMap<String, Object> map);

    /** 获取练习目录列表*/
    @GET("api/engine/kids/subject/exercise")
    ApiCall<SubjectEntity> getSubjectExerciseList(@QueryMap WeakHashMap<String, Object> map);
}
