/*
 * Runs one live game room on a Go board, for a player or a watcher. initViewData reads the room,
 * builds the board and registers LiveData observers. refreshRoomData then derives the role and
 * state flags, places the recorded moves and subscribes to the room and game topics; for a player
 * it also sends login and ready. A local tap runs through handleBoardTap, tryPlayMove and
 * sendMove, which serializes the whole move list, while remote pushes are merged into the board in
 * onRemoteState. gameStarted, gameOver and isPlayer gate nearly every handler through isMyTurn; a
 * result ends in finishGame, and a renewed room re-enters refreshRoomData through renewGame.
 */
package com.selsato.kids.main.pvp.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.KeyEvent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityPvpBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.match.v.MatchPlayerActivity;
import com.selsato.kids.main.pvp.vm.PvpViewModel;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.main.square.playsquare.v.PlaySquareActivity;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.view.ChessInfoView;
import com.selsato.kids.view.board.stone.StoneCoord;
import com.selsato.kids.view.chess_tools_view.ChessTools;
import com.selsato.kids.view.dialog.InformDialog;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.websocket.WebSocketManager;
import com.selsato.kids.websocket.bean.GameConfigVoBean;
import com.selsato.kids.websocket.bean.GameRoomInfoDtoBean;
import com.selsato.kids.websocket.bean.GameStateBean;
import com.selsato.kids.websocket.bean.PlayEndBean;
import com.selsato.kids.websocket.bean.PlaySendActionBean;
import com.selsato.kids.websocket.bean.WsGameDisconnectBean;
import com.selsato.kids.websocket.bean.WsGameGenMoveBean;
import com.selsato.kids.websocket.bean.WsGameJudgeBean;

import java.util.HashMap;
import java.util.Map;

import app.board.GoBoardController;
import app.board.GoUtils;
import app.theme.CartoonTheme;
import cache.BitmapCache;
import countdown.CountdownListener;

/**
 * A live game between two players (980/982), or watching one. Moves go to the server over REST and
 * come back to the other side through the websocket; actions (undo 1, draw 2, count 3) are asked
 * and answered the same way. Extras: GAME_ROOM_INFO (GameRoomInfoDtoBean), IS_30S_END (boolean).
 */
public class PvpActivity extends CustomBindingModelActivity<ActivityPvpBinding, PvpViewModel> {
    public final String TAG = PvpActivity.class.getSimpleName();

    /**
     * Room being shown; refreshRoomData replaces it, and each remote state overwrites its
     * gameState so that buildGameStateJson starts from the latest one.
     */
    public GameRoomInfoDtoBean gameRoomInfo;
    public GoBoardController gameLogic;
    public InformDialog informDialog;
    public PvpResultDialog resultDialog;
    public String userCode;
    public long gameRoomId;
    /**
     * Id of the game inside the room; pushes carrying another id are dropped, and renewGame uses a
     * change in it to detect a new game.
     */
    public long wsGameId;
    /**
     * 1 for the white user and -1 otherwise, as in PveActivity.
     */
    public int myColor;
    public boolean isPlayer;
    public boolean isWatcher;
    /**
     * Set when the room already has a result or by finishGame; while true, moves, requests,
     * results and end or offline pushes are ignored, until a renewed room recomputes it.
     */
    public boolean gameOver;
    /**
     * True from the first startGame until finishGame or renewGame; isMyTurn and syncGameState both
     * require it.
     */
    public boolean gameStarted;
    /**
     * Decides whether the result dialog offers continuing in the same room.
     */
    public boolean is30sEnd;
    public int handNumMode;
    public String gameResult;

    @Override
    public void initViewData() {
        super.initViewData();
        gameRoomInfo = (GameRoomInfoDtoBean) getIntent().getSerializableExtra("GAME_ROOM_INFO");
        is30sEnd = getIntent().getBooleanExtra("IS_30S_END", false);
        userCode = InfoManager.getInstance().getSelsatoNum();
        initBoard();
        observeWebSocket();
        observeViewModel();
        dataBinding.firstImage.setOnClickListener(v -> showExitDialog());
        dataBinding.chessToolsView.setOnToolsItemClickListener((tools, isOn) -> onToolSelected(tools, isOn));
        dataBinding.chessInfoView.setOnCountdownFinishListener(new CountdownListener() {
            @Override
            public void onCountdownFinish() {
                // Only the clock of the side to move runs out; a player reports its own timeout.
                int color = gameLogic.getNextColor();
                GameConfigVoBean config = gameRoomInfo.gameMetaDto;
                // Example: black is to move (next color 1) and this user is black, so black's
                // clock expired and the result is W+T; when the opponent's clock ends, this client
                // sends nothing.
                if (color == 1 && userCode.equals(config.blackUserCode)) {
                    submitResult("W+T");
                } else if (color == -1 && userCode.equals(config.whiteUserCode)) {
                    submitResult("B+T");
                }
            }

            @Override
            public void onReadTime(int second) {
                syncGameState();
            }

            @Override
            public void onCountdownSecond(int second) {
            }

            @Override
            public void onCountdownWarning() {
                syncGameState();
            }

            @Override
            public void onCountdownPause() {
            }
        });
        refreshRoomData(gameRoomInfo);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initBoard() {
        gameLogic = new GoBoardController();
        dataBinding.boardView.setBoardSize(gameRoomInfo.gameMetaDto.boardSize);
        // The bitmap cache gets one sixteenth of the maximum heap; with a 256 MB heap that is 16
        // MB.
        dataBinding.boardView.setGoTheme(new CartoonTheme(new BitmapCache(this, (int) (Runtime.getRuntime().maxMemory() / 16L))));
        gameLogic.reset(dataBinding.boardView);
        gameLogic.setCoordLabelVisible(dataBinding.boardView, InfoManager.getInstance().getSettingInfo().showCoordinate);
        // Only a tap that was not a slide places a stone, and touches are blocked while it is not
        // this user's turn; handleBoardTap checks the turn again.
        SlideModeProcess slideModeProcess = new SlideModeProcess(dataBinding.boardView);
        slideModeProcess.setOnPlacingPiecesListener(new SlideModeProcess.PlacingPiecesListener() {
            @Override
            public void onTouchUp(float x, float y, SlideModeProcess.SlideMode slideMode) {
                if (slideMode == SlideModeProcess.SlideMode.MODE_NONE) {
                    handleBoardTap(x, y);
                }
            }

            @Override
            public boolean isPlacementBlocked() {
                return !isMyTurn();
            }

            @Override
            public void onTouchMove(float x, float y, SlideModeProcess.SlideMode slideMode) {
            }

            @Override
            public void onTouchDown(float x, float y) {
            }
        });
    }

    public final void observeWebSocket() {
        WebSocketManager wsMgr = WebSocketManager.getInstance();
        // Move pushes and full state pushes share one handler, which works out from the move list
        // whether to append moves or rebuild the board.
        wsMgr.getWsGameGenMoveLiveData().observe(this, this::onRemoteState);
        wsMgr.getWsGameStateLiveData().observe(this, this::onRemoteState);
        wsMgr.getPlaySendActionLiveData().observe(this, this::onActionAsked);
        wsMgr.getPlayRejectActionLiveData().observe(this, bean -> GxyToastUtils.showToast("对方拒绝了你的请求"));
        wsMgr.getPlayAcceptActionLiveData().observe(this, bean -> GxyToastUtils.showToast("对方同意了你的请求"));
        wsMgr.getWsGameJudgeLiveData().observe(this, this::onJudge);
        wsMgr.getWsGameDisconnectLiveData().observe(this, this::onPlayerOffline);
        wsMgr.getPlayEndBeanLiveData().observe(this, this::onPlayEnd);
        wsMgr.getPlaySendReNewLiveData().observe(this, bean -> onRenewAsked());
        wsMgr.getPlayRejectReNewLiveData().observe(this, bean -> GxyToastUtils.showToast("对方拒绝了续战"));
        // Once the opponent accepts continuing, the room is fetched again and renewGame swaps in
        // the new game.
        wsMgr.getPlayAcceptReNewLiveData().observe(this, bean -> viewModel.getGameRoomInfoDetail(gameRoomId));
        wsMgr.getGameRoomLogoutLiveData().observe(this, bean -> {
            // The toast shows only while the game is live and only when the leaving user is
            // someone else.
            if (!gameOver && bean != null && !userCode.equals(bean.sender)) GxyToastUtils.showToast("对方已退出");
        });
    }

    public final void observeViewModel() {
        viewModel.getReadyLiveData().observe(this, ready -> startGame());
        viewModel.getGenMoveLiveData().observe(this, entity -> ProgressDialog.hide());
        viewModel.getPlayEndLiveData().observe(this, entity -> {
            ProgressDialog.hide();
            // A reply with code 16017 shows the room-closed toast and closes the screen; any other
            // reply only hides the progress dialog.
            if (entity != null && entity.code == 16017) {
                GxyToastUtils.showToast("房间已关闭");
                finish();
            }
        });
        viewModel.getRoomInfoDetailLiveData().observe(this, this::renewGame);
    }

    /**
     * Places the room's moves and starts the game for a player (login, then ready; the server
     * answers ready with the first state) or shows it to a watcher.
     */
    public final void refreshRoomData(GameRoomInfoDtoBean roomInfo) {
        gameRoomInfo = roomInfo;
        GameConfigVoBean config = roomInfo.gameMetaDto;
        gameRoomId = config.gameroomId;
        wsGameId = config.wsGameId;
        // A user who is neither the black nor the white player is a watcher.
        isPlayer = userCode.equals(config.blackUserCode) || userCode.equals(config.whiteUserCode);
        isWatcher = !isPlayer;
        // Watchers also get -1 here, since only the white user code yields 1.
        myColor = userCode.equals(config.whiteUserCode) ? 1 : -1;
        gameResult = config.gameResult;
        // A room that already has a result goes straight to finishGame below, instead of login and
        // ready.
        gameOver = !StringUtils.isEmpty(gameResult);
        dataBinding.chessInfoView.setInfoDtoBean(roomInfo);
        dataBinding.thirdText.setText(roomInfo.gameroomCode + "房");
        dataBinding.fourthText.setText(PlayProvider.getModeName(config.gameType) + "-" + PlayProvider.buildRuleName(config.boardSize, config.rule));
        gameLogic.resetMarks(dataBinding.boardView);
        // A missing gameState is treated as an empty move list, which places nothing.
        placeSituation(config.gameState == null ? "" : config.gameState.situation);
        refreshMoveInfo();
        WebSocketManager.getInstance().subscribeGameRoom(gameRoomId + "");
        WebSocketManager.getInstance().subscribeWsGame(wsGameId + "");
        refreshTools();
        if (gameOver) {
            finishGame(gameResult, config.blackUserCode, config.whiteUserCode);
        } else if (isPlayer) {
            // The flag passed to login is whether the room's userCode is this user; the ready
            // answer later starts the game through readyLiveData.
            viewModel.playLogin(gameRoomId, userCode.equals(roomInfo.userCode));
            viewModel.playReady(wsGameId, this);
        } else {
            WebSocketManager.getInstance().getViewModel().setUserStatus(20, "WSGAME_WATCH");
        }
    }

    public final void startGame() {
        // The ready answer and every state with a gameStatus of at least 20 both call this, so the
        // guard keeps the setup from running twice and never restarts a finished game.
        if (gameStarted || gameOver) return;
        gameStarted = true;
        WebSocketManager.getInstance().getViewModel().setUserStatus(40, "人人对弈中");
        dataBinding.chessInfoView.setCurrentGameStatus(ChessInfoView.GameStatus.Start);
        dataBinding.chessInfoView.switchTurn(gameLogic, false);
        refreshTools();
    }

    /**
     * Tool set by flags: rule (0x100000 chinese, 0x10000 capture), state (0x1000 live, 0x100 over)
     * and role (1 player, 0x10 watcher).
     */
    public final void refreshTools() {
        // Example: chinese rule, live game and player give 0x100000 | 0x1000 | 1 = 0x101001; any
        // other rule, finished game and watcher give 0x10000 | 0x100 | 0x10 = 0x10110.
        int type = ("chinese".equals(gameRoomInfo.gameMetaDto.rule) ? 0x100000 : 0x10000)
                | (gameOver ? 0x100 : 0x1000) | (isWatcher ? 0x10 : 1);
        dataBinding.chessToolsView.setPvpType(type);
        dataBinding.chessToolsView.setCurrentPlayer(isMyTurn());
    }

    public final boolean isMyTurn() {
        // Next color 1 means black to move, so for a player the comparison is true when the side
        // to move is this user's side: a black user with next color 1, or a white user with next
        // color -1.
        return gameStarted && !gameOver && isPlayer
                && (gameLogic.getNextColor() == 1) == userCode.equals(gameRoomInfo.gameMetaDto.blackUserCode);
    }

    public final void placeSituation(String situation) {
        int startMoveNum = gameRoomInfo.gameMetaDto.startMoveNum;
        if (StringUtils.isEmpty(situation)) return;
        // When startMoveNum is 0 or the list is shorter than it, every element is played as a
        // move; otherwise the first startMoveNum elements are set up as fixed stones and the rest
        // are played. For example, 4 and 10 elements give 4 set up and 6 played.
        if (startMoveNum == 0 || GoUtils.countElements(situation) < startMoveNum) {
            gameLogic.playMoves(this, dataBinding.boardView, situation);
        } else {
            String[] data = GoUtils.splitAtCount(situation, startMoveNum);
            gameLogic.setupStones(this, dataBinding.boardView, data[0]);
            gameLogic.playMoves(this, dataBinding.boardView, data[1]);
        }
    }

    public final void refreshMoveInfo() {
        dataBinding.chessInfoView.setCaptureNums(gameLogic.getTerritoryOwner(-1), gameLogic.getTerritoryOwner(1));
        dataBinding.firstText.setText("第" + gameLogic.getMoveTotal() + "手");
        gameLogic.refreshMarks(dataBinding.boardView);
        dataBinding.chessToolsView.setCurrentPlayer(isMyTurn());
    }

    public final void handleBoardTap(float x, float y) {
        if (!isMyTurn()) return;
        // A tap off the grid gives no coordinate, and only a move the board accepts is sent.
        StoneCoord coord = dataBinding.boardView.getCoordAt(x, y);
        if (coord != null && gameLogic.tryPlayMove(this, dataBinding.boardView, gameLogic.getCoordString(coord.x, coord.y))) {
            sendMove();
        }
    }

    /**
     * Sends all moves with the opponent as the next player; the server pushes them to the others.
     */
    public final void sendMove() {
        // The board and counter are updated before the state is built, so the sent situation
        // already contains the new move.
        gameLogic.clearScoreStones(dataBinding.boardView);
        refreshMoveInfo();
        dataBinding.chessInfoView.switchTurn(gameLogic, false);
        JSONObject state = buildGameStateJson(true);
        if (state != null) {
            viewModel.playGenMove(wsGameId, state);
        }
    }

    public final JSONObject buildGameStateJson(boolean opponentNext) {
        GameConfigVoBean config = gameRoomInfo.gameMetaDto;
        // The room's own state object is reused and changed in place, so fields this method does
        // not set keep their last server values.
        GameStateBean state = config.gameState == null ? new GameStateBean() : config.gameState;
        dataBinding.chessInfoView.saveRemainTimes();
        state.wsGameId = wsGameId;
        state.situation = GoUtils.combineMoves(gameLogic);
        boolean meBlack = userCode.equals(config.blackUserCode);
        // Example: for a black user, opponentNext true names the white user as current player, and
        // false names the black user.
        state.currentPlayer = meBlack == opponentNext ? config.whiteUserCode : config.blackUserCode;
        return JSON.parseObject(new Gson().toJson(state));
    }

    public void syncGameState() {
        if (isPlayer && gameStarted && !gameOver) {
            // Passing !isMyTurn() keeps currentPlayer on whoever is to move now, so on this user's
            // turn it names this user.
            viewModel.syncGameStatus(wsGameId, buildGameStateJson(!isMyTurn()));
        }
    }

    /**
     * A move or a state of this game: new moves at the end are played, any other change (an undo)
     * rebuilds the board.
     */
    private void onRemoteState(WsGameGenMoveBean bean) {
        // Pushes for another game, or without data, are dropped.
        if (bean == null || bean.data == null || bean.data.wsGameId != wsGameId) return;
        GameStateBean state = bean.data;
        gameRoomInfo.gameMetaDto.gameState = state;
        String local = GoUtils.combineMoves(gameLogic);
        String remote = state.situation == null ? "" : state.situation;
        // Identical move lists skip board work but still refresh the panels below.
        if (!remote.equals(local)) {
            gameLogic.clearScoreStones(dataBinding.boardView);
            // Example: local "a,b" and remote "a,b,c,d" play only "c,d"; a remote that differs
            // earlier, such as "a,x", falls to the rebuild.
            if (!local.isEmpty() && remote.startsWith(local + ",")) {
                gameLogic.playMoves(this, dataBinding.boardView, remote.substring(local.length() + 1));
            } else if (local.isEmpty()) {
                placeSituation(remote);
            } else {
                gameLogic.resetMarks(dataBinding.boardView);
                placeSituation(remote);
            }
            // A last element of -1 marks a pass; the toast appears only when it is now this user's
            // turn, that is after the opponent passed.
            if ("-1".equals(GoUtils.lastSegment(remote)) && isMyTurn()) {
                GxyToastUtils.showToast("对方停一手");
            }
        }
        // This also starts the game for a player; startGame ignores repeats.
        if (state.gameStatus >= 20 && isPlayer) {
            startGame();
        }
        refreshMoveInfo();
        dataBinding.chessInfoView.setInfoDtoBean(gameRoomInfo);
        dataBinding.chessInfoView.switchTurn(gameLogic, false);
    }

    private void onToolSelected(ChessTools type, boolean isOn) {
        switch (type) {
            case HandNum:
                // cycleState returns the next mode, which is kept before the marks are redrawn.
                handNumMode = GoUtils.cycleState(gameLogic, handNumMode);
                gameLogic.refreshMarks(dataBinding.boardView);
                break;
            case PassMove:
                // A pass is sent like a move, but only on this user's turn and when the board
                // accepts it.
                if (isMyTurn() && gameLogic.pass(dataBinding.boardView)) {
                    sendMove();
                }
                break;
            case GG:
                // myColor 1 is white, so a white resignation reports B+R and a black one reports
                // W+R.
                confirm("是否认输？", () -> submitResult(myColor == 1 ? "B+R" : "W+R"));
                break;
            case BackMove:
                // Undo, draw and counting are requests with action types 1, 2 and 3 that the
                // opponent must accept.
                askAction(1);
                break;
            case Draw:
                askAction(2);
                break;
            case Counting:
                askAction(3);
                break;
            default:
                break;
        }
    }

    public final void askAction(int actionType) {
        // Watchers and finished games send nothing; the toast shows at once, and the answer
        // arrives later as an accept or reject toast.
        if (!isPlayer || gameOver) return;
        Map<String, Object> params = new HashMap<>();
        params.put("action_type", actionType);
        viewModel.playSendAction((int) wsGameId, params);
        GxyToastUtils.showToast("已发送请求，等待对方回应");
    }

    private void onActionAsked(PlaySendActionBean bean) {
        // Only a player in a live game is asked; type 1 asks for undo, 2 for draw and any other
        // value for counting.
        if (bean == null || bean.data == null || !isPlayer || gameOver) return;
        int actionType = bean.data.actionType;
        String title = actionType == 1 ? "对方请求悔棋，是否同意？" : actionType == 2 ? "对方请求和棋，是否同意？" : "对方请求数子，是否同意？";
        // The same action_type is echoed back in both the accept call and the reject call.
        Map<String, Object> params = new HashMap<>();
        params.put("action_type", actionType);
        dismissInform();
        informDialog = new InformDialog().setTitle(title)
                .setOnConfirmListener(() -> viewModel.playAcceptAction(wsGameId, params))
                .setOnCancelListener(() -> viewModel.playRejectAction(actionType, wsGameId, params));
        informDialog.showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    private void onJudge(WsGameJudgeBean bean) {
        if (bean == null || bean.data == null || bean.data.area == null) return;
        gameLogic.showScoreWithDepth(dataBinding.boardView, bean.data.area, gameLogic.getMoveTotal());
    }

    /** A player's socket dropped: that panel shows offline and runs the offline clock (sent in seconds). */
    private void onPlayerOffline(WsGameDisconnectBean bean) {
        if (bean == null || bean.data == null || gameOver) return;
        if (bean.sender.equals(gameRoomInfo.gameMetaDto.blackUserCode)) {
            // Example: 45 seconds left becomes 45000 ms; a sender matching neither player is
            // ignored.
            dataBinding.chessInfoView.setBlackOffline(bean.data.blackRemainOfflineTime * 1000L);
        } else if (bean.sender.equals(gameRoomInfo.gameMetaDto.whiteUserCode)) {
            dataBinding.chessInfoView.setWhiteOffline(bean.data.whiteRemainOfflineTime * 1000L);
        }
    }

    private void onPlayEnd(PlayEndBean bean) {
        if (bean == null || bean.data == null || gameOver) return;
        finishGame(bean.data.gameResult, bean.data.blackUserCode, bean.data.whiteUserCode);
    }

    public final void submitResult(String result) {
        // Only a player in a live game can send a result, given as winner then reason as the
        // callers show: W+T, B+T, W+R or B+R.
        if (!isPlayer || gameOver) return;
        ProgressDialog.show(this);
        Map<String, Object> params = new HashMap<>();
        params.put("user_code", userCode);
        params.put("game_result", result);
        viewModel.playEnd(wsGameId, params);
    }

    public final void finishGame(String result, String blackUserCode, String whiteUserCode) {
        // Flags are set first so refreshTools and isMyTurn below already see a finished game;
        // clearing gameStarted lets a renewed game start again.
        gameOver = true;
        gameStarted = false;
        gameResult = result;
        gameRoomInfo.gameMetaDto.gameResult = result;
        dismissInform();
        dataBinding.chessInfoView.resumeBlackTurn();
        dataBinding.chessInfoView.resumeWhiteTurn();
        dataBinding.chessInfoView.setCurrentGameStatus(ChessInfoView.GameStatus.Over);
        dataBinding.chessInfoView.updateResultIcons(result, gameLogic.getMoveTotal());
        dataBinding.secondText.setText(result);
        refreshTools();
        WebSocketManager.getInstance().getViewModel().setUserStatus(20, isWatcher ? "WSGAME_WATCH" : "");
        if (resultDialog != null) {
            resultDialog.dismissAllowingStateLoss();
        }
        GameConfigVoBean config = gameRoomInfo.gameMetaDto;
        resultDialog = new PvpResultDialog()
                .setMatchInfo(result, blackUserCode, whiteUserCode, gameLogic.getMoveTotal(), PlayProvider.getHandicapLimit(config.rule, config.boardSize), config.rule)
                .setGameId(gameRoomId)
                .setRoundId(config.gameRound)
                .setSessionId(wsGameId)
                .setPlayerColor(myColor)
                .setHideRematch(isWatcher)
                .setShowContinue(isPlayer && is30sEnd)
                .setActionListener(new PvpResultDialog.ResultActionListener() {
                    @Override
                    public void onHome() {
                        finish();
                    }

                    @Override
                    public void onContinueBattle() {
                        Map<String, Object> params = new HashMap<>();
                        params.put("gameroomId", gameRoomId);
                        // If the opponent accepts, the acceptance push reloads the room and
                        // renewGame starts the new game.
                        viewModel.sendReNew(gameRoomId, params);
                        GxyToastUtils.showToast("已发送续战请求");
                    }

                    @Override
                    public void onRematch() {
                        startActivity(new Intent(PvpActivity.this, MatchPlayerActivity.class).putExtra("MATCH_JSON",
                                PlayProvider.buildTasteJson(config.rule, config.boardSize, config.komi + "", config.handicap + "", config.gameType).toJSONString()));
                        finish();
                    }

                    @Override
                    public void onBackToSquare() {
                        startActivity(new Intent(PvpActivity.this, PlaySquareActivity.class));
                        finish();
                    }

                    @Override
                    public void onViewGame() {
                        resultDialog.dismissAllowingStateLoss();
                    }
                });
        resultDialog.showAllowingStateLoss(getSupportFragmentManager(), "PvpResultDialog");
    }

    private void onRenewAsked() {
        // Accepting or rejecting here answers the opponent's request to continue in the same room.
        Map<String, Object> params = new HashMap<>();
        params.put("gameroomId", gameRoomId);
        dismissInform();
        informDialog = new InformDialog().setTitle("对方请求续战，是否同意？")
                .setOnConfirmListener(() -> viewModel.acceptReNew(gameRoomId, params))
                .setOnCancelListener(() -> viewModel.rejectReNew(gameRoomId, params));
        informDialog.showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    /**
     * The renewed room carries the new game; the board starts again.
     */
    public final void renewGame(GameRoomInfoDtoBean roomInfo) {
        // A reload that carries the same wsGameId is ignored, so only a new game resets the
        // screen.
        if (roomInfo == null || roomInfo.gameMetaDto == null || roomInfo.gameMetaDto.wsGameId == wsGameId) return;
        if (resultDialog != null) {
            resultDialog.dismissAllowingStateLoss();
            resultDialog = null;
        }
        // Cleared so startGame accepts the new game; refreshRoomData then recomputes gameOver from
        // the new room's result.
        gameStarted = false;
        refreshRoomData(roomInfo);
    }

    public final void showExitDialog() {
        // Watchers and finished games leave at once, while a player in a live game must confirm
        // resigning instead.
        if (!isPlayer || gameOver) {
            finish();
            return;
        }
        confirm("对局还未结束，是否认输？", () -> submitResult(myColor == 1 ? "B+R" : "W+R"));
    }

    public final void confirm(String title, InformDialog.OnConfirmListener listener) {
        dismissInform();
        informDialog = new InformDialog().setTitle(title).setOnConfirmListener(listener);
        informDialog.showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    public final void dismissInform() {
        if (informDialog != null) {
            informDialog.dismissAllowingStateLoss();
            informDialog = null;
        }
    }

    /**
     * Called by PvpViewModel when the ready request fails.
     */
    public void showRetryDialog(InformDialog.OnConfirmListener listener) {
        dismissInform();
        informDialog = new InformDialog()
                .setTitle("网络请求失败")
                .setButtonTexts("退出", "重试")
                .setOnCancelListener(this::finish)
                .setOnConfirmListener(listener);
        informDialog.showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back on key down is consumed only for a player in a live game, who gets the resign
        // prompt; every other case keeps the default back handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK && isPlayer && !gameOver) {
            showExitDialog();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onDestroy() {
        // Leaving resets the user status and logs out of the room, whatever the game state.
        WebSocketManager.getInstance().getViewModel().setUserStatus(20, "");
        WebSocketManager.getInstance().getViewModel().playLogout(gameRoomId, false);
        dataBinding.chessInfoView.setCurrentGameStatus(ChessInfoView.GameStatus.Over);
        super.onDestroy();
    }
}
