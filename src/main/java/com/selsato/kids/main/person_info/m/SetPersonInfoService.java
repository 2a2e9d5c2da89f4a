package com.selsato.kids.main.person_info.m;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.StringEntity;

import java.util.WeakHashMap;

import api.ApiCall;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * 编辑个人信息
 */

public interface SetPersonInfoService {
    /**
     * 我的 - 信息页
     */
    @GET("api/social/kids/user/data/{user_code}")
    ApiCall<UserDataEntity> getUserData(@Path("user_code") String userCode, @QueryMap WeakHashMap<String, Object> params);

    /**
     * 获取数据详情
     */
    @GET("api/social/kids/user/data/detail/{user_code}")
    ApiCall<DataDetailEntity> getDataDetail(@Path("user_code") String userCode, @QueryMap WeakHashMap<String, Object> params);

    /**
     * 获取评论列表
     */
    @GET("api/social/kids/comment/list")
    ApiCall<CommentEntity> getCommentList(@QueryMap WeakHashMap<String, Object> params);

    /**
     * 获取等级证书信息
     */
    @GET("api/social/kids/user/level/certificate/{user_code}")
    ApiCall<LevelCertificateBean> getLevelCertificate(@Path("user_code") String gx, @QueryMap WeakHashMap<String, Object> params);

    /**
     * 个人信息_修改
     */
    @FormUrlEncoded
    @POST("api/engine/infos/user/update/{username}")
    ApiCall<StringEntity> getSetPersonInfo(@Path("username") String username, @FieldMap WeakHashMap<String, Object> params);

    /**
     * 等级初始化v2
     */
    @FormUrlEncoded
    @POST("api/social/kids/exercise/level/init/v2/{user_code}")
    ApiCall<StringEntity> initLevel(@Path("user_code") String selsatoNum, @FieldMap WeakHashMap<String, Object> params);

    /**
     * 修改等级/社交
     */
    @POST("api/social/kids/user/update/level")
    ApiCall<BaseEntity> updateLevel(@Body WeakHashMap<String, Object> params);


}
