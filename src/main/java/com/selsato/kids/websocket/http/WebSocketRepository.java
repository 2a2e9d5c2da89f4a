/*
 * Wraps each WebSocketService endpoint in a RequestManager request. On success the parsed body
 * goes to the callback's onTaskLoaded; on failure the code and message go to onDataNotAvailable.
 * All four methods share this build-and-execute chain and differ only in the service call and its
 * arguments.
 */
package com.selsato.kids.websocket.http;

import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.websocket.bean.PlayRoomListEntity;
import com.selsato.kids.websocket.bean.UserStatusEntity;

import java.util.Map;

import callback.DataCallback;
import request.RequestManager;

/**
 * REST calls that go with the live-game websocket: the user's rooms, connection status, room
 * logout and the user's play status.
 */
public class WebSocketRepository {

    public void getRoomList(String userCode, Map<String, Object> params, DataCallback<PlayRoomListEntity> callback) {
        // The lambda's own map argument is ignored; the caller's params map is passed straight to
        // the service, where it becomes query parameters.
        RequestManager.create().service(WebSocketService.class)
                .request((service, map) -> service.getRoomList(userCode, params))
                .onSuccess(callback::onTaskLoaded).onFailure(callback::onDataNotAvailable).build().execute();
    }

    public void getUserStatus(String userCode, DataCallback<UserStatusEntity> callback) {
        RequestManager.create().service(WebSocketService.class)
                .request((service, map) -> service.getUserStatus(userCode))
                .onSuccess(callback::onTaskLoaded).onFailure(callback::onDataNotAvailable).build().execute();
    }

    /**
     * roomId fills the URL path segment, and params become the form fields of the POST.
     */
    public void playLogout(String roomId, Map<String, Object> params, DataCallback<BaseEntity> callback) {
        RequestManager.create().service(WebSocketService.class)
                .request((service, map) -> service.playLogout(roomId, params))
                .onSuccess(callback::onTaskLoaded).onFailure(callback::onDataNotAvailable).build().execute();
    }

    public void setUserStatus(String userCode, Map<String, Object> params, DataCallback<BaseEntity> callback) {
        RequestManager.create().service(WebSocketService.class)
                .request((service, map) -> service.setUserStatus(userCode, params))
                .onSuccess(callback::onTaskLoaded).onFailure(callback::onDataNotAvailable).build().execute();
    }
}
