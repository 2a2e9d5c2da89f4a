/*
 * Drives the play-square hub screen: it shows the user's profile card and the remaining daily
 * AI-game count, and routes each button to ranking, the room list, the AI menu or a play-mode
 * picker. Features that need a level are gated on a nonzero user level; otherwise a dialog leads
 * into the level test. After a mode is picked, human matches go straight to the matching screen.
 * AI games pass through createGame, the view model's inviteAi call, the room-info LiveData and the
 * start-game dialog before the AI game screen opens. For non-VIP users the remaining count is
 * loaded first, and pendingMode carries the chosen mode across that asynchronous load.
 */
package com.selsato.kids.main.square.playsquare.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSONObject;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityPlaySquareBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.UserInformationBean;
import com.selsato.kids.main.level.v.LevelTestMenuActivity;
import com.selsato.kids.main.match.v.MatchPlayerActivity;
import com.selsato.kids.main.person_info.v.ChooseLevelSucDialog;
import com.selsato.kids.main.pve.m.AiInfoBean;
import com.selsato.kids.main.pve.m.PlayAvatarResource;
import com.selsato.kids.main.pve.v.PveActivity;
import com.selsato.kids.main.pve.v.PveMenuActivity;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.main.square.playlist.v.PlayRoomListActivity;
import com.selsato.kids.main.square.playsquare.vm.PlaySquareViewModel;
import com.selsato.kids.main.square.rank.v.RankActivity;
import com.selsato.kids.main.square.setting.v.StartGameDialog;
import com.selsato.kids.main.vip.v.VipActivity;
import com.selsato.kids.network.entity.IntegerEntity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.MapUtil;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.dialog.InformDialog;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;
import com.google.gson.Gson;
import com.srwing.b_applib.launch.GetGxyLauncher;

import app.board.GoUtils;
import app.board.NumberUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PlaySquareActivity extends CustomBindingModelActivity<ActivityPlaySquareBinding, PlaySquareViewModel> {

    public static void onEmptyAction() {
        // Empty button action
    }

    /**
     * Result launcher for the level-test and VIP screens; it is created in initViewData, so
     * startLevelTest and launchVipPage rely on that having run first.
     */
    public GetGxyLauncher launcher;
    /**
     * Mode a non-VIP user chose for an AI game, held until handlePveTime receives the remaining
     * count and decides whether to call createGame.
     */
    public PlayProvider.PlayMode pendingMode;

    @Override
    public void initData() {
        // Phones keep the XML layout; only tablets get the reshaped content area and the extra end
        // margin on the time view.
        if (!DeviceUtils.isPad(this)) {
            return;
        }

        //平板
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.contentLayout.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        // Zero height plus the "h,16:9" ratio makes ConstraintLayout derive the height from the
        // full width, e.g. a 1600 px wide parent gives a 900 px tall content area.
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.contentLayout.setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) dataBinding.pveTimeView.getLayoutParams();
        // The 107 is in dp and is converted to pixels for the current screen density before it is
        // set as the end margin.
        layoutParams1.setMarginEnd(AutoSizeUtils.dp2px(this, 107));
        dataBinding.pveTimeView.setLayoutParams(layoutParams1);
    }

    @Override
    public void initViewData() {
        super.initViewData();
        // Observers are registered here, before onResume issues its first remaining-count load, so
        // that result has a receiver.
        observeViewModel();

        // 设置背景音乐
        initPlayer("file:///android_asset/bgm/kids_home.mp3");
        launcher = new GetGxyLauncher(this);

        // In order, the buttons map to close, the profile card, ranking, the room list, the AI
        // menu, the play-mode picker and the remaining-count view.
        dataBinding.imageViewSecond.setOnClickListener(this::closeActivity);
        dataBinding.playerInfoView.setOnClickListener(PlaySquareActivity::onPlaceholderClick);
        dataBinding.scaleImageThird.setOnClickListener(this::openRank);
        dataBinding.scaleImageSecond.setOnClickListener(this::openPlayRoomList);
        dataBinding.scaleImageFirst.setOnClickListener(this::onPveMenuClick);
        dataBinding.scaleImageFourth.setOnClickListener(this::onPlayModeClick);
        dataBinding.pveTimeView.setOnClickListener(this::onPveTimeClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so changes to level, VIP state or profile made in
        // the level-test or VIP screens show up here.
        refreshUserInfo();
        // VIP users get null passed to the time view. Other users trigger a load through the alt
        // LiveData, which only updates the display and never starts a game.
        if (InfoManager.getInstance().getUserInformation().vipFlag) {
            dataBinding.pveTimeView.setPveTime(null);
        } else {
            viewModel.loadRemainTimeAlt(InfoManager.getInstance().getSelsatoNum());
        }
    }

    private void closeActivity(View view) {
        VoiceUtil.setSoundSource(this, R.raw.kids_button_02);
        finish();
    }

    private void openRank(View view) {
        VoiceUtil.setSoundSource(this, R.raw.kids_button_02);
        startActivity(new Intent(this, RankActivity.class));
    }

    private void openPlayRoomList(View view) {
        VoiceUtil.setSoundSource(this, R.raw.kids_button_02);
        startActivity(new Intent(this, PlayRoomListActivity.class));
    }

    private void onPveMenuClick(View view) {
        VoiceUtil.setSoundSource(this, R.raw.kids_button_02);
        // Level 0 means no level has been chosen yet; the dialog's confirm button opens the level
        // test instead of the AI menu.
        if (InfoManager.getInstance().getUserInformation().level == 0) {
            showLevelRequiredDialog();
        } else {
            startActivity(new Intent(this, PveMenuActivity.class));
        }
    }

    private void onPlayModeClick(View view) {
        VoiceUtil.setSoundSource(this, R.raw.kids_button_02);
        Log.i("UIConfig", getResources().getDisplayMetrics().density + " ");
        if (InfoManager.getInstance().getUserInformation().level == 0) {
            showLevelRequiredDialog();
        } else {
            showPlayModeDialog();
        }
    }

    private void onPveTimeClick(View view) {
        // GoUtils.isQuickClick drops repeated taps; only non-VIP users are sent on to the VIP
        // guide.
        if (GoUtils.isQuickClick()) {
            return;
        }

        if (InfoManager.getInstance().getUserInformation().vipFlag) {
            // Do nothing
        } else {
            showGuideToVipDialog();
        }
    }

    private void onLevelTestClick() {
        startLevelTest();
    }

    private void startPlayMode(PlayProvider.PlayMode mode, boolean isAiBattle) {
        // isAiBattle comes from PlayModeDialog's select listener. VIP users skip the count check.
        // Other users see a progress dialog while their mode waits in pendingMode and
        // loadRemainTime runs, and handlePveTime continues from there.
        if (isAiBattle) {
            if (InfoManager.getInstance().getUserInformation().vipFlag) {
                // 如果是会员，直接对弈
                createGame(mode);
            } else {
                // 非会员先查询剩余对弈次数
                ProgressDialog.show(this);
                pendingMode = mode;
                viewModel.loadRemainTime(InfoManager.getInstance().getSelsatoNum());
            }
        } else {
            Intent intent = new Intent(this, MatchPlayerActivity.class);
            // Human matches pass rule, size, komi, handicap and a fixed game-type code as a JSON
            // string in the MATCH_JSON extra.
            intent.putExtra("MATCH_JSON", PlayProvider.buildTasteJson(mode.rule, mode.size, mode.komi, mode.handicap, "982").toJSONString());
            startActivity(intent);
        }
    }

    private void openVip(View view) {
        if (GoUtils.isQuickClick()) {
            return;
        }
        startActivity(new Intent(this, VipActivity.class));
    }

    /**
     * There are three streams: room info opens the start-game dialog, the alt remaining count only
     * refreshes the display, and the plain remaining count may go on to create a game.
     */
    public final void observeViewModel() {
        viewModel.getRoomInfoLiveData().observe(this, this::showStartGameDialog);
        viewModel.getRemainTimeAltLiveData().observe(this, this::updatePveTime);
        viewModel.getRemainTimeLiveData().observe(this, this::handlePveTime);
    }

    @SuppressLint("NonConstantResourceId")
    public final void createGame(PlayProvider.PlayMode mode) {
        JSONObject jsonObject = new JSONObject();
        // The AI opponent is chosen from the user's level. If none is found, the request below is
        // never sent and no progress dialog appears.
        AiInfoBean.DataBean aiInfo = PlayProvider.findAiForScore(InfoManager.getInstance().getUserInformation().level);

        jsonObject.put("rule", mode.rule);
        jsonObject.put("boardSize", mode.size);
        jsonObject.put("komi", mode.komi);
        jsonObject.put("handicap", mode.handicap);
        jsonObject.put("stone", 0);
        jsonObject.put("backMoveFlag", false);
        jsonObject.put("gameRound", 1);

        // Only the capture rule carries a start-situation type; for other rules the key is left
        // out.
        if ("capture".equals(mode.rule)) {
            // 吃子
            jsonObject.put("startSituationType", "standard");
        }

        // The handicap is a string in PlayMode and is parsed here, so a non-numeric value throws
        // NumberFormatException before any request is made.
        jsonObject.put("startMoveNum", PlayProvider.countHandicapStones(
                mode.rule, mode.size, Integer.parseInt(mode.handicap), "standard"));
        jsonObject.put("gameroomId", 0);
        jsonObject.put("gameType", "902");
        if (aiInfo != null) {
            String[] strings = PlayProvider.splitConfig(aiInfo.timing);
            // The first timing part is multiplied by 60 000 and the second by 1000, while the
            // third is used as is. For example, parts 10, 30 and 3 give mainTime 600000,
            // countdownTime 30000 and countdownNum 3.
            jsonObject.put("mainTime", Integer.parseInt(strings[0]) * 60 * 1000);
            jsonObject.put("countdownTime", Integer.parseInt(strings[1]) * 1000);
            jsonObject.put("countdownNum", Integer.parseInt(strings[2]));
            String itemSn = InfoManager.getInstance().getSelsatoNum();
            int blackAutid;
            String blackUserId;
            int whiteAutid;
            String whiteUserId;
            // Colors are assigned by a coin flip: true makes the user black, false makes the AI
            // black. The user's side gets the user's level and code, the AI's side gets its
            // eloScore and userCode, and guess is always sent as 0.
            if (NumberUtils.randomBoolean()) {
                blackAutid = InfoManager.getInstance().getUserInformation().level;
                blackUserId = itemSn;
                whiteAutid = aiInfo.eloScore;
                whiteUserId = aiInfo.userCode;
            } else {
                blackAutid = aiInfo.eloScore;
                blackUserId = aiInfo.userCode;
                whiteAutid = InfoManager.getInstance().getUserInformation().level;
                whiteUserId = itemSn;
            }
            jsonObject.put("guess", 0);
            jsonObject.put("blackLevel", blackAutid);
            jsonObject.put("blackUserCode", blackUserId);
            jsonObject.put("whiteLevel", whiteAutid);
            jsonObject.put("whiteUserCode", whiteUserId);
            // 请求游戏信息
            ProgressDialog.show(this);
            GxyLogger.i("TAG", new Gson().toJson(jsonObject));
            // The response arrives through getRoomInfoLiveData and is handled by
            // showStartGameDialog, which also hides the progress dialog shown above.
            viewModel.inviteAi(itemSn, jsonObject);
        }
    }

    private void startPveActivity(GameRoomInfoDtoBean roomInfo) {
        Intent intent = new Intent(this, PveActivity.class);
        intent.putExtra("GAME_ROOM_INFO", roomInfo);
        startActivity(intent);
    }

    public final void showLevelRequiredDialog() {
        new InformDialog().setTitle("需要先完成段位选择才能使用此功能").setOnConfirmListener(this::onLevelTestClick).showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    public final void showPlayModeDialog() {
        PlayModeDialog playModeDialog = new PlayModeDialog();
        playModeDialog.setSelectListener(this::startPlayMode);
        playModeDialog.setWidthRatio(1.0).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        playModeDialog.showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    private void showStartGameDialog(GameRoomInfoDtoBean roomInfo) {
        // The dialog is hidden first so the progress dialog from createGame closes even when the
        // method returns early below.
        ProgressDialog.hide();
        AiInfoBean.DataBean aiInfo = PlayProvider.findAiForScore(InfoManager.getInstance().getUserInformation().level);

        // The AI is looked up again from the current level rather than carried over from
        // createGame; if either the room or the AI is missing, no dialog is shown.
        if (roomInfo == null || aiInfo == null) {
            return;
        }

        PlayAvatarResource resource = new PlayAvatarResource();

        // Only the user's own side, found by matching the user code against the room's black and
        // white codes, gets avatar and pet resources; the other side's fields stay unset.
        if (InfoManager.getInstance().getSelsatoNum().equals(roomInfo.gameMetaDto.blackUserCode)) {
            resource.blackResource = InfoManager.getInstance().getUserInformation().resource;
            if (InfoManager.getInstance().getPetBean().hasPet) {
                resource.blackPetResource = InfoManager.getInstance().getPetBean().resource;
            }

        } else if (InfoManager.getInstance().getSelsatoNum().equals(roomInfo.gameMetaDto.whiteUserCode)) {
            resource.whiteResource = InfoManager.getInstance().getUserInformation().resource;
            if (InfoManager.getInstance().getPetBean().hasPet) {
                resource.whitePetResource = InfoManager.getInstance().getPetBean().resource;
            }
        }

        // 展示开始对弈对话框
        StartGameDialog dialog = new StartGameDialog();
        // Dismissing the start-game dialog is what opens PveActivity with this room info.
        dialog.setAvatarResource(resource)
                .setRoomInfo(roomInfo)
                .setAiInfo(aiInfo)
                .setDismissListener(() -> startPveActivity(roomInfo))
                .showAllowingStateLoss(getSupportFragmentManager(), "StartGameDialog");
    }

    public final void refreshUserInfo() {
        UserInformationBean userInformation = InfoManager.getInstance().getUserInformation();
        dataBinding.playerInfoView.setLevel(userInformation.level);
        dataBinding.playerInfoView.setLevelDifference(userInformation.goalDifference);
        dataBinding.playerInfoView.setNickName(InfoManager.getInstance().getUserInformation().nickname);
        // Province and city are joined by one space, e.g. province "A" and city "B" show as "A B".
        dataBinding.playerInfoView.setLocation(userInformation.province + " " + userInformation.city);
        dataBinding.playerInfoView.setHeadImg(userInformation.resource.itemDetail.circularPhoto);
        dataBinding.playerInfoView.setStatus(true);
        dataBinding.playerInfoView.setVipInfo(userInformation.vipFlag, this::openVip);
    }

    /**
     * Fed by the alt remaining count. A null result only hides the progress dialog and leaves the
     * time view unchanged.
     */
    private void updatePveTime(IntegerEntity pveTime) {
        ProgressDialog.hide();
        if (pveTime != null) {
            dataBinding.pveTimeView.setPveTime(pveTime);
        }
    }

    public static void onPlaceholderClick(View view) {
        // Placeholder action for avatar click
    }

    private void handlePveTime(IntegerEntity pveTime) {
        ProgressDialog.hide();
        if (pveTime != null) {
            dataBinding.pveTimeView.setPveTime(pveTime);

            // A positive count with a pending mode starts the game. A count of 0 or below, or no
            // pending mode, shows the VIP guide instead. A null result does neither.
            if (pendingMode != null && pveTime.data > 0) {
                // 可以进行对弈
                createGame(pendingMode);
            } else {
                // 展示开通会员引导对话框
                showGuideToVipDialog();
            }
        }
    }

    public final void showGuideToVipDialog() {
        new GuideToVipDialog().setMessage("非VIP用户每日可与AI对弈10局（AI自由战与AI升降战），会员用户可无限次对弈").setConfirmListener(this::launchVipPage).showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    public final void startLevelTest() {
        // The level test's result is handed to onLevelTestResult.
        launcher.launch(this, LevelTestMenuActivity.class, null, this::onLevelTestResult);
    }

    private void launchVipPage() {
        launcher.launch(this, VipActivity.class, null, PlaySquareActivity::onVipResult);
    }

    public static void onVipResult(ActivityResult result) {
        if (result == null) return;
        if (result.getResultCode() == 20240001) {
            if (InfoManager.getInstance().getUserInformation().vipFlag) {
                // Successfully joined VIP
            }
        }
    }

    private void onLevelTestResult(ActivityResult result) {
        if (result == null) return;
        // The success dialog naming the new level appears only for this result code together with
        // a nonzero level after the test; any other outcome is ignored.
        if (result.getResultCode() == 20240829 && InfoManager.getInstance().getUserInformation().level != 0) {
            new ChooseLevelSucDialog()
                    .setLevelName(MapUtil.getLevelNameMap(InfoManager.getInstance().getUserInformation().level))
                    .setOnConfirmListener(PlaySquareActivity::onEmptyAction)
                    .showAllowingStateLoss(getSupportFragmentManager(), "");
        }
    }
}
