/*
 * Backs a player profile screen. Each load or action method sends one request through a repository
 * and writes the outcome into its own LiveData field, which the screen reads through the matching
 * getter. Most handlers post the payload when the response code is 0 and post null otherwise, so
 * observers must treat null as "failed or nothing". loadUserStatus instead leaves the last value
 * in place. No method depends on another having run first. Because setValue is used, the
 * repository callbacks must arrive on the main thread.
 */
package com.selsato.kids.main.square.player.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsato.b_applib.livedata.UnStickLiveData;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.friend.m.FriendRepository;
import com.selsato.kids.main.kifu.m.KifuListBean;
import com.selsato.kids.main.kifu.m.KifuRepository;
import com.selsato.kids.main.splash.m.SplashRepository;
import com.selsato.kids.main.splash.m.UserInformationEntity;
import com.selsato.kids.main.square.player.m.GameZoneUserInfoBean;
import com.selsato.kids.main.square.player.m.LevelRankBean;
import com.selsato.kids.main.square.player.m.PlayerInfoRepository;
import com.selsato.kids.main.square.playlist.m.PlayRoomListBean;
import com.selsato.kids.main.square.playlist.m.PlayRoomRepository;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;
import com.selsato.kids.websocket.bean.PlayRoomListEntity;
import com.selsato.kids.websocket.bean.UserStatusEntity;
import com.selsato.kids.websocket.http.WebSocketRepository;
import com.srwing.t_network.http.CorrCode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import callback.DataCallback;

public class PlayerInfoViewModel extends BaseViewModel {
    private MutableLiveData<UserInformationEntity> userInfo = new MutableLiveData<>();//棋手信息
    private MutableLiveData<GameZoneUserInfoBean> zoneUserInfo = new MutableLiveData<>();//游戏场用户信息
    private final MutableLiveData<UserStatusEntity.WsUserBean> userStatus = new MutableLiveData<>();//用户在线状态
    /**
     * Unlike the other holders, this one is created as UnStickLiveData. Its getter still exposes
     * it as a plain MutableLiveData.
     */
    private final MutableLiveData<List<GameRoomInfoDtoBean>> roomList = new UnStickLiveData<>();//他的对弈列表
    private MutableLiveData<List<GameRoomInfoDtoBean>> watchRoomList = new MutableLiveData<>();//他的观战列表
    private MutableLiveData<LevelRankBean> levelRank = new MutableLiveData<>();//等级排行
    private MutableLiveData<KifuListBean> kifuList = new MutableLiveData<>();//棋谱列表
    private MutableLiveData<StringEntity>friendResult = new MutableLiveData<>();// 添加好友结果

    /**
     * Each repository is created per ViewModel and lives as long as it does. splashRepository and
     * friendRepository each serve only one method.
     */
    private PlayerInfoRepository playerInfoRepository = new PlayerInfoRepository();
    private WebSocketRepository webSocketRepository = new WebSocketRepository();
    private PlayRoomRepository playRoomRepository = new PlayRoomRepository();
    private KifuRepository kifuRepository = new KifuRepository();
    private SplashRepository splashRepository = new SplashRepository();
    private FriendRepository friendRepository = new FriendRepository();


    public PlayerInfoViewModel(@NonNull Application application) {
        super(application);
    }


    //  添加好友
    public void requestFriend(String selsatoNum, int type) {
        // The raw result is posted before any toast, even when data is null. Success is judged
        // against CorrCode.CODE_CORRECT rather than the literal 0 used by the other handlers. A
        // failed reply with an empty msg is posted with no toast.
        friendRepository.addFriend(selsatoNum, type, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity data) {
                friendResult.setValue(data);
                if (data != null && data.code == CorrCode.CODE_CORRECT.code) {
                    GxyToastUtils.showToast("申请已发送");
                } else if (data != null && !TextUtils.isEmpty(data.msg)) {
                    GxyToastUtils.showToast(data.msg);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                // A transport failure toasts the message and posts null, so observers cannot tell
                // it apart from a null body.
                GxyToastUtils.showToast(msg);
                friendResult.setValue(null);
            }
        });
    }

    public MutableLiveData<StringEntity>getFriendResult(){
        return friendResult;
    }

    public MutableLiveData<List<GameRoomInfoDtoBean>> getRoomList() {
        return roomList;
    }


    public void loadPlayerInfo(String userCode, boolean forWatch) {
        // forWatch is not sent to the server. It is stamped onto the returned bean so the observer
        // gets the mode with the data: loadPlayerInfo("u1", true) yields a bean whose forWatch is
        // true. Failures post null without a toast.
        playerInfoRepository.getGameZoneUserInfo(userCode, new DataCallback<GameZoneUserInfoBean>() {
            @Override
            public void onTaskLoaded(GameZoneUserInfoBean data) {
                if (data != null && data.code == 0) {
                    data.forWatch = forWatch;
                    zoneUserInfo.setValue(data);
                } else {
                    zoneUserInfo.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                zoneUserInfo.setValue(null);
            }
        });
    }

    public MutableLiveData<KifuListBean> getKifuList() {
        return kifuList;
    }

    //等级排行
    public void loadLevelRank(String selsatoNumber) {
        // Only a transport failure shows a toast. A reply with a nonzero code silently posts null.
        playerInfoRepository.getLevelRankChange(selsatoNumber, new DataCallback<LevelRankBean>() {
            @Override
            public void onTaskLoaded(LevelRankBean data) {
                if (data != null && data.code == 0) {
                    levelRank.setValue(data);
                } else {
                    levelRank.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                levelRank.setValue(null);
            }
        });
    }

    public MutableLiveData<LevelRankBean> getLevelRank() {
        return levelRank;
    }

    //加载棋手信息
    public void loadUserInformation(String selsatoNumber) {
        // Both the signed-in user's number from InfoManager and the viewed player's number are
        // sent.
        splashRepository.getUserInformation(InfoManager.getInstance().getSelsatoNum(), selsatoNumber, new DataCallback<UserInformationEntity>() {
            @Override
            public void onTaskLoaded(UserInformationEntity data) {
                if (data != null && data.code == 0) {
                    userInfo.setValue(data);

                } else {
                    userInfo.setValue(null);

                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
                userInfo.setValue(null);
            }
        });
    }

    public MutableLiveData<UserInformationEntity> getUserInfo() {
        return userInfo;
    }


    public void loadRoomList(String userCode) {
        // start_type 10 and end_type 50 are fixed bounds. loadWatchRoomList sends the same pair,
        // so both lists are filtered alike.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("start_type", 10);
        params.put("end_type", 50);
        webSocketRepository.getRoomList(userCode, params, new DataCallback<PlayRoomListEntity>() {
            @Override
            public void onTaskLoaded(PlayRoomListEntity data) {
                if (data != null && data.code == 0) {
                    // Posts the inner list, not the wrapper entity. That list may itself be null
                    // even on a 0 code.
                    roomList.setValue(data.data);
                } else {
                    roomList.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                roomList.setValue(null);
            }
        });
    }

    public MutableLiveData<UserStatusEntity.WsUserBean> getUserStatus() {
        return userStatus;
    }

    public void loadUserStatus() {
        // Queries the status of the signed-in user's own number from InfoManager. It takes no
        // parameter, so it never asks about the viewed player.
        webSocketRepository.getUserStatus(InfoManager.getInstance().getSelsatoNum(), new DataCallback<UserStatusEntity>() {
            @Override
            public void onTaskLoaded(UserStatusEntity data) {
                // A 0 code with a null payload, a nonzero code, or a transport failure all post
                // nothing. The previous status therefore stays visible.
                if (data != null && data.code == 0 && data.data != null) {
                    userStatus.setValue(data.data);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {

            }
        });
    }

    public void loadWatchRoomList(String userCode) {
        // Asks only for the first page of 15 rooms. userCode goes into the map because the data
        // source reads it back from there for the URL path.
        Map<String, Object> params = new HashMap<>();
        params.put("page", 0);
        params.put("size", 15);
        params.put("userCode", userCode);
        params.put("start_type", 10);
        params.put("end_type", 50);
        playRoomRepository.getWatchRoomListForUser(params, new DataCallback<PlayRoomListBean>() {
            @Override
            public void onTaskLoaded(PlayRoomListBean data) {
                if (data != null && data.code == 0) {
                    // Posts the inner room list. A failure posts null with no toast.
                    watchRoomList.setValue(data.data);
                } else {
                    watchRoomList.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                watchRoomList.setValue(null);
            }
        });
    }

    public MutableLiveData<List<GameRoomInfoDtoBean>> getWatchRoomList() {
        return watchRoomList;
    }

    public MutableLiveData<GameZoneUserInfoBean> getZoneUserInfo() {
        return zoneUserInfo;
    }

    /**
     * The inviter's client id is always "selsato_phone". A successful reply is ignored; only a
     * failure is shown to the user.
     */
    public void inviteUser(String inviteeUserCode, String inviteClientId) {
        Map<String, Object> requestMap = new HashMap<>();
        // The inviter is always the signed-in user taken from InfoManager.
        requestMap.put("inviter_user_code", InfoManager.getInstance().getSelsatoNum());
        requestMap.put("invitee_user_code", inviteeUserCode);
        requestMap.put("inviter_client_id", "selsato_phone");
        requestMap.put("invitee_client_id",inviteClientId);
        playerInfoRepository.inviteUser(requestMap, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity data) {

            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                GxyToastUtils.showToast(msg);
            }
        });
    }

    public void searchKifus(String UserCode, String searchKey, String selsatoRules) {
        // Only the first page of 20 results is requested. UserCode is passed to the repository
        // separately, outside this map, and a failed search silently posts null.
        Map<String, Object> params = new HashMap<>();
        params.put("key", searchKey);
        params.put("game_type", selsatoRules);
        params.put("page", 0);
        params.put("size", 20);
        kifuRepository.searchGamesList(UserCode, params, new DataCallback<KifuListBean>() {
            @Override
            public void onTaskLoaded(KifuListBean data) {
                if (data != null && data.code == 0) {
                    kifuList.setValue(data);
                } else {
                    kifuList.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
                kifuList.setValue(null);
            }
        });
    }
}
