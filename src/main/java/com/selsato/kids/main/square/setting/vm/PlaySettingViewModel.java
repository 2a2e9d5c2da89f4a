/*
 * Connects a room-and-play-settings screen to four repositories. Each action method builds its
 * request parameters, calls one repository, and publishes the outcome on its own MutableLiveData.
 * In most actions, a response whose code marks success is posted and anything else posts null.
 * Most failure paths also show the server message as a toast, but acceptRule and loadPlayerList
 * post null silently. An observer therefore sees null both for a rejected response and for a
 * failed request. The only state kept is the repository instances and each action's LiveData, so
 * calling the same action again overwrites its earlier result.
 */
package com.selsato.kids.main.square.setting.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.main.pve.m.PveRepository;
import com.selsato.kids.main.pvp.m.PvpRepository;
import com.selsato.kids.main.pvp.m.UserInfoBean;
import com.selsato.kids.main.square.setting.m.PlaySettingRepository;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.IntegerEntity;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;
import com.selsato.kids.websocket.bean.PlayRoomInfoDetailsEntity;
import com.selsato.kids.websocket.http.WebSocketRepository;
import com.srwing.t_network.http.CorrCode;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import callback.DataCallback;

public class PlaySettingViewModel extends BaseViewModel {
    /**
     * Holds the sendMatchApply result. The fields are public and also returned by getters, so
     * views may observe either one.
     */
    public MutableLiveData<StringEntity> stringResult = new MutableLiveData<>();
    public MutableLiveData<BaseEntity> modifyRuleResult = new MutableLiveData<>();
    public MutableLiveData<BaseEntity> acceptRuleResult = new MutableLiveData<>();
    public MutableLiveData<BaseEntity> rejectRuleResult = new MutableLiveData<>();
    /**
     * Written by playLogin. Unlike the other results, it is left untouched when the response
     * itself is null.
     */
    public MutableLiveData<BaseEntity> playLoginResult = new MutableLiveData<>();
    /**
     * Holds the room bean unwrapped from PlayRoomInfoDetailsEntity.data, not the response wrapper,
     * so observers receive no code or message.
     */
    public MutableLiveData<GameRoomInfoDtoBean> gameRoomInfo = new MutableLiveData<>();
    /**
     * Holds the whole UserInfoBean response, not only its data.
     */
    public MutableLiveData<UserInfoBean> playerList = new MutableLiveData<>();
    public MutableLiveData<BaseEntity> playLogoutResult = new MutableLiveData<>();
    /**
     * Holds the room returned by inviteAi, unwrapped from data in the same way as gameRoomInfo.
     */
    public MutableLiveData<GameRoomInfoDtoBean> inviteAiRoom = new MutableLiveData<>();
    public MutableLiveData<IntegerEntity> pveRemainTime = new MutableLiveData<>();
    /**
     * Each ViewModel instance creates its own repositories. Each action method calls exactly one
     * of them.
     */
    public PvpRepository pvpRepository = new PvpRepository();
    public PlaySettingRepository playSettingRepository = new PlaySettingRepository();
    public WebSocketRepository webSocketRepository = new WebSocketRepository();
    public PveRepository pveRepository = new PveRepository();

    public PlaySettingViewModel(@NonNull Application application) {
        super(application);
    }


    public MutableLiveData<StringEntity> getStringResult() {
        return stringResult;
    }

    /**
     * LiveData.setValue is main-thread only, so the repository must deliver this callback, like
     * every callback below, on the main thread.
     */
    public void sendMatchApply(String userCode, JSONObject jsonObject) {
        playSettingRepository.sendMatchApply(userCode, jsonObject, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity stringEntity) {
                // Code 0 is the success test. A null response or any other code posts null, the
                // same value a failed request produces.
                if (stringEntity != null && stringEntity.code == 0) {
                    stringResult.setValue(stringEntity);
                } else {
                    stringResult.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // The server message is toasted before null is posted, so the toast appears even
                // if no view is observing.
                GxyToastUtils.showToast(msg);
                stringResult.setValue(null);
            }
        });
    }


    public MutableLiveData<BaseEntity> getModifyRuleResult() {
        return modifyRuleResult;
    }

    /**
     * Same result rule as sendMatchApply: the entity is posted on code 0, and null otherwise.
     */
    public void modifyRule(String user_code, JSONObject jsonObject) {
        playSettingRepository.modifyRule(user_code, jsonObject, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity baseEntity) {
                if (baseEntity != null && baseEntity.code == 0) {
                    modifyRuleResult.setValue(baseEntity);
                } else {
                    modifyRuleResult.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                modifyRuleResult.setValue(null);
            }
        });
    }

    public MutableLiveData<BaseEntity> getAcceptRuleResult() {
        return acceptRuleResult;
    }

    public void acceptRule(String user_code, JSONObject jsonObject) {
        playSettingRepository.acceptRule(user_code, jsonObject, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity baseEntity) {
                if (baseEntity != null && baseEntity.code == 0) {
                    acceptRuleResult.setValue(baseEntity);
                } else {
                    acceptRuleResult.setValue(null);
                }
            }

            // This failure path posts null without a toast, so any message has to come from the
            // observer.
            @Override
            public void onDataNotAvailable(int code, String msg) {
                acceptRuleResult.setValue(null);
            }
        });
    }

    public MutableLiveData<BaseEntity> getRejectRuleResult() {
        return rejectRuleResult;
    }

    public void rejectRule(String user_code, JSONObject jsonObject) {
        playSettingRepository.rejectRule(user_code, jsonObject, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity baseEntity) {
                if (baseEntity != null && baseEntity.code == 0) {
                    rejectRuleResult.setValue(baseEntity);
                } else {
                    rejectRuleResult.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                rejectRuleResult.setValue(null);
            }
        });
    }


    /**
     * Joins the room as role 10. Any non-null response is posted whatever its code. A failed
     * request shows the server message as a toast and posts null.
     */
    public void playLogin(long roomId) {
        // Join request body: the room id, user_role 10 and an empty password.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("gameroomId", roomId);
        stringObjectMap.put("user_role", 10);
        stringObjectMap.put("password", "");
        // The room id also travels as its decimal string, for example 42 becomes "42", alongside
        // the map.
        pvpRepository.playLogin(roomId + "", stringObjectMap, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity baseEntity) {
                // A null response posts nothing, so observers get no callback in that case.
                if (baseEntity != null) {
                    playLoginResult.setValue(baseEntity);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                playLoginResult.setValue(null);
            }
        });

    }



    public MutableLiveData<GameRoomInfoDtoBean> getGameRoomInfo() {
        return gameRoomInfo;
    }

    /**
     * Fetches the room details by numeric id and posts only the inner bean.
     */
    public void loadGameRoomInfo(long roomId) {
        pvpRepository.getGameRoomInfo(roomId, new DataCallback<PlayRoomInfoDetailsEntity>() {
            @Override
            public void onTaskLoaded(PlayRoomInfoDetailsEntity playRoomInfoEntity) {
                // All three checks must pass: the response is present, its code is 0, and data is
                // non-null. For example, code 0 with null data still posts null.
                if (playRoomInfoEntity != null && playRoomInfoEntity.code == 0 && playRoomInfoEntity.data != null) {
                    gameRoomInfo.setValue(playRoomInfoEntity.data);
                } else {
                    gameRoomInfo.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                gameRoomInfo.setValue(null);
            }
        });
    }


    public MutableLiveData<UserInfoBean> getPlayerList() {
        return playerList;
    }

    /**
     * The room id is passed as a decimal string here, unlike loadGameRoomInfo, which passes the
     * long.
     */
    public void loadPlayerList(long roomId) {
        pvpRepository.getPlayRoomPlayerList(roomId + "", new DataCallback<UserInfoBean>() {
            @Override
            public void onTaskLoaded(UserInfoBean userInfoBean) {
                if (userInfoBean != null && userInfoBean.code == 0 && userInfoBean.data != null) {
                    playerList.setValue(userInfoBean);
                } else {
                    playerList.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // No toast on failure; only null is posted.
                playerList.setValue(null);
            }
        });
    }


    public MutableLiveData<BaseEntity> getPlayLogoutResult() {
        return playLogoutResult;
    }

    /**
     * The role sent depends on who leaves: isCreator true gives user_role 20, and false gives 10,
     * the role playLogin joins with.
     */
    public void playLogout(long roomId, boolean isCreator) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("gameroomId", roomId);
        stringObjectMap.put("user_role", isCreator ? 20 : 10);
        // Logout goes through webSocketRepository, not the pvpRepository that handled the login.
        webSocketRepository.playLogout(roomId + "", stringObjectMap, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity baseEntity) {
                if (baseEntity != null && baseEntity.code == 0) {
                    playLogoutResult.setValue(baseEntity);
                } else {
                    playLogoutResult.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                playLogoutResult.setValue(null);
            }
        });
    }

    public MutableLiveData<GameRoomInfoDtoBean> getInviteAiRoom() {
        return inviteAiRoom;
    }

    /**
     * The keys are String literals, which are interned and strongly held, so the WeakHashMap
     * cannot drop these entries before the request reads them.
     */
    public void inviteAi(String userCode, JSONObject jsonObject) {
        WeakHashMap<String, Object> weakHashMap = new WeakHashMap<>();
        weakHashMap.put("user_code", userCode);
        // user_group goes in as the Integer 99, whereas getPveRemainTime puts the String "99".
        weakHashMap.put("user_group", 99);
        pveRepository.inviteAi(weakHashMap, jsonObject, new DataCallback<PlayRoomInfoDetailsEntity>() {
            @Override
            public void onTaskLoaded(PlayRoomInfoDetailsEntity entity) {
                // As in loadGameRoomInfo, only the room bean inside data is posted. A success code
                // with no data still yields null.
                if (entity != null && entity.code == 0 && entity.data != null) {
                    inviteAiRoom.setValue(entity.data);
                } else {
                    inviteAiRoom.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                inviteAiRoom.setValue(null);
            }
        });

    }


    /**
     * The getter carries a Result suffix because the name getPveRemainTime is taken by the request
     * method below.
     */
    public MutableLiveData<IntegerEntity> getPveRemainTimeResult() {
        return pveRemainTime;
    }

    public void getPveRemainTime(String user_code) {
        WeakHashMap<String, Object> weakHashMap = new WeakHashMap<>();
        weakHashMap.put("user_group", "99");
        pveRepository.getPveRemainTime(user_code, weakHashMap, new DataCallback<IntegerEntity>() {
            @Override
            public void onTaskLoaded(IntegerEntity entity) {
                // Success here is tested against CorrCode.CODE_CORRECT.code rather than a literal
                // 0, and the whole IntegerEntity is posted.
                if (entity != null && entity.code == CorrCode.CODE_CORRECT.code) {
                    pveRemainTime.setValue(entity);
                } else {
                    pveRemainTime.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                pveRemainTime.setValue(null);
            }
        });

    }

}
