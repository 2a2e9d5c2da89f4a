package com.selsato.kids.main.bulletin.m;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.IntegerEntity;

import java.util.Map;

import api.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * 说明：通知服务
 */
public interface BulletinService {

    /**
     * 获取公告列表
     *
     * @param params 参数
     */
    @GET("api/social/kids/bulletin/user/list")
    ApiCall<BulletinListEntity> getBulletinList(@QueryMap Map<String, Object> params);

    /**
     * 获取未读通知数量
     */
    @GET("api/social/kids/bulletin/user/unread/count")
    ApiCall<IntegerEntity> getBulletinUnreadCount(@QueryMap Map<String, Object> params);

    /**
     * 通知已读
     *
     * @param id 通知id
     */
    @POST("api/social/kids/bulletin/user/read/{bulletin_id}")
    ApiCall<BaseEntity> readBulletin(@Path("bulletin_id") String id);


}
