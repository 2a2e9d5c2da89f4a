/*
 * Runs the waiting screen for a quick online match. On resume it asks for the user status, and the
 * reply starts the match request, a 15 s heartbeat and a 5 s room-list poll, while a one-second
 * countdown ticks on screen. All timers are messages on one Handler; stopMatching removes them,
 * cancels the match on the server and sets the user status. The first room info from the WebSocket
 * stops matching and loads that room's players, whose info feeds a start dialog that opens the PVP
 * screen on dismissal. Timeout, cancel and failed player info close the screen.
 */
package com.selsato.kids.main.match.v;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityMatchPlayerBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.match.vm.MatchPlayerViewModel;
import com.selsato.kids.main.pve.m.PlayAvatarResource;
import com.selsato.kids.main.pvp.m.UserInfoBean;
import com.selsato.kids.main.pvp.v.PvpActivity;
import com.selsato.kids.main.splash.vm.SplashViewModel;
import com.selsato.kids.main.square.setting.v.StartGameDialog;
import com.selsato.kids.websocket.WebSocketManager;
import com.selsato.kids.websocket.bean.GameConfigVoBean;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;
import com.selsato.kids.websocket.bean.UserStatusEntity;
import com.google.gson.Gson;

import java.util.List;

public class MatchPlayerActivity extends CustomBindingModelActivity<ActivityMatchPlayerBinding, MatchPlayerViewModel> {

    public Handler messageHandler;
    /**
     * Seconds left before matching gives up, decremented once per 10020 tick. It is not reset on
     * resume, so a paused match carries on from where it stopped.
     */
    public int countdown = 30;
    public JSONObject matchJson;
    /**
     * Set once by the first room info that arrives; while it is non-null, onResume does not start
     * matching again.
     */
    public GameRoomInfoDtoBean gameRoomInfo;

    /**
     * Stops matching and asks the WebSocket for the room list.
     */
    private void onMatchedSuccess(Boolean aBoolean) {
        WebSocketManager.getInstance().getRoomList();
        stopMatching();
    }

    private void onGameRoomInfoLoaded(GameRoomInfoDtoBean gameRoomInfoDtoBean) {
        stopMatching();
        // Only the first room info is kept, so a later delivery does not request player info a
        // second time.
        if (gameRoomInfo == null) {
            gameRoomInfo = gameRoomInfoDtoBean;
            viewModel.loadRoomPlayerInfo(gameRoomInfoDtoBean.gameMetaDto.gameroomId);
        }
    }

    private void onUserStatusChanged(UserStatusEntity.WsUserBean wsUserBean) {
        // Replies that arrive below RESUMED are dropped, so a reply after onPause cannot restart
        // the timers that stopMatching removed.
        if (wsUserBean == null || !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) return;

        // When appConnectionStatus is 1, the match request goes out at once; for any other value
        // the WebSocket is reconnected first.
        if (wsUserBean.appConnectionStatus == 1) {
            startMatching();
        } else {
            WebSocketManager.getInstance().connectWebSocket();
            startMatching();
        }
        // The first heartbeat goes out after 15 s and the first room-list poll after 5 s. Each
        // handler case then reposts itself at the same interval.
        messageHandler.sendEmptyMessageDelayed(10010, 15000);
        messageHandler.sendEmptyMessageDelayed(10011, 5000);

        WebSocketManager.getInstance().getViewModel().setUserStatus(30, "");
    }

    /**
     * Passes the room info to the PVP screen and finishes, so that Back does not return to the
     * waiting screen.
     */
    private void goToPvpActivity() {
        startActivity(new Intent(MatchPlayerActivity.this, PvpActivity.class)
                .putExtra("GAME_ROOM_INFO", gameRoomInfo)
                .putExtra("IS_30S_END", true));
        finish();
    }

    /**
     * A null bean (the player info failed) closes the screen, as a timeout does: matching has
     * already stopped. gameRoomInfo is already set here, because player info is requested only
     * after it is assigned.
     */
    private void onUserInfoLoaded(UserInfoBean bean) {
        if (bean != null) {
            List<UserInfoBean.DataBean> dataBeanList = bean.data;
            GameConfigVoBean gameMetaDto = gameRoomInfo.gameMetaDto;

            PlayAvatarResource playAvatarResource = new PlayAvatarResource();
            // A player whose userCode equals the room's black or white user code gets that side's
            // avatar and pet looked up in the resource list. A player matching neither is skipped,
            // and a side nobody matches keeps its fields untouched.
            for (int i = 0; i < dataBeanList.size(); i++) {
                UserInfoBean.DataBean dataBean = dataBeanList.get(i);
                if (dataBean.userCode.equals(gameMetaDto.blackUserCode)) {
                    playAvatarResource.blackResource = SplashViewModel.findStoreBean(dataBean.avatarId, InfoManager.getInstance().getResList());
                    playAvatarResource.blackPetResource = SplashViewModel.findStoreBean(dataBean.petAvatarId, InfoManager.getInstance().getResList());
                } else if (dataBean.userCode.equals(gameMetaDto.whiteUserCode)) {
                    playAvatarResource.whiteResource = SplashViewModel.findStoreBean(dataBean.avatarId, InfoManager.getInstance().getResList());
                    playAvatarResource.whitePetResource = SplashViewModel.findStoreBean(dataBean.petAvatarId, InfoManager.getInstance().getResList());
                }
            }
            // The waiting content is hidden before the dialog shows.
            dataBinding.contentLayout.setVisibility(View.GONE);

            new StartGameDialog()
                    .setAvatarResource(playAvatarResource)
                    .setRoomInfo(gameRoomInfo)
                    .setDismissListener(this::goToPvpActivity)
                    .showAllowingStateLoss(getSupportFragmentManager(), "StartGameDialog");
        } else {
            finish();
        }
    }

    private void onCancelClick(View view) {
        stopMatching();
        finish();
    }

    /**
     * Called on each way out of matching (match found, room info, cancel, timeout, pause), so the
     * cancel request and status update can go out more than once per visit. For example, a timeout
     * calls this and then finish, which pauses the screen and calls it again.
     */
    public final void stopMatching() {
        messageHandler.removeMessages(10011);
        messageHandler.removeMessages(10020);
        messageHandler.removeMessages(10010);
        viewModel.cancelMatch(this);

        // Sets the user status to 20, where onUserStatusChanged sets it to 30 when matching
        // starts.
        WebSocketManager.getInstance().getViewModel().setUserStatus(20, "");
    }

    @Override
    public void initViewData() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        super.initViewData();
        initPlayer("file:///android_asset/bgm/kids_home.mp3");
        // The Handler runs on the looper of the thread calling initViewData. It must exist before
        // observeLiveData, because the status observer posts messages to it.
        messageHandler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // heartbeat every 15 s
                    case 10010:
                        viewModel.sendHeartBeat(MatchPlayerActivity.this);
                        messageHandler.sendEmptyMessageDelayed(10010, 15000);
                        break;
                    // poll the room list every 5 s
                    case 10011:
                        WebSocketManager.getInstance().getRoomList();
                        messageHandler.sendEmptyMessageDelayed(10011, 5000);
                        break;
                    // one-second countdown tick
                    case 10020:
                        // After 30 ticks countdown reaches 0, so the next tick, about 31 s after
                        // the start, shows a toast and closes the screen.
                        if (countdown <= 0) {
                            stopMatching();
                            ToastUtils.showShort("未匹配到对手，请稍后重试");
                            finish();
                        } else {
                            StringBuilder text = new StringBuilder("正在匹配");
                            // The pre-decrement shows the new value, so the first tick shows 29.
                            dataBinding.scoreText.setText(String.valueOf(--countdown));
                            // The dot count cycles with the countdown. At 29 it is 3 - 31 % 4 = 0
                            // dots, 28 gives 1, 27 gives 2 and 26 gives 3, then 25 starts over at
                            // 0.
                            for (int i = 0; i < 3 - (countdown + 2) % 4; i++) text.append(".");
                            dataBinding.nameText.setText(text);
                            messageHandler.sendEmptyMessageDelayed(10020, 1000);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        observeLiveData();
        dataBinding.iconImage.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        GxyLogger.i("TAG", "onNewIntent");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen removes all timers and cancels the match; onResume starts it again
        // unless a room was already found.
        stopMatching();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (gameRoomInfo != null) return;
        // The MATCH_JSON extra is parsed with Gson into a fastjson JSONObject, which fastMatch
        // later sends as the request body.
        matchJson = new Gson().fromJson(getIntent().getStringExtra("MATCH_JSON"), JSONObject.class);
        viewModel.getUserStatus();
        // The countdown starts at once, while the match request itself waits for the user status
        // reply.
        messageHandler.sendEmptyMessage(10020);
    }

    /**
     * Each observer is tied to this activity as lifecycle owner, so deliveries stop once it is
     * destroyed.
     */
    public final void observeLiveData() {
        WebSocketManager.getInstance().getMatchedSuccessLiveData().observe(this, this::onMatchedSuccess);
        WebSocketManager.getInstance().getMatchGameRoomInfoLiveData().observe(this, this::onGameRoomInfoLoaded);
        viewModel.getUserStatusLiveData().observe(this, this::onUserStatusChanged);
        viewModel.getPlayerInfoLiveData().observe(this, this::onUserInfoLoaded);
    }

    public final void startMatching() {
        viewModel.fastMatch(this, matchJson);
    }
}
