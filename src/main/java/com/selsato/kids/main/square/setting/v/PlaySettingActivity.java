/*
 * Runs the Go match setup screen, where the player picks rule and board size, main time, countdown
 * length and count, handicap or opening type, and stone colour, then starts a game against an AI
 * or agrees rules with another player in a room. initViewData reads the intent and calls initRoom:
 * AI rooms fill the screen from intent extras, while player rooms ask the view model for the
 * room's users and finish in onUsersLoaded. Rule proposals arrive over the web socket and are held
 * in pendingRule until both users are known. handleIncomingRule then copies the server config into
 * the widgets, and refreshStartState compares the widgets with that config to choose between the
 * modify and accept buttons. buildGameParams turns the same widgets into the JSON that every room
 * request sends, and view model results come back through the observers wired in bindObservers.
 */
package com.selsato.kids.main.square.setting.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.alibaba.fastjson.JSONObject;
import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityPlaySettingBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.pve.m.AiInfoBean;
import com.selsato.kids.main.pve.m.PlayAvatarResource;
import com.selsato.kids.main.pve.v.ChooseOpponentDialog;
import com.selsato.kids.main.pve.v.PveActivity;
import com.selsato.kids.main.pvp.m.UserInfoBean;
import com.selsato.kids.main.pvp.v.PvpActivity;
import com.selsato.kids.main.splash.vm.SplashViewModel;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.main.square.playsquare.v.GuideToVipDialog;
import com.selsato.kids.main.square.setting.m.Even;
import com.selsato.kids.main.square.setting.m.Rule;
import com.selsato.kids.main.square.setting.vm.PlaySettingViewModel;
import com.selsato.kids.main.vip.v.VipActivity;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.IntegerEntity;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.MapUtil;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.dialog.InformDialog;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.websocket.WebSocketManager;
import com.selsato.kids.websocket.bean.GameConfigVoBean;
import com.selsato.kids.websocket.bean.GameRoomConnectBean;
import com.selsato.kids.websocket.bean.GameRoomDisConnectBean;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;
import com.selsato.kids.websocket.bean.GameRoomLogoutBean;
import com.selsato.kids.websocket.bean.PlayRejectRuleBean;
import com.selsato.kids.websocket.bean.PlayRuleBean;
import com.selsato.kids.websocket.bean.StompGameAcceptGetBean;
import com.selsato.kids.websocket.http.WebSocketViewModel;
import com.srwing.b_applib.launch.GetGxyLauncher;

import app.board.GoUtils;
import app.board.NumberUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 设置界面
 */
public class PlaySettingActivity extends CustomBindingModelActivity<ActivityPlaySettingBinding, PlaySettingViewModel> {

    /**
     * Each popup field is non-null only while its list is open; the dismiss listeners set it back
     * to null, so the next tap on the row opens a fresh popup.
     */
    public DropDownPopup rulePopup;
    public DropDownPopup mainTimePopup;
    public DropDownPopup countdownTimePopup;
    public DropDownPopup countdownNumPopup;
    public DropDownPopup evenPopup;
    /**
     * Currently chosen rule; its boardSize and rule together select the handicap list in
     * PlayProvider.getEvenList, so selectedEven must be reset whenever this changes.
     */
    public Rule rule;
    /**
     * Always an entry of the handicap list for the current rule; komi and handicap are read from
     * it when requests are built, and komi alone is compared against the server config.
     */
    public Even selectedEven;
    /**
     * Opening type for capture games, "standard" or "random"; it is only sent when the rule is
     * "capture" but is always passed to countHandicapStones.
     */
    public String startSituationType = "standard";
    public GetGxyLauncher launcher;
    /**
     * An empty string in both codes means colour is decided by guessing; refreshStartState calls
     * equals on them, so they are kept non-null.
     */
    public String blackUserCode = "";
    public String whiteUserCode = "";
    public String myUserCode;
    public int whiteLevel = 0;
    public int blackLevel = 0;
    public InformDialog informDialog;
    /**
     * Room id from the intent, 0 when the extra is missing; the room buttons ignore taps while it
     * is negative, and onRuleAccepted replaces it with the id the server sends back.
     */
    public int roomId;
    public String roomType;
    /**
     * Last rule set received from the other side; it stays null until the first proposal, and
     * refreshStartState does nothing before then.
     */
    public GameConfigVoBean gameConfig;
    /**
     * Most code here acts on the users only when this list holds exactly two entries.
     */
    public List<UserInfoBean.DataBean> users;
    /**
     * Set only when the player confirms leaving, so that onFinishIfQuitting closes the screen once
     * the logout result comes back.
     */
    public boolean quitting;
    public AiInfoBean.DataBean aiInfo;
    /**
     * Replaced by the server config's gameType in applyGameConfig; buildGameParams uses it to
     * choose the game name string.
     */
    public String gameType = "980";
    /**
     * Cleared when the opponent disconnects; while false, the accept button rejects the rules and
     * closes the screen instead of accepting.
     */
    public boolean connected = true;
    /**
     * Holds at most one pending disconnect countdown; onRoomDisconnected replaces it each time,
     * because a cancelled java.util.Timer cannot schedule new tasks.
     */
    public Timer timer = new Timer();
    /**
     * Set once the other side rejects; it stops this screen from sending its own rejectRule
     * afterwards.
     */
    public boolean rejected;
    /**
     * Sent as the "guess" field: 1 when the guess option is selected, 0 for a fixed colour.
     */
    public int guessMode;
    public AiInfoBean.DataBean userInfo;
    public PlayRuleBean pendingRule;//缓存起来，获取到房间用户后再处理
    public WebSocketViewModel socketViewModel;
    /**
     * Picked out of users in onUsersLoaded by matching myUserCode; opponentUser gets the entry
     * whose code differs.
     */
    public UserInfoBean.DataBean selfUser;
    public UserInfoBean.DataBean opponentUser;

    @Override
    public void initData() {
        //适配pad大屏机型
        if (!DeviceUtils.isPad(this)) return;
        // On tablets, childLayout2 is widened to the full parent width and its height is derived
        // from that width at a 16:9 ratio, because height 0 with an "h," ratio lets
        // ConstraintLayout compute it.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.childLayout2.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.childLayout2.setLayoutParams(layoutParams);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initViewData() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        super.initViewData();
        launcher = new GetGxyLauncher(this);
        myUserCode = InfoManager.getInstance().getSelsatoNum();
        // Defaults to the first rule and its first handicap entry; initRoom overrides the rule for
        // AI rooms, and applyGameConfig overrides both once a server config arrives.
        rule = PlayProvider.getRules().get(0);
        selectedEven = PlayProvider.getEvenList(rule.boardSize, rule.rule).get(0);
        socketViewModel = WebSocketManager.getInstance().getViewModel();
        roomId = getIntent().getIntExtra("ROOM_ID", 0);
        String roomType = getIntent().getStringExtra("ROOM_TYPE");//pk或ai
        this.roomType = roomType;
        // Must run after rule, selectedEven and roomType are set, since the AI branch reads and
        // redraws them.
        initRoom(roomId, roomType, null);
        dataBinding.imageView2.setOnClickListener(v -> onBackPressed());
        // Opens the opponent picker with the current AI and rule preselected; a choice replaces
        // aiInfo and refreshes the name, level and photo.
        dataBinding.textView0.setOnClickListener(v -> {
            VoiceUtil.setSoundSource(this, R.raw.gxy_button);
            ChooseOpponentDialog dialog = new ChooseOpponentDialog();
            dialog.setSelectListener(selectedOpponent -> {
                this.aiInfo = selectedOpponent;
                showAiInfo(aiInfo);
            });
            dialog.setSelectedOpponent(aiInfo);
            dialog.setRule(rule);
            dialog.show(getSupportFragmentManager(), "");
        });
        dataBinding.textView12.setOnClickListener(v -> {
            VoiceUtil.setSoundSource(this, R.raw.gxy_button);
            onBackPressed();
        });
        dataBinding.textView13.setOnClickListener(v -> {
            // Drops taps that arrive within the default timeout of the previous one, so a double
            // tap cannot create two AI games.
            if (GoUtils.isClickWithin(GoUtils.defaultTimeout)) return;
            VoiceUtil.setSoundSource(this, R.raw.gxy_button);
            // VIP users start at once. Others first ask the server how many AI games remain, and
            // onSelsatoNumChecked continues from there.
            if (InfoManager.getInstance().getUserInformation().vipFlag) {
                submitAiGame();
            } else {
                ProgressDialog.show(this);
                viewModel.getPveRemainTime(InfoManager.getInstance().getSelsatoNum());
            }
        });
        // Passing a null listener still marks the overlay clickable in Android, so while
        // showWaitingState shows it, it absorbs taps meant for the settings underneath.
        dataBinding.placeholderView.setOnClickListener(null);
        dataBinding.textView3.setOnClickListener(v -> {
            // A negative room id means there is no room to send to, so the tap is ignored before
            // any sound or request.
            if (roomId < 0) return;
            VoiceUtil.setSoundSource(this, R.raw.gxy_button);
            // Proposes the current settings to the room; a non-null result reaches onRuleSent,
            // which switches to the waiting overlay.
            viewModel.sendMatchApply(roomId + "", buildGameParams());
        });
        dataBinding.textView19.setOnClickListener(v -> {
            if (roomId < 0) return;
            VoiceUtil.setSoundSource(this, R.raw.gxy_button);
            ProgressDialog.show(this);
            // Sends changed settings back to the other side; the progress dialog is hidden in
            // onRuleSubmitted.
            viewModel.modifyRule(roomId + "", buildGameParams());
        });
        dataBinding.textView1.setOnClickListener(v -> {
            if (roomId < 0) return;
            VoiceUtil.setSoundSource(this, R.raw.gxy_button);
            // Accepting needs a connected opponent. If the opponent dropped, the same tap rejects
            // once, shows a toast and closes the screen.
            if (connected) {
                //若开始时还未选择先后手，随机生成
                if (TextUtils.isEmpty(blackUserCode)) {
                    assignSidesRandomly();
                }
                // A non-null result reaches onSettingsLocked, which disables both buttons.
                viewModel.acceptRule(roomId + "", buildGameParams());
            } else {
                if (!rejected) {
                    //没有拒绝的再调用
                    viewModel.rejectRule(roomId + "", buildGameParams());
                    GxyToastUtils.showToast("对方已掉线");
                    finish();
                }
            }
        });
        // Checking a radio button here, by hand or from applyRule or applyGameConfig, updates
        // startSituationType and re-runs refreshStartState.
        dataBinding.radioGroup1.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioButton3) {
                startSituationType = "random";
                GxyLogger.i("TAG_PlaySettingActivity", "CaptureEven random");
            } else if (checkedId == R.id.radioButton4) {
                startSituationType = "standard";
                GxyLogger.i("TAG_PlaySettingActivity", "CaptureEven standard");
            }
            refreshStartState();
        });
        dataBinding.radioButton4.setOnClickListener(v -> VoiceUtil.setSoundSource(this, R.raw.gxy_button));
        dataBinding.radioButton3.setOnClickListener(v -> VoiceUtil.setSoundSource(this, R.raw.gxy_button));
        // Colour radio buttons map to fixed black, guess and fixed white; the select methods also
        // check the button, which fires this listener again with the same choice.
        dataBinding.radioGroup2.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radioButton1:
                    selectBlackSide();
                    GxyLogger.i("TAG_PlaySettingActivity", "RgPlayerColor black");
                    break;
                case R.id.radioButton2:
                    selectGuessSide();
                    GxyLogger.i("TAG_PlaySettingActivity", "RgPlayerColor guess");
                    break;
                case R.id.radioButton5:
                    selectWhiteSide();
                    GxyLogger.i("TAG_PlaySettingActivity", "RgPlayerColor white");
                    break;
            }
        });
        dataBinding.radioButton2.setOnClickListener(v -> VoiceUtil.setSoundSource(this, R.raw.gxy_button));
        dataBinding.radioButton1.setOnClickListener(v -> VoiceUtil.setSoundSource(this, R.raw.gxy_button));
        dataBinding.radioButton5.setOnClickListener(v -> VoiceUtil.setSoundSource(this, R.raw.gxy_button));
        // Popups and observers are bound last, after the room state above is initialised.
        bindPopupButtons();
        bindWebSocketObservers();
        bindObservers();
    }

    public final void bindObservers() {
        // Cancels any pending disconnect countdown when the activity is destroyed, so its task
        // cannot show a dialog on a finished screen.
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                if (null != timer) {
                    timer.cancel();
                }
            }
        });
        // Each view model result is routed to one handler below; all are bound to this activity's
        // lifecycle.
        viewModel.getGameRoomInfo().observe(this, gameRoomInfoDtoBean -> showPvpStartDialog(gameRoomInfoDtoBean));
        viewModel.getPlayerList().observe(this, userInfoBean -> onUsersLoaded(userInfoBean));
        viewModel.getStringResult().observe(this, stringEntity -> onRuleSent(stringEntity));
        viewModel.getModifyRuleResult().observe(this, baseEntity -> onRuleSubmitted(baseEntity));
        viewModel.getAcceptRuleResult().observe(this, baseEntity -> onSettingsLocked(baseEntity));
        viewModel.getRejectRuleResult().observe(this, baseEntity -> onOpponentLeftToWatch(baseEntity));
        viewModel.getPlayLogoutResult().observe(this, baseEntity -> onFinishIfQuitting(baseEntity));
        viewModel.getInviteAiRoom().observe(this, gameRoomInfoDtoBean -> showPveStartDialog(gameRoomInfoDtoBean));
        viewModel.getPveRemainTimeResult().observe(this, integerEntity -> onSelsatoNumChecked(integerEntity));
    }

    public final void bindPopupButtons() {
        // Each settings row toggles its own dropdown, and the row view also supplies the popup
        // width and anchor.
        dataBinding.childLayout8.setOnClickListener(view -> toggleRulePopup(view));
        dataBinding.childLayout7.setOnClickListener(view ->
                toggleMainTimePopup(view));
        dataBinding.childLayout9.setOnClickListener(view ->
                toggleCountdownTimePopup(view));
        dataBinding.childLayout6.setOnClickListener(view -> toggleCountdownNumPopup(view));
        dataBinding.childLayout5.setOnClickListener(view -> toggleEvenPopup(view));
    }

    /**
     * The first tap opens the list; a second tap while the field is set dismisses the popup and
     * clears the field, and the dismiss listener clears it as well.
     */
    private void toggleRulePopup(View view) {
        VoiceUtil.setSoundSource(this, R.raw.gxy_button);
        if (null != rulePopup) {
            if (rulePopup.isShowing()) {
                rulePopup.dismiss();
            }
            rulePopup = null;
        } else {
            // The popup is built with the row's current label, so the list can mark the current
            // choice.
            rulePopup = new DropDownPopup(this, PlayProvider.getRules(), dataBinding.textView15.getText().toString());
            rulePopup.createAnimators(dataBinding.imageView6);
            rulePopup.setListener((which, item) -> onRuleSelected(which, item));
            rulePopup.setWidth(dataBinding.childLayout8.getWidth());
            rulePopup.showAsDropDown(dataBinding.childLayout8, 0, AutoSizeUtils.dp2px(this, 0));
            rulePopup.setOnDismissListener(() -> onRulePopupDismissed());
        }
    }

    /**
     * Same toggle as the rule row, listing PlayProvider.getMainTimes against the main time label.
     */
    private void toggleMainTimePopup(View view) {
        VoiceUtil.setSoundSource(this, R.raw.gxy_button);
        if (null != mainTimePopup) {
            if (mainTimePopup.isShowing()) {
                mainTimePopup.dismiss();
            }
            mainTimePopup = null;
        } else {
            mainTimePopup = new DropDownPopup(this, PlayProvider.getMainTimes(), dataBinding.textView9.getText().toString());
            mainTimePopup.createAnimators(dataBinding.imageView5);
            mainTimePopup.setListener((which, item) -> onMainTimeSelected(which, item));
            mainTimePopup.setWidth(dataBinding.childLayout7.getWidth());
            mainTimePopup.showAsDropDown(dataBinding.childLayout7, 0, AutoSizeUtils.dp2px(this, 0));
            mainTimePopup.setOnDismissListener(() -> onMainTimePopupDismissed());
        }
    }

    /**
     * Same toggle, listing PlayProvider.getCountDownTimes against the countdown time label.
     */
    private void toggleCountdownTimePopup(View view) {
        VoiceUtil.setSoundSource(this, R.raw.gxy_button);
        if (null != countdownTimePopup) {
            if (countdownTimePopup.isShowing()) {
                countdownTimePopup.dismiss();
            }
            countdownTimePopup = null;
        } else {
            countdownTimePopup = new DropDownPopup(this, PlayProvider.getCountDownTimes(), dataBinding.textView17.getText().toString());
            countdownTimePopup.createAnimators(dataBinding.imageView7);
            countdownTimePopup.setListener((which, item) -> onCountdownTimeSelected(which, item));
            countdownTimePopup.setWidth(dataBinding.childLayout9.getWidth());
            countdownTimePopup.showAsDropDown(dataBinding.childLayout9, 0, AutoSizeUtils.dp2px(this, 0));
            countdownTimePopup.setOnDismissListener(() -> onCountdownTimePopupDismissed());
        }
    }

    /**
     * Same toggle, listing PlayProvider.getCountDownNums against the countdown count label.
     */
    private void toggleCountdownNumPopup(View view) {
        VoiceUtil.setSoundSource(this, R.raw.gxy_button);
        if (null != countdownNumPopup) {
            if (countdownNumPopup.isShowing()) {
                countdownNumPopup.dismiss();
            }
            countdownNumPopup = null;
        } else {
            countdownNumPopup = new DropDownPopup(this, PlayProvider.getCountDownNums(), dataBinding.textView7.getText().toString());
            countdownNumPopup.createAnimators(dataBinding.imageView4);
            countdownNumPopup.setListener((which, item) -> onCountdownNumSelected(which, item));
            countdownNumPopup.setWidth(dataBinding.childLayout6.getWidth());
            countdownNumPopup.showAsDropDown(dataBinding.childLayout6, 0, AutoSizeUtils.dp2px(this, 0));
            countdownNumPopup.setOnDismissListener(() -> onCountdownNumPopupDismissed());
        }
    }

    /**
     * The handicap list is rebuilt from the current rule each time it opens, so it always matches
     * the rule shown.
     */
    private void toggleEvenPopup(View view) {
        VoiceUtil.setSoundSource(this, R.raw.gxy_button);
        if (null != evenPopup) {
            if (evenPopup.isShowing()) {
                evenPopup.dismiss();
            }
            evenPopup = null;
        } else {
            evenPopup = new DropDownPopup(this, PlayProvider.getEvenList(rule.boardSize, rule.rule), dataBinding.textView5.getText().toString());
            evenPopup.createAnimators(dataBinding.imageView3);
            evenPopup.setListener((which, item) -> onEvenSelected(which, item));
            evenPopup.setWidth(dataBinding.childLayout5.getWidth());
            evenPopup.showAsDropDown(dataBinding.childLayout5, 0, AutoSizeUtils.dp2px(this, 0));
            evenPopup.setOnDismissListener(() -> onEvenPopupDismissed());
        }
    }

    /**
     * Resets the handicap choice to the first entry for the new rule, because entries from the old
     * rule's list may not exist for this one.
     */
    public final void applyRule(Rule item) {
        selectedEven = PlayProvider.getEvenList(item.boardSize, item.rule).get(0);
        dataBinding.textView5.setText(selectedEven.even);
        // Capture games hide the handicap row and show the standard/random opening choice,
        // checking standard by default; other rules show the handicap row instead.
        if (item.rule.equals("capture")) {
            dataBinding.childLayout5.setVisibility(View.INVISIBLE);
            dataBinding.radioGroup1.setVisibility(View.VISIBLE);
            dataBinding.radioButton4.setChecked(true);
            dataBinding.textView6.setText("开局选择");
        } else {
            dataBinding.childLayout5.setVisibility(View.VISIBLE);
            dataBinding.radioGroup1.setVisibility(View.INVISIBLE);
            dataBinding.textView6.setText("让子选择");
        }
    }

    /**
     * The dismiss listeners clear the popup fields after outside taps too, keeping the toggle
     * logic in step with what is shown.
     */
    private void onRulePopupDismissed() {
        rulePopup = null;
    }

    private void onMainTimePopupDismissed() {
        mainTimePopup = null;
    }

    private void onCountdownTimePopupDismissed() {
        countdownTimePopup = null;
    }

    private void onCountdownNumPopupDismissed() {
        countdownNumPopup = null;
    }

    private void onEvenPopupDismissed() {
        evenPopup = null;
    }

    /**
     * The popup index maps straight into PlayProvider.getRules, the same list the popup was built
     * from; applyRule runs before refreshStartState so that the comparison sees the reset
     * handicap.
     */
    private void onRuleSelected(int which, String item) {
        dataBinding.textView15.setText(item);
        rule = PlayProvider.getRules().get(which);
        applyRule(rule);
        refreshStartState();
        rulePopup.dismiss();
    }

    /**
     * Timing choices are kept only as label text; buildGameParams and refreshStartState read the
     * numbers back from these labels.
     */
    private void onMainTimeSelected(int which, String item) {
        dataBinding.textView9.setText(item);
        refreshStartState();
        mainTimePopup.dismiss();
    }

    private void onCountdownTimeSelected(int which, String item) {
        dataBinding.textView17.setText(item);
        refreshStartState();
        countdownTimePopup.dismiss();
    }

    private void onCountdownNumSelected(int which, String item) {
        dataBinding.textView7.setText(item);
        refreshStartState();
        countdownNumPopup.dismiss();
    }

    /**
     * The index is used against the list for the current rule, the same list toggleEvenPopup
     * showed.
     */
    private void onEvenSelected(int which, String item) {
        dataBinding.textView5.setText(item);
        selectedEven = PlayProvider.getEvenList(rule.boardSize, rule.rule).get(which);
        refreshStartState();
        evenPopup.dismiss();
    }

    /**
     * Builds and sends the AI game request. The text builder only feeds the debug log, while the
     * JSON carries the settings, the colours and the levels to inviteAi.
     */
    @SuppressLint("NonConstantResourceId")
    public final void submitAiGame() {
        StringBuilder builder = new StringBuilder();
        builder.append(rule.title).append(" ").append(rule.rule).append(" ").append(rule.boardSize).append("\n");
        builder.append(aiInfo.levelName).append(" ").append(aiInfo.name).append("\n");
        builder.append(dataBinding.textView9.getText().toString()).append(" ");
        builder.append(dataBinding.textView17.getText().toString()).append(" ");
        builder.append(dataBinding.textView7.getText().toString()).append("\n");
        builder.append(selectedEven.even).append(" ");
        builder.append(selectedEven.komi).append(" ");
        builder.append(selectedEven.handicap).append("\n");
        JSONObject jsonObject = new JSONObject();
        int symmetry = 0;
        // Labels are turned into milliseconds, so "30秒" gives 30 × 1000 = 30000 and "10分钟" gives
        // 10 × 60 × 1000 = 600000, while the countdown count is sent unchanged.
        jsonObject.put("countdownTime", Integer.parseInt(NumberUtils.extractNumber(dataBinding.textView17.getText().toString())) * 1000);
        jsonObject.put("mainTime", Integer.parseInt(NumberUtils.extractNumber(dataBinding.textView9.getText().toString())) * 60 * 1000);
        jsonObject.put("countdownNum", Integer.parseInt(NumberUtils.extractNumber(dataBinding.textView7.getText().toString())));
        jsonObject.put("rule", rule.rule);
        jsonObject.put("boardSize", rule.boardSize);
        jsonObject.put("komi", selectedEven.komi);
        jsonObject.put("handicap", selectedEven.handicap);
        if ("capture".equals(rule.rule)) {
            jsonObject.put("startSituationType", startSituationType);
        }
        // The number of starting moves is worked out by PlayProvider from the rule, board size,
        // handicap and opening type.
        jsonObject.put("startMoveNum", PlayProvider.countHandicapStones(
                rule.rule,
                rule.boardSize,
                selectedEven.handicap,
                startSituationType));
        jsonObject.put("stone", symmetry);
        jsonObject.put("backMoveFlag", false);
        jsonObject.put("gameRound", 1);
        // AI games are sent with room id 0 and the fixed gameType "900", unlike room games, which
        // use roomId and gameType.
        jsonObject.put("gameroomId", 0);
        jsonObject.put("gameType", "900");//gameType 固定为900
        boolean blackOfMine = true;
        // Black makes the player black, guess flips a random coin here, and white makes the player
        // white; with no button checked the player also ends up white.
        switch (dataBinding.radioGroup2.getCheckedRadioButtonId()) {
            case R.id.radioButton1:
                builder.append("black");
                break;
            case R.id.radioButton2:
                blackOfMine = NumberUtils.randomBoolean();
                builder.append("guess");
                break;
            case R.id.radioButton5:
                builder.append("white");
                blackOfMine = false;
                break;
            default:
                blackOfMine = false;
                break;
        }
        GxyLogger.d("TAG", builder.toString());
        String blackUserCode, whiteUserCode;
        int blackLevel, whiteLevel;
        // The player's side uses the profile level and the AI's side uses its eloScore, so a
        // player choosing black sends blackLevel from the profile and whiteLevel from the AI.
        if (blackOfMine) {
            blackUserCode = myUserCode;
            blackLevel = InfoManager.getInstance().getUserInformation().level;
            whiteUserCode = aiInfo.userCode;
            whiteLevel = aiInfo.eloScore;
        } else {
            blackUserCode = aiInfo.userCode;
            blackLevel = aiInfo.eloScore;
            whiteUserCode = myUserCode;
            whiteLevel = InfoManager.getInstance().getUserInformation().level;
        }
        jsonObject.put("guess", 0);
        jsonObject.put("blackLevel", blackLevel);
        jsonObject.put("blackUserCode", blackUserCode);
        jsonObject.put("whiteLevel", whiteLevel);
        jsonObject.put("whiteUserCode", whiteUserCode);
        ProgressDialog.show(this);
        // The created room comes back through getInviteAiRoom to showPveStartDialog, which hides
        // this progress dialog.
        viewModel.inviteAi(this.myUserCode, jsonObject);
    }

    /**
     * Copies a server rule set into every widget and into the fields that buildGameParams reads,
     * and shows the modify and accept buttons.
     */
    @SuppressLint("SetTextI18n")
    public final void applyGameConfig(GameConfigVoBean gameConfig) {
        if (null == gameConfig) return;
        dataBinding.textView19.setVisibility(View.VISIBLE);
        dataBinding.textView1.setVisibility(View.VISIBLE);
        //规则
        List<Rule> rules = PlayProvider.getRules();
        // The first rule matching both board size and rule name wins; if none matches, the current
        // rule stays.
        for (Rule rule : rules) {
            if (rule.boardSize == gameConfig.boardSize && rule.rule.equals(gameConfig.rule)) {
                this.rule = rule;
                dataBinding.textView15.setText(this.rule.title);
                applyRule(this.rule);
                break;
            }
        }
        //让子
        List<Even> evens = PlayProvider.getEvenList(gameConfig.boardSize, gameConfig.rule);
        // The handicap entry is matched on komi alone, and the first equal komi in the list is
        // taken.
        for (Even item : evens) {
            if (item.komi == gameConfig.komi) {
                selectedEven = item;
                dataBinding.textView5.setText(selectedEven.even);
                break;
            }
        }
        //开局选择
        if ("capture".equals(rule.rule)) {
            if ("standard".equals(gameConfig.startSituationType)) {
                dataBinding.radioButton4.setChecked(true);
            } else if ("random".equals(gameConfig.startSituationType)) {
                dataBinding.radioButton3.setChecked(true);
            }
        }
        // An empty black code from the server means guessing. Otherwise the radio follows
        // whichever code equals this player's, and it is left unchanged if neither does.
        blackUserCode = gameConfig.blackUserCode;
        whiteUserCode = gameConfig.whiteUserCode;
        if (TextUtils.isEmpty(blackUserCode)) {
            selectGuessSide();
        } else {
            if (myUserCode.equals(blackUserCode)) {
                selectBlackSide();
            } else if (myUserCode.equals(whiteUserCode)) {
                selectWhiteSide();
            }
        }

        // Time labels are written in the same unit text that the dropdowns use, so 600000 ms shows
        // as "10分钟" and 30000 ms as "30秒"; integer division drops any fraction of a minute.
        gameType = gameConfig.gameType;
        long mainTime = gameConfig.mainTime;
        long countdownTime = gameConfig.countdownTime;
        int countdownNum = gameConfig.countdownNum;
        dataBinding.textView9.setText(mainTime / 60 / 1000 + "分钟");
        dataBinding.textView17.setText(countdownTime / 1000 + "秒");
        dataBinding.textView7.setText(countdownNum + "次");
    }

    /**
     * When the widgets still equal the last received config, modify is dimmed and accept is
     * active; any difference reverses both, so only an unchanged proposal can be accepted.
     */
    public final void refreshStartState() {
        if (null == gameConfig) return;
        String mainTime = NumberUtils.extractNumber(dataBinding.textView9.getText().toString());
        String countdownTime = NumberUtils.extractNumber(dataBinding.textView17.getText().toString());
        String countdownNum = NumberUtils.extractNumber(dataBinding.textView7.getText().toString());
        boolean ruleTheSame = rule.boardSize == gameConfig.boardSize && rule.rule.equals(gameConfig.rule);
        // The config values are turned back into label numbers to compare, so a mainTime of 600000
        // gives "10", which must equal the number taken from the label.
        boolean timingTheSame = (gameConfig.mainTime / 60 / 1000 + "").equals(mainTime)
                && (gameConfig.countdownTime / 1000 + "").equals(countdownTime)
                && (gameConfig.countdownNum + "").equals(countdownNum);
        boolean evenTheSame = selectedEven.komi == gameConfig.komi;
        // For capture rules the opening type counts as part of the handicap match.
        if ("capture".equals(gameConfig.rule)) {
            evenTheSame = evenTheSame && startSituationType.equals(gameConfig.startSituationType);
        }
        // Colours match only if both codes equal the config's, so guess mode, where both are
        // empty, matches only a config whose codes are also empty.
        boolean playerColorTheSame = blackUserCode.equals(gameConfig.blackUserCode) && whiteUserCode.equals(gameConfig.whiteUserCode);

        if (ruleTheSame && timingTheSame && evenTheSame && playerColorTheSame) {
            dataBinding.textView19.setAlpha(0.5f);
            dataBinding.textView19.setClickable(false);
            dataBinding.textView1.setAlpha(1f);
            dataBinding.textView1.setClickable(true);
        } else {
            dataBinding.textView19.setAlpha(1f);
            dataBinding.textView19.setClickable(true);
            dataBinding.textView1.setAlpha(0.5f);
            dataBinding.textView1.setClickable(false);
        }
    }

    /**
     * The level label is whatever MapUtil maps the AI's eloScore to, shown in lower case.
     */
    public final void showAiInfo(AiInfoBean.DataBean selectedOpponent) {
        dataBinding.textView2.setText(selectedOpponent.name);
        dataBinding.levelView.setText(MapUtil.getLevelNameMap(selectedOpponent.eloScore).toLowerCase());
        ImageLoaderUtils.loadImageView(this, selectedOpponent.photoFile, dataBinding.imageView1);
    }

    /**
     * With both users loaded, the player is black and the opponent white; guessMode 0 sends a
     * fixed colour.
     */
    public final void selectBlackSide() {
        dataBinding.radioButton1.setChecked(true);
        if (null != users && users.size() == 2) {
            setBlackPlayer(selfUser);
            setWhitePlayer(opponentUser);
        }
        guessMode = 0;
        refreshStartState();
    }

    public final void selectWhiteSide() {
        dataBinding.radioButton5.setChecked(true);
        if (null != users && users.size() == 2) {
            setBlackPlayer(opponentUser);
            setWhitePlayer(selfUser);
        }
        guessMode = 0;
        refreshStartState();
    }

    /**
     * Any codes set just above are cleared straight away, so guess mode always ends with both
     * codes empty and both levels 0, which buildGameParams then sends.
     */
    public final void selectGuessSide() {
        dataBinding.radioButton2.setChecked(true);
        if (null != users && users.size() == 2) {
            setBlackPlayer(selfUser);
            setWhitePlayer(opponentUser);
        }
        blackUserCode = "";
        whiteUserCode = "";
        blackLevel = 0;
        whiteLevel = 0;
        guessMode = 1;
        refreshStartState();
    }

    /**
     * A random flag decides whether the player or the opponent goes black. Nothing happens unless
     * exactly two users are loaded, so the codes can stay empty.
     */
    public final void assignSidesRandomly() {
        boolean white = NumberUtils.randomBoolean();
        if (null != users && users.size() == 2) {
            if (white) {
                setBlackPlayer(selfUser);
                setWhitePlayer(opponentUser);
            } else {
                setBlackPlayer(opponentUser);
                setWhitePlayer(selfUser);
            }
        }
    }

    /**
     * Serialises the current widgets and colour fields for sendMatchApply, modifyRule, acceptRule
     * and rejectRule; the labels must hold a number, since Integer.parseInt reads them.
     */
    public final JSONObject buildGameParams() {
        JSONObject jsonObject = new JSONObject();
        int symmetry = 0;
        jsonObject.put("gameroomId", roomId);
        jsonObject.put("gameType", gameType);
        jsonObject.put("boardSize", rule.boardSize);
        jsonObject.put("rule", rule.rule);
        // Same unit conversion as the AI request: minutes × 60000 and seconds × 1000.
        int mainTime = Integer.parseInt(NumberUtils.extractNumber(dataBinding.textView9.getText().toString())) * 60 * 1000;
        jsonObject.put("mainTime", mainTime);
        int countdownTime = Integer.parseInt(NumberUtils.extractNumber(dataBinding.textView17.getText().toString())) * 1000;
        jsonObject.put("countdownTime", countdownTime);
        int countdownNum = Integer.parseInt(NumberUtils.extractNumber(dataBinding.textView7.getText().toString()));
        jsonObject.put("countdownNum", countdownNum);
        jsonObject.put("komi", selectedEven.komi);
        jsonObject.put("handicap", selectedEven.handicap);
        if ("capture".equals(rule.rule)) {
            jsonObject.put("startSituationType", startSituationType);
        }
        jsonObject.put("startMoveNum", PlayProvider.countHandicapStones(
                rule.rule,
                rule.boardSize,
                selectedEven.handicap,
                startSituationType));
        // currentPlayer is the other user's code, whichever index the player holds, and the field
        // is left out when the list is not exactly two users.
        if (null != users && users.size() == 2) {
            //我对面的就是对手
            if (myUserCode.equals(users.get(0).userCode)) {
                jsonObject.put("currentPlayer", users.get(1).userCode);
            } else {
                jsonObject.put("currentPlayer", users.get(0).userCode);
            }
        }
        //猜先时为空字符串
        jsonObject.put("blackUserCode", blackUserCode);
        jsonObject.put("whiteUserCode", whiteUserCode);
        jsonObject.put("whiteLevel", whiteLevel);
        jsonObject.put("blackLevel", blackLevel);
        // The game name is the ranked string when gameType is "980" and the unranked string for
        // any other value.
        jsonObject.put("gamename", getString("980".equals(gameType) ? R.string.text_ranked : R.string.text_unranked));
        //默认是1一直都是1（gameRound）
        jsonObject.put("gameRound", 1);
        jsonObject.put("guess", guessMode);
        // Here stone is sent as a string, while the AI request sends it as an int.
        jsonObject.put("stone", symmetry + "");
        return jsonObject;
    }

    /**
     * A null user leaves the code and level unchanged, so the colour fields never become null.
     */
    public final void setBlackPlayer(UserInfoBean.DataBean userInfo) {
        if (null == userInfo) return;
        blackUserCode = userInfo.userCode;
        blackLevel = userInfo.level;
    }

    public final void setWhitePlayer(UserInfoBean.DataBean userInfo) {
        if (null == userInfo) return;
        whiteUserCode = userInfo.userCode;
        whiteLevel = userInfo.level;
    }

    /**
     * Socket events are observed with this activity's lifecycle and passed to the handlers below.
     */
    public final void bindWebSocketObservers() {
        WebSocketManager socketManager = WebSocketManager.getInstance();
        //>>>>>>>>>>>>>>>>>>>>收>>>>>>>>>>>>>
        socketManager.getPlayRuleLiveData().observe(this, playRuleBean -> {
            onPlayRuleReceived(playRuleBean);
        });
        socketManager.getAcceptRuleLiveData().observe(this, gameAcceptGetBean -> {
            onRuleAccepted(gameAcceptGetBean);
        });
        socketManager.getGameRoomConnectLiveData().observe(this, gameRoomConnectBean -> {
            onRoomConnected(gameRoomConnectBean);
        });
        socketManager.getRoomDisConnectLiveData().observe(this, gameRoomDisConnectBean -> {
            onRoomDisconnected(gameRoomDisConnectBean);
        });
        socketManager.getGameRoomLogoutLiveData().observe(this, gameRoomLogoutBean -> {
            onRoomLogout(gameRoomLogoutBean);
        });
        socketManager.getRejectRuleLiveData().observe(this, rejectBean -> {
            onRuleRejected(rejectBean);
        });
    }

    /**
     * Player rooms ask for confirmation first, and any earlier inform dialog is dismissed so that
     * two are never stacked; AI rooms close at once.
     */
    @Override
    public void onBackPressed() {
        if (!roomType.contains("AI")) {
            if (null != informDialog) {
                informDialog.dismissAllowingStateLoss();
            }
            informDialog = new InformDialog()
                    .setTitle("是否取消对局？").setButtonTexts("否", "是")
                    .setButtonStyles(InformDialog.ButtonStyle.Cancel_White, InformDialog.ButtonStyle.Confirm_Orange)
                    .setOnConfirmListener(() -> {
                        onCancelGameConfirmed();
                    });
            informDialog.showAllowingStateLoss(getSupportFragmentManager(), "");
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The rejection is sent only once and only in player rooms; quitting makes the chain
     * rejectRule, onOpponentLeftToWatch, playLogout and onFinishIfQuitting close the screen.
     */
    private void onCancelGameConfirmed() {
        if (!rejected && !roomType.contains("AI")) {
            quitting = true;
            viewModel.rejectRule(roomId + "", buildGameParams());
        }
    }

    public static void onVipResult(ActivityResult result) {
        if (null != result) {
            if (result.getResultCode() == 20240001) {
                boolean success = InfoManager.getInstance().getUserInformation().vipFlag;
            }
        }
    }

    /**
     * Opens the VIP page through the launcher made in initViewData; onVipResult receives its
     * result.
     */
    private void launchVipPage() {
        launcher.launch(this, VipActivity.class, null, result -> onVipResult(result));
    }

    /**
     * Shown when the server reports no AI games left; confirming opens the VIP page.
     */
    public final void showVipGuide() {
        GuideToVipDialog dialog = new GuideToVipDialog();
        dialog.setMessage("非VIP用户每日可与AI对弈10局（AI自由战与AI升降战），会员用户可无限次对弈");
        dialog.setConfirmListener(() -> {
            launchVipPage();
        });
        dialog.showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    /**
     * A positive remaining count starts the AI game, while zero or less shows the VIP guide. A
     * null result only hides the progress dialog.
     */
    private void onSelsatoNumChecked(IntegerEntity integerEntity) {
        ProgressDialog.hide();
        if (null != integerEntity) {
            if (integerEntity.data > 0) {
                submitAiGame();
            } else {
                showVipGuide();
            }
        }
    }

    /**
     * Only the player's own side gets avatar and pet resources here, taken from the local profile
     * and matched by comparing the room's black and white codes with myUserCode.
     */
    private void showPveStartDialog(GameRoomInfoDtoBean roomInfoDtoBean) {
        ProgressDialog.hide();
        if (null == roomInfoDtoBean) return;
        PlayAvatarResource avatar = new PlayAvatarResource();
        if (myUserCode.equals(roomInfoDtoBean.gameMetaDto.blackUserCode)) {
            avatar.blackResource = InfoManager.getInstance().getUserInformation().resource;
            if (InfoManager.getInstance().getPetBean().hasPet) {
                avatar.blackPetResource = InfoManager.getInstance().getPetBean().resource;
            }
        } else if (myUserCode.equals(roomInfoDtoBean.gameMetaDto.whiteUserCode)) {
            avatar.whiteResource = InfoManager.getInstance().getUserInformation().resource;
            if (InfoManager.getInstance().getPetBean().hasPet) {
                avatar.whitePetResource = InfoManager.getInstance().getPetBean().resource;
            }
        }
        // The game screen opens only when this dialog is dismissed.
        StartGameDialog dialog = new StartGameDialog();
        dialog.setAvatarResource(avatar)
                .setRoomInfo(roomInfoDtoBean)
                .setAiInfo(aiInfo)
                .setDismissListener(() -> {
                    startPveGame(roomInfoDtoBean);
                })
                .showAllowingStateLoss(getSupportFragmentManager(), "StartGameDialog");
    }

    /**
     * Hands the room info to the AI game screen and closes the setup screen so that back does not
     * return here.
     */
    private void startPveGame(GameRoomInfoDtoBean roomInfoDtoBean) {
        Intent intent = new Intent(this, PveActivity.class);
        intent.putExtra("GAME_ROOM_INFO", roomInfoDtoBean);
        startActivity(intent);
        finish();
    }

    /**
     * Fills both sides' avatars and pets by finding each user's avatar ids in the stored resource
     * list, choosing the side by matching the user code with the room's black or white code.
     */
    private void showPvpStartDialog(GameRoomInfoDtoBean roomInfoDtoBean) {
        ProgressDialog.hide();
        if (roomInfoDtoBean == null) return;
        PlayAvatarResource avatar = new PlayAvatarResource();
        if (null != users && users.size() == 2) {
            GameConfigVoBean gameConfigBean = roomInfoDtoBean.gameMetaDto;
            for (int i = 0; i < users.size(); i++) {
                UserInfoBean.DataBean data = users.get(i);
                if (data.userCode.equals(gameConfigBean.blackUserCode)) {
                    avatar.blackResource = SplashViewModel.findStoreBean(data.avatarId, InfoManager.getInstance().getResList());
                    avatar.blackPetResource = SplashViewModel.findStoreBean(data.petAvatarId, InfoManager.getInstance().getResList());
                } else if (data.userCode.equals(gameConfigBean.whiteUserCode)) {
                    avatar.whiteResource = SplashViewModel.findStoreBean(data.avatarId, InfoManager.getInstance().getResList());
                    avatar.whitePetResource = SplashViewModel.findStoreBean(data.petAvatarId, InfoManager.getInstance().getResList());
                }
            }
        }
        StartGameDialog dialog = new StartGameDialog();
        dialog.setAvatarResource(avatar)
                .setRoomInfo(roomInfoDtoBean)
                .setDismissListener(() -> {
                    startPvpGame(roomInfoDtoBean);
                })
                .showAllowingStateLoss(getSupportFragmentManager(), "StartGameDialog");
    }

    /**
     * Opens the player game screen with the room info and IS_30S_END false, then closes this
     * screen.
     */
    private void startPvpGame(GameRoomInfoDtoBean roomInfoDtoBean) {
        Intent intent = new Intent(this, PvpActivity.class);
        intent.putExtra("GAME_ROOM_INFO", roomInfoDtoBean);
        intent.putExtra("IS_30S_END", false);
        startActivity(intent);
        finish();
    }

    /**
     * A proposal needs selfUser and opponentUser to set the colours, so until both users are
     * loaded it is stored and replayed by onUsersLoaded; a later proposal replaces an earlier
     * stored one.
     */
    private void onPlayRuleReceived(PlayRuleBean playRuleBean) {
        if (null != users && users.size() == 2) {
            handleIncomingRule(playRuleBean);
        } else {
            this.pendingRule = playRuleBean;
        }
    }

    /**
     * Both sides agreed; the server's room id replaces the field, and loading the room info leads
     * to showPvpStartDialog.
     */
    private void onRuleAccepted(StompGameAcceptGetBean gameAcceptGetBean) {
        ProgressDialog.show(this);
        this.roomId = gameAcceptGetBean.data.gameroomId;
        viewModel.loadGameRoomInfo(roomId);
    }

    /**
     * Reconnection cancels any pending countdown, so the opponent-left dialog is not shown.
     */
    private void onRoomConnected(GameRoomConnectBean gameRoomConnectBean) {
        connected = true;
        if (null != timer) {
            timer.cancel();
        }
    }

    /**
     * Starts a 10-second countdown after a disconnect. If the opponent has not reconnected by
     * then, the exit dialog is shown and the rules are rejected.
     */
    private void onRoomDisconnected(GameRoomDisConnectBean gameRoomDisConnectBean) {
        this.connected = false;
        quitting = false;
        if (null != timer) {
            timer.cancel();
        }
        // A fresh Timer is needed because the old one may have been cancelled, and a cancelled
        // Timer rejects new tasks.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The timer runs on its own thread, so the dialog work is posted to the UI thread.
                runOnUiThread(() -> {
                    showOpponentLeftDialog();
                });
            }

            private void showOpponentLeftDialog() {
                if (null != informDialog) {
                    informDialog.dismissAllowingStateLoss();
                }
                informDialog = new InformDialog()
                        .setTitle("对方已退出")
                        .setButtonTexts(null, "确定")
                        .hideCancelButton()
                        .setButtonStyles(null, InformDialog.ButtonStyle.Cancel_White)
                        .setOnConfirmListener(() -> {
                            finishActivity();
                        });
                informDialog.showAllowingStateLoss(getSupportFragmentManager(), "");
                // quitting was cleared above, so this rejection does not close the screen through
                // onFinishIfQuitting; the confirm button closes it instead.
                if (!rejected && !roomType.contains("AI")) {
                    viewModel.rejectRule(roomId + "", buildGameParams());
                }
            }

            private void finishActivity() {
                finish();
            }
        }, 10000);
    }

    /**
     * The toast appears only when someone other than the player leaves and that code is one of the
     * seated colour codes, so no toast appears while both codes are empty in guess mode.
     */
    private void onRoomLogout(GameRoomLogoutBean gameRoomLogoutBean) {
        String logoutUserCode = gameRoomLogoutBean.sender;
        if (!myUserCode.equals(logoutUserCode)) {
            if (null != logoutUserCode && (logoutUserCode.equals(blackUserCode) || logoutUserCode.equals(whiteUserCode))) {
                GxyToastUtils.showToast("对方已离开房间");
            }
        }
    }

    /**
     * rejected is set before finishing so that the back, timer and accept paths send no second
     * rejection.
     */
    private void onRuleRejected(PlayRejectRuleBean rejectBean) {
        this.rejected = true;
        GxyToastUtils.showToast("对方已退出");
        finish();
    }

    /**
     * After a rejection succeeds, the player logs out of the room and their status is set to
     * watching; the logout result reaches onFinishIfQuitting.
     */
    private void onOpponentLeftToWatch(BaseEntity baseEntity) {
        viewModel.playLogout(roomId, true);
        socketViewModel.setUserStatus(20, "WSGAME_WATCH");
    }

    /**
     * Logout results close the screen only on the user-confirmed quit path.
     */
    private void onFinishIfQuitting(BaseEntity baseEntity) {
        if (quitting) {
            finish();
        }
    }

    /**
     * A null room type returns before anything loads. AI rooms fill everything from intent extras
     * now, while player rooms wait for loadPlayerList to reach onUsersLoaded, and any non-negative
     * room id also logs into the room.
     */
    public final void initRoom(int roomId, String roomType, GameConfigVoBean gameConfig) {
        if (null == roomType) return;
        // The AI rule extra replaces the default rule, and selectGuessSide runs with no users
        // loaded, so it only resets the codes and checks the guess button.
        if (roomType.contains("AI")) {
            aiInfo = (AiInfoBean.DataBean) getIntent().getSerializableExtra("AI_INFO");
            userInfo = (AiInfoBean.DataBean) getIntent().getSerializableExtra("USER_INFO");
            rule = (Rule) getIntent().getSerializableExtra("AI_RULE");
            dataBinding.textView14.setText(rule.title);//AI分组的类型（AI自由）
            showAiInfo(aiInfo);
            applyRule(rule);
            selectGuessSide();
            applyRoomType(roomType);
        } else {
            ProgressDialog.show(this);
            viewModel.loadPlayerList(this.roomId);
        }
        if (roomId >= 0) {
            viewModel.playLogin(roomId);
        }
    }

    /**
     * Only the three listed room types change any views; any other value leaves the layout as it
     * is.
     */
    public final void applyRoomType(String s) {
        switch (s) {
            case "EE0":
                showWaitingState();
                dataBinding.textView21.setText("等待对方设定规则...");
                break;
            case "ER0":
                dataBinding.textView3.setVisibility(View.VISIBLE);
                hideWaitingViews();
                break;
            case "AI_CASUAL":
                dataBinding.textView16.setVisibility(View.GONE);
                dataBinding.childLayout8.setVisibility(View.GONE);
                dataBinding.childLayout4.setVisibility(View.VISIBLE);
                dataBinding.childLayout3.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Covers the settings with the overlay and message and hides all three action buttons until a
     * new proposal arrives in handleIncomingRule.
     */
    public final void showWaitingState() {
        dataBinding.placeholderView.setVisibility(View.VISIBLE);
        dataBinding.textView21.setVisibility(View.VISIBLE);
        dataBinding.textView3.setVisibility(View.GONE);
        dataBinding.textView19.setVisibility(View.GONE);
        dataBinding.textView1.setVisibility(View.GONE);
    }

    /**
     * Sorts the room users into self and opponent, sets guess as the default colour, then applies
     * any stored config and room type, and finally replays a proposal that arrived early.
     */
    private void onUsersLoaded(UserInfoBean userInfoBean) {
        ProgressDialog.hide();
        if (null == userInfoBean) return;
        this.users = userInfoBean.data;
        // Every user whose code differs from the player's is treated as the opponent, so with more
        // than two users the last one wins.
        for (UserInfoBean.DataBean data : users) {
            if (myUserCode.equals(data.userCode)) {
                selfUser = data;
            } else {
                opponentUser = data;
            }
        }
        //用来设置默认先后手用的
        selectGuessSide();
        // gameConfig is still null unless a proposal was already handled, in which case
        // applyGameConfig returns at once.
        applyGameConfig(gameConfig);
        applyRoomType(roomType);
        GxyLogger.d("TAG_PlaySettingActivity", "payload: " + (pendingRule == null ? "null" : "not null"));
        // The stored proposal is handled now that colours can be set, then cleared so it is not
        // applied twice.
        if (pendingRule != null) {
            handleIncomingRule(pendingRule);
            pendingRule = null;
        }
    }

    /**
     * A new proposal swaps the send button for modify and accept, removes the waiting overlay,
     * copies the config into the widgets and recomputes which button is active.
     */
    public final void handleIncomingRule(PlayRuleBean playRuleBean) {
        VoiceUtil.setSoundSource(this, R.raw.gxy_receive_new_match);
        dataBinding.textView3.setVisibility(View.GONE);
        dataBinding.textView19.setVisibility(View.VISIBLE);
        dataBinding.textView1.setVisibility(View.VISIBLE);
        hideWaitingViews();
        if (null != playRuleBean) {
            // Stored before applyGameConfig because refreshStartState, reached through the radio
            // and select calls, compares against this field.
            this.gameConfig = playRuleBean.data.gameConfig;
            String msg = playRuleBean.msg;
            if ("MSG_GAMEROOM_GAME_CONFIG_SEND".equals(msg)) {

            }
            applyGameConfig(gameConfig);
            refreshStartState();
        }
    }

    /**
     * Removes the overlay and message; the action buttons keep whatever visibility they had.
     */
    public final void hideWaitingViews() {
        dataBinding.placeholderView.setVisibility(View.GONE);
        dataBinding.textView21.setVisibility(View.GONE);
    }

    /**
     * A non-null modify result puts the screen back into waiting for the other side's
     * confirmation.
     */
    private void onRuleSubmitted(BaseEntity baseEntity) {
        ProgressDialog.hide();
        if (null != baseEntity) {
            dataBinding.textView21.setText("等待对方确认规则...");
            showWaitingState();
        }
    }

    /**
     * Same waiting state after the first proposal is sent through sendMatchApply.
     */
    private void onRuleSent(StringEntity stringEntity) {
        if (null != stringEntity) {
            dataBinding.textView21.setText("等待对方确认规则...");
            showWaitingState();
        }
    }

    /**
     * Both buttons become unclickable after a successful accept; any later refreshStartState call
     * can make one of them clickable again.
     */
    private void onSettingsLocked(BaseEntity baseEntity) {
        if (null != baseEntity) {
            dataBinding.textView19.setClickable(false);
            dataBinding.textView1.setClickable(false);
        }
    }
}
