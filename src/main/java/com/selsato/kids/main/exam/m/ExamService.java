/*
 * Declares the exam HTTP endpoints as a Retrofit interface; each method returns an RxJava
 * Observable that ExamRepository passes to RequestManager, with QueryMap entries sent as query
 * parameters, Path arguments substituted into the URL and Body objects sent as the request body.
 */
package com.selsato.kids.main.exam.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.IntegerEntity;
import com.selsato.kids.network.entity.StringEntity;

import java.util.WeakHashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ExamService {
    @GET("api/social/kids/exam/info")
    Observable<ExamEntity> getExamResultInfo(@QueryMap WeakHashMap<String, Object> map);

    /**
     * The userCode placeholder is filled from the string argument, which Retrofit URL-encodes, so
     * it must be a single path segment.
     */
    @GET("api/social/kids/exam/remaining/{userCode}")
    Observable<ExamRemainEntity> getExamRemain(@Path("userCode")String userCode);

    @GET("api/social/kids/exam/list")
    Observable<ExamMenuEntity> getExamMenuList(@QueryMap WeakHashMap<String, Object> map);

    /**
     * The exam id travels only in the path; the POST carries no body.
     */
    @POST("api/social/kids/exam/end/{user_exam_id}")
    Observable<BaseEntity> endExam(@Path("user_exam_id") int user_exam_id);

    @GET("api/social/kids/exam/last/info")
    Observable<IntegerEntity> getExamLastInfo(@QueryMap WeakHashMap<String, Object> map);

    /**
     * 创建考试
     */
    @GET("api/social/kids/exam/create")
    Observable<ExamEntity> createExam(@QueryMap WeakHashMap<String, Object> map);

    /**
     * 联动考试
     */
    @POST("api/social/kids/exam/game")
    Observable<BaseEntity> linkExamGame(@Body JSONObject object);

    /**
     * 提交答案
     */
    @POST("api/social/kids/exercise/user/answer")
    Observable<StringEntity> submitAnswer(@Body JSONObject json);
}
