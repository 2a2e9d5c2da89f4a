/*
 * Declares the Retrofit endpoints, relative to the client's base URL, that WebSocketRepository
 * calls, each returning an ApiCall of the parsed entity. The two GETs put the user code in the
 * path, and the room list also takes query parameters. The two POSTs are form-encoded and send
 * their map as form fields.
 */
package com.selsato.kids.websocket.http;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.websocket.bean.PlayRoomListEntity;
import com.selsato.kids.websocket.bean.UserStatusEntity;

import java.util.Map;

import api.ApiCall;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface WebSocketService {

    @GET("api/social/gameroom/user/{userCode}")
    ApiCall<PlayRoomListEntity> getRoomList(@Path("userCode") String userCode, @QueryMap Map<String, Object> params);

    @GET("api/social/wsuser/{user_code}")
    ApiCall<UserStatusEntity> getUserStatus(@Path("user_code") String user_code);

    @FormUrlEncoded
    @POST("api/social/gameroom/logout/{gameroom_id}")
    ApiCall<BaseEntity> playLogout(@Path("gameroom_id") String gameroom_id, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("api/social/wsuser/status/{userCode}")
    ApiCall<BaseEntity> setUserStatus(@Path("userCode") String userCode, @FieldMap Map<String, Object> params);
}
