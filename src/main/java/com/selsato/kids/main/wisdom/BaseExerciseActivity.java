/*
 * Runs a Go-problem screen: the subclass supplies the views, and this base class drives a parsed
 * SGF answer tree on the board. initViewData must run first, since it wires the views, the speech
 * player and the touch and button listeners. loadExercise then parses the exercise text, resets
 * the board and sets exerciseType. Taps route by that type: "1" maps the touched point to an
 * option, "2" toggles marks in userPlacedSituation, and "0" walks the tree through
 * playOpponentMove. In "0", replies come 1000 ms later from a Timer and run on the UI thread.
 * Every attempt ends in showResultDialog, which reports to the subclass through onAnswerResult.
 */
package com.selsato.kids.main.wisdom;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.pvp.v.SlideModeProcess;
import com.selsato.kids.main.wisdom.exercise.m.ExerciseSelectorBean;
import com.selsato.kids.main.wisdom.exercise.m.ExplanationEntity;
import com.selsato.kids.main.wisdom.exercise.m.ExplanationRemainEntity;
import com.selsato.kids.main.wisdom.exercise.v.ExerciseSelectorAdapter;
import com.selsato.kids.main.wisdom.exercise.v.QuestionResultDialog;
import com.selsato.kids.main.wisdom.homework.m.ExerciseEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.BusinessControlView;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.board.ExplainAudio;
import com.selsato.kids.view.board.boardview.BoardView;
import com.selsato.kids.view.board.boardview.ExplainBoardView;
import com.selsato.kids.view.board.stone.StoneCoord;
import com.selsato.kids.view.board.stone.StoneView;
import com.selsato.kids.view.board.theme.basetheme.SoundThemeName;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import app.board.GoBoardController;
import app.board.GoUtils;
import app.board.SoundPlayer;
import app.game.SgfParser;
import app.theme.CartoonTheme;
import cache.BitmapCache;
import com.selsato.kids.network.ServerFetch;

/**
 * 做题页面的基类：棋盘落子、提示、查看答案、试做与讲解
 */
public abstract class BaseExerciseActivity<V extends ViewBinding, VM extends BaseViewModel> extends CustomBindingModelActivity<V, VM> {

    protected static final int MSG_COUNT_TIME = 10010;
    protected static final int MSG_AUTO_START = 10011;

    /**
     * When unlimited answer time started, from SystemClock.elapsedRealtime().
     */
    protected long answerStartTime = 0;

    /**
     * Comma-joined coordinates of every move passed to recordMove, both the user's and the
     * replies, in play order. hideAnswer and hideReview replay it onto a rewound board, and it is
     * the reported result for type "0".
     */
    public String playedSituation = ""; // 已播放走的信息记录
    /**
     * Built only for type "0" in loadExercise from the root node's collectCoords, and replayed
     * from move 0 by showAnswer.
     */
    public String seeAnswerSituation = ""; // 查看答案信息
    public String savedUserAnswer = ""; // 记忆用户上次作答信息
    /**
     * Holds one entry per recordMove call: true when the move matched the tree, false for a wrong
     * move. canContinue reads only the last entry.
     */
    public final List<Boolean> moveResults = new ArrayList<>();//每步走棋结果表

    // 棋盘与题目
    public BoardView boardView;
    /**
     * Owns the board's marks, pending stone, review mode and move history. Every board change in
     * this class goes through it together with boardView.
     */
    public final GoBoardController boardOps = new GoBoardController();
    public SgfParser parser;
    /**
     * Cursor into the answer tree, used together with currentIndex.
     */
    public SgfParser.SgfNode currentNode;
    /**
     * Index into currentNode.getStones() of the next expected move. -1 means that node's stones
     * are used up, so the next move must match the first stone of one of its children. Example: a
     * node with two stones goes 0, then 1, then -1.
     */
    public int currentIndex;
    /**
     * Comma-joined coordinate list that markHints draws as triangles. The square list below is
     * drawn as rectangles.
     */
    public String hintMarks;
    public String squareMarks;
    public boolean isSeeAnswer;// 查看答案
    /**
     * For type "2" this is a parsed coordinate list, compared with userPlacedSituation when the
     * explain button is pressed. For other types it is the raw charset value, and type "1" matches
     * option texts against it.
     */
    public String answerSituation;
    /**
     * Type "2" only: the comma-joined points the user has marked. Each tap on a point already in
     * the list removes it, and a tap on any other point appends it.
     */
    public String userPlacedSituation;
    public boolean isPromptShown; // 题目提示
    /**
     * Comma-joined free moves played while trial mode is on. hideReview discards it.
     */
    public String userReviewSituation; // 用户试做情况
    public boolean isUserReview;
    public BusinessControlView controlView;
    public ImageView explainButton;
    public ExerciseEntity.ExerciseBean currentExercise;
    public String selectorSource; // 选择题信息
    /**
     * optionLabels, optionScores and optionStates are parallel arrays of one entry per option
     * point. optionScores holds board indexes as decimal strings, and taps compare them with the
     * touched point. States start as "N", and selectOption sets "R" and "G".
     */
    public String[] optionLabels;
    public String[] optionScores;
    public String[] optionStates;
    public RecyclerView selectorList;
    public ExerciseSelectorAdapter selectorAdapter;

    // 讲解与语音播放
    public SimpleExoPlayer speechPlayer;
    public AppCompatImageView audioButton;
    public ImageView hintMarkView;
    public ExplainBoardView explainBoard;
    public ExplainAudio explainAudio;
    public LottieAnimationView explainAnimation;
    public LinearLayout explainLayout;
    public AppCompatTextView hintButton, redoButton, trialButton;
    public ExplanationRemainEntity explanationRemain;
    /**
     * Keyed by view id, so two saved views with the same id share one entry.
     */
    public final Map<Integer, Integer> viewVisibilityMap = new HashMap<>();

    // 做题流程
    public int thinkTime; // 思考倒计时
    public long startTime; // 计算答题时间
    public WisdomDataManager.ExeStatus exeStatus;
    public boolean isTimerPending = false;
    /**
     * A single Timer thread that runs every delayed reply. onDestroy cancels it, and a cancelled
     * java.util.Timer rejects new tasks.
     */
    public final Timer delayTimer = new Timer();
    /**
     * The one outstanding reply task. A task that is no longer this field finds the mismatch when
     * it runs and does nothing.
     */
    private TimerTask pendingReply;
    /**
     * Gate checked by isPlacementBlocked. It is turned off while a reply is pending or after the
     * attempt has ended.
     */
    public boolean isBoardEnabled = true; // 控制棋盘点击
    public String exerciseType; // 0-试做 1-选做 2-标记

    // =====初始化方法=====
    @Override
    public void initViewData() {
        // Views are created and found before any listener is attached, because the listeners read
        // these fields.
        super.initViewData();

        // The explain board, animation and layout come from overridable hooks that return null by
        // default. setAnimation here and setOnClickListener below are called on the animation and
        // the layout, so subclasses must return real views for them.
        boardView = this.createBoardView();
        explainBoard = this.createExplainBoard();
        explainAudio = new ExplainAudio(this);
        explainAnimation = this.createExplainAnimation();
        explainAnimation.setAnimation("explain_teacher.json");
        explainLayout = this.createExplainLayout();
        initPlayer();

        audioButton = this.findAudioButton();
        selectorList = this.findSelectorList();
        hintMarkView = this.findHintMarkView();
        explainButton = this.findExplainButton();
        hintButton = this.findHintButton();
        redoButton = this.findAnswerButton();
        trialButton = this.findTrialButton();
        // The view returned by findTitleView acts as the retry button; it is wired to onRetryClick
        // below.
        AppCompatTextView retryButton = this.findTitleView();

        controlView = this.findControlView();
        // The bitmap cache gets one sixteenth of the heap limit. For example, a 256 MiB limit
        // passes 16 MiB, given in bytes.
        boardView.setGoTheme(new CartoonTheme(new BitmapCache(this, (int) (Runtime.getRuntime().maxMemory() / 16))));
        boardOps.setCoordLabelVisible(boardView, InfoManager.getInstance().getSettingInfo().showCoordinate);

        // Board touch handling. Plain taps arrive in onTouchUp, swipes in onTouchMove, and
        // isPlacementBlocked is consulted to veto placing.
        new SlideModeProcess(boardView).setOnPlacingPiecesListener(new SlideModeProcess.PlacingPiecesListener() {
            @Override
            public void onTouchUp(float x, float y, SlideModeProcess.SlideMode mode) {
                // Only a tap with no slide counts as a placement. Slides are handled by
                // onTouchMove.
                if (mode != SlideModeProcess.SlideMode.MODE_NONE) return;

                // Clears the previous pending stone and the preview marks before the new tap is
                // handled.
                clearBoardState();
                StoneCoord coord = boardView.getCoordAt(x, y);
                String newSituation = coord.toSituation();

                // Type "1": the tap only picks the option whose index string equals the touched
                // point, and it returns even when no option matches. exerciseType must already be
                // set by loadExercise.
                if (exerciseType.equals("1") && optionScores != null && optionScores.length > 0) {
                    for (int i = 0; i < optionScores.length; i++) {
                        if (optionScores[i].equals(newSituation)) {
                            selectOption(i);
                            break;
                        }
                    }
                    return;
                }


                // This first placement attempt decides whether the tap goes on. When it fails, the
                // tap ends unless the exercise is type "2" and the point is empty, which lets
                // forbidden points be marked.
                if (boardOps.placeStone(BaseExerciseActivity.this, boardView, coord.toSituation())) {
                    boardOps.clearPendingStone(boardView);
                } else {
                    // 判断如果是标记题 就允许点击禁入点
                    if (!"2".equals(exerciseType) || boardOps.containsStone(coord.toSituation(), boardView.getBoardSize())) return;

                    GxyLogger.i("TAG", exerciseType + " 标记禁入点");
                }

                // Type "2" toggle. Removing a mark clears all symbols, redraws the hint shapes,
                // then redraws each remaining mark. Example: with "A,B" marked, tapping A leaves
                // "B".
                if (exerciseType.equals("2")) {
                    if (containsStone(BaseExerciseActivity.this, userPlacedSituation, newSituation)) {
                        userPlacedSituation = removeStone(BaseExerciseActivity.this, userPlacedSituation, newSituation);
                        boardOps.clearSymbolStones(boardView);
                        markBoardStones(false);
                        if (!TextUtils.isEmpty(userPlacedSituation)) {
                            for (String situation : userPlacedSituation.split(",")) {
                                boardOps.showSymbolWithStyle(boardView, "", situation, 0, StoneView.STONE_STYLE_SIGN_WU_LU);
                            }
                        }
                    } else {
                        if (StringUtils.isEmpty(userPlacedSituation)) {
                            userPlacedSituation = newSituation;
                        } else {
                            userPlacedSituation = userPlacedSituation + "," + newSituation;
                        }
                        boardOps.showSymbolWithStyle(boardView, "", newSituation, 0, StoneView.STONE_STYLE_SIGN_WU_LU);
                    }

                    return;
                }

                // In trial mode every tap is a free move. It is appended to userReviewSituation
                // and mirrored into controlView so the user can step through it.
                if (isUserReview) {
                    boardOps.tryPlayMove(BaseExerciseActivity.this, boardView, newSituation);
                    if (StringUtils.isEmpty(userReviewSituation)) {
                        userReviewSituation = newSituation;
                    } else {
                        userReviewSituation = userReviewSituation + "," + newSituation;
                    }
                    controlView.setSituation(userReviewSituation);
                } else {
                    // Type "0": placing mode 2 submits the move at once. Other modes only place a
                    // tentative stone and highlight it. In mode 0 the swipe cases below submit it
                    // or cancel it.
                    if (exerciseType.equals("0")) {
                        if (InfoManager.getInstance().getSettingInfo().playPlaceMode == 2) {
                            playOpponentMove(newSituation);
                        } else {
                            boolean success = boardOps.placeStone(BaseExerciseActivity.this, boardView, boardOps.getCoordString(coord.x, coord.y));
                            if (success) {
                                if (isPromptShown) {
                                    hidePrompt();
                                }
                                boardView.setHighlightLabelCoord(coord);
                                if (InfoManager.getInstance().getSettingInfo().playPlaceMode == 1) {
                                    hintMarkView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onTouchMove(float x, float y, SlideModeProcess.SlideMode mode) {
                switch (mode) {
                    // Mode 0, upward swipe: cancels the tentative stone and its highlight.
                    case MODE_BOTTOM_TO_TOP:
                        if (InfoManager.getInstance().getSettingInfo().playPlaceMode == 0) {
                            if (boardOps.pendingStone != null) {
                                hintMarkView.setVisibility(View.GONE);
                            }
                            boardView.setHighlightLabelCoord(null);
                            clearBoardState();
                        }
                        break;
                    // Mode 0, downward swipe: submits the highlighted point as the user's move.
                    // Without a highlight nothing happens.
                    case MODE_TOP_TO_BOTTOM:
                        StoneCoord highlightLabelCoord = boardView.getHighlightLabelCoord();
                        if (InfoManager.getInstance().getSettingInfo().playPlaceMode == 0 && highlightLabelCoord != null) {
                            clearBoardState();
                            playOpponentMove(boardOps.getCoordString(highlightLabelCoord.x, highlightLabelCoord.y));
                        }
                        break;
                }
            }

            @Override
            public void onTouchDown(float x, float y) {

            }

            // Returning true blocks placement. Example: isBoardEnabled true and thinkTime 3 gives
            // true together with the toast. The subclass hook hears isBoardEnabled on every check.
            @Override
            public boolean isPlacementBlocked() {
                if (thinkTime > 0) {
                    GxyToastUtils.showToast("请在思考时间结束之后答题");
                }
                onBoardClick(isBoardEnabled);
                Log.d("TAG", "boardIsClick : " + isBoardEnabled + "  thinkTime: " + thinkTime + "  result : " + (!isBoardEnabled || thinkTime > 0));
                return !isBoardEnabled || thinkTime > 0;
            }
        });

        audioButton.setOnClickListener(this::onAudioClick);
        trialButton.setOnClickListener(this::onReviewClick);
        hintButton.setOnClickListener(this::onHintClick);
        redoButton.setOnClickListener(this::onAnswerToggleClick);
        retryButton.setOnClickListener(this::onRetryClick);
        explainButton.setOnClickListener(this::onExplainClick);

        // Keeps the board in step with controlView's stepping. Stepping back undoes moves down to
        // target. Stepping forward plays the moves with a move sound when check is set, and
        // otherwise places them as trial moves.
        controlView.setOnObserverListener(new BusinessControlView.OnObserverListener() {
            @Override
            public void onPiecesRemoved(int target) {
                boardOps.undoMoves(boardView, target);
            }

            @Override
            public void onPiecesAdded(boolean check, String situation) {
                if (check) {
                    boardOps.playMoves(getBaseContext(), boardView, situation);
                    SoundPlayer.getInstance().playEffect(getBaseContext(), boardView.getGoTheme().sounds.get(SoundThemeName.MOVE));
                } else {
                    boardOps.tryPlayMove(getBaseContext(), boardView, situation);
                }
            }
        });
        explainLayout.setOnClickListener(this::onStopExplainClick);
    }

    // ====== 按钮点击回调 ======
    private void onAudioClick(View v) {
        // Clicks within 100 ms of the last one are dropped. The question audio plays only while
        // the explanation board is hidden.
        if (GoUtils.isClickWithin(100)) return; // 防抖
        if (explainBoard.getVisibility() != View.VISIBLE) {
            playQuestionSpeech(currentExercise);
        }
    }

    /**
     * Toggles trial mode; clearBoardState drops any tentative stone first.
     */
    private void onReviewClick(View v) {
        VoiceUtil.setSoundSource(this, R.raw.button_sound);
        clearBoardState();
        if (!isUserReview) {
            showUserReview();
        } else {
            hideReview();
        }
    }

    private void onHintClick(View v) {
        VoiceUtil.setSoundSource(this, R.raw.button_sound);
        clearBoardState();
        // Hints exist only for type "0", so this button does nothing for other types.
        if (exerciseType.equals("0")) {
            if (!isPromptShown) {
                usePrompt();
            } else {
                hidePrompt();
            }
        }
    }

    private void onAnswerToggleClick(View v) {
        VoiceUtil.setSoundSource(this, R.raw.button_sound);
        clearBoardState();
        if (!isSeeAnswer) {
            showAnswer();
        } else {
            hideAnswer();
        }
    }

    /**
     * Cancels the queued reply first, so a late reply cannot land on the reloaded board. The modes
     * are then left, because they replay playedSituation, before resetAnswerState clears it.
     * loadExercise runs with false, which keeps usePromptsCount and any explanation. RETRY is set
     * last because loadExercise sets START.
     */
    private void onRetryClick(View v) {
        if (GoUtils.isQuickClick()) return;
        VoiceUtil.setSoundSource(this, R.raw.button_sound);
        if (pendingReply != null) pendingReply.cancel();
        pendingReply = null;
        isTimerPending = false;
        if (isUserReview) hideReview();
        if (isSeeAnswer) hideAnswer();
        if (isPromptShown) hidePrompt();
        resetAnswerState();
        clearBoardState();
        loadExercise(getExercise(), false);
        setExeStatus(WisdomDataManager.ExeStatus.RETRY);

    }

    private void onExplainClick(View v) {
        Log.d("BaseExerciseActivity", answerSituation + "\n" + userPlacedSituation);
        // Type "2" check: nothing happens until the answer and at least one user mark both exist.
        // The button is then disabled, so each load yields only one result.
        if (!TextUtils.isEmpty(answerSituation) && !TextUtils.isEmpty(userPlacedSituation)) {

            boolean isCorrect = WisdomDataManager.isSameSet(answerSituation, userPlacedSituation);

            showResultDialog(isCorrect, false);
            explainButton.setEnabled(false);
            explainButton.setAlpha(0.6f);
        }
    }

    private void onStopExplainClick(View v) {
        if (GoUtils.isQuickClick()) return;
        VoiceUtil.setSoundSource(this, R.raw.button_sound);
        stopExplain();
    }

    /**
     * Ignored once any option has a selected title or while the thinking time runs, so each load
     * allows one choice.
     */
    private void onSelectorItemClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {

        if (thinkTime > 0) {
            GxyToastUtils.showToast("请在思考时间结束之后答题");
        }

        if (!TextUtils.isEmpty(selectorAdapter.getSelectedTitle()) || thinkTime > 0)
            return;
        selectOption(pos);
    }

    // ====== 通用逻辑方法 ======
    public final void initPlayer() {
        // Question audio is loaded through ServerFetch's media factory. The volume setting is
        // scaled to 0..1, so 80 becomes 0.8.
        speechPlayer = new SimpleExoPlayer.Builder(this).setMediaSourceFactory(ServerFetch.media(this)).build();
        speechPlayer.setRepeatMode(SimpleExoPlayer.REPEAT_MODE_OFF);
        PlaybackParameters params = new PlaybackParameters(1.0f, 1.0f);
        speechPlayer.setPlaybackParameters(params);
        speechPlayer.setVolume(InfoManager.getInstance().getSettingInfo().musicVolume / 100.0f);
    }

    /**
     * Releases the explanation audio and hides the explanation board and animation; the speech
     * player is left untouched.
     */
    public void stopExplain() {
        explainAudio.release();
        explainBoard.setVisibility(View.GONE);
        explainAnimation.setVisibility(View.GONE);
        explainAnimation.cancelAnimation();
    }

    public void setExeStatus(WisdomDataManager.ExeStatus status) {
        this.exeStatus = status;
    }

    /**
     * Shows the answer for the current type. Type "0" locks the board, leaves trial mode, rewinds
     * to move 0 and replays seeAnswerSituation with controlView for stepping. Type "1" lets the
     * adapter highlight the correct option. Type "2" clears the marks and draws answerSituation
     * instead.
     */
    public void showAnswer() {
        isSeeAnswer = true;
        switch (exerciseType) {
            case "0":
                isBoardEnabled = false;
                userPlacedSituation = "";
                isUserReview = false;
                trialButton.setBackgroundResource(R.drawable.selector_bg);
                boardOps.setSymbolsActive(false);
                boardOps.jumpToMove(boardView, 0, false);
                boardOps.refreshMarks(boardView);
                boardOps.playMoves(this, boardView, seeAnswerSituation);
                controlView.setVisibility(View.VISIBLE);
                controlView.setSituation(seeAnswerSituation);
                break;
            case "1":
                selectorAdapter.showCorrectHint();
                break;
            case "2":
                boardOps.setSymbolsActive(false);
                boardOps.refreshMarks(boardView);
                markBoardStones(false);
                if (!StringUtils.isEmpty(answerSituation)) {
                    String[] situations = answerSituation.split(",");
                    for (String situation : situations) {
                        boardOps.showSymbolWithStyle(boardView, "", situation, 0, StoneView.STONE_STYLE_SIGN_WU_LU);
                    }
                }
                break;
        }
        refreshButtons();
        redoButton.setBackgroundResource(isSeeAnswer ? R.drawable.selected_bg : R.drawable.selector_bg);
    }

    /**
     * Type "0" rewinds and replays playedSituation, so the user's own line returns. controlView
     * stays visible only after the attempt has FINISHED. Type "2" leaves only the hint shapes, and
     * the user's marks are not redrawn.
     */
    public void hideAnswer() {
        isSeeAnswer = false;
        switch (exerciseType) {
            case "0":
                boardOps.setSymbolsActive(false);
                boardOps.exitReview(BaseExerciseActivity.this, boardView);
                boardOps.jumpToMove(boardView, 0, false);
                boardOps.refreshMarks(boardView);
                boardOps.playMoves(this, boardView, playedSituation);
                if (exeStatus != WisdomDataManager.ExeStatus.FINISH) {
                    controlView.setVisibility(View.GONE);
                } else {
                    controlView.setSituation(playedSituation);
                }
                break;
            case "1":
                selectorAdapter.resetHint();
                break;
            case "2":
                boardOps.setSymbolsActive(false);
                boardOps.refreshMarks(boardView);
                markBoardStones(false);
                break;

        }
        refreshButtons();
        redoButton.setBackgroundResource(isSeeAnswer ? R.drawable.selected_bg : R.drawable.selector_bg);
    }

    /**
     * Enters trial mode, replays any earlier trial moves and opens the board even if the attempt
     * has ended.
     */
    public void showUserReview() {
        isUserReview = true;
        boardOps.enterReview(this, boardView);
        if (!TextUtils.isEmpty(userReviewSituation)) {
            boardOps.playMoves(this, boardView, userReviewSituation);
        }
        isBoardEnabled = true;
        refreshButtons();
        trialButton.setBackgroundResource(isUserReview ? R.drawable.selected_bg : R.drawable.selector_bg);
        controlView.setVisibility(View.VISIBLE);
        controlView.setSituation(userReviewSituation);
    }

    /**
     * Leaves trial mode and restores the real position by replaying playedSituation from move 0.
     * After FINISH the board stays locked but controlView remains for stepping.
     */
    public void hideReview() {
        isUserReview = false;
        userReviewSituation = "";
        boardOps.exitReview(this, boardView);
        boardOps.refreshMarks(boardView);
        boardOps.jumpToMove(boardView, 0, false);
        boardOps.playMoves(this, boardView, playedSituation);
        if (exeStatus != WisdomDataManager.ExeStatus.FINISH) {
            controlView.setVisibility(View.GONE);
        } else {
            isBoardEnabled = false;
            controlView.setSituation(playedSituation);
        }
        refreshButtons();
        trialButton.setBackgroundResource(isUserReview ? R.drawable.selected_bg : R.drawable.selector_bg);
    }

    /**
     * Records each view's visibility, then hides it while keeping its space. The map is cleared
     * first, so only the latest saved group can be restored.
     */
    public void saveViewVisibility(View... views) {
        viewVisibilityMap.clear();
        for (View view : views) {
            viewVisibilityMap.put(view.getId(), view.getVisibility());
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Restores only views recorded by the last save, then forgets them. Calling it twice restores
     * nothing the second time.
     */
    public void restoreViewVisibility(View... views) {
        for (View view : views) {
            Integer visibility = viewVisibilityMap.get(view.getId());
            if (viewVisibilityMap.containsKey(view.getId()) && visibility != null) {
                view.setVisibility(visibility);
            }
        }
        viewVisibilityMap.clear();
    }


    /**
     * Example: with three options, choosing 0 when the correct one is 2 gives states
     * ["R","N","G"]. If the choice is correct, "G" overwrites "R". This needs the adapter rows and
     * the option arrays to share order and count. The dialog uses the adapter's correctness flag.
     */
    public void selectOption(int pos) {
        selectorAdapter.selectPosition(pos);
        if (!TextUtils.isEmpty(selectorSource)) {
            optionStates[pos] = "R";
            if (selectorAdapter.findCorrectPosition() != -1)
                optionStates[selectorAdapter.findCorrectPosition()] = "G";
            boardOps.showLetterMarks(boardView, optionLabels, optionScores, optionStates);
        }

        boolean isCorrect = selectorAdapter.getItems().get(pos).isCorrect;
        showResultDialog(isCorrect, false);

    }

    public void usePrompt() {
        isPromptShown = true;
        // Counted on each showing, and promptsCountEnable later decides whether another hint is
        // allowed.
        currentExercise.usePromptsCount++;
        markAnswerStones(true);
        refreshButtons();
        hintButton.setBackgroundResource(isPromptShown ? R.drawable.selected_bg : R.drawable.selector_bg);
    }

    public void hidePrompt() {
        isPromptShown = false;
        boardOps.setSymbolsActive(false);
        boardOps.refreshMarks(boardView);
        markAnswerStones(isPromptShown);
        refreshButtons();
        hintButton.setBackgroundResource(isPromptShown ? R.drawable.selected_bg : R.drawable.selector_bg);
        // After hiding, the hint button is re-enabled only while the exercise still allows more
        // hints.
        setButtonEnabled(hintButton, currentExercise.promptsCountEnable());
    }

    public void setButtonEnabled(TextView textView, boolean enable) {
        textView.setEnabled(enable);
        textView.setTextColor(Color.parseColor(enable ? "#66473b" : "#525252"));
        textView.setBackgroundResource(enable ? R.drawable.selector_bg : R.drawable.sub_text_bg);
    }

    /**
     * Applies only to type "0". Showing the answer or a hint disables trial mode, and trial mode
     * disables the hint and answer buttons. The trial button also depends on the exercise's
     * trialFlag.
     */
    public void refreshButtons() {
        if (exerciseType.equals("0")) {
            // 控制查看答案或提示时，试做按钮是否可用
            if (isSeeAnswer || isPromptShown) {
                setButtonEnabled(trialButton, false);
            } else {
                setButtonEnabled(trialButton, currentExercise.trialFlag);
            }
            // 若正在试做，提示和答案按钮不可用
            if (isUserReview) {
                setButtonEnabled(hintButton, false);
                setButtonEnabled(redoButton, false);
            } else {
                // 若显示了提示，就允许再提示
                if (isPromptShown) {
                    setButtonEnabled(hintButton, true);
                } else {
                    setButtonEnabled(hintButton, currentExercise.promptsCountEnable());
                }
                // 答案按钮可用
                setButtonEnabled(redoButton, true);
            }
        }
    }

    /**
     * Ends the attempt: the hint is hidden, the board locked and the status set to FINISH. The
     * reported situation is the selected title for type "1", playedSituation for type "0" and the
     * marks for type "2". A timed-out attempt reports "".
     */
    public void showResultDialog(boolean isAnswerCorrect, boolean isOverTime) {
        if (isPromptShown) hidePrompt();
        isBoardEnabled = false;
        setExeStatus(WisdomDataManager.ExeStatus.FINISH);
        controlView.setSituation(playedSituation);
        VoiceUtil.setSoundSource(this, isAnswerCorrect ? R.raw.correct_0 : R.raw.wrong_0);
        QuestionResultDialog dialog = new QuestionResultDialog();
        dialog.setResult(isAnswerCorrect, isOverTime);
        dialog.showAllowingStateLoss(getSupportFragmentManager(), "QuestionResultDialog");

        String resultSituation = "";
        if (!isOverTime) {
            if (exerciseType.equals("1")) {
                resultSituation = selectorAdapter.getSelectedTitle();
            } else if (exerciseType.equals("0")) {
                resultSituation = playedSituation;
            } else {
                resultSituation = userPlacedSituation;
            }
        }

        onAnswerResult(isAnswerCorrect, resultSituation);
    }

    /**
     * 棋盘点击时回调当前是否允许落子
     */
    public void onBoardClick(boolean isCanClick) {

    }

    /**
     * 返回最终结果
     */
    public abstract void onAnswerResult(boolean isAnswerCorrect, String resultSituation);


    /**
     * Needs a non-empty questionSpeechUrl and only toasts otherwise. play() starts playback once
     * preparation is done.
     */
    public final void playQuestionSpeech(ExerciseEntity.ExerciseBean exercise) {

        if (exercise == null || TextUtils.isEmpty(exercise.questionSpeechUrl)) {
            GxyToastUtils.showToast("缺少音频");
            return;
        }

        MediaItem mediaItem = MediaItem.fromUri(exercise.questionSpeechUrl);
        speechPlayer.setMediaItem(mediaItem);
        speechPlayer.prepare();
        speechPlayer.setPlayWhenReady(false);
        speechPlayer.play();
    }


    /**
     * Rewinds the board to move 0 and reopens it. With a parsed tree, the cursor returns to the
     * root: index -1 when the root has no stones, otherwise 0.
     */
    public void resetToStart() {
        boardOps.jumpToMove(boardView, 0, true);
        isBoardEnabled = true;
        if (parser == null) return;
        currentNode = parser.getTree();
        if (currentNode.getStones().isEmpty()) {
            currentIndex = -1;
        } else {
            currentIndex = 0;
        }

    }

    /**
     * Removes the tentative stone, its mark view and every transient overlay, then redraws the
     * marks once.
     */
    public void clearBoardState() {
        boardOps.setPreviewActive(false);
        boardOps.clearPendingStone(boardView);
        hintMarkView.setVisibility(View.GONE);
        boardOps.setHeatMarksActive(false);
        boardOps.setLabelMarksActive(false);
        boardOps.setSequenceActive(false);
        boardOps.setRectMarksActive(false);
        boardOps.refreshMarks(boardView);
    }

    /**
     * Appends to playedSituation, places the stone and logs whether it matched the tree. All three
     * stay in step, one entry per call.
     */
    public void recordMove(String coord, boolean check) {
        if (StringUtils.isEmpty(playedSituation)) {
            playedSituation = coord;
        } else {
            playedSituation = playedSituation + "," + coord;
        }
        boardOps.tryPlayMove(BaseExerciseActivity.this, boardView, coord);
        moveResults.add(check);
    }

    /**
     * Checks the user's move against the tree. At index -1 the move must equal a child's first
     * stone, and a match enters that child. Otherwise it must equal the expected stone. A mismatch
     * is recorded as wrong and ends the attempt. After a match the cursor advances, and the reply
     * is queued unless it is the user's turn again.
     */
    public void playOpponentMove(String newSituation) {
        isBoardEnabled = false;
        if (isPromptShown) hidePrompt();
        if (currentNode == null) return;
        List<SgfParser.SgfNode> nodeList = currentNode.getChildren();

        if (currentIndex == -1) {
            for (SgfParser.SgfNode node : nodeList) {
                SgfParser.Stone2 s = node.getStones().get(0);
                if (newSituation.equals(s.getComment())) {
                    currentNode = node;
                    currentIndex = 0;
                    recordMove(newSituation, true);
                    break;
                }
            }
            if (currentIndex == -1) {
                if (!isPromptShown) {
                    recordMove(newSituation, false);
                    showResultDialog(false, false);
                } else {
                    isBoardEnabled = true;
                }
                return;
            }

            if (currentIndex + 1 < currentNode.getStones().size()) {
                currentIndex++;
            } else {
                currentIndex = -1;
            }
        } else if (newSituation.equals(currentNode.getStones().get(currentIndex).getComment())) {
            recordMove(newSituation, true);
            if (currentIndex + 1 < currentNode.getStones().size()) {
                currentIndex++;
            } else {
                currentIndex = -1;
            }
        } else {
            if (!isPromptShown) {
                recordMove(newSituation, false);
                showResultDialog(false, false);
            } else {
                isBoardEnabled = true;
            }

            return;
        }
        // A match is followed by a check of whose turn it is. When the side to move has move 0's
        // color, no reply is due: the attempt ends if the line is exhausted, otherwise hint
        // symbols are redrawn and the board reopens.
        boolean firstMove = boardOps.getNextColor() == boardOps.getColorForMove(0);
        if (firstMove) {
            if (currentIndex == -1 && currentNode.getChildren().size() == 0) {
                showResultDialog("T".equals(currentNode.getLabel()), false);
                hideAnswer();
            } else {
                boardOps.setSymbolsActive(false);
                boardOps.refreshMarks(boardView);
                markBoardStones(true);
                isBoardEnabled = true;
            }
            return;
        }
        if (isPromptShown) {
            boardOps.setSymbolsActive(false);
            boardOps.refreshMarks(boardView);
            markBoardStones(false);
        }
        // The reply comes 1000 ms later. run executes on the Timer thread and posts the work to
        // the UI thread, where the identity check drops tasks that were replaced or cleared.
        isTimerPending = true;
        pendingReply = new TimerTask() {
            private void onDelayElapsed() {
                if (pendingReply != this) return;
                pendingReply = null;
                isTimerPending = false;
                // Whether the hint is on when the task fires, not when it was queued, decides
                // between the random line and the guided line.
                if (isPromptShown) {
                    advanceSolution();
                } else {
                    advanceSequence();
                }
            }

            @Override
            public void run() {
                runOnUiThread(this::onDelayElapsed);
            }
        };
        delayTimer.schedule(pendingReply, 1000L);
    }


    /**
     * Draws the hint shapes, then, if promptShow is set and the line can continue, a symbol on
     * each candidate move. Labels map to types: "T" gives 2, "F" gives 1 and "V" gives 3. At index
     * -1 each child's first stone is marked under its own label. Otherwise only the expected stone
     * is marked, under currentNode's label.
     */
    public void markBoardStones(boolean promptShow) {
        markHints();
        if (!canContinue()) return;
        if (currentNode != null && promptShow) {
            int typeNum;
            if (currentIndex == -1) {
                List<SgfParser.SgfNode> nodeList = currentNode.getChildren();
                for (int i = 0; i < nodeList.size(); i++) {
                    SgfParser.SgfNode node = nodeList.get(i);
                    switch (node.getLabel()) {
                        case "T":
                            typeNum = 2;
                            boardOps.showSymbol(boardView, "", node.getStones().get(0).getComment(), typeNum);
                            break;
                        case "F":
                            typeNum = 1;
                            boardOps.showSymbol(boardView, "", node.getStones().get(0).getComment(), typeNum);
                            break;
                        case "V":
                            typeNum = 3;
                            boardOps.showSymbol(boardView, "", node.getStones().get(0).getComment(), typeNum);
                            break;
                    }
                }
            } else {
                String label = currentNode.getLabel();
                if (label != null) {
                    switch (label) {
                        case "T":
                            typeNum = 2;
                            boardOps.showSymbol(boardView, "", currentNode.getStones().get(currentIndex).getComment(), typeNum);
                            break;
                        case "F":
                            typeNum = 1;
                            boardOps.showSymbol(boardView, "", currentNode.getStones().get(currentIndex).getComment(), typeNum);
                            break;
                        case "V":
                            typeNum = 3;
                            boardOps.showSymbol(boardView, "", currentNode.getStones().get(currentIndex).getComment(), typeNum);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Plays the reply without a hint. At a branch, a weighted random "T" child is taken, or the
     * first child when pickRandomBranch picks nothing. The reply is recorded as correct. If the
     * line then runs out, the node's "T" label decides the result; otherwise the board reopens.
     */
    public void advanceSequence() {
        if (currentIndex == -1 && currentNode.getChildren().size() == 0) {
            showResultDialog("T".equals(currentNode.getLabel()), false);
            return;
        }
        if (currentIndex == -1) {
            pickRandomBranch(currentNode.getChildren());
            if (currentIndex == -1) {
                currentNode = currentNode.getChildren().get(0);
                currentIndex = 0;
            }
        }
        if (-1 != currentIndex) {
            SgfParser.Stone2 st = currentNode.getStones().get(currentIndex);
            recordMove(st.getComment(), true);
        }
        if (currentIndex + 1 < currentNode.getStones().size()) {
            currentIndex++;
        } else {
            currentIndex = -1;
        }
        if (currentIndex == -1 && currentNode.getChildren().size() == 0) {
            showResultDialog("T".equals(currentNode.getLabel()), false);
        } else {
            isBoardEnabled = true;
        }
    }

    /**
     * Plays the reply while a hint is shown. At a branch with more than one child it plays nothing
     * and marks the choices for the user. With one child it descends. When the line ends, the
     * result dialog appears and the board returns to the user's moves.
     */
    public void advanceSolution() {
        if (currentIndex == -1 && currentNode.getChildren().size() == 0) {
            showResultDialog("T".equals(currentNode.getLabel()), false);
            hideAnswer();
            return;
        }
        if (currentIndex == -1) {
            if (currentNode.getChildren().size() > 1) {
                boardOps.setSymbolsActive(false);
                boardOps.refreshMarks(boardView);
                markBoardStones(isPromptShown);
                isBoardEnabled = true;
                return;
            }
            currentNode = currentNode.getChildren().get(0);
            currentIndex = 0;
        }
        SgfParser.Stone2 st = currentNode.getStones().get(currentIndex);
        recordMove(st.getComment(), true);
        if (currentIndex + 1 < currentNode.getStones().size()) {
            currentIndex++;
        } else {
            currentIndex = -1;
        }
        if (currentIndex == -1 && currentNode.getChildren().size() == 0) {
            showResultDialog("T".equals(currentNode.getLabel()), false);
            hideAnswer();
        } else {
            boardOps.setSymbolsActive(false);
            boardOps.refreshMarks(boardView);
            markBoardStones(isPromptShown);
            isBoardEnabled = true;
        }
    }

    /**
     * True in trial mode or before any move. Otherwise it is false after a wrong last move, or
     * when the cursor is at -1 on a node without children, the end of the line.
     */
    public boolean canContinue() {
        if (!isUserReview && moveResults.size() != 0) {
            if (!moveResults.get(moveResults.size() - 1)) return false;
            return currentIndex != -1 || currentNode.getChildren().size() != 0;
        }
        return true;
    }


    /**
     * Picks one "T" child at random, weighted by the square of its index. With indexes 1 and 2 the
     * weights are 1 and 4, total 5, and randomValue falls in 0..4: the first branch is taken for 0,
     * the second for 1 to 4. With no "T" child, or all indexes zero, it returns without
     * changing currentNode or currentIndex.
     */
    public void pickRandomBranch(List<SgfParser.SgfNode> nodes) {
        List<SgfParser.SgfNode> correctBranch = new ArrayList<>();
        int totalWeight = 0;
        for (SgfParser.SgfNode node : nodes) {
            if ("T".equals(node.getLabel())) {
                correctBranch.add(node);
                totalWeight += node.getIndex() * node.getIndex();
            }
        }
        if (totalWeight == 0) return;
        int randomValue = (int) (Math.random() * (double) totalWeight);
        if (correctBranch.size() != 0) {
            int cumulativeWeight = 0;
            for (SgfParser.SgfNode node : correctBranch) {
                cumulativeWeight += node.getIndex() * node.getIndex();
                if (cumulativeWeight > randomValue) {
                    currentNode = node;
                    currentIndex = 0;
                    return;
                }
            }
        }
    }

    public void markHints() {

        // Squares are drawn before triangles, so a point in both lists ends with the triangle
        // drawn last.
        if (!StringUtils.isEmpty(squareMarks)) {
            String[] squareArray = squareMarks.split(",");
            for (String square : squareArray) {
                boardOps.showSymbolWithStyle(boardView, "", square, 0, StoneView.STONE_STYLE_RECTANGLE);
            }
        }

        if (!StringUtils.isEmpty(hintMarks)) {
            String[] hintArray = hintMarks.split(",");
            for (String mark : hintArray) {
                boardOps.showSymbolWithStyle(boardView, "", mark, 0, StoneView.STONE_STYLE_TRIANGLE);
            }
        }

    }

    /**
     * Hint marks with a priority. Only "T" candidates are marked, with type 2. If none exist, the
     * "F" candidates are marked with type 1. Example: children labelled T, F, F mark only the T
     * stone, and children F, V mark only the F stone.
     */
    public void markAnswerStones(boolean promptShow) {
        markHints();
        if (!canContinue()) return;
        if (currentNode != null) {
            if (promptShow) {
                boolean hasType = false;

                if (currentIndex == -1) {
                    List<SgfParser.SgfNode> nodeList = currentNode.getChildren();
                    for (int i = 0; i < nodeList.size(); i++) {
                        SgfParser.SgfNode node = nodeList.get(i);
                        if ("T".equals(node.getLabel())) {
                            hasType = true;
                            boardOps.showSymbol(boardView, "", node.getStones().get(0).getComment(), 2);
                        }
                    }
                } else {
                    String label = currentNode.getLabel();
                    if (label != null && "T".equals(label)) {
                        hasType = true;
                        boardOps.showSymbol(boardView, "", currentNode.getStones().get(currentIndex).getComment(), 2);
                    }

                }

                if (!hasType) {
                    if (currentIndex == -1) {
                        List<SgfParser.SgfNode> nodeList = currentNode.getChildren();
                        for (int i = 0; i < nodeList.size(); i++) {
                            SgfParser.SgfNode node = nodeList.get(i);
                            if ("F".equals(node.getLabel())) {
                                boardOps.showSymbol(boardView, "", node.getStones().get(0).getComment(), 1);
                            }
                        }
                    } else {
                        String label = currentNode.getLabel();
                        if (label != null && "F".equals(label)) {
                            boardOps.showSymbol(boardView, "", currentNode.getStones().get(currentIndex).getComment(), 1);
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the attempt's flags and move strings but not the tree cursor or the board. Follow it
     * with loadExercise or resetToStart.
     */
    public void resetAnswerState() {
        isPromptShown = false;
        isUserReview = false;
        trialButton.setBackgroundResource(R.drawable.selector_bg);
        userReviewSituation = "";
        moveResults.clear();
        playedSituation = "";
        userPlacedSituation = "";
    }

    /**
     * The strings are cleared and the board rewound first, so hideReview and hideAnswer replay an
     * empty playedSituation onto the start position.
     */
    public void resetAll() {
        resetAnswerState();
        resetToStart();
        hideReview();
        hideAnswer();
        hidePrompt();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops question audio when the screen leaves view.
        if (speechPlayer != null) speechPlayer.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the Timer drops any queued reply; the field is cleared so a task already
        // posted to the UI thread finds a mismatch.
        delayTimer.cancel();
        pendingReply = null;
        if (speechPlayer != null) speechPlayer.release();
    }


    /**
     * Sets up one exercise. isNewQuestion also stops any explanation and zeroes the hint counter,
     * which retry does not do. The hint view, the board and the cursor are always reset.
     */
    public void loadExercise(ExerciseEntity.ExerciseBean exercise, boolean isNewQuestion) {

        if (isNewQuestion) {
            stopExplain();
            exercise.usePromptsCount = 0;
        }
        setExeStatus(WisdomDataManager.ExeStatus.START);
        currentExercise = exercise;
        Log.i("BaseExerciseActivity", "exercise_content: " + exercise.exerciseContent);
        hintMarkView.setVisibility(View.GONE);
        explainButton.setVisibility(View.GONE);
        savedUserAnswer = exercise.userAnswer;
        startTime = System.currentTimeMillis();
        // Newlines, carriage returns, spaces and backslashes are stripped before any SGF value is
        // read.
        String content = exercise.exerciseContent.replaceAll("[\n\\\\ \r]", "");
        // A size value that is not a number throws NumberFormatException here.
        int boardSize = Integer.parseInt(SgfParser.getBoardSize(content));
        parser = new SgfParser(content, false, boardSize);
        exerciseType = SgfParser.getTypeMark(content);
        hintMarks = SgfParser.parseCoordList(SgfParser.getTriangleMark(content), boardSize);
        squareMarks = SgfParser.parseCoordList(SgfParser.getSquareMark(content), boardSize);
        if (speechPlayer != null) speechPlayer.pause();
        AppCompatTextView s = findExerciseTitle();
        s.setText("         " + SgfParser.getQuote(content));
        if (exerciseType.equals("2")) {
            answerSituation = SgfParser.parseCoordList(SgfParser.getCharset(content), boardSize);
        } else {
            answerSituation = SgfParser.getCharset(content);
        }
        if (parser == null) return;
        // The tree is normalised and its depths computed before the cursor is placed on its root.
        WisdomDataManager.normalizeResult(parser.getTree());
        WisdomDataManager.computeDepth(parser.getTree());
        currentNode = parser.getTree();
        currentIndex = currentNode.getStones().isEmpty() ? -1 : 0;
        boardView.setBoardSize(boardSize);
        boardOps.resetMarks(boardView);

        // Setup stones are collected in a grid, black as 1 and white as -1, then encoded with the
        // last color and placed only when the encoding is non-empty.
        int[][] boardState = new int[boardSize][boardSize];
        if (parser.getAddBlackPoints() != null) {
            boardOps.fillBoard(boardState, parser.getAddBlackPoints(), 1);
        }

        if (parser.getAddWhitePoints() != null) {
            boardOps.fillBoard(boardState, parser.getAddWhitePoints(), -1);
        }

        String stones = boardOps.encodeMoves(boardState, parser.getLastColor());
        if (stones.length() > 0) {
            boardOps.setupStones(this, boardView, stones);
        }
        boardOps.setShowNumbers(true);

        // promptShow is false, so only the square and triangle hint shapes are drawn at load.
        markBoardStones(false);

        // The option arrays are emptied for every type, so taps for other types never see a
        // previous exercise's options.
        optionLabels = new String[0];
        optionScores = new String[0];
        optionStates = new String[0];
        if (exerciseType.equals("1")) { // 选做
            selectorSource = SgfParser.getAlMark(content);
            if (!TextUtils.isEmpty(selectorSource)) {
                String[] points = selectorSource.split(",");
                optionLabels = new String[points.length];
                optionScores = new String[points.length];
                optionStates = new String[points.length];
                for (int i = 0; i < points.length; i++) {
                    // Each entry has the form "X:Y", giving label X and the board index of
                    // lowercased Y. An entry without ':' throws ArrayIndexOutOfBoundsException.
                    String[] parts = points[i].split(":");
                    optionLabels[i] = parts[0];
                    optionScores[i] = Integer.toString(SgfParser.toIndex(parts[1].toLowerCase(), boardSize));
                    optionStates[i] = "N";
                }
                boardOps.setSymbolsActive(true);
                boardOps.showSymbols(boardView, optionLabels, optionScores);
            }
            Log.i("BaseExerciseActivity", selectorSource);
            selectorList.setVisibility(View.VISIBLE);
            selectorAdapter = new ExerciseSelectorAdapter();
            selectorAdapter.setOnItemClickListener((adapter, view, pos) -> onSelectorItemClick(adapter, view, pos));
            // An option counts as correct when its text contains answerSituation.
            // String.contains("") is true, so an empty answer makes every option correct.
            String[] options = SgfParser.getSMark(content).split(",");
            List<ExerciseSelectorBean> selectorBeanList = new ArrayList<>();
            for (int i = 0; i < options.length; i++) {
                boolean correct = options[i].contains(answerSituation);
                selectorBeanList.add(new ExerciseSelectorBean(i, options[i], false, correct));
            }
            selectorList.setLayoutManager(new GridLayoutManager(this, 2));
            selectorList.setItemAnimator(null);
            selectorList.setAdapter(selectorAdapter);
            selectorAdapter.submitList(selectorBeanList);
            // Board taps stay disabled when no option points were parsed, leaving the list as the
            // only way to answer.
            isBoardEnabled = !(optionScores == null || optionScores.length == 0);
            setButtonEnabled(trialButton, false);
            setButtonEnabled(hintButton, false);
            explainButton.setVisibility(View.GONE);
        } else {
            if (exerciseType.equals("0")) { // 试做
                isBoardEnabled = true;
                selectorList.setVisibility(View.GONE);
                explainButton.setVisibility(View.GONE);

                if (exercise.trialFlag) {
                    setButtonEnabled(trialButton, true);
                } else {
                    setButtonEnabled(trialButton, false);
                }
                setButtonEnabled(hintButton, exercise.promptsCountEnable());
                // The answer line shown by showAnswer is gathered once per load from the root.
                seeAnswerSituation = currentNode.collectCoords(currentNode);
                Log.i("BaseExerciseActivity", "seeAnswerSituationStr: " + seeAnswerSituation);
            } else { // 标记
                isBoardEnabled = true;
                selectorList.setVisibility(View.GONE);
                setButtonEnabled(trialButton, false);
                setButtonEnabled(hintButton, false);
                // The explain button, which submits the marks, exists only for type "2" and is
                // re-enabled on each load.
                explainButton.setVisibility(View.VISIBLE);
                explainButton.setEnabled(true);
                explainButton.setAlpha(1.0f);
            }
        }
    }

    /**
     * 控件由子类实现
     **/
    public abstract BoardView createBoardView();

    public abstract AppCompatImageView findAudioButton();

    public abstract RecyclerView findSelectorList();

    public abstract ExerciseEntity.ExerciseBean getExercise();

    public abstract AppCompatTextView findTitleView();

    public abstract ClickScaleImageView findExplainButton();

    public abstract AppCompatImageView findHintMarkView();

    /**
     * Default null; see initViewData for the subclasses that must return a view.
     */
    public ExplainBoardView createExplainBoard() {
        return null;
    }

    public LinearLayout createExplainLayout() {
        return null;
    }

    public LottieAnimationView createExplainAnimation() {
        return null;

    }

    public abstract AppCompatTextView findHintButton();

    public abstract AppCompatTextView findAnswerButton();

    public abstract AppCompatTextView findTrialButton();

    public abstract BusinessControlView findControlView();

    public abstract AppCompatTextView findExerciseTitle();

    /**
     * Pauses question audio and releases any earlier explanation before binding the new one. The
     * playlist is loaded before play starts.
     */
    public void showExplanation(List<ExplanationEntity.DataBean> dataBeans) {

        // 暂停正在播放的音频
        if (speechPlayer != null) {
            speechPlayer.pause();
        }
        explainAudio.release();
        explainBoard.setVisibility(View.VISIBLE);
        explainBoard.bindExplanation(dataBeans, explainAudio, explainAnimation);
        explainAudio.loadPlaylist(dataBeans);
        explainAudio.play();

    }

    /**
     * Exact token match in a comma-joined list. "A,B" contains "A", while "AB" does not. A source
     * without commas must equal the target as a whole. An empty source or target gives false.
     */
    public final boolean containsSituation(String source, String target) {
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(target)) {
            return false;
        }

        try {
            if (source.contains(",")) {
                String[] points = source.split(",");
                for (String point : points) {
                    if (point.equals(target)) {
                        return true;
                    }
                }
                return false;
            } else {
                return source.equals(target);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Drops every token equal to koco and trims the trailing comma. Example: "A,B,A" becomes "B,"
     * and then "B". A source with no comma yields "" whatever the target. The tap handler calls it
     * only after containsSituation was true, so that source is the target itself.
     */
    public final String removeSituation(String source, String koco) {
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(koco)) {
            return source;
        }
        try {
            if (source.contains(",")) {
                String[] array = source.split(",");
                StringBuilder positions = new StringBuilder();

                for (String s : array) {
                    if (!s.equals(koco)) {
                        positions.append(s).append(",");
                    }
                }

                if (positions.toString().endsWith(",")) {
                    positions.deleteCharAt(positions.lastIndexOf(","));
                }
                return positions.toString();
            } else {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }


    // 静态访问方法
    public static BusinessControlView getControlView(BaseExerciseActivity activity) {
        return activity.controlView;
    }

    public static String[] getOptionScores(BaseExerciseActivity activity) {
        return activity.optionScores;
    }

    public static boolean containsStone(BaseExerciseActivity activity, String situation, String coord) {
        return activity.containsSituation(situation, coord);
    }

    public static String removeStone(BaseExerciseActivity activity, String userPlacedSituation, String newSituation) {
        return activity.removeSituation(userPlacedSituation, newSituation);
    }

}
