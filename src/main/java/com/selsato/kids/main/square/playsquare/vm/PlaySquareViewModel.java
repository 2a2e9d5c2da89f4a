/*
 * Holds three LiveData streams for a play-square screen, each filled through one PveRepository
 * created in the constructor. Two loaders send the same remaining-time request with the same
 * parameters but publish to separate streams, so two observers each get only their own result. A
 * third call invites an AI opponent and publishes the room that comes back. Every failure path
 * publishes null, so observers must read null as "no result".
 */
package com.selsato.kids.main.square.playsquare.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.main.pve.m.PveRepository;
import com.selsato.kids.network.entity.IntegerEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;
import com.selsato.kids.websocket.bean.PlayRoomInfoDetailsEntity;
import com.srwing.t_network.http.CorrCode;

import java.util.WeakHashMap;

import callback.DataCallback;

public class PlaySquareViewModel extends BaseViewModel {
    /**
     * Receives the room from inviteAi, or null when the reply is missing, has a non-zero code, or
     * carries no data.
     */
    public MutableLiveData<GameRoomInfoDtoBean> roomInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<IntegerEntity> remainTimeAltLiveData = new MutableLiveData<>();
    public MutableLiveData<IntegerEntity> remainTimeLiveData = new MutableLiveData<>();
    public PveRepository pveRepository;

    public PlaySquareViewModel(@NonNull Application application) {
        super(application);
        pveRepository = new PveRepository();
    }

    //根据用户id,获得用户剩余时间
    public void loadRemainTime(String userCode) {
        WeakHashMap params = new WeakHashMap<String, Object>();
        params.put("user_group", "99");
        // Success needs a non-null reply whose code matches CorrCode.CODE_CORRECT; any other reply
        // sets the stream to null instead of keeping the last value.
        pveRepository.getPveRemainTime(userCode, params, new DataCallback<IntegerEntity>() {

            @Override
            public void onTaskLoaded(IntegerEntity data) {
                if (data != null && data.code == CorrCode.CODE_CORRECT.code) {
                    remainTimeLiveData.setValue(data);
                } else {
                    remainTimeLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // The server message is shown as a toast before null is published, so the user
                // sees the failure even if the observer only checks for null.
                GxyToastUtils.showToast(msg);
                remainTimeLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData<IntegerEntity> getRemainTimeLiveData() {
        return remainTimeLiveData;
    }

    public MutableLiveData<GameRoomInfoDtoBean> getRoomInfoLiveData() {
        return roomInfoLiveData;
    }

    //根据用户id,获得用户剩余时间
    public void loadRemainTimeAlt(String userCode) {
        WeakHashMap params = new WeakHashMap<String, Object>();
        params.put("user_group", "99");
        // Same request and parameters as loadRemainTime; only the target stream differs, which
        // keeps the two consumers' updates apart.
        pveRepository.getPveRemainTime(userCode, params, new DataCallback<IntegerEntity>() {

            @Override
            public void onTaskLoaded(IntegerEntity data) {
                if (data != null && data.code == CorrCode.CODE_CORRECT.code) {
                    remainTimeAltLiveData.setValue(data);
                } else {
                    remainTimeAltLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                remainTimeAltLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData<IntegerEntity> getRemainTimeAltLiveData() {
        return remainTimeAltLiveData;
    }

    //邀请ai
    public void inviteAi(String userCode, JSONObject jsonObject) {
        WeakHashMap params = new WeakHashMap<String, Object>();
        // The user code is sent here as a request parameter, while the remaining-time calls pass
        // it as a separate argument.
        params.put("user_code", userCode);
        pveRepository.inviteAi(params, jsonObject, new DataCallback<PlayRoomInfoDetailsEntity>() {

            @Override
            public void onTaskLoaded(PlayRoomInfoDetailsEntity data) {
                // Success here is checked against a literal 0 code and also needs a non-null data
                // payload, because only that payload is published.
                if (data != null && data.code == 0 && data.data != null) {
                    roomInfoLiveData.setValue(data.data);
                } else {
                    roomInfoLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                roomInfoLiveData.setValue(null);
            }
        });
    }
}
