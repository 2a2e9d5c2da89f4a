/*
 * Runs one Go exercise against an AI opponent and then lets the player review the finished game.
 * An exercise is loaded through the view model, its SGF is laid out on the board, and the human's
 * placements then alternate with AI moves, each requested after a timer delay. The game is
 * submitted for judging when the move budget runs out, when an unlimited game reaches a judge
 * point with no undecided points, or when time runs out. After that the state becomes END, and the
 * progress bar, try moves, variation, area and option tools all work on the finished position.
 * Most transitions happen inside the LiveData observers registered in observeViewModel, and the
 * methods share state through the public fields below.
 */
package com.selsato.kids.main.subject.train.v;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityPlaySubjectBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.UserInformationBean;
import com.selsato.kids.main.pve.m.AiInfoBean;
import com.selsato.kids.main.pve.v.PlaySettingDialog;
import com.selsato.kids.main.pvp.m.AreaBean;
import com.selsato.kids.main.pvp.m.NewJudgeBean;
import com.selsato.kids.main.pvp.v.SlideModeProcess;
import com.selsato.kids.main.pvp.v.ToolsTipsDialog;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.main.subject.free.v.FreeSubjectActivity;
import com.selsato.kids.main.subject.index.m.SubjectEntity;
import com.selsato.kids.main.subject.train.m.SubjectExerciseEntity;
import com.selsato.kids.main.subject.train.m.SubjectJudgeEntity;
import com.selsato.kids.main.subject.train.vm.PlaySubjectViewModel;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.MapUtil;
import com.selsato.kids.utils.PlaySoundUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.ChessInfoView;
import com.selsato.kids.view.ControlProgressView;
import com.selsato.kids.view.PlaceMode1View;
import com.selsato.kids.view.board.stone.Stone;
import com.selsato.kids.view.board.stone.StoneCoord;
import com.selsato.kids.view.board.stone.StoneView;
import com.selsato.kids.view.board.theme.basetheme.SoundThemeName;
import com.selsato.kids.view.chess_tools_view.ChessTools;
import com.selsato.kids.view.dialog.InformDialog;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.view.dialog.TitleInformDialog;
import com.google.gson.Gson;
import com.srwing.b_applib.launch.GetGxyLauncher;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.WeakHashMap;

import countdown.CountdownListener;
import countdown.CountdownListenerDefaults;

import cache.BitmapCache;

import app.board.GoBoardController;
import app.board.GoUtils;
import app.board.MoveCodec;
import app.board.SoundPlayer;
import app.game.SgfParser;
import app.theme.CartoonTheme;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @description：玩家对弈
 */

public class PlaySubjectActivity extends CustomBindingModelActivity<ActivityPlaySubjectBinding, PlaySubjectViewModel> {
    /**
     * Holds and draws the board position, and every stone change goes through it. Its flags
     * sequenceActive, heatMarksActive, labelMarksActive and rectMarksActive record which overlay
     * mode is on, and most methods here branch on them.
     */
    public GoBoardController controller;
    /**
     * Created over the board view in initViewData. Its touch listener is installed later, in
     * initBoard, so touches do nothing until an exercise has been bound.
     */
    public SlideModeProcess slideProcess;
    /**
     * Changed by GoUtils.cycleState when the HandNum tool is tapped. resetTry and applyHandNumMode
     * read 0 as numbers hidden, 1 as numbers shown, and any other value as mark style 4 with the
     * move total.
     */
    public int handNumMode;
    /**
     * Filled from a judge result with no undecided points. Only "B" or "W" unlock the winner
     * display, and resetSubjectState sets it back to null.
     */
    public String winner;
    public double delta;
    /**
     * Holds one ownership letter per board point, built by handleJudgeResult from the judge's
     * belong string. A "U" entry means that point is still undecided.
     */
    public List<String> belongList;
    /**
     * Set by the Counting tool so that the next judge result with undecided points shows ownership
     * marks instead of handing the turn to the AI. isJudgePoint and handleJudgeResult clear it.
     */
    public boolean countingPending;
    /**
     * The cached candidate-point coordinates as a comma-joined string. While it is null, the next
     * Options toggle calls the server again, and clearPendingStates resets it after every position
     * change.
     */
    public String optionsJson;
    /**
     * Sent with every judge, area, options, variant and AI-move request. showAreaDetail draws the
     * scored area only for "chinese".
     */
    public String rules = "chinese";//规则
    public double komi = 7.5;//贴目
    /**
     * Starts a new instance of this activity for free training when the level-exercise result
     * arrives.
     */
    public GetGxyLauncher launcher;
    public String userSelsatoNum;//当前登录用户golaxy号码
    /**
     * WAIT lasts until startPlaying. PLAYING accepts real moves. END is entered by showFinalResult
     * or applySgfKifu, and from then on placements become try moves.
     */
    public enum PlayState {
        WAIT,       // 等待中
        PLAYING,    // 进行中
        END         // 结束，复盘中
    }

    /**
     * Holds the try moves now on the board, comma-joined, with the empty string meaning none.
     * undoMoves trims it from the end and redoMoves appends to it.
     */
    public String appliedMoves;//试下已落子
    /**
     * Set equal to appliedMoves each time a new try move is recorded, and used as the upper bound
     * by adjustVariantByDrag.
     */
    public String allMoves;//试下可前进的全部落子
    /**
     * Once true, appendMove records moves, clearRecords leaves the redo list alone, and the step
     * buttons work on try moves. resetTry turns it off.
     */
    public boolean tryMode;//试下模式

    //对弈状态
    public PlayState playState = PlayState.WAIT;//游戏阶段
    /**
     * Goes down by one for each human move, AI move and pass, and back up by two when a back move
     * succeeds. It only ends the game when exerciseData.requiredMoves is not -1.
     */
    public int remainingMoves;//剩余手数(-1:不限制手数)
    /**
     * 1 means white and -1 means black, as set in bindExerciseData. Throughout this activity,
     * controller.getNextColor() == humanColor is treated as the AI's turn: AI replies are accepted
     * and human taps are ignored.
     */
    public int humanColor;//人方
    /**
     * Mirrors controller.getMoveTotal() after each real move. In review it follows the progress
     * bar, and drag gestures use it as their base.
     */
    public int currentMoveNum;
    /**
     * Taken from currentMoveNum when an area request is sent. showAreaDetail uses it while
     * playing, and the area observer drops the cache if the position has moved on since then.
     */
    public int savedMoveNum;//缓存进入区域预测时的手数
    /**
     * The last judge response, which handleCounting reuses instead of asking again. It is cleared
     * whenever the position changes.
     */
    public NewJudgeBean judgeResult;//数目判定结果
    /**
     * These four levels hold tool ids for buying a tool. The 7003 branches fall back to fixed ids
     * (210 to 213) while a level is still zero.
     */
    public int variantTipLevel;
    public int optionsTipLevel;
    public int areaTipLevel;
    public int backMoveLevel;
    /**
     * The Gson-serialized area data for the current position, reused by handleAreaToggle instead
     * of a new request.
     */
    public String cachedArea;//缓存区域预测结果
    /**
     * The controller's sequence snapshot after each real move. resetTry replays it to rebuild the
     * game position after try moves.
     */
    public String lastSituation;
    /**
     * The variation now displayed, or the empty string. showAreaDetail adds its count to the move
     * number, and requestArea appends it to the moves it sends.
     */
    public String variantSituation;
    /**
     * moveHistory is the prefix of fullHistory that is currently shown. Undoing a variation step
     * moves its tail into rightRedo, and redoing moves it back.
     */
    public String moveHistory;//当前显示的变化图
    public String fullHistory;//完整变化图

    /**
     * Written by applyCurrentProgress. The read-seconds digits appear only when currentProgress
     * equals maxProgress, which setupControlProgress sets to the game's move total.
     */
    public int currentProgress; // 当前手数
    public int maxProgress;// 总手数
    /**
     * Holds the countdown second while ten or fewer seconds remain and -1 otherwise, so that
     * applyCurrentProgress can redraw the digits on returning to the last move.
     */
    public int branchMove = -1;// 读秒数字（未读秒时为 -1）
    /**
     * Each entry keeps its leading comma, for example ",C3", so redoVariantMoves can append it
     * straight back onto moveHistory.
     */
    public List<String> rightRedo = new ArrayList<>();// 变化图中已后退的步骤，用于前进恢复
    /**
     * Used as a stack: undoMoves pushes each trimmed move and redoMoves pops from the end. Any new
     * try move clears it in appendMove.
     */
    public List<String> leftRedo = new ArrayList<>();// 试下中已后退的步骤，用于前进恢复
    /**
     * Base counts taken on touch-down, so one drag measures its offset from where the gesture
     * started rather than from where earlier move events left it.
     */
    public int areaBase;
    public int moveBase;
    public int variantBase;
    /**
     * Taken from the FREE_LEVEL extra, -1 when absent, and passed to every exercise load.
     */
    public int freeLevel = -1;//自由特训等级
    /**
     * Cleared by submitResult, which makes isPlacementBlocked refuse board touches while the
     * result is uploaded. The END entry points and startPlaying set it again.
     */
    public boolean inputEnabled = true;

    /**
     * scheduleAiMove replaces it with a new Timer each time, because a cancelled java.util.Timer
     * cannot take new tasks. cancelAiTimer leaves it null, hence the null checks.
     */
    public Timer aiTimer = new Timer();//执行AI走棋定时器
    /**
     * The win probability that came with the last AI move. It is passed to MoveCodec.calcTime to
     * pick the delay before the next AI request.
     */
    public double winProb;//当前局面AI推荐走棋胜率

    public PlaySubjectResultDialog resultDialog;
    /**
     * Names the tool a purchase belongs to ("OPTIONS", "AREA", "VARIANT", "BACK_MOVE", or
     * "GAME_RESULT" after a decided-game area tap), so that refreshAfterSync can repeat the right
     * request after buying.
     */
    public String tipType;
    public SubjectEntity.ContentBean subjectContent;
    /**
     * Set by updateTurnTools once an unlimited game has a winner and the view is at the last move.
     * The Area tool is then hidden and shows ownership marks instead of a prediction.
     */
    public boolean areaAvailable = false; // 是否已分出胜负
    public SubjectExerciseEntity.Data exerciseData;
    public SubjectJudgeEntity.Data judgeData;

    /**
     * Set when the subject content has a nonzero homeworkId. Homework hides the result dialog's
     * next button, and restarting it goes through the free-training confirmation.
     */
    public boolean isHomework;
    public int homeworkId;

    /**
     * At most one confirmation dialog is kept; the old one is dismissed before a new one is shown.
     */
    public InformDialog informDialog;

    @Override
    public void initData() {
        if (!DeviceUtils.isPad(this)) {
            return;
        }
        dataBinding.ivBackground.setImageResource(2131689474);

        // Width matches the parent and height 0 with ratio "h,16:9", so ConstraintLayout takes the
        // height from the width: a 1600 px wide board area gets 900 px.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.boardLayout.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.boardLayout.setLayoutParams(layoutParams);


        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) dataBinding.chessToolsView.getLayoutParams();
        // The tools panel is fixed at 364 dp, converted to pixels by AutoSize.
        layoutParams1.width = AutoSizeUtils.dp2px(this, 364);
        dataBinding.chessToolsView.setLayoutParams(layoutParams1);
    }

    @Override
    public void initViewData() {
        // Observers are registered before the load calls further down, whose responses arrive
        // through them.
        super.initViewData();
        observeViewModel();
        launcher = new GetGxyLauncher(this);

        userSelsatoNum = InfoManager.getInstance().getSelsatoNum();
        controller = new GoBoardController();
        slideProcess = new SlideModeProcess(dataBinding.boardView);
        // The bitmap cache is sized at one sixteenth of the runtime's max memory; with a 256 MB
        // heap that is 16 MB.
        dataBinding.boardView.setGoTheme(new CartoonTheme(new BitmapCache(this, (int) (Runtime.getRuntime().maxMemory() / 16))));
        controller.setCoordLabelVisible(dataBinding.boardView, InfoManager.getInstance().getSettingInfo().showCoordinate);
        freeLevel = getIntent().getIntExtra("FREE_LEVEL", -1);
        subjectContent = (SubjectEntity.ContentBean) getIntent().getSerializableExtra("SUBJECT_CONTENT");
        dataBinding.tvTitle.setText(getIntent().getStringExtra("TITLE"));
        // Without SUBJECT_CONTENT nothing is loaded and the board stays unset.
        if (subjectContent != null) {
            ProgressDialog.show(this);
            //作业题已完成时加载题目和棋谱
            if ((homeworkId = subjectContent.homeworkId) != 0) {
                isHomework = true;
            }
            // A homework item with status 20 loads the subject together with its saved game
            // record. Every other case loads a fresh exercise to play.
            if (isHomework && subjectContent.status == 20) {
                viewModel.loadCompletedSubjectAndKifu(subjectContent.type, subjectContent.subjectNo, freeLevel, "" + subjectContent.gameId);
            } else {
                viewModel.loadExercise(subjectContent.type, subjectContent.subjectNo, freeLevel);
            }
        }

        dataBinding.ivBack.setOnClickListener(this::onBackButtonClick);
        dataBinding.ivSetting.setOnClickListener(this::onSettingsClick);

        dataBinding.placeModeView.setOnPlaceModeClickListener(new PlaceMode1View.OnPlaceModeClickListener() {
            @Override
            public void onCenterClick() {
                // The center button commits the previewed stone, if there is one. The arrow
                // buttons nudge it one point at a time through the controller.
                Stone pendingStone = controller.getPendingStone();
                if (pendingStone != null) {
                    placeStone(pendingStone.stoneCoord);
                }
            }

            @Override
            public void onMove(PlaceMode1View.MoveMode mode) {
                controller.movePendingStone(PlaySubjectActivity.this, dataBinding.boardView, mode);
            }
        });
        dataBinding.chessToolsView.setOnToolsItemClickListener((chessTools, optionSelected) -> this.onToolClick(chessTools, optionSelected));
        dataBinding.chessInfoView.setOnCountdownFinishListener(new CountdownListener() {
            @Override
            public void onCountdownFinish() {
                int nextColor = controller.getNextColor();
                resetToPlayView();
                judgeData = new SubjectJudgeEntity.Data();
                if (nextColor == 1 && humanColor == -1) {
                    VoiceUtil.setSoundSource(PlaySubjectActivity.this, 2131820562);
                    judgeData.timeOutFailDetail = "黑超时负";
                    loadNextSubjectExercise();
                } else if (nextColor == -1 && humanColor == 1) {
                    VoiceUtil.setSoundSource(PlaySubjectActivity.this, 2131820562);
                    judgeData.timeOutFailDetail = "白超时负";
                    loadNextSubjectExercise();
                }
            }

            @Override
            public void onReadTime(int second) {
                PlaySoundUtils.readTime(second);
            }

            // The board countdown digits are shown only while the live last position is on screen.
            // Inside a variation, after stepping back, or in try mode they are left out.
            @Override
            public void onCountdownSecond(int second) {
                PlaySoundUtils.setReadTenSecondCountDown(second);
                if (second <= 10) {
                    if (controller.sequenceActive || currentProgress != maxProgress || tryMode) {
                        return;
                    }
                    branchMove = second;
                    controller.setReadNumbers(dataBinding.boardView, 4, branchMove);
                } else {
                    branchMove = -1;
                    applyHandNumMode(branchMove);
                }
            }

            @Override
            public void onCountdownWarning() {
                VoiceUtil.setSoundSource(PlaySubjectActivity.this, 2131820596);
            }

            @Override
            public void onCountdownPause() {
            }

            @Override
            public void onTip(String s) {
                CountdownListenerDefaults.onTip(this, s);
            }
        });

    }

    /**
     * Commits a stone. In END it becomes a try move. Otherwise, after a legal move, the AI is
     * scheduled unless this move count is a judge point, in which case the judge result decides
     * between an AI move and submitting.
     */
    public final void placeStone(StoneCoord stoneCoord) {
        if (playState == PlayState.END) {
            placeInReview(stoneCoord);
            return;
        }

        // A null coordinate falls back to the previewed highlight, so the place-mode center button
        // and the swipe-down gesture both come here.
        if (stoneCoord == null) stoneCoord = dataBinding.boardView.getHighlightLabelCoord();
        if (stoneCoord != null) {
            if (controller.tryPlayMove(this, dataBinding.boardView, controller.getCoordString(stoneCoord.x, stoneCoord.y))) {
                dataBinding.placeModeView.setVisibility(View.GONE);
                dataBinding.chessToolsView.setVisibility(View.VISIBLE);

                currentMoveNum = controller.getMoveTotal();
                lastSituation = controller.getCurrentSequence();
                // Move state is captured right after the stone lands, so that lastSituation can
                // later restore the board and the title shows the new remaining count.
                remainingMoves--;
                updateMoveNumber();

                updateBackMoveAndTurn();

                if (!isJudgePoint(controller.getMoveTotal())) {
                    scheduleAiMove();
                }
            }
            // This block runs even when tryPlayMove rejects the point: caches are dropped, the
            // countdown restarts and the preview stone is removed either way.
            clearPendingStates();

            dataBinding.chessInfoView.resetCountdown();
            dataBinding.chessInfoView.switchTurn(controller, false);
            dataBinding.boardView.setHighlightLabelCoord(null);
            controller.clearPendingStone(dataBinding.boardView);
        }

        refreshMoveInfo();
    }

    /**
     * enterTry runs before the move because appendMove ignores moves while tryMode is false. If
     * enterTry replays a displayed variation, the tapped point goes after it.
     */
    public final void placeInReview(StoneCoord stoneCoord) {
        if (stoneCoord == null) stoneCoord = dataBinding.boardView.getHighlightLabelCoord();
        String label = controller.getCoordString(stoneCoord.x, stoneCoord.y);
        enterTry();
        if (controller.tryPlayMove(this, dataBinding.boardView, label)) {
            appendMove(label);
        }
        updateWinrateView();
        // 刷新提子数
        dataBinding.chessInfoView.setCaptureNums(controller.getTerritoryOwner(-1), controller.getTerritoryOwner(1));
    }

    // 不限手数时，20手后每6手判定一次胜负
    public final boolean isJudgePoint(int currentMoveNum) {
        if (currentMoveNum < 20 || exerciseData.requiredMoves != -1) return false;

        int mod = currentMoveNum % 6;
        if (mod == 0 || mod == 1) {
            countingPending = false;
            requestJudge(false);
            return true;
        }
        return false;
    }

    /**
     * Drags of 150 px or less are ignored; beyond that each full 100 px is one move from moveBase.
     * For example, +250 px from move 10 gives floor(2.5) = 2, so move 12 (capped at maxProgress),
     * and -250 px gives ceil(-2.5) = -2, so move 8 (at least 1). Notifying the progress view runs
     * its seek listener, which jumps the board.
     */
    public final void adjustProgressByDrag(float current, float x0) {
        float deltaX = current - x0;
        if (deltaX > 150.0F || -150.0F > deltaX) {
            float stepsFloat = deltaX / 100.0F;
            int targetIndex = 0;
            if (stepsFloat > 0) {
                targetIndex = Math.min(moveBase + Math.round((float) Math.floor(stepsFloat)), maxProgress);
            } else {
                // When currentProgress is already 0, targetIndex stays 0.
                if (currentProgress > 0)
                    targetIndex = Math.max(moveBase + Math.round((float) Math.ceil(stepsFloat)), 1);
            }

            if (targetIndex != currentProgress) {
                dataBinding.controlProgressView.setCurrentProgressAndNotify(targetIndex);
                currentMoveNum = targetIndex;
            }
        }
    }

    /**
     * Works out the target variation length from areaBase but moves only one step per move event,
     * by clicking a progress button. Later move events in the same drag keep stepping until the
     * shown length matches.
     */
    public final void adjustAreaByDrag(float current, float x0) {
        float deltaX = current - x0;
        if (deltaX > 150.0F || -150.0F > deltaX) {
            float stepsFloat = deltaX / 100.0F;
            int targetIndex = 0;
            if (stepsFloat > 0) {
                if (fullHistory != null) {
                    targetIndex = Math.min(areaBase + Math.round((float) Math.floor(stepsFloat)), fullHistory.split(",").length);
                }
            } else {
                if (moveHistory != null && moveHistory.split(",").length > 0) {
                    targetIndex = Math.max(areaBase + Math.round((float) Math.ceil(stepsFloat)), 1);
                }
            }
            if (moveHistory != null && targetIndex != moveHistory.split(",").length) {
                if (moveHistory.split(",").length > targetIndex) {
                    //当前展示手数大于目标手数，让手数减少
                    dataBinding.controlProgressView.clickLeftButton();
                } else if (moveHistory.split(",").length < targetIndex) {
                    dataBinding.controlProgressView.clickRightButton();
                }
                // The area cache belongs to the previous variation length, so it is dropped.
                cachedArea = null;
            }
        }
    }

    /**
     * Moves through try moves the same way: the target lies between 0 and the length of allMoves,
     * and each event steps once toward it with the left or right button.
     */
    public final void adjustVariantByDrag(float current, float x0) {
        if ("".equals(allMoves) || allMoves == null) return;
        float deltaX = current - x0;
        if (deltaX > 150.0F || -150.0F > deltaX) {
            float stepsFloat = deltaX / 100.0F;

            int home;
            if ("".equals(appliedMoves)) {
                home = 0;
            } else home = appliedMoves.split(",").length;
            int targetIndex;
            if (stepsFloat > 0) {
                targetIndex = Math.min(variantBase + Math.round((float) Math.floor(stepsFloat)), allMoves.split(",").length);
            } else {
                targetIndex = Math.max(variantBase + Math.round((float) Math.ceil(stepsFloat)), 0);
            }
            if (targetIndex != home) {
                if (home > targetIndex) {
                    //当前展示手数大于目标手数，让手数减少
                    dataBinding.controlProgressView.clickLeftButton();
                } else {
                    dataBinding.controlProgressView.clickRightButton();
                }
                VoiceUtil.setSoundSource(this, 2131820595);
            }
        }
    }

    /**
     * Passes a turn. aiRelay is true when the user confirms a pass and false when the AI has
     * passed. In END a user pass is recorded as a try move; otherwise the pass counts against
     * remainingMoves and the AI is scheduled only for a user pass that is not a judge point.
     */
    public final void playMove(boolean aiRelay) {
        if (aiRelay && playState == PlayState.END) {
            enterTry();
            if (controller.pass(dataBinding.boardView)) {
                VoiceUtil.setSoundSource(PlaySubjectActivity.this, 2131820574);
                appendMove("pass");
                clearPendingStates();
                resetToPlayView();
                dataBinding.boardView.setHighlightLabelCoord(null);
                controller.clearPendingStone(dataBinding.boardView);
            }
        } else {
            resetTurnState();
            clearPendingStates();
            remainingMoves--;
            controller.pass(dataBinding.boardView);
            updateBackMoveAndTurn();
            updateMoveNumber();
            currentMoveNum = controller.getMoveTotal();
            lastSituation = controller.getCurrentSequence();

            dataBinding.chessInfoView.resetCountdown();
            dataBinding.chessInfoView.switchTurn(controller, false);
            if (aiRelay && !isJudgePoint(controller.getMoveTotal())) {
                scheduleAiMove();
            }
        }
    }

    /**
     * Only records moves in try mode. A new move drops the redo stack, so stepping forward can no
     * longer return to a branch that was undone.
     */
    public final void appendMove(String move) {
        if (!tryMode) return;
        if (TextUtils.isEmpty(appliedMoves)) {
            appliedMoves = move;
        } else if (!TextUtils.isEmpty(move)) {
            appliedMoves = appliedMoves + "," + move;
        }
        allMoves = appliedMoves;
        if (leftRedo != null) leftRedo.clear();
        updateControlButtons();
    }

    public final void updateControlButtons() {
        dataBinding.controlProgressView.updateButtonStates(allMoves, appliedMoves);
    }

    /**
     * Back move needs at least two moves, because a successful back move undoes two: the AI's
     * reply and the human's move.
     */
    public final void updateBackMoveAndTurn() {
        dataBinding.chessToolsView.setBackMoveClickable(controller.getMoveTotal() >= 2);
        if (humanColor == controller.getNextColor()) {
            showAiTurn();
        } else {
            showOpponentTurn();
        }
    }

    public final void showOpponentTurn() {
        dataBinding.chessToolsView.setCurrentPlayer(true);
    }

    public final void showAiTurn() {
        dataBinding.chessToolsView.setCurrentPlayer(false);
    }

    /**
     * Routes a tool tap. Next, Pass and Renew first ask for confirmation through informDialog; the
     * other tools act at once.
     */
    private void onToolClick(ChessTools chessTools, boolean optionSelected) {
        GxyLogger.d("TAG", "chessTools type: " + chessTools);
        switch (chessTools) {
            case NEXT:
                if (informDialog != null) informDialog.dismissAllowingStateLoss();
                informDialog = new InformDialog()
                        .setTitle("确定进入下一题吗？")
                        .setOnConfirmListener(() -> {
                            loadNextExercise();
                        });
                informDialog.showAllowingStateLoss(getSupportFragmentManager(), "");
                break;
            case Try:
                if (optionSelected) {
                    enterTry();
                } else {
                    resetTry();
                }
                break;
            case PassMove:
                if (informDialog != null) informDialog.dismissAllowingStateLoss();
                informDialog = new InformDialog()
                        .setTitle("确定停一手吗？")
                        .setOnConfirmListener(() -> {
                            playMove(true);
                        });
                informDialog.showAllowingStateLoss(getSupportFragmentManager(), "");
                break;
            case BackMove:
                requestBackMove();
                break;
            case Area:
                handleAreaClick();
                break;
            // tipType is set after the toggle, so that a later purchase for this tool calls
            // refreshAfterSync with the right name.
            case Option:
                handleOptionToggle();
                tipType = "OPTIONS";
                resetToPlayView();
                break;
            case Counting:
                handleCounting();
                break;
            case Variation:
                handleVariantToggle();
                tipType = "VARIANT";
                resetToPlayView();
                break;
            // Homework can only be answered once, so Renew offers a free-training retry instead of
            // a restart.
            case Renew:
                if (informDialog != null) informDialog.dismissAllowingStateLoss();
                if (isHomework) {
                    confirmRestart();
                } else {
                    informDialog = new InformDialog()
                            .setTitle("确定重来吗？")
                            .setOnConfirmListener(() -> {
                                restartSubject();
                            });
                    informDialog.showAllowingStateLoss(getSupportFragmentManager(), "");

                }
                break;
            // The HandNum tool cycles the mode and redraws the marks.
            case HandNum:
                handNumMode = GoUtils.cycleState(controller, handNumMode);
                controller.refreshMarks(dataBinding.boardView);
                break;
            default:
                break;
        }
    }

    /**
     * Switches to try mode. tryMode is set before any variation is copied, so appendMove records
     * it. A variation on screen is then played onto the board as try moves, and its length picks
     * the voice clip. Every overlay is then closed and the numbers are hidden.
     */
    public final void enterTry() {
        dataBinding.chessToolsView.selectTool(ChessTools.Try);
        controller.enterReview(this, dataBinding.boardView);
        tryMode = true;
        if (controller.sequenceActive) {
            String allSteps = variantSituation;
            appendMove(allSteps);
            controller.playMoves(this, dataBinding.boardView, allSteps);
            applyAiMoveCount(allSteps.split(",").length);
            hideVariantTools();
        }
        clearPendingStates();
        disableHandNum();
        dataBinding.controlProgressView.setViewType(ControlProgressView.ViewType.BUTTON);
        controller.setMarkStyle(0);
        controller.setShowNumbers(false);
        controller.setPreviewActive(false);
        controller.refreshMarks(dataBinding.boardView);
        hideAreaTools();
        applyBelongMarks(false);
        hideOptionsTools();
        updateControlButtons();
    }

    /**
     * Undoes try moves: one move, or for a long step up to five. For example, "D4,Q16,C3" with
     * longStep gives min(3, 5) = 3 passes. The first two cut at the last comma; the third finds no
     * comma, pushes "D4" and leaves the string empty. The board then undoes the same count.
     */
    public final void undoMoves(boolean longStep) {
        if (!TextUtils.isEmpty(appliedMoves)) {
            int stepCount;
            if (appliedMoves.contains(",") && longStep) {
                stepCount = Math.min(appliedMoves.split(",").length, 5);
            } else {
                stepCount = 1;
            }
            for (int i = 0; i < stepCount; i++) {
                if (appliedMoves.contains(",")) {
                    // split("") yields one string per character, so j is the character index of
                    // the last comma.
                    String[] split = appliedMoves.split("");
                    for (int j = split.length - 1; j >= 0; j--) {
                        if (",".equals(split[j])) {
                            leftRedo.add(appliedMoves.substring(GoUtils.incrementIfLonger(appliedMoves, j)));
                            appliedMoves = appliedMoves.substring(0, j);
                            break;
                        }
                    }
                } else {
                    leftRedo.add(appliedMoves);
                    appliedMoves = "";
                }
            }
            controller.undoMoves(dataBinding.boardView, stepCount);
        }
        clearPendingStates();
        updateControlButtons();
        VoiceUtil.setSoundSource(this, 2131820553);
        hideAreaTools();
        hideOptionsTools();
        updateWinrateView();
        // 刷新提子数
        dataBinding.chessInfoView.setCaptureNums(controller.getTerritoryOwner(-1), controller.getTerritoryOwner(1));
    }

    public final void redoMoves(boolean longStep) {
        // Pops from the end of leftRedo, so moves return in the order they were played. After
        // undoing "C3" and then "Q16", the first redo restores "Q16".
        if (leftRedo != null && leftRedo.size() != 0) {
            // 确定重做次数（长按最多5步）
            int endIndex = 1;
            if (longStep) {
                endIndex = Math.min(leftRedo.size(), 5);
            }
            StringBuilder re = new StringBuilder();
            for (int i = 0; i < endIndex; i++) {
                String data = leftRedo.get(leftRedo.size() - 1);
                if ("".equals(appliedMoves)) {
                    appliedMoves = data;
                } else {
                    appliedMoves = appliedMoves + "," + data;
                }
                // Each move is added with a leading comma, and substring(1) removes the first one,
                // giving for example "Q16,C3".
                re.append(",");
                re.append(data);
                leftRedo.remove(leftRedo.size() - 1);
            }
            // A long step places all popped stones at once and plays the move sound once. A single
            // step goes through tryPlayMove like a normal placement.
            if (longStep) { // 多步前进直接摆子并播放落子音效
                controller.playMoves(this, dataBinding.boardView, re.substring(1));
                SoundPlayer.getInstance().playEffect(this, dataBinding.boardView.getGoTheme().sounds.get(SoundThemeName.MOVE));
            } else {
                controller.tryPlayMove(this, dataBinding.boardView, re.substring(1));
            }
        }
        clearPendingStates();
        updateControlButtons();
        hideAreaTools();
        hideOptionsTools();
        updateWinrateView();
        dataBinding.chessInfoView.setCaptureNums(controller.getTerritoryOwner(-1), controller.getTerritoryOwner(1));
    }

    // 按手数播放语音
    public final void applyAiMoveCount(int count) {
        if (1 == count) {
            VoiceUtil.setSoundSource(this, 2131820544);
        } else if (2 == count) {
            VoiceUtil.setSoundSource(this, 2131820545);
        } else if (3 == count) {
            VoiceUtil.setSoundSource(this, 2131820546);
        } else if (4 == count) {
            VoiceUtil.setSoundSource(this, 2131820547);
        } else if (5 <= count && 8 > count) {
            VoiceUtil.setSoundSource(this, 2131820548);
        } else if (8 <= count) {
            VoiceUtil.setSoundSource(this, 2131820549);
        }
    }

    /**
     * Shown instead of a restart for homework. Confirming loads the same subject as a
     * free-training exercise.
     */
    public final void confirmRestart() {
        new TitleInformDialog()
                .setMessage("特训安排只能作答一次，再次挑战将跳转至自由特训，进行相同题目和难度的挑战，是否继续？")
                .setConfirmListener(this::reloadFreeSubject).showAllowingStateLoss(getSupportFragmentManager(), "TitleInformDialog");
    }

    /**
     * Requests the same subject number under subjectContent.freeType and freeLevel, with the
     * progress dialog shown until an observer hides it.
     */
    private void reloadFreeSubject() {
        ProgressDialog.show(this);
        viewModel.loadSubjectExerciseWithLevel(subjectContent.freeType, subjectContent.subjectNo, freeLevel);
    }

    /**
     * Replays the same exercise from the start, after the reset has left try mode and stopped the
     * AI timer.
     */
    public final void restartSubject() {
        resetSubjectState();
        bindExerciseData(exerciseData);
    }

    /**
     * When the controller has a sequence and its current index is 0, the last element of the
     * sequence gets a red circle; otherwise symbols are turned off.
     */
    public final void refreshMoveInfo() {
        if (!TextUtils.isEmpty(controller.getSequence()) && controller.getCurrentIndex() == 0) {
            controller.showSymbolWithStyle(dataBinding.boardView, "",
                    GoUtils.lastSegment(controller.getSequence()), 0, StoneView.STONE_STYLE_SYMBOL_RED_CIRCLE);
        } else {
            controller.setSymbolsActive(false);
            controller.refreshMarks(dataBinding.boardView);
        }
    }

    /**
     * Drops any previewed stone and puts the tools panel back in place of the place-mode pad.
     */
    public final void resetToPlayView() {
        controller.setPreviewActive(false);
        controller.clearPendingStone(dataBinding.boardView);
        dataBinding.placeModeView.setVisibility(View.GONE);
        dataBinding.chessToolsView.setVisibility(View.VISIBLE);

    }

    //BoardView滑动处理
    public final void initBoard(int boardSize) {
        dataBinding.boardView.setBoardSize(boardSize);
        controller.reset(dataBinding.boardView);
        // 监听滑动
        slideProcess.setOnPlacingPiecesListener(new SlideModeProcess.PlacingPiecesListener() {

            @Override
            public void onTouchDown(float x, float y) {
                // 记录按下时的手数，作为拖动的基准
                if (controller.sequenceActive) {
                    if (moveHistory != null) {
                        areaBase = moveHistory.split(",").length;
                    }
                    moveBase = 0;
                    variantBase = 0;
                } else {
                    areaBase = 0;
                    moveBase = currentMoveNum;
                    if (appliedMoves != null) {
                        if ("".equals(appliedMoves)) {
                            variantBase = 0;
                        } else variantBase = appliedMoves.split(",").length;
                    }
                }
            }

            @Override
            public void onTouchUp(float x, float y, SlideModeProcess.SlideMode slideMode) {
                // MODE_NONE is a tap. In place mode 2 or in END the tap places directly; otherwise
                // it first shows a preview stone to be confirmed.
                switch (slideMode) {
                    case MODE_NONE:
                        if (InfoManager.getInstance().getSettingInfo().playPlaceMode != 2 && playState != PlayState.END) {
                            handlePlacementRelease(x, y);
                        } else {
                            handlePlacementTouch(x, y);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public boolean isPlacementBlocked() {
                return !inputEnabled;
            }

            @Override
            public void onTouchMove(float x, float y, SlideModeProcess.SlideMode slideMode) {
                switch (slideMode) {
                    case MODE_RIGHT_TO_LEFT:
                    case MODE_LEFT_TO_RIGHT: //左右移动切换手数
                        if (playState == PlayState.END) {
                            if (controller.sequenceActive) {
                                adjustAreaByDrag(x, y);
                            } else if (tryMode) {
                                adjustVariantByDrag(x, y);
                            } else {
                                adjustProgressByDrag(x, y);
                            }
                        }
                        break;
                    // In place mode 0, swiping up cancels the preview and swiping down commits the
                    // highlighted point.
                    case MODE_BOTTOM_TO_TOP:
                        // 用于取消棋盘放置棋子
                        if (InfoManager.getInstance().getSettingInfo().playPlaceMode == 0) {
                            if (controller.pendingStone != null) {
                                resetToPlayView();
                            }
                            dataBinding.boardView.setHighlightLabelCoord(null);
                        }
                        break;
                    case MODE_TOP_TO_BOTTOM:
                        StoneCoord coord = dataBinding.boardView.getHighlightLabelCoord();
                        if (InfoManager.getInstance().getSettingInfo().playPlaceMode == 0) {
                            if (coord != null) {
                                placeStone(coord);
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * A tap while any overlay is on only closes that overlay. Otherwise, on the human's turn, the
     * tapped point becomes a preview stone and is highlighted; showPlaceMode decides whether the
     * pad appears.
     */
    public void handlePlacementRelease(float x, float y) {

        if (controller.heatMarksActive || controller.rectMarksActive || controller.sequenceActive || controller.labelMarksActive) {
            if (controller.heatMarksActive) {
                hideAreaTools();
            } else if (controller.sequenceActive) {
                hideVariantTools();
            } else if (controller.rectMarksActive) {
                handleCountingMode();
            } else {
                hideOptionsTools();
            }
        } else {
            // By the convention above, this is the AI's turn, so the tap is ignored.
            if (controller.getNextColor() == humanColor) {
                return;
            }
            if (controller.pendingStone != null) resetToPlayView();
            StoneCoord coord = dataBinding.boardView.getCoordAt(x, y);
            if (!controller.heatMarksActive && !controller.labelMarksActive && !controller.sequenceActive) {
                resetTurnState();
                if (controller.placeStone(this, dataBinding.boardView, controller.getCoordString(coord.x, coord.y))) {
                    dataBinding.boardView.setHighlightLabelCoord(coord);

                    showPlaceMode();
                }
            }
        }
    }

    /**
     * Only place mode 1 swaps the tools panel for the arrow pad.
     */
    public final void showPlaceMode() {
        // 手机显示落子模式
        if (InfoManager.getInstance().getSettingInfo().playPlaceMode == 1) {
            dataBinding.placeModeView.setVisibility(View.VISIBLE);
            dataBinding.chessToolsView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the board to plain play view. The hide methods run before the controller flags are
     * cleared, because each one does nothing unless its own flag is still set, so clearing first
     * would leave the marks drawn.
     */
    public final void resetTurnState() {
        updateToolVisibility();
        hideAreaTools();
        hideOptionsTools();
        hideVariantTools();
        handleCountingMode();
        resetToPlayView();
        clearRecords();
        dataBinding.boardView.setHighlightLabelCoord(null);
        controller.setPreviewActive(false);
        // 清除标记
        controller.setHeatMarksActive(false);
        controller.setLabelMarksActive(false);
        controller.setSequenceActive(false);
        controller.setRectMarksActive(false);
        controller.refreshMarks(dataBinding.boardView);

        // Clearing the variation here keeps it from being added to the next area request or area
        // move count.
        variantSituation = "";
        // 取消选中状态
        dataBinding.chessToolsView.deselectTool(ChessTools.Variation);
        dataBinding.chessToolsView.deselectTool(ChessTools.Area);
        dataBinding.chessToolsView.deselectTool(ChessTools.Option);
        dataBinding.chessToolsView.setHandNumClickable(true);
    }

    /**
     * The Area tool stays hidden while its heat map is shown or once a winner is known. Option and
     * Variation reappear once their modes are off.
     */
    public final void updateToolVisibility() {
        // 区域预测（分出胜负后隐藏）
        boolean areaVisible = !controller.heatMarksActive;
        if (areaVisible) {
            dataBinding.chessToolsView.setToolVisible(ChessTools.Area, !areaAvailable);
        } else {
            dataBinding.chessToolsView.setToolVisible(ChessTools.Area, false);
        }
        if (!controller.labelMarksActive) {
            dataBinding.chessToolsView.setToolVisible(ChessTools.Option, true);
        }
        if (!controller.sequenceActive) {
            dataBinding.chessToolsView.setToolVisible(ChessTools.Variation, true);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void updateMoveNumber() {
        int territoryOwnerB = controller.getTerritoryOwner(-1);
        int territoryOwnerW = controller.getTerritoryOwner(1);
        dataBinding.chessInfoView.setCaptureNums(territoryOwnerB, territoryOwnerW);
        // 更新标题
        String title = "第" + controller.getMoveTotal() + "手";
        if (playState == PlayState.PLAYING) {
            if (exerciseData.requiredMoves == -1) {
                title = title + "-" + "对弈至终局";
            } else {
                title = title + "-" + "剩余" + remainingMoves + "手";
            }
        }
        dataBinding.tvMoveNum.setText(title);
    }

    @SuppressLint("SetTextI18n")
    public final void bindExerciseData(SubjectExerciseEntity.Data data) {
        initBoard(data.boardSize);
        remainingMoves = data.requiredMoves;
        humanColor = "WHITE".equals(data.humanColor) ? 1 : -1;
        String levelName = MapUtil.getLevelNameMap(data.aiLevel) + " 第" + data.subjectNo + "题";
        dataBinding.tvLevel.setText(levelName);
        setPlayerInfo(data);
        dataBinding.chessInfoView.setHalfMinuteJudge(false);
        // The logged count lets the parsed SGF length be checked against data.moveNum, which
        // placeInitSituation uses as the split point.
        String placeSituation = SgfParser.parseMoves(data.sgf, data.boardSize);
        GxyLogger.v("TAG", "situationLength: " + GoUtils.countElements(placeSituation) + " " + data.moveNum);
        controller.clearSequenceStones(dataBinding.boardView);
        dataBinding.boardView.invalidate();
        placeInitSituation(placeSituation, data.moveNum);


        currentMoveNum = controller.getMoveTotal();
        lastSituation = controller.getCurrentSequence();
        startPlaying();
        updateMoveNumber();//设置手数
        applyHandNumMode(-1);

        updateBackMoveAndTurn();
        controller.refreshMarks(dataBinding.boardView);
    }

    /**
     * Rebuilds the saved game record on top of an exercise that is already bound. Added stones go
     * first, ",," is collapsed in case a part was empty, and only the part of GoUtils.splitAtCount
     * after moveNum is played. With moveNum 0, or fewer elements than moveNum, nothing is played.
     */
    public final void applySgfSituation(String sgf) {
        int moveNum = exerciseData.moveNum;
        String addStone = SgfParser.formatAddStones(sgf, exerciseData.boardSize);
        String situation = SgfParser.parseMoves(sgf, exerciseData.boardSize);
        String trimSituation;
        if (!TextUtils.isEmpty(addStone)) {
            if (!TextUtils.isEmpty(situation)) {
                trimSituation = addStone + "," + situation;
            } else {
                trimSituation = addStone;
            }
        } else {
            trimSituation = situation;
        }
        situation = trimSituation.replaceAll(",,", ",");
        if (moveNum != 0) {
            if (GoUtils.countElements(situation) >= moveNum) {
                String[] gameMoves = GoUtils.splitAtCount(situation, moveNum);
                controller.playMoves(this, dataBinding.boardView, gameMoves[1]);
                GxyLogger.i("TAG", "placeInitSituation: startMoveNum: " + moveNum + " " + controller.getMoveTotal() + " situation: " + situation + "\nfixedSituation: " + gameMoves[0] + "\nplaceSituation: " + gameMoves[1]);
            }
        }
    }

    /**
     * With a split point that fits, the first startMoveNum elements go in as setup stones and the
     * rest are played as moves. Otherwise the whole situation is played as moves.
     */
    public final void placeInitSituation(String situation, int startMoveNum) {
        String[] gameMoves;
        if (startMoveNum != 0 && GoUtils.countElements(situation) >= startMoveNum) {
            gameMoves = GoUtils.splitAtCount(situation, startMoveNum);
            // 加入初始摆子
            controller.applyStoneSetup(this, dataBinding.boardView, gameMoves[0]);
            controller.playMoves(this, dataBinding.boardView, gameMoves[1]);
            GxyLogger.i("TAG", "placeInitSituation: startMoveNum: " + startMoveNum + " " + controller.getMoveTotal() + "\nsituation: " + situation + "\nfixedSituation: " + gameMoves[0] + "\nplaceSituation: " + gameMoves[1]);
        } else {
            // 整个situation作为落子
            controller.playMoves(this, dataBinding.boardView, situation);
            GxyLogger.i("TAG", "placeInitSituation: startMoveNum: " + startMoveNum + " " + controller.getMoveTotal() + "\nsituation: " + situation + "\nfixedSituation: 无" + "\nplaceSituation: " + situation);
        }
        refreshMoveInfo();
    }

    /**
     * Before a winner is known, Area toggles the prediction heat map. After that it toggles the
     * ownership marks, requesting a judge when they are off.
     */
    public final void handleAreaClick() {
        if (!areaAvailable) {
            handleAreaToggle();
            tipType = "AREA";
        } else {
            if (controller.rectMarksActive) {
                dataBinding.chessToolsView.deselectTool(ChessTools.Area);
                applyBelongMarks(false);
            } else {
                requestJudge(true);
                dataBinding.chessToolsView.selectTool(ChessTools.Area);
            }
            hideOptionsTools();
            controller.refreshMarks(dataBinding.boardView);
            tipType = "GAME_RESULT";
        }
    }

    /**
     * Does nothing until a judge result has filled belongList. Otherwise it draws the ownership
     * squares, or clears them, using the current rules.
     */
    public final void applyBelongMarks(boolean show) {
        if (belongList == null || belongList.isEmpty())
            return;

        String[] belongArray = new String[belongList.size()];
        for (int i = 0; i < belongList.size(); i++) {
            belongArray[i] = belongList.get(i);
        }

        if (show) {
            controller.setRectMarksActive(true);
            controller.showRectMarks(dataBinding.boardView, belongArray, rules);
        } else {
            controller.clearRectStones(dataBinding.boardView);
            controller.setRectMarksActive(false);
        }
        controller.refreshMarks(dataBinding.boardView);
    }

    /**
     * Shows the candidate points from the cache, or requests them, and turns label mode on at
     * once. Area, ownership and variation overlays are closed, since only one overlay is shown at
     * a time.
     */
    public final void handleOptionToggle() {
        if (!controller.labelMarksActive) {
            if (optionsJson == null) {
                requestOptions();
            } else {
                showOptionsResult(optionsJson);
            }
            dataBinding.chessToolsView.setToolVisible(ChessTools.Option, false);
            // 开启选点标记模式
            controller.setLabelMarksActive(true);
        } else {
            hideOptionsTools();
        }
        hideAreaTools();
        applyBelongMarks(false);
        hideVariantTools();
        controller.setPreviewActive(false);
        controller.refreshMarks(dataBinding.boardView);
    }

    /**
     * Direct placement: a tap closes any open overlay, or else places a stone at the tapped point,
     * on the human's turn or in review for either color.
     */
    public final void handlePlacementTouch(float x, float y) {
        if (controller.heatMarksActive || controller.rectMarksActive || controller.sequenceActive || controller.labelMarksActive) {
            if (controller.heatMarksActive) {
                hideAreaTools();
            } else if (controller.sequenceActive) {
                hideVariantTools();
            } else if (controller.rectMarksActive) {
                handleCountingMode();
            } else {
                hideOptionsTools();
            }
        } else {
            if (controller.getNextColor() != humanColor || playState == PlayState.END) {
                StoneCoord coord = dataBinding.boardView.getCoordAt(x, y);
                resetTurnState();
                placeStone(coord);
            }
        }
    }

    /**
     * Every cached analysis here belongs to one position, so callers run this after any move, undo
     * or jump.
     */
    public final void clearPendingStates() {
        //清除缓存
        judgeResult = null;
        cachedArea = null;
        optionsJson = null;
        moveHistory = null;
        fullHistory = null;
    }

    /**
     * The response reaches the getJudge observer, which caches it and passes it to
     * handleJudgeResult.
     */
    public final void requestJudge(boolean showLoading) {
        if (showLoading) ProgressDialog.show(this);
        String allStep = GoUtils.combineMoves(controller);
        int size = dataBinding.boardView.getBoardSize();
        viewModel.loadJudge(GoUtils.buildAndroidParams(allStep, size, "" + komi, rules), this);
    }

    /**
     * Turning Counting on reuses a cached judge result when there is one and requests one
     * otherwise, with countingPending set so the result is shown rather than played on. Turning it
     * off clears the marks.
     */
    public final void handleCounting() {
        if (!controller.rectMarksActive) {
            dataBinding.chessToolsView.selectTool(ChessTools.Counting);
            countingPending = true;
            if (judgeResult != null) {
                handleJudgeResult(judgeResult);
            } else requestJudge(true);
        } else {
            handleCountingMode();
        }
        controller.setPreviewActive(false);
        controller.setSequenceActive(false);
        controller.setMarkStyle(0);
        controller.setShowNumbers(false);
        controller.setLabelMarksActive(false);
        controller.setHeatMarksActive(false);
        controller.refreshMarks(dataBinding.boardView);
    }

    /**
     * Splits the belong string into single characters, dropping backslashes and empty strings. Any
     * "U" means the game is undecided: a counting request shows the marks, and an automatic judge
     * hands the move to the AI. With no "U", the winner and margin are stored and the game is
     * submitted, or in END the tools are updated.
     */
    public final void handleJudgeResult(NewJudgeBean t) {
        resetTurnState();
        if (t.data != null) {
            String newContent = t.data.belong;
            String[] belongArr = newContent.split("");
            belongList = new ArrayList<>(); // 重新初始化
            for (String position : belongArr) {
                // 跳过无效值
                if ("\\".equals(position) || "".equals(position)) continue;
                belongList.add(position);
            }
            // 存在未定归属的点时，胜负未分
            for (int i = 0; i < belongList.size(); i++) {
                if ("U".equals(belongList.get(i))) {
                    if (countingPending) {
                        countingPending = false;
                        applyBelongMarks(true);
                        dataBinding.chessInfoView.showResult(humanColor);
                    } else {
                        scheduleAiMove();
                    }
                    return;
                }
            }
            this.winner = t.data.winner;
            this.delta = t.data.delta;
            if (playState == PlayState.END) {
                updateTurnTools(winner, controller.getMoveTotal(), true);
            } else {
                submitResult();
            }
        }
    }

    private void onBackButtonClick(View v) {
        VoiceUtil.setSoundSource(this, 2131820556);
        finishWithResult();
    }

    private void onSettingsClick(View v) {
        VoiceUtil.setSoundSource(this, 2131820556);
        PlaySettingDialog dialog = new PlaySettingDialog().setHideSettings(false);
        dialog.setOnDismissListener(() -> {
            controller.setCoordLabelVisible(dataBinding.boardView, InfoManager.getInstance().getSettingInfo().showCoordinate);
            resetToPlayView();
        });
        dialog.show(getSupportFragmentManager(), "PlaySettingDialog");
    }

    public void showRetryDialog(InformDialog.OnConfirmListener confirmListener) {
        if (informDialog != null) informDialog.dismissAllowingStateLoss();
        informDialog = new InformDialog()
                .setTitle("网络请求失败")
                .setButtonTexts("退出", "重试")
                .setOnCancelListener(this::finishWithResult)
                .setOnConfirmListener(confirmListener);
        informDialog.showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    /**
     * Finishing always reports RESULT_OK with an empty intent, whatever state the game is in.
     */
    public final void finishWithResult() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * Back is handled on key-down and consumed, so it goes through the same finish path as the
     * back button.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    finishWithResult();
                    return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * savedMoveNum is recorded before the request, so that the area observer and showAreaDetail
     * can tell whether the position has changed since.
     */
    public final void handleAreaToggle() {
        if (!controller.heatMarksActive) {
            if (cachedArea == null) {
                savedMoveNum = currentMoveNum;
                requestArea();
            } else {
                showAreaResult(cachedArea, true);
            }
            dataBinding.chessToolsView.setToolVisible(ChessTools.Area, false);
            controller.setHeatMarksActive(true);
        } else {
            hideAreaTools();
        }
        controller.setRectMarksActive(false);
        controller.refreshMarks(dataBinding.boardView);
    }

    /**
     * A variation of more than one move is appended to the game moves, unless it is already part
     * of them, so the prediction matches what is shown.
     */
    public final void requestArea() {
        String allStepJoin = GoUtils.combineMoves(controller);
        if (!TextUtils.isEmpty(variantSituation) && variantSituation.contains(",")) {
            if (!allStepJoin.contains(variantSituation)) {
                allStepJoin = allStepJoin + "," + variantSituation;
            }
        }
        ProgressDialog.show(this);
        int boardSize = exerciseData.boardSize;
        String areaRules = rules;
        viewModel.loadArea(GoUtils.buildKidsParams(allStepJoin, boardSize, "" + komi, areaRules, ""));
    }

    /**
     * Marks the variation on the board. A null result stops before the progress buttons are
     * switched to stepping mode.
     */
    public final void showVariantResult(String coords) {
        VoiceUtil.setSoundSource(this, 2131820554);
        dataBinding.chessToolsView.selectTool(ChessTools.Variation); // 保持选中状态
        hideAreaTools();
        hideOptionsTools();
        disableHandNum();
        this.variantSituation = coords;
        controller.showSequenceMarks(dataBinding.boardView, coords);

        if (coords == null) {
            return;
        }
        dataBinding.controlProgressView.setViewType(ControlProgressView.ViewType.BUTTON);
        dataBinding.controlProgressView.updateButtonsByCount(coords, fullHistory);
    }

    public final void requestVariant() {
        ProgressDialog.show(this);
        viewModel.loadVariant(GoUtils.buildAndroidParamsSized(GoUtils.combineMoves(controller), exerciseData.boardSize, "" + komi, rules, ""));
    }

    /**
     * 变化图后退,longStep为true时退到第一手,否则退一手
     */
    public final void undoVariantMoves(boolean longStep) {
        if (moveHistory == null) {
            return;
        }
        int stepCount;
        if ("".equals(moveHistory)) {
            stepCount = 0;
        } else {
            if (!longStep) {
                stepCount = 1;
            } else stepCount = moveHistory.split(",").length - 1;
        }

        for (int i = 0; i < stepCount; i++) {
            String[] split = moveHistory.split("");
            for (int j = split.length - 1; j >= 0; j--) {
                if (",".equals(split[j])) {
                    // substring(j) keeps the comma, which redoVariantMoves relies on when it
                    // concatenates.
                    rightRedo.add(moveHistory.substring(j));
                    variantSituation = moveHistory = moveHistory.substring(0, j);
                    break;
                }
            }
        }
        controller.clearSequenceStones(dataBinding.boardView);
        controller.showSequenceMarks(dataBinding.boardView, moveHistory);
        dataBinding.controlProgressView.updateButtonsByCount(moveHistory, fullHistory);
        // 区域预测开启时，清空区域预测
        if (controller.heatMarksActive) {
            cachedArea = null;
            hideAreaTools();
        }
    }

    /**
     * 变化图前进,longStep为true时前进到最后一手,否则前进一手
     */
    public final void redoVariantMoves(boolean longStep) {
        if (rightRedo != null && rightRedo.size() != 0) {
            int RedoCount = 1;
            if (longStep) {
                RedoCount = rightRedo.size();
            }
            for (int i = 0; i < RedoCount; i++) {
                String data = moveHistory + rightRedo.get(rightRedo.size() - 1);
                variantSituation = moveHistory = data;
                rightRedo.remove(rightRedo.size() - 1);
            }
        }
        controller.clearSequenceStones(dataBinding.boardView);
        controller.showSequenceMarks(dataBinding.boardView, moveHistory);
        dataBinding.controlProgressView.updateButtonsByCount(moveHistory, fullHistory);
        // 区域预测开启时，清空区域预测
        if (controller.heatMarksActive) {
            cachedArea = null;
            hideAreaTools();
        }
    }


    /**
     * Voice is optional so that cached and fresh results can share this path; the win-rate bar is
     * made visible before it is filled.
     */
    public final void showAreaResult(String result, boolean voiceEnabled) {
        if (voiceEnabled) {
            VoiceUtil.setSoundSource(this, 2131820552);
        }
        hideOptionsTools();
        dataBinding.chessToolsView.selectTool(ChessTools.Area);
        dataBinding.winrateView.setVisibility(View.VISIBLE);
        showAreaDetail(result);
    }

    @SuppressLint("SetTextI18n")
    public final void showAreaDetail(String jsonResult) {
        AreaBean.DataBean data = new Gson().fromJson(jsonResult, AreaBean.DataBean.class);
        if (data == null) return;

        double winrate = data.winrate;
        double delta = data.delta;
        List<Double> area = data.area;

        double blackRate = BigDecimal.valueOf(1 - winrate).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        double whiteRate = BigDecimal.valueOf(winrate).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        double deltaRound = BigDecimal.valueOf(delta).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        double deltaAbsRound = BigDecimal.valueOf(Math.abs(delta)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

        // The move number is the review position in END or the number saved at request time while
        // playing, plus the moves of any variation and try sequence on screen.
        int step = playState == PlayState.END ? currentMoveNum : savedMoveNum;//手数加上变化图与试下的手数
        step += GoUtils.countElements(variantSituation);
        step += GoUtils.countElements(appliedMoves);
        String scoreDiff;
        // With an odd total, the pair is passed as (black, white). With an even total it is
        // swapped to (white, black). delta above 0 picks which label string goes in front of the
        // margin.
        if (GoUtils.isOdd(controller.getMoveCount() + step)) {
            winrate = whiteRate;
            scoreDiff = delta > 0 ? getString(2131886543) + deltaRound + getString(2131886335)
                    : getString(2131886135) + deltaAbsRound + getString(2131886335);
        } else {
            winrate = blackRate;
            blackRate = whiteRate;
            scoreDiff = delta > 0 ? getString(2131886135) + deltaRound + getString(2131886335)
                    : getString(2131886543) + deltaAbsRound + getString(2131886335);
        }

        // Chinese rules draw the scored area with the step count and show the margin text. Other
        // rules only turn on the heat-mark flag and show a balance label from PlayProvider.
        if ("chinese".equals(rules)) {
            controller.showScoreWithDepth(dataBinding.boardView, area, step);
            //设置胜率信息
            dataBinding.winrateView.setRatio(blackRate, winrate, scoreDiff);
        } else {
            controller.setHeatMarksActive(true);
            //设置胜率信息
            dataBinding.winrateView.setRatio(blackRate, winrate, PlayProvider.describeBalance(blackRate));
        }
    }

    /**
     * Also closes ownership marks, because the check covers the rect flag as well; the Area tool
     * comes back only while no winner is known.
     */
    public final void hideAreaTools() {
        if (controller.heatMarksActive || controller.rectMarksActive) {
            dataBinding.chessToolsView.deselectTool(ChessTools.Area);
            controller.clearAllMarks(dataBinding.boardView);
            controller.setHeatMarksActive(false);
            dataBinding.winrateView.setVisibility(View.GONE);
            dataBinding.chessToolsView.setToolVisible(ChessTools.Area, !areaAvailable);
        }
    }

    /**
     * Moves into review: END state, the review tool set, and the progress bar covering the whole
     * game. The NEXT tool and the dialog's next option depend on isJudgeDataExist. The grade comes
     * from the judge data passed in, while the dialog reads the judgeData field.
     */
    public final void showFinalResult(SubjectJudgeEntity.Data judgeData, boolean isJudgeDataExist) {
        resetTurnState();
        inputEnabled = true;
        this.playState = PlayState.END;
        dataBinding.chessInfoView.switchTurn(controller, true);
        dataBinding.chessInfoView.setCurrentGameStatus(ChessInfoView.GameStatus.Over);
        dataBinding.chessToolsView.setToolsForMode(16, isHomework);
        dataBinding.chessToolsView.setToolEnabled(ChessTools.NEXT, isJudgeDataExist);
        viewModel.loadMyStoreItems();
        dataBinding.controlProgressView.setVisibility(View.VISIBLE);
        setupControlProgress(controller.getMoveTotal());
        updateMoveNumber();
        dataBinding.gradeView.setVisibility(View.VISIBLE);//显示星级评分
        dataBinding.gradeView.setGrade(judgeData.score);

        if (exerciseData.requiredMoves == -1 && ("W".equals(winner) || "B".equals(winner))) {
            // 显示赢棋信息
            updateTurnTools(winner, controller.getMoveTotal(), true);
        }

        if (resultDialog != null) {
            resultDialog.dismissAllowingStateLoss();
        }
        resultDialog = new PlaySubjectResultDialog()
                .setResultTitle(dataBinding.tvTitle.getText().toString())
                .setJudgeData(this.judgeData)
                .setExerciseData(exerciseData)
                .setNextEnabled(isJudgeDataExist)
                .setSide(humanColor)
                .setWinnerInfo(winner, delta)
                .setHideNextButton(isHomework)
                .setListener(new PlaySubjectResultDialog.ResultListener() {
                    @Override
                    public void onNext() {
                        if (resultDialog != null) {
                            resultDialog.dismissAllowingStateLoss();
                            resultDialog = null;
                        }
                        // A free-training session opens the free-training list before finishing,
                        // unless it is already on the back stack.
                        if (dataBinding.tvTitle.getText().toString().contains("自由特训")) {
                            if (!ActivityUtils.isActivityExistsInStack(FreeSubjectActivity.class)) {
                                Intent intent = new Intent(PlaySubjectActivity.this, FreeSubjectActivity.class);
                                startActivity(intent);
                            }
                        }
                        finishWithResult();
                    }

                    @Override
                    public void onShare() {
                        if (resultDialog != null) {
                            resultDialog.dismissAllowingStateLoss();
                            resultDialog = null;
                        }
                        loadNextExercise();
                    }

                    @Override
                    public void onRetry() {
                        if (resultDialog != null) {
                            resultDialog.dismissAllowingStateLoss();
                            resultDialog = null;
                        }
                    }

                    @Override
                    public void onHome() {
                        if (resultDialog != null) {
                            resultDialog.dismissAllowingStateLoss();
                            resultDialog = null;
                        }
                        if (isHomework) {
                            confirmRestart();
                        } else restartSubject();
                    }
                });
        resultDialog.showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    public final void observeViewModel() {
        // A failed load closes the activity only if no exercise has been shown yet; otherwise the
        // current game stays on screen.
        viewModel.getExerciseResult().observe(this, dataResult -> {
            ProgressDialog.hide();
            if (dataResult == null || dataResult.data == null) {
                GxyToastUtils.showToast("网络请求失败");
                if (exerciseData == null) {
                    finish();
                }
            } else {
                exerciseData = dataResult.data;
                bindExerciseData(dataResult.data);
            }
        });

        // A completed homework item is first bound as a fresh exercise and then has its saved
        // record replayed, which ends in the review state.
        viewModel.getPlanCompleted().observe(this, dataResult -> {
            ProgressDialog.hide();
            if (dataResult != null) {
                exerciseData = dataResult.subjectExerciseEntity.data;
                bindExerciseData(exerciseData);
                applySgfKifu(dataResult.kifuDataBean.data.sgf);
            }
        });

        // Opens a new instance of this activity with the level exercise and a free-training title.
        // The current instance stays underneath.
        viewModel.getLevelExercise().observe(this, dataResult -> {
            ProgressDialog.hide();
            if (dataResult != null && subjectContent != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("SUBJECT_CONTENT", dataResult.data);
                map.put("TITLE", "自由特训-" + subjectContent.typeName);
                map.put("FREE_LEVEL", subjectContent.aiLevel);
                launcher.launch(this, PlaySubjectActivity.class, map, PlaySubjectActivity::onLaunchResult);
            }
        });

        // 监听商店物品
        viewModel.getStoreItems().observe(this, result -> {
            ProgressDialog.hide();
            if (result != null) {
                dataBinding.chessToolsView.setToolCounts(result.data.area, result.data.options, result.data.variation);
                dataBinding.chessToolsView.setBackMoveNum(result.data.backMove);
            }
        });

        //监听AI走棋
        viewModel.getTunnelMove().observe(this, bean -> {
            ProgressDialog.hide();
            if (bean != null && humanColor == controller.getNextColor()) {
                if ("-1".equals(bean.data.coord)) {
                    GxyToastUtils.showToast("对方停一手");
                    playMove(false);
                } else if (!"-3".equals(bean.data.coord)) {
                    controller.tryPlayMove(this, dataBinding.boardView, bean.data.coord);
                    remainingMoves--;
                    updateMoveNumber();

                    currentMoveNum = controller.getMoveTotal();
                    lastSituation = controller.getCurrentSequence();
                    winProb = bean.data.prob;

                    resetTurnState();
                    clearPendingStates();
                    updateBackMoveAndTurn();

                    // 限定手数用完后提交结果
                    if (remainingMoves <= 0 && exerciseData.requiredMoves != -1) {
                        submitResult();
                        return;
                    }
                    //对弈阶段重置倒计时
                    dataBinding.chessInfoView.resetCountdown();
                    dataBinding.chessInfoView.switchTurn(controller, false);
                }
            }
        });

        // A judged submission shows the final result directly for homework. Other exercises
        // request the next subject first.
        viewModel.getJudgeResult().observe(this, entity -> {
            ProgressDialog.hide();
            if (entity != null && entity.data != null) {
                judgeData = entity.data;
                if (isHomework) {
                    showFinalResult(judgeData, false);
                } else loadNextSubjectExercise();
            }
        });

        viewModel.getSubjectExercise().observe(this, entity -> {
            ProgressDialog.hide();
            // NEXT is enabled when the response has data and the player earned a score, already
            // had stars, or is a VIP.
            boolean isJudgeDataExist = entity != null && entity.data != null
                    && (judgeData.score != 0 || exerciseData.userStarNum != 0 || InfoManager.getInstance().getUserInformation().vipFlag);
            showFinalResult(judgeData, isJudgeDataExist);
        });

        viewModel.getArea().observe(this, result -> {
            ProgressDialog.hide();
            if (result == null) return;
            viewModel.loadMyStoreItems();
            // Code 7003 leads to the purchase tip instead of a result. Otherwise the area data is
            // cached, and the cache is dropped again if moves were made while the request was
            // pending.
            if (result.code == 7003) {
                GxyToastUtils.showToast(getString(2131886342));
                int tipLevel = areaTipLevel == 0 ? 210 : areaTipLevel;
                showToolsTip("AREA", tipLevel);
                hideAreaTools();
            } else {
                cachedArea = new Gson().toJson(result.data);
                showAreaResult(cachedArea, true);
                if (currentMoveNum != savedMoveNum) cachedArea = null;
            }
        });

        viewModel.getOptions().observe(this, result -> {
            ProgressDialog.hide();
            if (result == null) return;
            viewModel.loadMyStoreItems();
            if (result.code == 7003) {
                GxyToastUtils.showToast(getString(2131886342));
                int tipLevel = optionsTipLevel == 0 ? 211 : optionsTipLevel;
                showToolsTip("OPTIONS", tipLevel);
                hideOptionsTools();
            } else {
                String options = GoUtils.getCoordString(result);
                optionsJson = options;
                showOptionsResult(options);
            }
        });

        // Both moveHistory and fullHistory start as the full variation; stepping then shortens
        // only moveHistory.
        viewModel.getVariant().observe(this, result -> {
            ProgressDialog.hide();
            if (result == null) return;
            viewModel.loadMyStoreItems();
            if (result.code == 7003) {
                GxyToastUtils.showToast(getString(2131886342));
                int tipLevel = variantTipLevel == 0 ? 212 : variantTipLevel;
                showToolsTip("VARIANT", tipLevel);
                clearRecords();
                hideVariantTools();
                variantSituation = "";
            } else {
                String coords = GoUtils.getVariantCoordString(result);
                moveHistory = coords;
                fullHistory = coords;
                variantSituation = coords;   // 缓存变化图结果
                showVariantResult(coords);
            }
        });

        viewModel.getJudge().observe(this, result -> {
            ProgressDialog.hide();
            if (result != null) {
                judgeResult = result;
                handleJudgeResult(result);
            }
        });

        viewModel.getBackMove().observe(this, result -> {
            ProgressDialog.hide();
            if (result == null) return;
            viewModel.loadMyStoreItems();
            if (result.code == 7003) {
                GxyToastUtils.showToast(getString(2131886342));
                int tipLevel = backMoveLevel == 0 ? 213 : backMoveLevel;
                showToolsTip("BACK_MOVE", tipLevel);
            } else {
                controller.undoMoves(dataBinding.boardView, 2);
                VoiceUtil.setSoundSource(PlaySubjectActivity.this, 2131820553);
                dataBinding.chessInfoView.switchTurn(controller, false);
                refreshMoveInfo();
                remainingMoves += 2;
                lastSituation = controller.getCurrentSequence();
                currentMoveNum = controller.getMoveTotal();
                updateBackMoveAndTurn();
                updateMoveNumber();
                setupControlProgress(controller.getMoveTotal());
                resetTurnState();
                clearPendingStates();
            }
        });

        // After a purchase the tool counts are reloaded, the request that hit 7003 is sent again,
        // and the user's balances are synced.
        viewModel.getBuyResult().observe(this, result -> {
            viewModel.loadMyStoreItems();
            refreshAfterSync();
            viewModel.syncUserBalances(InfoManager.getInstance().getSelfInfoBean().userName);
        });
    }

    /**
     * 购买道具成功后重新请求对应工具的数据
     */
    public final void refreshAfterSync() {
        // Each case also turns on its controller flag, so the overlay is already marked active
        // when the repeated request returns.
        switch (tipType) {
            case "OPTIONS":  requestOptions(); controller.setLabelMarksActive(true); break;
            case "BACK_MOVE":requestBackMove();break;
            case "AREA":     requestArea();    controller.setHeatMarksActive(true);  break;
            case "VARIANT":  requestVariant(); controller.setSequenceActive(true);   break;
            default: break;
        }
    }

    /**
     * Confirming buys the item with this tool id for the logged-in user; the result reaches the
     * buy observer.
     */
    public final void showToolsTip(String toolType, int toolId) {
        new ToolsTipsDialog().setTipText(toolType)
                .setListener(() -> viewModel.buyTicketsAndTools("" + toolId, userSelsatoNum))
                .showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    /**
     * Replays a saved game and enters review, like showFinalResult but without a dialog. The board
     * state is captured only after the replay, and the grade comes from subjectContent's stars.
     */
    public final void applySgfKifu(String sgf) {
        applySgfSituation(sgf);
        currentMoveNum = controller.getMoveTotal();
        lastSituation = controller.getCurrentSequence();
        refreshMoveInfo();

        resetTurnState();
        inputEnabled = true;
        this.playState = PlayState.END;
        dataBinding.chessInfoView.switchTurn(controller, true);
        dataBinding.chessInfoView.setCurrentGameStatus(ChessInfoView.GameStatus.Over);
        dataBinding.chessToolsView.setToolsForMode(16, isHomework);
        viewModel.loadMyStoreItems();
        dataBinding.controlProgressView.setVisibility(View.VISIBLE);
        setupControlProgress(controller.getMoveTotal());
        updateMoveNumber();
        dataBinding.gradeView.setVisibility(View.VISIBLE);
        dataBinding.gradeView.setGrade(subjectContent.userStarNum);
        if (exerciseData.requiredMoves == -1 && ("W".equals(winner) || "B".equals(winner))) {
            // 显示赢棋信息
            updateTurnTools(winner, controller.getMoveTotal(), true);
        }
    }

    /**
     * Each comma-separated coordinate becomes a green stone. Variation and area overlays are
     * closed first, because they share the board marks.
     */
    public final void showOptionsResult(String text) {
        String[] optionsData;
        VoiceUtil.setSoundSource(this, 2131820575);
        dataBinding.chessToolsView.selectTool(ChessTools.Option); // 保持选中状态
        hideAreaTools();
        hideVariantTools();
        clearRecords();
        variantSituation = "";

        optionsData = text.split(",");
        controller.showGreenStones(dataBinding.boardView, optionsData);
    }

    public final void requestOptions() {
        ProgressDialog.show(this);
        String allStep = GoUtils.combineMoves(controller);
        int size = exerciseData.boardSize;
        viewModel.loadOptions(GoUtils.buildAndroidParamsWithName(allStep, size, "" + komi, rules, ""));
    }

    /**
     * Does nothing unless label mode is on; otherwise it removes the option stones and restores
     * the tool.
     */
    public final void hideOptionsTools() {
        if (!controller.labelMarksActive) {
            return;
        }
        controller.clearScoreStones(dataBinding.boardView);
        controller.setLabelMarksActive(false);
        dataBinding.chessToolsView.setToolVisible(ChessTools.Option, true);
        dataBinding.chessToolsView.deselectTool(ChessTools.Option);
    }

    /**
     * Turning Variation on reuses the cached full variation, resetting any earlier stepping, or
     * requests a new one. Turning it off restores the progress view. Either way the area and judge
     * caches are dropped.
     */
    public final void handleVariantToggle() {
        if (!controller.sequenceActive) {
            if (moveHistory == null) {
                requestVariant();
            } else {
                moveHistory = fullHistory;
                variantSituation = fullHistory;
                showVariantResult(fullHistory);
            }
            dataBinding.chessToolsView.setToolVisible(ChessTools.Variation, false);
            controller.setSequenceActive(true);
            controller.setMarkStyle(0);
            controller.setShowNumbers(false);
            disableHandNum();
        } else {
            hideAreaTools();
            applyBelongMarks(false);
            hideVariantTools();
            clearRecords();
            variantSituation = "";
            applyHandNumMode(-1);// 清除手数标记
            if (!tryMode) {
                dataBinding.controlProgressView.setViewType(ControlProgressView.ViewType.PROGRESS_BUTTON);
            } else {
                updateControlButtons();
            }
        }
        //关闭互斥
        cachedArea = null;
        judgeResult = null;
        hideAreaTools();
        applyBelongMarks(false);
        hideOptionsTools();
        resetToPlayView();
        controller.refreshMarks(dataBinding.boardView);
    }

    /**
     * Does nothing unless a variation is shown. Otherwise it removes its stones, forgets it, and
     * puts the progress view back for play or try mode.
     */
    public final void hideVariantTools() {
        if (!controller.sequenceActive) {
            return;
        }
        dataBinding.chessToolsView.setToolVisible(ChessTools.Variation, true);
        dataBinding.chessToolsView.deselectTool(ChessTools.Variation);
        controller.clearSequenceStones(dataBinding.boardView);
        controller.setSequenceActive(false);
        variantSituation = "";
        clearRecords();
        if (!tryMode) {
            dataBinding.controlProgressView.setViewType(ControlProgressView.ViewType.PROGRESS_BUTTON);
        } else {
            updateControlButtons();
        }
    }

    /**
     * Outside try mode the variation redo stack is emptied and the move-number tool is enabled
     * again; in try mode both are left as they are.
     */
    public final void clearRecords() {
        if (!tryMode) {
            dataBinding.chessToolsView.setHandNumClickable(true);
            if (rightRedo != null) rightRedo.clear();
        }
    }

    public final void disableHandNum() {
        dataBinding.chessToolsView.setHandNumClickable(false);
    }

    /**
     * tipType is set before the request, so that a 7003 purchase retries the back move.
     */
    public final void requestBackMove() {
        ProgressDialog.show(this);
        tipType = "BACK_MOVE";
        viewModel.loadBackMove(InfoManager.getInstance().getUserName(), "subject_player");
    }

    /**
     * Waits for a delay taken from the last win probability and the AI speed setting, then asks
     * for the AI's move. The task runs on the Timer thread, so the countdown update is posted to
     * the UI thread, while the request is sent from the Timer thread itself.
     */
    public final void scheduleAiMove() {
        if (aiTimer != null) {
            aiTimer.cancel();
        }
        aiTimer = new Timer();
        aiTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(this::updateBoard);
                requestTunnelMove();
            }

            private void updateBoard() {
                dataBinding.chessInfoView.switchTurn(controller, true);
            }
        }, MoveCodec.calcTime(winProb, InfoManager.getInstance().getSettingInfo().playAiSpeed));
    }

    /**
     * Stops any pending AI request; the next scheduleAiMove creates a new Timer.
     */
    public final void cancelAiTimer() {
        if (aiTimer != null) {
            aiTimer.cancel();
            aiTimer = null;
        }
    }

    /**
     * Sends the full move list with the board size, rules, komi and AI level. resign is fixed at
     * 0, and the reply reaches the tunnel-move observer.
     */
    public final void requestTunnelMove() {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("board_size", dataBinding.boardView.getBoardSize());
        map.put("rule", rules);
        map.put("komi", komi);
        map.put("level", exerciseData.aiLevel);
        map.put("moves", GoUtils.combineMoves(controller));
        map.put("resign", 0);
        map.put("org", "selsato_kids");
        map.put("context_name", "ai_game_player");
        viewModel.requestTunnelGenMove(map, this);
    }

    /**
     * 加载下一题
     */
    public final void loadNextSubjectExercise() {
        ProgressDialog.show(this);
        viewModel.loadSubjectExercise(exerciseData.type, exerciseData.subjectNo + 1);
    }

    /**
     * 重置后按等级加载下一题
     */
    public final void loadNextExercise() {
        resetSubjectState();
        ProgressDialog.show(this);
        viewModel.loadExercise(exerciseData.type, exerciseData.subjectNo + 1, freeLevel);
    }

    /**
     * Clears the per-game outcome, hides the grade and progress bar, and stops the AI, before
     * resetTry restores the board.
     */
    public final void resetSubjectState() {
        winner = null;
        countingPending = false;
        inputEnabled = true;
        areaAvailable = false;
        dataBinding.gradeView.setVisibility(View.GONE);
        dataBinding.controlProgressView.setVisibility(View.GONE);
        cancelAiTimer();
        resetTurnState();
        resetTry();
    }

    /**
     * Leaves try mode and rebuilds the game position: the setup stones and lastSituation are
     * replayed onto a cleared board and then jumped to currentProgress. The marks are restored to
     * match handNumMode.
     */
    public final void resetTry() {
        dataBinding.chessToolsView.deselectTool(ChessTools.Try);
        if (leftRedo != null) leftRedo.clear();
        appliedMoves = "";
        allMoves = "";
        controller.exitReview(this, dataBinding.boardView);
        tryMode = false;
        clearRecords();
        hideAreaTools();
        hideOptionsTools();
        hideVariantTools();
        dataBinding.controlProgressView.setViewType(ControlProgressView.ViewType.PROGRESS_BUTTON);
        // 恢复试下前的局面
        String setupStones = controller.getSequence();
        if (!TextUtils.isEmpty(lastSituation) || !TextUtils.isEmpty(setupStones)) {
            controller.clearSequenceStones(dataBinding.boardView);
            controller.applyStoneSetup(this, dataBinding.boardView, setupStones);
            controller.playMoves(this, dataBinding.boardView, lastSituation);
            controller.jumpToMove(dataBinding.boardView, currentProgress, false);
        }
        if (handNumMode == 0) {
            controller.setMarkStyle(0);
            controller.setShowNumbers(false);
        } else if (handNumMode == 1) {
            controller.setMarkStyle(0);
            controller.setShowNumbers(true);
        } else {
            controller.setMarkStyle(4);
            controller.setShowNumbers(false);
        }
        controller.refreshMarks(dataBinding.boardView);
        clearPendingStates();
        variantSituation = "";
        updateWinrateView();
        dataBinding.chessInfoView.setCaptureNums(controller.getTerritoryOwner(-1), controller.getTerritoryOwner(1));
        refreshMoveInfo();
    }

    @Override
    public void onDestroy() {
        // Cancelling here means no AI request is sent after the activity is gone.
        cancelAiTimer();
        dataBinding.chessInfoView.setCurrentGameStatus(ChessInfoView.GameStatus.Over);
        super.onDestroy();
    }

    /**
     * Blocks board input and stops the clocks before uploading. The reported move count adds the
     * preset moves, for example 15 played after 20 preset gives 35.
     */
    public final void submitResult() {
        inputEnabled = false;
        //关闭倒计时
        dataBinding.chessInfoView.switchTurn(controller, true);
        ProgressDialog.show(this);
        viewModel.submitJudge(
                exerciseData.id,
                GoUtils.combineMoves(controller),
                controller.getMoveTotal() + exerciseData.moveNum,
                exerciseData.aiLevel,
                homeworkId,
                this);
    }

    /**
     * 根据胜负结果更新区域按钮与归属标记。
     *
     * @param winner     胜者，包含 "B" 或 "W" 时表示已分出胜负
     * @param param      当前显示的手数，等于总手数时才显示胜负归属
     * @param canBeShown 是否直接显示归属标记
     */
    public final void updateTurnTools(String winner, int param, boolean canBeShown) {
        // Limited-move exercises never show a winner here. For example, with winner "B" and the
        // view on move 40 of 40 the ownership marks unlock, while on move 38 the Area tool comes
        // back.
        if (winner == null || exerciseData.requiredMoves != -1) {
            return;
        }

        boolean areaTimingValid = ((winner.contains("B")
                || winner.contains("W")) && param == controller.getMoveTotal());

        if (areaTimingValid) {
            areaAvailable = true;

            // 隐藏区域按钮
            dataBinding.chessToolsView.setToolVisible(ChessTools.Area, false);
            dataBinding.chessToolsView.setAreaMode(true);
            if (canBeShown) {
                applyBelongMarks(true);
                dataBinding.chessToolsView.selectTool(ChessTools.Area);
            } else {
                dataBinding.chessToolsView.deselectTool(ChessTools.Area);
            }
        } else {
            areaAvailable = false;

            dataBinding.chessToolsView.setAreaMode(false);

            // 显示区域按钮
            dataBinding.chessToolsView.setToolVisible(ChessTools.Area, true);
            dataBinding.chessToolsView.deselectTool(ChessTools.Area);

        }
    }

    /**
     * The tool mode is 1 | 256 = 257 for an unlimited game and 1 | 4096 = 4097 for a limited one.
     */
    public final void startPlaying() {
        playState = PlayState.PLAYING;
        inputEnabled = true;
        dataBinding.chessInfoView.setCurrentGameStatus(ChessInfoView.GameStatus.Start);

        viewModel.loadMyStoreItems();
        dataBinding.chessInfoView.switchTurn(controller, false);
        dataBinding.chessToolsView.setToolsForMode(1 | (exerciseData.requiredMoves == -1 ? 256 : 4096), isHomework);
        dataBinding.chessToolsView.setAreaMode(false);
    }

    /**
     * Does nothing unless ownership marks are shown; otherwise it clears them together with the
     * result icons and the Counting selection.
     */
    public final void handleCountingMode() {
        if (!controller.rectMarksActive) {
            return;
        }
        dataBinding.chessToolsView.deselectTool(ChessTools.Counting);
        dataBinding.chessInfoView.hideResultIcons();
        applyBelongMarks(false);
    }

    /**
     * The AI side's profile comes from PlayProvider by exact level, with a blank-named fallback
     * when none matches. Only the human side gets a pet image.
     */
    public final void setPlayerInfo(SubjectExerciseEntity.Data newRecord) {
        UserInformationBean userInformation = InfoManager.getInstance().getUserInformation();
        StoreEntity.StoreBean blackStore = null;
        StoreEntity.StoreBean whitePet;
        int blackLevel;
        String blackPhoto;
        String blackName;
        String blackCode;
        int whiteLevel;
        String whitePhoto;
        String whiteName;
        String whiteCode;
        if (humanColor == 1) {
            // 人执白，AI执黑
            blackLevel = newRecord.aiLevel;
            AiInfoBean.DataBean aiCenterInfo = PlayProvider.findAiByExactElo(blackLevel);
            if (aiCenterInfo == null) aiCenterInfo = new AiInfoBean.DataBean(blackLevel, "");
            blackPhoto = aiCenterInfo.photoFile;
            blackName = aiCenterInfo.name;
            blackCode = aiCenterInfo.userCode;
            whiteLevel = userInformation.level;
            whitePhoto = userInformation.resource.itemDetail.photo;
            whiteName = userInformation.nickname;
            whiteCode = InfoManager.getInstance().getSelsatoNum();
            whitePet = InfoManager.getInstance().getPetBean().hasPet ? InfoManager.getInstance().getPetBean().resource : null;
        } else {
            blackLevel = userInformation.level;
            blackPhoto = userInformation.resource.itemDetail.photo;
            blackName = userInformation.nickname;
            blackCode = InfoManager.getInstance().getSelsatoNum();
            blackStore = InfoManager.getInstance().getPetBean().hasPet ? InfoManager.getInstance().getPetBean().resource : null;
            whiteLevel = newRecord.aiLevel;
            AiInfoBean.DataBean aiCenterInfo = PlayProvider.findAiByExactElo(whiteLevel);
            if (aiCenterInfo == null) aiCenterInfo = new AiInfoBean.DataBean(whiteLevel, "");
            whitePhoto = aiCenterInfo.photoFile;
            whiteName = aiCenterInfo.name;
            whiteCode = aiCenterInfo.userCode;
            whitePet = null;
        }
        dataBinding.chessInfoView.setPlayers(blackCode, blackPhoto, blackName, blackLevel, whiteCode, whitePhoto, whiteName, whiteLevel);
        String blackurl = "";
        String whiteurl = "";
        if (blackStore != null) {
            blackurl = blackStore.itemDetail.normal;
        }
        if (whitePet != null) {
            whiteurl = whitePet.itemDetail.normal;
        }
        dataBinding.chessInfoView.setPetImgs(blackurl, whiteurl);
    }

    @SuppressLint("SetTextI18n")
    public final void setupControlProgress(int maxSteps) {
        // 拖动时作为基准
        maxProgress = maxSteps;
        // 模式
        dataBinding.controlProgressView.setViewType(ControlProgressView.ViewType.PROGRESS_BUTTON);
        // 设置总手数
        dataBinding.controlProgressView.setMaxProgress(maxSteps);
        // 设置初始进度
        applyCurrentProgress(maxSteps);
        // 监听进度拖动
        dataBinding.controlProgressView.setOnSeekBarChangeListener((progress, fromUser) -> {
            applyCurrentProgress(progress);
            // The sound direction is chosen before currentMoveNum is overwritten: backward plays
            // one clip and forward another.
            if (currentMoveNum > progress) {
                VoiceUtil.setSoundSource(this, 2131820553);
            } else if (currentMoveNum < progress) {
                VoiceUtil.setSoundSource(this, 2131820574);
            }
            // A winner's ownership marks unlock only when the bar is back at the last move.
            updateTurnTools(winner, progress, false);
            currentMoveNum = progress;
            clearPendingStates();
            resetTurnState();
            dataBinding.tvMoveNum.setText("第" + progress + "手");
            controller.jumpToMove(dataBinding.boardView, currentMoveNum, true);
            // 更新提子数
            dataBinding.chessInfoView.setCaptureNums(controller.getTerritoryOwner(-1), controller.getTerritoryOwner(1));
            updateWinrateView();
            refreshMoveInfo();
            GxyLogger.v("TAG", controller.getMoveCount() + "\n" + controller.getMoveTotal() + "\n" + controller.getCurrentIndex());
        });
        // 监听左右侧按钮点击
        dataBinding.controlProgressView.setOnLeftOrRightListener(new ControlProgressView.OnLeftOrRightListener() {
            @Override
            public void onStepBack() {
                // The step buttons act on the shown variation first, then on try moves; in plain
                // review they do nothing.
                if (controller.sequenceActive) {
                    VoiceUtil.setSoundSource(PlaySubjectActivity.this, 2131820595);
                    undoVariantMoves(false);
                } else if (tryMode) {
                    undoMoves(false);
                }
            }

            @Override
            public void onStepForward() {
                if (controller.sequenceActive) {
                    VoiceUtil.setSoundSource(PlaySubjectActivity.this, 2131820595);
                    redoVariantMoves(false);
                } else if (tryMode) {
                    redoMoves(false);
                }
            }

            @Override
            public void onJumpBack() {
                if (controller.sequenceActive) {
                    VoiceUtil.setSoundSource(PlaySubjectActivity.this, 2131820595);
                    undoVariantMoves(true);
                } else if (tryMode) {
                    undoMoves(true);
                }
            }

            @Override
            public void onJumpForward() {
                if (controller.sequenceActive) {
                    VoiceUtil.setSoundSource(PlaySubjectActivity.this, 2131820595);
                    redoVariantMoves(true);
                } else if (tryMode) {
                    redoMoves(true);
                }
            }
        });
        dataBinding.controlProgressView.setCurrentProgress(maxSteps);
    }

    /**
     * At the live last position with a countdown running, the read-seconds digits are drawn and
     * the normal numbering is skipped.
     */
    public final void applyCurrentProgress(int progress) {
        currentProgress = progress;
        // 在最后一手且读秒中时显示读秒数字
        if (progress == maxProgress && !controller.sequenceActive && !tryMode) {
            if (-1 != branchMove) {
                controller.setReadNumbers(dataBinding.boardView, 4, branchMove);
                controller.refreshMarks(dataBinding.boardView);
                return;
            }
        }
        applyHandNumMode(-1);
    }

    /**
     * The parameter hides the field of the same name. Modes 0 and 1 pass it through, while the
     * third mode ignores it and uses the move total with mark style 4.
     */
    public final void applyHandNumMode(int currentMoveNum) {
        if (handNumMode == 0) {
            controller.setReadNumbers(dataBinding.boardView, 0, currentMoveNum);
            controller.setShowNumbers(false);
        } else if (handNumMode == 1) {
            controller.setReadNumbers(dataBinding.boardView, 0, currentMoveNum);
            controller.setShowNumbers(true);
        } else {
            controller.setReadNumbers(dataBinding.boardView, 4, controller.getMoveTotal());
            controller.setShowNumbers(false);
        }
    }

    public final void updateWinrateView() {
    }

    public static void onLaunchResult(ActivityResult result) {
        if (result != null) {
            result.getResultCode();
        }
    }

}
