/*
 * Gives the websocket manager two fire-and-forget server calls: reporting the user's play status
 * and leaving a game room. Both discard their results through one shared no-op callback.
 */
package com.selsato.kids.websocket.http;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.network.entity.BaseEntity;

import java.util.HashMap;
import java.util.Map;

import callback.DataCallback;

/**
 * The websocket manager's view model: reports the user's play status and leaves rooms.
 */
public class WebSocketViewModel extends BaseViewModel {
    public WebSocketRepository webSocketRepository = new WebSocketRepository();

    public WebSocketViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Status 20 idle (detail "" or "WSGAME_WATCH"), 30 matching, 40 playing.
     */
    public void setUserStatus(int status, String detail) {
        // The local InfoManager copy is updated before the request is sent, so it holds the new
        // status even if the request fails.
        InfoManager.getInstance().setUserStatus(status);
        InfoManager.getInstance().setStatusDetail(detail);
        Map<String, Object> params = new HashMap<>();
        params.put("user_status", status);
        params.put("user_status_detail", detail);
        // The path code is InfoManager's getSelsatoNum value.
        webSocketRepository.setUserStatus(InfoManager.getInstance().getSelsatoNum(), params, EMPTY);
    }

    /**
     * The role sent is 20 when isCreator, 10 otherwise.
     */
    public void playLogout(long roomId, boolean isCreator) {
        Map<String, Object> params = new HashMap<>();
        params.put("gameroomId", roomId);
        params.put("user_role", isCreator ? 20 : 10);
        // The id goes both into the URL path as a decimal string and into the form fields as
        // gameroomId.
        webSocketRepository.playLogout(roomId + "", params, EMPTY);
    }

    /**
     * Shared by both calls; success and failure are both ignored, so callers never learn the
     * outcome.
     */
    private static final DataCallback<BaseEntity> EMPTY = new DataCallback<BaseEntity>() {
        @Override
        public void onTaskLoaded(BaseEntity data) {
        }

        @Override
        public void onDataNotAvailable(int code, String msg) {
        }
    };
}
