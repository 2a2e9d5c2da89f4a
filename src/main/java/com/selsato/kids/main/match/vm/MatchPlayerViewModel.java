/*
 * Holds the state of the matchmaking screen and forwards its actions to three repositories that
 * each instance creates for itself. fastMatch, cancelMatch and sendHeartBeat all go through
 * MatchPlayerDataSource with the cached player number and pass the activity's lifecycle provider
 * along. Only fast-match errors reach the user, as a toast. Results from getUserStatus and
 * loadRoomPlayerInfo are published through two LiveData fields, which the screen observes through
 * the matching getters. Both callbacks use setValue, so they must run on the main thread.
 */
package com.selsato.kids.main.match.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.match.m.MatchPlayerDataSource;
import com.selsato.kids.main.pvp.m.PvpRepository;
import com.selsato.kids.main.pvp.m.UserInfoBean;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.websocket.bean.UserStatusEntity;
import com.selsato.kids.websocket.http.WebSocketRepository;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.trello.rxlifecycle4.android.ActivityEvent;

import callback.DataCallback;

/**
 * Matchmaking screen state. selsatoNum is read once here, while getUserStatus reads the number
 * again on every call.
 */
public class MatchPlayerViewModel extends BaseViewModel {
    /**
     * Set to the whole response on success and to null on any failure, so observers must treat
     * null as "no player info" rather than "not loaded yet".
     */
    public MutableLiveData<UserInfoBean> playerInfoLiveData = new MutableLiveData<>();
    public String selsatoNum;
    /**
     * Changes only on a successful status reply; failures and non-zero codes leave the last value
     * in place.
     */
    public final MutableLiveData<UserStatusEntity.WsUserBean> userStatus = new MutableLiveData<>();
    public MatchPlayerDataSource matchPlayerDataSource;
    public WebSocketRepository webSocketRepository;
    public PvpRepository pvpRepository;

    public MatchPlayerViewModel(@NonNull Application application) {
        super(application);
        matchPlayerDataSource = new MatchPlayerDataSource();
        webSocketRepository = new WebSocketRepository();
        pvpRepository = new PvpRepository();
        selsatoNum = InfoManager.getInstance().getSelsatoNum();
    }

    /**
     * 快速匹配
     */
    public void fastMatch(LifecycleProvider<ActivityEvent> provider, JSONObject bodyParams) {
        // A successful reply is ignored. The screen learns the match outcome some other way.
        matchPlayerDataSource.fastMatch(provider, selsatoNum, bodyParams, new DataCallback<BaseEntity>() {


            @Override
            public void onTaskLoaded(BaseEntity data) {
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // Blank or null messages are skipped, so a failure without text shows nothing.
                if (!TextUtils.isEmpty(msg)) {
                    GxyToastUtils.showToast(msg);
                }
            }
        });
    }

    public void cancelMatch(LifecycleProvider<ActivityEvent> provider) {
        // Both outcomes are ignored, so a failed cancel is silent.
        matchPlayerDataSource.cancelMatch(provider, selsatoNum, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity data) {
                //可不处理
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                //可不处理
            }
        });
    }

    public void sendHeartBeat(LifecycleProvider<ActivityEvent> provider) {
        // Both outcomes are ignored; a missed heartbeat gives no feedback here.
        matchPlayerDataSource.heartBeat(provider, selsatoNum, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity data) {
                //不用处理
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
            }
        });
    }


    public void getUserStatus() {
        webSocketRepository.getUserStatus(InfoManager.getInstance().getSelsatoNum(), new DataCallback<UserStatusEntity>() {
            @Override
            public void onTaskLoaded(UserStatusEntity data) {
                // All three checks must pass: a non-null body, code 0 and a non-null payload.
                // Otherwise the LiveData keeps its old value.
                if (data != null && data.code == 0 && data.data != null) {
                    userStatus.setValue(data.data);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    public MutableLiveData<UserStatusEntity.WsUserBean> getUserStatusLiveData() {
        return userStatus;
    }

    /**
     * 获取房间棋手信息
     */
    public void loadRoomPlayerInfo(long roomId) {
        // The room id goes out as its decimal text, e.g. 1024 becomes "1024".
        pvpRepository.getPlayRoomPlayerList(roomId + "", new DataCallback<UserInfoBean>() {
            @Override
            public void onTaskLoaded(UserInfoBean data) {
                // A reply with a non-zero code or a null payload is treated the same as a failure
                // and posts null.
                if (data != null && data.code == 0 && data.data != null) {
                    playerInfoLiveData.setValue(data);
                } else {
                    playerInfoLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                playerInfoLiveData.setValue(null);
                GxyToastUtils.showToast(msg);
            }
        });
    }

    public MutableLiveData<UserInfoBean> getPlayerInfoLiveData() {
        return playerInfoLiveData;
    }

}
