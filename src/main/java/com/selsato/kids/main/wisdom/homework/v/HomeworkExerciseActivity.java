/*
 * Runs a homework set of board exercises one at a time. The list, current index and title are
 * restored from MMKV storage, the selected exercise is loaded into the board inherited from
 * BaseExerciseActivity, and think and answer time are counted down by a Handler message that
 * re-posts itself. Answers arrive through onAnswerResult, which either schedules an automatic
 * retry while attempts remain or submits the result through HomeworkViewModel. The 10-column list
 * shows either one page of ten or the whole list, so selectedIndex, pageIndex and listExpanded
 * must be kept in step whenever the selection or mode changes. Explanation requests, playback and
 * VIP purchase come back through LiveData observers that rebind the explain button and pause or
 * resume the countdown.
 */
package com.selsato.kids.main.wisdom.homework.v;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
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
import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.b_applib.mmkv.MmkvPlugin;
import com.selsato.kids.R;
import com.selsato.kids.databinding.ActivityHomeworkExerciseBinding;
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
import com.selsato.kids.main.wisdom.homework.vm.HomeworkViewModel;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.BusinessControlView;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.board.boardview.BoardView;
import com.selsato.kids.view.board.boardview.ExplainBoardView;
import com.selsato.kids.view.board.stone.Stone;
import com.selsato.kids.view.board.stone.StoneCoord;
import com.selsato.kids.view.decoration.GridSpacingItemDecoration;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.view.dialog.TitleInformDialog;
import com.srwing.b_applib.launch.GetGxyLauncher;

import java.util.List;
import java.util.Locale;

/**
 * Exercise screen for a homework set. The list is shown in pages of 10, matching the 10-column
 * grid, so selectedIndex indexes exerciseList while adapter positions are relative to the page
 * unless listExpanded is true.
 */
public class HomeworkExerciseActivity extends BaseExerciseActivity<ActivityHomeworkExerciseBinding, HomeworkViewModel> {

    public int selectedIndex;// 当前选择的下标（总下标，非分页内下标）
    public int pageIndex;// 当前页码
    /**
     * Read once from MMKV in initViewData; the adapter is given either this whole list or subList
     * views of it, so adapter positions map back to it through pageIndex.
     */
    public List<ExerciseEntity.ExerciseBean> exerciseList;
    public ExerciseEntity.ExerciseBean selectedExercise;// 当前练习
    public HomeworkExerciseAdapter adapter;
    public boolean listExpanded = false;// 列表是否处于展开模式（true=显示全部）
    /**
     * Set to answerCount on a fresh load and decremented on each automatic retry; a value of 1 or
     * less ends the exercise in onAnswerResult.
     */
    public int answerCountLeft = 1;// 剩余作答次数
    public int answerTimeLeft = 0;// 剩余总作答时间（秒），-1=不限时
    /**
     * Created in initViewData and used to open VipActivity and receive its result in onVipResult.
     */
    public GetGxyLauncher launcher;
    public boolean pendingTimerRestart = false;// 讲解前计时器是否在跑，用于收起讲解后恢复
    /**
     * Message MSG_COUNT_TIME is a one-second countdown that re-posts itself, so only one should be
     * queued at a time; callers remove it before sending. Think time runs down first, then answer
     * time. An answer time of -1 stops the ticking and shows an unlimited text, and reaching 0
     * shows the timeout result. Message MSG_AUTO_START restarts the current exercise after a wrong
     * answer.
     */
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_COUNT_TIME) {// 思考/作答时间倒计时
                // Think time is shown before it is decremented, so a value of 3 displays 3, 2, 1,
                // and the fourth tick moves on to answer time.
                if (thinkTime > 0) {
                    dataBinding.statusText.setText(String.format(Locale.CHINA, "剩余%d次答题机会\n剩余思考时间：%s", answerCountLeft, WisdomDataManager.formatDuration(thinkTime)));
                    thinkTime--;
                    handler.sendEmptyMessageDelayed(MSG_COUNT_TIME, 1000);
                } else if (answerTimeLeft > 0) {
                    dataBinding.statusText.setText(String.format(Locale.CHINA, "剩余%d次答题机会\n剩余作答时间：%s", answerCountLeft, WisdomDataManager.formatDuration(answerTimeLeft)));
                    answerTimeLeft--;
                    handler.sendEmptyMessageDelayed(MSG_COUNT_TIME, 1000);
                } else if (answerTimeLeft == -1) {
                    // For unlimited time the start mark is reset when think time ends, so the
                    // elapsed time submitted later excludes thinking; no further tick is posted.
                    answerStartTime = SystemClock.elapsedRealtime();
                    dataBinding.statusText.setText(String.format(Locale.CHINA, "剩余%d次答题机会\n作答时间不限", answerCountLeft));
                } else {
                    // Reached only when answerTimeLeft is 0, which ends the countdown with a
                    // timeout result.
                    showResultDialog(false, true);
                }
            } else if (msg.what == MSG_AUTO_START) {// 自动重新开始本题
                Log.d("ExerciseActivity-TAG", "handler msg auto start");
                // Resets answer state, then the board, then reloads with resetCount false, which
                // uses up one attempt and leaves think time as it was.
                resetAnswerState();
                clearBoardState();
                loadExercise(selectedExercise, false);
            }
        }
    };

    /**
     * 随题讲解回调
     *
     * @param list 讲解列表
     */
    @Override
    public void showExplanation(List<ExplanationEntity.DataBean> list) {
        super.showExplanation(list);
        // Records each control's current visibility so stopExplain can put every one back as it
        // was, before the explanation layout is shown.
        saveViewVisibility(
                dataBinding.explainButton,
                dataBinding.hintMarkView,
                dataBinding.selectorList,
                dataBinding.statusText,
                dataBinding.nextButton,
                dataBinding.trialButton,
                dataBinding.hintButton,
                dataBinding.answerButton,
                dataBinding.titleView,
                dataBinding.controlView,
                dataBinding.explainBtnView);
        dataBinding.explainLayout.setVisibility(View.VISIBLE);
        // Pausing means removing the queued tick; the remaining think and answer seconds stay in
        // their fields, and pendingTimerRestart records whether a countdown was running.
        if (handler.hasMessages(MSG_COUNT_TIME)) {
            pendingTimerRestart = true;
            handler.removeMessages(MSG_COUNT_TIME);
        } else {
            pendingTimerRestart = false;
        }
    }

    /**
     * 停止随题讲解
     * <p>
     * 恢复讲解前的视图可见性，必要时重启答题计时器
     */
    @Override
    public void stopExplain() {
        super.stopExplain();
        restoreViewVisibility(
                dataBinding.explainButton,
                dataBinding.hintMarkView,
                dataBinding.selectorList,
                dataBinding.statusText,
                dataBinding.nextButton,
                dataBinding.trialButton,
                dataBinding.hintButton,
                dataBinding.answerButton,
                dataBinding.titleView,
                dataBinding.controlView,
                dataBinding.explainBtnView);
        dataBinding.explainLayout.setVisibility(View.GONE);
        // Only a countdown that was running before the explanation is resumed, with an immediate
        // tick starting from the saved remaining seconds.
        if (pendingTimerRestart) {
            handler.sendEmptyMessage(MSG_COUNT_TIME);
            pendingTimerRestart = false;
        }
    }

    /**
     * Adds the outcome text to the status line after the base dialog; a timeout is the false
     * result raised by the countdown handler.
     */
    @Override
    public void showResultDialog(boolean isAnswerTrue, boolean isTimeOut) {
        super.showResultDialog(isAnswerTrue, isTimeOut);
        if (isAnswerTrue) {
            dataBinding.statusText.setText("本题回答正确\n");
        } else {
            Log.d("ExerciseActivity-TAG", "exerciseFinish: answerCount: " + answerCountLeft);
            if (isTimeOut) {
                dataBinding.statusText.setText("作答超时\n");
            } else {
                dataBinding.statusText.setText("本题回答错误\n");
            }
        }
    }

    /**
     * These overrides hand the base class the views from this layout's binding.
     */
    @Override
    public BoardView createBoardView() {
        return this.dataBinding.boardView;
    }

    @Override
    public ClickScaleImageView findExplainButton() {
        return this.dataBinding.explainButton;
    }

    @Override
    public AppCompatImageView findHintMarkView() {
        return this.dataBinding.hintMarkView;
    }

    @Override
    public BusinessControlView findControlView() {
        return this.dataBinding.controlView;
    }

    /**
     * Returns the exercise tracked by the current selection, which initViewData sets on start.
     */
    @Override
    public ExerciseEntity.ExerciseBean getExercise() {
        return selectedExercise;
    }

    @Override
    public AppCompatTextView findExerciseTitle() {
        return dataBinding.exerciseTitle;
    }

    @Override
    public ExplainBoardView createExplainBoard() {
        return this.dataBinding.explainBoardView;
    }

    @Override
    public AppCompatImageView findAudioButton() {
        return this.dataBinding.audioButton;
    }

    @Override
    public LinearLayout createExplainLayout() {
        return this.dataBinding.explainLayout;
    }

    @Override
    public LottieAnimationView createExplainAnimation() {
        return this.dataBinding.explainAnimation;
    }

    @Override
    public RecyclerView findSelectorList() {
        return this.dataBinding.selectorList;
    }

    @Override
    public AppCompatTextView findTitleView() {
        return this.dataBinding.titleView;
    }

    @Override
    public AppCompatTextView findHintButton() {
        return this.dataBinding.hintButton;
    }

    @Override
    public AppCompatTextView findAnswerButton() {
        return this.dataBinding.answerButton;
    }

    @Override
    public AppCompatTextView findTrialButton() {
        return dataBinding.trialButton;
    }

    /**
     * 注册讲解相关的监听与数据观察
     */
    public final void initListeners() {
        // A non-null response to an explanation request shows the submitted notice.
        viewModel.getRequestExplanationLiveData().observe(this, this::showSubmitTip);
        dataBinding.explainBtnView.setOnExplainBtnListener(new ExplainBtnView.ExplainBtnListener() {

            @Override
            public void onRequestExplain() {
                // Requests a teacher explanation only when an exercise is selected.
                if (selectedExercise != null) {
                    viewModel.requestExplanation(selectedExercise.exerciseId);
                }
            }

            @Override
            public void onWatchExplain() {
                // The progress dialog stays up until onExplanationLoaded hides it.
                ProgressDialog.show(HomeworkExerciseActivity.this);
                viewModel.loadExplanation(selectedExercise.exerciseId);
            }

            @Override
            public void onPurchaseExplain() {
                ExerciseVipGuideDialog dialog = new ExerciseVipGuideDialog();
                // Confirming the guide dialog opens VipActivity through the launcher.
                dialog.setConfirmListener(this::launchVip);
                dialog.showAllowingStateLoss(getSupportFragmentManager(), "ExerciseVipGuideDialog");
            }

            private void launchVip() {
                launcher.launch(HomeworkExerciseActivity.this, VipActivity.class, null, this::onVipResult);
            }

            private void onVipResult(ActivityResult result) {
                // Only a result carrying this specific code is treated as completed; any other
                // result leaves the button as it is.
                if (result == null || result.getResultCode() != 20240001) return;
                // Once the user info reports VIP, the cached remain entity is marked VIP locally
                // and the button is rebound, without fetching the data again.
                if (InfoManager.getInstance().getUserInformation().vipFlag && explanationRemain != null && selectedExercise != null) {
                    explanationRemain.data.vipFlag = true;
                    dataBinding.explainBtnView.bind(explanationRemain, selectedExercise.explanationStatus, selectedExercise.exerciseLevelName);
                }
            }
        });
        viewModel.getExplanationLiveData().observe(this, this::onExplanationLoaded);
        viewModel.getExplanationRemainLiveData().observe(this, this::onRemainLoaded);
    }

    private void showSubmitTip(StringEntity data) {
        // A null value means there is no submission to report.
        if (data == null) return;
        new TitleInformDialog()
                .setHideCancel(true)
                .setMessage("你的申请已提交，会尽快有老师为你讲解，记得回来查看哟！")
                .showAllowingStateLoss(getSupportFragmentManager(), "TitleInformDialog");
    }

    private void onExplanationLoaded(ExplanationEntity data) {
        // Hides the dialog opened by onWatchExplain even when the data is empty.
        ProgressDialog.hide();
        if (data == null || data.data == null || data.data.isEmpty())
            return;
        showExplanation(data.data);
        // For non-VIP users, or before any remain data exists, the remaining count is fetched
        // again and onRemainLoaded rebinds the button.
        if (explanationRemain == null || !explanationRemain.data.vipFlag) {
            viewModel.loadExplanationRemain();// 非VIP时重新获取剩余次数并刷新ui
        }
    }

    private void onRemainLoaded(ExplanationRemainEntity data) {
        // Closes the dialog opened in loadExercise when a fresh exercise requested this data.
        ProgressDialog.hide();
        if (data != null) {
            explanationRemain = data;
            // The cache is updated even when no exercise is selected; only the binding needs one.
            if (selectedExercise == null) return;
            // The binding combines the remain data with the exercise's explanation status and
            // level name.
            dataBinding.explainBtnView.bind(data, selectedExercise.explanationStatus, selectedExercise.exerciseLevelName);
            GxyLogger.i("TAG", "id:" + selectedExercise.exerciseId + " explanationStatus " + selectedExercise.explanationStatus + " explainFlag " + selectedExercise.explainFlag);
            if (dataBinding.explainBoardView.getVisibility() != View.VISIBLE) {
                // 非讲解状态下按题目配置设置讲解按钮
                dataBinding.explainBtnView.setExplainEnable(selectedExercise.explainFlag);
            }
        }
    }

    @Override
    public void loadExercise(ExerciseEntity.ExerciseBean exercise, boolean resetCount) {
        // The base class loads the board first; this override then sets the attempt count, the
        // think time and the answer countdown.
        super.loadExercise(exercise, resetCount);
        dataBinding.levelName.setText(exercise.exerciseLevelName);
        // 设置剩余作答次数
        if (resetCount) {
            answerCountLeft = exercise.answerCount;
        } else {
            // A retry uses up one attempt; going below 1 wraps back to answerCount, so with
            // answerCount 3 the loads run 3, 2, 1.
            answerCountLeft--;
            if (answerCountLeft < 1) {
                answerCountLeft = exercise.answerCount;
            }
        }
        // Only a fresh load resets think time and asks for the remaining explanation count, so a
        // retry reuses whatever think time is left.
        if (resetCount) {
            // 设置思考时间
            this.thinkTime = exercise.thinkTime == -1 ? -1 : exercise.thinkTime / 1000;  // 转换：毫秒 -> 秒
            ProgressDialog.show(this);
            viewModel.loadExplanationRemain();
        }
        // 作答时间倒计时，-1 表示不限时
        answerTimeLeft = exercise.answerTime == -1 ? -1 : exercise.answerTime / 1000;   // 转换：毫秒 -> 秒
        answerStartTime = SystemClock.elapsedRealtime();
        // Removing any queued tick first keeps a single countdown chain running.
        handler.removeMessages(MSG_COUNT_TIME);
        handler.sendEmptyMessage(MSG_COUNT_TIME);
    }

    @Override
    public void setExeStatus(WisdomDataManager.ExeStatus status) {
        super.setExeStatus(status);
        // Other states leave these views as the base class set them.
        switch (status) {
            case START:
                dataBinding.hintButton.setVisibility(View.VISIBLE);
                dataBinding.answerButton.setVisibility(View.GONE);
                dataBinding.titleView.setVisibility(View.GONE);
                dataBinding.controlView.setVisibility(View.GONE);
                break;
            case FINISH:
                dataBinding.hintButton.setVisibility(View.GONE);
                dataBinding.answerButton.setVisibility(View.VISIBLE);
                dataBinding.titleView.setVisibility(View.VISIBLE);
                // The control view is shown again only for exercise type "0".
                if (exerciseType.equals("0")) {
                    dataBinding.controlView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void initData() {
        // PAD特殊处理布局开始
        if (!DeviceUtils.isPad(this)) return;// 不是PAD
        // On a tablet the board area is sized by ratio: it takes the full parent width with height
        // 0 so the constraint computes the height, and "h,16:9" derives the height from the width,
        // so 1600 px wide gives 900 px high.
        dataBinding.ivBackground.setImageResource(R.drawable.ctl_kids_icon_bg_pad);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataBinding.boardLayout.getLayoutParams();
        // 宽度铺满父布局
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        // 设置高度为0，表示由约束条件决定高度
        params.height = 0;
        // 设置宽高比
        params.dimensionRatio = "h,16:9";
        // 更新布局
        dataBinding.boardLayout.setLayoutParams(params);
        // PAD特殊处理布局结束
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViewData() {
        super.initViewData();
        launcher = new GetGxyLauncher(this);
        // The list, starting index and title are read from MMKV under fixed keys; the index must
        // fall within the list for the two get calls below.
        exerciseList = MmkvPlugin.readList("DATA_LIST", ExerciseEntity.ExerciseBean.class);
        selectedIndex = MmkvPlugin.readInt("CURRENT_INDEX", 0);
        String data = MmkvPlugin.readString("DATA_TITLE", "");
        dataBinding.homeworkTitle.setText(data);
        // The selection flag is set on the item before loading so the first page shows it
        // highlighted.
        exerciseList.get(selectedIndex).isSelect = true;
        selectedExercise = exerciseList.get(selectedIndex);
        loadExercise(selectedExercise, true);
        refreshButtons();// 刷新按钮状态
        //初始化作业题列表
        dataBinding.homeworkList.setLayoutManager(new GridLayoutManager(this, 10));
        dataBinding.homeworkList.setItemAnimator(null); // 禁用默认动画
        adapter = new HomeworkExerciseAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        dataBinding.homeworkList.setAdapter(adapter);
        //添加分割线
        dataBinding.homeworkList.addItemDecoration(new GridSpacingItemDecoration(10, 0));
        // 按当前索引对应的页码初始化数据
        int currentPage = selectedIndex / 10;
        pageIndex = currentPage;
        adapter.submitList(exerciseList.subList(currentPage * 10, Math.min(currentPage * 10 + 10, exerciseList.size())));
        //列表显示与折叠
        dataBinding.expandButton.setOnClickListener(this::onReviewClick);
        //下一题
        dataBinding.nextButton.setOnClickListener(this::onHintClick);
        //返回
        dataBinding.backButton.setOnClickListener(this::onAnswerToggleClick);
        //练习设置
        dataBinding.settingButton.setOnClickListener(this::onExplainClick);
        //解题提示
        dataBinding.hintMarkView.setOnClickListener(this::onStopExplainClick);

        // Observers are registered after the first loadExercise has already requested remain data;
        // LiveData delivers its latest value to a new observer.
        initListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing both queued messages stops the countdown and any pending retry from touching
        // views after destruction.
        handler.removeMessages(MSG_COUNT_TIME);
        handler.removeMessages(MSG_AUTO_START);
    }

    /**
     * 作答结果回调
     *
     * @param correct 是否回答正确
     * @param record  作答记录
     */
    @Override
    public void onAnswerResult(boolean correct, String record) {
        // The list cell changes only when the exercise is final: answered correctly, or answered
        // wrongly on the last attempt.
        if (correct || answerCountLeft <= 1) {
            selectedExercise.correct = correct;
            // 非展开模式下列表只显示当前页，需换算为页内下标
            adapter.notifyItemChanged(listExpanded ? selectedIndex : selectedIndex % 10);
        }
        ExerciseEntity.ExerciseBean exercise = selectedExercise;
        if (exercise == null) {
            return;
        }
        exercise.correct = correct;
        // Any tick or retry still queued is removed before the next step is chosen.
        handler.removeMessages(MSG_COUNT_TIME);
        handler.removeMessages(MSG_AUTO_START);
        // While attempts remain, a wrong answer schedules MSG_AUTO_START after 2 seconds instead
        // of submitting.
        if (!selectedExercise.correct && answerCountLeft > 1) {
            // 仍有作答机会，2秒后自动重新开始本题
            handler.sendEmptyMessageDelayed(MSG_AUTO_START, 2000);
        } else {
            // Time spent is in milliseconds. Unlimited time uses the time elapsed since
            // answerStartTime; otherwise it is answerTime minus the remaining seconds, so 60000 ms
            // with 45 s left submits 15000.
            viewModel.submitAnswer(selectedExercise.exerciseId, selectedExercise.collectionId, answerTimeLeft == -1
                    ? (int) (SystemClock.elapsedRealtime() - answerStartTime)
                    : selectedExercise.answerTime - answerTimeLeft * 1000, correct, record);
            // After submission the explain button is enabled whatever the exercise's explainFlag
            // says.
            dataBinding.explainBtnView.setExplainEnable(true);
        }
    }

    /**
     * 点击列表项
     *
     * @param view     被点击的视图
     * @param position 被点击项的下标
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 如果是讲解状态，禁止点击切换题目
        if (dataBinding.explainBoardView.getVisibility() == View.VISIBLE) {
            return;
        }
        VoiceUtil.setSoundSource(this, R.raw.button_click);
        clearBoardState();// 清理棋盘状态
        resetAnswerState();// 重置作答状态
        // 选中新题目
        this.adapter.selectExercise(position);
        selectedExercise = this.adapter.getItem(position);
        // Positions in the collapsed list are relative to the page, so position 3 on page 2 gives
        // index 23; pageIndex is then recomputed from the total index.
        selectedIndex = listExpanded ? position : position + pageIndex * 10;
        pageIndex = selectedIndex / 10;
        // Selecting by click is a fresh load, so attempts and think time start over.
        loadExercise(selectedExercise, true);
    }

    /**
     * 点击折叠展开
     *
     * @param view 点击的view
     */
    private void onReviewClick(View view) {
        if (!listExpanded) {
            // The expanded list shows every exercise, so the adapter selection is set by total
            // index.
            listExpanded = true;
            dataBinding.pageLayout.setVisibility(View.INVISIBLE);
            adapter.submitList(exerciseList);
            adapter.selectExercise(selectedIndex);
            dataBinding.expandButton.setRotation(180);
        } else {
            listExpanded = false;
            dataBinding.pageLayout.setVisibility(View.VISIBLE);
            // Collapsing shows the page that holds pageIndex again.
            adapter.submitList(exerciseList.subList(pageIndex * 10, Math.min(pageIndex * 10 + 10, exerciseList.size())));
            dataBinding.expandButton.setRotation(0);
        }
    }

    /**
     * 下一題
     *
     * @param view 点击的view
     */
    private void onHintClick(View view) {
        VoiceUtil.setSoundSource(this, R.raw.button_click);
        // 重置棋盘与作答状态
        resetAll();
        if (selectedIndex < exerciseList.size() - 1) {
            selectedIndex++;
            // 如果当前页面的数据显示到最后一个item，下一題的index将向下一页
            if (selectedIndex > pageIndex * 10 + 9) {
                pageIndex = selectedIndex / 10;
                if (!listExpanded) {
                    adapter.submitList(exerciseList.subList(pageIndex * 10, Math.min(pageIndex * 10 + 10, exerciseList.size())));
                }
            }
            // Uses the position within the page when collapsed, because the collapsed list holds
            // only the current page; the expanded list uses the total index.
            int position = listExpanded ? selectedIndex : selectedIndex % 10;
            adapter.selectExercise(position);
            selectedExercise = adapter.getItem(position);
            // The next exercise loads fresh, with its full attempts and think time.
            loadExercise(selectedExercise, true);
            refreshButtons();
        }
    }

    /**
     * 返回，关闭页面
     *
     * @param view 点击的view
     */
    private void onAnswerToggleClick(View view) {
        VoiceUtil.setSoundSource(this, R.raw.button_click);
        // Closing the screen also runs onDestroy, which clears the queued countdown messages.
        finish();
    }

    /**
     * 打开练习设置
     *
     * @param view 点击的view
     */
    private void onExplainClick(View view) {
        VoiceUtil.setSoundSource(this, R.raw.button_click);
        ExerciseSettingDialog settingDialog = new ExerciseSettingDialog();
        // Changing the coordinate option in the dialog reapplies the stored setting to the board.
        settingDialog.setOnCoordinateStateChangedListener(this::applyCoordinateSetting);
        settingDialog.showAllowingStateLoss(getSupportFragmentManager(), "ExerciseSettingDialog");
    }

    /**
     * 解题提示：在提示棋子的位置落子
     *
     * @param view 点击的view
     */
    private void onStopExplainClick(View view) {
        // Does nothing when the board holds no pending stone; otherwise the board is cleared and
        // the stone's coordinates are converted to a coordinate string and played through
        // playOpponentMove.
        Stone stone = boardOps.getPendingStone();
        if (stone != null) {
            clearBoardState();
            StoneCoord stoneCoord = stone.stoneCoord;
            playOpponentMove(boardOps.getCoordString(stoneCoord.x, stoneCoord.y));
        }
    }

    /**
     * 应用棋盘坐标设置（根据用户偏好显示/隐藏坐标文字）
     */
    private void applyCoordinateSetting() {
        // Reads showCoordinate from InfoManager's settings on each call rather than caching it.
        boardOps.setCoordLabelVisible(dataBinding.boardView, InfoManager.getInstance().getSettingInfo().showCoordinate);
    }
}
