/*
 * Runs one board exercise screen: the view model delivers an exercise, loadExercise sets the
 * attempt count and the think and answer countdowns, and timerHandler ticks once a second, first
 * through think time, then answer time, until a timeout result is shown. When onAnswerResult
 * reports a wrong answer and attempts remain, the same exercise restarts after two seconds;
 * otherwise the elapsed answer time is submitted. Showing an explanation saves and swaps out the
 * exercise controls and pauses any running countdown, and stopExplain restores both. The
 * explanation button can request an explanation, load one for viewing, or open a membership flow
 * whose result rebinds the button.
 */
package com.selsato.kids.main.wisdom.exercise.v;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.selsato.kids.R;
import com.selsato.kids.databinding.ActivityDoExerciseBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.vip.v.VipActivity;
import com.selsato.kids.main.wisdom.BaseExerciseActivity;
import com.selsato.kids.main.wisdom.WisdomDataManager;
import com.selsato.kids.main.wisdom.exercise.m.ExplanationEntity;
import com.selsato.kids.main.wisdom.exercise.m.ExplanationRemainEntity;
import com.selsato.kids.main.wisdom.exercise.vm.ExerciseViewModel;
import com.selsato.kids.main.wisdom.homework.m.ExerciseEntity;
import com.selsato.kids.main.wisdom.index.m.ExerciseConfigEntity;
import com.selsato.kids.main.wisdom.index.v.WisdomSettingDialog;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.BusinessControlView;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.board.boardview.BoardView;
import com.selsato.kids.view.board.boardview.ExplainBoardView;
import com.selsato.kids.view.board.stone.Stone;
import com.selsato.kids.view.board.stone.StoneCoord;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.view.dialog.TitleInformDialog;
import com.srwing.b_applib.launch.GetGxyLauncher;

import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 智慧课堂-做练习
 */
public class ExerciseActivity extends BaseExerciseActivity<ActivityDoExerciseBinding, ExerciseViewModel> {
    /**
     * Status texts that timerHandler fills with remainingAnswers and, for the first two, a time
     * formatted by WisdomDataManager.formatDuration.
     */
    private static final String MSG_COUNT_THINK_TIME_ANSWER_COUNT = "剩余%d次答题机会\n剩余思考时间：%s";
    private static final String MSG_COUNT_ANSWER_TIME_ANSWER_COUNT = "剩余%d次答题机会\n剩余作答时间：%s";
    private static final String MSG_COUNT_UNLIMITED_TIME = "剩余%d次答题机会\n作答时间不限";

    /**
     * The exercise on screen, set in onExerciseLoaded; onAnswerResult, the explain callbacks and
     * onExplanationRemainLoaded skip their work while it is null.
     */
    public ExerciseEntity.ExerciseBean currentExercise;
    /**
     * Built in initViewData; it opens VipActivity and hands its result to onVipResult.
     */
    public GetGxyLauncher launcher;

    /**
     * Answer seconds left, counted down by timerHandler; -1 means unlimited, and 0 after think
     * time ends means time is up.
     */
    public int answerTimeLeft = 0;

    /**
     * Attempts left including the current one; set in loadExercise and checked in onAnswerResult
     * to decide between a restart and a submit.
     */
    public int remainingAnswers = 1;

    /**
     * Each MSG_COUNT_TIME tick shows the current count, decrements it and reposts itself one
     * second later, so there must be only one pending tick at a time; MSG_AUTO_START replays the
     * current exercise as a retry.
     */
    @SuppressLint("HandlerLeak")
    public final Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_COUNT_TIME) {
                // Think time runs first, and answer time does not move until it reaches 0;
                // thinkTime -1 is not above 0, so unlimited think time goes straight to answer
                // time. With thinkTime 3 and answerTimeLeft 10, three think ticks, then ten answer
                // ticks, and the next tick times out.
                if (thinkTime > 0) {
                    dataBinding.statusText.setText(String.format(Locale.CHINA,MSG_COUNT_THINK_TIME_ANSWER_COUNT, remainingAnswers, WisdomDataManager.formatDuration(thinkTime)));
                    thinkTime--;
                    timerHandler.sendEmptyMessageDelayed(MSG_COUNT_TIME, 1000);
                } else if (answerTimeLeft > 0) {
                    dataBinding.statusText.setText(String.format(Locale.CHINA,MSG_COUNT_ANSWER_TIME_ANSWER_COUNT, remainingAnswers, WisdomDataManager.formatDuration(answerTimeLeft)));
                    answerTimeLeft--;
                    timerHandler.sendEmptyMessageDelayed(MSG_COUNT_TIME, 1000);
                } else if (answerTimeLeft == -1) {
                    answerStartTime = SystemClock.elapsedRealtime();
                    dataBinding.statusText.setText(String.format(Locale.CHINA,MSG_COUNT_UNLIMITED_TIME, remainingAnswers));
                } else {
                    // Answer time has run out; typeWrong true makes showResultDialog show the
                    // timeout text.
                    showResultDialog(false, true);
                }

            } else if (msg.what == MSG_AUTO_START) {
                Log.d("ExerciseActivity-TAG", "handler msg auto start");
                resetAnswerState();
                clearBoardState();
                loadExercise(currentExercise, false);
            }
        }
    };

    public boolean pauseTimerPending = false;

    /**
     * On phones the layout is left as inflated; on tablets the board container fills the width and
     * its height comes from a 16:9 ratio, and the side panel gets a 47dp end margin.
     */
    @Override
    public void initData() {
        // 仅在平板上调整棋盘区域的布局
        if (!DeviceUtils.isPad(this)) {
            return;
        }
        dataBinding.headerImage.setImageResource(R.mipmap.ic_tg_kids_exercise_header_new);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataBinding.boardContainer.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // A height of 0 lets ConstraintLayout derive the height from dimensionRatio, where the
        // "h," prefix makes height the computed side.
        params.height = 0;
        params.dimensionRatio = "h,16:9";
        dataBinding.boardContainer.setLayoutParams(params);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.sidePanel.getLayoutParams();
        layoutParams.setMarginEnd(AutoSizeUtils.dp2px(this, 47));
        dataBinding.sidePanel.setLayoutParams(layoutParams);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initViewData() {
        super.initViewData();
        launcher = new GetGxyLauncher(this);

        // The handlers go by names that differ from their buttons: back finishes the activity,
        // setting opens the coordinate dialog, answer toggle and retry open the exercise settings
        // dialog, refresh loads the exercise again and the hint mark plays a pending stone.
        dataBinding.backButton.setOnClickListener(this::onAudioClick);
        dataBinding.settingButton.setOnClickListener(this::onHintClick);
        dataBinding.answerToggleButton.setOnClickListener(this::onAnswerToggleClick);
        dataBinding.retryButton.setOnClickListener(this::onRetryClick);
        dataBinding.refreshButton.setOnClickListener(this::onExplainClick);
        dataBinding.hintMarkView.setOnClickListener(this::onStopExplainClick);

        viewModel.getRequestExplanationLiveData().observe(this, this::showSubmitSuccessDialog);
        dataBinding.explainBtnView.setOnExplainBtnListener(new ExplainBtnView.ExplainBtnListener() {
            @Override
            public void onRequestExplain() {
                if (currentExercise != null) {
                    viewModel.requestExplanation(currentExercise.exerciseId);
                }
            }

            @Override
            public void onWatchExplain() {
                // The progress dialog shown here is hidden in onExplanationLoaded once the view
                // model answers.
                ProgressDialog.show(ExerciseActivity.this);
                viewModel.loadExplanation(currentExercise.exerciseId);
            }

            @Override
            public void onPurchaseExplain() {
                ExerciseVipGuideDialog dialog = new ExerciseVipGuideDialog();
                dialog.setConfirmListener(() -> launchVipActivity());
                dialog.showAllowingStateLoss(getSupportFragmentManager(), "ExerciseVipGuideDialog");
            }

            private void launchVipActivity() {
                launcher.launch(ExerciseActivity.this, VipActivity.class, null, this::onVipResult);
            }

            private void onVipResult(ActivityResult result) {
                // Only this exact result code, together with a vipFlag already set in the stored
                // user info and both cached objects present, rebinds the button; the cached remain
                // entity is marked vipFlag true so the bind sees the new state.
                if (result != null && result.getResultCode() == 20240001){
                    //vip开通成功，主动刷新讲解视频权限
                    if (InfoManager.getInstance().getUserInformation().vipFlag
                            && explanationRemain != null && currentExercise != null){
                        explanationRemain.data.vipFlag = true;
                        dataBinding.explainBtnView.bind(explanationRemain,currentExercise.explanationStatus,currentExercise.exerciseLevelName);
                    }
                }
            }
        });

        // Observers are registered before loadDoExercise starts the first request.
        viewModel.getExplanationLiveData().observe(this, this::onExplanationLoaded);
        viewModel.getExplanationRemainLiveData().observe(this, this::onExplanationRemainLoaded);
        viewModel.getExerciseLiveData().observe(this, this::onExerciseLoaded);

        viewModel.loadDoExercise();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending ticks and restarts are dropped so neither touches the views after the activity
        // is destroyed.
        timerHandler.removeMessages(MSG_COUNT_TIME);
        timerHandler.removeMessages(MSG_AUTO_START);
    }

    @Override
    public void showExplanation(List<ExplanationEntity.DataBean> data) {
        super.showExplanation(data);
        // The same view array, in the same order, is passed to restoreViewVisibility in
        // stopExplain, so the two lists must be kept in step.
        View[] mViewArray = {dataBinding.explainButton, dataBinding.hintMarkView, dataBinding.selectorList,
                dataBinding.statusText, dataBinding.refreshButton, dataBinding.trialButton,
                dataBinding.hintButton, dataBinding.answerButton, dataBinding.titleView,
                dataBinding.controlView, dataBinding.explainBtnView};
        saveViewVisibility(mViewArray);
        dataBinding.explainLayout.setVisibility(View.VISIBLE);
        //暂停计时
        if (timerHandler.hasMessages(MSG_COUNT_TIME)) {
            pauseTimerPending = true;
            timerHandler.removeMessages(MSG_COUNT_TIME);
        } else {
            pauseTimerPending = false;
        }
    }

    @Override
    public void stopExplain() {
        super.stopExplain();
        View[] mViewArray = {dataBinding.explainButton, dataBinding.hintMarkView,
                dataBinding.selectorList, dataBinding.statusText, dataBinding.refreshButton,
                dataBinding.trialButton, dataBinding.hintButton, dataBinding.answerButton,
                dataBinding.titleView, dataBinding.controlView, dataBinding.explainBtnView};
        restoreViewVisibility(mViewArray);
        dataBinding.explainLayout.setVisibility(View.GONE);
        // The removed tick had not yet been handled, so sending one at once shows the next value
        // without losing a count.
        if (pauseTimerPending) {
            //恢复计时
            timerHandler.sendEmptyMessage(MSG_COUNT_TIME);
            pauseTimerPending = false;
        }
    }

    @Override
    public void onAnswerResult(boolean correct, String history) {
        if (currentExercise == null) {
            return;
        }
        currentExercise.correct = correct;
        // 回答完毕，移除所有未执行的消息，包括计时和自动启动
        timerHandler.removeMessages(MSG_COUNT_TIME);
        timerHandler.removeMessages(MSG_AUTO_START);
        if (!currentExercise.correct) {
            // 答错且还有作答次数，延迟重新开始本题
            if (remainingAnswers > 1) {
                timerHandler.sendEmptyMessageDelayed(MSG_AUTO_START, 2000);
                return;
            }
        }

        ExerciseEntity.ExerciseBean exercise = currentExercise;
        // Elapsed milliseconds: answerTime 60000 with 45 seconds left gives 60000 - 45000 = 15000.
        // Think time is not included. Unlimited answer time is measured from when it started.
        int elapsed = answerTimeLeft == -1
                ? (thinkTime > 0 ? 0 : (int) (SystemClock.elapsedRealtime() - answerStartTime))
                : exercise.answerTime - answerTimeLeft * 1000;
        viewModel.submitAnswer(exercise.exerciseId, exercise.collectionId, elapsed, correct, history);
        // The explanation button is enabled only once the answer is final and submitted.
        dataBinding.explainBtnView.setExplainEnable(true);
    }

    @Override
    public void showResultDialog(boolean correct, boolean typeWrong) {
        // typeWrong is true only from the timeout branch of timerHandler, so it picks the timeout
        // text over the wrong-answer text.
        super.showResultDialog(correct, typeWrong);
        if (correct) {
            dataBinding.statusText.setText("本题回答正确\n");
        } else {
            Log.d("ExerciseActivity-TAG", "exerciseFinish: answerCount: " + remainingAnswers);
            if (typeWrong) {
                dataBinding.statusText.setText("作答超时\n");
            } else {
                dataBinding.statusText.setText("本题回答错误\n");
            }
        }
    }

    @Override
    public BoardView createBoardView() {
        return dataBinding.boardView;
    }

    @Override
    public LinearLayout createExplainLayout() {
        return dataBinding.explainLayout;
    }

    @Override
    public LottieAnimationView createExplainAnimation() {
        return dataBinding.explainAnimation;
    }

    @Override
    public AppCompatImageView findHintMarkView() {
        return dataBinding.hintMarkView;
    }

    @Override
    public AppCompatImageView findAudioButton() {
        return dataBinding.audioButton;
    }

    @Override
    public AppCompatTextView findHintButton() {
        return dataBinding.hintButton;
    }

    @Override
    public RecyclerView findSelectorList() {
        return dataBinding.selectorList;
    }

    @Override
    public ClickScaleImageView findExplainButton() {
        return dataBinding.explainButton;
    }

    @Override
    public AppCompatTextView findAnswerButton() {
        return dataBinding.answerButton;
    }

    @Override
    public AppCompatTextView findTitleView() {
        return dataBinding.titleView;
    }

    @Override
    public AppCompatTextView findExerciseTitle() {
        return dataBinding.infoView;
    }

    @Override
    public ExplainBoardView createExplainBoard() {
        return dataBinding.explainBoardView;
    }

    @Override
    public ExerciseEntity.ExerciseBean getExercise() {
        return currentExercise;
    }

    @Override
    public BusinessControlView findControlView() {
        return dataBinding.controlView;
    }

    @Override
    public AppCompatTextView findTrialButton() {
        return dataBinding.trialButton;
    }

    @Override
    public void resetAnswerState() {
        super.resetAnswerState();
        dataBinding.hintButton.setSelected(false);
        dataBinding.trialButton.setSelected(false);
    }

    @Override
    public void loadExercise(ExerciseEntity.ExerciseBean exercise, boolean load) {
        // load is true for an exercise fresh from the view model and false for a retry from
        // MSG_AUTO_START.
        super.loadExercise(exercise, load);
        dataBinding.levelNameText.setText(exercise.exerciseLevelName);

        // 首先默认可回答次数和服务器计数一致
        // 然后回答完毕后减一(实际已经回答), 减一后小于1则刷新可回答次数为服务器配置次数
        if (load) {
            // With answerCount 2: a load gives 2, a retry gives 1, and a second retry drops it to
            // 0, which is below 1, so it is reset to 2.
            remainingAnswers = exercise.answerCount;
        } else {
            remainingAnswers--;
            if (remainingAnswers < 1) {
                remainingAnswers = exercise.answerCount;
            }
        }
        // 第一次加载题目，更新思考时间 -1表示不限时
        if (load) {
            int thinkTime = exercise.thinkTime;
            // Server values are in milliseconds and the countdown is in whole seconds, so 1500
            // becomes 1; -1 stays as the unlimited marker.
            this.thinkTime = thinkTime == -1 ? -1 : thinkTime / 1000;
        }
        // 作答时间 -1表示不限时
        this.answerTimeLeft = exercise.answerTime == -1 ? -1 : exercise.answerTime / 1000;
        answerStartTime = SystemClock.elapsedRealtime();
        // Clearing first keeps a reload from leaving two tick chains, which would make the
        // countdown run twice as fast.
        timerHandler.removeMessages(MSG_COUNT_TIME);
        timerHandler.sendEmptyMessage(MSG_COUNT_TIME);
    }

    @Override
    public void setExeStatus(WisdomDataManager.ExeStatus exeStatus) {
        super.setExeStatus(exeStatus);
        // START shows the hint button and hides the answer button and the result layout; FINISH
        // swaps them, and the result layout shows only when exerciseType is "0".
        switch (exeStatus) {
            case START:
                dataBinding.hintButton.setVisibility(View.VISIBLE); // 显示提示按钮
                dataBinding.answerButton.setVisibility(View.GONE); // 隐藏答案按钮
                // 隐藏对错提示布局
                dataBinding.controlView.setVisibility(View.GONE);
                break;
            case FINISH:
                dataBinding.hintButton.setVisibility(View.GONE);  // 隐藏提示按钮
                dataBinding.answerButton.setVisibility(View.VISIBLE);
                // 显示对错提示布局
                if (exerciseType.equals("0")) {
                    dataBinding.controlView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    private void onRetryClick(View view) {
        VoiceUtil.setSoundSource(this, R.raw.sfx_tile_tap);
        showWisdomSettingDialog();
    }

    private void onAnswerToggleClick(View view) {
        VoiceUtil.setSoundSource(this, R.raw.sfx_tile_tap);
        showWisdomSettingDialog();
    }

    private void onStopExplainClick(View view) {
        // Only when the board holds a pending stone: the board state is cleared and that stone's
        // position is replayed as an opponent move through its coordinate string.
        Stone stone = boardOps.getPendingStone();
        if (stone != null) {
            clearBoardState();
            StoneCoord coord = stone.stoneCoord;
            playOpponentMove(boardOps.getCoordString(coord.x, coord.y));
        }
    }

    /**
     * After resetAll the exercise is requested again, and onExerciseLoaded then calls loadExercise
     * with load true, which resets attempts and both countdowns.
     */
    private void onExplainClick(View view) {
        VoiceUtil.setSoundSource(this, R.raw.sfx_tile_tap);
        resetAll();
        viewModel.loadDoExercise();

    }

    private void onHintClick(View view) {
        VoiceUtil.setSoundSource(this, R.raw.sfx_tile_tap);
        ExerciseSettingDialog dialog = new ExerciseSettingDialog();
        // The callback reads showCoordinate from InfoManager, so the dialog has to store the
        // setting before it calls back.
        dialog.setOnCoordinateStateChangedListener(this::updateCoordinateVisibility);
        dialog.showAllowingStateLoss(getSupportFragmentManager(), "ExerciseSettingDialog");

    }

    private void onAudioClick(View view) {
        VoiceUtil.setSoundSource(this, R.raw.sfx_tile_tap);
        finish();
    }
    private void updateCoordinateVisibility() {
        boolean flag = InfoManager.getInstance().getSettingInfo().showCoordinate;
        boardOps.setCoordLabelVisible(dataBinding.boardView, flag);
    }


    // 加载好做答题目
    private void onExerciseLoaded(ExerciseEntity.ExerciseBean exercise) {
        // currentExercise is set before the remain request so onExplanationRemainLoaded can bind
        // against it; the progress dialog shown here is hidden there.
        dataBinding.boardContainer.setVisibility(View.VISIBLE);
        currentExercise = exercise;
        ProgressDialog.show(this);
        viewModel.loadExplanationRemain();
        loadExercise(exercise, true);
    }

    private void onExplanationRemainLoaded(ExplanationRemainEntity explanationRemain) {
        ProgressDialog.hide();
        if (explanationRemain != null) {
            this.explanationRemain = explanationRemain;
            if (currentExercise != null) {
                dataBinding.explainBtnView.bind(explanationRemain, currentExercise.explanationStatus, currentExercise.exerciseLevelName);
                // While the explanation board is visible the enabled state is left alone, so an
                // explanation on screen is not interrupted.
                if (dataBinding.explainBoardView.getVisibility() != View.VISIBLE) {
                    dataBinding.explainBtnView.setExplainEnable(currentExercise.explainFlag);
                }
            }
        }
    }

    private void onExplanationLoaded(ExplanationEntity explanation) {
        ProgressDialog.hide();
        // A null or empty explanation only hides the progress dialog and shows nothing.
        if (explanation != null && explanation.data != null && !explanation.data.isEmpty()) {
            showExplanation(explanation.data);

            // 非vip时刷新讲解剩余信息
            if (explanationRemain == null || !explanationRemain.data.vipFlag) {
                viewModel.loadExplanationRemain();
            }
        }
    }

    private void onExerciseConfigChanged(ExerciseConfigEntity.ExerciseConfigBean config) {
        // Any confirmed change reloads the exercise, which goes through onExerciseLoaded with
        // fresh attempts and countdowns.
        viewModel.loadDoExercise();
    }

    public final void showWisdomSettingDialog() {
        WisdomSettingDialog dialog = new WisdomSettingDialog();
        dialog.setOnConfirmListener(this::onExerciseConfigChanged);
        dialog.setSettingType(WisdomSettingDialog.SettingType.Exercise).showAllowingStateLoss(getSupportFragmentManager(), "WisdomSettingDialog");
    }

    private void showSubmitSuccessDialog(StringEntity stringEntity) {
        // A null result from the explanation request shows no dialog.
        if (stringEntity != null) {
            new TitleInformDialog()
                    .setHideCancel(true)
                    .setMessage("你的申请已提交，会尽快有老师为你讲解，记得回来查看哟！")
                    .showAllowingStateLoss(getSupportFragmentManager(), "TitleInformDialog");
        }
    }
}
