/*
 * Loads schoolmates, game-zone player info and room lists through five repositories, publishes
 * each result into its own LiveData for the view to observe, and also sends friend requests and
 * game invitations. Every load follows one pattern: build a parameter map, call a repository with
 * a DataCallback, then post the data when the response code is the expected one and post null
 * otherwise, so observers read null as failure or no data. LiveData.setValue accepts calls only on
 * the main thread, so the repositories must deliver these callbacks there. Requests are
 * independent, and a later response replaces the earlier value in the same LiveData.
 */
package com.selsato.kids.main.school.member.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.selsato.b_applib.livedata.UnStickLiveData;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.friend.m.FriendRepository;
import com.selsato.kids.main.school.member.m.SchoolMemberListEntity;
import com.selsato.kids.main.school.member.m.SchoolMemberRepository;
import com.selsato.kids.main.square.player.m.GameZoneUserInfoBean;
import com.selsato.kids.main.square.player.m.PlayerInfoRepository;
import com.selsato.kids.main.square.playlist.m.PlayRoomListBean;
import com.selsato.kids.main.square.playlist.m.PlayRoomRepository;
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

public class SchoolMemberViewModel extends BaseViewModel {

    /**
     * The repositories are created once in the constructor and are public, so callers can reach
     * them directly as well as through the load methods.
     */
    public SchoolMemberRepository schoolMemberRepository;
    public FriendRepository friendRepository;
    public PlayerInfoRepository playerInfoRepository;
    public PlayRoomRepository playRoomRepository;
    public WebSocketRepository webSocketRepository;

    /**
     * Holds the latest school member result, or null after a failed or non-zero-code response from
     * loadSchoolMemberList.
     */
    public MutableLiveData<SchoolMemberListEntity> schoolMemberList;

    //添加好友结果
    public MutableLiveData<StringEntity> addFriendResult;

    /**
     * Set by loadGameZoneUserInfo; a non-null value carries the forWatch flag of the request that
     * produced it.
     */
    public MutableLiveData<GameZoneUserInfoBean> gameZoneUserInfo;

    public MutableLiveData<List<GameRoomInfoDtoBean>> watchRoomList;

    /**
     * Unlike the other LiveData fields, this one is final, uses UnStickLiveData and is created at
     * its declaration; within this class only loadRoomList sets it.
     */
    public final MutableLiveData<List<GameRoomInfoDtoBean>> roomList = new UnStickLiveData<>();

    public SchoolMemberViewModel(@NonNull Application application) {
        super(application);

        schoolMemberRepository = new SchoolMemberRepository();
        friendRepository = new FriendRepository();
        playerInfoRepository = new PlayerInfoRepository();
        playRoomRepository = new PlayRoomRepository();
        webSocketRepository = new WebSocketRepository();

        // roomList is not built here because its declaration already initializes it.
        schoolMemberList = new MutableLiveData<>();
        addFriendResult = new MutableLiveData<>();
        gameZoneUserInfo = new MutableLiveData<>();
        watchRoomList = new MutableLiveData<>();
    }

    /**
     * The raw response goes to addFriendResult before any toast, so observers see the result even
     * when no toast appears. Success is judged against CorrCode.CODE_CORRECT, not the literal 0
     * that the other loaders compare with.
     */
    public void addFriend(String friendUserCode, int isPub) {
        friendRepository.addFriend(friendUserCode, isPub, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity data) {
                addFriendResult.setValue(data);

                // Toast choice: a success code shows a fixed confirmation text, any other code
                // shows the server msg only when it is non-empty, and a null response shows
                // nothing.
                if (data != null && data.code == CorrCode.CODE_CORRECT.code) {
                    GxyToastUtils.showToast("申请已发送");
                }else if (data != null && !TextUtils.isEmpty(data.msg)) {
                    GxyToastUtils.showToast(data.msg);
                }
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                // On a transport failure the error message is toasted first and then null is
                // posted, so observers cannot tell this apart from a null response body.
                GxyToastUtils.showToast(msg);
                addFriendResult.setValue(null);
            }
        });
    }

    public MutableLiveData<List<GameRoomInfoDtoBean>> getRoomList() {
        return roomList;
    }

    /**
     * forWatch is copied onto the bean before posting so the one gameZoneUserInfo observer can
     * tell what the result is for; e.g. loadGameZoneUserInfo(code, true) with a code-0 response
     * posts a bean whose forWatch is true.
     */
    public void loadGameZoneUserInfo(String userCode, boolean forWatch) {
        playerInfoRepository.getGameZoneUserInfo(userCode, new DataCallback<GameZoneUserInfoBean>() {
            @Override
            public void onTaskLoaded(GameZoneUserInfoBean data) {
                if (data != null && data.code == 0) {
                    data.forWatch = forWatch;
                    gameZoneUserInfo.setValue(data);
                } else {
                    gameZoneUserInfo.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                gameZoneUserInfo.setValue(null);
            }
        });
    }

    public void loadRoomList(String userCode) {

        // Sends the fixed bounds start_type 10 and end_type 50, the same pair loadWatchRoomList
        // sends; the user code travels as a separate argument, not in this map.
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("start_type", 10);
        params.put("end_type", 50);
        webSocketRepository.getRoomList(userCode, params, new DataCallback<PlayRoomListEntity>() {
            @Override
            public void onTaskLoaded(PlayRoomListEntity data) {
                if (data != null && data.code == 0) {
                    // Only the inner list is posted, so observers get null both on failure and
                    // when the response list itself is null.
                    roomList.setValue(data.data);
                } else {
                    roomList.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                roomList.setValue(null);
            }
        });
    }

    //加载同校学员列表
    public void loadSchoolMemberList(String schoolMemberSearchKey, int schoolId, int order, int page, int size) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();

        // A null or empty search key is sent as "", so the nickname key always has a value; e.g. a
        // null key gives nickname "", a key "ab" gives nickname "ab".
        params.put("nickname", TextUtils.isEmpty(schoolMemberSearchKey) ? "" : schoolMemberSearchKey);
        params.put("school_id", schoolId);
        params.put("order", order);
        params.put("page", page);
        params.put("size", size);
        schoolMemberRepository.getSchoolMemberList(params, new DataCallback<SchoolMemberListEntity>() {
            @Override
            public void onTaskLoaded(SchoolMemberListEntity data) {
                // Only code 0 counts as success; the whole entity is posted, not just its list.
                if (data != null && data.code == 0) {
                    schoolMemberList.setValue(data);
                } else {
                    schoolMemberList.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                schoolMemberList.setValue(null);
            }
        });
    }

    public MutableLiveData<SchoolMemberListEntity> getSchoolMemberList() {
        return schoolMemberList;
    }

    /**
     * Always asks for the first page (page 0) of 15 rooms, and unlike loadRoomList puts userCode
     * inside the map.
     */
    public void loadWatchRoomList(String userCode) {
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
                    // As in loadRoomList, only the inner list is posted.
                    watchRoomList.setValue(data.data);
                } else {
                    watchRoomList.setValue(null);
                }
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                watchRoomList.setValue(null);
            }
        });
    }

    public MutableLiveData<List<GameRoomInfoDtoBean>> getWatchRoomList() {
        return watchRoomList;
    }

    public MutableLiveData<GameZoneUserInfoBean> getGameZoneUserInfo() {
        return gameZoneUserInfo;
    }

    //向用户发送对局邀请
    public void inviteUser(String targeUserCode, String targetClient) {
        // The inviter is the current user's number from the InfoManager singleton; the invitee
        // code and client id come from the caller.
        Map<String, Object> params = new HashMap<>();
        params.put("inviter_user_code", InfoManager.getInstance().getSelsatoNum());
        params.put("invitee_user_code", targeUserCode);
        // The inviter side is always reported with the fixed client id "selsato_phone". The
        // invitee's client id comes from the caller.
        params.put("inviter_client_id", "selsato_phone");
        params.put("invitee_client_id", targetClient);
        // A successful response is ignored; only failures surface, as a toast with the error
        // message.
        playerInfoRepository.inviteUser(params, new DataCallback<StringEntity>() {
            @Override
            public void onTaskLoaded(StringEntity data) {
            }

            @Override
            public void onDataNotAvailable(int errorCode, String msg) {
                GxyToastUtils.showToast(msg);
            }
        });
    }

}
