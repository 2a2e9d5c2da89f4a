/*
 * Runs a timed board-exercise screen that pages through exercise lists and handles requests for a
 * teacher's explanation. initViewData reads the stored list and start index, loads the chosen
 * exercise and binds the view-model observers. Each loadExercise resets the attempt counters and
 * restarts the per-second timerHandler countdown: think time runs first, then answer time, and the
 * countdown ends either in a timeout result or in an untimed answer phase. onAnswerResult either
 * schedules an automatic retry of the same exercise or submits the result with the time used.
 * Previous and next navigation move position within exerciseList; at either end they request the
 * neighbouring page and finish the move in the matching observer.
 */
package com.selsato.kids.main.wisdom.train.v;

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
import com.blankj.utilcode.util.CollectionUtils;
import com.selsato.b_applib.mmkv.MmkvPlugin;
import com.selsato.kids.databinding.ActivityTrainExerciseBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.vip.v.VipActivity;
import com.selsato.kids.main.wisdom.BaseExerciseActivity;
import com.selsato.kids.main.wisdom.WisdomDataManager;
import com.selsato.kids.main.wisdom.exercise.m.ExplanationEntity;
import com.selsato.kids.main.wisdom.exercise.m.ExplanationRemainEntity;
import com.selsato.kids.main.wisdom.exercise.v.ExerciseSettingDialog;
import com.selsato.kids.main.wisdom.exercise.v.ExerciseVipGuideDialog;
import com.selsato.kids.main.wisdom.exercise.v.ExplainBtnView;
import com.selsato.kids.main.wisdom.homework.m.ExerciseEntity;
import com.selsato.kids.main.wisdom.index.m.ExerciseConfigEntity;
import com.selsato.kids.main.wisdom.index.v.WisdomSettingDialog;
import com.selsato.kids.main.wisdom.train.vm.TrainViewModel;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.BusinessControlView;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.board.boardview.BoardView;
import com.selsato.kids.view.board.boardview.ExplainBoardView;
import com.selsato.kids.view.board.stone.Stone;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.view.dialog.TitleInformDialog;
import com.srwing.b_applib.launch.GetGxyLauncher;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Supplies the base class with the views from the data binding for each hook it declares, and
 * keeps the paging, attempt and countdown state for the current exercise.
 */
public class TrainExerciseActivity extends BaseExerciseActivity<ActivityTrainExerciseBinding, TrainViewModel> {

    /**
     * Replaced as a whole by a new list whenever a neighbouring page loads, so position always
     * indexes the page currently held here.
     */
    private List<ExerciseEntity.ExerciseBean> exerciseList = new ArrayList<>(); // 题目列表

    private int categoryId;
    private int sortType;
    /**
     * Index of selectedExercise inside exerciseList, and pageIndex is the page that list came
     * from; the navigation methods and page observers must keep the three in step.
     */
    private int position;
    private int pageIndex;
    private String title;


    /**
     * The exercise being answered; it is one of the objects in exerciseList, so changes made by
     * applyExerciseConfig reach it too.
     */
    private ExerciseEntity.ExerciseBean selectedExercise;


    // ====== 计时相关变量 ======
    private int answerSecondsLeft = 0;          // 答题剩余时间（秒）
    /**
     * Counts down on each automatic retry and wraps back to answerCount; with answerCount 3 it
     * goes 3, 2, 1, and a wrong answer at 1 is submitted instead of retried.
     */
    private int answerCountLeft = 1;            // 剩余答题次数
    /**
     * Created in initViewData and used to open the VIP page and receive its result.
     */
    private GetGxyLauncher gxyLauncher;


    /**
     * Message MSG_COUNT_TIME is the once-per-second tick and MSG_AUTO_START is the delayed retry
     * after a wrong answer. Each tick re-posts itself, so removing MSG_COUNT_TIME is the only way
     * to stop the countdown. Both messages are removed in onDestroy so that no pending message
     * still holds or calls into a finished activity.
     */
    @SuppressLint("HandlerLeak")
    private final Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_COUNT_TIME) { // 每秒一次
                // Think phase: thinkTime is shown before it is decremented, so a value of 3
                // displays 3, 2, 1 on three ticks, and the fourth tick moves on to the answer
                // phase. A thinkTime of -1 fails this test at once, so an unlimited think time
                // skips straight to answer time.
                if (thinkTime > 0) {
                    dataBinding.seventhText.setText(String.format(Locale.CHINA, "剩余%d次答题机会\n剩余思考时间：%s", answerCountLeft, WisdomDataManager.formatDuration(thinkTime)));
                    thinkTime--;
                    timerHandler.sendEmptyMessageDelayed(MSG_COUNT_TIME, 1000);
                } else {
                    // Answer phase, counting answerSecondsLeft down the same way, one second per
                    // re-posted tick.
                    if (answerSecondsLeft > 0) {
                        dataBinding.seventhText.setText(String.format(Locale.CHINA, "剩余%d次答题机会\n剩余作答时间：%s", answerCountLeft, WisdomDataManager.formatDuration(answerSecondsLeft)));
                        answerSecondsLeft--;
                        timerHandler.sendEmptyMessageDelayed(MSG_COUNT_TIME, 1000);
                    } else {
                        // -1 marks unlimited answer time: the start of answering is recorded for
                        // onAnswerResult and no tick is re-posted, so the countdown stops here.
                        if (answerSecondsLeft == -1) {
                            answerStartTime = SystemClock.elapsedRealtime();
                            dataBinding.seventhText.setText(String.format(Locale.CHINA, "剩余%d次答题机会\n作答时间不限", answerCountLeft));
                        } else {
                            // Reaching 0 means the answer time has run out, so the result dialog
                            // is shown and the countdown ends.
                            showResultDialog(false, true);
                        }
                    }
                }
            } else if (msg.what == MSG_AUTO_START) {
                // Fired two seconds after a wrong answer with attempts left; it reloads the same
                // exercise with resetCount false, which lowers answerCountLeft and restarts only
                // the answer time.
                Log.d("ExerciseActivity-TAG", "handler msg auto start");
                resetAnswerState();
                clearBoardState();
                loadExercise(selectedExercise, false);
            }
        }
    };


    @Override
    public void stopExplain() {
        super.stopExplain();
        // Restores the views recorded by saveViewVisibility in showExplanation; both calls take
        // the same view list, and a view added to one must be added to the other.
        restoreViewVisibility(
                dataBinding.firstClickImage,
                dataBinding.fourthImage,
                dataBinding.recyclerView,
                dataBinding.seventhText, dataBinding.eleventhText,
                dataBinding.tenthText, dataBinding.sixteenthText,
                dataBinding.fourteenthText,
                dataBinding.twelfthText, dataBinding.thirteenthText,
                dataBinding.businessControl,
                dataBinding.explainButton
        );
        dataBinding.linearLayout.setVisibility(View.GONE);
        // Set only when showExplanation stopped a running countdown, so a countdown that had
        // already ended is not restarted here.
        if (resumeTimerPending) {
            timerHandler.sendEmptyMessage(MSG_COUNT_TIME);
            resumeTimerPending = false;
        }
    }

    // ========================================================================================
    //  父类方法实现
    // ========================================================================================
    @Override
    public BoardView createBoardView() {
        // Each override hands the base class a bound view; the hint, answer and trial buttons are
        // twelfthText, fourteenthText and sixteenthText, the same views switched in setExeStatus
        // and resetAnswerState.
        return dataBinding.board;
    }

    @Override
    public ClickScaleImageView findExplainButton() {
        return dataBinding.firstClickImage;
    }

    @Override
    public AppCompatImageView findHintMarkView() {
        return dataBinding.fourthImage;
    }

    @Override
    public BusinessControlView findControlView() {
        return dataBinding.businessControl;
    }

    @Override
    public ExerciseEntity.ExerciseBean getExercise() {
        // Follows every navigation step, so callers always get the exercise currently on screen.
        return selectedExercise;
    }

    @Override
    public AppCompatTextView findExerciseTitle() {
        return dataBinding.sixthText;
    }

    @Override
    public ExplainBoardView createExplainBoard() {
        return dataBinding.explainBoard;
    }

    @Override
    public AppCompatImageView findAudioButton() {
        return dataBinding.seventhImage;
    }

    @Override
    public LinearLayout createExplainLayout() {
        return dataBinding.linearLayout;
    }

    @Override
    public LottieAnimationView createExplainAnimation() {
        return dataBinding.lottieAnimation;
    }

    @Override
    public RecyclerView findSelectorList() {
        return dataBinding.recyclerView;
    }

    @Override
    public AppCompatTextView findTitleView() {
        return dataBinding.thirteenthText;
    }

    @Override
    public AppCompatTextView findHintButton() {
        return dataBinding.twelfthText;
    }

    @Override
    public AppCompatTextView findAnswerButton() {
        return dataBinding.fourteenthText;
    }

    @Override
    public AppCompatTextView findTrialButton() {
        return dataBinding.sixteenthText;
    }

    // ========================================================================================
    //  初始化入口
    // ========================================================================================
    @Override
    public void initData() {
        // Phones keep the layout from XML; only tablets change the icon and the bottom layout
        // shape below.
        if (!DeviceUtils.isPad(this)) // 非平板直接返回
            return;

        // 平板样式：更换按钮图标
        dataBinding.firstImage.setImageResource(2131689950);
        // 平板特有布局：设置 16:9 比例
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataBinding.bottomLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT; // 让高度由宽度比例决定
        // Height is computed from width at 16:9, so a bottom layout 1600 pixels wide becomes 900
        // pixels high.
        params.dimensionRatio = "h,16:9";
        dataBinding.bottomLayout.setLayoutParams(params);
    }

    @Override
    public void initViewData() {
        super.initViewData();
        // Set up here, before any click handler can open the VIP page.
        gxyLauncher = new GetGxyLauncher(this);
        categoryId = getIntent().getIntExtra("categoryId", 0);
        sortType = getIntent().getIntExtra("sortType", 0);
        position = getIntent().getIntExtra("index", 0);
        pageIndex = getIntent().getIntExtra("page", 0);
        title = getIntent().getStringExtra("title");

        // Reads the list stored under "DATA_LIST"; the "index" extra chooses the starting exercise
        // in it, and "page" is the page index that later paging counts from.
        exerciseList = MmkvPlugin.readList("DATA_LIST", ExerciseEntity.ExerciseBean.class);
        selectedExercise = exerciseList.get(position);

        // 初始化界面、状态、题目加载
        dataBinding.sixthImage.setOnClickListener(this::onAudioClick); // 题目设置
        dataBinding.eighthText.setOnClickListener(this::onReviewClick); // 题目设置
        // Going by the handlers, secondClickImage closes the screen and thirdClickImage opens the
        // board settings dialog.
        dataBinding.secondClickImage.setOnClickListener(this::onHintClick); // 关闭页面
        dataBinding.thirdClickImage.setOnClickListener(this::onRetryClick); // 棋盘设置
        // eleventhText steps to the previous exercise through onExplainClick, while sixthImage and
        // eighthText both open the settings dialog.
        dataBinding.eleventhText.setOnClickListener(this::onExplainClick); // 上一道题

        // Completes backward paging started by onExplainClick.
        viewModel.getOtherDetailExerciseLive().observe(this, this::onExerciseListLoaded);

        dataBinding.tenthText.setOnClickListener(this::onNextClick); // 下一道题
        // Completes forward paging started by onNextClick.
        viewModel.getDetailExerciseLive().observe(this, this::onNextPageLoaded);

        dataBinding.fourthImage.setOnClickListener(this::onBoardStoneClick); // 点击标记不知道选的是哪儿一手

        // Loads with resetCount true so attempts and think time start from the exercise's own
        // values; this also requests the remaining-explanation data, which onExplainRemainLoaded
        // receives once bindObservers has registered it, since LiveData delivers its latest value
        // to a newly added observer.
        loadExercise(selectedExercise, true);
        refreshButtons();
        bindObservers();
    }

    public final void bindObservers() {
        // 提交讲解申请之后的结果
        viewModel.getExplanationResultLive().observe(this, entity -> showSubmitSuccessDialog(entity));

        // The explain button raises one of three callbacks: request a teacher's explanation, watch
        // an existing one, or go to the VIP purchase flow.
        dataBinding.explainButton.setOnExplainBtnListener(new ExplainBtnView.ExplainBtnListener() {

            @Override
            public void onRequestExplain() {
                if (selectedExercise != null) {
                    viewModel.requestExplanation(selectedExercise.exerciseId);
                }
            }

            @Override
            public void onWatchExplain() {
                // The progress dialog shown here is hidden in onExplanationLoaded when the data
                // arrives.
                ProgressDialog.show(TrainExerciseActivity.this);
                viewModel.loadExplanation(selectedExercise.exerciseId);
            }

            @Override
            public void onPurchaseExplain() {
                ExerciseVipGuideDialog dialog = new ExerciseVipGuideDialog();
                dialog.setConfirmListener(this::launchVipPage);
                dialog.showAllowingStateLoss(getSupportFragmentManager(), "ExerciseVipGuideDialog");
            }

            private void launchVipPage() {
                gxyLauncher.launch(TrainExerciseActivity.this, VipActivity.class, null, this::handleVipResult);
            }

            private void handleVipResult(ActivityResult result) {
                // Only a VIP page result with this exact code counts; the cached
                // remaining-explanation data is then marked VIP and the button is rebound, without
                // loading it again from the view model.
                if (result != null && result.getResultCode() == 20240001) {
                    boolean vip = InfoManager.getInstance().getUserInformation().vipFlag;
                    if (vip && explanationRemain != null && selectedExercise != null) {
                        explanationRemain.data.vipFlag = true;
                        dataBinding.explainButton.bind(explanationRemain, selectedExercise.explanationStatus, selectedExercise.exerciseLevelName);
                    }
                }
            }
        });


        // 观察讲解数据
        viewModel.getExplanationLive().observe(this, this::onExplanationLoaded);
        // 观察讲解次数
        viewModel.getExplanationRemainLive().observe(this, this::onExplainRemainLoaded);
    }

    private void onExplainRemainLoaded(ExplanationRemainEntity explanationRemain) {
        // Hides the progress dialog that loadExercise or the watch action showed, even when the
        // result is null.
        ProgressDialog.hide();
        if (explanationRemain != null) {
            this.explanationRemain = explanationRemain;
            if (selectedExercise != null) {
                dataBinding.explainButton.bind(explanationRemain, selectedExercise.explanationStatus, selectedExercise.exerciseLevelName);
                // While the explanation board is on screen the enabled state is left alone, so the
                // refresh that follows watching an explanation does not change the button.
                if (dataBinding.explainBoard.getVisibility() != View.VISIBLE) {
                    dataBinding.explainButton.setExplainEnable(selectedExercise.explainFlag);
                }
            }
        }
    }

    /**
     * 观察讲解数据结果
     */
    private void onExplanationLoaded(ExplanationEntity explanationEntity) {
        ProgressDialog.hide();
        if (explanationEntity != null) {
            List<ExplanationEntity.DataBean> explanationList = explanationEntity.data;
            if (explanationList != null && !explanationList.isEmpty()) {
                showExplanation(explanationEntity.data);
                // With no cached count, or a non-VIP count, the remaining data is fetched again
                // and comes back through onExplainRemainLoaded.
                if (this.explanationRemain == null || !this.explanationRemain.data.vipFlag) {
                    viewModel.loadExplanationRemain(); // 非vip则重新读取次数
                }
            }
        }
    }

    /**
     * 展示已提交信息
     */
    private void showSubmitSuccessDialog(StringEntity entity) {
        // A null result shows nothing.
        if (entity != null) {
            new TitleInformDialog().setHideCancel(true).setMessage("你的申请已提交，会尽快有老师为你讲解，记得回来查看哟！").showAllowingStateLoss(getSupportFragmentManager(), "TitleInformDialog");
        }
    }

    // ========================================================================================
    //  答题状态切换
    // ========================================================================================
    @Override
    public void setExeStatus(WisdomDataManager.ExeStatus exeStatus) {
        super.setExeStatus(exeStatus);
        switch (exeStatus) {
            // While answering, the hint button and title show and the answer button and business
            // control are hidden.
            case START:
                dataBinding.twelfthText.setVisibility(View.VISIBLE);
                dataBinding.fourteenthText.setVisibility(View.GONE);
                dataBinding.thirteenthText.setVisibility(View.VISIBLE);
                dataBinding.businessControl.setVisibility(View.GONE);
                break;
            // After an answer the answer button replaces the hint button; the business control
            // appears only for exercise type "0".
            case FINISH:
                dataBinding.twelfthText.setVisibility(View.GONE);
                dataBinding.fourteenthText.setVisibility(View.VISIBLE);
                dataBinding.thirteenthText.setVisibility(View.VISIBLE);
                if (exerciseType.equals("0")) {
                    dataBinding.businessControl.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void resetAnswerState() {
        super.resetAnswerState();
        // Clears the selected state on the title, hint and trial views on top of the base reset.
        dataBinding.thirteenthText.setSelected(false);
        dataBinding.twelfthText.setSelected(false);
        dataBinding.sixteenthText.setSelected(false);
    }

    // ========================================================================================
    //  讲解动画显示/隐藏
    // ========================================================================================
    @Override
    public void showExplanation(List<ExplanationEntity.DataBean> explanation) {
        super.showExplanation(explanation); // 显示讲解动画
        saveViewVisibility(
                dataBinding.firstClickImage,
                dataBinding.fourthImage,
                dataBinding.recyclerView,
                dataBinding.seventhText, dataBinding.eleventhText,
                dataBinding.tenthText, dataBinding.sixteenthText,
                dataBinding.fourteenthText,
                dataBinding.twelfthText, dataBinding.thirteenthText,
                dataBinding.businessControl,
                dataBinding.explainButton
        );
        dataBinding.linearLayout.setVisibility(View.VISIBLE);
        // Pauses only if a tick is waiting; the removed tick is posted again in stopExplain.
        if (timerHandler.hasMessages(MSG_COUNT_TIME)) { // 暂停计时，讲解结束后恢复
            resumeTimerPending = true;
            timerHandler.removeMessages(MSG_COUNT_TIME);
        } else {
            resumeTimerPending = false;
        }
    }

    // ========================================================================================
    //  题目切换核心逻辑
    // ========================================================================================

    /**
     * 通用题目加载方法
     */
    @Override
    public void loadExercise(ExerciseEntity.ExerciseBean exercise, boolean resetCount) {
        // 更新剩余答题次数
        if (resetCount) {
            // A new exercise starts with its full attempt count, and a retry uses up one attempt,
            // wrapping to the full count if it would drop below 1.
            answerCountLeft = exercise.answerCount;
        } else {
            answerCountLeft--;
            if (answerCountLeft < 1) {
                answerCountLeft = exercise.answerCount;
            }
        }
        // 思考时间：-1时表示不限时
        if (resetCount) {
            // Times arrive in milliseconds and are kept as seconds, so 30000 becomes 30 ticks,
            // while -1 stays -1. On a retry thinkTime is not reset and keeps its current value.
            thinkTime = exercise.thinkTime == -1 ? exercise.thinkTime : exercise.thinkTime / 1000;
            ProgressDialog.show(this);
            // Shows a progress dialog that onExplainRemainLoaded hides.
            viewModel.loadExplanationRemain();
        }
        // Answer time restarts on every load, retries included; answerStartTime is cleared until
        // an unlimited answer phase begins.
        answerSecondsLeft = exercise.answerTime == -1 ? exercise.answerTime : exercise.answerTime / 1000;
        answerStartTime = 0L;
        // Removing first keeps a single tick chain; two chains would each re-post themselves and
        // the clock would count twice per second.
        timerHandler.removeMessages(MSG_COUNT_TIME);
        timerHandler.sendEmptyMessage(MSG_COUNT_TIME);

        dataBinding.levelView.setText(exercise.exerciseLevelName);
        // Header text joins the title extra and exercise number, for example the title followed by
        // 第5题 for exercise 5.
        dataBinding.fifteenthText.setText(String.format(Locale.CHINA, "%s 第%d题", title, exercise.exerciseNo));
        // 调用父类的通用加载方法
        super.loadExercise(exercise, resetCount);
    }

    // ========================================================================================
    //  上一道题
    // ========================================================================================
    private void onExplainClick(View v) {
        // Despite its name, this handler moves to the previous exercise after clearing the board
        // and answer state.
        VoiceUtil.setSoundSource(this, 2131820556);
        // 清理当前状态
        clearBoardState();
        resetAnswerState();
        resetAll();

        position--;

        Log.v("NotebookExercise", " deal -- 1  pos:" + position + " pageIndex:" + pageIndex);

        // --- 情况1：上一道题还在当前页 ---
        if (position >= 0 && position < exerciseList.size()) {
            // The previous exercise is on the current page, so it is loaded at once with fresh
            // counts.
            selectedExercise = exerciseList.get(position);
            loadExercise(selectedExercise, true);
            refreshButtons();
        }
        // --- 情况2：已经是当前页第一题，尝试翻页加载前一页 ---
        else if (position < 0) {
            // onExerciseListLoaded moves position to the last item of the loaded previous page.
            position = exerciseList.size() - 1; // 设置前一页的最后一题
            pageIndex--; // 准备加载前一页
            // Already on the first page: position and page go back to 0 and the exercise still in
            // selectedExercise is reloaded, so the screen stays where it was.
            if (pageIndex < 0) {
                pageIndex = 0; // 容错处理
                position = 0;
                GxyToastUtils.showToast("已经到第一页");
                Log.v("NotebookExercise", " deal -- 2 return; pos" + position + " pageIndex:" + pageIndex);
                loadExercise(selectedExercise, true);
                refreshButtons();
                return;
            }
            // 加载前一页
            viewModel.loadTrainDetailList(categoryId, sortType, pageIndex, false);
        }
    }

    /**
     * 观察“上一页数据加载完成”的结果
     */
    private void onExerciseListLoaded(List<ExerciseEntity.ExerciseBean> result) {
        // An empty previous page undoes the step: pageIndex goes back up and position to 0, and
        // selectedExercise, which was never changed, is reloaded.
        if (CollectionUtils.isEmpty(result)) {
            // 前一页没有数据，回到当前页第一题
            position = 0;
            pageIndex++;
            Log.v("NotebookExercise", " deal -- 3 then ;  pos:" + position + " pageIndex:" + pageIndex);
            loadExercise(selectedExercise, true);
            refreshButtons();
        } else {
            Log.v("NotebookExercise", " deal -- 4 final ;  pos:" + position + " pageIndex:" + pageIndex);
            // 前一页数据已加载，定位到该页最后一题
            exerciseList = new ArrayList<>();
            exerciseList.addAll(result);
            // Moves to the last exercise of the loaded page, for example index 19 of a page of 20.
            position = exerciseList.size() - 1;
            selectedExercise = exerciseList.get(position);
            loadExercise(selectedExercise, true);
            refreshButtons();
        }
    }

    // ========================================================================================
    //  下一道题
    // ========================================================================================
    private void onNextClick(View v) {
        VoiceUtil.setSoundSource(this, 2131820556);
        // 清理当前状态
        clearBoardState();
        resetAnswerState();
        resetAll();

        // Moves to the next exercise after clearing the board and answer state, the same cleanup
        // the previous-exercise handler uses.
        position++;

        Log.i("NotebookExercise", " deal ++ 1 pos:" + position + " pageIndex:" + pageIndex);
        // --- 情况1：下一题还在当前页 ---
        if (position >= 0 && position < exerciseList.size()) {
            selectedExercise = exerciseList.get(position);
            loadExercise(selectedExercise, true);
            refreshButtons();
        }
        // --- 情况2：已经是当前页最后一题，尝试翻页加载下一页 ---
        else if (position >= exerciseList.size()) {
            // position is set to 0 before the request, and onNextPageLoaded reads the first
            // exercise of the new page with it.
            position = 0; // 重置为下一页的第一题
            pageIndex++;  // 准备加载下一页

            // 触发下一页数据加载
            viewModel.loadTrainDetailList(categoryId, sortType, pageIndex, true);
        }
    }

    /**
     * 观察“下一页数据加载完成”的结果
     */
    private void onNextPageLoaded(List<ExerciseEntity.ExerciseBean> exercises) {
        // No next page: pageIndex is stepped back, position goes to the current page's last index,
        // and the exercise still in selectedExercise is reloaded.
        if (CollectionUtils.isEmpty(exercises)) {
            // 下一页没有数据了（已是最后一页），回退到当前页最后一题
            GxyToastUtils.showToast("没有更多的数据了");
            position = exerciseList.size() - 1;
            pageIndex--; // 回退页码
            Log.i("NotebookExercise", " deal ++ 2 then --;  pos:" + position + " pageIndex:" + pageIndex);
            loadExercise(selectedExercise, true);
            refreshButtons();
        } else {
            // 下一页数据已就绪，加载第一题
            Log.i("NotebookExercise", " deal ++ 3 final;  pos:" + position + " pageIndex:" + pageIndex);
            exerciseList = new ArrayList<>();
            exerciseList.addAll(exercises);
            // position is 0 here, as set by onNextClick before the request.
            selectedExercise = exerciseList.get(position);
            loadExercise(selectedExercise, true);
            refreshButtons();
        }
    }

    // ========================================================================================
    //  棋盘点拟点，提醒一手的时候
    // ========================================================================================
    private void onBoardStoneClick(View v) {
        // Does nothing unless the board has a pending stone; the stone is read first, then the
        // board state is cleared and its coordinates are passed as a board coordinate string to
        // playOpponentMove.
        Stone stone = boardOps.getPendingStone();
        if (stone != null) {
            clearBoardState();
            playOpponentMove(boardOps.getCoordString(stone.stoneCoord.x, stone.stoneCoord.y));
        }
    }

    // ========================================================================================
    //  题目设置
    // ========================================================================================
    private void onAudioClick(View v) {
        VoiceUtil.setSoundSource(this, 2131820556);
        // Both this handler and onReviewClick play a click sound and open the same settings
        // dialog.
        showWisdomSettingDialog();
    }

    private void onReviewClick(View v) {
        VoiceUtil.setSoundSource(this, 2131820556);
        showWisdomSettingDialog();
    }

    /**
     * 显示设置弹框
     */
    public final void showWisdomSettingDialog() {
        WisdomSettingDialog wisdomSettingDialog = new WisdomSettingDialog();
        wisdomSettingDialog.setOnConfirmListener(this::applyExerciseConfig);
        // Uses the special-training settings type; a confirmed choice arrives in
        // applyExerciseConfig.
        wisdomSettingDialog.setSettingType(WisdomSettingDialog.SettingType.SpecialTrain);
        wisdomSettingDialog.showAllowingStateLoss(getSupportFragmentManager(), "WisdomSettingDialog");
    }

    /**
     * 应用题目配置
     */
    private void applyExerciseConfig(ExerciseConfigEntity.ExerciseConfigBean configBean) {
        if (configBean != null) {
            // Writes the new settings into every exercise on the current page; the times and
            // attempt count take effect at the next loadExercise, since the running countdown was
            // computed earlier.
            for (ExerciseEntity.ExerciseBean exerciseBean : exerciseList) {
                exerciseBean.promptsCount = configBean.promptsCount;// 允许提示总次数
                exerciseBean.trialFlag = configBean.trialFlag;// 是否允许重试
                exerciseBean.thinkTime = configBean.thinkTime;// 允许思考时长
                exerciseBean.answerTime = configBean.answerTime;// 允许作答时长
                exerciseBean.answerCount = configBean.answerCount;// 允许作答次数
                exerciseBean.explainFlag = configBean.explainFlag;// 是否允许讲解
            }
            // Hint and trial buttons are updated only if they have not been used yet on this
            // exercise, so a hint already shown or a review in progress keeps its button state.
            if (!isPromptShown) {
                setButtonEnabled(dataBinding.twelfthText, selectedExercise.promptsCountEnable()); // 提示按钮

            }
            if (!isUserReview) {
                setButtonEnabled(dataBinding.sixteenthText, selectedExercise.trialFlag); // 重试按钮
            }
        }
    }

    // ========================================================================================
    //  关闭页面
    // ========================================================================================
    private void onHintClick(View v) {
        // This handler closes the screen.
        VoiceUtil.setSoundSource(this, 2131820556);
        finish();
    }

    // ========================================================================================
    //  棋盘设置
    // ========================================================================================
    private void onRetryClick(View v) {
        VoiceUtil.setSoundSource(this, 2131820556);
        ExerciseSettingDialog dialog = new ExerciseSettingDialog();
        // When the dialog reports a coordinate change, the board labels follow the saved
        // showCoordinate setting.
        dialog.setOnCoordinateStateChangedListener(TrainExerciseActivity.this::updateCoordinateVisibility);
        dialog.showAllowingStateLoss(getSupportFragmentManager(), "ExerciseSettingDialog");
    }

    /**
     * 更新板子坐标显示状态
     */
    private void updateCoordinateVisibility() {
        // Reads the setting each time, so the board always matches the stored value.
        boardOps.setCoordLabelVisible(dataBinding.board, InfoManager.getInstance().getSettingInfo().showCoordinate);
    }

    // ========================================================================================
    //  答题模块 — 答题成功 / 失败
    // ========================================================================================
    @Override
    public void onAnswerResult(boolean correct, String userError) {
        // 没有当前题目时直接返回
        if (selectedExercise == null) return;

        // Stored on the exercise itself, so it stays with the bean in exerciseList.
        selectedExercise.correct = correct;

        // Stops the countdown and any pending retry before deciding, so at most one outcome runs
        // per answer.
        timerHandler.removeMessages(MSG_COUNT_TIME);
        timerHandler.removeMessages(MSG_AUTO_START);
        // 答错且还有作答次数
        if (!selectedExercise.correct && answerCountLeft > 1) {
            // 2 秒后自动重新作答
            timerHandler.sendEmptyMessageDelayed(MSG_AUTO_START, 2 * 1000L);
        } else {
            // Time used is in milliseconds, computed as the configured time minus the seconds
            // left. With answerTime 60000 and 45 seconds left, 15000 is sent. With unlimited time
            // the time elapsed since the answer phase started is sent instead.
            viewModel.submitAnswer(selectedExercise.exerciseId, selectedExercise.collectionId,
                    answerSecondsLeft == -1
                            ? (int) (answerStartTime == 0L ? 0L : SystemClock.elapsedRealtime() - answerStartTime)
                            : selectedExercise.answerTime - (answerSecondsLeft * 1000), correct, userError);
            // After a final answer, timed out or not, explanation is enabled regardless of the
            // exercise's explainFlag.
            dataBinding.explainButton.setExplainEnable(true);
        }
    }

    /**
     * 销毁生命周期方法
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing both message types leaves no tick or retry queued to run against this destroyed
        // screen.
        timerHandler.removeMessages(MSG_COUNT_TIME);
        timerHandler.removeMessages(MSG_AUTO_START);
    }


    // 是否已暂停剩余时间
    private boolean resumeTimerPending = false;
}
