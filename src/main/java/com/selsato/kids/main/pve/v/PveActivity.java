/*
 * Runs a Go game screen where the user plays an AI or another user, or watches a room. The board
 * controller gameLogic holds the position. Server replies arrive through PveViewModel LiveData
 * observers, and room broadcasts arrive through WebSocketManager LiveData. initViewData builds the
 * board, registers both sets of observers and calls refreshRoomData, which places the stored
 * situation, works out colour and turn, and starts or resumes the game. A player's stone goes out
 * through requestGenMove; the reply schedules an AI move on a Timer, and the AI coordinate is
 * replayed as an opponent move through applyOpponentMove. The analysis tools (area, options,
 * variants, counting, try mode) share flags on gameLogic and cached result strings, which
 * clearPendingStates drops whenever the position changes.
 */
package com.selsato.kids.main.pve.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selsato.b_applib.databus.LiveDataBus;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityPveBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.PetBean;
import com.selsato.kids.main.pet.v.PetActivity;
import com.selsato.kids.main.pve.m.AiInfoBean;
import com.selsato.kids.main.pve.m.GenMoveBean;
import com.selsato.kids.main.pve.m.TunnelGenMoveBean;
import com.selsato.kids.main.pve.vm.PveViewModel;
import com.selsato.kids.main.pvp.m.AreaBean;
import com.selsato.kids.main.pvp.m.LevelEntity;
import com.selsato.kids.main.pvp.m.MyStoreItemsBean;
import com.selsato.kids.main.pvp.m.NewJudgeBean;
import com.selsato.kids.main.pvp.m.OptionsBean;
import com.selsato.kids.main.pvp.m.UserInfoBean;
import com.selsato.kids.main.pvp.m.VariantBean;
import com.selsato.kids.main.pvp.v.SlideModeProcess;
import com.selsato.kids.main.pvp.v.ToolsTipsDialog;
import com.selsato.kids.main.report.v.ReportActivity;
import com.selsato.kids.main.splash.vm.SplashViewModel;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.main.square.playsquare.v.GuideToVipDialog;
import com.selsato.kids.main.square.playsquare.v.PlaySquareActivity;
import com.selsato.kids.main.square.setting.m.Even;
import com.selsato.kids.main.square.setting.m.Rule;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.main.vip.v.VipActivity;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.network.entity.IntegerEntity;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.MapUtil;
import com.selsato.kids.utils.PlaySoundUtils;
import com.selsato.kids.utils.ShareUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.ChessInfoView;
import com.selsato.kids.view.ControlProgressView;
import com.selsato.kids.view.PlaceMode1View;
import com.selsato.kids.view.board.stone.Stone;
import com.selsato.kids.view.board.stone.StoneCoord;
import com.selsato.kids.view.board.theme.basetheme.SoundThemeName;
import com.selsato.kids.view.chess_tools_view.ChessTools;
import com.selsato.kids.view.dialog.InformDialog;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.view.dialog.ShareDialog;
import com.selsato.kids.websocket.WebSocketManager;
import com.selsato.kids.websocket.bean.GameConfigVoBean;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;
import com.selsato.kids.websocket.bean.GameStateBean;
import com.selsato.kids.websocket.bean.GameZoneSubscribeBean;
import com.selsato.kids.websocket.bean.PlayBackMoveActionBean;
import com.selsato.kids.websocket.bean.PlayEndBean;
import com.selsato.kids.websocket.bean.PveRenewBean;
import com.selsato.kids.websocket.bean.WsGameGenMoveBean;
import com.selsato.kids.websocket.http.WebSocketViewModel;
import com.google.gson.Gson;
import com.srwing.b_applib.launch.GetGxyLauncher;
import com.tencent.bugly.crashreport.CrashReport;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.WeakHashMap;

import app.board.GameResultFormatter;
import app.board.GoBoardController;
import app.board.GoUtils;
import app.board.MoveCodec;
import app.board.NumberUtils;
import app.board.SoundPlayer;

import cache.BitmapCache;

import countdown.CountdownListener;


import me.jessyan.autosize.utils.AutoSizeUtils;

import app.theme.CartoonTheme;

public class PveActivity extends CustomBindingModelActivity<ActivityPveBinding, PveViewModel> {
    public final String TAG = PveActivity.class.getSimpleName();

    /**
     * Only one InformDialog is kept at a time. Each new prompt dismisses the previous one before
     * replacing this reference, so two confirmations never stack.
     */
    public InformDialog informDialog;
    public PveResultDialog resultDialog;
    public GetGxyLauncher launcher;
    public boolean gameOver;
    /**
     * currentProgress is the move index the progress bar shows, and maxProgress is the newest
     * move. They differ while the user browses history, and several checks (countdown numbers,
     * area result mode) act only when the two are equal.
     */
    public int currentProgress;
    public int maxProgress;
    /**
     * Round index sent to the server. refreshRoomData overwrites the starting -1 with the room's
     * round, and buildRenewParams pre-increments it for the next round, so round 2 is sent as 3.
     */
    public int gameRound = -1;
    public String resultText;
    public GoBoardController gameLogic;
    public boolean isTrying;// 是否试下模式
    public String optionsData;//选点数据
    /**
     * Comma-separated moves played in try mode. recordMove appends to it and undoPlayedMoves trims
     * it from the end. processedHistory is set to the same string and both are passed to the
     * progress view.
     */
    public String moveHistory;
    public String processedHistory;
    public String areaData;//形式判断AI数据
    /**
     * True once a finished game's counted result lets the area tool show the judge's final
     * ownership instead of new analysis. Set and cleared by updateAreaTool, and reset by
     * renewGame.
     */
    public boolean areaMode = false;
    public String variantSituation;//全部变化图
    /**
     * Variant moves currently drawn on the board. requestArea appends them so area analysis
     * matches what is shown. showAreaScore adds their count when deciding which side the rates
     * belong to.
     */
    public String previewSituation;
    public boolean variantMode;
    /**
     * The full variant as first received. toggleVariant restarts from it, and the progress view
     * gets it next to the current variant to show how far the stepping has gone.
     */
    public String variantInitial;
    /**
     * The real played sequence after the last real move. resetGameForTry replays it to rebuild the
     * board when try mode ends.
     */
    public String situation;
    /**
     * Number of played moves on the real board, taken from getMoveTotal after each real move, undo
     * or reload. The capture-rule move limits and seek sounds compare against it.
     */
    public int placeCount;
    public int handNumMode;//手数显示方式 0是全部显示，1 只显示这手，2不显示手数
    /**
     * Variant suffixes removed by stepping back, each one beginning with its comma. The last entry
     * is the next one redoMovesFromStack restores.
     */
    public List<String> undoneMoves = new ArrayList<>();
    /**
     * Try-mode moves removed by undoPlayedMoves. redoMovesFromQueue pops them from the end, and
     * recordMove clears the list because a new move starts a new line.
     */
    public List<String> redoMoves = new ArrayList<>();
    /**
     * Opponent take-backs a watcher received while a tool overlay or try mode was open. Each one
     * stands for two moves, and they are applied when that mode closes; undoMoves resets the count
     * to zero.
     */
    public int pendingUndoCount;
    /**
     * Probability reported with the last AI move. scheduleAiMove passes it, together with the AI
     * speed setting, to MoveCodec.calcTime to get the delay before the next AI request.
     */
    public double aiWinProb;
    public AdmitDefeatDialog admitDefeatDialog;
    public double komi;
    /**
     * 1 when the user is white, and -1 otherwise, watchers included, as refreshRoomData sets it.
     * The same 1 and -1 pair is what getTerritoryOwner takes for white and black counts.
     */
    public int myColor;
    public long gameRoomId;
    public String gameResult;
    public String gameType;
    public String winner;
    public boolean isMyTurn;
    /**
     * Per-point ownership letters from the last judge (B, W, E or U), with backslashes removed.
     * applyVariantMoves draws them as rectangle marks.
     */
    public List<String> belongList;
    public int blackCount;
    public int whiteCount;
    public double delta;
    /**
     * Seconds drawn on the board during the last ten seconds of a countdown. -1 means no countdown
     * numbers are shown, and applyProgress then falls back to move numbers.
     */
    public int countdownValue = -1;
    /**
     * Set by checkJudgeRequired when a judge is asked for because the sequence ended in a pass.
     * applyJudgeData reads it, clears it, and either resumes play or goes on to requestPassJudge.
     */
    public boolean judgeForPass;
    /**
     * True after the opponent's last move was a pass (coordinate -1). It changes the pass
     * confirmation to warn that a second pass may end the game.
     */
    public boolean opponentPassed;
    /**
     * Set by the counting tool so that the next applyJudgeData either shows ownership or settles
     * the game, instead of following the mid-game flow.
     */
    public boolean waitingJudge;
    /**
     * True once a judge of a finished game comes back with no unknown points. updateAreaTool needs
     * it before it offers the final area display.
     */
    public boolean judgeDone;
    public boolean isChineseRule;
    public long wsGameId;
    public boolean isPlayer;
    public boolean isWatcher;
    public String userCode;
    /**
     * placeCount at the moment area analysis was requested. onAreaResult keeps the cached result
     * only while placeCount still equals it, and showAreaScore counts from it during play.
     */
    public int areaBaseCount;
    public GameRoomInfoDtoBean gameRoomInfo;
    /**
     * Number of preset stones, taken from startMoveNum or from the board after handicap setup. It
     * enters turn-parity checks and the comparison of local and remote move counts.
     */
    public int fixedStoneCount;
    public boolean gameStarted;
    public NewJudgeBean judgeBean;
    /**
     * Name of the last paid tool used (OPTIONS, AREA, VARIANT, BACK_MOVE or GAME_RESULT).
     * restoreToolMode runs it again after a purchase; GAME_RESULT matches no case there.
     */
    public String toolMode;
    public boolean alreadyGenMove;
    /**
     * True for game types 900 and 904. It changes the toolbar flags, whether replay is offered in
     * the result dialog, and how buildRenewParams assigns colours.
     */
    public boolean isAiGame;
    /**
     * Set when a finished game is loaded with a counted result and a judge is requested.
     * updateAreaTool then leaves the final area display unselected once and clears the flag.
     */
    public boolean judgeRequested;
    public GameResultFormatter scoreFormatter;
    public Timer aiTimer = new Timer();
    /**
     * Move count from which the AI request allows resignation under Chinese rule. It is -1 until
     * initResignThreshold sets it by board size, and applyResignPenalty raises it when the user
     * declines a resignation.
     */
    public int resignThreshold = -1;
    public int emptyCount;
    public int unknownCount;
    /**
     * A nonzero value replaces the default tool id (212 for variant, 211 options, 210 area, 213
     * back move) that the code-7003 tip dialog sends to requestBuyReport.
     */
    public int variantErrorCode;
    public int optionsErrorCode;
    public int areaErrorCode;
    public int backMoveErrorCode;

    /**
     * Only a watcher of an unfinished game reacts to a zone event, which is logged as a refresh
     * after going offline. Leaving try mode first rebuilds the board from the real sequence. The
     * requested room status comes back in onWatcherRoomInfo, which passes it to handleWatcherRoom.
     */
    private void onGameZoneChanged(GameZoneSubscribeBean bean) {
        if (!isWatcher || bean == null || gameOver) return;
        GxyLogger.i(TAG, "Watcher refresh after offline");
        resetGameForTry();
        ProgressDialog.show(this);
        viewModel.requestGameRoomStatus(gameRoomId);
    }

    /**
     * Only watchers reload on a renew broadcast. Players get the new round through their own
     * requestPveRenew, whose reply in onRenewDone fetches the room and reaches renewGame.
     */
    private void onPveRenew(PveRenewBean bean) {
        if (isWatcher) {
            viewModel.requestGameRoomInfo(gameRoomId);
        }
    }

    /**
     * Moves the user sent are already on the board, so they are skipped. Only watchers apply
     * broadcast moves here, because a player's AI moves arrive through onTunnelMove.
     */
    private void onOpponentGenMove(WsGameGenMoveBean bean) {
        if (bean.sender.equals(userCode) || !isWatcher) return;
        applyOpponentMove(bean, false);
    }

    /**
     * Same filter as onOpponentGenMove, but with snapshot true applyOpponentMove also announces
     * how many countdown periods the sender has left.
     */
    private void onGameStateSync(WsGameGenMoveBean bean) {
        if (bean.sender.equals(userCode) || !isWatcher) return;
        applyOpponentMove(bean, true);
    }

    /**
     * A take-back removes two moves. While an overlay or try mode is open, the board shown is not
     * the live one, so the undo is counted in pendingUndoCount. It is then carried out by
     * exitAreaMode, exitOptionMode, exitVariantMode or resetGameForTry when that mode closes.
     */
    private void onPlayBackMove(PlayBackMoveActionBean bean) {
        if (!isWatcher) return;

        boolean hasActiveTool = gameLogic.heatMarksActive || gameLogic.sequenceActive || gameLogic.labelMarksActive;
        if ((hasActiveTool || isTrying) && isWatcher) {
            pendingUndoCount++;
        } else {
            if (gameLogic.heatMarksActive) {
                exitAreaMode();
            }
            if (gameLogic.sequenceActive) {
                exitVariantMode();
            }
            if (gameLogic.labelMarksActive) {
                exitOptionMode();
            }
            undoMoves(2);
        }
    }

    /**
     * Watchers finish the game from the broadcast. Players finish in onGameResultSubmitted after
     * their own submitResult, which tags result_from 1 instead of 2 in the crash-report user data.
     */
    private void onPlayEnd(PlayEndBean bean) {
        if (isWatcher) {
            CrashReport.putUserData(PveActivity.this, "result_from", "2");
            finishGame(bean.data.gameResult, bean.data.blackUserCode, bean.data.whiteUserCode);
        }
    }

    /**
     * Resigning gives the win to the other colour: a white user (myColor 1) submits B+R, and a
     * black user submits W+R.
     */
    private void concedeAsPlayer() {
        resultText = (myColor == 1) ? "B+R" : "W+R";
        submitResult(resultText);
    }

    /**
     * Sends the tool id from a tool tip to requestBuyReport. The reply arrives in onWatcherJoined,
     * which reloads tool counts and runs the tool in toolMode again.
     */
    private void sendGuessChoice(int toolId) {
        viewModel.requestBuyReport("" + toolId, userCode);
    }

    private void onExitClicked(View v) {
        VoiceUtil.setSoundSource(PveActivity.this, 2131820556);
        showExitDialog();
    }

    /**
     * Called when the settings dialog closes, because the coordinate setting may have changed
     * there. restoreBoardView also hides any provisional stone left on the board.
     */
    private void refreshCoordinateSetting() {
        gameLogic.setCoordLabelVisible(dataBinding.boardView, InfoManager.getInstance().getSettingInfo().showCoordinate);
        restoreBoardView();
    }

    private void onSettingsClicked(View v) {
        VoiceUtil.setSoundSource(PveActivity.this, 2131820556);
        PlaySettingDialog dialog = new PlaySettingDialog().setHideSettings(false);
        dialog.setOnDismissListener(() -> refreshCoordinateSetting());
        dialog.show(getSupportFragmentManager(), "PlaySettingDialog");
    }

    private void onShareClicked(View v) {
        if (GoUtils.isQuickClick()) return;
        VoiceUtil.setSoundSource(PveActivity.this, 2131820556);
        shareResult();
    }

    /**
     * In panel placement mode (playPlaceMode 1) this button cancels a provisional stone that is
     * waiting for confirmation.
     */
    private void onPlaceModeClicked(View v) {
        if (InfoManager.getInstance().getSettingInfo().playPlaceMode == 1 && gameLogic.pendingStone != null) {
            restoreBoardView();
        }
    }

    /**
     * Same result strings as concedeAsPlayer; this one is used by the GG tool's confirmation.
     */
    private void concedeGameAlt() {
        resultText = (myColor == 1) ? "B+R" : "W+R";
        submitResult(resultText);
    }

    /**
     * Dispatches toolbar taps. Pass and GG first dismiss any open InformDialog and ask for
     * confirmation. Variation and Option record toolMode so that a purchase can run them again,
     * and then hide the placement panel.
     */
    private void onToolSelected(ChessTools type, boolean isOn) {
        GxyLogger.d(TAG, "chessTools type: " + type);
        switch (type) {
            case HandNum:
                handNumMode = GoUtils.cycleState(gameLogic, handNumMode);
                gameLogic.refreshMarks(dataBinding.boardView);
                break;
            case Try:
                if (isOn) {
                    enterTryMode();
                } else {
                    resetGameForTry();
                }
                break;
            case PassMove:
                if (informDialog != null) {
                    informDialog.dismissAllowingStateLoss();
                }
                // The title warns that a second consecutive pass may end the game when the
                // opponent has just passed.
                informDialog = new InformDialog().setTitle(opponentPassed ? "连续两次停一手可能会结束对局，确定停一手吗？" : "确定停一手吗？").setOnConfirmListener(() -> onPassClick());
                informDialog.showAllowingStateLoss(getSupportFragmentManager(), "");
                break;
            case Variation:
                toggleVariant();
                toolMode = "VARIANT";
                showToolsAfterChange();
                break;
            case Area:
                onAreaToolClick();
                break;
            case Option:
                toggleOptions();
                toolMode = "OPTIONS";
                showToolsAfterChange();
                break;
            case GG:
                if (informDialog != null) {
                    informDialog.dismissAllowingStateLoss();
                }
                informDialog = new InformDialog().setTitle("是否认输？").setOnConfirmListener(() -> concedeGameAlt());
                informDialog.showAllowingStateLoss(getSupportFragmentManager(), "");
                break;
            case Report:
                openReport();
                break;
            case Counting:
                toggleCounting();
                break;
            case BackMove:
                requestBackMove();
                break;
            default:
                break;
        }
    }

    /**
     * Runs when the user declines the AI's resignation. The threshold moves past the current move
     * and play goes on with a new AI move. Example: maxProgress 50 on a 13-line board gives 70, so
     * requestTunnelMove allows resignation again only from move 70. Sizes other than 9, 13 and 19
     * add nothing.
     */
    private void applyResignPenalty() {
        resignThreshold = maxProgress;
        switch (dataBinding.boardView.getBoardSize()) {
            case 9:
                resignThreshold += 10;
                break;
            case 13:
                resignThreshold += 20;
                break;
            case 19:
                resignThreshold += 30;
                break;
        }
        scheduleAiMove();
        dataBinding.chessInfoView.switchTurn(gameLogic, false);
    }

    /**
     * Accepting the AI's resignation records the user's win: a white user (myColor 1) submits W+R,
     * and a black user submits B+R.
     */
    private void submitWinResult() {
        resultText = (myColor == 1) ? "W+R" : "B+R";
        submitResult(resultText);
    }

    /**
     * Handles history browsing on the progress bar. The sound differs for moving back and moving
     * forward. Cached analysis and overlays are cleared because they belong to another position,
     * then the board jumps to the chosen move. Example: seeking from move 30 to 25 plays the back
     * sound and turns off the final-area mode, because 25 is not the last move.
     */
    private void onProgressSeek(int opk, boolean b) {
        applyProgress(opk);
        if (placeCount > opk) {
            VoiceUtil.setSoundSource(PveActivity.this, 2131820553);
        } else if (placeCount < opk) {
            VoiceUtil.setSoundSource(PveActivity.this, 2131820574);
        }
        updateAreaTool(gameResult, opk, false);
        placeCount = opk;
        clearPendingStates();
        resetToolsState();
        gameLogic.jumpToMove(dataBinding.boardView, placeCount, true);
        dataBinding.chessInfoView.setCaptureNums(gameLogic.getTerritoryOwner(-1), gameLogic.getTerritoryOwner(1));
        updateCaptureTools();
    }

    /**
     * Accept handler for the counting proposal raised in applyJudgeData: the game is settled from
     * the stored winner and delta.
     */
    private void onJudgeAccepted() {
        settleByJudge();
    }

    /**
     * Refuse handler for the same proposal: the turn display goes back to normal and the AI is
     * asked to move again.
     */
    private void onJudgeRefused() {
        dataBinding.chessInfoView.switchTurn(gameLogic, false);
        scheduleAiMove();
    }

    private void onAdmitDefeatClicked(View v) {
        showAdmitDefeatDialog();
    }

    /**
     * Reads the analysis status the report screen returns. A cancelled result or one without data
     * leaves the toolbar unchanged.
     */
    private void onReportResult(ActivityResult result) {
        if (result == null || result.getResultCode() != RESULT_OK || result.getData() == null)
            return;
        int status = result.getData().getIntExtra("REPORT_ANALYZE_STATUS", 0);
        dataBinding.chessToolsView.setAnalyzeStatus(status);
    }

    /**
     * A new round starts only if the VIP page returns the expected result code and the user is now
     * flagged VIP; otherwise nothing happens.
     */
    private void onVipResult(ActivityResult result) {
        if (result != null && result.getResultCode() == 20240001 && InfoManager.getInstance().getUserInformation().vipFlag) {
            ProgressDialog.show(this);
            viewModel.requestPveRenew(gameRoomId, buildRenewParams(0));
        }
    }

    private void openVipPage() {
        launcher.launch(PveActivity.this, VipActivity.class, null, (ActivityResult result) -> onVipResult(result));
    }

    /**
     * Reply to requestStateRefresh. startGame returns early once gameStarted is set, so repeated
     * replies do not restart the game.
     */
    private void onGameStartResponse(BaseEntity entity) {
        ProgressDialog.hide();
        startGame();
        setUserStatusInGame();
    }

    /**
     * Matches each returned player to the black or white code of the room and looks up that
     * player's pet avatar in the resource list. A side with no match gets an empty image path.
     */
    private void onUserInfoLoaded(UserInfoBean bean) {
        if (bean == null || bean.data == null) return;

        GameConfigVoBean config = gameRoomInfo.gameMetaDto;
        StoreEntity.StoreBean blackPet = null;
        StoreEntity.StoreBean whitePet = null;
        for (int i = 0; i < bean.data.size(); i++) {
            UserInfoBean.DataBean item = bean.data.get(i);
            if (item.userCode.equals(config.blackUserCode)) {
                blackPet = SplashViewModel.findStoreBean(item.petAvatarId, InfoManager.getInstance().getResList());
            } else if (item.userCode.equals(config.whiteUserCode)) {
                whitePet = SplashViewModel.findStoreBean(item.petAvatarId, InfoManager.getInstance().getResList());
            }
        }
        dataBinding.chessInfoView.setPetImgs(blackPet == null ? "" : blackPet.itemDetail.normal, whitePet == null ? "" : whitePet.itemDetail.normal);
    }

    /**
     * Tool counts on the toolbar. They are refreshed after every paid-tool reply, on resume, and
     * whenever the game state changes phase.
     */
    private void onStoreItemsLoaded(MyStoreItemsBean bean) {
        dataBinding.chessToolsView.setToolCounts(bean.data.area, bean.data.options, bean.data.variation);
        dataBinding.chessToolsView.setBackMoveNum(bean.data.backMove);
    }

    /**
     * Reply to the user's own move. For SELF, a capture or move limit reached under the capture
     * rule finishes the game and stops here. Otherwise checkSpecialPass may ask for a judge from
     * move 30 on, and the AI move is scheduled only when it does not. Preset-stone actions only
     * refresh the info panel and the turn display.
     */
    private void onGenMoveResult(GenMoveBean bean) {
        if (bean.data == null) return;
        switch (bean.action) {
            case SELF:
                if (checkSpecialPassBoard()) return;
                bindRoomInfo(gameRoomInfo);
                dataBinding.chessInfoView.switchTurn(gameLogic, false);
                if (!checkSpecialPass(maxProgress)) {
                    scheduleAiMove();
                }
                break;
            case OPPONENT_FIXED_STONE:
            case SELF_FIXED_STONE:
                bindRoomInfo(gameRoomInfo);
                dataBinding.chessInfoView.switchTurn(gameLogic, false);
                break;
            default:
                break;
        }
    }

    /**
     * Any non-null reply here settles the game from the winner and delta last stored by
     * applyJudgeData.
     */
    private void onMoveAccepted(BaseEntity entity) {
        if (entity != null) {
            settleByJudge();
        }
    }

    /**
     * Turns the AI reply into the same shape as a broadcast opponent move, so applyOpponentMove
     * handles both. A coordinate of -3 is handled as the AI resigning: the user is asked to accept
     * the win or play on.
     */
    private void onTunnelMove(TunnelGenMoveBean bean) {
        if (bean == null) return;
        TunnelGenMoveBean.DataBean data = bean.data;
        if (data.coord.equals("-3")) {
            showAdmitDefeatDialog();
            return;
        }
        WsGameGenMoveBean wsBean = new WsGameGenMoveBean();
        // The sender is set to the other player, so applyOpponentMove treats the move as the
        // opponent's and hands the turn to the user.
        wsBean.sender = userCode.equals(gameRoomInfo.gameMetaDto.blackUserCode) ? gameRoomInfo.gameMetaDto.whiteUserCode : gameRoomInfo.gameMetaDto.blackUserCode;
        dataBinding.chessInfoView.saveRemainTimes();
        // The Gson round trip gives a separate GameStateBean, so setting situation below does not
        // touch the room's stored state.
        wsBean.data = GsonUtils.fromJson((new Gson()).toJson(gameRoomInfo.gameMetaDto.gameState), GameStateBean.class);
        // The new situation is the current move list plus the AI coordinate; for example "m1,m2"
        // and "m3" give "m1,m2,m3". An empty board gives just the coordinate.
        if (TextUtils.isEmpty(GoUtils.combineMoves(gameLogic))) {
            wsBean.data.situation = data.coord;
        } else {
            wsBean.data.situation = GoUtils.combineMoves(gameLogic) + "," + data.coord;
        }
        applyOpponentMove(wsBean, false);
        // Stored after the move is applied, so the next scheduleAiMove delay is based on this
        // probability.
        aiWinProb = data.prob;
    }

    /**
     * judgeBean caches the judge, so toggleCounting can reuse it without a new request until
     * clearPendingStates drops it on the next position change.
     */
    private void onJudgeResult(NewJudgeBean bean) {
        ProgressDialog.hide();
        if (bean == null) return;
        judgeBean = bean;
        applyJudgeData(bean);
    }

    /**
     * Tool counts are reloaded because the request may have used up a tool. Code 7003 shows a
     * toast and a tip dialog offering the tool (id 212 unless variantErrorCode is set) and closes
     * variant mode. Otherwise the returned line becomes the initial, current and previewed variant
     * and is drawn.
     */
    private void onVariantResult(VariantBean bean) {
        ProgressDialog.hide();
        if (bean == null) return;
        viewModel.requestMyStoreItems();
        if (bean.code == 7003) {
            GxyToastUtils.showToast(getString(2131886342));
            int eid = variantErrorCode == 0 ? 212 : variantErrorCode;
            showErrorTip("VARIANT", eid);
            clearUndoHistory();
            exitVariantMode();
            previewSituation = "";
        } else {
            variantSituation = GoUtils.getVariantCoordString(bean);
            variantInitial = variantSituation;
            previewSituation = variantSituation;
            showVariantResult(variantSituation, true);
        }
    }

    /**
     * Same pattern as the variant reply, with id 210. The returned data is cached as JSON in
     * areaData, but dropped right after drawing if the user moved on during the request, that is,
     * if placeCount no longer equals areaBaseCount.
     */
    private void onAreaResult(AreaBean bean) {
        ProgressDialog.hide();
        if (bean == null) return;
        viewModel.requestMyStoreItems();
        if (bean.code == 7003) {
            GxyToastUtils.showToast(getString(2131886342));
            int eid = areaErrorCode == 0 ? 210 : areaErrorCode;
            showErrorTip("AREA", eid);
            exitAreaMode();
        } else {
            areaData = (new Gson()).toJson(bean.data);
            showAreaResult(areaData, true);
            if (placeCount != areaBaseCount) areaData = null;
        }
    }

    /**
     * Same pattern with id 211. The candidate points are stored as a comma-separated coordinate
     * string and drawn as green stones.
     */
    private void onOptionsResult(OptionsBean bean) {
        ProgressDialog.hide();
        if (bean == null) return;
        viewModel.requestMyStoreItems();
        if (bean.code == 7003) {
            GxyToastUtils.showToast(getString(2131886342));
            int eid = optionsErrorCode == 0 ? 211 : optionsErrorCode;
            showErrorTip("OPTIONS", eid);
            exitOptionMode();
        } else {
            optionsData = GoUtils.getCoordString(bean);
            showOptionsResult(optionsData, true);
        }
    }

    /**
     * Reply to a paid take-back. On code 7003 only the purchase tip is shown. On success two moves
     * are taken back locally, the state is sent with requestSetGameStatus, and requestPlayBackMove
     * tells the room, with currentPlayer kept on the user because fromUndo is true.
     */
    private void onBackMoveResult(StringEntity entity) {
        ProgressDialog.hide();
        if (entity == null) return;
        viewModel.requestMyStoreItems();
        if (entity.code == 7003) {
            GxyToastUtils.showToast(getString(2131886342));
            int eid = backMoveErrorCode == 0 ? 213 : backMoveErrorCode;
            showErrorTip("BACK_MOVE", eid);
        } else {
            dataBinding.chessInfoView.switchTurn(gameLogic, false);
            gameLogic.undoMoves(dataBinding.boardView, 2);
            situation = gameLogic.getFullSequence();
            VoiceUtil.setSoundSource(PveActivity.this, 2131820553);
            // The temporary maximum keeps the viewed position's distance from the end. Example: 38
            // moves left and maxProgress 40 gives 38 when viewing move 40, and 33 when viewing
            // move 35.
            updateProgressMax(gameLogic.getMoveTotal() - (maxProgress - currentProgress));
            syncGameState(false);
            updateBackMoveClickable();
            refreshProgressUI();
            JSONObject json = buildGameStateJson(true, GenMoveBean.Action.SELF);
            if (json != null) {
                viewModel.requestPlayBackMove(wsGameId, json);
                // Once the take-back is sent, the maximum goes back to the full move count.
                updateProgressMax(gameLogic.getMoveTotal());
            }
        }
    }

    /**
     * Reply to requestBuyReport. After a purchase, tool counts and balances are reloaded and the
     * tool named in toolMode runs again.
     */
    private void onWatcherJoined(BaseEntity entity) {
        viewModel.requestMyStoreItems();
        restoreToolMode();
        viewModel.requestUserBalances(InfoManager.getInstance().getSelfInfoBean().userName);
    }

    /**
     * Reply with the number of remaining free games. A positive count starts a new round directly;
     * zero or less shows the VIP guide.
     */
    private void onVipCheckResult(IntegerEntity entity) {
        ProgressDialog.hide();
        if (entity == null) return;
        if (entity.data > 0) {
            ProgressDialog.show(this);
            viewModel.requestPveRenew(gameRoomId, buildRenewParams(0));
        } else {
            showVipGuide();
        }
    }

    /**
     * The renew reply carries no room, so the room is fetched. onRoomInfoRenew then resets the
     * screen through renewGame.
     */
    private void onRenewDone(BaseEntity entity) {
        ProgressDialog.hide();
        if (entity != null) {
            viewModel.requestGameRoomInfo(gameRoomId);
        }
    }

    private void onRoomInfoRenew(GameRoomInfoDtoBean bean) {
        ProgressDialog.hide();
        if (bean != null) {
            renewGame(bean);
        }
    }

    /**
     * Code 0 finishes the game locally and asks for the user's level, whose reply opens the result
     * dialog. Code 16017 shows a room-closed toast and leaves. Any other code only hides the
     * progress dialog.
     */
    private void onGameResultSubmitted(BaseEntity entity) {
        ProgressDialog.hide();
        if (entity == null) return;
        if (entity.code == 0) {
            CrashReport.putUserData(PveActivity.this, "result_from", "1");
            finishGame(resultText, gameRoomInfo.gameMetaDto.blackUserCode, gameRoomInfo.gameMetaDto.whiteUserCode);
            ProgressDialog.show(this);
            viewModel.requestLevel();
        } else if (entity.code == 16017) {
            GxyToastUtils.showToast("房间已关闭");
            exitRoom();
        }
    }

    /**
     * The result dialog needs the level reply, so it opens only when that reply is non-null.
     */
    private void onLevelResult(LevelEntity.LevelBean bean) {
        ProgressDialog.hide();
        if (bean != null) {
            showResultDialog(gameRoomInfo.gameMetaDto.blackUserCode, gameRoomInfo.gameMetaDto.whiteUserCode, bean);
        }
    }

    private void onWatcherRoomInfo(GameRoomInfoDtoBean bean) {
        ProgressDialog.hide();
        if (bean != null) {
            handleWatcherRoom(bean);
        }
    }

    /**
     * For game type 904 the opponent slot shows the user's pet: a black user gets the pet as
     * white, and any other user gets it as black. The bean is changed in place, so later binds of
     * the same room keep the pet data.
     */
    public final void bindRoomInfo(GameRoomInfoDtoBean bean) {
        if ("904".equals(bean.gameMetaDto.gameType)) {
            PetBean pet = InfoManager.getInstance().getPetBean();
            if (pet != null && pet.resource != null) {
                if (userCode.equals(bean.gameMetaDto.blackUserCode)) {
                    bean.gameMetaDto.whitePhotoFile = pet.resource.itemDetail.photo;
                    bean.gameMetaDto.whiteNickname = pet.petName;
                } else {
                    bean.gameMetaDto.blackPhotoFile = pet.resource.itemDetail.photo;
                    bean.gameMetaDto.blackNickname = pet.petName;
                }
            }
        }
        dataBinding.chessInfoView.setInfoDtoBean(bean);
    }

    /**
     * At the newest move, outside variant and try mode and while a countdown is running, the
     * countdown seconds replace the move numbers (style 4). In every other case updateBoardNav
     * chooses the numbers from handNumMode.
     */
    public final void applyProgress(int opk) {
        currentProgress = opk;
        if (opk == maxProgress && !gameLogic.sequenceActive && !isTrying && -1 != countdownValue) {
            gameLogic.setReadNumbers(dataBinding.boardView, 4, countdownValue);
            gameLogic.refreshMarks(dataBinding.boardView);
        } else {
            updateBoardNav(-1);
        }
    }

    /**
     * Players only. true sends a sync and false sends a set, and both carry the state from
     * buildGameStateJson with the opponent as next player. Countdown events and an untimed first
     * move use true; a take-back uses false.
     */
    public void syncGameState(boolean flag) {
        if (isWatcher) return;
        JSONObject jo = buildGameStateJson(false, GenMoveBean.Action.SELF);
        if (jo == null) return;
        if (flag) {
            viewModel.requestSyncGameStatus(wsGameId, jo);
        } else {
            viewModel.requestSetGameStatus(wsGameId, jo);
        }
        GxyLogger.d(TAG, "setGameState isSync: " + flag + "\nSituation: " + GoUtils.combineMoves(gameLogic));
    }

    /**
     * Writes the current move list and the next player into the room's own GameStateBean, which
     * stays changed afterwards, then converts it through Gson into a fastjson object. Returns null
     * when the room has no config. Example: for a black user, SELF sets currentPlayer to the white
     * code, while an undo (fromUndo) or an OPPONENT action keeps the black code.
     */
    public final JSONObject buildGameStateJson(boolean fromUndo, GenMoveBean.Action action) {
        GameConfigVoBean config = gameRoomInfo.gameMetaDto;
        if (config == null) return null;
        GameStateBean stateParam = config.gameState;
        dataBinding.chessInfoView.saveRemainTimes();
        stateParam.situation = GoUtils.combineMoves(gameLogic);
        String curBlack = config.blackUserCode;
        String curWhite = config.whiteUserCode;
        switch (action) {
            case SELF_FIXED_STONE:
            case SELF:
                if (fromUndo) {
                    stateParam.currentPlayer = userCode.equals(curBlack) ? curBlack : curWhite;
                } else {
                    stateParam.currentPlayer = userCode.equals(curBlack) ? curWhite : curBlack;
                }
                break;
            case OPPONENT_FIXED_STONE:
            case OPPONENT:
                stateParam.currentPlayer = userCode.equals(curBlack) ? curBlack : curWhite;
                break;
            default:
                break;
        }
        return JSON.parseObject((new Gson()).toJson(stateParam));
    }

    /**
     * Shows or clears the judge's ownership marks, with labels taken in board order from
     * belongList. Does nothing until a judge has been applied.
     */
    public final void applyVariantMoves(boolean flag) {
        if (belongList == null || belongList.size() == 0) return;
        String[] labels = new String[belongList.size()];
        for (int i = 0; i < belongList.size(); i++) {
            labels[i] = belongList.get(i);
        }
        if (flag) {
            gameLogic.setRectMarksActive(true);
            gameLogic.showRectMarks(dataBinding.boardView, labels, gameRoomInfo.gameMetaDto.rule);
        } else {
            gameLogic.clearRectStones(dataBinding.boardView);
            gameLogic.setRectMarksActive(false);
        }
        gameLogic.refreshMarks(dataBinding.boardView);
    }

    /**
     * Counting is offered only after more moves than PlayProvider.getMaxMoves gives for the board
     * size; take-back needs at least two moves.
     */
    public final void enableMyTurnTools() {
        updateBackMoveClickable();
        dataBinding.chessToolsView.setCurrentPlayer(true);
        dataBinding.chessToolsView.setCountClickable((maxProgress > PlayProvider.getMaxMoves(dataBinding.boardView.getBoardSize())));
    }

    public final void refreshMoveHistory() {
        dataBinding.controlProgressView.showTryMoves(processedHistory, moveHistory);
    }

    /**
     * Sets the bar's maximum and current position to the same value, so the view jumps to the
     * newest move. The stepping buttons move through the variant when one is shown, or through try
     * moves in try mode; otherwise they do nothing.
     */
    public final void updateProgressMax(int max) {
        maxProgress = max;
        dataBinding.controlProgressView.setViewType(ControlProgressView.ViewType.PROGRESS_BUTTON);
        dataBinding.controlProgressView.setMaxProgress(max);
        applyProgress(max);
        dataBinding.controlProgressView.setOnSeekBarChangeListener((opk, b) -> onProgressSeek(opk, b));

        dataBinding.controlProgressView.setOnLeftOrRightListener(new ControlProgressView.OnLeftOrRightListener() {
            @Override
            public void onStepBack() {
                if (gameLogic.sequenceActive) {
                    VoiceUtil.setSoundSource(PveActivity.this, 2131820595);
                    undoMovesFromHistory(false);
                } else if (isTrying) {
                    undoPlayedMoves(false);
                }
            }

            @Override
            public void onStepForward() {
                if (gameLogic.sequenceActive) {
                    VoiceUtil.setSoundSource(PveActivity.this, 2131820595);
                    redoMovesFromStack(false);
                } else if (isTrying) {
                    redoMovesFromQueue(false);
                }
            }

            @Override
            public void onJumpBack() {
                if (gameLogic.sequenceActive) {
                    VoiceUtil.setSoundSource(PveActivity.this, 2131820595);
                    undoMovesFromHistory(true);
                } else if (isTrying) {
                    undoPlayedMoves(true);
                }
            }

            @Override
            public void onJumpForward() {
                if (gameLogic.sequenceActive) {
                    VoiceUtil.setSoundSource(PveActivity.this, 2131820595);
                    redoMovesFromStack(true);
                } else if (isTrying) {
                    redoMovesFromQueue(true);
                }
            }
        });
        dataBinding.controlProgressView.setCurrentProgress(max);
    }

    /**
     * Sends a sync with the user as next player (OPPONENT action). The countdown tip event calls
     * it for players.
     */
    public void syncOpponentState() {
        if (isWatcher) return;
        JSONObject jo = buildGameStateJson(false, GenMoveBean.Action.OPPONENT);
        if (jo == null) return;
        viewModel.requestSyncGameStatus(wsGameId, jo);
        GxyLogger.d(TAG, "set PveGameState isSync: true\nSituation: " + GoUtils.combineMoves(gameLogic));
    }

    /**
     * Each reply LiveData gets exactly one handler. The observers are bound to this activity's
     * lifecycle, so replies arriving after it is destroyed are not delivered.
     */
    public final void observeViewModel() {
        viewModel.getStartResult().observe(this, (BaseEntity entity) -> onGameStartResponse(entity));

        viewModel.getPlayerListResult().observe(this, (UserInfoBean bean) -> onUserInfoLoaded(bean));

        viewModel.getStoreItems().observe(this, (MyStoreItemsBean bean) -> onStoreItemsLoaded(bean));

        viewModel.getGenMoveResult().observe(this, (GenMoveBean bean) -> onGenMoveResult(bean));

        viewModel.getGenMoveEntity().observe(this, (BaseEntity entity) -> onMoveAccepted(entity));

        viewModel.getTunnelGenMoveResult().observe(this, (TunnelGenMoveBean bean) -> onTunnelMove(bean));

        viewModel.getJudgeResult().observe(this, (NewJudgeBean bean) -> onJudgeResult(bean));

        viewModel.getVariantResult().observe(this, (VariantBean bean) -> onVariantResult(bean));

        viewModel.getAreaResult().observe(this, (AreaBean bean) -> onAreaResult(bean));

        viewModel.getOptionsResult().observe(this, (OptionsBean bean) -> onOptionsResult(bean));

        viewModel.getBackMoveResult().observe(this, (StringEntity entity) -> onBackMoveResult(entity));

        // The buy-report reply goes to onWatcherJoined, which handles a finished tool purchase for
        // players and watchers alike.
        viewModel.getBuyReportResult().observe(this, (BaseEntity entity) -> onWatcherJoined(entity));

        // The remaining-games reply drives the VIP check before another round.
        viewModel.getRemainTimeCache().observe(this, (IntegerEntity entity) -> onVipCheckResult(entity));

        viewModel.getRenewResult().observe(this, (BaseEntity entity) -> onRenewDone(entity));

        viewModel.getGameRoomInfo().observe(this, (GameRoomInfoDtoBean bean) -> onRoomInfoRenew(bean));

        viewModel.getPlayEndResult().observe(this, (BaseEntity entity) -> onGameResultSubmitted(entity));

        viewModel.getLevelBean().observe(this, (LevelEntity.LevelBean bean) -> onLevelResult(bean));

        viewModel.getGameRoomStatus().observe(this, (GameRoomInfoDtoBean bean) -> onWatcherRoomInfo(bean));
    }

    /**
     * The title joins the mode name and board size. Chinese rule adds a territory suffix and a
     * second line with the even-game info when PlayProvider finds an entry. The capture rule adds
     * the capture target (3 on 9-line boards, 5 otherwise), enlarges the title and hides the
     * second line.
     */
    public final void showBoardTitle(GameConfigVoBean config) {
        String name = PlayProvider.getModeName(config.gameType) + "-" + config.boardSize + "路";
        boolean isChinese = "chinese".equals(config.rule);
        String secondLine = "";
        if (isChinese) {
            name += "围空";
            Even evenData = PlayProvider.findEven(config.rule, config.boardSize, config.komi, config.handicap);
            if (evenData != null) {
                secondLine = evenData.even + " " + evenData.evenStr;
            }
        } else {
            name += 9 == config.boardSize ? "吃3子" : "吃5子";
            dataBinding.fourthText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            dataBinding.secondText.setVisibility(View.GONE);
        }
        dataBinding.fourthText.setText(name);
        dataBinding.secondText.setText(secondLine);
    }

    /**
     * Room broadcasts. Each handler filters for watchers or for the user's own messages, so the
     * same subscriptions serve players and watchers.
     */
    public final void observeWebSocket() {
        WebSocketManager wsMgr = WebSocketManager.getInstance();
        wsMgr.getGameZoneLiveData().observe(this, (GameZoneSubscribeBean bean) -> onGameZoneChanged(bean));
        wsMgr.getPveRenewLiveData().observe(this, (PveRenewBean bean) -> onPveRenew(bean));
        wsMgr.getWsGameGenMoveLiveData().observe(this, (WsGameGenMoveBean bean) -> onOpponentGenMove(bean));
        wsMgr.getWsGameStateLiveData().observe(this, (WsGameGenMoveBean bean) -> onGameStateSync(bean));
        wsMgr.getPlayBackMoveActionLiveData().observe(this, (PlayBackMoveActionBean bean) -> onPlayBackMove(bean));
        wsMgr.getPlayEndBeanLiveData().observe(this, (PlayEndBean bean) -> onPlayEnd(bean));
    }

    /**
     * 处理让子
     */
    public final void applyHandicapStones(int handicap, int boardSize) {
        // Preset stones go down only on an empty board, so reconnecting to a game in progress does
        // not add them again.
        if (gameLogic.getMoveCount() != 0) return;
        GameConfigVoBean config = gameRoomInfo.gameMetaDto;
        String fixedSituation = null;
        // Only players place the preset position; watchers get it through the broadcast situation.
        if (config.blackUserCode.equals(userCode) || config.whiteUserCode.equals(userCode)) {
            // The capture rule with a random start uses a random position for the board size. Any
            // other setup uses the handicap position for the rule, size and handicap count, which
            // can be empty.
            if (("capture".equals(config.rule)) && "random".equals(config.startSituationType)) {
                fixedSituation = PlayProvider.getRandomFixedSituation(config.boardSize);
            } else {
                fixedSituation = MapUtil.getHandicapSituation(gameRoomInfo.gameMetaDto.rule, boardSize, handicap);
            }
            if (!TextUtils.isEmpty(fixedSituation)) {
                gameLogic.setupStones(PveActivity.this, dataBinding.boardView, fixedSituation);
                // The server is told whose turn follows the preset stones, so the action depends
                // on whether the board's next colour is the user's.
                if (gameLogic.getNextColor() == myColor) {
                    requestGenMove(GenMoveBean.Action.SELF_FIXED_STONE);
                } else {
                    requestGenMove(GenMoveBean.Action.OPPONENT_FIXED_STONE);
                }
                fixedStoneCount = gameLogic.getMoveCount();
                updateProgressMax(gameLogic.getMoveTotal());
                refreshProgressUI();
            }
            placeCount = gameLogic.getMoveTotal();
            // Whose turn it is comes from the parity of preset plus played stones: an even total
            // means black moves next. Example: 2 preset stones and no moves is even, so a black
            // user moves first.
            if (GoUtils.isOdd(gameLogic.getMoveCount() + gameLogic.getMoveTotal())) {
                isMyTurn = config.whiteUserCode.equals(userCode);
            } else {
                isMyTurn = config.blackUserCode.equals(userCode);
            }
            GxyLogger.d(TAG, "after setStoneLetSon handicap: " + handicap + " stoneLetSonNum: " + fixedStoneCount);
        }
        GxyLogger.i(TAG, "oldMethod " + handicap + " " + MoveCodec.convertGroups(PlayProvider.getHandicapSequence(handicap), boardSize));
        GxyLogger.i(TAG, "newMethod " + handicap + " " + fixedSituation);
    }

    /**
     * Watchers and finished games leave at once. A live player is asked to resign first, with
     * extra wording for game type 901, and confirming submits a loss.
     */
    public final void showExitDialog() {
        if (informDialog != null) {
            informDialog.dismissAllowingStateLoss();
        }
        if (isWatcher || gameOver) {
            exitRoom();
        } else {
            informDialog = new InformDialog();
            if ("901".equals(gameType)) {
                informDialog.setTitle("现在退出则视为对局认输，是否认输？");
                informDialog.setMessage("(按照对局失败评定测试结果)");
            } else {
                informDialog.setTitle("对局还未结束，是否认输？");
            }
            informDialog.setOnConfirmListener(() -> concedeAsPlayer());
            informDialog.showAllowingStateLoss(getSupportFragmentManager(), "");
        }
    }

    /**
     * Maps handNumMode onto the board's number display. Modes 0 and 1 both use style 0 with the
     * given number and differ only in setShowNumbers. Mode 2 uses style 4 with the current
     * progress.
     */
    public final void updateBoardNav(int number) {
        if (handNumMode == 0) {
            gameLogic.setReadNumbers(dataBinding.boardView, 0, number);
            gameLogic.setShowNumbers(false);
        } else if (handNumMode == 1) {
            gameLogic.setReadNumbers(dataBinding.boardView, 0, number);
            gameLogic.setShowNumbers(true);
        } else {
            gameLogic.setReadNumbers(dataBinding.boardView, 4, currentProgress);
            gameLogic.setShowNumbers(false);
        }
    }

    /**
     * The undo has to act on the real end of the game, so the board first jumps to the newest
     * move. Afterwards the view returns to where the user was, limited to the new end. Example:
     * max 50, viewing 48, undo 2 gives max 48 with the view at 48; when viewing 50 the view
     * follows to 48. Deferred take-backs count as done.
     */
    public final void undoMoves(int count) {
        int oldMax = maxProgress;
        int oldProgress = currentProgress;
        gameLogic.jumpToMove(dataBinding.boardView, oldMax, false);
        dataBinding.controlProgressView.setCurrentProgress(oldMax);
        applyProgress(oldMax);
        gameLogic.undoMoves(dataBinding.boardView, count);
        VoiceUtil.setSoundSource(PveActivity.this, 2131820553);
        situation = gameLogic.getFullSequence();
        placeCount = gameLogic.getMoveTotal();
        dataBinding.controlProgressView.setMaxProgress(gameLogic.getMoveTotal());
        maxProgress = placeCount;
        if (oldMax == oldProgress) {
            dataBinding.controlProgressView.setCurrentProgress(placeCount);
            currentProgress = maxProgress;
        } else {
            if (oldProgress > placeCount) {
                oldProgress = placeCount;
            }
            currentProgress = oldProgress;
            gameLogic.jumpToMove(dataBinding.boardView, oldProgress, false);
            dataBinding.controlProgressView.setCurrentProgress(oldProgress);
            applyProgress(oldProgress);
        }
        enableMyTurnTools();
        refreshProgressUI();
        pendingUndoCount = 0;
    }

    /**
     * 购买道具后重新执行之前选择的道具
     */
    public final void restoreToolMode() {
        switch (toolMode) {
            case "OPTIONS":
                requestOptions();
                gameLogic.setLabelMarksActive(true);
                break;
            case "BACK_MOVE":
                requestBackMove();
                break;
            case "AREA":
                requestArea();
                gameLogic.setHeatMarksActive(true);
                break;
            case "VARIANT":
                requestVariant();
                gameLogic.setSequenceActive(true);
                variantMode = true;
                break;
            default:
                break;
        }
    }

    /**
     * The tip's confirm sends the tool id to requestBuyReport, whose reply runs toolMode again.
     */
    public final void showErrorTip(String text, int eid) {
        ToolsTipsDialog dialog = new ToolsTipsDialog().setTipText(text).setListener(() -> sendGuessChoice(eid));
        dialog.showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    /**
     * Outside try mode nothing is recorded. An empty move leaves an existing history unchanged but
     * replaces an empty one. The redo list is cleared, since a new move starts a new line.
     */
    public final void recordMove(String str) {
        if (!isTrying) return;
        if (TextUtils.isEmpty(moveHistory)) {
            moveHistory = str;
        } else if (!TextUtils.isEmpty(str)) {
            moveHistory = moveHistory + "," + str;
        }
        processedHistory = moveHistory;
        if (redoMoves != null) {
            redoMoves.clear();
        }
        refreshMoveHistory();
    }

    /**
     * Closes every analysis overlay and counting, then clears all overlay flags, tool selections
     * and the variant preview. Called before a stone is placed, on seek, on remote rebuilds, at
     * game end and on renewal.
     */
    public final void resetToolsState() {
        refreshToolClickable();
        exitAreaMode();
        exitOptionMode();
        exitVariantMode();
        stopCounting();
        restoreBoardView();
        clearUndoHistory();
        gameLogic.setHeatMarksActive(false);
        gameLogic.setLabelMarksActive(false);
        gameLogic.setSequenceActive(false);
        gameLogic.setRectMarksActive(false);
        gameLogic.refreshMarks(dataBinding.boardView);
        previewSituation = "";
        dataBinding.chessToolsView.deselectTool(ChessTools.Variation);
        dataBinding.chessToolsView.deselectTool(ChessTools.Area);
        dataBinding.chessToolsView.deselectTool(ChessTools.Option);
        dataBinding.chessToolsView.setHandNumClickable(true);
    }

    public final void setOpponentTurn() {
        dataBinding.chessToolsView.setCurrentPlayer(false);
    }

    /**
     * Before a counted final result is available, the area tool fetches or toggles heat analysis.
     * In areaMode it instead toggles the judge's ownership marks and closes options, and sets
     * toolMode to GAME_RESULT, which restoreToolMode does not run again.
     */
    public final void onAreaToolClick() {
        if (!areaMode) {
            toggleAreaTool();
            toolMode = "AREA";
        } else {//返回围空显示模式
            if (gameLogic.rectMarksActive) {
                dataBinding.chessToolsView.deselectTool(ChessTools.Area);
                applyVariantMoves(false);
                toggleJudgeArea(false);
            } else {
                dataBinding.chessToolsView.selectTool(ChessTools.Area);
                applyVariantMoves(true);
                toggleJudgeArea(true);
            }
            exitOptionMode();
            gameLogic.refreshMarks(dataBinding.boardView);
            toolMode = "GAME_RESULT";
        }
    }

    /**
     * 设置当前是否在对弈状态
     */
    public final void setUserStatusInGame() {
        WebSocketViewModel wsViewModel = WebSocketManager.getInstance().getViewModel();
        if (isWatcher || gameOver) {
            wsViewModel.setUserStatus(20, "WSGAME_WATCH");
        } else {
            wsViewModel.setUserStatus(40, "人人对弈中");
        }
    }

    /**
     * Leaves try mode by rebuilding the real board from the preset stones in getSequence and then
     * situation, and jumps back to currentProgress. The move-number display is restored from
     * handNumMode, cached analysis is dropped, and take-backs deferred while trying are applied
     * now, two moves each.
     */
    public final void resetGameForTry() {
        dataBinding.chessToolsView.deselectTool(ChessTools.Try);
        if (redoMoves != null) {
            redoMoves.clear();
        }
        moveHistory = "";
        processedHistory = "";
        gameLogic.exitReview(PveActivity.this, dataBinding.boardView);
        isTrying = false;
        clearUndoHistory();
        exitAreaMode();
        exitOptionMode();
        exitVariantMode();
        dataBinding.controlProgressView.setViewType(ControlProgressView.ViewType.PROGRESS_BUTTON);
        String fixed = gameLogic.getSequence();
        // With neither preset stones nor moves there is nothing to replay, so the board is left as
        // it is.
        if (!TextUtils.isEmpty(situation) || !TextUtils.isEmpty(fixed)) {
            gameLogic.resetMarks(dataBinding.boardView);
            gameLogic.setupStones(PveActivity.this, dataBinding.boardView, fixed);
            gameLogic.playMoves(PveActivity.this, dataBinding.boardView, situation);
            gameLogic.jumpToMove(dataBinding.boardView, currentProgress, false);
        }
        if (handNumMode == 0) {
            gameLogic.setMarkStyle(0);
            gameLogic.setShowNumbers(false);
        } else if (handNumMode == 1) {
            gameLogic.setMarkStyle(0);
            gameLogic.setShowNumbers(true);
        } else {
            gameLogic.setMarkStyle(4);
            gameLogic.setShowNumbers(false);
        }
        gameLogic.refreshMarks(dataBinding.boardView);
        clearPendingStates();
        previewSituation = "";
        if (pendingUndoCount != 0) {
            undoMoves(2 * pendingUndoCount);
        }
        updateCaptureTools();
        dataBinding.chessInfoView.setCaptureNums(gameLogic.getTerritoryOwner(-1), gameLogic.getTerritoryOwner(1));
    }

    /**
     * Sharing is allowed only after the game ends; before that an information dialog with a single
     * confirm button is shown. The title joins the app name, both display names and the first text
     * line (the result or move count). The link fills the share URL template with the game id.
     */
    public void shareResult() {
        if (!gameOver) {
            if (informDialog != null) {
                informDialog.dismissAllowingStateLoss();
            }
            informDialog = new InformDialog()
                    .setTitle("棋局未结束，暂时不能分享")
                    .setButtonTexts(null, "确定")
                    .hideCancelButton()
                    .setButtonStyles(null, InformDialog.ButtonStyle.Confirm_Orange)
                    .setOnConfirmListener(() -> {});
            informDialog.showAllowingStateLoss(getSupportFragmentManager(), "");
            return;
        }
        if (gameRoomInfo == null || gameRoomInfo.gameMetaDto == null) return;
        GameConfigVoBean cfg = gameRoomInfo.gameMetaDto;
        String type2 = PlayProvider.getModeName(cfg.gameType);
        String rule2 = PlayProvider.buildRuleName(cfg.boardSize, cfg.rule);
        String shareTitle = getString(com.selsato.kids.R.string.app_name) +
                " | " + dataBinding.chessInfoView.getBlackShowName() + "(黑)" +
                " vs " + dataBinding.chessInfoView.getWhiteShowName() + "(白)" +
                " | " + dataBinding.firstText.getText().toString();
        ShareDialog shareDialog = new ShareDialog()
                .setShareUrl(String.format(ShareUtils.getShareUrl(), cfg.wsGameId + ""))
                .setShareTitle(shareTitle)
                .setShareSummary(type2)
                .setShareDetail(rule2);
        shareDialog.showAllowingStateLoss(getSupportFragmentManager(), "ShareDialog");
    }

    /**
     * Only one pending AI request at a time. A cancelled Timer cannot schedule again, so a new one
     * is created every call. TimerTask.run executes on the Timer's background thread, so it posts
     * the request to the main thread, where the board and the game state are read.
     */
    public final void scheduleAiMove() {
        if (aiTimer != null) aiTimer.cancel();
        aiTimer = new Timer();
        aiTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> requestTunnelMove());
            }
        }, MoveCodec.calcTime(aiWinProb, InfoManager.getInstance().getSettingInfo().playAiSpeed));
    }

    /**
     * flag false redraws without the sound; rebuilding a watcher's board uses it.
     */
    public final void showAreaResult(String json, boolean flag) {
        if (flag) {
            VoiceUtil.setSoundSource(PveActivity.this, 2131820552);
        }
        exitOptionMode();
        dataBinding.chessToolsView.selectTool(ChessTools.Area);
        dataBinding.areaDetailView.setVisibility(View.VISIBLE);
        showAreaScore(json);
    }

    /**
     * 非围空规则下，提子数或手数达到上限时结束对局
     */
    public final boolean checkSpecialPassBoard() {
        int black = gameLogic.getTerritoryOwner(-1);
        int white = gameLogic.getTerritoryOwner(1);
        int boardSize = dataBinding.boardView.getBoardSize();
        if (!isChineseRule) {
            // Capture limits: 3 captures on a 9-line board and 5 on 13, with black checked first.
            // Example: black with 3 captures on 9 gives B+3.
            switch (boardSize) {
                case 9:
                    if (black >= 3) {
                        resultText = "B+" + black;
                        submitResult(resultText);
                        return true;
                    } else if (white >= 3) {
                        resultText = "W+" + white;
                        submitResult(resultText);
                        return true;
                    }
                    break;
                case 13:
                    if (black >= 5) {
                        resultText = "B+" + black;
                        submitResult(resultText);
                        return true;
                    } else if (white >= 5) {
                        resultText = "W+" + white;
                        submitResult(resultText);
                        return true;
                    }
                    break;
            }
            // Move limits when nobody reached the capture target: 40 moves on 9 and 80 on 13,
            // submitted as R+R. Other sizes have no limit here.
            switch (boardSize) {
                case 9:
                    if (placeCount >= 40) {
                        resultText = "R+R";
                        submitResult(resultText);
                        return true;
                    }
                    break;
                case 13:
                    if (placeCount >= 80) {
                        resultText = "R+R";
                        submitResult(resultText);
                        return true;
                    }
                    break;
            }
        }
        return false;
    }

    /**
     * Restores stepped-back variant moves from the end of undoneMoves, one at a time or all at
     * once. Example: variant m1,m2 with undone entry ",m3" becomes m1,m2,m3. An area overlay is
     * closed because it no longer matches the line shown.
     */
    public final void redoMovesFromStack(boolean flag) {
        if (undoneMoves != null && undoneMoves.size() != 0) {
            int count = flag ? undoneMoves.size() : 1;
            for (int i = 0; i < count; i++) {
                String old = variantSituation;
                previewSituation = variantSituation = old + undoneMoves.get(undoneMoves.size() - 1);
                undoneMoves.remove(undoneMoves.size() - 1);
            }
        }
        gameLogic.clearSequenceStones(dataBinding.boardView);
        gameLogic.showSequenceMarks(dataBinding.boardView, variantSituation);
        dataBinding.controlProgressView.showVariantMoves(variantSituation, variantInitial);
        if (gameLogic.heatMarksActive) {
            areaData = null;
            exitAreaMode();
        }
    }

    /**
     * Leaving a 901 game posts the level-test event, so whoever listens for it can react even
     * though no result dialog was used.
     */
    public final void exitRoom() {
        if ("901".equals(gameType)) {
            LiveDataBus.postEvent("LEVEL_TEST_SUC", new Object());
        }
        finish();
    }

    /**
     * Steps back through the variant by cutting at the last comma and saving the cut part, comma
     * included, on undoneMoves. A single step removes one move, and a jump removes all but the
     * first. Example: m1,m2,m3 jumped back saves ",m3" and then ",m2", leaving m1.
     */
    public final void undoMovesFromHistory(boolean flag) {
        if (variantSituation == null) return;
        int count;
        String curSituation = "".equals(variantSituation) ? "" : variantSituation;
        count = curSituation.length() != 0 ? (flag ? variantSituation.split(",").length - 1 : 1) : 0;

        for (int i = 0; i < count; i++) {
            // split("") gives one string per character, so k is also the character index that
            // substring uses.
            String[] sl = variantSituation.split("");
            for (int k = sl.length - 1; k >= 0; k--) {
                if (",".equals(sl[k])) {
                    String temp = variantSituation.substring(k);
                    undoneMoves.add(temp);
                    previewSituation = variantSituation = variantSituation.substring(0, k);
                    break;
                }
            }
        }
        gameLogic.clearSequenceStones(dataBinding.boardView);
        gameLogic.showSequenceMarks(dataBinding.boardView, variantSituation);
        dataBinding.controlProgressView.showVariantMoves(variantSituation, variantInitial);
        if (gameLogic.heatMarksActive) {
            areaData = null;
            exitAreaMode();
        }
    }

    /**
     * Watchers and finished games never send moves. checkJudgeRequired runs first, and when it
     * starts a pass judge no move is sent.
     */
    public final void requestGenMove(GenMoveBean.Action action) {
        if (isWatcher || gameOver) return;

        if (!checkJudgeRequired(action)) {
            JSONObject wsParam = buildGameStateJson(false, action);
            if (wsParam != null) {
                viewModel.requestGenMove(wsGameId, wsParam, action, PveActivity.this);
            }
        }

        GxyLogger.d(TAG, "#genMove()"
                + "\nisMyPlay: " + isMyTurn
                + "\njudgeForPass: " + judgeForPass
                + "\nAction：" + action.toString()
                + "\nfixedSituation: " + gameLogic.getSequence()
                + "\nSituation: " + gameLogic.getFullSequence());
    }

    /**
     * Splits the belong string into single letters, drops backslashes and counts them; the count
     * stops at the first U, so unknownCount ends as 0 or 1. A finished game only marks the judge
     * complete once nothing is unknown. During play with unknown points, counting shows the marks
     * and the mid-game flow resumes the AI. With none, counting settles the game, a pass judge
     * moves on to requestPassJudge, and any other judge asks the user to accept counting.
     */
    public final void applyJudgeData(NewJudgeBean bean) {
        if (bean.data == null) return;
        blackCount = whiteCount = emptyCount = unknownCount = 0;
        String[] belongs = bean.data.belong.split("");
        winner = bean.data.winner;
        delta = bean.data.delta;
        belongList = new ArrayList<>();
        for (String belong : belongs) {
            if (!"\\".equals(belong) && !"".equals(belong)) {
                belongList.add(belong);
            }
        }
        for (int i = 0; i < belongList.size(); i++) {
            if ("U".equals(belongList.get(i))) {
                unknownCount++;
                break;
            } else if ("E".equals(belongList.get(i))) {
                emptyCount++;
            } else if ("B".equals(belongList.get(i))) {
                blackCount++;
            } else if ("W".equals(belongList.get(i))) {
                whiteCount++;
            }
        }
        if (gameOver) {
            if (unknownCount == 0) {
                judgeDone = true;
                updateAreaTool(gameResult, placeCount, true);
            }
            return;
        }
        if (unknownCount != 0) {
            if (waitingJudge) {
                waitingJudge = false;
                applyVariantMoves(true);
                dataBinding.chessInfoView.showResult(myColor);
            } else {
                if (judgeForPass) {
                    judgeForPass = false;
                    dataBinding.chessInfoView.switchTurn(gameLogic, false);
                }
                scheduleAiMove();
            }
        } else {
            if (waitingJudge) {
                waitingJudge = false;
                settleByJudge();
            } else {
                if (judgeForPass) {
                    judgeForPass = false;
                    requestPassJudge();
                } else {
                    dataBinding.chessInfoView.switchTurn(gameLogic, true);
                    if (informDialog != null) {
                        informDialog.dismissAllowingStateLoss();
                    }
                    informDialog = new InformDialog()
                            .setTitle("对手提出终局数子")
                            .setOnConfirmListener(() -> onJudgeAccepted())
                            .setOnCancelListener(() -> onJudgeRefused());
                    informDialog.showAllowingStateLoss(getSupportFragmentManager(), "");
                }
            }
        }
    }

    /**
     * toolMode is set before the request, so a purchase started from the 7003 reply can retry the
     * take-back.
     */
    public final void requestBackMove() {
        ProgressDialog.show(PveActivity.this);
        toolMode = "BACK_MOVE";
        viewModel.requestBackMove(InfoManager.getInstance().getUserName(), "ai_game_player");
    }

    /**
     * Options replace the other overlays: area and variant are closed and the variant stepping
     * history is cleared before the green stones are drawn.
     */
    public final void showOptionsResult(String data, boolean flag) {
        if (flag) {
            VoiceUtil.setSoundSource(PveActivity.this, 2131820575);
        }
        dataBinding.chessToolsView.selectTool(ChessTools.Option);
        exitAreaMode();
        exitVariantMode();
        clearUndoHistory();
        previewSituation = "";
        String[] labels = data.split(",");
        gameLogic.showGreenStones(dataBinding.boardView, labels);
    }

    /**
     * Builds the request for the next round from the current config. For game type 902 with
     * unequal levels, the non-user seat gets the bot PlayProvider.findAiForScore returns for the
     * user's own level if that bot is in the filtered list for this board and rule, and otherwise
     * the first candidate. Each call also advances gameRound.
     */
    public final JSONObject buildRenewParams(int side) {
        GameConfigVoBean cfg = gameRoomInfo.gameMetaDto;
        JSONObject obj = new JSONObject();
        obj.put("gameroomId", gameRoomId);
        obj.put("gamename", PlayProvider.getModeName(gameType));
        obj.put("gameType", gameType);
        obj.put("guess", cfg.guess);
        obj.put("boardSize", cfg.boardSize);
        obj.put("rule", cfg.rule);
        obj.put("stone", "0");
        obj.put("startMoveNum", cfg.startMoveNum);
        obj.put("startSituationType", cfg.startSituationType);
        obj.put("komi", komi);
        obj.put("handicap", cfg.handicap);
        obj.put("mainTime", cfg.mainTime);
        obj.put("countdownTime", cfg.countdownTime);
        obj.put("countdownNum", cfg.countdownNum);

        int blackScore = cfg.blackLevel;
        int whiteScore = cfg.whiteLevel;
        String blackCode = cfg.blackUserCode;
        String whiteCode = cfg.whiteUserCode;
        GxyLogger.i(TAG, "pve renew levelChange: " + (blackScore != whiteScore) + " " + blackScore + " " + whiteScore);

        if (blackScore != whiteScore && "902".equals(gameType)) {
            AiInfoBean.DataBean match = null;
            if (userCode.equals(blackCode)) {
                match = PlayProvider.findAiForScore(blackScore);
            } else if (userCode.equals(whiteCode)) {
                match = PlayProvider.findAiForScore(whiteScore);
            }
            List<AiInfoBean.DataBean> candidates = ChooseOpponentDialog.filterOpponents(new Rule("", cfg.boardSize, cfg.rule));
            boolean found = false;
            for (AiInfoBean.DataBean bot : candidates) {
                if (match != null && match.eloScore == bot.eloScore) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                match = candidates.get(0);
            }
            if (userCode.equals(blackCode)) {
                whiteCode = match.userCode;
                whiteScore = match.eloScore;
            } else {
                blackCode = match.userCode;
                blackScore = match.eloScore;
            }
            GxyLogger.i(TAG, "match pve: " + match.levelName + " " + match.name + " " + match.eloScore);
        }

        // AI games keep the colours unless guess is 1, which swaps them.
        if (isAiGame) {
            if (1 == cfg.guess) {
                obj.put("blackUserCode", whiteCode);
                obj.put("blackLevel", whiteScore);
                obj.put("whiteUserCode", blackCode);
                obj.put("whiteLevel", blackScore);
            } else {
                obj.put("blackUserCode", blackCode);
                obj.put("blackLevel", blackScore);
                obj.put("whiteUserCode", whiteCode);
                obj.put("whiteLevel", whiteScore);
            }
        } else {
            if (blackScore == whiteScore) {
                obj.put("blackUserCode", whiteCode);
                obj.put("blackLevel", whiteScore);
                obj.put("whiteUserCode", blackCode);
                obj.put("whiteLevel", blackScore);
            } else {
                obj.put("blackUserCode", whiteScore > blackScore ? blackCode : whiteCode);
                obj.put("blackLevel", Math.min(whiteScore, blackScore));
                obj.put("whiteUserCode", blackScore >= whiteScore ? blackCode : whiteCode);
                obj.put("whiteLevel", Math.max(blackScore, whiteScore));
            }
        }

        obj.put("blackClientId", "sample_client");
        obj.put("whiteClientId", "sample_client");
        obj.put("gameRound", ++gameRound);
        // currentPlayer names the player opposite the user, taken from the local codes before the
        // colour assignment above.
        obj.put("currentPlayer", userCode.equals(blackCode) ? whiteCode : blackCode);
        return obj;
    }

    /**
     * Shows the end-of-game dialog. Its actions are: leave to another screen, open the report,
     * close and share, view the game with the new level, or play again. Every action except
     * leaving first draws the final result on the board.
     */
    public final void showResultDialog(String blackUserCode, String whiteUserCode, LevelEntity.LevelBean bean) {
        if (resultDialog != null) {
            resultDialog.dismissAllowingStateLoss();
        }
        CrashReport.putUserData(PveActivity.this, "result_use", gameResult + "_" + resultText);
        resultDialog = new PveResultDialog()
                .setReplayEnabled(isAiGame)
                .setModeCode(gameType)
                .setPlayerSide(myColor)
                .setResultInfo(gameResult, blackUserCode, whiteUserCode, gameLogic.getMoveTotal(), PlayProvider.getHandicapLimit(gameRoomInfo.gameMetaDto.rule, dataBinding.boardView.getBoardSize()), gameRoomInfo.gameMetaDto.rule)
                .setLevelInfo(bean, gameRoomInfo.gameMetaDto.rule, dataBinding.boardView.getBoardSize(), gameRoomInfo.gameMetaDto.gameType)
                .setSessionId(wsGameId)
                .setRoundIndex(gameRound)
                .setGameRoomId(gameRoomId)
                .setListener(new PveResultDialog.ResultListener() {
                    @Override
                    public void onResult() {
                        // "904" goes back to the pet park, "900" and "902" go to the play square, and
                        // "901" posts the level-test event; the screen is always closed.
                        if ("904".equals(gameType)) {
                            startActivity(new Intent(PveActivity.this, PetActivity.class));
                        } else if ("900".equals(gameType) || "902".equals(gameType)) {
                            startActivity(new Intent(PveActivity.this, PlaySquareActivity.class));
                        } else if ("901".equals(gameType)) {
                            LiveDataBus.postEvent("LEVEL_TEST_SUC", new Object());
                        }
                        finish();
                    }

                    @Override
                    public void onReport() {
                        showFinalResult(gameResult);
                        if (resultDialog != null) {
                            resultDialog.dismissAllowingStateLoss();
                            resultDialog = null;
                        }
                        openReport();
                    }

                    @Override
                    public void onClose() {
                        showFinalResult(gameResult);
                        shareResult();
                    }

                    @Override
                    public void onViewGame(LevelEntity.LevelBean levelBean) {
                        showFinalResult(gameResult);
                        if (resultDialog != null) {
                            resultDialog.dismissAllowingStateLoss();
                            resultDialog = null;
                        }
                        if (levelBean != null) {
                            if (userCode.equals(gameRoomInfo.gameMetaDto.blackUserCode)) {
                                dataBinding.chessInfoView.setLevels(levelBean.level, gameRoomInfo.gameMetaDto.whiteLevel);
                            } else if (userCode.equals(gameRoomInfo.gameMetaDto.whiteUserCode)) {
                                dataBinding.chessInfoView.setLevels(gameRoomInfo.gameMetaDto.blackLevel, levelBean.level);
                            }
                        }
                    }

                    @Override
                    public void onPlayAgain(LevelEntity.LevelBean levelBean) {
                        showFinalResult(gameResult);
                        if (resultDialog != null) {
                            resultDialog.dismissAllowingStateLoss();
                            resultDialog = null;
                        }
                        if (levelBean != null) {
                            if (userCode.equals(gameRoomInfo.gameMetaDto.blackUserCode)) {
                                dataBinding.chessInfoView.setLevels(levelBean.level, gameRoomInfo.gameMetaDto.whiteLevel);
                                gameRoomInfo.gameMetaDto.blackLevel = levelBean.level;
                            } else if (userCode.equals(gameRoomInfo.gameMetaDto.whiteUserCode)) {
                                dataBinding.chessInfoView.setLevels(gameRoomInfo.gameMetaDto.blackLevel, levelBean.level);
                                gameRoomInfo.gameMetaDto.whiteLevel = levelBean.level;
                            }
                        }
                        // Play again: VIP users and game types other than 902 and 900 renew
                        // directly. Others first ask for the remaining free games, answered in
                        // onVipCheckResult.
                        if (InfoManager.getInstance().getUserInformation().vipFlag || !("902".equals(gameType) || "900".equals(gameType))) {
                            ProgressDialog.show(PveActivity.this);
                            viewModel.requestPveRenew(gameRoomId, buildRenewParams(0));
                        } else {
                            ProgressDialog.show(PveActivity.this);
                            viewModel.requestRemainTimeCache(InfoManager.getInstance().getSelsatoNum());
                        }
                    }
                });
        resultDialog.showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    /**
     * Games of 10 moves or fewer get one fixed string, and R+R and N+R share another. A B+ or W+
     * result picks one of two strings depending on whether the user holds the winning colour;
     * anything else gives an empty string.
     */
    public final String buildResultText(String gameResult, String blackUserCode, String whiteUserCode, int placeCount) {
        String resultTV;
        if (placeCount > 10) {
            if ("R+R".equals(gameResult) || "N+R".equals(gameResult)) {
                resultTV = getString(2131886167);
            } else if (gameResult.contains("B+")) {//黑胜
                if (blackUserCode.equals(userCode)) {
                    resultTV = getString(2131886550);
                } else {
                    resultTV = getString(2131886549);
                }
            } else if (gameResult.contains("W+")) {//白胜
                if (whiteUserCode.equals(userCode)) {
                    resultTV = getString(2131886550);
                } else {
                    resultTV = getString(2131886549);
                }
            } else {
                resultTV = "";
            }
        } else {
            resultTV = getString(2131886255);
        }

        return resultTV;
    }

    /**
     * 终局数目
     */
    public final void showFinalResult(String result) {
        if (TextUtils.isEmpty(result)) return;
        dataBinding.chessInfoView.resumeBlackTurn();
        dataBinding.chessInfoView.resumeWhiteTurn();
        dataBinding.chessInfoView.switchTurn(gameLogic, true);
        dataBinding.chessInfoView.setCurrentGameStatus(ChessInfoView.GameStatus.Over);
        gameLogic.setLastMoveIndex(gameLogic.getMoveTotal());
        updateCaptureTools();
        dataBinding.controlProgressView.setVisibility(View.VISIBLE);
        dataBinding.chessInfoView.updateResultIcons(result, gameLogic.getMoveTotal());
        // The winner image depends only on whether the result contains B+ or W+; any other result
        // hides it.
        if (result.contains("B+")) {
            dataBinding.seventhImage.setVisibility(View.VISIBLE);
            dataBinding.seventhImage.setImageResource(2131690302);
        } else if (result.contains("W+")) {
            dataBinding.seventhImage.setVisibility(View.VISIBLE);
            dataBinding.seventhImage.setImageResource(2131690303);
        } else {
            dataBinding.seventhImage.setVisibility(View.GONE);
        }
        // Past 10 moves the text is the formatted result: getResultText under the capture rule,
        // and otherwise formatScore on the halved-komi result. Shorter games get a fixed string.
        if (gameLogic.getMoveTotal() > 10) {
            if ("capture".equals(gameRoomInfo.gameMetaDto.rule)) {
                dataBinding.firstText.setText(scoreFormatter.getResultText(result));
            } else {
                dataBinding.firstText.setText(scoreFormatter.formatScore(PlayProvider.halveKomi(result)));
            }
        } else {
            dataBinding.firstText.setText(getString(2131886256));
        }
        updateBoardNav(-1);
    }

    /**
     * The variant being viewed is appended when it has more than one move and is not already part
     * of the played moves, so the analysis matches the board on screen.
     */
    public final void requestArea() {
        String sit = GoUtils.combineMoves(gameLogic);
        if (!TextUtils.isEmpty(previewSituation) && previewSituation.contains(",") && !sit.contains(previewSituation)) {
            sit = sit + "," + previewSituation;
        }
        ProgressDialog.show(PveActivity.this);
        viewModel.requestShowArea(GoUtils.buildAndroidParamsWithName(sit, gameRoomInfo.gameMetaDto.boardSize, "" + komi, gameRoomInfo.gameMetaDto.rule, isWatcher ? "ws_game_watcher" : "ws_game_player"));
    }

    public final void showVariantResult(String data, boolean flag) {
        if (flag) {
            VoiceUtil.setSoundSource(PveActivity.this, 2131820554);
        }
        dataBinding.chessToolsView.selectTool(ChessTools.Variation);
        exitAreaMode();
        exitOptionMode();
        disableHandNum();
        previewSituation = data;
        gameLogic.showSequenceMarks(dataBinding.boardView, data);
        if (data == null) return;
        dataBinding.controlProgressView.setViewType(ControlProgressView.ViewType.BUTTON);
        dataBinding.controlProgressView.showVariantMoves(data, variantInitial);
    }

    /**
     * Options and variants are requested for the played moves only, unlike requestArea. The
     * context name tells watcher requests apart from player requests.
     */
    public final void requestOptions() {
        ProgressDialog.show(PveActivity.this);
        viewModel.requestShowOptions(GoUtils.buildAndroidParamsWithName(GoUtils.combineMoves(gameLogic), gameRoomInfo.gameMetaDto.boardSize, "" + komi, gameRoomInfo.gameMetaDto.rule, isWatcher ? "ws_game_watcher" : "ws_game_player"));
    }

    /**
     * Sends the state with the opponent as next player after a judge that found no unknown points
     * following a pass.
     */
    public final void requestPassJudge() {
        if (isWatcher || gameOver) return;
        GenMoveBean.Action act = GenMoveBean.Action.SELF;
        JSONObject wsParam = buildGameStateJson(false, act);
        if (wsParam != null) {
            viewModel.requestPlayGenMove(wsGameId, wsParam);
        }
        GxyLogger.d(TAG, "#passJudgeGenMove()"
                + "\nisMyPlay: " + isMyTurn
                + "\njudgeForPass: " + judgeForPass
                + "\nAction：" + act
                + "\nSituation: " + gameLogic.getFullSequence());
    }

    /**
     * gameStarted guards this so it runs once per round; finishGame clears the flag.
     */
    public final void startGame() {
        if (gameStarted) return;
        gameStarted = true;
        VoiceUtil.setSoundSource(PveActivity.this, 2131820555);
        // The toolbar flag word combines one bit chosen by watcher or player, one by rule, the
        // running-game bit 0x1000 (finishGame uses 0x100), and 1 or 16 for AI or other games.
        int pveType = (isWatcher ? 16777216 : 268435456) | (isChineseRule ? 1048576 : 65536) | 0x1000;
        dataBinding.chessToolsView.setPveType((!isAiGame ? 16 : 1) | pveType);
        viewModel.requestMyStoreItems();
        dataBinding.chessInfoView.setCurrentGameStatus(ChessInfoView.GameStatus.Start);
        if (!isWatcher) {
            WebSocketManager.getInstance().getViewModel().setUserStatus(40, "人人对弈中");
        }
        GameConfigVoBean config = gameRoomInfo.gameMetaDto;
        // Preset stones go down only before any move; applyHandicapStones checks the same again
        // itself.
        if (gameLogic.getMoveTotal() == 0) {
            applyHandicapStones(config.handicap, config.boardSize);
        }
        if (!isWatcher && GoUtils.countElements(situation) == 0) {
            alreadyGenMove = false;
        }
        GxyLogger.i(TAG, "startGame: alreadyGenMove: " + alreadyGenMove);
        if (myColor == -1) {
            long mainTime = config.mainTime;
        }
        dataBinding.chessInfoView.switchTurn(gameLogic, false);
        if (isMyTurn) {
            enableMyTurnTools();
        } else {
            setOpponentTurn();
        }
        // When it is not the user's turn, the AI is asked to move after the computed delay.
        if (!isMyTurn) {
            scheduleAiMove();
        }
    }

    public final void requestVariant() {
        ProgressDialog.show(PveActivity.this);
        viewModel.requestShowVariant(GoUtils.buildAndroidParamsWithName(GoUtils.combineMoves(gameLogic), gameRoomInfo.gameMetaDto.boardSize, "" + komi, gameRoomInfo.gameMetaDto.rule, isWatcher ? "ws_game_watcher" : "ws_game_player"));
    }

    /**
     * Splits the situation into preset stones and played moves. Example: startMoveNum 4 and 10
     * moves gives 4 preset stones and 6 played moves. A start count of 0, or fewer moves than it,
     * plays everything as normal moves.
     */
    public final void placeInitSituation(String sit) {
        int startMoveNum = gameRoomInfo.gameMetaDto.startMoveNum;
        if (startMoveNum == 0 || GoUtils.countElements(sit) < startMoveNum) {
            gameLogic.playMoves(PveActivity.this, dataBinding.boardView, sit);
            GxyLogger.i(TAG, "placeInitSituation: startMoveNum: " + startMoveNum + " " + gameLogic.getMoveTotal() + " situation: " + sit + "\nfixedSituation: 无" + "\nplaceSituation: " + sit);
        } else {
            String[] data = GoUtils.splitAtCount(sit, startMoveNum);
            gameLogic.setupStones(PveActivity.this, dataBinding.boardView, data[0]);
            gameLogic.playMoves(PveActivity.this, dataBinding.boardView, data[1]);
            GxyLogger.i(TAG, "placeInitSituation: startMoveNum: " + startMoveNum + " " + gameLogic.getMoveTotal() + " situation: " + sit + "\nfixedSituation: " + data[0] + "\nplaceSituation: " + data[1]);
        }
    }

    /**
     * 根据数子结果提交终局
     */
    public final void settleByJudge() {
        // Example: winner B with delta 3.5 gives B+3.5, and winner D with delta 0 gives R+R.
        if ("B".equals(winner)) {
            resultText = "B+";
        } else if ("W".equals(winner)) {
            resultText = "W+";
        } else {
            resultText = "R+R";
        }
        resultText = resultText + delta;
        if ("D".equals(winner) && delta <= 0.0) {
            resultText = "R+R";
        }
        submitResult(resultText);
    }

    /**
     * Room status 50 or 60 leaves the room with a closed-room toast. A stored result finishes the
     * game once, and anything else reloads the room as refresh type 3.
     */
    public final void handleWatcherRoom(GameRoomInfoDtoBean bean) {
        int status = bean.gameroomStatus;
        GameConfigVoBean config = bean.gameMetaDto;
        GameStateBean stateParam = config.gameState;
        gameResult = config.gameResult;
        gameRound = config.gameRound;
        GxyLogger.d(TAG, "gotWatcherGameRoomInfo\ngameRoomStatus: " + status + "\ngameActionEvent: " + stateParam.gameActionEvent + "\ngameResult: " + gameResult);
        if (status == 50 || status == 60) {
            GxyToastUtils.showToast("房间已关闭");
            exitRoom();
        } else if (!TextUtils.isEmpty(gameResult)) {
            if (gameOver) return;
            finishGame(gameResult, config.blackUserCode, config.whiteUserCode);
        } else {
            refreshRoomData(bean, 3);
        }
    }

    /**
     * Places one move. A finished game or a watcher's own tap goes into try mode and only records
     * the move. Otherwise a successful move updates progress, counts and the sequence. For the
     * player's own move the turn passes and the move goes out through requestGenMove; an opponent
     * move re-enables the user's tools and checks the capture and move limits.
     */
    public final void placeStone2(String move, boolean isOpponent, boolean tryIt) {
        //是否落子成功
        boolean dropSuccess;
        if (gameOver || (isWatcher && tryIt)) {
            enterTryMode();
            dropSuccess = gameLogic.tryPlayMove(PveActivity.this, dataBinding.boardView, move);
            if (dropSuccess) {
                recordMove(move);
            }
            updateCaptureTools();
            dataBinding.chessInfoView.setCaptureNums(gameLogic.getTerritoryOwner(-1), gameLogic.getTerritoryOwner(1));
        } else {
            if (isOpponent) {
                dropSuccess = gameLogic.tryPlayMove(PveActivity.this, dataBinding.boardView, move);
            } else {
                dropSuccess = gameLogic.tryPlayMove(PveActivity.this, dataBinding.boardView, move);
            }
        }
        GxyLogger.d(TAG, "#placeStone()"
                + "\nisOpponentPlay: " + isOpponent
                + "\nisTryIt: " + tryIt
                + "\ndropOffSuccess: " + dropSuccess
                + "\nfixedSituation: " + gameLogic.getSequence()
                + "\nsituation: " + gameLogic.getFullSequence()
                + "\nisWatcher: " + isWatcher);
        // Set even when the move was rejected.
        if (!isOpponent) {
            alreadyGenMove = true;
        }
        clearPendingStates();
        restoreBoardView();
        dataBinding.boardView.setHighlightLabelCoord(null);
        gameLogic.clearPendingStone(dataBinding.boardView);
        // In try mode the real progress and sequence stay unchanged.
        if (!isTrying && dropSuccess) {
            updateBoardNav(-1);
            updateProgressMax(gameLogic.getMoveTotal());
            updateBoardNav(-1);
            placeCount = gameLogic.getMoveTotal();
            situation = gameLogic.getFullSequence();
            refreshProgressUI();
            if (!isWatcher) {
                updateBackMoveClickable();
                if (!isOpponent) {
                    isMyTurn = false;
                    dataBinding.chessInfoView.switchTurn(gameLogic, true);
                    requestGenMove(GenMoveBean.Action.SELF);
                    setOpponentTurn();
                    // In an untimed game the first move syncs the state at once, together with a
                    // sound.
                    if (gameRoomInfo.gameMetaDto.mainTime == 0L
                            && gameLogic.getMoveTotal() == 1) {
                        syncGameState(true);
                        VoiceUtil.setSoundSource(PveActivity.this, 2131820596);
                    }
                } else {
                    enableMyTurnTools();
                    checkSpecialPassBoard();
                }
            }
        }
    }

    /**
     * A shown variant carries over into try mode: its previewed moves become the first try moves
     * and are played on the board, with a sound chosen by how many there are.
     */
    public final void enterTryMode() {
        dataBinding.chessToolsView.selectTool(ChessTools.Try);
        gameLogic.enterReview(PveActivity.this, dataBinding.boardView);
        isTrying = true;
        if (gameLogic.sequenceActive) {
            String preview = previewSituation;
            recordMove(preview);
            gameLogic.playMoves(PveActivity.this, dataBinding.boardView, preview);
            playCountSound(preview.split(",").length);
            exitVariantMode();
        }
        clearPendingStates();
        disableHandNum();
        dataBinding.controlProgressView.setViewType(ControlProgressView.ViewType.BUTTON);
        gameLogic.setMarkStyle(0);
        gameLogic.setShowNumbers(false);
        gameLogic.setPreviewActive(false);
        gameLogic.refreshMarks(dataBinding.boardView);
        exitAreaMode();
        applyVariantMoves(false);
        exitOptionMode();
        refreshMoveHistory();
    }

    public final void restoreBoardView() {
        gameLogic.setPreviewActive(false);
        gameLogic.clearPendingStone(dataBinding.boardView);
        dataBinding.placeMode1View.setVisibility(View.GONE);
        dataBinding.chessToolsView.setVisibility(View.VISIBLE);
    }

    /**
     * Judges the played moves with the board size, komi and rule; showProgress false is used for
     * automatic judges that should not block the screen.
     */
    public final void requestJudge(boolean showProgress) {
        if (showProgress) {
            ProgressDialog.show(PveActivity.this);
        }
        viewModel.requestJudge(GoUtils.buildAndroidParams(GoUtils.combineMoves(gameLogic), dataBinding.boardView.getBoardSize(), "" + komi, gameRoomInfo.gameMetaDto.rule), this);
    }

    /**
     * Does nothing unless rect marks are active, since counting is shown through them.
     */
    public final void stopCounting() {
        if (!gameLogic.rectMarksActive) return;
        dataBinding.chessToolsView.deselectTool(ChessTools.Counting);
        dataBinding.chessInfoView.hideResultIcons();
        applyVariantMoves(false);
        toggleJudgeArea(false);
    }

    /**
     * Sets up the board, a theme whose bitmap cache gets one sixteenth of the heap limit (256 MB
     * gives 16 MB), and the touch handler that routes gestures by placement mode.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initBoard() {
        gameLogic = new GoBoardController();
        dataBinding.boardView.setBoardSize(gameRoomInfo.gameMetaDto.boardSize);
        gameLogic.reset(dataBinding.boardView);

        dataBinding.boardView.setGoTheme(new CartoonTheme(new BitmapCache(this, (int) (Runtime.getRuntime().maxMemory() / 16L))));

        gameLogic.setCoordLabelVisible(dataBinding.boardView, InfoManager.getInstance().getSettingInfo().showCoordinate);

        SlideModeProcess slideModeProcess = new SlideModeProcess(dataBinding.boardView);
        slideModeProcess.setOnPlacingPiecesListener(new SlideModeProcess.PlacingPiecesListener() {
            @Override
            public void onTouchUp(float x, float y, SlideModeProcess.SlideMode slideMode) {
                switch (slideMode) {
                    case MODE_NONE:
                        // Direct placement applies for tap mode 2, try mode, finished games and
                        // watchers. Otherwise a tap shows a provisional stone that still has to be
                        // confirmed.
                        if (InfoManager.getInstance().getSettingInfo().playPlaceMode == 2
                                || isTrying
                                || gameOver
                                || isWatcher) {
                            handleBoardTap(x, y);
                        } else {
                            previewMove(x, y);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public boolean isPlacementBlocked() {
                // Touches are blocked only for a player in a started game who is waiting for the
                // opponent with no overlay open, so an open overlay can always be closed by a tap.
                return !gameLogic.heatMarksActive && !gameLogic.rectMarksActive && !gameLogic.sequenceActive && !gameLogic.labelMarksActive && gameStarted && !isWatcher && !isMyTurn;
            }

            @Override
            public void onTouchMove(float x, float y, SlideModeProcess.SlideMode slideMode) {
                switch (slideMode) {
                    case MODE_BOTTOM_TO_TOP:
                        // Slide mode 0: swiping up cancels the provisional stone, and swiping down
                        // confirms the highlighted point.
                        if (InfoManager.getInstance().getSettingInfo().playPlaceMode == 0) {
                            if (gameLogic.pendingStone != null) {
                                restoreBoardView();
                            }
                            dataBinding.boardView.setHighlightLabelCoord(null);
                        }
                        break;

                    case MODE_TOP_TO_BOTTOM: {
                        StoneCoord coord = dataBinding.boardView.getHighlightLabelCoord();
                        if (InfoManager.getInstance().getSettingInfo().playPlaceMode == 0
                                && coord != null) {
                            placeStone2(gameLogic.getCoordString(coord.x, coord.y), false, true);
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
    }

    /**
     * Counts 1 to 4 each have their own sound, 5 to 7 share one, and 8 or more share another. Zero
     * or negative counts play nothing.
     */
    public final void playCountSound(int number) {//播放手数
        if (1 == number) {
            VoiceUtil.setSoundSource(PveActivity.this, 2131820544);
        } else if (2 == number) {
            VoiceUtil.setSoundSource(PveActivity.this, 2131820545);
        } else if (3 == number) {
            VoiceUtil.setSoundSource(PveActivity.this, 2131820546);
        } else if (4 == number) {
            VoiceUtil.setSoundSource(PveActivity.this, 2131820547);
        } else if (5 <= number && 8 > number) {
            VoiceUtil.setSoundSource(PveActivity.this, 2131820548);
        } else if (8 <= number) {
            VoiceUtil.setSoundSource(PveActivity.this, 2131820549);
        }
    }

    /**
     * Also runs when only rect marks are active. Deferred take-backs are applied before clearing,
     * and the area tool stays disabled while the final-area mode is on.
     */
    public final void exitAreaMode() {
        if (!gameLogic.heatMarksActive && !gameLogic.rectMarksActive) return;
        if (pendingUndoCount != 0) {
            undoMoves(2 * pendingUndoCount);
        }
        dataBinding.chessToolsView.deselectTool(ChessTools.Area);
        gameLogic.clearScoreStones(dataBinding.boardView);
        gameLogic.setHeatMarksActive(false);
        dataBinding.areaDetailView.setVisibility(View.GONE);
        dataBinding.chessToolsView.setToolEnabled(ChessTools.Area, !areaMode);
    }

    /**
     * Back during a game opens the resign prompt and consumes the key. After the game ends the
     * room is left, and the key still goes to the default handling.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (!gameOver) {
                showExitDialog();
                return true;
            }
            exitRoom();
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Sizes other than 9, 13 and 19 leave -1, which every move count reaches.
     */
    public final void initResignThreshold() {

        switch (dataBinding.boardView.getBoardSize()) {
            case 9:
                resignThreshold = 24;
                break;
            case 13:
                resignThreshold = 40;
                break;
            case 19:
                resignThreshold = 100;
                break;
        }
    }

    /**
     * Watchers never submit. The reply arrives in onGameResultSubmitted.
     */
    public final void submitResult(String result) {
        if (isWatcher) return;
        ProgressDialog.show(PveActivity.this);
        Map<String, Object> params = new HashMap<>();
        params.put("user_code", userCode);
        params.put("game_result", result);
        viewModel.requestPlayEnd(wsGameId, params);
    }

    /**
     * Same steps as restoreBoardView; the tool switches call it after changing overlays.
     */
    public final void showToolsAfterChange() {
        gameLogic.setPreviewActive(false);
        gameLogic.clearPendingStone(dataBinding.boardView);
        dataBinding.placeMode1View.setVisibility(View.GONE);
        dataBinding.chessToolsView.setVisibility(View.VISIBLE);
    }

    /**
     * Capture-rule games never trigger this. From move 30 on, a judge starts without a progress
     * dialog on counts ending in 0 or 1, and true tells the caller not to schedule the AI.
     * Example: 41 triggers and 42 does not.
     */
    public final boolean checkSpecialPass(int moveCount) {
        if ("capture".equals(gameRoomInfo.gameMetaDto.rule)) return false;
        if (moveCount < 30) {
            return false;
        }
        int key = moveCount % 10;
        if (key == 0 || 1 == key) {
            requestJudge(false);
            return true;
        }
        return false;
    }

    /**
     * Before the game starts, or for a non-player, a pass is only a try move. A player's real pass
     * updates progress and goes out through requestGenMove, whose checkJudgeRequired decides from
     * GoUtils.isEndedWithPass whether to judge. All overlay flags are cleared afterwards.
     */
    public final void onPassClick() {
        if (!gameStarted || !isPlayer) {
            enterTryMode();
            if (gameLogic.pass(dataBinding.boardView)) {
                VoiceUtil.setSoundSource(PveActivity.this, 2131820574);
                recordMove("pass");
                clearPendingStates();
                restoreBoardView();
                dataBinding.boardView.setHighlightLabelCoord(null);
                gameLogic.clearPendingStone(dataBinding.boardView);
            }
        } else {
            if (gameLogic.pass(dataBinding.boardView)) {
                VoiceUtil.setSoundSource(PveActivity.this, 2131820574);
                situation = gameLogic.getFullSequence();
                updateBoardNav(-1);
                updateProgressMax(gameLogic.getMoveTotal());
                placeCount = gameLogic.getMoveTotal();
                refreshProgressUI();
                clearPendingStates();
                dataBinding.chessInfoView.switchTurn(gameLogic, true);
                requestGenMove(GenMoveBean.Action.SELF);
                setOpponentTurn();
            }
            alreadyGenMove = true;
            gameLogic.setPreviewActive(false);
            gameLogic.setHeatMarksActive(false);
            gameLogic.setLabelMarksActive(false);
            gameLogic.setSequenceActive(false);
            gameLogic.setRectMarksActive(false);
            gameLogic.refreshMarks(dataBinding.boardView);
        }
    }

    /**
     * In try mode neither the move-number tool nor undoneMoves is touched.
     */
    public final void clearUndoHistory() {
        if (!isTrying) {
            dataBinding.chessToolsView.setHandNumClickable(true);
            if (undoneMoves != null) {
                undoneMoves.clear();
            }
        }
    }

    /**
     * Only panel mode 1 swaps the toolbar for the placement panel.
     */
    public final void showPlacePanel() {
        if (InfoManager.getInstance().getSettingInfo().playPlaceMode == 1) {
            dataBinding.placeMode1View.setVisibility(View.VISIBLE);
            dataBinding.chessToolsView.setVisibility(View.GONE);
        }
    }

    /**
     * The first use requests analysis and records the position it belongs to; later uses reuse
     * areaData until the position changes. Turning it on disables the tool button, and either way
     * counting marks are cleared.
     */
    public final void toggleAreaTool() {
        if (!gameLogic.heatMarksActive) {
            if (areaData == null) {
                areaBaseCount = placeCount;
                requestArea();
            } else {
                showAreaResult(areaData, true);
            }
            dataBinding.chessToolsView.setToolEnabled(ChessTools.Area, false);
            gameLogic.setHeatMarksActive(true);
        } else {
            exitAreaMode();
        }
        gameLogic.setRectMarksActive(false);
        gameLogic.refreshMarks(dataBinding.boardView);
    }

    /**
     * Does nothing unless option marks are shown. Deferred take-backs are applied before clearing.
     */
    public final void exitOptionMode() {
        if (!gameLogic.labelMarksActive) return;
        if (pendingUndoCount != 0) {
            undoMoves(2 * pendingUndoCount);
        }
        gameLogic.clearGreenStones(dataBinding.boardView);
        gameLogic.setLabelMarksActive(false);
        dataBinding.chessToolsView.setToolEnabled(ChessTools.Option, true);
        dataBinding.chessToolsView.deselectTool(ChessTools.Option);
    }

    /**
     * Tablet layout only: the second layout becomes full width with a 16:9 height ratio, and the
     * toolbar gets a fixed width of 364 dp.
     */
    @Override
    public void initData() {
        if (!DeviceUtils.isPad(this)) return;
        dataBinding.firstImage.setImageResource(2131689749);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.secondLayout.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.secondLayout.setLayoutParams(layoutParams);
        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) dataBinding.chessToolsView.getLayoutParams();
        layoutParams1.width = AutoSizeUtils.dp2px(this, 364);
        dataBinding.chessToolsView.setLayoutParams(layoutParams1);
    }

    /**
     * Re-enables each tool whose overlay is closed; the area tool stays off during final-area
     * mode.
     */
    public final void refreshToolClickable() {
        if (!gameLogic.heatMarksActive) {
            dataBinding.chessToolsView.setToolEnabled(ChessTools.Area, !areaMode);
        } else {
            dataBinding.chessToolsView.setToolEnabled(ChessTools.Area, false);
        }
        if (!gameLogic.labelMarksActive) {
            dataBinding.chessToolsView.setToolEnabled(ChessTools.Option, true);
        }
        if (!gameLogic.sequenceActive) {
            dataBinding.chessToolsView.setToolEnabled(ChessTools.Variation, true);
        }
    }

    /**
     * Turning counting on sets waitingJudge, so the judge (the cached judgeBean or a new request)
     * either shows ownership or, when no point is unknown, settles and submits the game. All other
     * overlays and move numbers are cleared either way.
     */
    public final void toggleCounting() {
        if (!gameLogic.rectMarksActive) {
            dataBinding.chessToolsView.selectTool(ChessTools.Counting);
            waitingJudge = true;
            if (judgeBean != null) {
                applyJudgeData(judgeBean);
            } else {
                requestJudge(true);
            }
        } else {
            stopCounting();
        }
        gameLogic.setPreviewActive(false);
        gameLogic.setSequenceActive(false);
        gameLogic.setMarkStyle(0);
        gameLogic.setShowNumbers(false);
        gameLogic.setLabelMarksActive(false);
        gameLogic.setHeatMarksActive(false);
        gameLogic.refreshMarks(dataBinding.boardView);
    }

    /**
     * Does nothing unless a variant is shown. Deferred take-backs are applied first. The progress
     * bar mode returns unless try mode is active, in which case the try history is shown again.
     */
    public final void exitVariantMode() {
        if (!gameLogic.sequenceActive) return;
        if (pendingUndoCount != 0) {
            undoMoves(2 * pendingUndoCount);
        }
        dataBinding.chessToolsView.setToolEnabled(ChessTools.Variation, true);
        dataBinding.chessToolsView.deselectTool(ChessTools.Variation);
        gameLogic.clearSequenceStones(dataBinding.boardView);
        gameLogic.setSequenceActive(false);
        previewSituation = "";
        clearUndoHistory();
        if (!isTrying) {
            dataBinding.controlProgressView.setViewType(ControlProgressView.ViewType.PROGRESS_BUTTON);
        } else {
            refreshMoveHistory();
        }
    }

    /**
     * Options use the same cache pattern as area, and opening them closes area, counting and
     * variant overlays.
     */
    public final void toggleOptions() {
        if (!gameLogic.labelMarksActive) {
            if (optionsData == null) {
                requestOptions();
            } else {
                showOptionsResult(optionsData, true);
            }
            dataBinding.chessToolsView.setToolEnabled(ChessTools.Option, false);
            gameLogic.setLabelMarksActive(true);
        } else {
            exitOptionMode();
        }
        exitAreaMode();
        applyVariantMoves(false);
        exitVariantMode();
        gameLogic.setPreviewActive(false);
        gameLogic.refreshMarks(dataBinding.boardView);
    }

    public final void bindResignButton() {
        dataBinding.bottomBar.resignButton.setOnClickListener(v -> onAdmitDefeatClicked(v));
    }

    /**
     * Order matters: userCode and the board have to exist before refreshRoomData places stones and
     * compares user codes, and the observers are registered before its requests go out.
     */
    @Override
    public void initViewData() {
        super.initViewData();
        launcher = new GetGxyLauncher(this);
        gameRoomInfo = (GameRoomInfoDtoBean) getIntent().getSerializableExtra("GAME_ROOM_INFO");
        scoreFormatter = new GameResultFormatter();
        userCode = InfoManager.getInstance().getSelsatoNum();
        initBoard();
        observeWebSocket();
        observeViewModel();
        refreshRoomData(gameRoomInfo, 1);
        initResignThreshold();
        dataBinding.backButton.setOnClickListener(v -> onExitClicked(v));
        dataBinding.settingButton.setOnClickListener(v -> onSettingsClicked(v));
        dataBinding.shareButton.setOnClickListener(v -> onShareClicked(v));
        dataBinding.placeModeButton.setOnClickListener(v -> onPlaceModeClicked(v));
        dataBinding.chessInfoView.setOnCountdownFinishListener(new CountdownListener() {
            @Override
            public void onCountdownFinish() {
                // A timeout sets gameOver and submits W+T when getNextColor returns 1 and the user
                // is black, or B+T when it returns -1 and the user is white. In any other case
                // nothing is submitted from here.
                int color = gameLogic.getNextColor();
                gameOver = true;
                restoreBoardView();
                if (color == 1 && userCode.equals(gameRoomInfo.gameMetaDto.blackUserCode)) {
                    VoiceUtil.setSoundSource(PveActivity.this, 2131820562);
                    resultText = "W+T";
                    submitResult(resultText);
                } else if (color == -1 && userCode.equals(gameRoomInfo.gameMetaDto.whiteUserCode)) {
                    VoiceUtil.setSoundSource(PveActivity.this, 2131820562);
                    resultText = "B+T";
                    submitResult(resultText);
                }
            }

            @Override
            public void onReadTime(int time) {
                syncGameState(true);
                PlaySoundUtils.readTime(time);
            }

            @Override
            public void onCountdownSecond(int seconds) {
                PlaySoundUtils.setReadTenSecondCountDown(seconds);
                if (seconds <= 10) {
                    if (gameLogic.sequenceActive || currentProgress != maxProgress || isTrying) {
                        return;
                    }
                    countdownValue = seconds;
                    gameLogic.setReadNumbers(dataBinding.boardView, 4, countdownValue);
                } else {
                    countdownValue = -1;
                    updateBoardNav(countdownValue);
                }
            }

            @Override
            public void onTip(String s) {
                if (isPlayer) {
                    syncOpponentState();
                }
            }

            @Override
            public void onCountdownWarning() {
                syncGameState(true);
                VoiceUtil.setSoundSource(PveActivity.this, 2131820596);
            }

            @Override
            public void onCountdownPause() {}
        });
        dataBinding.placeMode1View.setOnPlaceModeClickListener(new PlaceMode1View.OnPlaceModeClickListener() {
            @Override
            public void onCenterClick() {
                // The panel's centre button confirms the provisional stone at its current point.
                Stone stone = gameLogic.getPendingStone();
                if (stone != null) {
                    StoneCoord stoneCoord = stone.stoneCoord;
                    placeStone2(gameLogic.getCoordString(stoneCoord.x, stoneCoord.y), false, true);
                }
            }

            @Override
            public void onMove(PlaceMode1View.MoveMode mode) {
                gameLogic.movePendingStone(PveActivity.this, dataBinding.boardView, mode);
            }
        });
        dataBinding.chessToolsView.setOnToolsItemClickListener((tools, isOn) -> onToolSelected(tools, isOn));
        bindResignButton();
    }

    /**
     * Opening a variant reuses the cached line from its start, or requests one, and disables move
     * numbers. Closing it clears overlays and restores the progress bar or the try history. Either
     * way the area and judge caches are dropped, since they may not match the board shown.
     */
    public final void toggleVariant() {
        if (!gameLogic.sequenceActive) {
            variantMode = true;
            if (variantSituation == null) {
                requestVariant();
            } else {
                variantSituation = variantInitial;
                previewSituation = variantSituation;
                showVariantResult(variantSituation, true);
            }
            dataBinding.chessToolsView.setToolEnabled(ChessTools.Variation, false);
            gameLogic.setSequenceActive(true);
            gameLogic.setMarkStyle(0);
            gameLogic.setShowNumbers(false);
            disableHandNum();
        } else {
            variantMode = false;
            exitAreaMode();
            applyVariantMoves(false);
            exitVariantMode();
            clearUndoHistory();
            previewSituation = "";
            updateBoardNav(-1);
            if (!isTrying) {
                dataBinding.controlProgressView.setViewType(ControlProgressView.ViewType.PROGRESS_BUTTON);
            } else {
                refreshMoveHistory();
            }
        }
        areaData = null;
        judgeBean = null;
        exitAreaMode();
        applyVariantMoves(false);
        exitOptionMode();
        showToolsAfterChange();
        gameLogic.refreshMarks(dataBinding.boardView);

    }

    /**
     * Repeated quick taps are ignored. The report screen gets the game id, room id and board size,
     * and its result updates the toolbar's analysis status.
     */
    public final void openReport() {
        if (GoUtils.isQuickClick()) return;
        Map<String, Object> params = new HashMap<>();
        params.put("GAME_ID", gameRoomInfo.gameMetaDto.wsGameId + "");
        params.put("GAME_ROOM_ID", gameRoomInfo.gameMetaDto.gameroomId + "");
        params.put("BOARD_SIZE", gameRoomInfo.gameMetaDto.boardSize);
        launcher.launch(PveActivity.this, ReportActivity.class, params, (ActivityResult result) -> onReportResult(result));
    }

    /**
     * A tap while an overlay is open only closes that overlay. A live player's tap is ignored
     * while getNextColor equals myColor. If the touch point is off the grid, the highlighted point
     * is used instead.
     */
    public final void handleBoardTap(float x, float y) {
        if (gameLogic.heatMarksActive) {
            exitAreaMode();
        } else if (gameLogic.sequenceActive) {
            exitVariantMode();
        } else if (gameLogic.rectMarksActive) {
            stopCounting();
        } else if (gameLogic.labelMarksActive) {
            exitOptionMode();
        } else {
            if (gameLogic.getNextColor() == myColor && !gameOver && !isWatcher && !isTrying) {
                return;
            }
            StoneCoord coord = dataBinding.boardView.getCoordAt(x, y);
            if (coord == null) {
                coord = dataBinding.boardView.getHighlightLabelCoord();
            }
            if (coord != null) {
                String sit = gameLogic.getCoordString(coord.x, coord.y);
                resetToolsState();
                placeStone2(sit, false, true);
            }
        }
    }

    public final void showVipGuide() {
        new GuideToVipDialog()
                .setMessage("非VIP用户每日可与AI对弈10局（AI自由战与AI升降战），会员用户可无限次对弈")
                .setConfirmListener(() -> openVipPage())
                .showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    /**
     * Same overlay handling as handleBoardTap. Otherwise, for a finished game or when getNextColor
     * differs from myColor, a provisional stone is placed and highlighted and the confirmation
     * panel shown.
     */
    public void previewMove(float x, float y) {
        if (gameLogic.heatMarksActive) {
            exitAreaMode();
        } else if (gameLogic.sequenceActive) {
            exitVariantMode();
        } else if (gameLogic.rectMarksActive) {
            stopCounting();
        } else if (gameLogic.labelMarksActive) {
            exitOptionMode();
        } else {
            int colorType = gameLogic.getNextColor();
            if (gameOver || colorType != myColor) {
                if (gameLogic.pendingStone != null) {
                    restoreBoardView();
                }
                StoneCoord coord = dataBinding.boardView.getCoordAt(x, y);
                if (coord != null && !gameLogic.heatMarksActive && !gameLogic.labelMarksActive && !gameLogic.sequenceActive) {
                    resetToolsState();
                    String meta = gameLogic.getCoordString(coord.x, coord.y);
                    if (gameLogic.placeStone(PveActivity.this, dataBinding.boardView, meta)) {
                        dataBinding.boardView.setHighlightLabelCoord(coord);
                        showPlacePanel();
                    }
                }
            }
        }
    }

    /**
     * Replays try moves from the end of redoMoves, one at a time or up to 5 at once. Example: redo
     * [m4, m3] jumped forward replays "m3,m4" as one batch with a single move sound.
     */
    public final void redoMovesFromQueue(boolean flag) {
        if (redoMoves != null && redoMoves.size() != 0) {
            int count = flag ? (Math.min(redoMoves.size(), 5)) : 1;
            StringBuilder queue = new StringBuilder();
            for (int i = 0; i < count; i++) {
                String temp = redoMoves.get(redoMoves.size() - 1);
                if ("".equals(moveHistory)) {
                    moveHistory = temp;
                } else {
                    moveHistory = moveHistory + "," + temp;
                }
                queue.append(",").append(temp);
                redoMoves.remove(redoMoves.size() - 1);
            }
            if (flag) {//快进时一次性加载多手
                gameLogic.playMoves(PveActivity.this, dataBinding.boardView, queue.substring(1));
                SoundPlayer.getInstance().playEffect(PveActivity.this, dataBinding.boardView.getGoTheme().sounds.get(SoundThemeName.MOVE));
            } else {
                gameLogic.tryPlayMove(PveActivity.this, dataBinding.boardView, queue.substring(1));
            }
        }
        clearPendingStates();
        refreshMoveHistory();
        exitAreaMode();
        exitOptionMode();
        updateCaptureTools();
        dataBinding.chessInfoView.setCaptureNums(gameLogic.getTerritoryOwner(-1), gameLogic.getTerritoryOwner(1));
    }

    /**
     * eloScore is the opponent's level. Declining resets the resign threshold and continues play,
     * and confirming submits the user's win.
     */
    public final void showAdmitDefeatDialog() {
        dataBinding.chessInfoView.switchTurn(gameLogic, true);
        if (admitDefeatDialog != null) {
            admitDefeatDialog.dismissAllowingStateLoss();
        }
        int eloScore = userCode.equals(gameRoomInfo.gameMetaDto.blackUserCode) ? gameRoomInfo.gameMetaDto.whiteLevel : gameRoomInfo.gameMetaDto.blackLevel;
        admitDefeatDialog = new AdmitDefeatDialog()
                .setEloScore(eloScore)
                .setType(gameRoomInfo.gameMetaDto.gameType)
                .setCancelListener(() -> applyResignPenalty())
                .setConfirmListener(() -> submitWinResult());
        admitDefeatDialog.showAllowingStateLoss(getSupportFragmentManager(), "AdmitDefeatDialog");
    }

    /**
     * Takes try moves off the end of moveHistory onto redoMoves, one at a time or up to 5 at once,
     * and then undoes the same number on the board. Example: m1,m2,m3 jumped back takes 3: two
     * cuts at commas, then the remaining m1 moves whole and the history becomes empty.
     */
    public final void undoPlayedMoves(boolean flag) {
        if (!TextUtils.isEmpty(moveHistory)) {
            int count;
            if (moveHistory.contains(",") && flag) {//快退时一次性退多手
                String[] moveData = moveHistory.split(",");
                count = (Math.min(moveData.length, 5));
            } else {
                count = 1;
            }
            for (int i = 0; i < count; i++) {
                if (moveHistory.contains(",")) {
                    String[] sl = moveHistory.split("");
                    for (int k = sl.length - 1; k >= 0; k--) {
                        if (",".equals(sl[k])) {
                            int index = GoUtils.incrementIfLonger(moveHistory, k);
                            String temp = moveHistory.substring(index);
                            redoMoves.add(temp);
                            moveHistory = moveHistory.substring(0, k);
                            break;
                        }
                    }
                } else {
                    redoMoves.add(moveHistory);
                    moveHistory = "";
                }
            }
            gameLogic.undoMoves(dataBinding.boardView, count);
        }
        clearPendingStates();
        refreshMoveHistory();
        VoiceUtil.setSoundSource(PveActivity.this, 2131820553);
        exitAreaMode();
        exitOptionMode();
        updateCaptureTools();
        dataBinding.chessInfoView.setCaptureNums(gameLogic.getTerritoryOwner(-1), gameLogic.getTerritoryOwner(1));
    }

    /**
     * The reply arrives in onGameStartResponse, which starts the game if needed.
     */
    public final void requestStateRefresh() {
        ProgressDialog.show(PveActivity.this);
        viewModel.requestPveStart(wsGameId);
    }

    /**
     * Asks the AI for a move at the opponent's level with the current moves. Under Chinese rule
     * resign is 6 once maxProgress reaches resignThreshold, and 0 otherwise. The reply arrives in
     * onTunnelMove.
     */
    public final void requestTunnelMove() {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("board_size", dataBinding.boardView.getBoardSize());
        params.put("rule", gameRoomInfo.gameMetaDto.rule);
        params.put("komi", komi);
        if (userCode.equals(gameRoomInfo.gameMetaDto.blackUserCode)) {
            params.put("level", gameRoomInfo.gameMetaDto.whiteLevel);
        } else {
            params.put("level", gameRoomInfo.gameMetaDto.blackLevel);
        }
        params.put("moves", GoUtils.combineMoves(gameLogic));
        if (isChineseRule) {
            if (maxProgress >= resignThreshold) {
                params.put("resign", 6);
            } else {
                params.put("resign", 0);
            }
        } else {
            params.put("resign", 0);
        }
        params.put("org", "sample_client");
        params.put("context_name", "ai_game_player");
        JSONObject stateParam = buildGameStateJson(false, GenMoveBean.Action.OPPONENT);
        viewModel.requestTunnelGenMove(params, wsGameId, stateParam, this);
        GxyLogger.i(TAG, "tunnel_params " + maxProgress + "  " + resignThreshold + " " + isChineseRule);
    }

    /**
     * Applies a remote move. The room's clocks are updated first, and a situation equal to the
     * board only refreshes the panel. A player places the new last move; if the board was empty, a
     * multi-move situation becomes preset stones. A watcher either places one new move, or
     * rebuilds the board when overlays are open or the counts do not line up.
     */
    public final void applyOpponentMove(WsGameGenMoveBean wsBean, boolean snapshot) {
        GameStateBean stateParam = wsBean.data;
        String sender = wsBean.sender;
        String newSituation = stateParam.situation;
        updateRemainingTime(sender, stateParam);
        GxyLogger.d(TAG, "receiveGenMove sync: " + snapshot
                + "\nnew situation: " + newSituation
                + "\n盘面变化: " + !newSituation.equals(GoUtils.combineMoves(gameLogic))
                + "\nisWatcher: " + isWatcher
                + "\nold fixPlaceCount: " + gameLogic.getMoveCount()
                + "\nold placeCount: " + gameLogic.getMoveTotal());
        if (snapshot) {
            if (sender.equals(stateParam.blackUserCode)) {
                PlaySoundUtils.readOpponentNum(stateParam.blackRemainCountdownNum, stateParam.countdownNum);
            } else if (sender.equals(stateParam.whiteUserCode)) {
                PlaySoundUtils.readOpponentNum(stateParam.whiteRemainCountdownNum, stateParam.countdownNum);
            }
        }
        // The board already matches, which happens when the broadcast repeats a known state, so
        // only the info panel and turn display change.
        if (newSituation.equals(GoUtils.combineMoves(gameLogic))) {
            bindRoomInfo(gameRoomInfo);
            dataBinding.chessInfoView.switchTurn(gameLogic, false);
            return;
        }
        if (isWatcher) {
            int newPlaceCount = GoUtils.countElements(newSituation);
            int currentPos = currentProgress;
            int steps = maxProgress;
            if (gameLogic.getMoveTotal() == 0 && gameLogic.getMoveCount() == 0) {
                if (1 == newPlaceCount) {
                    String move = GoUtils.lastSegment(newSituation);
                    placeStone2(move, true, false);
                } else {
                    gameLogic.setupStones(PveActivity.this, dataBinding.boardView, newSituation);
                    situation = gameLogic.getFullSequence();
                }
            } else {
                // While an overlay or try mode is open, the board is rebuilt under it and each
                // open overlay is redrawn from its cached data, try moves are replayed, and the
                // view stays at the same move.
                if (gameLogic.heatMarksActive || gameLogic.sequenceActive || gameLogic.labelMarksActive || isTrying) {
                    boolean hasArea = gameLogic.heatMarksActive;
                    boolean hasVariant = gameLogic.sequenceActive;
                    boolean hasOption = gameLogic.labelMarksActive;
                    gameLogic.resetMarks(dataBinding.boardView);
                    gameLogic.reset(dataBinding.boardView);
                    placeInitSituation(newSituation);
                    situation = gameLogic.getFullSequence();
                    updateProgressMax(gameLogic.getMoveTotal());
                    gameLogic.jumpToMove(dataBinding.boardView, currentPos, false);
                    if (hasVariant) {
                        variantMode = true;
                        showVariantResult(variantSituation, false);
                    }
                    if (hasArea) {
                        showAreaResult(areaData, false);
                    }
                    if (hasOption) {
                        showOptionsResult(optionsData, false);
                    }
                    if (isTrying) {
                        gameLogic.enterReview(PveActivity.this, dataBinding.boardView);
                        gameLogic.playMoves(this, dataBinding.boardView, moveHistory);
                    }
                    if (hasVariant || isTrying) {
                        dataBinding.controlProgressView.setViewType(ControlProgressView.ViewType.BUTTON);
                    }
                    dataBinding.controlProgressView.setCurrentProgress(currentPos);
                    applyProgress(currentPos);
                    if (hasVariant) {
                        dataBinding.controlProgressView.showVariantMoves(variantSituation, variantInitial);
                    } else if (isTrying) {
                        refreshMoveHistory();
                    }
                    refreshProgressUI();
                } else if ((fixedStoneCount + currentPos + 1 != newPlaceCount && currentPos != 0) || (currentPos == 0 && steps != 0)) {
                    gameLogic.resetMarks(dataBinding.boardView);
                    placeInitSituation(newSituation);
                    situation = gameLogic.getFullSequence();
                    updateProgressMax(gameLogic.getMoveTotal());
                    clearPendingStates();
                    gameLogic.jumpToMove(dataBinding.boardView, currentPos, true);
                    dataBinding.controlProgressView.setCurrentProgress(currentPos);
                    resetToolsState();
                    applyProgress(currentPos);
                    variantMode = false;
                    restoreBoardView();
                    refreshProgressUI();
                } else {
                    String moveStr = GoUtils.lastSegment(newSituation);
                    placeStone2(moveStr, true, false);
                }
            }
        } else {
            isMyTurn = true;
            if (gameLogic.getMoveTotal() == 0 && gameLogic.getMoveCount() == 0) {
                if (1 == GoUtils.countElements(newSituation)) {
                    String moveStr = GoUtils.lastSegment(newSituation);
                    placeStone2(moveStr, true, false);
                } else {
                    gameLogic.setupStones(PveActivity.this, dataBinding.boardView, newSituation);
                    placeCount = gameLogic.getMoveTotal();
                    updateProgressMax(placeCount);
                }
                clearPendingStates();
                refreshProgressUI();
            } else {
                // The move is placed only when the remote situation has at least as many elements
                // as the local moves plus presets, so a stale or repeated message is ignored.
                if (gameLogic.getMoveTotal() + fixedStoneCount <= GoUtils.countElements(newSituation)) {
                    String moveStr = GoUtils.lastSegment(newSituation);
                    placeStone2(moveStr, true, false);
                }
            }
            opponentPassed = false;

            String coord = GoUtils.lastSegment(newSituation);
            // A last coordinate of -1 is a pass; it sets opponentPassed so the user's pass prompt
            // warns about ending the game.
            if ("-1".equals(coord)) {
                VoiceUtil.setSoundSource(PveActivity.this, 2131820574);
                opponentPassed = true;
                GxyToastUtils.showToast("对方停一手");
            }
            situation = gameLogic.getFullSequence();
        }
        bindRoomInfo(gameRoomInfo);
        dataBinding.chessInfoView.switchTurn(gameLogic, false);
    }

    /**
     * Only the user's own move (SELF) that leaves the sequence ending in a pass triggers a judge:
     * overlays close, two moves are undone, and judgeForPass makes applyJudgeData choose between
     * resuming and requestPassJudge. Returns whether the sequence ends in a pass, which stops
     * requestGenMove from sending.
     */
    public final boolean checkJudgeRequired(GenMoveBean.Action actionType) {
        boolean needJudge = GoUtils.isEndedWithPass(gameLogic.getFullSequence());
        if (needJudge && GenMoveBean.Action.SELF == actionType) {
            clearPendingStates();
            stopCounting();
            exitAreaMode();
            exitOptionMode();
            exitVariantMode();
            undoMoves(2);
            updateBackMoveClickable();
            updateProgressMax(gameLogic.getMoveTotal());
            judgeForPass = true;
            requestJudge(true);
        } else {
            judgeForPass = false;
        }
        return needJudge;
    }

    /**
     * Resets the user's status and logs out of the room before the activity is torn down.
     */
    @Override
    public void onDestroy() {
        WebSocketManager.getInstance().getViewModel().setUserStatus(20, "");
        WebSocketManager.getInstance().getViewModel().playLogout(gameRoomId, isWatcher);
        dataBinding.chessInfoView.setCurrentGameStatus(ChessInfoView.GameStatus.Over);
        super.onDestroy();
    }

    /**
     * Tool counts may change on other screens, such as after a purchase, so they are reloaded on
     * every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.requestMyStoreItems();
    }

    /**
     * Marks the game over and clears gameStarted, so a renewed round can start again. Overlays,
     * try mode and status are reset. Past 10 moves a judge is requested for the final area. A
     * sound is chosen by matching the result text against three strings, and watchers see the
     * result at once, while players wait for the result dialog.
     */
    public final void finishGame(String result, String blackUserCode, String whiteUserCode) {
        gameOver = true;
        gameStarted = false;
        gameResult = result;
        dataBinding.chessInfoView.resumeBlackTurn();
        dataBinding.chessInfoView.resumeWhiteTurn();
        dataBinding.chessInfoView.switchTurn(gameLogic, true);
        dataBinding.chessInfoView.setCurrentGameStatus(ChessInfoView.GameStatus.Over);
        dataBinding.chessToolsView.setPveType((isWatcher ? 16777216 : 268435456) | (isChineseRule ? 1048576 : 65536) | 0x100 | (isAiGame ? 1 : 16));
        viewModel.requestMyStoreItems();
        restoreBoardView();
        resetToolsState();
        resetGameForTry();
        setUserStatusInGame();
        if (gameLogic.getMoveTotal() > 10) {
            waitingJudge = false;
            requestJudge(false);
        }
        CrashReport.putUserData(PveActivity.this, "result_use", gameResult + "-" + resultText);
        boolean isContain = false;
        String resultTV = buildResultText(gameResult, blackUserCode, whiteUserCode, gameLogic.getMoveTotal());
        if (resultTV.contains(getString(2131886548)) || resultTV.contains(getString(2131886276)) || resultTV.contains(getString(2131886167))) {
            isContain = true;
        }
        if (isContain && !isWatcher) {
            if (resultTV.contains(getString(2131886548))) {
                VoiceUtil.setSoundSource(PveActivity.this, 2131820597);
            } else if (resultTV.contains(getString(2131886276))) {
                VoiceUtil.setSoundSource(PveActivity.this, 2131820572);
            } else {
                VoiceUtil.setSoundSource(PveActivity.this, 2131820557);
            }
        }
        if (isWatcher) {
            showFinalResult(gameResult);
        }
    }

    public final void disableHandNum() {
        dataBinding.chessToolsView.setHandNumClickable(false);
    }

    /**
     * Copies only the sender's clock fields into the room's stored state. Any sender who is not
     * the black player is treated as white.
     */
    public final void updateRemainingTime(String sender, GameStateBean wsBean) {
        GameStateBean stateParam = gameRoomInfo.gameMetaDto.gameState;
        if (sender.equals(wsBean.blackUserCode)) {
            stateParam.blackRemainTime = wsBean.blackRemainTime;
            stateParam.blackRemainCountdownNum = wsBean.blackRemainCountdownNum;
            stateParam.blackRemainCountdownTime = wsBean.countdownTime;
        } else {
            stateParam.whiteRemainTime = wsBean.whiteRemainTime;
            stateParam.whiteRemainCountdownNum = wsBean.whiteRemainCountdownNum;
            stateParam.whiteRemainCountdownTime = wsBean.countdownTime;
        }
    }

    @SuppressLint("SetTextI18n")
    public final void refreshRoomData(GameRoomInfoDtoBean roomInfo, int refreshType) {
        if (roomInfo == null) return;

        gameRoomInfo = roomInfo;
        GameConfigVoBean config = roomInfo.gameMetaDto;
        bindRoomInfo(roomInfo);
        dataBinding.chessInfoView.setHalfMinuteJudge(false);
        gameRound = config.gameRound;
        isPlayer = userCode.equals(config.whiteUserCode) || userCode.equals(config.blackUserCode);
        isWatcher = !userCode.equals(config.whiteUserCode) && !userCode.equals(config.blackUserCode);
        fixedStoneCount = roomInfo.gameMetaDto.startMoveNum;
        if (config.gameType != null) {
            isAiGame = config.gameType.equals("900") || config.gameType.equals("904");
        }
        gameType = config.gameType;
        if ("902".equals(gameType) || "900".equals(gameType) || "901".equals(gameType)) {// PVE
            viewModel.requestPlayRoomPlayerList(config.gameroomId);
        } else if ("904".equals(gameType)) {
            dataBinding.chessInfoView.setPetImgs(null, null);
        }
        isChineseRule = "chinese".equals(config.rule);
        komi = config.komi;
        gameRoomId = config.gameroomId;
        wsGameId = config.wsGameId;
        dataBinding.thirdText.setText(roomInfo.gameroomCode + "房");
        showBoardTitle(config);
        GameStateBean stateParam = config.gameState;
        gameLogic.resetMarks(dataBinding.boardView);
        placeInitSituation(stateParam.situation);
        placeCount = gameLogic.getMoveTotal();
        situation = gameLogic.getFullSequence();
        updateProgressMax(placeCount);
        gameLogic.setLastMoveIndex(gameLogic.getMoveTotal());
        refreshProgressUI();
        if (GoUtils.isOdd(gameLogic.getMoveCount() + gameLogic.getMoveTotal())) {
            isMyTurn = config.whiteUserCode.equals(userCode);
        } else {
            isMyTurn = config.blackUserCode.equals(userCode);
        }
        myColor = config.whiteUserCode.equals(userCode) ? 1 : -1;
        gameResult = config.gameResult;
        gameOver = !StringUtils.isEmpty(gameResult);
        if (gameOver) {
            gameRound = config.gameRound;
            // A finished game with a counted result (B+ or W+ with a digit) gets a judge, so the
            // final ownership can be offered through the area tool.
            if ((gameResult.contains("B+") || gameResult.contains("W+"))
                    && NumberUtils.containsDigit(gameResult)) {
                judgeRequested = true;
                requestJudge(false);
            }
        }
        GxyLogger.d(TAG, "refreshData refreshType: " + refreshType
                + "\nisWatcher: " + isWatcher
                + "\ngameOver: " + gameOver
                + "\ngameRoomStatus: " + gameRoomInfo.gameroomStatus);
        if (isWatcher || gameOver) {
            if (gameOver) {
                showFinalResult(gameResult);
            }
            dataBinding.controlProgressView.setVisibility(View.VISIBLE);
            WebSocketManager.getInstance().subscribeGameRoom(gameRoomId + "");
            WebSocketManager.getInstance().subscribeWsGame(wsGameId + "");
        } else {
            dataBinding.controlProgressView.setVisibility(View.GONE);
            if (gameRoomInfo.gameroomStatus == 30 && gameLogic.getMoveTotal() == 0) {
                applyHandicapStones(config.handicap, config.boardSize);
            }
            if (refreshType == 1) {
                WebSocketManager.getInstance().subscribeGameRoom(gameRoomId + "");
                WebSocketManager.getInstance().subscribeWsGame(wsGameId + "");
            }
            if (refreshType == 1 || refreshType == 3) {
                requestStateRefresh();
                if (gameRoomInfo.gameroomStatus != 20) {
                    startGame();
                }
            }
        }
        if (gameRoomInfo.gameroomStatus > 20) {
            dataBinding.chessToolsView.setPveType((isWatcher ? 16777216 : 268435456) | (isChineseRule ? 1048576 : 65536) | (gameOver ? 256 : 4096) | (isAiGame ? 1 : 16));
            viewModel.requestMyStoreItems();
        }
        if (gameRoomInfo.gameroomStatus == 30) {
            gameStarted = true;
            situation = gameLogic.getFullSequence();
            dataBinding.chessInfoView.setCurrentGameStatus(ChessInfoView.GameStatus.Start);
            dataBinding.chessInfoView.switchTurn(gameLogic, false);
            refreshProgressUI();
        }
        if (isMyTurn) {
            enableMyTurnTools();
        } else {
            setOpponentTurn();
        }
        updateBoardNav(-1);
        updateCaptureTools();
        gameLogic.refreshMarks(dataBinding.boardView);
    }

    @SuppressLint("SetTextI18n")
    public final void refreshProgressUI() {
        int blackCapture = gameLogic.getTerritoryOwner(-1);
        int whiteCapture = gameLogic.getTerritoryOwner(1);
        dataBinding.chessInfoView.setCaptureNums(blackCapture, whiteCapture);
        dataBinding.firstText.setText("第" + gameLogic.getMoveTotal() + "手");
    }

    /**
     * Retry runs the caller's listener, and the other button leaves the room.
     */
    public void showRetryDialog(InformDialog.OnConfirmListener listener) {
        if (informDialog != null) {
            informDialog.dismissAllowingStateLoss();
        }
        informDialog = new InformDialog()
                .setTitle("网络请求失败")
                .setButtonTexts("退出", "重试")
                .setOnCancelListener(() -> exitRoom())
                .setOnConfirmListener(listener);
        informDialog.showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    /**
     * Starts the next round in place: dialogs close, the new game id is subscribed, and the
     * end-of-game flags, countdown display and tool states are reset before refreshRoomData loads
     * the new room as type 3.
     */
    public final void renewGame(GameRoomInfoDtoBean roomInfo) {
        ProgressDialog.hide();
        if (informDialog != null) {
            informDialog.dismissAllowingStateLoss();
        }
        if (resultDialog != null) {
            resultDialog.dismissAllowingStateLoss();
        }
        GxyLogger.v(TAG, "renewPlay wsGameId: " + wsGameId + " -> " + roomInfo.wsGameId);
        wsGameId = roomInfo.wsGameId;
        WebSocketManager.getInstance().subscribeWsGame(wsGameId + "");
        gameOver = false;
        countdownValue = -1;
        areaMode = false;
        judgeDone = false;
        dataBinding.chessToolsView.setAreaMode(false);
        resetToolsState();
        dataBinding.chessToolsView.setDrawClickable(true);
        dataBinding.chessToolsView.setCountClickable(true);
        dataBinding.chessToolsView.setBackMoveClickable(true);
        dataBinding.seventhImage.setVisibility(View.GONE);
        resetGameForTry();
        refreshRoomData(roomInfo, 3);
    }

    /**
     * Drops every cached analysis result that belongs to the old position, so the next tool use
     * requests fresh data.
     */
    public final void clearPendingStates() {
        judgeBean = null;
        areaData = null;
        optionsData = null;
        variantSituation = null;
        variantInitial = null;
    }

    /**
     * Final-area mode turns on only for a counted B+ or W+ result, at the last move, after a
     * complete judge. Then flag true, unless judgeRequested is set, shows the ownership at once.
     * Example: B+3.5 at the last move with judgeDone on. Any other case turns the mode off and
     * re-enables the tool.
     */
    public final void updateAreaTool(String result, int opk, boolean flag) {
        if (result == null) return;
        if (result.contains("B+") || result.contains("W+")) {
            if (NumberUtils.containsDigit(result) && opk == gameLogic.getMoveTotal() && judgeDone) {
                areaMode = true;
                dataBinding.chessToolsView.setToolEnabled(ChessTools.Area, false);
                dataBinding.chessToolsView.setAreaMode(true);
                if (flag && !judgeRequested) {
                    applyVariantMoves(true);
                    toggleJudgeArea(true);
                    dataBinding.chessToolsView.selectTool(ChessTools.Area);
                } else {
                    judgeRequested = false;
                    dataBinding.chessToolsView.deselectTool(ChessTools.Area);
                }
                return;
            }
        }
        areaMode = false;
        dataBinding.chessToolsView.setAreaMode(false);
        dataBinding.chessToolsView.setToolEnabled(ChessTools.Area, true);
        dataBinding.chessToolsView.deselectTool(ChessTools.Area);
    }

    @SuppressLint("SetTextI18n")
    public final void showAreaScore(String json) {
        AreaBean.DataBean data = (new Gson()).fromJson(json, AreaBean.DataBean.class);
        if (data == null) return;
        double rawRate = data.winrate;
        double delta = data.delta;
        List<Double> area = data.area;
        double blackRate = BigDecimal.valueOf(1 - rawRate).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        double whiteRate = BigDecimal.valueOf(rawRate).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        double orign_delta = BigDecimal.valueOf(delta).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        double d = BigDecimal.valueOf(Math.abs(delta)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        // Finished games count from placeCount and live ones from the position the analysis was
        // requested at, plus any previewed variant and try moves.
        int count = (gameOver ? placeCount : areaBaseCount) + GoUtils.countElements(previewSituation) + GoUtils.countElements(moveHistory);
        double firstRate;
        double secondRate;
        String delta1;
        if (GoUtils.isOdd(fixedStoneCount + count)) {
            delta1 = delta > 0 ? getString(2131886543) + orign_delta + getString(2131886335) : getString(2131886135) + d + getString(2131886335);
            firstRate = blackRate;
            secondRate = whiteRate;
        } else {
            delta1 = delta > 0 ? getString(2131886135) + orign_delta + getString(2131886335) : getString(2131886543) + d + getString(2131886335);
            firstRate = whiteRate;
            secondRate = blackRate;
        }
        if ("chinese".equals(gameRoomInfo.gameMetaDto.rule)) {
            gameLogic.showScoreWithDepth(dataBinding.boardView, area, count);
            dataBinding.areaDetailView.setRatio(firstRate, secondRate, delta1);
        } else {
            gameLogic.setHeatMarksActive(true);
            dataBinding.areaDetailView.setRatio(firstRate, secondRate, PlayProvider.describeBalance(firstRate));
        }
    }

    /**
     * A take-back removes two moves, so it needs at least two.
     */
    public final void updateBackMoveClickable() {
        boolean clickable = gameLogic.getMoveTotal() >= 2;
        dataBinding.chessToolsView.setBackMoveClickable(clickable);
    }

    /**
     * Capture-rule games only: area, options and variations are disabled once either side reaches
     * the capture target, 3 on a 9-line board or 5 on 13. Example: black with 3 captures on 9
     * disables all three tools.
     */
    public final void updateCaptureTools() {
        if ("capture".equals(gameRoomInfo.gameMetaDto.rule)) {
            int boardSize = dataBinding.boardView.getBoardSize();
            boolean enabled = false;
            boolean nineEnabled = 9 != boardSize || gameLogic.getTerritoryOwner(-1) < 3 && gameLogic.getTerritoryOwner(1) < 3;
            if (13 != dataBinding.boardView.getBoardSize() || gameLogic.getTerritoryOwner(-1) < 5 && gameLogic.getTerritoryOwner(1) < 5) {
                enabled = nineEnabled;
            }
            GxyLogger.i("TAG", "capture: " + gameLogic.getTerritoryOwner(-1) + " " + gameLogic.getTerritoryOwner(1));
            dataBinding.chessToolsView.setToolEnabled(ChessTools.Area, enabled);
            dataBinding.chessToolsView.setToolEnabled(ChessTools.Option, enabled);
            dataBinding.chessToolsView.setToolEnabled(ChessTools.Variation, enabled);
        }
    }

    public final void toggleJudgeArea(boolean flag) {}
}
