package com.selsato.kids.main.course.study.m;

import com.selsato.kids.network.entity.BaseEntity;

import java.util.WeakHashMap;

import api.ApiCall;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * @Description: 当前任务的网络操作
 */
public interface StudyService {

    //更新答题情况
    @FormUrlEncoded
    @POST("api/engine/course/media/answer/{practiceId}")
    ApiCall<BaseEntity> updateAnswer(@Path("practiceId") int questionId, @FieldMap WeakHashMap<String, Object> paramMap);

    //更新视频播放状态
    @FormUrlEncoded
    @POST("api/engine/course/media/section/progress/{sectionId}")
    ApiCall<BaseEntity> updateVideoProgress(@Path("sectionId") int videoId, @FieldMap WeakHashMap<String, Object> paramMap);
}
