/*
 * Keeps one process-wide STOMP session for live games and turns its messages into LiveData
 * updates. connectWebSocket needs a signed-in user. It gives StompManager the socket URL, an
 * Authorization header with the token and an OkHttp client, and registers this object for messages
 * and connection events. roomPath and gamePath keep the current room and game topics so that a
 * reconnect subscribes them again, and subscribeGameRoom and subscribeWsGame swap them.
 * onCallBackMessage reads the msg field of each payload and then sets the matching LiveData, opens
 * the room screen, shows an invite dialog or signs the user out.
 */
package com.selsato.kids.websocket;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selsato.b_applib.livedata.UnStickLiveData;
import com.selsato.kids.KidsApplication;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.utils.LogoutUtil;
import com.selsato.kids.main.square.setting.m.PlaySettingRepository;
import com.selsato.kids.main.square.setting.v.InvitePlayDialog;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.websocket.bean.*;
import com.selsato.kids.websocket.dto.StompHeader;
import com.selsato.kids.websocket.dto.StompMessage;
import com.selsato.kids.websocket.http.WebSocketRepository;
import com.selsato.kids.websocket.http.WebSocketViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import callback.DataCallback;
import okhttp3.OkHttpClient;
import request.RequestManager;

/**
 * The live-game websocket: connects STOMP with the user's token, subscribes to the user's topic,
 * the game zone and the current room and game, and posts each message to the LiveData that the
 * screens observe. Messages arrive on the main thread (StompManager).
 */
public class WebSocketManager implements CallBackListener, ConnectListener {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile WebSocketManager instance;

    private final WebSocketViewModel viewModel = new WebSocketViewModel(KidsApplication.instance);
    private final WebSocketRepository repository = new WebSocketRepository();
    /**
     * The topics now subscribed, each null until first set. connectWebSocket reuses roomPath and
     * gamePath, and MSG_WSGAME_END checks gamePath.
     */
    private String userPath;
    private String roomPath;
    private String gamePath;

    /**
     * Within this class, matchGameRoomInfoLiveData is set only by getRoomList and all the others
     * only by onCallBackMessage, always through setValue, which LiveData requires to run on the
     * main thread.
     */
    private final MutableLiveData<Boolean> matchedSuccessLiveData = new UnStickLiveData<>();
    private final MutableLiveData<GameRoomInfoDtoBean> matchGameRoomInfoLiveData = new UnStickLiveData<>();
    private final MutableLiveData<GameZoneSubscribeBean> gameZoneLiveData = new UnStickLiveData<>();
    private final MutableLiveData<PveRenewBean> pveRenewLiveData = new UnStickLiveData<>();
    private final MutableLiveData<WsGameGenMoveBean> wsGameGenMoveLiveData = new UnStickLiveData<>();
    private final MutableLiveData<WsGameGenMoveBean> wsGameStateLiveData = new UnStickLiveData<>();
    private final MutableLiveData<PlayBackMoveActionBean> playBackMoveActionLiveData = new UnStickLiveData<>();
    private final MutableLiveData<PlayEndBean> playEndBeanLiveData = new UnStickLiveData<>();
    private final MutableLiveData<PlayRuleBean> playRuleLiveData = new UnStickLiveData<>();
    private final MutableLiveData<StompGameAcceptGetBean> acceptRuleLiveData = new UnStickLiveData<>();
    private final MutableLiveData<PlayRejectRuleBean> rejectRuleLiveData = new UnStickLiveData<>();
    private final MutableLiveData<GameRoomConnectBean> gameRoomConnectLiveData = new UnStickLiveData<>();
    private final MutableLiveData<GameRoomDisConnectBean> roomDisConnectLiveData = new UnStickLiveData<>();
    private final MutableLiveData<GameRoomLogoutBean> gameRoomLogoutLiveData = new UnStickLiveData<>();
    private final MutableLiveData<PlaySendActionBean> playSendActionLiveData = new UnStickLiveData<>();
    private final MutableLiveData<PlayAcceptActionBean> playAcceptActionLiveData = new UnStickLiveData<>();
    private final MutableLiveData<PlayRejectActionBean> playRejectActionLiveData = new UnStickLiveData<>();
    private final MutableLiveData<PlaySendReNewGetBean> playSendReNewLiveData = new UnStickLiveData<>();
    private final MutableLiveData<PlayAcceptReNewGetBean> playAcceptReNewLiveData = new UnStickLiveData<>();
    private final MutableLiveData<PlayRejectReNewGetBean> playRejectReNewLiveData = new UnStickLiveData<>();
    private final MutableLiveData<WsGameJudgeBean> wsGameJudgeLiveData = new UnStickLiveData<>();
    private final MutableLiveData<WsGameDisconnectBean> wsGameDisconnectLiveData = new UnStickLiveData<>();

    public static WebSocketManager getInstance() {
        // The unlocked check skips the lock once the instance exists; the second check inside the
        // lock stops two threads from each creating one.
        if (instance == null) {
            synchronized (WebSocketManager.class) {
                if (instance == null) {
                    instance = new WebSocketManager();
                }
            }
        }
        return instance;
    }

    public WebSocketViewModel getViewModel() {
        return viewModel;
    }

    /**
     * (Re)connects with the signed-in user's token; the user's, zone, room and game topics are
     * subscribed again on the new connection.
     */
    public void connectWebSocket() {
        // The user number is read once here and becomes part of userPath below.
        String me = InfoManager.getInstance().getSelsatoNum();
        // When signed out or without a user number, nothing happens: no socket opens and no topic
        // changes.
        if (!InfoManager.getInstance().getIsLogin() || StringUtils.isEmpty(me)) {
            return;
        }
        // A new OkHttp client, with WebSocketInterceptor added, is built on every call.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new WebSocketInterceptor()).build();
        StompManager.getInstance().setCallBackListener(this).setConnectListener(this)
                .initSocket(RequestManager.getWebSocketUrl(),
                        Collections.singletonList(new StompHeader("Authorization", InfoManager.getInstance().getToken())), client);
        // The user topic is rebuilt from the current user number on every call; the zone topic is
        // fixed.
        userPath = "/topic/user/" + me;
        StompManager.getInstance().subscribeMsg(userPath, userPath);
        StompManager.getInstance().subscribeMsg("/topic/gamezone", "/topic/gamezone");
        // Room and game topics from before this call are subscribed again; they stay null until
        // subscribeGameRoom or subscribeWsGame has run.
        if (roomPath != null) {
            StompManager.getInstance().subscribeMsg(roomPath, roomPath);
        }
        if (gamePath != null) {
            StompManager.getInstance().subscribeMsg(gamePath, gamePath);
        }
    }

    public void subscribeGameRoom(String gameroomId) {
        // Example: gameroomId "12" gives "/topic/gameroom/12"; any earlier room topic is
        // unsubscribed, and roomPath takes the returned path.
        roomPath = subscribe(roomPath, "/topic/gameroom/" + gameroomId);
    }

    public void subscribeWsGame(String wsGameId) {
        // Example: wsGameId "4" gives "/topic/wsgame/4", which becomes gamePath; the
        // MSG_WSGAME_END check then relies on it.
        gamePath = subscribe(gamePath, "/topic/wsgame/" + wsGameId);
    }

    /**
     * Returns the path that the caller stores as its current topic. The same path with a live
     * client does nothing. Without a client, connectWebSocket runs first, and because the field
     * still holds old, it resubscribes old along with the user and zone topics; old is then
     * unsubscribed and path subscribed. Trace: old "/topic/wsgame/3", path "/topic/wsgame/4" and a
     * live client: unsubscribe 3, subscribe 4, return "/topic/wsgame/4".
     */
    private String subscribe(String old, String path) {
        if (path.equals(old) && !StompManager.getInstance().isWebClientNull()) {
            return path;
        }
        if (StompManager.getInstance().isWebClientNull()) {
            connectWebSocket();
        }
        if (old != null) {
            StompManager.getInstance().unSubscribeMsg(old, old);
        }
        StompManager.getInstance().subscribeMsg(path, path);
        return path;
    }

    /**
     * Loads the rooms the user plays in; the newest one goes to getMatchGameRoomInfoLiveData.
     */
    public void getRoomList() {
        Map<String, Object> params = new HashMap<>();
        params.put("start_type", 10);
        params.put("end_type", 50);
        repository.getRoomList(InfoManager.getInstance().getSelsatoNum(), params, new DataCallback<PlayRoomListEntity>() {
            @Override
            public void onTaskLoaded(PlayRoomListEntity data) {
                // Null data or an empty list leaves the LiveData unchanged; only element 0 is
                // used.
                if (data != null && !CollectionUtils.isEmpty(data.data)) {
                    matchGameRoomInfoLiveData.setValue(data.data.get(0));
                }
            }

            // A failed request is ignored, and the LiveData keeps its last value.
            @Override
            public void onDataNotAvailable(int code, String msg) {
            }
        });
    }

    /**
     * Connection state changes get no handling here; topics are subscribed again only when
     * connectWebSocket runs.
     */
    @Override
    public void onOpend() {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void onCallBackMessage(StompMessage topicMessage) {
        // The payload is parsed twice: once into BaseWebSocketBean to read msg, then again into
        // the bean for that msg.
        String body = topicMessage.getPayload();
        BaseWebSocketBean base = GsonUtils.fromJson(body, BaseWebSocketBean.class);
        // Payloads that fail to parse, or that have no msg, are dropped; unknown msg values reach
        // default and are ignored.
        if (base == null || base.msg == null) {
            return;
        }
        switch (base.msg) {
            case "MSG_GAMEZONE_MATCH_SUCCESS":
                // Only a true flag is posted; nothing in the payload beyond msg is read.
                matchedSuccessLiveData.setValue(true);
                break;
            case "MSG_GAMEZONE_GAME_INVITE":
                showInvite(GsonUtils.fromJson(body, PlayInviteBean.class));
                break;
            case "MSG_GAMEZONE_GAMEROOM_CREATE":
                // A created room subscribes its topic and opens the room screen with room type
                // "ER0"; an invite accepted in showInvite uses "EE0" instead.
                openRoom(GsonUtils.fromJson(body, PlayUserCreateRoomBean.class).data.gameroomId, "ER0");
                break;
            case "MSG_GAMEZONE_USER_UPDATE":
                gameZoneLiveData.setValue(GsonUtils.fromJson(body, GameZoneSubscribeBean.class));
                break;
            case "MSG_GAMEROOM_AI_GAME_RENEW":
                pveRenewLiveData.setValue(GsonUtils.fromJson(body, PveRenewBean.class));
                break;
            case "MSG_GAMEROOM_CONNECT":
                gameRoomConnectLiveData.setValue(GsonUtils.fromJson(body, GameRoomConnectBean.class));
                break;
            case "MSG_GAMEROOM_DISCONNECT":
                roomDisConnectLiveData.setValue(GsonUtils.fromJson(body, GameRoomDisConnectBean.class));
                break;
            case "MSG_GAMEROOM_LOGOUT":
                gameRoomLogoutLiveData.setValue(GsonUtils.fromJson(body, GameRoomLogoutBean.class));
                break;
            case "MSG_GAMEROOM_GAME_CONFIG_SEND":
            // Sending and updating the rules both post to the same LiveData.
            case "MSG_GAMEROOM_GAME_CONFIG_UPDATE":
                playRuleLiveData.setValue(GsonUtils.fromJson(body, PlayRuleBean.class));
                break;
            case "MSG_GAMEROOM_GAME_CONFIG_ACCEPT":
                acceptRuleLiveData.setValue(GsonUtils.fromJson(body, StompGameAcceptGetBean.class));
                break;
            case "MSG_GAMEROOM_GAME_CONFIG_REJECT":
                rejectRuleLiveData.setValue(GsonUtils.fromJson(body, PlayRejectRuleBean.class));
                break;
            case "MSG_GAMEROOM_GAME_RENEW_SEND":
                playSendReNewLiveData.setValue(GsonUtils.fromJson(body, PlaySendReNewGetBean.class));
                break;
            case "MSG_GAMEROOM_GAME_RENEW_ACCEPT":
                playAcceptReNewLiveData.setValue(GsonUtils.fromJson(body, PlayAcceptReNewGetBean.class));
                break;
            case "MSG_GAMEROOM_GAME_RENEW_REJECT":
                playRejectReNewLiveData.setValue(GsonUtils.fromJson(body, PlayRejectReNewGetBean.class));
                break;
            case "MSG_WSGAME_GENMOVE":
                wsGameGenMoveLiveData.setValue(GsonUtils.fromJson(body, WsGameGenMoveBean.class));
                break;
            // GENMOVE and STATE post to separate LiveData, even though both parse as
            // WsGameGenMoveBean.
            case "MSG_WSGAME_STATE":
                wsGameStateLiveData.setValue(GsonUtils.fromJson(body, WsGameGenMoveBean.class));
                break;
            case "MSG_WSGAME_ACTION_SEND":
                playSendActionLiveData.setValue(GsonUtils.fromJson(body, PlaySendActionBean.class));
                break;
            case "MSG_WSGAME_ACTION_ACCEPT":
                playAcceptActionLiveData.setValue(GsonUtils.fromJson(body, PlayAcceptActionBean.class));
                break;
            case "MSG_WSGAME_ACTION_REJECT":
                playRejectActionLiveData.setValue(GsonUtils.fromJson(body, PlayRejectActionBean.class));
                break;
            case "MSG_WSGAME_BACKMOVE":
                playBackMoveActionLiveData.setValue(GsonUtils.fromJson(body, PlayBackMoveActionBean.class));
                break;
            case "MSG_WSGAME_JUDGE":
                wsGameJudgeLiveData.setValue(GsonUtils.fromJson(body, WsGameJudgeBean.class));
                break;
            case "MSG_WSGAME_END":
                // Sent to both the room and the game topic; one delivery is enough.
                if (topicMessage.findHeader("destination").startsWith("/topic/wsgame/") || gamePath == null) {
                    playEndBeanLiveData.setValue(GsonUtils.fromJson(body, PlayEndBean.class));
                }
                break;
            case "MSG_WSUSER_MULTI_LOGIN":
                // Another device signed in with this account: sign out here; the splash tells why.
                InfoManager.getInstance().getRuntimeInfo().multiLogin = true;
                // The flag is set and written before logOut runs.
                InfoManager.getInstance().writeRuntimeInfo();
                LogoutUtil.logOut();
                break;
            case "MSG_WSGAME_DISCONNECT":
                wsGameDisconnectLiveData.setValue(GsonUtils.fromJson(body, WsGameDisconnectBean.class));
                break;
            default:
                break;
        }
    }

    /**
     * The invitee accepts into the rule room, where the inviter sets the rules; a reject or no
     * answer rejects the room.
     */
    private void showInvite(PlayInviteBean bean) {
        // The dialog needs a FragmentActivity on top to host it; without one, or without invite
        // data, the invite is dropped and no answer is sent.
        Activity top = ActivityUtils.getTopActivity();
        if (bean == null || bean.data == null || !(top instanceof FragmentActivity)) {
            return;
        }
        // setCountdownMillis(30000) gives 30 s before the timeout listener rejects the invite.
        InvitePlayDialog dialog = new InvitePlayDialog().setInvite(bean.data).setCountdownMillis(30000)
                .setAcceptListener(invite -> openRoom(invite.gameroomId, "EE0"))
                .setTimeoutListener(this::rejectInvite);
        dialog.setOnRejectListener(this::rejectInvite);
        dialog.showAllowingStateLoss(((FragmentActivity) top).getSupportFragmentManager(), "InvitePlayDialog");
    }

    private void rejectInvite(PlayInviteBean.DataBean invite) {
        // The room id goes into the JSON body and, as text, into the call's first argument;
        // success and failure are both ignored.
        JSONObject json = new JSONObject();
        json.put("gameroomId", invite.gameroomId);
        new PlaySettingRepository().rejectRule(invite.gameroomId + "", json, new DataCallback<BaseEntity>() {
            @Override
            public void onTaskLoaded(BaseEntity data) {
            }

            @Override
            public void onDataNotAvailable(int code, String msg) {
            }
        });
    }

    /**
     * gameroomId is an int here; it becomes text for the topic name and goes as an int extra to
     * the screen.
     */
    private void openRoom(int gameroomId, String roomType) {
        // The room topic is subscribed before the screen starts, so its messages are already
        // coming in when the screen opens; the screen is named by a class string.
        subscribeGameRoom(gameroomId + "");
        Activity top = ActivityUtils.getTopActivity();
        Intent intent = new Intent().setClassName(KidsApplication.instance, "com.selsato.kids.main.square.setting.v.PlaySettingActivity")
                .putExtra("ROOM_ID", gameroomId).putExtra("ROOM_TYPE", roomType);
        // Starting an activity from the application context, used when no activity is on top,
        // needs FLAG_ACTIVITY_NEW_TASK; an activity context starts it in the current task.
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        (top != null ? top : KidsApplication.instance).startActivity(intent);
    }

    /**
     * The getters return the mutable objects themselves, so callers can post to them as well as
     * observe them.
     */
    public MutableLiveData<Boolean> getMatchedSuccessLiveData() {
        return matchedSuccessLiveData;
    }

    public MutableLiveData<GameRoomInfoDtoBean> getMatchGameRoomInfoLiveData() {
        return matchGameRoomInfoLiveData;
    }

    public MutableLiveData<GameZoneSubscribeBean> getGameZoneLiveData() {
        return gameZoneLiveData;
    }

    public MutableLiveData<PveRenewBean> getPveRenewLiveData() {
        return pveRenewLiveData;
    }

    public MutableLiveData<WsGameGenMoveBean> getWsGameGenMoveLiveData() {
        return wsGameGenMoveLiveData;
    }

    public MutableLiveData<WsGameGenMoveBean> getWsGameStateLiveData() {
        return wsGameStateLiveData;
    }

    public MutableLiveData<PlayBackMoveActionBean> getPlayBackMoveActionLiveData() {
        return playBackMoveActionLiveData;
    }

    public MutableLiveData<PlayEndBean> getPlayEndBeanLiveData() {
        return playEndBeanLiveData;
    }

    public MutableLiveData<PlayRuleBean> getPlayRuleLiveData() {
        return playRuleLiveData;
    }

    public MutableLiveData<StompGameAcceptGetBean> getAcceptRuleLiveData() {
        return acceptRuleLiveData;
    }

    public MutableLiveData<PlayRejectRuleBean> getRejectRuleLiveData() {
        return rejectRuleLiveData;
    }

    public MutableLiveData<GameRoomConnectBean> getGameRoomConnectLiveData() {
        return gameRoomConnectLiveData;
    }

    public MutableLiveData<GameRoomDisConnectBean> getRoomDisConnectLiveData() {
        return roomDisConnectLiveData;
    }

    public MutableLiveData<GameRoomLogoutBean> getGameRoomLogoutLiveData() {
        return gameRoomLogoutLiveData;
    }

    public MutableLiveData<PlaySendActionBean> getPlaySendActionLiveData() {
        return playSendActionLiveData;
    }

    public MutableLiveData<PlayAcceptActionBean> getPlayAcceptActionLiveData() {
        return playAcceptActionLiveData;
    }

    public MutableLiveData<PlayRejectActionBean> getPlayRejectActionLiveData() {
        return playRejectActionLiveData;
    }

    public MutableLiveData<PlaySendReNewGetBean> getPlaySendReNewLiveData() {
        return playSendReNewLiveData;
    }

    public MutableLiveData<PlayAcceptReNewGetBean> getPlayAcceptReNewLiveData() {
        return playAcceptReNewLiveData;
    }

    public MutableLiveData<PlayRejectReNewGetBean> getPlayRejectReNewLiveData() {
        return playRejectReNewLiveData;
    }

    public MutableLiveData<WsGameJudgeBean> getWsGameJudgeLiveData() {
        return wsGameJudgeLiveData;
    }

    public MutableLiveData<WsGameDisconnectBean> getWsGameDisconnectLiveData() {
        return wsGameDisconnectLiveData;
    }
}
