/*
 * Declares the Retrofit endpoints for the friend feature; each returns an ApiCall of the entity
 * that FriendRepository forwards to its callback. Queries are GET requests with a QueryMap. Adding
 * a friend and changing a request status are POST requests with a JSON Body. Delete is a
 * form-encoded POST whose user code fills the {buddy_user_code} path segment.
 */
package com.selsato.kids.main.friend.m;

import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.main.square.playlist.m.PlayAllUserBean;
import com.selsato.kids.network.entity.BooleanEntity;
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
 * Paths have no leading slash, so Retrofit appends them to the base URL's path rather than
 * replacing that path.
 */
public interface FriendService {

    /**
     * 1.删除好友
     */
    @FormUrlEncoded
    @POST("api/social/kids/buddy/delete/{buddy_user_code}")
    ApiCall<StringEntity> deleteFriend(@Path("buddy_user_code") String buddyUserCode, @FieldMap WeakHashMap<String, Object> map);

    /**
     * 2.获取好友列表
     */
    @GET("api/social/gamezone/user/buddy/list")
    ApiCall<PlayAllUserBean> getFriend(@QueryMap WeakHashMap<String, Object> map);

    /**
     * 获取申请好友的通知列表
     */
    @GET("api/social/kids/buddy/request/notice")
    ApiCall<NotificationEntity> getNoticeList(@QueryMap WeakHashMap<String, Object> map);

    /**
     * 3.查询申请好友是否有未读消息
     */
    @GET("api/social/kids/buddy/request/unread")
    ApiCall<BooleanEntity> searchUnreadMsg(@QueryMap WeakHashMap<String, Object> map);

    /**
     * 4.更改好友申请状态
     */
    @POST("api/social/kids/buddy/request/update/status")
    ApiCall<StringEntity> updateStatus(@Body JSONObject json);

    /**
     * 添加好友
     */
    @POST("api/social/kids/buddy/request")
    ApiCall<StringEntity> addFriend(@Body JSONObject json);

}
