/*
 * Runs a timed mock exam that has a set of life-and-death problems followed by games against an
 * AI. On start it reads the exam and its menu from the intent, builds the numbered answer grid,
 * counts down the time left, and opens the first unanswered item. Problems go through the base
 * class's exercise flow and each answer is submitted on its own. For games, board touch listeners
 * take the user's moves and the view model is asked for AI moves and scoring; a finished game is
 * uploaded and linked to the exam before the next unanswered item opens. With no items left, on
 * timeout or on confirmed exit, the exam is ended and its result is shown in free mode, where
 * board input is ignored.
 */
package com.selsato.kids.main.exam.v;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.kids.R;
import com.selsato.kids.databinding.ActivityExamBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.exam.m.ExamEntity;
import com.selsato.kids.main.exam.m.ExamMenuEntity;
import com.selsato.kids.main.exam.vm.ExamViewModel;
import com.selsato.kids.main.pve.m.AiInfoBean;
import com.selsato.kids.main.pve.m.TunnelGenMoveBean;
import com.selsato.kids.main.pvp.m.NewJudgeBean;
import com.selsato.kids.main.pvp.v.SlideModeProcess;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.main.wisdom.exercise.v.ExerciseSettingDialog;
import com.selsato.kids.main.wisdom.homework.m.ExerciseEntity;
import com.selsato.kids.network.entity.IntegerEntity;
import com.selsato.kids.timer.CountDownTimer;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.MapUtil;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.BusinessControlView;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.board.boardview.BoardView;
import com.selsato.kids.view.board.boardview.ExplainBoardView;
import com.selsato.kids.view.board.stone.Stone;
import com.selsato.kids.view.board.stone.StoneCoord;
import com.selsato.kids.view.chess_tools_view.ChessTools;
import com.selsato.kids.view.decoration.GridSpacingItemDecoration;
import com.selsato.kids.view.dialog.InformDialog;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.view.dialog.TitleInformDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.WeakHashMap;

import app.board.GameResultFormatter;
import app.board.GoUtils;
import app.board.MoveCodec;
import countdown.OnCountDownTimerListener;
import com.blankj.utilcode.util.TimeUtils;
import app.game.MoveList;

/**
 * 模拟考试界面
 */
public class ExamActivity extends BaseExamActivity<ActivityExamBinding, ExamViewModel> {

    /**
     * 考试考题数据
     */
    public ExamEntity.DataBean examData;
    /**
     * Supplies examTime in minutes and examName; examTime * 60 * 1000 is the total in milliseconds
     * that the countdown, the progress bar and the used-time value are all measured against.
     */
    public ExamMenuEntity.DataBean examMenu;
    /**
     * 当前题目
     */
    public ExerciseEntity.ExerciseBean currentExercise;
    /**
     * 当前题目序号
     */
    public int currentIndex;

    /**
     * 考试进行时计时器
     */
    public CountDownTimer countDownTimer;
    /**
     * 交卷时的已用时间
     */
    public long remainingTime;

    /**
     * 显示全部题目
     */
    public boolean showAllQuestions = false;

    /**
     * 题目适配器
     */
    public ExamExerciseAdapter exerciseAdapter;
    /**
     * 做答记录
     */
    public List<ExamExerciseAdapter.ExerciseItem> answerItems = new ArrayList<>();

    /**
     * 倒计时剩余毫秒数
     */
    public long elapsedTime = 0;
    /**
     * 提示框
     */
    public InformDialog informDialog;
    /**
     * Kept as a single reference so that each new title dialog dismisses the one still showing
     * before it appears.
     */
    public TitleInformDialog titleInformDialog;

    /**
     * Display state handed to GoUtils.cycleState and replaced by its return value each time the
     * HandNum tool is tapped.
     */
    public int handNumCount;
    /**
     * 对手（AI）执子颜色，1 为黑，-1 为白
     */
    public int myColor;
    /**
     * Looked up from examData.aiLevel in setupRound; reportGameRecord reads its name, eloScore and
     * userCode, so it must be set before any game can end.
     */
    public AiInfoBean.DataBean aiInfo;
    /**
     * Fixes board size, rule, komi and handicap for the current game; komi and handicap are
     * strings that reportGameRecord and setupBoard parse as float and int.
     */
    public PlayProvider.PlayMode playMode;
    /**
     * Set only by the Counting tool; handleJudgeResult reads it to decide whether a decided score
     * ends the game at once and whether undecided points just show the counting hint.
     */
    public boolean counting;
    /**
     * Last win probability from an AI move response, starting at 0; scheduleAiMove turns it into
     * the delay before the next AI request.
     */
    public double winProbability;

    /**
     * Each new... override hands the base class one view from this layout's binding, so the shared
     * exercise flow in the base class drives these concrete widgets.
     */
    @Override
    public BusinessControlView newControlView() {
        return dataBinding.businessControlView;
    }

    @Override
    public LinearLayout newBottomLayout() {
        return dataBinding.bottomLayout;
    }

    @Override
    public LottieAnimationView newExplainAnimation() {
        return dataBinding.explainAnimation;
    }

    @Override
    public ExplainBoardView newExplainBoard() {
        return dataBinding.explainBoardView;
    }

    @Override
    public BoardView newBoardView() {
        return dataBinding.boardView;
    }

    @Override
    public ClickScaleImageView newHintImage() {
        return dataBinding.scaleImageButton;
    }

    /**
     * The confirm button serves both as the base class's play indicator and, through its click
     * listener, as the button that commits a previewed stone.
     */
    @Override
    public AppCompatImageView newPlayIndicator() {
        return dataBinding.confirmButton;
    }

    /**
     * Stays null until the first problem opens and keeps pointing at the last opened problem while
     * a game is in progress.
     */
    @Override
    public ExerciseEntity.ExerciseBean newExercise() {
        return currentExercise;
    }

    @Override
    public AppCompatTextView newTitleView() {
        return dataBinding.questionTypeText;
    }

    @Override
    public RecyclerView newSelectorRecycler() {
        return dataBinding.contentRecyclerView;
    }

    @Override
    public AppCompatTextView newPromptButton() {
        return dataBinding.hintText;
    }

    @Override
    public AppCompatTextView newTrialButton() {
        return dataBinding.tipText;
    }

    @Override
    public AppCompatTextView newRetryButton() {
        return dataBinding.statusText;
    }

    @Override
    public AppCompatTextView newExplainButton() {
        return dataBinding.resultText;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down of back is consumed and turned into the exit confirmation; every other
        // event goes to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void initData() {
        // Phones keep the layout as inflated; on a pad the cover image is swapped and the board
        // container fills the width with its height derived from a 16:9 ratio.
        if (!DeviceUtils.isPad(this)) return;
        dataBinding.coverImage.setImageResource(2131689474);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.boardContainer.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.boardContainer.setLayoutParams(layoutParams);
    }

    @Override
    public void initViewData() {
        super.initViewData();
        // Both extras are required; the guard below finishes the activity before any listener,
        // observer or timer is set up if either is missing or the problem list is empty.
        examData = (ExamEntity.DataBean) getIntent().getSerializableExtra("EXAM_BEAN");
        examMenu = (ExamMenuEntity.DataBean) getIntent().getSerializableExtra("EXAM_MENU");
        if (examData == null || examData.kidsExerciseList == null || examData.kidsExerciseList.isEmpty() || examMenu == null) {
            GxyToastUtils.showToast("数据有误，获取题目失败");
            finish();
            return;
        }
        // Must run before the timer and the opening loop below, because it fills answerItems,
        // which both of them read.
        initExerciseList();
        dataBinding.submitButton.setOnClickListener(this::onExplainClick);
        dataBinding.settingButton.setOnClickListener(this::onViewAnswerClick);
        dataBinding.listArrow.setOnClickListener(this::onRetryClick);
        dataBinding.voiceButton.setOnClickListener(this::onVoiceClick);
        dataBinding.confirmButton.setOnClickListener(this::onExplainAudioClick);

        // Each observed result is routed to its handler: submitted answers and linked games
        // advance to the next unanswered item, AI moves and scores drive the game, an uploaded
        // game leads to linking, and an ended exam leads to loading and showing the final result.
        viewModel.getAnswerSubmitted().observe(this, this::onEndExamResponse);
        viewModel.getTunnelMove().observe(this, this::onMoveResponse);
        viewModel.getJudge().observe(this, this::onJudgeResponse);
        viewModel.getUploadResult().observe(this, this::onScoreSubmitResponse);
        viewModel.getLinkSuccess().observe(this, this::onAiResultResponse);
        viewModel.getExamEnded().observe(this, this::onStartExamResponse);
        viewModel.getExamResult().observe(this, this::showExamResult);
        dataBinding.chessToolsView.setOnToolsItemClickListener((tools, forcePress) -> {
            onToolClick(tools, forcePress);
        });


        /** 设置答题时间倒计时*/
        long totalTime = examMenu.examTime * 60L * 1000L;
        // Time left is the full exam time minus what was already spent on the server; for example,
        // a 30 minute exam with answerDuration 120 s gives 1,800,000 − 120,000 = 1,680,000 ms.
        long countdownTime = totalTime - examData.answerDuration * 1000L;

        countDownTimer = new CountDownTimer(countdownTime, 0L, 1000L);
        countDownTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long mss) {
                // Holds the milliseconds still left, as passed to each tick; submitExam subtracts
                // it from the total to get the time used.
                elapsedTime = mss;
                // Above one hour the hours are shown as well; for example, 3,700,000 ms uses
                // formatHms, while 1,680,000 ms uses formatMs.
                dataBinding.remainingTimeText.setText("考试剩余时间   " + (mss > 60 * 60 * 1000L ? GoUtils.formatHms(mss) : GoUtils.formatMs(mss)));
                runOnUiThread(() -> updateProgress(mss));
            }

            @Override
            public void onFinish() {
                GxyLogger.v("TAG", "normal finish");
                // Running out of time submits the exam with no confirmation dialog.
                submitExam();
            }

            @Override
            public void onCancel() {
                GxyLogger.v("TAG", "normal canceled");
            }

            private void updateProgress(long mss) {
                // The bar counts remaining milliseconds against a maximum of the full exam length,
                // so it shrinks as time passes.
                dataBinding.timeProgress.setProgress((int) mss);
            }
        });
        countDownTimer.start();
        /** 设置进度条最大值*/
        dataBinding.timeProgress.setMaxProgress(examMenu.examTime * 60 * 1000);
        /** 设置初始进度*/
        dataBinding.timeProgress.setProgress((int) countdownTime);

        // A null answered value marks an item not yet attempted; the first such item opens, and if
        // all items already have results nothing opens here.
        for (int i = 0; i < answerItems.size(); i++) {
            if (answerItems.get(i).answered == null) {
                openExercise(i);
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Both timers are stopped before teardown so that no tick or delayed AI request keeps
        // calling into this activity's views.
        cancelCountDown();
        cancelAutoMoveTimer();
        super.onDestroy();
    }

    /**
     * 取消计时器任务
     */
    public final void cancelCountDown() {
        // The listener is detached before cancelling and the field is nulled, so a second call,
        // for example from onDestroy after submitExam, does nothing.
        if (countDownTimer != null) {
            countDownTimer.setOnCountDownTimerListener(null);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 发送数据到后台记录
     */
    public final void reportGameRecord(String gameResult) {
        // 准备参数映射
        Map<String, Object> paramMap = new HashMap<>();

        // 基本信息
        String blackCode, whiteCode;
        int blackLevel, whiteLevel;
        String blackName, whiteName;

        // myColor 1 means the AI holds black, so the user's level, nickname and number fill the
        // white fields; otherwise the roles swap.
        if (myColor == 1) {
            blackLevel = aiInfo.eloScore;
            whiteLevel = InfoManager.getInstance().getUserInformation().level;
            blackName = aiInfo.name;
            whiteName = InfoManager.getInstance().getUserInformation().nickname;
            blackCode = aiInfo.userCode;
            whiteCode = InfoManager.getInstance().getSelsatoNum();
        } else {
            blackLevel = InfoManager.getInstance().getUserInformation().level;
            whiteLevel = aiInfo.eloScore;
            blackName = InfoManager.getInstance().getUserInformation().nickname;
            whiteName = aiInfo.name;
            blackCode = InfoManager.getInstance().getSelsatoNum();
            whiteCode = aiInfo.userCode;
        }
        paramMap.put("gamename", "AI模拟考");
        paramMap.put("black_user_code", blackCode);
        paramMap.put("white_user_code", whiteCode);
        paramMap.put("pb", blackName);
        paramMap.put("pw", whiteName);
        // Uses the same sum of move counts as the turn parity in isPlacementBlocked.
        paramMap.put("move_num", boardHelper.getMoveTotal() + boardHelper.getMoveCount());
        // Handicap and komi are sent as the string values held by the play mode.
        paramMap.put("handicap", playMode.handicap);
        paramMap.put("komi", playMode.komi);
        paramMap.put("board_size", dataBinding.boardView.getBoardSize());
        paramMap.put("game_result", gameResult);
        paramMap.put("game_type", "906");
        paramMap.put("black_level", blackLevel);
        paramMap.put("white_level", whiteLevel);
        paramMap.put("play_time", TimeUtils.date2String(new Date(), "yyyy-MM-dd HH:mm:ss"));
        paramMap.put("rule", playMode.rule);
        // Counts the moves in the starting sequence, which is the handicap or setup position laid
        // down by setupBoard.
        paramMap.put("start_move_num", GoUtils.countElements(boardHelper.getSequence())); // 起始手数
        String current = boardHelper.getCurrentSequence();
        MoveList list = new MoveList();

        // The SGF combines the setup stones gathered by initMoveStrings with the current sequence,
        // so initMoveStrings must have run for this game first; komi and handicap strings are
        // parsed here.
        String sgf = list.buildSgf(playMode.size, playMode.rule, "B",
                (blackMoves == null ? "" : blackMoves.toString()), (whiteMoves == null ? "" : whiteMoves.toString()),
                blackName, whiteName, whiteLevel + "", blackLevel + "", gameResult, Float.parseFloat(playMode.komi), Integer.parseInt(playMode.handicap), current);
        paramMap.put("sgf", sgf);
        // The progress dialog stays until onScoreSubmitResponse hides it and then starts linking
        // the uploaded game to the exam.
        ProgressDialog.show(this);
        viewModel.uploadGames(paramMap, this);
    }

    /**
     * 每步棋保存为 [aa][bb] 格式
     */
    public StringBuilder blackMoves;
    public StringBuilder whiteMoves;

    /**
     * Splits the comma-separated setup sequence: even positions go to black and odd ones to white,
     * and "-1" entries are skipped but still count toward the parity. For "a,-1,b" both a and b go
     * to black. A sequence with no comma is a single black move, and an empty one leaves both
     * builders empty.
     */
    public final void initMoveStrings() {
        blackMoves = new StringBuilder();
        whiteMoves = new StringBuilder();

        String sequence = boardHelper.getSequence();
        if (!StringUtils.isEmpty(sequence)) {
            if (sequence.contains(",")) {
                String[] moves = sequence.split(",");
                for (int i = 0; i < moves.length; i++) {
                    if ("-1".equals(moves[i])) continue;
                    if (GoUtils.isOdd(i)) {
                        whiteMoves.append("[").append(MoveCodec.encodeCoords(moves[i], playMode.size)).append("]");
                    } else {
                        blackMoves.append("[").append(MoveCodec.encodeCoords(moves[i], playMode.size)).append("]");
                    }
                }
            } else {
                blackMoves = new StringBuilder("[" + MoveCodec.encodeCoords(sequence, playMode.size) + "]");
            }
        }
    }

    /**
     * 弹出退出确定弹窗
     */
    public final void confirmExit() {
        // After the exam has been submitted there is nothing left to hand in, so back simply
        // closes the screen.
        if (freeMode) {
            finish();
            return;
        }
        if (titleInformDialog != null) {
            titleInformDialog.dismissAllowingStateLoss();
        }
        (titleInformDialog = new TitleInformDialog()
                .setMessage("中途退出视为提前交卷，是否要提前交卷？")
                .setConfirmListener(this::submitExam))
                .showAllowingStateLoss(getSupportFragmentManager(), "");
    }


    /**
     * 交卷
     */
    public final void submitExam() {
        // Converts the remaining time into time used; for a 30 minute exam with 1,000,000 ms left,
        // 1,800,000 − 1,000,000 = 800,000 ms, which showExamResult later passes as the used time.
        remainingTime = examMenu.examTime * 60L * 1000L - elapsedTime;
        // The timer is cancelled before the request so that onFinish cannot submit a second time
        // while the call is in flight.
        cancelCountDown();
        ProgressDialog.show(this);
        viewModel.endExam(examData.userExamId, this);
    }

    /**
     * 构建结果
     */
    public final String buildResultText() {
        // Returns an empty string when no game has been set up or no result has been recorded yet.
        if (playMode == null || TextUtils.isEmpty(gameResult)) return "";
        StringBuilder builder = new StringBuilder();
        GameResultFormatter resultFormatter = new GameResultFormatter();
        // A "B+" result means black won, so with myColor 1 (AI black) the user lost; for example,
        // "W+3.5" with myColor 1 yields a win followed by the formatted score. Under the capture
        // rule the raw result text is formatted; otherwise the komi-halved score is formatted.
        // Results without B+ or W+, such as "R+R", read as a draw.
        if (gameResult.contains("B+")) {
            if (myColor == 1) {
                builder.append("失败");
            } else {
                builder.append("获胜");
            }
            builder.append("（");
            builder.append("capture".equals(playMode.rule) ? resultFormatter.getResultText(gameResult) : resultFormatter.formatScore(PlayProvider.halveKomi(gameResult)));
            builder.append("）");
        } else if (gameResult.contains("W+")) {
            if (myColor == 1) {
                builder.append("获胜");
            } else {
                builder.append("失败");
            }
            builder.append("（");
            builder.append("capture".equals(playMode.rule) ? resultFormatter.getResultText(gameResult) : resultFormatter.formatScore(PlayProvider.halveKomi(gameResult)));
            builder.append("）");
        } else {
            builder.append("和棋");
        }
        return builder.toString();
    }


    /**
     * 初始化题目列表
     */
    public final void initExerciseList() {
        // 初始化 exerciseList
        examData.kidsExerciseList.forEach(exercise -> {
            // Every problem starts with think and answer time at −1 and an answer count of 1
            // before it is shown.
            exercise.thinkTime = -1;
            exercise.answerTime = -1;
            exercise.answerCount = 1;
        });

        // 初始化 exerciseAdapter
        exerciseAdapter = new ExamExerciseAdapter();
        // Ten columns per row, matching the ten-item pages that refreshAnswerList cuts out.
        dataBinding.exerciseRecyclerView.setLayoutManager(new GridLayoutManager(this, 10));
        dataBinding.exerciseRecyclerView.setItemAnimator(null); // 防止闪烁
        dataBinding.exerciseRecyclerView.setAdapter(exerciseAdapter);

        // 获取总数
        int totalCount = examData.lifeCount + examData.captureCount + examData.containCount;

        // 设置 answerItems  生死题
        for (int i = 0; i < examData.kidsExerciseList.size(); i++) {
            ExamExerciseAdapter.ExerciseItem exerciseItem = new ExamExerciseAdapter.ExerciseItem(i + 1);
            // Each problem's stored correct value becomes its answered flag, so a problem without
            // a result stays null and counts as open.
            exerciseItem.answered = examData.kidsExerciseList.get(i).correct;
            answerItems.add(exerciseItem);
        }
        // 对弈题
        for (int i = examData.kidsExerciseList.size(); i < totalCount; i++) {
            ExamExerciseAdapter.ExerciseItem exerciseItem = new ExamExerciseAdapter.ExerciseItem(i + 1);
            String gameResult = examData.gameList.get(i - examData.kidsExerciseList.size()).gameResult;
            // "胜" marks the game won, "负" and "和" mark it finished without a win, and any other
            // value leaves it null so the game can still be played.
            if ("胜".equals(gameResult)) {
                exerciseItem.answered = true;
            } else if ("负".equals(gameResult) || "和".equals(gameResult)) {
                exerciseItem.answered = false;
            }
            answerItems.add(exerciseItem);
        }

        // 配置 exerciseAdapter
        exerciseAdapter.setTotalCount(examData.lifeCount); // 生死题数量
        exerciseAdapter.setCurrentNumber(1);
        exerciseAdapter.setState(examData.captureCount + examData.containCount);
        exerciseAdapter.submitList(answerItems);

        // 添加装饰
        dataBinding.exerciseRecyclerView.addItemDecoration(new GridSpacingItemDecoration(0, 6));
        // Resubmits only the current page unless the full list is toggled on, replacing the full
        // submission made just above.
        refreshAnswerList(); // 刷新列表
        // 设置点击监听
        exerciseAdapter.addOnItemChildClickListener(R.id.tv_exercise_number, (adapter, view, position) -> {
            onExerciseItemClick(adapter, view, position);
        });
    }


    /**
     * 重新注入题目数据
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void loadExercise(ExerciseEntity.ExerciseBean exercise, boolean provider) {
        super.loadExercise(exercise, provider);
        if (provider) {
            // The heading uses the 1-based item number, so index 0 shows as item 1.
            dataBinding.questionNumberText.setText("第" + (currentIndex + 1) + "题");
        }
    }

    @Override
    public void finishExercise(boolean correct, boolean showResult) {
        super.finishExercise(correct, showResult);
        GxyLogger.v("TAG", "第" + (currentIndex + 1) + "题   " + (correct ? "回答正确" : "回答错误"));
    }

    /**
     * 刷新题号列表
     */
    public final void refreshAnswerList() {
        if (showAllQuestions) {
            exerciseAdapter.submitList(answerItems);
        } else {
            // Page size is ten; for example, current number 13 gives page (13 − 1) / 10 = 1 and
            // indexes 10 to 19, with the end clipped to the list size, so a 15-item exam shows
            // indexes 10 to 14.
            int page = (exerciseAdapter.getCurrentNumber() - 1) / 10; // 题目从1开始
            int start = page * 10;
            int end = Math.min(start + 10, answerItems.size());
            // subList is a view backed by answerItems, so later changes to answered values show up
            // on the next submit.
            List<ExamExerciseAdapter.ExerciseItem> pageItems = answerItems.subList(start, end);
            exerciseAdapter.submitList(pageItems);
        }
        for (ExamExerciseAdapter.ExerciseItem examItem : answerItems) {
            if (examItem.answered != null) {
            }
        }
    }


    // 交卷
    private void onExplainClick(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        confirmExit();
    }

    // 打开设置
    private void onViewAnswerClick(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        ExerciseSettingDialog dialog = new ExerciseSettingDialog();
        // The settings dialog calls back on coordinate changes, and the board then reapplies the
        // saved showCoordinate setting.
        dialog.setOnCoordinateStateChangedListener(this::applyCoordinateSetting);
        dialog.showAllowingStateLoss(getSupportFragmentManager(), "ExerciseSettingDialog");
    }

    /**
     * 应用坐标显示
     */
    private void applyCoordinateSetting() {
        boardHelper.setCoordLabelVisible(dataBinding.boardView, InfoManager.getInstance().getSettingInfo().showCoordinate);
    }

    //切换试题列表
    private void onRetryClick(View view) {
        // Fast repeated taps are dropped so the arrow and the list cannot get out of step.
        if (GoUtils.isQuickClick()) return;
        VoiceUtil.setSoundSource(this, 2131820556);
        showAllQuestions = !showAllQuestions;
        // The arrow turns 180 degrees while the full list is shown and back to 0 for the paged
        // view.
        dataBinding.listArrow.setRotation(showAllQuestions ? 180 : 0);  // 只旋转箭头
        refreshAnswerList();
    }

    /**
     * 语音播放
     */
    private void onVoiceClick(View view) {
        // No audio starts while the explanation board is visible.
        if (dataBinding.explainBoardView.getVisibility() == View.VISIBLE) return;
        // Indexes from lifeCount onward are games: capture games choose their rules audio by the
        // same aiLevel 150 test that setupRound uses to pick the 9-line board, and other games
        // play a single fixed explanation.
        if (currentIndex >= examData.lifeCount) {
            // 对弈题：播放规则说明
            if (examData.captureCount != 0) {
                String voiceUrl;
                if (examData.aiLevel == 150) {
                    // 吃子对弈（9路3子）
                    voiceUrl = "https://audio.example/life/exercise/explanation/2025_05_13/f3860643-2fce-4999-98a8-8bb2cad1aacd.mp3";
                } else {
                    // 吃子对弈（13路5子）
                    voiceUrl = "https://audio.example/life/exercise/explanation/2025_05_13/2b60e079-22bc-455f-b2ab-87dbbb35203d.mp3";
                }
                playAudio(voiceUrl);
            } else {
                String voiceUrl = "https://audio.example/life/exercise/explanation/2025_05_13/7fd8f2ab-6151-42cc-8683-280f552deb57.mp3";
                playAudio(voiceUrl);
            }
        } else {
            // 题目：播放题目语音
            if (currentExercise != null) {
                // Problems play their own question speech, if one is open.
                playAudio(currentExercise.questionSpeechUrl);
            }
        }
    }

    /**
     * 落子确认
     */
    private void onExplainAudioClick(View view) {
        // Commits the previewed stone: games place it through the game move path, and problems
        // clear marks and send the coordinate string to the base class's answer handling.
        if (freeMode) return;
        Stone stone = boardHelper.getPendingStone();
        if (stone == null) return;
        if (currentIndex >= examData.lifeCount) {
            // 对弈：确认落子
            placeStoneAt(stone.stoneCoord);
        } else {
            // 题目：根据做题模式处理
            clearBoardMarks();
            handlePlacement(boardHelper.getCoordString(stone.stoneCoord.x, stone.stoneCoord.y));
        }
    }

    /**
     * 选中第几题
     */
    private void onExerciseItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Switching items is refused in free mode, while a game is in progress, and once moves
        // have been played in the open problem.
        if (freeMode) return;
        if (currentIndex >= examData.lifeCount) {
            VoiceUtil.setSoundSource(this, 2131820556);
            showTitleDialog("对弈已开始，请结束对局后\n再作答其他题目");
            return;
        }
        if (hasPlayedMoves()) {
            VoiceUtil.setSoundSource(this, 2131820556);
            showTitleDialog("答题已开始，请完成作答后\n再作答其他题目");
            return;
        }
        int actualPosition = position;
        // In the paged view the adapter position is relative to the page; position 3 while number
        // 14 is current (page 1) maps to index 13.
        if (!showAllQuestions) {
            // 换算真实题号
            int page = (exerciseAdapter.getCurrentNumber() - 1) / 10;
            actualPosition = position + page * 10;
        }
        // Only unanswered items in range open; tapping a finished item just logs it.
        if (actualPosition >= 0 && actualPosition < answerItems.size() && answerItems.get(actualPosition).answered == null) {
            VoiceUtil.setSoundSource(this, 2131820556);
            openExercise(actualPosition);
        } else {
            GxyLogger.v("TAG", "第" + (actualPosition + 1) + "题已完成");
        }
    }

    /**
     * 显示提示弹窗
     */
    public final void showTitleDialog(String s) {
        if (titleInformDialog != null) {
            titleInformDialog.dismissAllowingStateLoss();
        }
        (titleInformDialog = new TitleInformDialog()
                .setMessage(s)
                .setHideCancel(true))
                .showAllowingStateLoss(getSupportFragmentManager(), "TitleInformDialog");
    }

    /**
     * 打开某一题
     */
    public final void openExercise(int position) {
        // 隐藏对弈相关的 UI 元素
        dataBinding.chessToolsView.setVisibility(View.GONE);
        // Game-only panels are hidden first; setupRound shows them again when the item is a game.
        dataBinding.playerInfoLayout.setVisibility(View.GONE);
        dataBinding.countingHint.setVisibility(View.GONE);
        if (position >= examData.lifeCount) {
            // 开始对弈：重置棋盘
            resetBoard();
            // currentIndex is set before setupRound because it writes the item heading from that
            // index.
            currentIndex = position;
            setupRound();
        } else {
            // 开始题目：加载题目
            resetAll();
            clearBoardMarks();
            currentIndex = position;
            // currentExercise is set before loadExercise because the base class reads it through
            // newExercise.
            currentExercise = examData.kidsExerciseList.get(position);
            loadExercise(currentExercise, true);
        }

        // A simulated click plays the audio for the newly opened item; onVoiceClick chooses it
        // from currentIndex, which is already updated.
        dataBinding.voiceButton.performClick();
        // The adapter's current number is updated before the refresh so that the page computed
        // there contains the opened item.
        exerciseAdapter.setCurrentNumber(answerItems.get(currentIndex).number);
        refreshAnswerList();
    }

    /**
     * 开始游戏(对局)
     */
    @SuppressLint("SetTextI18n")
    public void setupRound() {
        // The opponent is chosen by the exam's aiLevel, and the same level is sent with each AI
        // move request.
        aiInfo = PlayProvider.findAiForScore(examData.aiLevel);

        // Capture games use the 9-line board with a 3-stone goal when aiLevel is 150 and the
        // 13-line board with a 5-stone goal otherwise; exams with no capture items play on the
        // full 19-line board.
        if (examData.captureCount != 0) {
            if (examData.aiLevel == 150) {
                playMode = PlayProvider.PlayMode.SIZE_9_C_3;
            } else {
                playMode = PlayProvider.PlayMode.SIZE_13_C_5;
            }
        } else {
            playMode = PlayProvider.PlayMode.SIZE_19;
        }
        // 随机先手
        myColor = (System.currentTimeMillis() % 2) == 0 ? 1 : -1;
        // The board must be set up before the capture labels and turn indicator below, since both
        // read boardHelper's state.
        setupBoard();
        // 显示题号
        dataBinding.questionNumberText.setText("第" + (currentIndex + 1) + "题");
        // 题目类型
        if ("capture".equals(playMode.rule)) {
            // The 3 and 5 stone goals shown here match the thresholds in checkCaptureWin.
            dataBinding.questionTypeText.setText(playMode.size == 9 ? "         吃子题（先吃3子为胜）" : "         吃子题（先吃5子为胜）");
        } else {
            dataBinding.questionTypeText.setText("         对弈题");
        }
        if (myColor == 1) {
            dataBinding.blackNameText.setText("对手");
            dataBinding.whiteNameText.setText("考生");
        } else {
            dataBinding.blackNameText.setText("考生");
            dataBinding.whiteNameText.setText("对手");
        }
        // 更新提吃子数
        refreshCaptureLabels();
        // 显示工具面板
        dataBinding.chessToolsView.setMockExamType(playMode.rule);
        updateCurrentPlayer();
        dataBinding.chessToolsView.setVisibility(View.VISIBLE);
        dataBinding.playerInfoLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化棋盘并设置落子监听
     */
    public final void setupBoard() {
        // Size is set before the helper is reset and the handicap stones are laid, and
        // initMoveStrings runs after them because it reads the resulting setup sequence.
        dataBinding.boardView.setBoardSize(playMode.size);
        boardHelper.reset(dataBinding.boardView);
        dataBinding.boardView.clearStones();
        String handicapSituation = MapUtil.getHandicapSituation(playMode.rule, playMode.size, Integer.parseInt(playMode.handicap));
        boardHelper.applyStoneSetup(this, dataBinding.boardView, handicapSituation);
        initMoveStrings();
        setOnPveListener(new SlideModeProcess.PlacingPiecesListener() {
            @Override
            public void onTouchUp(float x, float y, SlideModeProcess.SlideMode mode) {
                switch (mode) {
                    case MODE_NONE:
                        // playPlaceMode 2 places a stone on tap; other modes only preview it
                        // through onTouchPlace, and mode 1 then waits for the confirm button.
                        if (InfoManager.getInstance().getSettingInfo().playPlaceMode == 2) {
                            handleTapAt(x, y);
                            break;
                        }
                        onTouchPlace(x, y);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public boolean isPlacementBlocked() {
                // 奇数手数时轮到白方
                boolean whiteToMove = GoUtils.isOdd(boardHelper.getMoveCount() + boardHelper.getMoveTotal());
                // Touch is blocked whenever it is the AI's turn or the exam is in free mode; for
                // example, with myColor −1 and a move sum of 3, white is to move, which is the AI,
                // so input is blocked.
                return myColor == 1 && !whiteToMove || myColor == -1 && whiteToMove || freeMode;
            }

            @Override
            public void onTouchMove(float x, float y, SlideModeProcess.SlideMode mode) {
                switch (mode) {
                    case MODE_BOTTOM_TO_TOP:
                        // In slide mode 0, an upward slide drops the preview and a downward slide
                        // commits the highlighted point.
                        if (InfoManager.getInstance().getSettingInfo().playPlaceMode == 0) {
                            if (boardHelper.pendingStone != null) {
                                clearHighlight();
                            }
                            dataBinding.boardView.setHighlightLabelCoord(null);
                        }
                        break;
                    case MODE_TOP_TO_BOTTOM: {
                        StoneCoord highlightLabelCoord = dataBinding.boardView.getHighlightLabelCoord();
                        if (InfoManager.getInstance().getSettingInfo().playPlaceMode == 0
                                && highlightLabelCoord != null) {
                            placeStoneAt(highlightLabelCoord);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }

            @Override
            public void onTouchDown(float x, float y) {
            }
        });
        // When the AI's colour moves first after setup, its first move is requested without
        // waiting for the user.
        if (myColor == boardHelper.getNextColor()) {
            scheduleAiMove();
        }
    }

    /**
     * 更新双方提子数
     */
    @SuppressLint("SetTextI18n")
    public final void refreshCaptureLabels() {
        // The −1 and 1 arguments map to black and white captures in the same way as in
        // checkCaptureWin.
        dataBinding.blackCaptureText.setText("提" + boardHelper.getTerritoryOwner(-1) + "子");
        dataBinding.whiteCaptureText.setText("提" + boardHelper.getTerritoryOwner(1) + "子");
    }

    /**
     * 更新当前行棋方显示
     */
    public final void updateCurrentPlayer() {
        // false marks the AI's turn on the tools panel and true marks the user's turn.
        if (myColor == boardHelper.getNextColor()) {
            dataBinding.chessToolsView.setCurrentPlayer(false);
        } else {
            dataBinding.chessToolsView.setCurrentPlayer(true);
        }
    }


    /**
     * 请求数子判定
     */
    public final void requestScore(boolean setupStatus) {
        // The flag only controls the progress dialog; the score comes back through onJudgeResponse
        // into handleJudgeResult.
        if (setupStatus) {
            ProgressDialog.show(this);
        }
        String moves = GoUtils.combineMoves(boardHelper);
        int boardSize = dataBinding.boardView.getBoardSize();
        viewModel.loadJudge(GoUtils.buildAndroidParams(moves, boardSize, playMode.komi, playMode.rule), this);
    }

    private void onToolClick(ChessTools buttonView, boolean isChecked) {
        if (freeMode) return;
        switch (buttonView) {
            case PassMove:
                if (informDialog != null) {
                    informDialog.dismissAllowingStateLoss();
                }
                (informDialog = new InformDialog()
                        .setTitle("确定停一手吗？")
                        .setOnConfirmListener(this::passGame))
                        .showAllowingStateLoss(getSupportFragmentManager(), "");
                break;
            case GG:
                if (informDialog != null) {
                    informDialog.dismissAllowingStateLoss();
                }
                (informDialog = new InformDialog()
                        .setTitle("是否认输？")
                        .setOnConfirmListener(this::resignGame))
                        .showAllowingStateLoss(getSupportFragmentManager(), "");
                break;
            case HandNum:
                // Each tap advances the move-number display state and redraws the board marks with
                // it.
                handNumCount = GoUtils.cycleState(boardHelper, handNumCount);
                boardHelper.refreshMarks(dataBinding.boardView);
                break;
            case Counting:
                // Marks the score request as user-initiated, so handleJudgeResult ends the game on
                // a decided score or shows the hint if points are still undecided.
                counting = true;
                requestScore(true);
                break;
            default:
                break;
        }
    }

    private void passGame() {
        passTurn(true);
    }

    /**
     * 交卷结果：进入查看模式并加载考试结果
     */
    private void onStartExamResponse(Boolean success) {
        ProgressDialog.hide();
        // On success the screen switches to free mode, which blocks board input and item switching
        // and lets back close the screen, and then the full exam result is requested.
        if (success != null && success) {
            ProgressDialog.show(this);
            freeMode = true;
            viewModel.loadExamResult(examData.userExamId, this);
        }
    }

    /**
     * 显示整场结果
     */
    private void showExamResult(ExamEntity entity) {
        ProgressDialog.hide();
        // A missing result only hides the progress dialog and shows nothing.
        if (entity == null || entity.data == null) {
            return;
        }
        ExamResultDialog dialog = new ExamResultDialog()
                .setExamData(entity.data)
                .setExamName(examMenu.examName)
                .setUsedTime(remainingTime);
        dialog.showAllowingStateLoss(getSupportFragmentManager(), "ExamResultDialog");
    }


    /**
     * 对局关联成功后显示对局结果
     */
    private void onAiResultResponse(Boolean _return) {
        ProgressDialog.hide();
        // After the game is linked to the exam, its outcome is shown, and closing that dialog
        // moves on to the next unanswered item.
        if (_return != null && _return) {
            ExamPveResultDialog examPveResultDialog = new ExamPveResultDialog()
                    .setMessage(buildResultText())
                    .setCallback(() -> {
                        goToNextUnanswered();
                    });
            examPveResultDialog.showAllowingStateLoss(getSupportFragmentManager(), "ExamPveResultDialog");
        }

    }


    /** 落子 **/
    public final void placeStoneAt(StoneCoord coord) {
        dataBinding.countingHint.setVisibility(View.GONE);
        // A null argument falls back to the highlighted point, which is how the slide gesture
        // commits a previewed stone.
        if (coord == null)
            coord = dataBinding.boardView.getHighlightLabelCoord();
        if (coord != null) {
            // On a legal move the confirm button is hidden and the game-end check follows: capture
            // games check their stone goals, others check the move-count scoring trigger. The AI
            // is scheduled only if the game goes on.
            if (boardHelper.tryPlayMove(this, dataBinding.boardView, boardHelper.getCoordString(coord.x, coord.y))) {
                dataBinding.confirmButton.setVisibility(View.GONE);
                dataBinding.chessToolsView.setVisibility(View.VISIBLE);

                refreshCaptureLabels();
                updateCurrentPlayer();

                if ("capture".equals(playMode.rule)) {
                    if (!checkCaptureWin()) {
                        scheduleAiMove();
                    }
                } else {
                    if (!checkChineseEnd(boardHelper.getMoveTotal())) {
                        scheduleAiMove();
                    }
                }
            }
            // Highlight and preview are cleared whether or not the move was legal.
            dataBinding.boardView.setHighlightLabelCoord(null);
            boardHelper.clearPendingStone(dataBinding.boardView);
        }
    }

    /**
     * 处理点击落子
     */
    public final void handleTapAt(float x, float y) {
        // A next colour equal to myColor means the AI is to move, so the tap is ignored.
        if (boardHelper.getNextColor() == myColor) {
            // 轮到对手，忽略
        } else {
            placeStoneAt(dataBinding.boardView.getCoordAt(x, y));
        }
    }

    /**
     * （触摸按下）落子
     */
    public void onTouchPlace(float x, float y) {
        if (boardHelper.getNextColor() == myColor) {
            return;
        }
        dataBinding.countingHint.setVisibility(View.GONE);
        // Any earlier preview is cleared before a new one is placed.
        if (boardHelper.pendingStone != null) {
            clearHighlight();
        }
        StoneCoord coord = dataBinding.boardView.getCoordAt(x, y);
        // placeStone only previews the stone; the move is committed later by placeStoneAt.
        if (boardHelper.placeStone(this, dataBinding.boardView, boardHelper.getCoordString(coord.x, coord.y))) {
            dataBinding.boardView.setHighlightLabelCoord(coord);
            // 确认落子模式下显示确认按钮
            if (InfoManager.getInstance().getSettingInfo().playPlaceMode == 1) {
                dataBinding.confirmButton.setVisibility(View.VISIBLE);
                dataBinding.chessToolsView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 清除高亮
     */
    public final void clearHighlight() {
        dataBinding.countingHint.setVisibility(View.GONE);
        boardHelper.setPreviewActive(false);
        boardHelper.clearPendingStone(dataBinding.boardView);
        dataBinding.confirmButton.setVisibility(View.GONE);

    }

    /**
     * 停一手
     */
    public final void passTurn(boolean needCheck) {
        // After passing, the turn marker and capture labels are refreshed to match the new
        // position.
        boardHelper.pass(dataBinding.boardView);
        updateCurrentPlayer();
        refreshCaptureLabels();
        // 中国规则下双方连续停一手：回退两手后请求数子
        if (GoUtils.isEndedWithPass(boardHelper.getCurrentSequence()) &&
                "chinese".equals(playMode.rule)) {
            boardHelper.undoMoves(dataBinding.boardView, 2);
            // Clearing counting means a decided score asks the user to accept when the AI is next,
            // and otherwise ends the game directly.
            counting = false;
            // 发起请求
            requestScore(false);
            return;
        }
        // A user pass (needCheck true) can trigger scoring or the AI's reply, while a pass made on
        // the AI's behalf skips both because it is now the user's turn.
        if (needCheck && !checkChineseEnd(boardHelper.getMoveTotal())) {
            scheduleAiMove();
        }
    }

    /**
     * 认输
     */
    private void resignGame() {
        // The user resigns, so the AI's colour wins: with myColor 1 (AI black) the result is
        // "B+R".
        endGame(myColor == 1 ? "B+R" : "W+R");
    }

    /**
     * 做答完成，考试进度+1
     */
    @Override
    public void onExerciseFinished(boolean correct, String answerSequence) {
        if (currentExercise == null) {
            return;
        }
        currentExercise.correct = correct;
        ProgressDialog.show(this);
        // Time spent is the milliseconds since the base class's startTime, cast to int. When
        // getAnswerSubmitted reports success, onEndExamResponse moves on to the next unanswered
        // item.
        viewModel.submitAnswer(currentExercise.exerciseId, currentExercise.collectionId, (int) (System.currentTimeMillis() - startTime), correct, answerSequence, currentExercise.contentId, this);

        // 做答答案记录
        if (currentIndex >= 0 && currentIndex < examData.lifeCount) {
            answerItems.get(currentIndex).answered = correct;
            refreshAnswerList();
        }
    }

    /**
     * 对弈结束
     */
    public void endGame(String gameResult) {
        // The pending AI request is cancelled first so that no AI move lands after the game ends,
        // and the result is stored for buildResultText before uploading.
        cancelAutoMoveTimer();
        this.gameResult = gameResult;
        reportGameRecord(gameResult);

        // 做答答案记录
        if (currentIndex >= examData.lifeCount && currentIndex < answerItems.size()) {
            // The user wins when the non-AI colour's letter leads the result; for example, myColor
            // 1 with "W+R" gives true. Draws ("R+R") count as not won.
            boolean answered = ((myColor == 1 && gameResult.startsWith("W")) ||
                    (myColor == -1 && gameResult.startsWith("B")));
            answerItems.get(currentIndex).answered = answered;
            refreshAnswerList();
        }
    }

    /**
     * 延时请求 AI 落子
     */
    public Timer autoMoveTimer;

    public final void scheduleAiMove() {
        // Any earlier timer is cancelled so at most one AI request is pending at a time.
        cancelAutoMoveTimer();
        autoMoveTimer = new Timer();
        // The delay depends on the last win probability reported by the AI.
        long interval = MoveCodec.calcTime(winProbability, 6f);
        autoMoveTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // java.util.Timer runs this task on its own background thread rather than the UI
                // thread.
                requestAiMove();
            }
        }, interval);
    }

    public final void cancelAutoMoveTimer() {
        if (autoMoveTimer != null) {
            autoMoveTimer.cancel();
            autoMoveTimer = null;
        }
    }

    /**
     * 请求AI继续下一步
     */
    public final void requestAiMove() {
        WeakHashMap<String, Object> paramMap = new WeakHashMap<>();
        paramMap.put("board_size", dataBinding.boardView.getBoardSize());
        paramMap.put("rule", playMode.rule);
        paramMap.put("komi", playMode.komi);
        paramMap.put("level", examData.aiLevel);
        paramMap.put("moves", GoUtils.combineMoves(boardHelper));
        paramMap.put("resign", 6);
        paramMap.put("org", "example_org");
        paramMap.put("context_name", "ai_game_player");
        viewModel.tunnelGenMove(paramMap, this);
    }

    /**
     * 响应 AI移动
     */
    private void onMoveResponse(TunnelGenMoveBean bean) {
        ProgressDialog.hide();
        // Responses are ignored when empty or when it is no longer the AI's turn.
        if (bean == null || myColor != boardHelper.getNextColor()) {
            return;
        }
        // "-1" is an AI pass, handled without re-scheduling the AI; "-3" is an AI resignation,
        // which the user wins, so myColor 1 gives "W+R".
        if ("-1".equals(bean.data.coord)) {
            GxyToastUtils.showToast("对方停一手");
            passTurn(false);
        } else if ("-3".equals(bean.data.coord)) {
            endGame(myColor == 1 ? "W+R" : "B+R");
        } else {
            // Stores the probability that sets the next AI delay; checkCaptureWin below only acts
            // under the capture rule.
            winProbability = bean.data.prob;
            boardHelper.tryPlayMove(this, dataBinding.boardView, bean.data.coord);
            refreshCaptureLabels();
            updateCurrentPlayer();
            checkCaptureWin();
        }
    }

    public String gameResult;  // 存储当前局结果，格式如 "B+R" / "W+3.5"

    /**
     * 判断是否吃子对局结束
     */
    public final boolean checkCaptureWin() {
        // Capture games end at 3 captures on 9 lines or 5 on 13 lines, checking black first; for
        // example, 3 black captures on 9 lines give "B+3".
        int blackCaptured = boardHelper.getTerritoryOwner(-1);
        int whiteCaptured = boardHelper.getTerritoryOwner(1);

        int boardSize = dataBinding.boardView.getBoardSize();
        if ("capture".equals(playMode.rule)) {
            switch (boardSize) {
                case 9:
                    if (blackCaptured >= 3) {
                        endGame("B+" + blackCaptured);
                        return true;
                    }
                    if (whiteCaptured >= 3) {
                        endGame("W+" + whiteCaptured);
                        return true;
                    }
                    break;
                case 13:
                    if (blackCaptured >= 5) {
                        endGame("B+" + blackCaptured);
                        return true;
                    }
                    if (whiteCaptured >= 5) {
                        endGame("W+" + whiteCaptured);
                        return true;
                    }
                    break;
            }

            // A capture game with no winner is drawn at 40 moves on 9 lines or 80 on 13 lines.
            switch (boardSize) {
                case 9:
                    // 走满 40 手仍未分出胜负则判和
                    if (boardHelper.getMoveTotal() >= 40) {
                        endGame("R+R");
                        return true;
                    }
                    break;
                case 13:
                    // 走满 80 手仍未分出胜负则判和
                    if (boardHelper.getMoveTotal() >= 80) {
                        endGame("R+R");
                        return true;
                    }
                    break;
            }
        }
        return false;
    }

    /**
     * 判断是否为终局
     */
    public final boolean checkChineseEnd(int moveCount) {
        // Scoring is requested only under the chinese rule from move 100 onward, when the move
        // total ends in 0 or 1: 100, 101, 110 and 111 qualify, 105 does not.
        if (moveCount < 100 || !"chinese".equals(playMode.rule)) return false;
        int lastDigit = moveCount % 10;
        if (lastDigit == 0 || 1 == lastDigit) {
            counting = false;
            requestScore(false);
            return true;
        }
        return false;
    }

    /**
     * 处理数子判定结果
     */
    public final void handleJudgeResult(NewJudgeBean beanJudge) {
        clearBoardMarks();
        NewJudgeBean.DataBean data = beanJudge.data;
        if (data != null) {
            // Splitting on the empty string gives one entry per character; backslashes and empty
            // entries are dropped, leaving one ownership letter per entry.
            String[] belongs = data.belong.split("");
            List<String> list = new ArrayList<>();
            for (String belong : belongs) {
                if (!"\\".equals(belong) && !"".equals(belong)) {
                    list.add(belong);
                }
            }
            // 存在未定归属的点，继续对局
            for (int i = 0; i < list.size(); i++) {
                // Any "U" point stops scoring: a user request shows the counting hint, and
                // otherwise play resumes with the AI if it is the AI's turn.
                if ("U".equals(list.get(i))) {
                    if (counting) {
                        counting = false;
                        dataBinding.countingHint.setVisibility(View.VISIBLE);
                    } else if (myColor == boardHelper.getNextColor()) {
                        scheduleAiMove();
                    }
                    return;
                }
            }
            String winner = data.winner;
            double delta = data.delta;
            String result = "R+R";
            // The winner letter and margin form the result; winner "B" with delta 2.5 gives
            // "B+2.5", and "D" with delta 0 keeps "R+R".
            String scoredResult = ("B".equals(winner) ? "B+" : "W".equals(winner) ? "W+" : "R+R") + delta;
            if (!"D".equals(winner) || !(delta <= 0.0)) {
                result = scoredResult;
            }
            // A user-requested count ends the game at once; if the AI is next, the user is asked
            // to accept the AI's scoring proposal, and cancelling resumes AI play.
            if (counting) {
                endGame(result);
            } else if (myColor == boardHelper.getNextColor()) {
                if (informDialog != null) {
                    informDialog.dismissAllowingStateLoss();
                }
                String finalResult = result;
                (informDialog = new InformDialog()
                        .setTitle("对手提出终局数子")
                        .setOnConfirmListener(() -> endGame(finalResult))
                        .setOnCancelListener(this::scheduleAiMove))
                        .showAllowingStateLoss(getSupportFragmentManager(), "");
            } else {
                endGame(result);
            }
        }
    }

    /**
     * 网络请求失败时提供退出或重试选项
     */
    public void showRetryDialog(InformDialog.OnConfirmListener listener) {
        // Cancel closes the screen and confirm runs the caller's retry action.
        if (informDialog != null) {
            informDialog.dismissAllowingStateLoss();
        }
        (informDialog = new InformDialog()
                .setTitle("网络请求失败")
                .setMessage("(退出模拟考后下次需要重新开始)")
                .setButtonTexts("退出", "重试")
                .setOnCancelListener(this::finish)
                .setOnConfirmListener(listener))
                .showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    /**
     * 答案提交结果
     */
    private void onEndExamResponse(Boolean success) {
        ProgressDialog.hide();
        // On success the exam moves straight on to the next unanswered item.
        if (success != null && success) {
            goToNextUnanswered();
        }
    }

    public final void goToNextUnanswered() {
        int nextIndex = -1;

        // 当前为生死题时，优先找其后的下一个未答题
        if (currentIndex < examData.lifeCount) {
            for (int i = currentIndex + 1; i < answerItems.size(); i++) {
                if (answerItems.get(i).answered == null) {
                    nextIndex = i;
                    break;
                }
            }
        }

        // 否则从头找第一个未答的
        if (nextIndex == -1) {
            for (int i = 0; i < answerItems.size(); i++) {
                if (answerItems.get(i).answered == null) {
                    nextIndex = i;
                    break;
                }
            }
        }

        // 找到下一题就加载，没有说明全部答完，直接交卷
        if (nextIndex != -1) {
            openExercise(nextIndex);
        } else {
            submitExam();
        }
    }

    /**
     * 数子判定结果
     */
    private void onJudgeResponse(NewJudgeBean beanJudge) {
        ProgressDialog.hide();
        if (beanJudge != null) {
            handleJudgeResult(beanJudge);
        }
    }

    /**
     * 对局上传结果
     */
    private void onScoreSubmitResponse(IntegerEntity entity) {
        ProgressDialog.hide();
        if (entity == null) {
            return;
        }
        // 关联考试与对局
        ProgressDialog.show(this);
        // Links the uploaded game's id, taken from entity.data, to the exam under the 1-based item
        // number; the linking result then reaches onAiResultResponse.
        viewModel.linkExamGame(examData.userExamId, entity.data, currentIndex + 1, this);
    }

    /**
     * 对局开始前的重置，默认为空
     */
    public void resetBoard() {
    }
}
