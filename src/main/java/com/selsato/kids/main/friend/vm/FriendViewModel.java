/*
 * Backs the friend screens. Each public action sends one asynchronous request through one of the
 * four repositories built in the constructor. When its DataCallback answers, the action writes the
 * outcome into a LiveData field that the UI reads through the getters, and it often shows a toast
 * as well. Failures usually publish null or false, so observers can tell an empty result from a
 * pending one. Calls need no fixed order, and whichever answer arrives last overwrites the field,
 * because every update uses setValue, which LiveData allows only on the main thread.
 */
package com.selsato.kids.main.friend.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsato.b_applib.livedata.UnStickLiveData;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.friend.m.FriendRepository;
import com.selsato.kids.main.friend.m.NotificationEntity;
import com.selsato.kids.main.square.player.m.GameZoneUserInfoBean;
import com.selsato.kids.main.square.player.m.PlayerInfoRepository;
import com.selsato.kids.main.square.playlist.m.PlayAllUserBean;
import com.selsato.kids.main.square.playlist.m.PlayRoomListBean;
import com.selsato.kids.main.square.playlist.m.PlayRoomRepository;
import com.selsato.kids.network.entity.BooleanEntity;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;
import com.selsato.kids.websocket.bean.PlayRoomListEntity;
import com.selsato.kids.websocket.http.WebSocketRepository;
import com.srwing.t_network.http.CorrCode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import callback.DataCallback;

public class FriendViewModel extends BaseViewModel {

    public final FriendRepository friendRepository;
    public final PlayRoomRepository playRoomRepository;
    public final MutableLiveData<PlayAllUserBean> friendListData;
    public final MutableLiveData<PlayAllUserBean> allUserListData;
    public final MutableLiveData<Boolean> deleteFriendStatus;
    public final MutableLiveData<Boolean> unreadMsgState;
    public final MutableLiveData<NotificationEntity.DataBean> noticeData;
    public final MutableLiveData<Boolean> updateStatusResult;
    public MutableLiveData<GameZoneUserInfoBean> gameZoneUserInfo;
    public WebSocketRepository webSocketRepository;
    public final MutableLiveData<List<GameRoomInfoDtoBean>> roomList;
    public PlayerInfoRepository playerInfoRepository;
    public MutableLiveData<List<GameRoomInfoDtoBean>> watchRoomList;


    public FriendViewModel(@NonNull Application application) {
        super(application);
        friendListData = new MutableLiveData<>();
        allUserListData = new MutableLiveData<>();
        deleteFriendStatus = new MutableLiveData<>();
        unreadMsgState = new MutableLiveData<>();
        noticeData = new MutableLiveData<>();
        updateStatusResult = new MutableLiveData<>();
        gameZoneUserInfo = new MutableLiveData<>();
        watchRoomList = new MutableLiveData<>();
        // roomList is built with the library's UnStickLiveData, while its declared type stays
        // MutableLiveData; every other LiveData field here is a plain MutableLiveData.
        roomList = new UnStickLiveData<>();

        friendRepository = new FriendRepository();
        playRoomRepository = new PlayRoomRepository();
        playerInfoRepository = new PlayerInfoRepository();
        webSocketRepository = new WebSocketRepository();
    }

    public MutableLiveData<List<GameRoomInfoDtoBean>> getWatchRoomList() {
        return watchRoomList;
    }

    /**
     * 下发邀请
     */
    public void inviteUser(String friendCode, String friendClientId) {
        // The keys are the snake_case parameter names the invite request sends, and the current
        // user's code comes from the InfoManager singleton.
        Map<String, Object> map = new HashMap<>();
        map.put("inviter_user_code", InfoManager.getInstance().getSelsatoNum());// 当前用户code
        map.put("invitee_user_code", friendCode);//被邀请用户code
        // The inviter's client id is always the fixed "selsato_phone"; only the invitee's comes
        // from the caller.
        map.put("inviter_client_id", "selsato_phone");//当前用户clientId
        map.put("invitee_client_id", friendClientId);//被邀请用户的clientId
        // Nothing is published on success, so the caller gets no LiveData signal for an invite;
        // only a failure gives feedback, as a toast of the error message.
        playerInfoRepository.inviteUser(map, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity data) {
            }

            @Override
            public void onDataNotAvailable(int status, String msg) {
                GxyToastUtils.showToast(msg);
            }
        });
    }

    public void updateFriendStatus(String userCode, int status) {
        friendRepository.updateStatus(userCode, status, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity data) {
                // Any delivered response sets the flag to true, even one carrying an error code,
                // so the observer refreshes whatever the outcome; a transport failure leaves the
                // flag unchanged.
                updateStatusResult.setValue(true);
                // Success needs code 0 and a non-null data field; otherwise the server message is
                // toasted, and if that message is empty no toast appears at all.
                if (data != null && data.code == 0 && data.data != null) {
                    GxyToastUtils.showToast("操作成功");
                } else if (data != null && !TextUtils.isEmpty(data.msg)) {
                    GxyToastUtils.showToast(data.msg);
                }
            }

            @Override
            public void onDataNotAvailable(int status, String msg) {
                GxyToastUtils.showToast(msg);
            }
        });
    }

    public void addFriend(String friendCode, int type) {
        friendRepository.addFriend(friendCode, type, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity data) {
                // addFriend only gives toast feedback and publishes no LiveData, so the screen
                // cannot tell whether the request was accepted.
                if (data != null && data.code == CorrCode.CODE_CORRECT.code) {
                    GxyToastUtils.showToast("申请已发送");
                } else if (data != null && !TextUtils.isEmpty(data.msg)) {
                    GxyToastUtils.showToast(data.msg);
                }
            }

            @Override
            public void onDataNotAvailable(int status, String msg) {
                GxyToastUtils.showToast(msg);
            }
        });
    }

    public void deleteFriend(String userCode) {
        friendRepository.deleteFriend(userCode, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity data) {
                // True is published only on the correct code; an error response that has a message
                // publishes false, but one with an empty message, or a null response, publishes
                // nothing, so the observer keeps its last value.
                if (data != null && data.code == CorrCode.CODE_CORRECT.code) {
                    GxyToastUtils.showToast("操作成功");
                    deleteFriendStatus.setValue(true);
                } else if (data != null && !TextUtils.isEmpty(data.msg)) {
                    deleteFriendStatus.setValue(false);
                    GxyToastUtils.showToast(data.msg);
                }
            }

            @Override
            public void onDataNotAvailable(int status, String msg) {
                deleteFriendStatus.setValue(false);
                GxyToastUtils.showToast(msg);
            }
        });
    }

    public void searchAllUsers(int number, int size, String nickName) {
        // A HashMap accepts a null nickname, so a null search term is still sent as an entry, and
        // user_group is always fixed at 99.
        Map<String, Object> map = new HashMap<>();
        map.put("page", number);
        map.put("size", size);
        map.put("nickname", nickName);
        map.put("user_group", 99);
        playRoomRepository.getAllUserList(map, new DataCallback<PlayAllUserBean>() {
            @Override
            public void onTaskLoaded(PlayAllUserBean data) {
                // Any non-zero code publishes null, the same as a transport failure, but only the
                // failure path shows a toast.
                if (data != null && data.code == 0) {
                    allUserListData.setValue(data);
                } else {
                    allUserListData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int status, String msg) {
                allUserListData.setValue(null);
                GxyToastUtils.showToast(msg);
            }
        });
    }

    public MutableLiveData<Boolean> getDeleteFriendStatus() {
        return deleteFriendStatus;
    }

    public void loadFriends(int number, int size) {
        // The keys are string literals, which stay strongly reachable, so the weak keys never let
        // these entries drop before the request reads them.
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("page", number);
        map.put("size", size);
        friendRepository.getFriend(map, new DataCallback<PlayAllUserBean>() {
            @Override
            public void onTaskLoaded(PlayAllUserBean data) {
                if (data != null && data.code == CorrCode.CODE_CORRECT.code) {
                    // The requested page number is stamped onto the response so the observer knows
                    // which page this answers; for example, loadFriends(2, 20) delivers data with
                    // page set to 2.
                    data.page = number;
                    friendListData.setValue(data);
                } else {
                    friendListData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int status, String msg) {
                GxyToastUtils.showToast(msg);
                friendListData.setValue(null);
            }
        });
    }

    public MutableLiveData<PlayAllUserBean> getFriendList() {
        return friendListData;
    }

    public MutableLiveData<List<GameRoomInfoDtoBean>> getRoomList() {
        return roomList;
    }

    public void loadGameZoneUserInfo(String code, boolean isWatch) {
        playerInfoRepository.getGameZoneUserInfo(code, new DataCallback<GameZoneUserInfoBean>() {
            @Override
            public void onTaskLoaded(GameZoneUserInfoBean data) {
                if (data != null && data.code == 0) {
                    // forWatch carries the caller's flag through to the observer, so one LiveData
                    // serves both the watch and the non-watch use, and each response keeps the
                    // flag of its own request.
                    data.forWatch = isWatch;
                    gameZoneUserInfo.setValue(data);
                } else {
                    gameZoneUserInfo.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int status, String msg) {
                // Failure publishes null without a toast, unlike most other loads here.
                gameZoneUserInfo.setValue(null);
            }
        });
    }

    public MutableLiveData<GameZoneUserInfoBean> getGameZoneUserInfoData() {
        return gameZoneUserInfo;
    }

    /**
     * 加载系统通知
     */
    public void loadNoticeList(int number, int size) {
        friendRepository.getNoticeList(number, size, new DataCallback<NotificationEntity>() {
            @Override
            public void onTaskLoaded(NotificationEntity data) {
                // Only the inner DataBean is published. A code 0 response with null data and an
                // empty message publishes nothing, so the observer keeps its previous notices.
                if (data != null && data.code == 0 && data.data != null) {
                    noticeData.setValue(data.data);
                } else if (data != null && !TextUtils.isEmpty(data.msg)) {
                    GxyToastUtils.showToast(data.msg);
                    noticeData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int status, String msg) {
                noticeData.setValue(null);
                GxyToastUtils.showToast(msg);
            }
        });
    }

    public MutableLiveData<NotificationEntity.DataBean> getNoticeData() {
        return noticeData;
    }

    public MutableLiveData<PlayAllUserBean> getAllUserList() {
        return allUserListData;
    }

    public void loadRoomList(String userId) {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        // The start_type and end_type bounds of 10 and 50 match the ones loadWatchRoomList sends.
        map.put("start_type", 10);
        map.put("end_type", 50);
        webSocketRepository.getRoomList(userId, map, new DataCallback<PlayRoomListEntity>() {
            @Override
            public void onTaskLoaded(PlayRoomListEntity data) {
                if (data != null && data.code == 0) {
                    // Only the list inside the entity is published, and any non-zero code or a
                    // failure publishes null without a toast.
                    roomList.setValue(data.data);
                } else {
                    roomList.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int status, String msg) {
                roomList.setValue(null);
            }
        });
    }

    public void checkUnreadMsg(String key) {
        friendRepository.searchUnreadMsg(key, new DataCallback<BooleanEntity>() {
            @Override
            public void onTaskLoaded(BooleanEntity data) {
                // True needs both the correct code and a true data flag. A correct response whose
                // flag is false falls to the next branch, which publishes false and toasts the
                // message only when the message is non-empty; with an empty message nothing is
                // published.
                if (data != null && data.code == CorrCode.CODE_CORRECT.code && data.data) {
                    unreadMsgState.setValue(true);
                } else if (data != null && !TextUtils.isEmpty(data.msg)) {
                    unreadMsgState.setValue(false);
                    GxyToastUtils.showToast(data.msg);
                }
            }

            @Override
            public void onDataNotAvailable(int status, String msg) {
                unreadMsgState.setValue(false);
                GxyToastUtils.showToast(msg);
            }
        });
    }

    public MutableLiveData<Boolean> getUnreadMsgState() {
        return unreadMsgState;
    }

    public MutableLiveData<Boolean> getUpdateStatusResult() {
        return updateStatusResult;
    }


    public void loadWatchRoomList(String userCode) {
        Map<String, Object> map = new HashMap<>();
        // The page is always 0 and the size always 15, so this fetches at most the first page, and
        // callers cannot ask for later ones.
        map.put("page", 0);
        map.put("size", 15);
        map.put("userCode", userCode);
        map.put("start_type", 10);
        map.put("end_type", 50);
        playRoomRepository.getWatchRoomListForUser(map, new DataCallback<PlayRoomListBean>() {
            @Override
            public void onTaskLoaded(PlayRoomListBean data) {
                if (data != null && data.code == 0) {
                    // A failure publishes null with no toast, the same as a non-zero code.
                    watchRoomList.setValue(data.data);
                } else {
                    watchRoomList.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int status, String msg) {
                watchRoomList.setValue(null);
            }
        });
    }
}
