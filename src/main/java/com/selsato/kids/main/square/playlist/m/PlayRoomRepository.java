/*
 * Forwards every PlayRoomDataSource call unchanged to a data source that the constructor fixes to
 * the remote implementation. Nothing is cached, so each call is a new network request.
 */
package com.selsato.kids.main.square.playlist.m;

import com.selsato.kids.websocket.bean.PlayRoomInfoDetailsEntity;
import com.selsato.kids.websocket.bean.UserStatusEntity;

import java.util.Map;

import callback.DataCallback;

public class PlayRoomRepository implements PlayRoomDataSource {


    /**
     * Assigned only in the constructor, so every instance uses PlayRoomRemoteDataSource.
     */
    private PlayRoomDataSource playRoomDataSource;

    public PlayRoomRepository() {
        playRoomDataSource = new PlayRoomRemoteDataSource();
    }

    @Override
    public void getAllUserList(Map<String, Object> params, DataCallback<PlayAllUserBean> callback) {
        playRoomDataSource.getAllUserList(params, callback);
    }

    @Override
    public void getPlayRoomInfo(String gameroomId, DataCallback<PlayRoomInfoDetailsEntity> callback) {
        playRoomDataSource.getPlayRoomInfo(gameroomId, callback);
    }

    @Override
    public void getPlayRoomList(Map<String, Object> params, DataCallback<PlayRoomListBean> callback) {
        playRoomDataSource.getPlayRoomList(params, callback);
    }

    @Override
    public void getUserStatus(String user_code, DataCallback<UserStatusEntity> callback) {
        playRoomDataSource.getUserStatus(user_code, callback);
    }

    @Override
    public void getWatchRoomListForUser(Map<String, Object> params, DataCallback<PlayRoomListBean> callback) {
        playRoomDataSource.getWatchRoomListForUser(params, callback);
    }
}
