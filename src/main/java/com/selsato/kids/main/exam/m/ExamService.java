package com.selsato.kids.main.exam.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.IntegerEntity;
import com.selsato.kids.network.entity.StringEntity;

import java.util.WeakHashMap;

import pa.n_2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The paths have no leading slash, so Retrofit resolves them against the base URL.
 */
public interface ExamService {
    /**
     * Each QueryMap entry becomes a query parameter. Retrofit rejects null keys or values.
     */
    @GET("api/social/kids/exam/info")
    n_2<ExamEntity> getExamResultInfo(@QueryMap WeakHashMap<String, Object> map);

    @GET("api/social/kids/exam/remaining/{userCode}")
    n_2<ExamRemainEntity> getExamRemain(@Path("userCode")String userCode);

    @GET("api/social/kids/exam/list")
    n_2<ExamMenuEntity> getExamMenuList(@QueryMap WeakHashMap<String, Object> map);

    /**
     * The int fills the path, so 42 gives .../exam/end/42.
     */
    @POST("api/social/kids/exam/end/{user_exam_id}")
    n_2<BaseEntity> endExam(@Path("user_exam_id") int user_exam_id);

    @GET("api/social/kids/exam/last/info")
    n_2<IntegerEntity> getExamLastInfo(@QueryMap WeakHashMap<String, Object> map);

    /**
     * 创建考试
     */
    @GET("api/social/kids/exam/create")
    n_2<ExamEntity> createExam(@QueryMap WeakHashMap<String, Object> map);

    /**
     * 联动考试
     */
    @POST("api/social/kids/exam/game")
    n_2<BaseEntity> linkExamGame(@Body JSONObject object);

    /**
     * 提交答案
     */
    @POST("api/social/kids/exercise/user/answer")
    n_2<StringEntity> submitAnswer(@Body JSONObject json);
}
