/*
 * Implements each PlayRoomDataSource lookup with the same RequestManager chain against
 * PlayRoomService. The request lambda ignores its own requestMap argument and calls the service
 * with the values captured from the method's parameters. The success callback is routed to
 * onTaskLoaded and the failure callback to onDataNotAvailable, passing code and message unchanged.
 * The callback is the only way results come back, because none of the methods returns anything.
 */
package com.selsato.kids.main.square.playlist.m;

import com.selsato.kids.websocket.bean.PlayRoomInfoDetailsEntity;
import com.selsato.kids.websocket.bean.UserStatusEntity;

import java.util.Map;

import request.RequestManager;
import callback.DataCallback;
import listener.SuccessCallback;
import service.ServiceCall;

public class PlayRoomRemoteDataSource implements PlayRoomDataSource {

    @Override
    public void getPlayRoomList(Map<String, Object> params, DataCallback<PlayRoomListBean> callback) {
        // The params map is handed straight to the service, where every entry becomes a query
        // parameter.
        RequestManager.builder().service(PlayRoomService.class).
                request((ServiceCall<PlayRoomService>) (service, requestMap) -> service.getPlayRoomList(params))
                .success((SuccessCallback<PlayRoomListBean>) data -> callback.onTaskLoaded(data))
                .failure((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build().execute();
    }

    @Override
    public void getAllUserList(Map<String, Object> params, DataCallback<PlayAllUserBean> callback) {
        RequestManager.builder().service(PlayRoomService.class).
                request((ServiceCall<PlayRoomService>) (service, requestMap) -> service.getAllUserList(params))
                .success((SuccessCallback<PlayAllUserBean>) data -> callback.onTaskLoaded(data))
                .failure((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build().execute();
    }



    @Override
    public void getWatchRoomListForUser(Map<String, Object> params, DataCallback<PlayRoomListBean> callback) {
        // userCode is read from the map and cast to String when the request lambda runs. A missing
        // key gives a null path value, and a non-String value throws ClassCastException. The key
        // is not removed, so userCode is also sent as a query parameter.
        RequestManager.builder().service(PlayRoomService.class).
                request((ServiceCall<PlayRoomService>) (service, requestMap) -> service.getWatchRoomListForUser((String) params.get("userCode"), params))
                .success((SuccessCallback<PlayRoomListBean>) data -> callback.onTaskLoaded(data))
                .failure((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build().execute();
    }

    @Override
    public void getPlayRoomInfo(String gameroomId, DataCallback<PlayRoomInfoDetailsEntity> callback) {
        RequestManager.builder().service(PlayRoomService.class).
                request((ServiceCall<PlayRoomService>) (service, requestMap) -> service.getPlayRoomInfo(gameroomId))
                .success((SuccessCallback<PlayRoomInfoDetailsEntity>) data -> callback.onTaskLoaded(data))
                .failure((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build().execute();
    }

    @Override
    public void getUserStatus(String user_code, DataCallback<UserStatusEntity> callback) {
        RequestManager.builder().service(PlayRoomService.class).
                request((ServiceCall<PlayRoomService>) (service, requestMap) -> service.getUserStatus(user_code))
                .success((SuccessCallback<UserStatusEntity>) data -> callback.onTaskLoaded(data))
                .failure((code, msg) -> callback.onDataNotAvailable(code, msg))
                .build().execute();
    }
}
