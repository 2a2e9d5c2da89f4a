/*
 * Contract for remote lookups: filtered room lists, the player list, a user's watch rooms, one
 * room's details, and a user's status. Each result is delivered through a DataCallback, either as
 * data or as an error code and message.
 */
package com.selsato.kids.main.square.playlist.m;

import com.selsato.kids.websocket.bean.PlayRoomInfoDetailsEntity;
import com.selsato.kids.websocket.bean.UserStatusEntity;

import java.util.Map;

import callback.DataCallback;

public interface PlayRoomDataSource {
    void getPlayRoomList(Map<String, Object> params, DataCallback<PlayRoomListBean> callback);

    void getAllUserList(Map<String, Object> params, DataCallback<PlayAllUserBean> callback);

    void getWatchRoomListForUser(Map<String, Object> params, DataCallback<PlayRoomListBean> callback);

    void getPlayRoomInfo(String gameroomId, DataCallback<PlayRoomInfoDetailsEntity> callback);

    void getUserStatus(String user_code, DataCallback<UserStatusEntity> callback);
}
