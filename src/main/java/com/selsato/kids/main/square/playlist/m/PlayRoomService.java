/*
 * Retrofit declarations for the room and user endpoints. @QueryMap turns each map entry into a
 * query parameter, and @Path fills the named placeholder in the URL.
 */
package com.selsato.kids.main.square.playlist.m;

import com.selsato.kids.websocket.bean.PlayRoomInfoDetailsEntity;
import com.selsato.kids.websocket.bean.UserStatusEntity;

import java.util.Map;

import api.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Every method returns ApiCall, and PlayRoomRemoteDataSource drives these calls through
 * RequestManager rather than calling them directly. The watch-list call takes userCode both as its
 * path value and inside filterCondition.
 */
public interface PlayRoomService {

    /**
     * Api：通过筛选条件获取游戏室列表
     */
    @GET("api/social/gameroom/list")
    ApiCall<PlayRoomListBean> getPlayRoomList(@QueryMap Map<String, Object> filterCondition);

    /**
     *  获取所有玩家对象
     */
    @GET("api/social/gamezone/user/list")
    ApiCall<PlayAllUserBean> getAllUserList(@QueryMap Map<String, Object> filterCondition);
    /**
     *  观棋列表
     */
    @GET("api/social/gameroom/user/watch/{userCode}")
    ApiCall<PlayRoomListBean> getWatchRoomListForUser(
            @Path("userCode") String userCode,
            @QueryMap Map<String, Object> filterCondition
    );

    /**
     * 获取房间详细信息
     */
    @GET("api/social/gameroom/info/{gameroom_id}")
    ApiCall<PlayRoomInfoDetailsEntity> getPlayRoomInfo(@Path("gameroom_id") String gameroomId);

    /**
     * 获取用户活跃状态信息
     */
    @GET("api/social/wsuser/{user_code}")
    ApiCall<UserStatusEntity> getUserStatus(@Path("user_code") String user_code);
}
