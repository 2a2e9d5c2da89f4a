/*
 * Runs a leveled test of board exercises, then sets up a game against an AI once no further
 * question is returned. initViewData wires the view model observers and requests the first record.
 * onExerciseLoaded either loads the question, which starts a one-second countdown chain on
 * timerHandler, or shows the finish layout and asks for PVE parameters two seconds later. Answers
 * flow through onAnswerResult, which either submits the result into the side grid or replays the
 * question after a pause. The PVE path runs from onPveEntityReceived through buildAndStartGame and
 * inviteAi to showStartGameDialog and PveActivity.
 */
package com.selsato.kids.main.level.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSONObject;
import com.selsato.kids.databinding.ActivityLevelExerciseBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.level.m.LevelExerciseEntity;
import com.selsato.kids.main.level.m.LevelPveEntity;
import com.selsato.kids.main.level.vm.LevelViewModel;
import com.selsato.kids.main.pve.m.AiInfoBean;
import com.selsato.kids.main.pve.m.PlayAvatarResource;
import com.selsato.kids.main.pve.m.PvePlayerBean;
import com.selsato.kids.main.pve.v.PveActivity;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.main.square.setting.v.StartGameDialog;
import com.selsato.kids.main.vip.v.VipActivity;
import com.selsato.kids.main.wisdom.BaseExerciseActivity;
import com.selsato.kids.main.wisdom.WisdomDataManager;
import com.selsato.kids.main.wisdom.exercise.m.ExplanationEntity;
import com.selsato.kids.main.wisdom.exercise.m.ExplanationRemainEntity;
import com.selsato.kids.main.wisdom.exercise.v.ExerciseSettingDialog;
import com.selsato.kids.main.wisdom.exercise.v.ExerciseVipGuideDialog;
import com.selsato.kids.main.wisdom.exercise.v.ExplainBtnView;
import com.selsato.kids.main.wisdom.homework.m.ExerciseEntity;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.BusinessControlView;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.board.boardview.BoardView;
import com.selsato.kids.view.board.boardview.ExplainBoardView;
import com.selsato.kids.view.board.stone.Stone;
import com.selsato.kids.view.decoration.GridSpacingItemDecoration;
import com.selsato.kids.view.dialog.InformDialog;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.view.dialog.TitleInformDialog;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;
import com.srwing.b_applib.launch.GetGxyLauncher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.board.GoUtils;
import app.board.NumberUtils;

/**
 * The find and create overrides at the end hand this layout's views to BaseExerciseActivity, so
 * the layout and those overrides have to change together.
 */
public class LevelExerciseActivity extends BaseExerciseActivity<ActivityLevelExerciseBinding, LevelViewModel> {

    /**
     * Seconds left in the answer phase, taken from exercise.answerTime in milliseconds divided by
     * 1000 (for example, 60000 gives 60). -1 means unlimited, and reaching 0 on a tick means a
     * timeout.
     */
    public int answerSecondsLeft = 0;
    /**
     * Attempts left on the current question. It is reset from exercise.answerCount for a new
     * question and decremented on each automatic replay.
     */
    public int answerCount = 1;
    /**
     * One slot shared by the exit and retry dialogs; any dialog already in it is dismissed before
     * a new one replaces it.
     */
    public InformDialog informDialog;

    /**
     * Created in initViewData and used only to open VipActivity and receive its result.
     */
    public GetGxyLauncher launcher;

    /**
     * Starts at -1 and is incremented per loaded question, so the first question writes to grid
     * slot 0; every use checks it against the adapter's item count.
     */
    public int questionIndex = -1;
    public LevelExerciseAdapter adapter;

    /**
     * Stored by buildAndStartGame so showStartGameDialog can pick the same AI by eloScore.
     */
    public PvePlayerBean.DataBean pvePlayerData;

    /**
     * The question on screen. It is null until the first record arrives, and several callbacks
     * return early while it is null.
     */
    public ExerciseEntity.ExerciseBean exercise;

    @SuppressLint("HandlerLeak")
    public final Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Each tick reschedules itself one second later while time remains, so think time runs
            // first and answer time after it. Example: with thinkTime 3 and answerSecondsLeft 2,
            // the tip shows think 3, 2, 1, then answer 2, 1, and the next tick reaches the timeout
            // branch. A thinkTime of -1 skips the think phase.
            if (msg.what == MSG_COUNT_TIME) {
                if (thinkTime > 0) {
                    dataBinding.tipText.setText(String.format(Locale.CHINA, "剩余%d次答题机会\n剩余思考时间：%s", answerCount, WisdomDataManager.formatDuration(thinkTime)));
                    thinkTime--;
                    timerHandler.sendEmptyMessageDelayed(MSG_COUNT_TIME, 1000);
                } else if (answerSecondsLeft > 0) {
                    dataBinding.tipText.setText(String.format(Locale.CHINA, "剩余%d次答题机会\n剩余作答时间：%s", answerCount, WisdomDataManager.formatDuration(answerSecondsLeft)));
                    answerSecondsLeft--;
                    timerHandler.sendEmptyMessageDelayed(MSG_COUNT_TIME, 1000);
                } else if (answerSecondsLeft == -1) {
                    // Unlimited answer time: the elapsed-time baseline restarts when thinking
                    // ends, and no further tick is posted, so the chain stops here.
                    answerStartTime = SystemClock.elapsedRealtime();
                    dataBinding.tipText.setText(String.format(Locale.CHINA, "剩余%d次答题机会\n作答时间不限", answerCount));
                } else {
                    // Both counters have reached 0, which reports a timed-out wrong answer.
                    showResultDialog(false, true);
                }
            } else if (msg.what == MSG_AUTO_START) {
                Log.d("ExerciseActivity-TAG", "handler msg auto start");
                // Replay after a wrong answer: state and board are cleared, and the same exercise
                // is reloaded with initAnswerCount false, which uses up one attempt.
                resetAnswerState();
                clearBoardState();
                loadExercise(exercise, false);
            } else if (msg.what == 10012) {
                // Posted two seconds after the finish layout appears; the result arrives in
                // onPveEntityReceived through the getPveParams observer.
                viewModel.loadPveParams(LevelExerciseActivity.this);
            }

        }
    };

    /**
     * Bound to backImage; it plays a click sound and asks before abandoning the test.
     */
    private void onAudioClick(View v) {
        VoiceUtil.setSoundSource(this, 2131820556);
        showExitDialog();
    }

    /**
     * Bound to zoomOutImage; toggling coordinates in the settings dialog redraws the board labels
     * through refreshCoordinateDisplay.
     */
    private void onHintClick(View v) {
        VoiceUtil.setSoundSource(this, 2131820556);
        ExerciseSettingDialog settingDialog = new ExerciseSettingDialog();
        settingDialog.setOnCoordinateStateChangedListener(this::refreshCoordinateDisplay);
        settingDialog.showAllowingStateLoss(getSupportFragmentManager(), "ExerciseSettingDialog");
    }

    /**
     * Bound to nextImage; advances to the next question by clearing the board and fetching a new
     * record.
     */
    private void onAnswerToggleClick(View v) {
        // Rapid repeat taps are dropped before any sound or state change.
        if (GoUtils.isQuickClick()) return;
        VoiceUtil.setSoundSource(this, 2131820556);

        // Guard: if current question pending (answer not submitted), show toast
        if (questionIndex >= 0 && questionIndex < adapter.getItemCount() && adapter.getItem(questionIndex) == null) {
            // A slot stays null until onAnswerResult writes a result, so the next question cannot
            // be skipped to. With questionIndex -1 this guard does not apply.
            GxyToastUtils.showToast("本题作答完成后，可点击进入下一题");
            return;
        }

        resetAll();

        // Disable button during loading
        dataBinding.nextImage.setEnabled(false);
        // The button stays disabled and dimmed until onExerciseLoaded re-enables it, which blocks
        // a second fetch while one is in flight.
        dataBinding.nextImage.setAlpha(0.3f);
        viewModel.loadExerciseRecord();
    }

    /**
     * Bound to toolImage2; it clears the board and replays from the pending opponent stone. If
     * there is none it does nothing.
     */
    private void onRetryClick(View v) {
        Stone opponentMove = boardOps.getPendingStone();
        if (opponentMove != null) {
            clearBoardState();
            playOpponentMove(boardOps.getCoordString(opponentMove.stoneCoord.x, opponentMove.stoneCoord.y));
        }
    }

    private void refreshCoordinateDisplay() {
        boardOps.setCoordLabelVisible(dataBinding.boardView, InfoManager.getInstance().getSettingInfo().showCoordinate);
    }

    /**
     * Does nothing once the finish layout is visible; confirming finishes the activity.
     */
    public final void showExitDialog() {
        if (dataBinding.rightLayout.getVisibility() == View.VISIBLE) return;
        if (informDialog != null) informDialog.dismissAllowingStateLoss();
        informDialog = new InformDialog()
                .setTitle("现在退出测试即为放弃，是否放弃测试？")
                .setMessage("(放弃测试后下次需要重新开始)")
                .setButtonTexts("否", "是")
                .setOnConfirmListener(this::finish);
        informDialog.showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    /**
     * Builds an 11-column grid with 11 null slots, so every slot sits in one row. null means
     * unanswered, and true or false is the submitted result.
     */
    public final void initAdapter() {
        adapter = new LevelExerciseAdapter();
        dataBinding.sideListView.setLayoutManager(new GridLayoutManager(this, 11));
        dataBinding.sideListView.setItemAnimator(null);
        dataBinding.sideListView.setAdapter(adapter);

        List<Boolean> list = new ArrayList<>();
        for (int i = 0; i <= 10; i++) {
            list.add(null);
        }
        adapter.submitList(list);
        dataBinding.sideListView.addItemDecoration(new GridSpacingItemDecoration(10, 0));
    }

    @Override
    public void loadExercise(ExerciseEntity.ExerciseBean exercise, boolean initAnswerCount) {
        super.loadExercise(exercise, initAnswerCount);
        dataBinding.levelText.setText(exercise.exerciseLevelName);

        if (initAnswerCount) {
            answerCount = exercise.answerCount;
        } else {
            answerCount--;
            if (answerCount < 1) {
                answerCount = exercise.answerCount;
            }
        }
        if (initAnswerCount) {
            thinkTime = exercise.thinkTime == -1 ? -1 : exercise.thinkTime / 1000;
        }
        answerSecondsLeft = exercise.answerTime == -1 ? -1 : exercise.answerTime / 1000;
        // Baseline for the elapsed time submitted when answer time is unlimited.
        answerStartTime = SystemClock.elapsedRealtime();

        // Any queued tick is removed first, so only one MSG_COUNT_TIME chain runs at a time.
        timerHandler.removeMessages(MSG_COUNT_TIME);
        timerHandler.sendEmptyMessage(MSG_COUNT_TIME);
    }

    @Override
    public void showResultDialog(boolean result, boolean timeout) {
        super.showResultDialog(result, timeout);
        if (result) {
            dataBinding.tipText.setText("本题回答正确\n");
        } else {
            Log.d("ExerciseActivity-TAG", "exerciseFinish: answerCount: " + answerCount);
            if (timeout) {
                dataBinding.tipText.setText("作答超时\n");
            } else {
                dataBinding.tipText.setText("本题回答错误\n");
            }
        }
    }

    @Override
    public void setExeStatus(WisdomDataManager.ExeStatus status) {
        // START hides the hint, answer and control views; FINISH hides hint and answer, and hides
        // the control view only for type "0".
        super.setExeStatus(status);
        switch (status) {
            case START:
                dataBinding.hintText.setVisibility(View.GONE);
                dataBinding.answerText.setVisibility(View.GONE);
                dataBinding.controlView.setVisibility(View.GONE);
                break;
            case FINISH:
                dataBinding.hintText.setVisibility(View.GONE);
                dataBinding.answerText.setVisibility(View.GONE);
                // The control view is hidden at FINISH only for exercise type "0". Other types
                // keep it in its current state.
                if (exerciseType.equals("0")) {
                    dataBinding.controlView.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void stopExplain() {
        super.stopExplain();
        restoreViewVisibility(new View[]{dataBinding.zoomInImage, dataBinding.toolImage2, dataBinding.listView,
                dataBinding.tipText, dataBinding.nextImage, dataBinding.countText, dataBinding.hintText, dataBinding.answerText, dataBinding.nameText, dataBinding.controlView, dataBinding.myControlView});
        dataBinding.buttonLayout.setVisibility(View.GONE);

        // Restart exercise timer if it was paused during explanation
        if (pendingTimerRestart) {
            // The counters were not reset while paused, so the countdown resumes from where it
            // stopped.
            timerHandler.sendEmptyMessage(MSG_COUNT_TIME);
            pendingTimerRestart = false;
        }
    }

    /**
     * Set by showExplanation when a tick was pending, and consumed by stopExplain.
     */
    public boolean pendingTimerRestart = false;

    /**
     * Finishes this activity after starting the game, so the test screen is not left behind it.
     */
    private void jumpToPveActivity(GameRoomInfoDtoBean info) {
        Intent intent = new Intent(this, PveActivity.class);
        intent.putExtra("GAME_ROOM_INFO", info);
        startActivity(intent);
        finish();
    }

    /**
     * Observer of room info. It hides the progress shown by buildAndStartGame and looks up the AI
     * again from the stored eloScore. The user's avatar and pet go to whichever color matches
     * their code; the other side's resources stay unset here.
     */
    private void showStartGameDialog(GameRoomInfoDtoBean roomInfo) {
        ProgressDialog.hide();
        if (pvePlayerData == null) return;

        AiInfoBean.DataBean aiInfo = PlayProvider.findAiForScore(pvePlayerData.eloScore);
        if (roomInfo == null || aiInfo == null) return;

        PlayAvatarResource avatars = new PlayAvatarResource();
        if (InfoManager.getInstance().getSelsatoNum().equals(roomInfo.gameMetaDto.blackUserCode)) {
            avatars.blackResource = InfoManager.getInstance().getUserInformation().resource;
            if (InfoManager.getInstance().getPetBean().hasPet) {
                avatars.blackPetResource = InfoManager.getInstance().getPetBean().resource;
            }
        } else if (InfoManager.getInstance().getSelsatoNum().equals(roomInfo.gameMetaDto.whiteUserCode)) {
            avatars.whiteResource = InfoManager.getInstance().getUserInformation().resource;
            if (InfoManager.getInstance().getPetBean().hasPet) {
                avatars.whitePetResource = InfoManager.getInstance().getPetBean().resource;
            }
        }

        new StartGameDialog()
                .setAvatarResource(avatars)
                .setRoomInfo(roomInfo)
                .setAiInfo(aiInfo)
                .setDismissListener(() -> jumpToPveActivity(roomInfo))
                .showAllowingStateLoss(getSupportFragmentManager(), "StartGameDialog");
    }

    /**
     * Ignores empty responses; otherwise it hands the player data on to build the game.
     */
    private void onPveEntityReceived(LevelPveEntity entity) {
        if (entity == null || entity.data == null) return;
        buildAndStartGame(entity.data);
    }

    /**
     * Fills a JSON game request for an AI match and sends it through inviteAi. Timing has three
     * numeric parts: for example, parts 10, 30 and 3 give mainTime 600000 ms, countdownTime 30000
     * ms and 3 countdown periods. A non-numeric part makes Integer.parseInt throw.
     */
    public final void buildAndStartGame(PvePlayerBean.DataBean playerData) {
        if (playerData == null) return;
        pvePlayerData = playerData;

        String userCode = InfoManager.getInstance().getSelsatoNum();
        JSONObject gameData = new JSONObject();

        String[] timingParts = PlayProvider.splitConfig(playerData.timing);
        int mainTimeMs = Integer.parseInt(timingParts[0]) * 60 * 1000;
        int countdownMs = Integer.parseInt(timingParts[1]) * 1000;
        int countdownNum = Integer.parseInt(timingParts[2]);
        gameData.put("mainTime", mainTimeMs);
        gameData.put("countdownTime", countdownMs);
        gameData.put("countdownNum", countdownNum);

        PlayProvider.PlayMode playMode = PlayProvider.selectPlayMode(playerData.ruleSet, playerData.boardSize);
        gameData.put("rule", playMode.rule);
        gameData.put("boardSize", playMode.size);
        gameData.put("komi", playMode.komi);
        gameData.put("handicap", playMode.handicap);

        gameData.put("stone", 0);
        gameData.put("backMoveFlag", false);
        gameData.put("gameRound", 1);

        // Only the capture rule carries a start situation type.
        if ("capture".equals(playMode.rule)) {
            gameData.put("startSituationType", "standard");
        }

        int handicapInt = Integer.parseInt(playMode.handicap);
        int startMoveNum = PlayProvider.countHandicapStones(playMode.rule, playMode.size, handicapInt, "standard");
        gameData.put("startMoveNum", startMoveNum);
        gameData.put("gameroomId", 0);
        gameData.put("gameType", "901");

        AiInfoBean.DataBean matchedAi = PlayProvider.findAiForScore(playerData.eloScore);
        // With no AI for this score, nothing is sent and no progress dialog is shown.
        if (matchedAi == null) return;

        String blackCode, whiteCode;
        int blackElo, whiteElo;
        // A random boolean decides colors; the user's level is sent as their rating, and the AI
        // sends its eloScore.
        if (NumberUtils.randomBoolean()) {
            blackCode = userCode;
            blackElo = InfoManager.getInstance().getUserInformation().level;
            whiteCode = matchedAi.userCode;
            whiteElo = matchedAi.eloScore;
        } else {
            blackCode = matchedAi.userCode;
            blackElo = matchedAi.eloScore;
            whiteCode = userCode;
            whiteElo = InfoManager.getInstance().getUserInformation().level;
        }

        gameData.put("guess", 0);
        gameData.put("blackLevel", blackElo);
        gameData.put("blackUserCode", blackCode);
        gameData.put("whiteLevel", whiteElo);
        gameData.put("whiteUserCode", whiteCode);

        // The progress dialog stays up until showStartGameDialog hides it on the room info reply.
        ProgressDialog.show(this);
        viewModel.inviteAi(userCode, gameData);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                showExitDialog();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void initData() {
        // Runs only on tablets. controlLayout is stretched to full width and its height comes from a 16:9
        // ratio, because a height of 0 lets the constraint ratio decide it.
        if (!DeviceUtils.isPad(this)) return;
        dataBinding.flipImage.setImageResource(2131689749);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataBinding.controlLayout.getLayoutParams();
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        params.height = 0;
        params.dimensionRatio = "h,16:9";
        dataBinding.controlLayout.setLayoutParams(params);
    }

    @Override
    public void initViewData() {
        super.initViewData();
        launcher = new GetGxyLauncher(this);

        initAdapter();

        dataBinding.backImage.setOnClickListener(this::onAudioClick);
        dataBinding.zoomOutImage.setOnClickListener(this::onHintClick);
        dataBinding.nextImage.setOnClickListener(this::onAnswerToggleClick);
        dataBinding.toolImage2.setOnClickListener(this::onRetryClick);

        viewModel.getExplanationText().observe(this, this::showSubmitSuccessDialog);
        dataBinding.myControlView.setOnExplainBtnListener(new ExplainBtnView.ExplainBtnListener() {
            @Override
            public void onWatchExplain() {
                // The progress dialog is hidden in onExplanationLoaded.
                ProgressDialog.show(LevelExerciseActivity.this);
                viewModel.loadExplanation(exercise.exerciseId);
            }

            @Override
            public void onRequestExplain() {
                if (exercise != null) {
                    // A successful request arrives through getExplanationText in
                    // showSubmitSuccessDialog.
                    viewModel.requestExplanation(exercise.exerciseId);
                }
            }

            @Override
            public void onPurchaseExplain() {
                // Confirming the VIP guide opens VipActivity through launcher, and the result
                // returns to onVipResult.
                ExerciseVipGuideDialog dialog = new ExerciseVipGuideDialog();
                dialog.setConfirmListener(this::openVipPage);
                dialog.showAllowingStateLoss(getSupportFragmentManager(), "ExerciseVipGuideDialog");
            }

            private void openVipPage() {
                launcher.launch(LevelExerciseActivity.this, VipActivity.class,
                        null, this::onVipResult);
            }

            private void onVipResult(ActivityResult result) {
                // The cached remain data is patched and myControlView rebound only for this result code, and
                // only when user info now reports VIP.
                if (result != null && result.getResultCode() == 20240001) {
                    if (InfoManager.getInstance().getUserInformation().vipFlag
                            && explanationRemain != null && exercise != null) {
                        // The cached flag is patched locally instead of fetching the remain data
                        // again.
                        explanationRemain.data.vipFlag = true;
                        dataBinding.myControlView.bind(explanationRemain,
                                exercise.explanationStatus,
                                exercise.exerciseLevelName);
                    }
                }
            }
        });
        // Each view model stream has a single handler here; submit results only close the progress
        // dialog.
        viewModel.getExplanation().observe(this, this::onExplanationLoaded);
        viewModel.getExplanationRemain().observe(this, this::onExplanationRemainLoaded);
        viewModel.getSubmitResult().observe(this, result -> ProgressDialog.hide());
        viewModel.getExerciseRecord().observe(this, this::onExerciseLoaded);
        viewModel.getPveParams().observe(this, this::onPveEntityReceived);
        viewModel.getRoomInfo().observe(this, this::showStartGameDialog);

        ProgressDialog.show(this);
        // Loads the first question; later ones are requested from onAnswerToggleClick.
        viewModel.loadExerciseRecord();
    }

    @Override
    public void onDestroy() {
        // All three message types are removed so no pending tick or delayed load touches views
        // after destruction.
        super.onDestroy();
        timerHandler.removeMessages(MSG_COUNT_TIME);
        timerHandler.removeMessages(MSG_AUTO_START);
        timerHandler.removeMessages(10012);
    }

    /**
     * Cancel finishes the test, and confirm runs the caller's retry action.
     */
    public void showRetryDialog(InformDialog.OnConfirmListener retryListener) {
        if (informDialog != null) informDialog.dismissAllowingStateLoss();
        informDialog = new InformDialog()
                .setTitle("网络请求失败")
                .setMessage("(退出测试后下次需要重新开始)")
                .setButtonTexts("退出", "重试")
                .setOnCancelListener(this::finish)
                .setOnConfirmListener(retryListener);
        informDialog.showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    private void onExerciseLoaded(LevelExerciseEntity entity) {
        // The next button is re-enabled even when the reply is null, so a failed fetch does not
        // leave it stuck.
        ProgressDialog.hide();
        dataBinding.nextImage.setEnabled(true);
        dataBinding.nextImage.setAlpha(1f);
        if (entity == null) return;

        // null data means the level has no further questions. The finish view rightLayout is shown, which
        // also blocks the exit dialog, and PVE loading starts 2 s later.
        ExerciseEntity.ExerciseBean exercise = entity.data;
        if (exercise != null) {
            // The index advances before the load, so onAnswerResult writes to this question's
            // slot.
            questionIndex++;
            dataBinding.controlLayout.setVisibility(View.VISIBLE);
            this.exercise = exercise;
            // This progress dialog is hidden in onExplanationRemainLoaded.
            ProgressDialog.show(this);
            viewModel.loadExplanationRemain();
            // true resets attempts and think time for the new question.
            loadExercise(exercise, true);
        } else {
            dataBinding.rightLayout.setVisibility(View.VISIBLE);
            timerHandler.sendEmptyMessageDelayed(10012, 2000);
        }
    }

    @Override
    public void onAnswerResult(boolean result, String answer) {
        if (exercise == null) return;
        exercise.correct = result;

        // Remove pending timer and auto-start messages
        timerHandler.removeMessages(MSG_COUNT_TIME);
        timerHandler.removeMessages(MSG_AUTO_START);

        if (exercise.correct || answerCount <= 1) {
            ProgressDialog.show(this);
            viewModel.submitAnswer(exercise.exerciseId, exercise.collectionId,
                    answerSecondsLeft == -1 ? (int) (SystemClock.elapsedRealtime() - answerStartTime)
                            : exercise.answerTime - answerSecondsLeft * 1000, result, answer, this);
            dataBinding.myControlView.setExplainEnable(true);
            if (questionIndex >= 0 && questionIndex < adapter.getItemCount()) {
                // Once the slot is non-null, the next-question guard lets the user move on.
                adapter.getItems().set(questionIndex, result);
                adapter.notifyItemChanged(questionIndex);
            }
        } else {
            // Wrong answer with retries remaining - wait then auto-restart
            timerHandler.sendEmptyMessageDelayed(MSG_AUTO_START, 2000);
        }
    }

    /**
     * Empty steps are ignored. After showing them, the remain data is fetched again unless the
     * cached copy already reports VIP.
     */
    private void onExplanationLoaded(ExplanationEntity entity) {
        ProgressDialog.hide();
        if (entity == null || entity.data == null || entity.data.isEmpty()) return;
        showExplanation(entity.data);
        if (explanationRemain == null || !explanationRemain.data.vipFlag) {
            viewModel.loadExplanationRemain();
        }
    }

    /**
     * Caches the remain data and rebinds the control view. Explain enablement follows
     * exercise.explainFlag only while the explanation board is hidden.
     */
    private void onExplanationRemainLoaded(ExplanationRemainEntity entity) {
        ProgressDialog.hide();
        if (entity == null) return;
        explanationRemain = entity;
        if (exercise != null) {
            dataBinding.myControlView.bind(entity, exercise.explanationStatus, exercise.exerciseLevelName);
            if (dataBinding.inputView.getVisibility() != View.VISIBLE) {
                dataBinding.myControlView.setExplainEnable(exercise.explainFlag);
            }
        }
    }

    /**
     * Shown for a successful explanation request as a notice with no cancel button.
     */
    private void showSubmitSuccessDialog(StringEntity entity) {
        if (entity == null) return;
        new TitleInformDialog()
                .setHideCancel(true)
                .setMessage("你的申请已提交，会尽快有老师为你讲解，记得回来查看哟！")
                .showAllowingStateLoss(getSupportFragmentManager(), "TitleInformDialog");
    }

    @Override
    public void showExplanation(List<ExplanationEntity.DataBean> steps) {
        super.showExplanation(steps);
        saveViewVisibility(new View[]{dataBinding.zoomInImage, dataBinding.toolImage2, dataBinding.listView,
                dataBinding.tipText, dataBinding.nextImage, dataBinding.countText, dataBinding.hintText, dataBinding.answerText, dataBinding.nameText, dataBinding.controlView, dataBinding.myControlView});
        dataBinding.buttonLayout.setVisibility(View.VISIBLE);

        // Pause the exercise timer while the explanation is shown
        if (timerHandler.hasMessages(MSG_COUNT_TIME)) {
            // hasMessages shows whether a tick chain is live. An unlimited-answer chain that has
            // already stopped leaves the flag false, so nothing is restarted.
            pendingTimerRestart = true;
            timerHandler.removeMessages(MSG_COUNT_TIME);
        } else {
            pendingTimerRestart = false;
        }
    }

    /**
     * Maps layout views to base-class roles. toolImage2 serves as the hint mark and is also bound
     * to the retry click, and zoomInImage is the explain button.
     */
    @Override
    public BoardView createBoardView() { return dataBinding.boardView; }
    @Override
    public BusinessControlView findControlView() { return dataBinding.controlView; }
    @Override
    public ExplainBoardView createExplainBoard() { return dataBinding.inputView; }
    @Override
    public ExerciseEntity.ExerciseBean getExercise() { return exercise; }
    @Override
    public LottieAnimationView createExplainAnimation() { return dataBinding.lottieView; }
    @Override
    public LinearLayout createExplainLayout() { return dataBinding.buttonLayout; }
    @Override
    public AppCompatTextView findExerciseTitle() { return dataBinding.titleText; }
    @Override
    public AppCompatImageView findAudioButton() { return dataBinding.toolImage1; }
    @Override
    public AppCompatImageView findHintMarkView() { return dataBinding.toolImage2; }
    @Override
    public AppCompatTextView findHintButton() { return dataBinding.hintText; }
    @Override
    public AppCompatTextView findAnswerButton() { return dataBinding.answerText; }
    @Override
    public AppCompatTextView findTitleView() { return dataBinding.nameText; }
    @Override
    public RecyclerView findSelectorList() { return dataBinding.listView; }
    @Override
    public ClickScaleImageView findExplainButton() { return dataBinding.zoomInImage; }
    @Override
    public AppCompatTextView findTrialButton() { return dataBinding.countText; }

    @Override
    public void resetAnswerState() {
        super.resetAnswerState();
        dataBinding.hintText.setSelected(false);
        dataBinding.countText.setSelected(false);
    }
}
