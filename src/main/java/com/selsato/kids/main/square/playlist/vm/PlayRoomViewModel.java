/*
 * Runs the network calls for the room and player screens and publishes their results through one
 * LiveData per kind of request. Each method builds a parameter map, calls one repository, and
 * handles the outcome in a callback. Most methods publish the response only when it is non-null
 * with code 0 and publish null otherwise, so observers can tell failure from success. The
 * exceptions: addFriend publishes whatever arrives, loadRoomDetails publishes nothing on failure,
 * and inviteUser publishes nothing at all and only shows a toast on error. loadRoomPage stamps the
 * requested page number on its result, and PlayingListFragment reads that number to detect an
 * empty first page.
 */
package com.selsato.kids.main.square.playlist.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsato.b_applib.livedata.UnStickLiveData;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.friend.m.FriendRepository;
import com.selsato.kids.main.square.player.m.GameZoneUserInfoBean;
import com.selsato.kids.main.square.player.m.PlayerInfoRepository;
import com.selsato.kids.main.square.playlist.m.PlayAllUserBean;
import com.selsato.kids.main.square.playlist.m.PlayRoomListBean;
import com.selsato.kids.main.square.playlist.m.PlayRoomRepository;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;
import com.selsato.kids.websocket.bean.PlayRoomInfoDetailsEntity;
import com.selsato.kids.websocket.bean.PlayRoomListEntity;
import com.selsato.kids.websocket.bean.UserStatusEntity;
import com.selsato.kids.websocket.http.WebSocketRepository;
import com.srwing.t_network.http.CorrCode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import callback.DataCallback;

public class PlayRoomViewModel extends BaseViewModel {
    public MutableLiveData<List<GameRoomInfoDtoBean>> watchRoomLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<GameRoomInfoDtoBean>> roomListLiveData = new UnStickLiveData<>();
    public MutableLiveData<GameZoneUserInfoBean> gameZoneUserLiveData = new MutableLiveData<>();
    public MutableLiveData<PlayRoomListBean> roomPageLiveData = new MutableLiveData<>();
    public MutableLiveData<UserStatusEntity> userStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<PlayRoomInfoDetailsEntity> roomDetailsLiveData = new MutableLiveData<>();
    public MutableLiveData<PlayAllUserBean> allUserLiveData = new MutableLiveData<>();
    public MutableLiveData<StringEntity> addFriendLiveData = new MutableLiveData<>();

    /**
     * Each view model creates its own instance of every repository it uses.
     */
    public PlayRoomRepository playRoomRepository = new PlayRoomRepository();
    public WebSocketRepository webSocketRepository = new WebSocketRepository();
    public PlayerInfoRepository playerInfoRepository = new PlayerInfoRepository();
    public FriendRepository friendRepository = new FriendRepository();

    public PlayRoomViewModel(@NonNull Application application) {
        super(application);
    }


    public MutableLiveData<UserStatusEntity> getUserStatusLiveData() {
        return userStatusLiveData;
    }

    public void addFriend(String playerNum, int type) {
        // Publishes the raw response, null included, before any toast. Success is judged by
        // CorrCode.CODE_CORRECT rather than the literal 0 used by the other methods, and the
        // failure toast appears only when the server message is non-empty.
        friendRepository.addFriend(playerNum, type, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity stringEntity) {
                addFriendLiveData.setValue(stringEntity);
                if (stringEntity != null && stringEntity.code == CorrCode.CODE_CORRECT.code) {
                    GxyToastUtils.showToast("申请已发送");
                } else if (stringEntity != null && !TextUtils.isEmpty(stringEntity.msg)) {
                    GxyToastUtils.showToast(stringEntity.msg);
                }

            }

            @Override
            public void onDataNotAvailable(int code, String errorTag) {
                // A request that yields no data shows the error tag and publishes null, so
                // observers see the failure.
                GxyToastUtils.showToast(errorTag);
                addFriendLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData<StringEntity> getAddFriendLiveData() {
        return addFriendLiveData;
    }

    public void loadUserPage(int page, int pageSize, int level, String nickName) {
        // Level -2 (the popup's friends entry) switches to the friend list, which sends only page
        // and size, so level and nickName are dropped. Any other level, including -1 for all, goes
        // to the all-user query with user_group 99.
        if (-2 == level) {
            WeakHashMap<String, Object> data = new WeakHashMap<>();
            data.put("page", page);
            data.put("size", pageSize);
            friendRepository.getFriend(data, new DataCallback<PlayAllUserBean>() {
                @Override
                public void onTaskLoaded(PlayAllUserBean data) {
                    if (data == null || data.code != 0) {
                        allUserLiveData.setValue(null);
                    } else {
                        allUserLiveData.setValue(data);
                    }
                }

                @Override
                public void onDataNotAvailable(int code, String errorTag) {
                    allUserLiveData.setValue(null);
                    GxyToastUtils.showToast(errorTag);
                }
            });
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("level", level);
        data.put("page", page);
        data.put("size", pageSize);
        data.put("nickname", nickName);
        data.put("user_group", 99);

        playRoomRepository.getAllUserList(data, new DataCallback<PlayAllUserBean>() {
            @Override
            public void onTaskLoaded(PlayAllUserBean data) {
                if (data == null || data.code != 0) {
                    allUserLiveData.setValue(null);
                } else {
                    allUserLiveData.setValue(data);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String errorTag) {
                allUserLiveData.setValue(null);
                GxyToastUtils.showToast(errorTag);
            }
        });
    }

    public MutableLiveData<List<GameRoomInfoDtoBean>> getRoomListLiveData() {
        return roomListLiveData;
    }

    public void loadGameZoneUser(String playerId, boolean isWatch) {
        playerInfoRepository.getGameZoneUserInfo(playerId, new DataCallback<GameZoneUserInfoBean>() {
            @Override
            public void onTaskLoaded(GameZoneUserInfoBean data) {
                if (data != null && data.code == 0) {
                    // The isWatch flag is stored on the result as forWatch, so observers of the
                    // single gameZoneUserLiveData can tell which kind of request it answers.
                    data.forWatch = isWatch;
                    gameZoneUserLiveData.setValue(data);
                } else {
                    gameZoneUserLiveData.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String errorTag) {
                gameZoneUserLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData<PlayAllUserBean> getAllUserLiveData() {
        return allUserLiveData;
    }

    public void loadRoomDetails(int roomId) {
        // The room id is sent as a string. Only a successful response is published, so on failure
        // roomDetailsLiveData stays unchanged and PlayingListFragment opens no game screen.
        playRoomRepository.getPlayRoomInfo("" + roomId, new DataCallback<PlayRoomInfoDetailsEntity>() {
            @Override
            public void onTaskLoaded(PlayRoomInfoDetailsEntity data) {
                if (data != null && data.code == 0) {
                    roomDetailsLiveData.setValue(data);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String errorTag) {

            }
        });
    }

    public MutableLiveData<PlayRoomInfoDetailsEntity> getRoomDetailsLiveData() {
        return roomDetailsLiveData;
    }

    public void loadRoomPage(int page, int pageSize, String keyword) {
        Map<String, Object> data = new HashMap<>();
        data.put("page", page);
        data.put("size", pageSize);
        data.put("key", keyword);
        // start_type 10, end_type 50 and user_group 99 are fixed filters sent with every page
        // request; the search keyword goes as key.
        data.put("start_type", 10);
        data.put("end_type", 50);
        data.put("user_group", 99);

        playRoomRepository.getPlayRoomList(data, new DataCallback<PlayRoomListBean>() {
            @Override
            public void onTaskLoaded(PlayRoomListBean data) {
                if (data == null || data.code != 0) {
                    roomPageLiveData.setValue(null);
                } else {
                    // Copies the requested page onto the response so the observer knows which page
                    // arrived; for example, loadRoomPage(0, 15, "") returning an empty list lets
                    // PlayingListFragment show its empty state.
                    data.page = page;
                    roomPageLiveData.setValue(data);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String errorTag) {
                roomPageLiveData.setValue(null);
            }
        });
    }

    public void loadRoomList(String keyword) {
        WeakHashMap<String, Object> data = new WeakHashMap<>();
        data.put("start_type", 10);
        data.put("end_type", 50);
        // An unpaged list: the keyword is passed separately from the type-range map, and only the
        // inner room list is published.
        webSocketRepository.getRoomList(keyword, data, new DataCallback<PlayRoomListEntity>() {
            @Override
            public void onTaskLoaded(PlayRoomListEntity data) {
                if (data == null || data.code != 0) {
                    roomListLiveData.setValue(null);
                } else {
                    roomListLiveData.setValue(data.data);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String errorTag) {
                roomListLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData<PlayRoomListBean> getRoomPageLiveData() {
        return roomPageLiveData;
    }

    public void loadUserStatus(String playerId) {
        // PlayingListFragment hides its progress dialog on every emission here, so a null must be
        // published on each failure path or the dialog would stay up.
        playRoomRepository.getUserStatus(playerId, new DataCallback<UserStatusEntity>() {
            @Override
            public void onTaskLoaded(UserStatusEntity data) {
                if (data == null || data.code != 0) {
                    userStatusLiveData.setValue(null);
                } else {
                    userStatusLiveData.setValue(data);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String errorTag) {
                userStatusLiveData.setValue(null);
            }
        });
    }

    public void loadWatchRooms(String playerId) {
        // Fetches only the first 15 rooms for the given user code; no keyword or user_group is
        // sent.
        Map<String, Object> params = new HashMap<>();
        params.put("page", 0);
        params.put("size", 15);
        params.put("userCode", playerId);
        params.put("start_type", 10);
        params.put("end_type", 50);

        playRoomRepository.getWatchRoomListForUser(params, new DataCallback<PlayRoomListBean>() {
            @Override
            public void onTaskLoaded(PlayRoomListBean data) {
                if (data == null || data.code != 0) {
                    watchRoomLiveData.setValue(null);
                } else {
                    watchRoomLiveData.setValue(data.data);
                }
            }

            @Override
            public void onDataNotAvailable(int code, String errorTag) {
                watchRoomLiveData.setValue(null);
            }
        });
    }

    public MutableLiveData<List<GameRoomInfoDtoBean>> getWatchRoomLiveData() {
        return watchRoomLiveData;
    }

    public MutableLiveData<GameZoneUserInfoBean> getGameZoneLiveData() {
        return gameZoneUserLiveData;
    }

    public void inviteUser(String toPlayerCode, String toDeviceId) {
        // The inviter is the signed-in user's number with a fixed client id, and the invitee's
        // device id comes from the caller; success is silent and only a failure shows a toast.
        Map<String, Object> params = new HashMap<>();
        params.put("inviter_user_code", InfoManager.getInstance().getSelsatoNum());
        params.put("invitee_user_code", toPlayerCode);
        params.put("inviter_client_id", "selsato_phone");
        params.put("invitee_client_id", toDeviceId);

        playerInfoRepository.inviteUser(params, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity data) {

            }

            @Override
            public void onDataNotAvailable(int code, String errorTag) {
                GxyToastUtils.showToast(errorTag);
            }
        });
    }

}
