/*
 * Shows a finished Go game's analysis report on a board and lets the user browse the record, try
 * moves, follow recommended variants and view territory estimates. Loading runs as a chain. The
 * intent's game id fetches the SGF, and its arrival fetches game metadata. bindGameMeta then
 * replays the record onto goGame and, by analysis status, polls report options every two seconds,
 * fetches them once, or offers report generation. Report options fill both report views and the
 * recommendation marks, while tried moves switch analysis to per-move dismantle data. Board,
 * progress bar and tool bar coordinate through goGame's mode flags and the shared move strings
 * playedMoves, pendingMoves and variantMoves.
 */
package com.selsato.kids.main.report.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.databus.LiveDataBus;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.kids.KidsApplication;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityReportBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.kifu.m.GameMetaListBean;
import com.selsato.kids.main.kifu.m.KifuDataBean;
import com.selsato.kids.main.pvp.m.AreaBean;
import com.selsato.kids.main.pvp.m.MyStoreItemsBean;
import com.selsato.kids.main.pvp.m.UserInfoBean;
import com.selsato.kids.main.pvp.v.SlideModeProcess;
import com.selsato.kids.main.pvp.v.ToolsTipsDialog;
import com.selsato.kids.main.report.m.CommentEntity;
import com.selsato.kids.main.report.m.DismantleObjectBean;
import com.selsato.kids.main.report.m.GameMetaBean;
import com.selsato.kids.main.report.m.GameMetaEntity;
import com.selsato.kids.main.report.m.ReportAnalysisBean;
import com.selsato.kids.main.report.m.ReportAreaBean;
import com.selsato.kids.main.report.m.ReportOptionsBean;
import com.selsato.kids.main.report.m.ShowAnalysisBean;
import com.selsato.kids.main.report.v.report_tool.ReportTool;
import com.selsato.kids.main.report.vm.ReportViewModel;
import com.selsato.kids.main.splash.vm.SplashViewModel;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.OriginUtil;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.board.stone.StoneCoord;
import com.selsato.kids.view.board.theme.basetheme.SoundThemeName;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.google.gson.Gson;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.board.GoBoardController;
import app.board.GoUtils;
import app.board.MoveCodec;
import app.board.SoundPlayer;
import cache.BitmapCache;
import app.game.SgfParser;
import app.theme.CartoonTheme;

/**
 * 对弈报告
 */
public class ReportActivity extends CustomBindingModelActivity<ActivityReportBinding, ReportViewModel> {

    // region constants ================================================================================

    private static final String TAG = "TAG_ReportActivity";
    /**
     * Log tag used only for the recommendation-list messages in refreshOptions and
     * addShowAnalysis.
     */
    private static final String TAG_ = "TAG_";
    /**
     * 事件
     */
    public static final String REPORT_EVENT = "REPORT_EVENT";
    /**
     * 改变进度事件
     */
    public static final String EVENT_CHANGE_PROGRESS = "EVENT_CHANGE_PROGRESS";

    /* 报告类型 */
    private static final String REPORT_TYPE_CHINESE = "CHINESE_REPORT";
    /**
     * Report type values are kept in reportType across a purchase, so onSaveResult can resume the
     * right action through loadByReportType.
     */
    private static final String REPORT_TYPE_CAPTURE = "CAPTURE_REPORT";
    private static final String REPORT_TYPE_AREA_SCORE = "AREA";//领地分
    /**
     * userSide takes one of these two values, chosen in bindGameMeta by whether the signed-in
     * user's number equals the black player's code; both report views receive it.
     */
    private static final int USER_SIDE_BLACK = 1;
    private static final int USER_SIDE_WHITE = -1;
    /**
     * A drag must move this far (as x minus y from SlideModeProcess) before it changes anything;
     * past it, every further 100 units counts as one step.
     */
    private static final int SLIDE_THRESHOLD_PIXEL = 150;
    // endregion

    // region variables ================================================================================

    /**
     * 游戏id
     */
    public String gameId;
    /**
     * Sent with gameId to loadGameMeta; the intent may leave it null.
     */
    public String roomId;
    /**
     * Assigned in bindGameMeta; rule, startMoveNum and analyzeStatus are read from it throughout,
     * and analyzeStatus is also written here as generation advances (1 while polling, 2 once every
     * move is analysed).
     */
    public GameMetaListBean gameMeta;
    /**
     * Per-move analysis entries; each moveNum is an absolute move number, so code subtracts
     * startMoveNum before comparing it with the progress bar.
     */
    public List<ReportOptionsBean.Data.ReportData> reportOptions;
    /**
     * Counts shown on the generate button and the Area tool; a report count of 0 routes the user
     * to the buy dialog instead of generation.
     */
    public MyStoreItemsBean.DataBean storeItem;

    /**
     * Action to resume after a purchase succeeds; set by onReportClicked or the Area tool before a
     * purchase can start.
     */
    public String reportType;
    /**
     * 领地分缓存
     */
    public String cachedAreaJson;
    // 1 means black，-1means white
    public int userSide = USER_SIDE_BLACK;

    /**
     * Raw SGF from loadKifuData; it must be set before bindGameMeta parses it, which the load
     * chain guarantees because metadata is only requested after the SGF arrives.
     */
    public String sgf;

    /**
     * Move-number display state, advanced by the HandNum tool through GoUtils.cycleState and
     * reapplied with GoUtils.applyState whenever a variant closes.
     */
    public int handNum;

    /**
     * Tried moves that still follow the game record, each stored with the progress slot it
     * occupies; restoreAnalysis and updateAreaChargeState compare the tried moves against this
     * list.
     */
    public List<OriginUtil.RealPlayBean> realPlays;
    /**
     * Comment list from the game metadata; it is handed to both report views and decides whether
     * the print dialog offers comments.
     */
    public List<CommentEntity.CommentData> commentList;

    /**
     * Count of setup stones before the first recorded move; applySituation sets the final value
     * from gameMeta.startMoveNum, and every absolute move number in the report is offset by it.
     */
    public int startMoveNum;
    /**
     * situation holds the recorded moves as a comma-separated list and letSituation the setup
     * stones; both are rewritten from goGame after applySituation replays them.
     */
    public String situation;
    public String letSituation;
    /**
     * Record position currently shown, kept equal to the progress bar by onProgressChanged and
     * moveProgressBy.
     */
    public int moveCount;
    /**
     * True once the board is off the recorded game (tried moves or a shown variant); requestArea
     * then asks for a computed area instead of the stored report area.
     */
    public boolean areaNeedCharge;

    /**
     * Dismantle tree kept as a string and parsed again in showReportData against the tried moves
     * each time it is needed.
     */
    public String dismantleData;
    //自己下的手顺
    public String playedMoves;
    //所有的手顺
    public String allMoves;
    //悔棋的棋子
    public List<String> undoStack;
    //未下子的手顺
    public List<String> retractedMoves;
    public List<String> undoneMoves;
    public List<String> branchMoves;
    /**
     * Coordinate of the recommendation that matches the move actually played next, set by
     * refreshOptions; playMoveIfNew treats a tap on it as stepping forward in the record.
     */
    public String lastCoord = "";
    /**
     * pendingMoves holds the variant moves now drawn and variantMoves the whole variant; both are
     * null whenever no variant is shown.
     */
    public String pendingMoves;
    public String variantMoves;
    /**
     * Captured at touch-down so a drag measures from its start: slideStartProgress for record
     * browsing, slideStartSteps for tried moves, nextPlaceCount for variant steps.
     */
    public int slideStartProgress;
    public int slideStartSteps;
    public int nextPlaceCount;
    public GoBoardController goGame;

    /**
     * -100 is the no-level sentinel; currentLevel and currentVariantIndex let exitAreaMode,
     * exitVariantMode and the ShowTip tool redraw the last recommendation marks.
     */
    public double currentLevel = -100.0;
    public int currentVariantIndex;
    /**
     * 总共接收到拆解的手顺
     */
    public ArrayList<String> variantList;
    /**
     * Recommendations for the current position, kept to two entries in three-branch mode or three
     * otherwise, plus any supplementary entry addShowAnalysis handles for the played move.
     */
    public List<ShowAnalysisBean> showAnalysisList = new ArrayList<>(3);
    /**
     * Parallel arrays of board x and y for the marked recommendations, with -1 where a coordinate
     * part is a pass-like value.
     */
    public int[] markXs;
    public int[] markYs;

    /**
     * Purchase code for the area retry dialog; onAreaLoaded falls back to 210 while it is 0.
     */
    public int pendingAreaCode;
    /**
     * Selected recommendation index, -1 for none; setOptionsPosition keeps both report views
     * showing the same selection.
     */
    public int optionsPosition = -1;
    /**
     * Colour to move at the requested dismantle position, from the parity of the absolute move
     * number in requestNextMove.
     */
    public boolean nextIsBlack;
    /**
     * Whether recommendation and level marks are drawn on the board; toggled by the ShowTip tool.
     */
    public boolean showTip = true;
    /**
     * Cleared when the SimpleMode tool is switched on; in this mode at most two recommendations
     * are listed and only the first is marked when it is good or when none is.
     */
    public boolean threeBranchMode = true;
    // endregion

    // 分析未完成时每 2 秒轮询一次报告数据
    @SuppressLint("HandlerLeak")
    public final Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Each message 0 shows the dialog again, requests options and queues the next message
            // 2000 ms later. Polling therefore continues until onReportOptionsLoaded sees
            // completion and removes message 0, or onDestroy clears the queue.
            if (msg.what == 0) {
                ProgressDialog.show(ReportActivity.this);
                viewModel.requestReportOptions(gameId, startMoveNum);
                ReportActivity.this.timeoutHandler.sendEmptyMessageDelayed(0, 2000L);
            }
        }
    };

    @Override
    public void initViewData() {
        super.initViewData();
        // Lists are created before any callback can add to them; observers are registered before
        // the first load request is made.
        realPlays = new ArrayList<>();
        retractedMoves = new ArrayList<>();
        observeViewModel();
        // The board exists before data arrives because bindGameMeta replays moves onto goGame; the
        // size defaults to 19 when the intent has none.
        initBoard(getIntent().getIntExtra("BOARD_SIZE", 19));
        gameId = getIntent().getStringExtra("GAME_ID");
        roomId = getIntent().getStringExtra("GAME_ROOM_ID");
        ProgressDialog.show(this);
        // Starts the load chain: SGF, then game metadata, then report options depending on
        // analysis status.
        viewModel.loadKifuData(gameId);
        dataBinding.toolView.setItemClickListener((tool, mode) -> handleTool(tool, mode));
        dataBinding.scaleTextView.setOnClickListener(view -> onReportClicked(view));
        dataBinding.backButton.setOnClickListener(view -> onBackClicked(view));
        dataBinding.simpleReportView.setChangeAlphaListener(alpha -> setWindowAlpha(alpha));
    }

    /**
     * 平板上让棋盘区域铺满宽度
     */
    @Override
    public void initData() {
        super.initData();
        // Only tablets change the layout; phones keep the XML sizes.
        if (!DeviceUtils.isPad(this)) {
            return;
        }
        dataBinding.backgroundImageView.setImageResource(2131689474);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.boardContainer.getLayoutParams();
        // -1 is MATCH_PARENT; in ConstraintLayout a height of 0 is match-constraint, and the empty
        // dimensionRatio drops the layout's aspect ratio so the board container spans the width.
        layoutParams.width = -1;
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "";
        dataBinding.boardContainer.setLayoutParams(layoutParams);
    }

    @SuppressLint("")
    public final void observeViewModel() {
        // Each LiveData result is handled by one method below; REPORT_EVENT carries progress
        // changes as StandardReportView.ProgressEvent over LiveDataBus.
        viewModel.getKifuData().observe(this, this::onSgfLoaded);
        viewModel.getGameMeta().observe(this, this::onGameMetaLoaded);
        viewModel.getMyStoreItems().observe(this, this::onStoreItemsLoaded);
        viewModel.getTicketResult().observe(this, this::onSaveResult);
        viewModel.getReportGenerated().observe(this, this::onAnalyzeFinished);
        viewModel.getReportOptions().observe(this, this::onReportOptionsLoaded);
        viewModel.getShowArea().observe(this, this::onAreaLoaded);
        viewModel.getReportArea().observe(this, this::onReportAreaLoaded);
        viewModel.getDismantleObject().observe(this, this::onDismantleLoaded);
        viewModel.getPdfPath().observe(this, this::onPdfReady);
        LiveDataBus.observeEvent(this, REPORT_EVENT, this::onProgressEvent);
    }

    private void onSgfLoaded(KifuDataBean bean) {
        // Hides the dialog shown before loadKifuData; on success a new dialog covers the metadata
        // request. A null bean or null data stops the chain here with nothing shown.
        ProgressDialog.hide();
        if (bean != null && bean.data != null) {
            sgf = bean.data.sgf;
            ProgressDialog.show(this);
            viewModel.loadGameMeta(gameId, roomId);
        }
    }

    private void onGameMetaLoaded(GameMetaEntity entity) {
        // A null entity means metadata could not be loaded, so the screen shows a toast and
        // closes; comments are optional and only stored when present.
        ProgressDialog.hide();
        if (entity != null) {
            bindGameMeta(entity.gameMetaBean, entity.userInfoBean);
            if (null != entity.commentEntity) {
                commentList = entity.commentEntity.data;
            }
        } else {
            GxyToastUtils.showToast("");
            finish();
        }
    }

    private void onStoreItemsLoaded(MyStoreItemsBean bean) {
        // The button label and Area count update only once gameMeta exists; before that the counts
        // are only stored, and bindGameMeta requests them again when it finishes.
        ProgressDialog.hide();
        if (bean != null) {
            storeItem = bean.data;
            if (gameMeta != null) {
                // The chinese rule shows the containReport count; every other rule shows
                // captureReport.
                if ("chinese".equals(gameMeta.rule)) {
                    dataBinding.scaleTextView.setText("生成报告(" + storeItem.containReport + ")");
                } else {
                    dataBinding.scaleTextView.setText("生成报告(" + storeItem.captureReport + ")");
                }
                dataBinding.toolView.setToolCount(ReportTool.Area, bean.data.area);
            }
        }
    }

    private void onSaveResult(BaseEntity entity) {
        // After a successful purchase, counts are refreshed, the remembered action in reportType
        // is resumed and the user's balances are reloaded.
        ProgressDialog.hide();
        if (entity != null) {
            viewModel.requestStoreItems();
            loadByReportType();
            viewModel.loadUserBalances(InfoManager.getInstance().getSelfInfoBean().userName);
        }
    }

    private void onAnalyzeFinished(Boolean finished) {
        ProgressDialog.hide();
        // Generation was accepted: status becomes 1, the tool bar replaces the generate button and
        // the first poll is sent at once. Null or false results only hide the dialog.
        if (finished != null && finished) {
            GxyToastUtils.showToast("");
            gameMeta.analyzeStatus = 1;
            dataBinding.simpleReportView.showAnalyzing();
            dataBinding.scaleTextView.setVisibility(View.GONE);
            dataBinding.toolView.setVisibility(View.VISIBLE);
            timeoutHandler.sendEmptyMessage(0);
        }
    }

    private void onReportOptionsLoaded(ReportOptionsBean bean) {
        ProgressDialog.hide();
        if (bean != null && bean.data != null) {
            Gson gson = new Gson();
            long time = System.currentTimeMillis();
            // Nested JSON strings become inline objects before re-parsing. Serialising a field
            // that holds a JSON string escapes its quotes. Removing every backslash and the quotes
            // around the braces turns the field back into an object Gson can map into
            // ReportOptionsBean.Data. Backslashes elsewhere in the data are removed too.
            String str = gson.toJson(bean.data)
                    .replace("\\", "")
                    .replace("\"{", "{")
                    .replace("}\"", "}");
            bean.dataBean = gson.fromJson(str, ReportOptionsBean.Data.class);
            GxyLogger.v(TAG, "consume: " + (System.currentTimeMillis() - time));
            GxyLogger.i("TAG", "finish: " + bean.dataBean.finished + " " + goGame.getMoveTotal() + " " + goGame.getMoveCount());
            // Analysis is complete when finished equals the move total plus move count plus one.
            // For example, if the two counts sum to 150, finished must reach 151. Status then
            // becomes 2 and polling stops.
            if (bean.dataBean.finished == goGame.getMoveTotal() + goGame.getMoveCount() + 1) {
                gameMeta.analyzeStatus = 2;
                timeoutHandler.removeMessages(0);
            }
            // The same denominator drives the progress bar in the simple report view while polling
            // continues.
            dataBinding.simpleReportView.setAnalyzeProgress(bean.dataBean.finished, goGame.getMoveTotal() + goGame.getMoveCount() + 1);
            reportOptions = bean.dataBean.reportData;

            // Charts are filled before refreshOptions so the per-move list and the recommendations
            // come from the same reportOptions.
            applyReportAnalysis(reportOptions);

            refreshOptions();
        }
    }

    private void onAreaLoaded(AreaBean bean) {
        ProgressDialog.hide();
        // Counts are refreshed after every area answer, successful or not, because a computed area
        // can change them.
        if (bean == null) return;
        viewModel.requestStoreItems();
        // Code 7003 shows a toast and the retry dialog for pendingAreaCode, deselects the Area
        // tool and leaves area mode. Any other code caches the area JSON so a later Area tap at
        // the same position skips the request.
        if (bean.code == 7003) {
            GxyToastUtils.showToast(getString(2131886342));
            showToolTip(REPORT_TYPE_AREA_SCORE, pendingAreaCode == 0 ? 210 : pendingAreaCode);
            dataBinding.toolView.deselectTool(ReportTool.Area);
            exitAreaMode();
        } else {
            cachedAreaJson = new Gson().toJson(bean.data);
            showArea(cachedAreaJson);
        }
    }

    private void onReportAreaLoaded(ReportAreaBean bean) {
        ProgressDialog.hide();
        if (bean == null) return;
        // A null coordinate list from the report area leaves the board unchanged.
        List<Double> area = MoveCodec.parseLetterCoords(bean.data);
        if (area == null) return;
        VoiceUtil.setSoundSource(this, 2131820552);
        goGame.clearBranchStones(dataBinding.boardView);
        goGame.setHeatMarksActive(true);
        // The depth passed is the full displayed move index: record position plus variant moves
        // plus tried moves.
        goGame.showScoreWithDepth(dataBinding.boardView, area, moveCount + GoUtils.countElements(pendingMoves) + GoUtils.countElements(playedMoves));
        dataBinding.toolView.selectTool(ReportTool.Area);
        hideShowTip();
    }

    private void onDismantleLoaded(DismantleObjectBean bean) {
        ProgressDialog.hide();
        if (bean != null && bean.data != null) {
            // Only the string form is stored; showReportData parses it against the current tried
            // moves.
            dismantleData = bean.data.toString();
            showReportData();
        }
    }

    private void onPdfReady(String pdfPath) {
        ProgressDialog.hide();
        if (!TextUtils.isEmpty(pdfPath)) {
            // pdfPath is relative to the app's files directory; an empty path or a missing file
            // only logs.
            File filePath = new File(KidsApplication.instance.getFilesDir(), pdfPath);
            if (filePath.exists() && filePath.isFile()) {
                // Logs the size in kilobytes by integer division, so files under 1024 bytes log 0.
                GxyLogger.i("TAG", "" + filePath.length() / 1024L + "" + filePath.getAbsolutePath());
                sharePdf(filePath);
            } else {
                GxyLogger.i("TAG", "\u6587\u4ef6\u4e0d\u5b58\u5728\u6216\u8005\u4e0d\u662f\u4e00\u4e2a\u6807\u51c6\u6587\u4ef6");
            }
        }
    }

    private void onProgressEvent(String event, Object args) {
        switch (event) {
            case EVENT_CHANGE_PROGRESS:
                // A progress event from the report views first leaves try and variant modes
                // through resetBoard, then moves the progress bar to the requested move, which
                // replays the board through onProgressChanged.
                if (args instanceof StandardReportView.ProgressEvent) {
                    resetBoard();
                    StandardReportView.ProgressEvent e = (StandardReportView.ProgressEvent) args;
                    dataBinding.progressView.updateProgress(e.moveNum);
                }
                break;
            default:
                break;
        }
    }

    /**
     * @param gameMetaBean 游戏信息
     */
    public final void bindGameMeta(GameMetaBean gameMetaBean, UserInfoBean userInfoBean) {
        // Both metadata and player list must be present, otherwise the screen stays empty and no
        // options or counts are requested.
        if (gameMetaBean == null || gameMetaBean.data == null || userInfoBean == null || userInfoBean.data == null) {
            return;
        }
        gameMeta = gameMetaBean.data;

        // Photos default to empty; for most game types each user is matched to the black or white
        // player code.
        String blackPhotoFile = "";
        String whitePhotoFile = "";
        for (UserInfoBean.DataBean user : userInfoBean.data) {
            if (!"904".equals(gameMeta.gameType)) {
                if (user.userCode.equals(gameMeta.blackUserCode)) {
                    blackPhotoFile = user.photoFile;
                } else if (user.userCode.equals(gameMeta.whiteUserCode)) {
                    whitePhotoFile = user.photoFile;
                }
            } else {
                // For game type 904 only the current user's own entry is used. That user's photo
                // goes on their colour and their pet avatar's photo on the other, and the loop
                // stops at the first match.
                if (user.userCode.equals(gameMeta.blackUserCode) && gameMeta.userCode.equals(gameMeta.blackUserCode)) {
                    blackPhotoFile = user.photoFile;
                    whitePhotoFile = SplashViewModel.findStoreBean(user.petAvatarId, InfoManager.getInstance().getResList()).itemDetail.photo;
                    break;
                } else if (user.userCode.equals(gameMeta.whiteUserCode) && gameMeta.userCode.equals(gameMeta.whiteUserCode)) {
                    blackPhotoFile = SplashViewModel.findStoreBean(user.petAvatarId, InfoManager.getInstance().getResList()).itemDetail.photo;
                    whitePhotoFile = user.photoFile;
                    break;
                }
            }
        }
        // Any user whose number is not the black player's code is treated as white, including
        // viewers who are neither player.
        if (InfoManager.getInstance().getSelsatoNum().equals(gameMeta.blackUserCode)) {
            userSide = USER_SIDE_BLACK;
        } else {
            userSide = USER_SIDE_WHITE;
        }

        dataBinding.headerView.bindPlayers(gameMeta, blackPhotoFile, whitePhotoFile);
        dataBinding.headerView.refresh();

        int boardSize = gameMeta.boardSize;
        // Setup stones, their count and the move list are parsed from the SGF; startMoveNum is
        // replaced by gameMeta.startMoveNum in applySituation.
        letSituation = SgfParser.formatAddStones(sgf, boardSize);
        startMoveNum = SgfParser.countStones(sgf, boardSize);
        situation = SgfParser.parseMoves(sgf, boardSize);
        String newSituation;
        // Setup stones come first. For example, setup "aa,bb" and moves "cc,dd" give
        // "aa,bb,cc,dd"; a null or empty part is left out.
        if (!TextUtils.isEmpty(letSituation)) {
            newSituation = !TextUtils.isEmpty(situation) ? (letSituation + "," + situation) : letSituation;
        } else {
            newSituation = situation;
        }
        // Collapses an empty element left between the two parts into a single comma.
        newSituation = newSituation.replaceAll(",,", ",");

        // Marks and stones are cleared so a repeated metadata delivery does not draw over the
        // previous game.
        goGame.resetMarks(dataBinding.boardView);
        dataBinding.boardView.clearStones();

        applySituation(newSituation);
        // The progress bar spans the replayed moves and starts at the last one.
        initProgress(goGame.getMoveTotal());
        dataBinding.headerView.setCapturedCounts(goGame.getTerritoryOwner(-1), goGame.getTerritoryOwner(1));

        dataBinding.toolView.resetTools();
        // The Area tool is shown only for the chinese rule.
        dataBinding.toolView.setToolVisible(ReportTool.Area, "chinese".equals(gameMeta.rule));

        dataBinding.scaleTextView.setVisibility(View.GONE);
        dataBinding.toolView.setVisibility(View.VISIBLE);

        // Status 1 starts polling, status 2 loads the finished options once, and any other value
        // shows the generate button and a pending report.
        switch (gameMeta.analyzeStatus) {
            case 1:
                timeoutHandler.sendEmptyMessage(0);
                break;
            case 2:
                viewModel.requestReportOptions(gameId, startMoveNum);
                break;
            default:
                showAnalysisPending();
                break;
        }
        viewModel.requestStoreItems();
    }

    public final void showAnalysisPending() {
        dataBinding.scaleTextView.setVisibility(View.VISIBLE);
        dataBinding.toolView.setVisibility(View.GONE);
        // The pending view receives the recorded move count plus one, matching the slot count used
        // elsewhere for the position before the first move.
        dataBinding.simpleReportView.showPending(GoUtils.countElements(situation) + 1, userSide);
    }

    public final void refreshOptions() {
        GxyLogger.v(TAG_, "gotReportData");
        // While a variant is drawn, the recommendation list and marks are left as they are so the
        // variant stays selected.
        if (goGame.sequenceActive) return;
        if (reportOptions == null) return;
        showAnalysisList.clear();
        lastCoord = "";
        int index = -1;
        int nextIndex = 0;
        // Finds the entry for the displayed position (record progress plus tried moves); nextIndex
        // points at the entry for the move after it.
        for (int i = 0; i < reportOptions.size(); i++) {
            ReportOptionsBean.Data.ReportData reportData = reportOptions.get(i);
            if (dataBinding.progressView.getCurrentProgress() + GoUtils.countElements(playedMoves) == reportData.moveNum - startMoveNum) {
                index = i;
                nextIndex = i + 1;
            }
        }
        // With no entry for this position, nothing is listed and the previous marks stay.
        if (-1 == index || index > reportOptions.size() - 1)
            return;

        ReportOptionsBean.Data.ReportData.ReportChild data = reportOptions.get(index).data;
        List<ReportOptionsBean.Data.ReportData.ReportChild.Options> options = data.options;
        // -100 marks both values as not found; they decide below whether the played move must be
        // added.
        double level = -100;
        int subIndex = -100;
        for (int j = 0; j < options.size(); j++) {
            for (int i = 0; i < reportOptions.size(); i++) {
                int moveNumber = reportOptions.get(i).moveNum - startMoveNum;
                // Looks at the entry for the next move and compares the move actually played
                // there, from situation, with option j's coordinate. A match stores the position's
                // level, the coordinate and the option index. Because a later non-matching option
                // resets level to -100, the value left after the loop is -100 unless the last
                // option matched.
                if (dataBinding.progressView.getCurrentProgress() + GoUtils.countElements(playedMoves) + 1 == moveNumber
                        && moveNumber != 0) {
                    String[] split = situation.split(",");
                    for (int k = 0; k < split.length; k++) {
                        if (k >= moveNumber - 1) {
                            if (MoveCodec.formatPositions(split[moveNumber - 1], gameMeta.boardSize).equals(options.get(j).coord)) {
                                level = data.level;
                                lastCoord = options.get(j).coord;
                                subIndex = j;
                                break;
                            } else {
                                level = -100;
                            }
                        }
                    }
                }
            }
            // Each option becomes a list entry whose variant starts with its own coordinate; only
            // the first two or three survive addShowAnalysis. Colour parity comes from the
            // absolute position.
            addShowAnalysis(new ShowAnalysisBean(reportOptions.get(index).moveNum - startMoveNum
                    , options.get(j).winrate
                    , options.get(j).branch
                    , options.get(j).coord
                    , (int) (options.get(j).proportion * 100)
                    , options.get(j).delta
                    , options.get(j).coord + "," + options.get(j).variation
                    , level
                    , GoUtils.isOdd(dataBinding.progressView.getCurrentProgress() + startMoveNum + GoUtils.countElements(playedMoves))
            ), false);
        }

        // Runs when the played move was not matched among the kept entries (level or subIndex
        // still -100, or subIndex past the kept count) and a next entry exists.
        if ((level == -100 || subIndex == -100 || subIndex >= (threeBranchMode ? 2 : 3)) && nextIndex < reportOptions.size()) {
            ReportOptionsBean.Data.ReportData.ReportChild data1 = reportOptions.get(nextIndex).data;
            List<ReportOptionsBean.Data.ReportData.ReportChild.Options> options1 = data1.options;
            // The supplementary variant is the played move followed by the next position's top
            // option and its variation, so it shows the continuation after the real move.
            String nextCoord = data1.coord;
            if (options1 != null && !options1.isEmpty()) {
                nextCoord += "," + options1.get(0).coord + "," + options1.get(0).variation;
            }
            String coord = data1.coord;
            double winrate = data1.value;
            double score = data1.score;
            level = data.level;
            int lastIndex = subIndex;
            subIndex = 0;
            // 查找下一手在推荐中的位置, 不存在则补充进列表
            while (true) {
                // The search runs past the end and falls back to the previous index. For example,
                // in three-branch mode with list [A, B] and played move C, at index 1 C replaces
                // B, lastIndex becomes 1, and the next step ends with subIndex 1 pointing at C.
                if (subIndex >= showAnalysisList.size()) {
                    subIndex = lastIndex;
                    break;
                }
                // The played move is already listed: it is remembered and gets the position's
                // level.
                if (coord.equals(showAnalysisList.get(subIndex).move)) {
                    lastCoord = coord;
                    showAnalysisList.get(subIndex).level = level;
                    break;
                }
                // Reached the last entry without a match, so the played move is added; in the
                // non-three-branch case it is appended and found on the next pass.
                if (subIndex == showAnalysisList.size() - 1) {
                    addShowAnalysis(new ShowAnalysisBean(0
                            , winrate
                            , null
                            , coord
                            , 0
                            , score
                            , nextCoord
                            , level
                            , GoUtils.isOdd(dataBinding.progressView.getCurrentProgress() + startMoveNum + GoUtils.countElements(playedMoves) + 1)
                    ), true);
                    lastIndex = showAnalysisList.size() - 1;
                }
                subIndex++;
            }
        }
        for (int i = 0; i < reportOptions.size(); i++) {
            ReportOptionsBean.Data.ReportData reportData = reportOptions.get(i);
            int current = dataBinding.progressView.getCurrentProgress() + GoUtils.countElements(playedMoves);
            if (current == reportData.moveNum - startMoveNum) {
                double value = reportData.data.value;
                // Stored values are flipped for odd absolute move numbers before display. For
                // example, value 0.6 at absolute move 35 shows 0.4.
                double trueWinrate = GoUtils.isOdd(current + startMoveNum) ? (1 - value) : value;
                dataBinding.headerView.setWinrate((float) trueWinrate, true);
                break;
            }
        }
        // Both report views get the new list and scroll their comments to the absolute move of
        // this position.
        bindOptionViews();
        dataBinding.standardReportView.showCommentForMove(reportOptions.get(index).moveNum);
        dataBinding.simpleReportView.showCommentForMove(reportOptions.get(index).moveNum);

        boolean hasGoodMove = false;
        for (int i = 0; i < showAnalysisList.size(); i++) {
            // Only entries whose coordinate converts to two parts count; a good move has a level
            // from 0 to 15 inclusive.
            if (2 == MoveCodec.toCoordinate(showAnalysisList.get(i).move).split(",").length) {
                double moveLevel = showAnalysisList.get(i).level;
                if (moveLevel >= 0 && moveLevel <= 15) {
                    hasGoodMove = true;
                    break;
                }
            }
        }
        List<Integer> x = new ArrayList<>();
        List<Integer> y = new ArrayList<>();
        for (int i = 0; i < showAnalysisList.size(); i++) {
            String[] split = MoveCodec.toCoordinate(showAnalysisList.get(i).move).split(",");
            if (2 != split.length) continue;
            // Converts to board indices: x is column minus one and y is board size minus row. For
            // example, "4,16" on a 19 board gives x 3, y 3.
            int x1 = "-1".equals(split[0]) ? -1 : (Integer.parseInt(split[0]) - 1);
            int y1 = "".equals(split[1]) ? -1 : (dataBinding.boardView.getBoardSize() - Integer.parseInt(split[1]));
            x.add(x1);
            y.add(y1);
            double moveLevel = showAnalysisList.get(i).level;
            // In three-branch mode only the first entry is marked when it is good or when no entry
            // is good; otherwise every entry gets a mark.
            if ((threeBranchMode && i == 0 && (moveLevel >= 0 && moveLevel <= 15))
                    || (threeBranchMode && i == 0 && !hasGoodMove)) {
                break;
            }
        }
        markXs = new int[x.size()];
        for (int i = 0; i < x.size(); i++) markXs[i] = x.get(i);
        markYs = new int[y.size()];
        for (int i = 0; i < y.size(); i++) markYs[i] = y.get(i);

        // Enabling the overlay lets exitAreaMode and exitVariantMode redraw these marks later,
        // even while showTip hides them now.
        goGame.setBoardOverlayEnabled(true);
        if (showTip) {
            goGame.addBranchStones(dataBinding.boardView, markXs, markYs, (int) level, subIndex);
        }
        // Kept for the redraws in exitAreaMode, exitVariantMode and the ShowTip tool.
        currentLevel = level;
        currentVariantIndex = subIndex;
    }

    // region business - loading ===================================================================
    private void requestReportGeneration() {
        // Generation sends the rule and the combined move list of the replayed game.
        viewModel.startAnalysis(gameId, gameMeta.rule, GoUtils.combineMoves(goGame));
    }

    private void onReportClicked(View v) {
        // Repeated quick taps and taps before metadata loads are ignored.
        if (GoUtils.isQuickClick()) return;
        if (gameMeta == null) return;
        // Counts not yet loaded: they are requested and the user must tap again.
        if (storeItem != null) {
            if ("chinese".equals(gameMeta.rule)) {
                // No report left for this rule: the type is remembered so a purchase resumes
                // generation; otherwise the generate dialog opens directly. Rules other than
                // chinese and capture do nothing here.
                if (storeItem.containReport == 0) {
                    reportType = REPORT_TYPE_CHINESE;
                    showBuyOrGenerate(gameMeta.rule, true);
                } else {
                    showBuyOrGenerate(gameMeta.rule, false);
                }
            } else if ("capture".equals(gameMeta.rule)) {
                if (storeItem.captureReport == 0) {
                    reportType = REPORT_TYPE_CAPTURE;
                    showBuyOrGenerate(gameMeta.rule, true);
                } else {
                    showBuyOrGenerate(gameMeta.rule, false);
                }
            }
        } else {
            viewModel.requestStoreItems();
        }
    }

    private void onBackClicked(View v) {
        finishActivity();
    }

    public final void finishActivity() {
        // The caller only gets a result once analysis has started, with status 1 or 2 in
        // REPORT_ANALYZE_STATUS.
        if (null != gameMeta && 0 != gameMeta.analyzeStatus) {
            Intent intent = new Intent();
            intent.putExtra("REPORT_ANALYZE_STATUS", gameMeta.analyzeStatus);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key goes through finishActivity so the status result is set; returning true
        // stops the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void requestPrintReport(int type) {
        VoiceUtil.setSoundSource(this, 2131820556);
        ProgressDialog.show(this);
        // The PDF path arrives through onPdfReady, which shares the file.
        viewModel.loadReportPdf(gameId, type);
    }

    public float signedWinrate(int moveIndex, double value) {
        // Negates the value for odd move indices, used for the score so both colours share one
        // sign convention.
        return (float) (GoUtils.isOdd(moveIndex) ? (-value) : value);
    }

    public void applyReportAnalysis(List<ReportOptionsBean.Data.ReportData> list) {
        // A null or empty list leaves both report views unchanged.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        List<ReportAnalysisBean> reportList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // 当前是第几手棋
            int moveNumber = list.get(i).moveNum - startMoveNum;
            ReportOptionsBean.Data.ReportData.ReportChild reportData = list.get(i).data;
            // Entries without data are skipped, so the view lists can be shorter than
            // reportOptions.
            if (null != reportData) {
                int level = (int) reportData.level;
                double score = reportData.score;
                double value = reportData.value;
                double evaluate = reportData.evaluate;
                // Win rate is flipped for odd indices and scaled to percent. For example, value
                // 0.7 at index 41 gives 30; the score is negated for the same indices.
                ReportAnalysisBean bean = new ReportAnalysisBean(moveNumber,
                        (float) (adjustedWinrate(startMoveNum + moveNumber, value) * 100),
                        signedWinrate(startMoveNum + moveNumber, score),
                        0L,
                        level,
                        evaluate,
                        GoUtils.isOdd(startMoveNum + moveNumber),
                        true);
                reportList.add(bean);
            }
        }
        dataBinding.standardReportView.setReportData(reportList, dataBinding.boardView.getBoardSize(), gameMeta.rule);
        dataBinding.standardReportView.setCommentDataList(commentList);

        // 折线图
        dataBinding.standardReportView.setLineChartData(dataBinding.progressView.getMaxProgress() + 1);
        dataBinding.standardReportView.updateWinrateChart();
        dataBinding.standardReportView.updateExtraordinaryChart();
        dataBinding.standardReportView.refreshLevelStats();

        dataBinding.simpleReportView.setReportData(reportList, userSide, gameMeta.rule);
        dataBinding.simpleReportView.setCommentDataList(commentList);
        dataBinding.simpleReportView.setLineChartData(dataBinding.progressView.getMaxProgress() + 1);
        dataBinding.simpleReportView.setPieChartData(false);
    }

    public final double adjustedWinrate(int moveIndex, double value) {
        // Returns 1 - value for odd move indices and value otherwise; for example, 0.7 at index 41
        // becomes 0.3.
        if (GoUtils.isOdd(moveIndex)) {
            return (1 - value);
        } else {
            return value;
        }
    }

    // endregion

    // region core logic ======================================================================================
    @SuppressLint("ClickableViewAccessibility")
    public final void initBoard(int size) {
        goGame = new GoBoardController();
        dataBinding.boardView.setBoardSize(size);
        goGame.reset(dataBinding.boardView);
        // Board images are cached in a bitmap cache sized to one sixteenth of the maximum heap.
        dataBinding.boardView.setGoTheme(new CartoonTheme(new BitmapCache(this, (int) (Runtime.getRuntime().maxMemory() / 16L))));
        SlideModeProcess slideModeProcess = new SlideModeProcess(dataBinding.boardView);
        slideModeProcess.setOnPlacingPiecesListener(new SlideModeProcess.PlacingPiecesListener() {
            @Override
            public boolean isPlacementBlocked() {
                return false;
            }

            @Override
            public void onTouchDown(float x, float y) {
                // Records where a drag starts: in a variant, the count of drawn variant moves;
                // otherwise the record position and the tried-move count. A null playedMoves keeps
                // the previous slideStartSteps.
                if (goGame.sequenceActive) {
                    if (null != pendingMoves) {
                        nextPlaceCount = pendingMoves.split(",").length;
                    }
                    slideStartProgress = 0;
                    slideStartSteps = 0;
                } else {
                    nextPlaceCount = 0;
                    slideStartProgress = moveCount;
                    if (null != playedMoves) {
                        slideStartSteps = "".equals(playedMoves) ? 0 : playedMoves.split(",").length;
                    }
                }
            }

            @Override
            public void onTouchMove(float x, float y, SlideModeProcess.SlideMode mode) {
                // Horizontal slides step through the variant, the tried moves or the record,
                // depending on the current mode.
                switch (mode) {
                    case MODE_RIGHT_TO_LEFT:
                    case MODE_LEFT_TO_RIGHT:
                        if (goGame.sequenceActive) {
                            dragVariant(x, y);
                        } else if (goGame.reviewMode) {
                            dragSteps(x, y);
                        } else {
                            moveProgressBy(x, y);
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTouchUp(float x, float y, SlideModeProcess.SlideMode mode) {
                // A release with no slide counts as a tap on the board.
                switch (mode) {
                    case MODE_NONE:
                        onBoardTap(x, y);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public final void bindOptionViews() {
        // Both report views share showAnalysisList and route item taps to selectOption; the
        // current selection is re-sent after the list changes.
        dataBinding.standardReportView.setRecommendations(showAnalysisList, goGame.getNextColor(), (adapter, view, position) ->
                onOptionClicked(adapter, view, position)
        );
        dataBinding.simpleReportView.setRecommendations(showAnalysisList, (adapter, view, position) ->
                onOptionItemClicked(adapter, view, position)
        );
        setOptionsPosition(optionsPosition);
    }

    /**
     * 拖动手顺结束时
     */
    public final void dropVariant() {
        // Commits the drawn variant moves as tried moves, and does nothing when no variant is
        // shown.
        if (!goGame.sequenceActive) return;
        setOptionsPosition(-1);
        goGame.setSequenceActive(false);
        goGame.clearSequenceStones(dataBinding.boardView);
        // Takes the recorded moves covering the same slots as the drawn variant, to see how far
        // the variant follows the real game.
        String[] array = situation.split(",");
        List<String> list = Arrays.asList(array);
        String sequence = OriginUtil.filterList(list
                , dataBinding.progressView.getCurrentProgress() + GoUtils.countElements(playedMoves)
                , dataBinding.progressView.getCurrentProgress() + GoUtils.countElements(pendingMoves));
        // pendingMoves is split at the first move that differs from the record, and both parts go
        // to addRealPlays. When the first part is empty and the record has no moves there,
        // dismantle data is requested directly.
        int index = OriginUtil.findFirstDiffPos(pendingMoves, sequence);
        if (!StringUtils.isEmpty(pendingMoves)) {
            List<List<String>> array2 = OriginUtil.splitArray(pendingMoves, index);
            if (null != array2) {
                GxyLogger.i("TAG", "dropVariant: " + 0 + "\n" + array2.get(0) + "\n" + array2.get(1) + "\n" + sequence + "\n" + pendingMoves + "\n" + situation);
                addRealPlays(array2.get(0), array2.get(1));
                if (CollectionUtils.isEmpty(array2.get(0)) && StringUtils.isEmpty(sequence)) {
                    GxyLogger.i("TAG", "dropVariant: " + 1);
                    ToastUtils.showShort("dropVariant 1");
                    requestNextMove();
                }
            }
        }
        // The audio depends on the number of moves being committed.
        VoiceUtil.playAudioForDropVariant(this, GoUtils.countElements(pendingMoves));
        dataBinding.progressView.setViewType(ReportProgressView.ViewType.BUTTON);
        // The variant moves are appended to playedMoves before being played, and the variant
        // strings are then cleared.
        appendMove(pendingMoves);

        goGame.playMoves(this, dataBinding.boardView, pendingMoves);
        pendingMoves = null;
        variantMoves = null;

        showTipToolIfIdle();
    }

    public final void showTipToolIfIdle() {
        // The ShowTip tool reappears only when neither a variant nor the area view is on the
        // board.
        if (!goGame.sequenceActive && !goGame.heatMarksActive) {
            dataBinding.toolView.setToolVisible(ReportTool.ShowTip, true);
        }
    }

    public final void dragVariant(float x, float y) {
        float offset = x - y;
        // The target is the drawn count at touch-down plus whole steps of 100. For example, offset
        // 320 adds 3, capped at the variant length, and -260 removes 2, kept at least 1. Each
        // touch event moves one step through a progress button, so a long drag catches up over
        // several events.
        if ((offset > SLIDE_THRESHOLD_PIXEL) || (-SLIDE_THRESHOLD_PIXEL > offset)) {
            float value = offset / 100f;
            int step = 0;
            if (value > 0) {
                if (null != variantMoves) {
                    step = Math.min(nextPlaceCount + Math.round((float) Math.floor(value)), variantMoves.split(",").length);
                }
            } else {
                if (null != pendingMoves && pendingMoves.split(",").length > 0) {
                    step = Math.max(nextPlaceCount + Math.round((float) Math.ceil(value)), 1);
                }
            }

            // Any change of the drawn variant invalidates the cached area.
            if (null != pendingMoves && step != pendingMoves.split(",").length) {
                if (pendingMoves.split(",").length > step) {
                    dataBinding.progressView.performLeftClick();
                } else if (pendingMoves.split(",").length < step) {
                    dataBinding.progressView.performRightClick();
                }
                cachedAreaJson = null;
            }
        }
    }

    public final void moveProgressBy(float x, float y) {
        float offset = x - y;
        // Same step rule as dragVariant, measured from the record position at touch-down; the
        // target is capped at the recorded move count and kept at least 1 when moving back.
        if ((offset > SLIDE_THRESHOLD_PIXEL) || (-SLIDE_THRESHOLD_PIXEL > offset)) {
            int step = 0;
            float value = offset / 100f;
            if (value > 0) {
                step = Math.min(slideStartProgress + Math.round((float) Math.floor(value)), GoUtils.countElements(situation));
            } else if (moveCount > 0) {
                step = Math.max(slideStartProgress + Math.round((float) Math.ceil(value)), 1);
            }
            // The progress view update goes through onProgressChanged, which replays the board.
            if (step != moveCount) {
                dataBinding.progressView.updateProgress(step);
                moveCount = step;
            }
        }
    }

    public final void initProgress(int maxProgress) {
        // moveCount starts at the last move, matching the progress bar set at the end.
        this.moveCount = maxProgress;
        dataBinding.progressView.setViewType(ReportProgressView.ViewType.PROGRESS_BUTTON);
        dataBinding.progressView.setMaxProgress(maxProgress);
        dataBinding.progressView.setOnSeekBarChangeListener((progress, fromUser) -> onProgressChanged(progress, fromUser));
        dataBinding.progressView.setOnLeftOrRightListener(new ReportProgressView.OnLeftOrRightListener() {
            @Override
            public void onLeftClick() {
                // In a variant, left removes the last drawn move (redoSteps) and right restores
                // one (undoSteps); in try mode they undo and redo tried moves. In plain record
                // mode the arrows do nothing here.
                if (goGame.sequenceActive) {
                    VoiceUtil.setSoundSource(ReportActivity.this, 2131820595);
                    redoSteps(false);
                } else if (goGame.reviewMode) {
                    undoMoves(false);
                }
            }

            @Override
            public void onRightClick() {
                if (goGame.sequenceActive) {
                    VoiceUtil.setSoundSource(ReportActivity.this, 2131820595);
                    undoSteps(false);
                } else if (goGame.reviewMode) {
                    redoMoves(false);
                }
            }

            @Override
            public void onLeftFastClick() {
                if (goGame.sequenceActive) {
                    VoiceUtil.setSoundSource(ReportActivity.this, 2131820595);
                    redoSteps(true);
                } else if (goGame.reviewMode) {
                    undoMoves(true);
                }
            }

            @Override
            public void onRightFastClick() {
                if (goGame.sequenceActive) {
                    VoiceUtil.setSoundSource(ReportActivity.this, 2131820595);
                    undoSteps(true);
                } else if (goGame.reviewMode) {
                    redoMoves(true);
                }
            }
        });
        // Set after the listeners are installed, so the initial position passes through
        // onProgressChanged as well.
        dataBinding.progressView.setCurrentProgress(maxProgress);
    }

    private void onProgressChanged(int progress, boolean fromUser) {
        GxyLogger.i(TAG, "ProgressChangeListener: " + progress + " " + fromUser);
        // The sound depends on the direction of the move.
        if (moveCount > progress) {
            VoiceUtil.setSoundSource(this, 2131820553);
        } else if (moveCount < progress) {
            VoiceUtil.setSoundSource(this, 2131820574);
        }
        // The board jumps to the new position and the captured counts follow it.
        goGame.jumpToMove(dataBinding.boardView, progress, true);
        dataBinding.headerView.setCapturedCounts(goGame.getTerritoryOwner(-1), goGame.getTerritoryOwner(1));
        this.moveCount = progress;
        // Any cached area belongs to the old position.
        this.cachedAreaJson = null;
        dataBinding.standardReportView.highlightMove(progress);
        dataBinding.simpleReportView.drawLimitLine(this.moveCount);
        // Area marks and old recommendations are cleared before refreshAnalysis asks for this
        // position's options.
        exitAreaMode();
        refreshBoard();
        refreshAnalysis();
    }

    /**
     * 重新购买
     */
    private void retryRequest(int code) {
        ProgressDialog.show(this);
        // The purchase answer comes back through onSaveResult, which resumes reportType's action.
        viewModel.purchase("" + code);
    }

    public void setOptionsPosition(int optionsPosition) {
        // Both report views get the same index so their highlighted recommendation agrees.
        this.optionsPosition = optionsPosition;
        dataBinding.standardReportView.setOptionsPosition(optionsPosition);
        dataBinding.simpleReportView.setOptionsPosition(this.optionsPosition);
    }

    private void onOptionClicked(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectOption(position);
    }

    private void onOptionItemClicked(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectOption(position);
    }

    public final void selectOption(int position) {
        // Tapping the selected recommendation while its variant is drawn closes it and restores
        // the move-number display and area state; tapping it with no variant shown only leaves
        // area mode.
        if (this.optionsPosition == position) {
            if (goGame.sequenceActive) {
                exitAreaMode();
                showHandNum();
                exitVariantMode();
                setOptionsPosition(-1);
                GoUtils.applyState(goGame, handNum);
                updateAreaChargeState();
                goGame.refreshMarks(dataBinding.boardView);
            }
        } else {
            // A new choice first closes any open variant, then draws the whole new variant, using
            // its full move count.
            exitVariantMode();
            goGame.refreshMarks(dataBinding.boardView);
            setOptionsPosition(position);

            if (null != showAnalysisList && showAnalysisList.size() > position) {
                VoiceUtil.setSoundSource(this, 2131820554);
                showVariantLine(showAnalysisList, position, GoUtils.countElements(showAnalysisList.get(position).variant));
            }
            hideHandNum();
        }
        exitAreaMode();
        cachedAreaJson = null;
    }

    public final void showVariantLine(List<ShowAnalysisBean> options, int optionsPosition, int num) {
        // Returns without drawing when the list is empty, the index is out of range or the variant
        // is empty.
        if (CollectionUtils.isEmpty(options) || optionsPosition > options.size() - 1) return;
        String coordinate = options.get(optionsPosition).variant;
        if (StringUtils.isEmpty(coordinate)) {
            return;
        }
        StringBuilder lineBuilder = null;
        String[] coords = coordinate.split(",");
        variantList = new ArrayList<>();
        variantMoves = MoveCodec.convertMoves(coordinate, dataBinding.boardView.getBoardSize());
        // Keeps the first num moves of the variant. For example, with "a,b,c,d" and num 2, the
        // drawn line is "a,b".
        for (int i = 0; i < coords.length; i++) {
            if (num > i) {
                if (null == lineBuilder) {
                    lineBuilder = new StringBuilder(coords[i]);
                } else {
                    lineBuilder.append(",").append(coords[i]);
                }
            }
        }
        // With num 0 nothing is drawn and variant mode is not entered, though variantMoves has
        // already been replaced.
        if (null == lineBuilder) return;
        // A drawn variant is off the record, so Area computes a new estimate.
        enableAreaCharge();
        pendingMoves = MoveCodec.convertMoves(lineBuilder.toString(), dataBinding.boardView.getBoardSize());

        // The hidden moves are stacked in reverse, each with a leading comma, so the last element
        // is the next one to draw. For "a,b,c,d" with two drawn, the stack is [",d", ",c"].
        undoStack = new ArrayList<>();
        String[] pendingList = variantMoves.split(",");
        for (int i = pendingList.length - 1; i >= pendingMoves.split(",").length; i--) {
            undoStack.add("," + pendingList[i]);
        }
        Collections.addAll(variantList, pendingMoves.split(","));

        // Level, sequence and recommendation marks are removed before the variant is drawn, and
        // numbering and mark style are set for the sequence.
        goGame.clearLevelStones(dataBinding.boardView);
        goGame.clearSequenceStones(dataBinding.boardView);
        goGame.clearBranchStones(dataBinding.boardView);
        goGame.setSequenceActive(true);
        goGame.showSequence(dataBinding.boardView, pendingMoves);
        goGame.setMarkStyle(0);
        goGame.setShowNumbers(false);
        goGame.refreshMarks(dataBinding.boardView);

        hideShowTip();
        // Button mode replaces the slider while the variant is stepped with the arrows.
        dataBinding.progressView.setViewType(ReportProgressView.ViewType.BUTTON);
        dataBinding.progressView.updateButtonStatesBySelection(pendingMoves, variantMoves);
    }

    public final void toggleTryMode() {
        // Already trying moves: only commits a drawn variant.
        if (goGame.reviewMode) {
            dropVariant();
            return;
        }
        // Entering review first makes appendMove accept moves. dropVariant can then commit a drawn
        // variant as tried moves before the pending state is cleared.
        goGame.enterReview(this, dataBinding.boardView);
        dataBinding.toolView.selectTool(ReportTool.Try);
        dataBinding.progressView.setViewType(ReportProgressView.ViewType.BUTTON);

        dropVariant();

        clearPendingState();
        hideHandNum();
        exitAreaMode();
        refreshProgressMoves();
    }

    /**
     * 退出试下, 恢复到棋谱局面
     */
    public final void resetBoard() {
        dataBinding.progressView.setViewType(ReportProgressView.ViewType.PROGRESS_BUTTON);
        // Setting the bar to its current value makes the view apply that value again after
        // switching back to slider mode.
        dataBinding.progressView.setCurrentProgress(dataBinding.progressView.getCurrentProgress());
        goGame.exitReview(this, dataBinding.boardView);
        dataBinding.toolView.deselectTool(ReportTool.Try);
        exitAreaMode();
        exitVariantMode();
        showHandNum();
        clearArea();
        updateAreaChargeState();
        showTipToolIfIdle();
        clearPendingState();
        disableAreaCharge();
        // All tried-move history is dropped, so undo and redo start empty after the reset.
        if (retractedMoves != null) {
            retractedMoves.clear();
        }
        if (null != realPlays) {
            realPlays.clear();
        }
        playedMoves = "";
        allMoves = "";
        goGame.setLevelMarksActive(false);
        goGame.clearLevelStones(dataBinding.boardView);

        // The board is rebuilt from its setup stones and the full record, then moved to the
        // current progress without the flag jumpToMove gets from onProgressChanged.
        String letter = goGame.getSequence();
        goGame.resetMarks(dataBinding.boardView);
        goGame.setupStones(this, dataBinding.boardView, letter);
        goGame.playMoves(this, dataBinding.boardView, situation);
        goGame.jumpToMove(dataBinding.boardView, dataBinding.progressView.getCurrentProgress(), false);

        // Report options for the restored position replace any dismantle view.
        refreshAnalysis();
    }

    public final void showHandNum() {
        // The HandNum tool is hidden in try and variant modes and shown again only when both are
        // off.
        if (!goGame.reviewMode && !goGame.sequenceActive) {
            dataBinding.toolView.setToolVisible(ReportTool.HandNum, true);
        }
    }

    public final void requestAreaData() {
        String moves = GoUtils.combineMoves(goGame);
        // Variant moves are appended only when more than one is drawn and the combined moves do
        // not already contain them.
        if (null != pendingMoves && !"".equals(pendingMoves)
                && pendingMoves.contains(",")
                && !moves.contains(pendingMoves)) {
            moves += "," + pendingMoves;
        }
        ProgressDialog.show(this);
        // Komi and rule are sent as text; the result arrives in onAreaLoaded.
        viewModel.loadShowArea(GoUtils.buildKidsParams(moves, dataBinding.boardView.getBoardSize(), "" + gameMeta.komi, gameMeta.rule, ""));
    }

    /**
     * @param isErrorUse 是否快速
     */
    public final void undoSteps(boolean isErrorUse) {
        // Restores hidden variant moves from the top of undoStack, one per click or up to five on
        // fast clicks; each element already starts with a comma.
        if (undoStack != null && !undoStack.isEmpty()) {
            int steps = isErrorUse ? Math.min(undoStack.size(), 5) : 1;
            for (int i = 0; i < steps; i++) {
                pendingMoves += undoStack.get(undoStack.size() - 1);
                undoStack.remove(undoStack.size() - 1);
            }
        }
        // Sequence marks are redrawn from pendingMoves and the arrow states updated even when the
        // stack was empty.
        goGame.clearSequenceStones(dataBinding.boardView);
        goGame.showSequenceMarks(dataBinding.boardView, pendingMoves);
        dataBinding.progressView.updateButtonStatesBySelection(pendingMoves, variantMoves);
        // A shown area no longer matches the variant, so it is dropped.
        if (goGame.heatMarksActive) {
            cachedAreaJson = null;
            exitAreaMode();
        }
    }

    public final void redoSteps(boolean isErrorUse) {
        int step;
        // No variant shown: nothing to hide.
        if (null == pendingMoves) return;
        if ("".equals(pendingMoves)) {
            step = 0;
        } else {
            // A fast click can hide all but the first move. For example, "aa,bb,cc" drops two
            // moves and leaves "aa".
            step = isErrorUse ? Math.min(pendingMoves.split(",").length - 1, 5) : 1;
        }
        for (int i = 0; i < step; i++) {
            // Splitting on the empty string yields single characters. The scan finds the last
            // comma and moves ",xx" to undoStack so undoSteps can append it back unchanged.
            String[] split = pendingMoves.split("");
            for (int j = split.length - 1; j >= 0; j--) {
                if (",".equals(split[j])) {
                    undoStack.add(pendingMoves.substring(j));
                    pendingMoves = pendingMoves.substring(0, j);
                    break;
                }
            }
        }
        goGame.clearSequenceStones(dataBinding.boardView);
        goGame.showSequenceMarks(dataBinding.boardView, pendingMoves);
        dataBinding.progressView.updateButtonStatesBySelection(pendingMoves, variantMoves);

        if (goGame.heatMarksActive) {
            cachedAreaJson = null;
            exitAreaMode();
        }
    }

    /**
     * 领地
     */
    public void requestArea() {
        // The Area tool toggles: a tap while an area is shown only hides it.
        if (goGame.heatMarksActive) {
            exitAreaMode();
        } else if (areaNeedCharge) {
            if (TextUtils.isEmpty(cachedAreaJson)) {
                requestAreaData();
            } else {
                showArea(cachedAreaJson);
            }
        } else {
            // On the record, the stored report area is loaded for the absolute move number
            // (progress plus setup stones).
            ProgressDialog.show(this);
            viewModel.loadReportArea(gameId, "" + (dataBinding.progressView.getCurrentProgress() + startMoveNum));
        }
        goGame.refreshMarks(dataBinding.boardView);
    }

    public final void showArea(String areaJson) {
        VoiceUtil.setSoundSource(this, 2131820552);
        // Recommendation and level marks are hidden while the area covers the board; exitAreaMode
        // restores them.
        goGame.clearBranchStones(dataBinding.boardView);
        goGame.clearLevelStones(dataBinding.boardView);
        dataBinding.areaDetailView.setVisibility(View.VISIBLE);
        dataBinding.toolView.selectTool(ReportTool.Area);
        goGame.setHeatMarksActive(true);
        showAreaResult(areaJson);
        hideShowTip();
    }

    public final void exitAreaMode() {
        // Does nothing when no area is shown, so callers can use it freely.
        if (!goGame.heatMarksActive) {
            return;
        }
        goGame.setHeatMarksActive(false);
        dataBinding.areaDetailView.setVisibility(View.GONE);
        goGame.clearScoreStones(dataBinding.boardView);
        dataBinding.toolView.setAreaNeedCharge(areaNeedCharge);
        dataBinding.toolView.deselectTool(ReportTool.Area);
        dataBinding.toolView.setToolEnabled(ReportTool.Area, true);
        showTipToolIfIdle();
        // Level marks win over recommendation marks when both are active, and neither is drawn
        // while showTip is off.
        if (goGame.levelMarksActive && showTip) {
            goGame.showLevelStones(dataBinding.boardView, branchMoves, undoneMoves, -1, MoveCodec.convertMoves(lastCoord, dataBinding.boardView.getBoardSize()));
        }
        if (goGame.boardOverlayEnabled && showTip) {
            goGame.addBranchStones(dataBinding.boardView, markXs, markYs, (int) currentLevel, currentVariantIndex);
        }
    }

    public final void toggleTry() {
        // The Try tool enters try mode, or resets the board to the record when already trying.
        if (!goGame.reviewMode) {
            toggleTryMode();
        } else {
            resetBoard();
        }
    }

    public final void playMoveIfNew(String coordinate) {
        // Empty coordinates are ignored.
        if (StringUtils.isEmpty(coordinate)) {
            return;
        }
        boolean isRepeatedHumanMove = false;
        // A tap is a repeat of the played move when it matches lastCoord, converted to the same
        // format as the tapped coordinate.
        if (!StringUtils.isEmpty(lastCoord)) {
            isRepeatedHumanMove = coordinate.equals(MoveCodec.convertSeparated(lastCoord, dataBinding.boardView.getBoardSize()));
        }
        // On the record, tapping the move that was actually played just advances one move; in try
        // mode it is played like any other tap.
        if (isRepeatedHumanMove && !goGame.reviewMode) {
            dataBinding.progressView.performRightClick();
        } else {
            playMove(coordinate, isRepeatedHumanMove);
        }
    }

    public final void playMove(String coordinate, boolean isAppendingMove) {
        // Any tap enters try mode first, or commits a drawn variant when already trying.
        toggleTryMode();
        // An illegal move stops here, with try mode already entered.
        if (!goGame.tryPlayMove(this, dataBinding.boardView, coordinate)) return;
        appendMove(coordinate);

        clearArea();
        enableAreaCharge();
        refreshBoard();
        dataBinding.headerView.setCapturedCounts(goGame.getTerritoryOwner(-1), goGame.getTerritoryOwner(1));
        // While level marks are active, the new move is analysed against the stored dismantle
        // data.
        if (goGame.levelMarksActive) {
            showReportData();
        } else {
            if (isAppendingMove) {
                String sourceSequence = playedMoves;
                String[] array = situation.split(",");
                List<String> list = Arrays.asList(array);
                // For a repeated real move in try mode, the tried moves are compared with the
                // record slots they cover. realPlays is rebuilt from the matching part.
                String sequence = OriginUtil.filterList(list, dataBinding.progressView.getCurrentProgress(), dataBinding.progressView.getCurrentProgress() + GoUtils.countElements(sourceSequence));
                int index = OriginUtil.findFirstDiffPos(sourceSequence, sequence);
                GxyLogger.i("TAG", index + " " + GoUtils.countElements(sourceSequence) + " " + GoUtils.countElements(sequence) + "\n" + sourceSequence + "\n" + sequence);
                if (!StringUtils.isEmpty(sourceSequence)) {
                    List<List<String>> array2 = OriginUtil.splitArray(sourceSequence, index);
                    if (null != array2) {
                        realPlays.clear();
                        addRealPlays(array2.get(0), array2.get(1));
                    }
                }
            } else {
                // The first tried move starts a new branch, so earlier real plays are discarded
                // before dismantle data is requested.
                if (1 == GoUtils.countElements(playedMoves)) {
                    realPlays.clear();
                }
                requestNextMove();
            }
        }
    }

    public final void restoreAnalysis(String situation, int count) {
        // Only acts in try mode: chooses between report options and dismantle data after an undo
        // or redo.
        if (goGame.reviewMode) {
            goGame.setLevelMarksActive(true);
            // With no recorded real plays, zero tried moves show report options and any tried move
            // shows dismantle data.
            if (CollectionUtils.isEmpty(realPlays)) {
                if (GoUtils.countElements(playedMoves) == 0) {
                    goGame.setLevelMarksActive(false);
                    refreshAnalysis();
                } else {
                    showReportData();
                }
            } else {
                for (int i = 0; i < realPlays.size(); i++) {
                    // The report applies again only when the last move and its count match a
                    // recorded real play; if no entry matches, dismantle data is shown.
                    if (situation.equals(realPlays.get(i).situation) && count == realPlays.get(i).placeCount) {
                        goGame.setLevelMarksActive(false);
                        refreshAnalysis();
                        break;
                    } else if (i == realPlays.size() - 1) {
                        showReportData();
                    }
                }
            }
        }
    }

    public final void undoMoves(boolean isErrorUse) {
        // Nothing tried: nothing to undo.
        if (TextUtils.isEmpty(playedMoves)) return;
        // Fast undo takes up to five moves, but a single tried move is always undone alone.
        int count = (playedMoves.contains(",") && isErrorUse) ? Math.min(playedMoves.split(",").length, 5) : 1;
        for (int i = 0; i < count; i++) {
            if (playedMoves.contains(",")) {
                // Characters are scanned from the end for the last comma; the move after it goes
                // to retractedMoves and playedMoves is cut there.
                String[] split = playedMoves.split("");
                for (int j = split.length - 1; j >= 0; j--) {
                    if (",".equals(split[j])) {
                        retractedMoves.add(playedMoves.substring(GoUtils.incrementIfLonger(playedMoves, j)));
                        playedMoves = playedMoves.substring(0, j);
                        break;
                    }
                }
            } else {
                // The only remaining move is retracted whole, leaving playedMoves empty.
                retractedMoves.add(playedMoves);
                playedMoves = "";
            }
        }
        // The board undoes the same number of moves that left playedMoves.
        goGame.undoMoves(dataBinding.boardView, count);

        clearPendingState();
        refreshProgressMoves();
        VoiceUtil.setSoundSource(this, 2131820553);
        exitAreaMode();
        dataBinding.headerView.setCapturedCounts(goGame.getTerritoryOwner(-1), goGame.getTerritoryOwner(1));
        refreshBoard();
        // With no tried moves left, the retracted move and one past the move total identify the
        // position for restoreAnalysis.
        if (StringUtils.isEmpty(playedMoves)) {
            if (!CollectionUtils.isEmpty(retractedMoves)) {
                restoreAnalysis(retractedMoves.get(retractedMoves.size() - 1), goGame.getMoveTotal() + 1);
            }
        } else {
            restoreAnalysis(GoUtils.lastSegment(playedMoves), goGame.getMoveTotal());
        }
    }

    public final void redoMoves(boolean isErrorUse) {
        // Redo takes moves from the end of retractedMoves, one per click or up to five on fast
        // clicks.
        if (retractedMoves != null && retractedMoves.size() != 0) {
            int count = isErrorUse ? Math.min(retractedMoves.size(), 5) : 1;
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < count; i++) {
                String coordinate = retractedMoves.get(retractedMoves.size() - 1);
                // An empty playedMoves takes the move as is; otherwise it is appended with a
                // comma.
                if ("".equals(playedMoves)) {
                    playedMoves = coordinate;
                } else {
                    playedMoves += "," + coordinate;
                }
                builder.append(",").append(coordinate);
                retractedMoves.remove(retractedMoves.size() - 1);
            }
            // Fast redo plays all moves together and plays one move sound; a single redo uses
            // tryPlayMove like a tapped move.
            if (isErrorUse) {
                goGame.playMoves(this, dataBinding.boardView, builder.substring(1));
                SoundPlayer.getInstance().playEffect(this, dataBinding.boardView.getGoTheme().sounds.get(SoundThemeName.MOVE));
            } else {
                goGame.tryPlayMove(this, dataBinding.boardView, builder.substring(1));
            }
        }

        clearPendingState();
        refreshProgressMoves();
        exitAreaMode();
        dataBinding.headerView.setCapturedCounts(goGame.getTerritoryOwner(-1), goGame.getTerritoryOwner(1));
        refreshBoard();
        restoreAnalysis(GoUtils.lastSegment(playedMoves), goGame.getMoveTotal());
    }

    public final void requestNextMove() {
        // Both views are cleared until the dismantle answer arrives in onDismantleLoaded.
        dataBinding.standardReportView.clearData();
        dataBinding.simpleReportView.clearData();
        // The index counts real plays only up to the number of tried moves. For example, progress
        // 40 with three real plays and two tried moves requests index 42.
        int moveIndex = dataBinding.progressView.getCurrentProgress() + Math.min(GoUtils.sizeOrZero(realPlays), GoUtils.countElements(playedMoves));
        // Parity of the absolute move number decides whether black is next.
        nextIsBlack = GoUtils.isOdd(startMoveNum + moveIndex);
        viewModel.loadDismantleObject(gameId, moveIndex);
    }

    public void showReportData() {
        // The header win rate is reset to an even 0.5 because dismantle data does not drive it
        // here.
        dataBinding.headerView.setWinrate(0.5f, false);
        goGame.setLevelMarksActive(true);
        // Only the tried moves after the real plays are matched against the dismantle tree.
        String sequence = OriginUtil.removeNElements(playedMoves, GoUtils.sizeOrZero(realPlays));
        if (null == dismantleData) return;
        Map map = null;
        // Any failure while walking the tree is handled like an empty result.
        try {
            map = OriginUtil.ergodicTreeMap(dismantleData, sequence, dataBinding.boardView.getBoardSize());
        } catch (Throwable e) {
            // 解析失败按无数据处理
        }
        // Without a match, recommendation and level marks are removed and the overlay disabled so
        // later redraws skip them.
        if (null == map) {
            goGame.setBoardOverlayEnabled(false);
            goGame.clearBranchStones(dataBinding.boardView);
            goGame.clearLevelStones(dataBinding.boardView);
            return;
        }
        // An empty parsed result clears the level marks; one branch is requested in three-branch
        // mode, otherwise three.
        if (CollectionUtils.isEmpty(OriginUtil.parseMapForBean(map, threeBranchMode ? 1 : 3))) {
            goGame.clearLevelStones(dataBinding.boardView);
        }
    }

    public final void refreshProgressMoves() {
        // Arrow buttons follow how many tried moves exist out of all moves entered.
        dataBinding.progressView.updateButtonStates(allMoves, playedMoves);
    }

    // endregion

    // region tip dialogs ======================================================
    /**
     * 生成报告:
     *
     * @param needBuy 需要购买
     */
    public final void showBuyOrGenerate(String ruleType, boolean needBuy) {
        if (needBuy) {
            // The buy dialog's chosen page is sent as the purchase code.
            new BuyReportDialog().setReportType(gameMeta.rule).setListener((pageAt) -> requestPageAt(pageAt))
                    .showAllowingStateLoss(getSupportFragmentManager(), "");
        } else {
            // Generation needs the counts loaded; both counts are passed so the dialog can show
            // the one for the rule.
            if (storeItem == null) return;
            new GenerateReportDialog().setData(ruleType, storeItem.containReport, storeItem.captureReport)
                    .setListener(() -> requestReportGeneration())
                    .showAllowingStateLoss(getSupportFragmentManager(), "");
        }
    }

    public final void showToolTip(String type, int code) {
        // Retrying purchases the given code; the result goes through onSaveResult.
        new ToolsTipsDialog().setTipText(type).setListener(() -> retryRequest(code)).showAllowingStateLoss(getSupportFragmentManager(), "");
    }

    // endregion

    // region event handling =========================================================
    private void requestPageAt(int pageAt) {
        ProgressDialog.show(this);
        // The purchase result arrives in onSaveResult, which resumes the pending reportType.
        viewModel.purchase("" + pageAt);
    }

    /**
     * 调整窗口透明度
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        // Flag 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND, set with the new alpha.
        getWindow().addFlags(2);
        getWindow().setAttributes(lp);
    }

    /**
     * 添加实际落下的手顺
     */
    public final void addRealPlays(List<String> realPlay, List<String> beforePlay) {
        // Level marks turn on only when there are moves after the real plays.
        goGame.setLevelMarksActive(!CollectionUtils.isEmpty(beforePlay));
        if (!CollectionUtils.isEmpty(realPlay)) {
            for (int i = 0; i < realPlay.size(); i++) {
                // Each real play is stored with the progress slot after the current progress and
                // the plays already listed; for example, progress 40 with one play stored records
                // the next at 42.
                realPlays.add(new OriginUtil.RealPlayBean(realPlay.get(i), dataBinding.progressView.getCurrentProgress() + GoUtils.sizeOrZero(realPlays) + 1));
                // Analysis is refreshed once per added move, using dismantle data or report
                // options.
                if (goGame.levelMarksActive) {
                    requestNextMove();
                } else {
                    refreshAnalysis();
                }
            }
        }
    }

    public final void refreshAnalysis() {
        dataBinding.standardReportView.clearData();
        dataBinding.simpleReportView.clearData();
        // Finished options are reused without a new request; otherwise they are requested, and the
        // answer arrives in onReportOptionsLoaded.
        if (reportOptions != null && gameMeta != null && gameMeta.analyzeStatus == 2) {
            refreshOptions();
            return;
        }
        viewModel.requestReportOptions(gameId, startMoveNum);
    }

    /**
     * 悔棋时或清除拆解时 隐藏展示的 最好走法展示
     */
    public final void refreshBoard() {
        // Recommendation and level marks are removed and both report views cleared until new data
        // arrives.
        goGame.clearBranchStones(dataBinding.boardView);
        goGame.clearLevelStones(dataBinding.boardView);
        goGame.refreshMarks(dataBinding.boardView);
        dataBinding.simpleReportView.clearData();
        dataBinding.standardReportView.clearData();
    }

    public final void clearArea() {
        cachedAreaJson = null;
    }

    public final void dragSteps(float x, float y) {
        // Nothing tried yet: a slide has no moves to step through.
        if ("".equals(allMoves) || null == allMoves) {
            return;
        }
        float offset = x - y;
        if ((offset > SLIDE_THRESHOLD_PIXEL) || (-SLIDE_THRESHOLD_PIXEL > offset)) {
            int count;
            float value = offset / 100f;
            // count is how many tried moves are on the board now; the target is measured from the
            // count at touch-down.
            if ("".equals(playedMoves)) {
                count = 0;
            } else {
                count = playedMoves.split(",").length;
            }
            int current;
            if (value > 0) {
                // The target moves one step per 100 units past the threshold, capped between 0 and
                // the number of moves entered.
                current = Math.min(slideStartSteps + Math.round((float) Math.floor(value)), allMoves.split(",").length);
            } else {
                current = Math.max(slideStartSteps + Math.round((float) Math.ceil(value)), 0);
            }
            // Each event moves one move toward the target through the progress arrows, with a
            // sound each time.
            if (current != count) {
                if (count > current) {
                    dataBinding.progressView.performLeftClick();
                } else {
                    dataBinding.progressView.performRightClick();
                }
                VoiceUtil.setSoundSource(this, 2131820595);
            }
        }
    }

    public final void appendMove(String move) {
        // Only try mode records moves; in record mode the call is ignored.
        if (!goGame.reviewMode) return;
        if (TextUtils.isEmpty(playedMoves)) {
            playedMoves = move;
        } else if (!TextUtils.isEmpty(move)) {
            playedMoves += "," + move;
        }
        // All entered moves now equal the tried moves, and the redo list is emptied because a new
        // move replaces the undone branch.
        allMoves = playedMoves;

        if (null != retractedMoves) retractedMoves.clear();

        refreshProgressMoves();
    }

    public final void clearPendingState() {
        // Drops the cached area and variant strings without changing the board.
        cachedAreaJson = null;
        pendingMoves = null;
        variantMoves = null;
    }

    public final void applySituation(String newSituation) {
        GxyLogger.i(TAG, "" + "before" + "\n" +
                "mLetSituation: " + letSituation + "\n" +
                "startMoveNum: " + startMoveNum + "\n" +
                "situationStr: " + situation + "\n" +
                "moveNum: " + GoUtils.countElements(situation)
        );
        // The metadata's start move count replaces the value counted from the SGF.
        startMoveNum = gameMeta.startMoveNum;
        if (startMoveNum != 0) {
            int num = GoUtils.countElements(newSituation);
            // When the list holds at least startMoveNum entries, the first part is placed as setup
            // stones and the rest played as moves; a shorter list is played in full.
            if (num >= startMoveNum) {
                String[] strings = GoUtils.splitAtCount(newSituation, startMoveNum);
                goGame.setupStones(this, dataBinding.boardView, strings[0]);
                goGame.playMoves(this, dataBinding.boardView, strings[1]);
            } else {
                goGame.playMoves(this, dataBinding.boardView, newSituation);
            }
        } else {
            goGame.playMoves(this, dataBinding.boardView, newSituation);
        }
        // Both strings are read back from goGame so later code uses the board's own format.
        letSituation = goGame.getSequence();
        situation = goGame.getCurrentSequence();

        GxyLogger.i(TAG, "" + "after" + "\n" +
                "mLetSituation: " + letSituation + "\n" +
                "startMoveNum: " + startMoveNum + "\n" +
                "situationStr: " + situation + "\n" +
                "moveNum: " + GoUtils.countElements(situation)
        );
    }

    public final void showAreaResult(String json) {
        AreaBean.DataBean dataBean = new Gson().fromJson(json, AreaBean.DataBean.class);
        // JSON that parses to null leaves the area view unchanged.
        if (dataBean == null) return;
        double scoreRate = dataBean.winrate;
        double scoreChangePoint = dataBean.delta;
        List<Double> paramsList = dataBean.area;

        // Win rates are rounded to three decimals and the point change to one, half up. For
        // example, 0.6234 gives 0.623 and 0.377, and a change of -2.46 gives -2.5 and 2.5.
        double leftRate = BigDecimal.valueOf(1.0 - scoreRate).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        double rightRate = BigDecimal.valueOf(scoreRate).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        double left = BigDecimal.valueOf(scoreChangePoint).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        double right = BigDecimal.valueOf(Math.abs(scoreChangePoint)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        String content;
        // Parity of the absolute displayed move decides which text goes with a positive change;
        // for even moves the two rates also swap sides.
        int realTime = moveCount + GoUtils.countElements(pendingMoves) + GoUtils.countElements(playedMoves);
        if (GoUtils.isOdd(startMoveNum + realTime)) {
            content = scoreChangePoint > 0 ? getString(2131886543) + left + getString(2131886335) : getString(2131886135) + right + getString(2131886335);
        } else {
            content = scoreChangePoint > 0 ? getString(2131886135) + left + getString(2131886335) : getString(2131886543) + right + getString(2131886335);
            double swap = leftRate;
            leftRate = rightRate;
            rightRate = swap;
        }
        dataBinding.areaDetailView.setRootRes(ContextCompat.getDrawable(this, 2131689776));
        // Only the chinese rule draws territory depth on the board; other rules show a balance
        // text from the left rate.
        if ("chinese".equals(gameMeta.rule)) {
            dataBinding.areaDetailView.setRatio(leftRate, rightRate, content);
            goGame.showScoreWithDepth(dataBinding.boardView, paramsList, realTime);
        } else {
            dataBinding.areaDetailView.setRatio(leftRate, rightRate, PlayProvider.describeBalance(leftRate));
            goGame.setHeatMarksActive(true);
        }
    }

    public final void updateAreaChargeState() {
        // The stored report area is free only with no variant drawn and no tried moves beyond the
        // real plays; otherwise Area computes a new estimate.
        if (!goGame.sequenceActive && (GoUtils.countElements(playedMoves) == 0 || GoUtils.countElements(playedMoves) == realPlays.size())) {
            disableAreaCharge();
        } else {
            enableAreaCharge();
        }
    }

    /**
     * 是否允许进入领地分
     */
    public final void enableAreaCharge() {
        areaNeedCharge = true;
        dataBinding.toolView.setAreaNeedCharge(true);
    }

    /**
     * 是否允许进入领地分
     */
    public final void disableAreaCharge() {
        areaNeedCharge = false;
        dataBinding.toolView.setAreaNeedCharge(false);
    }

    public final void exitVariantMode() {
        // Does nothing when no variant is shown; otherwise clears the variant strings and
        // selection.
        if (!goGame.sequenceActive) return;
        goGame.setSequenceActive(false);
        goGame.clearSequenceStones(dataBinding.boardView);
        showHandNum();
        showTipToolIfIdle();
        pendingMoves = null;
        variantMoves = null;
        setOptionsPosition(-1);
        // Outside try mode the slider returns; in try mode the arrows go back to tracking tried
        // moves.
        if (!goGame.reviewMode) {
            dataBinding.progressView.setViewType(ReportProgressView.ViewType.PROGRESS_BUTTON);
        } else {
            refreshProgressMoves();
        }
        disableAreaCharge();

        // The move-number display state saved in handNum is reapplied, then the saved marks are
        // redrawn when showTip allows.
        GoUtils.applyState(goGame, handNum);
        if (goGame.levelMarksActive && showTip) {
            goGame.showLevelStones(dataBinding.boardView, branchMoves, undoneMoves, -1, MoveCodec.convertMoves(lastCoord, dataBinding.boardView.getBoardSize()));
        }
        if (goGame.boardOverlayEnabled && showTip) {
            goGame.addBranchStones(dataBinding.boardView, markXs, markYs, (int) currentLevel, currentVariantIndex);
        }
    }

    public void hideShowTip() {
        // Hidden while variants or areas cover the board; showTipToolIfIdle brings it back.
        dataBinding.toolView.setToolVisible(ReportTool.ShowTip, false);
    }

    public final void hideHandNum() {
        dataBinding.toolView.setToolVisible(ReportTool.HandNum, false);
    }

    @Override
    public void onDestroy() {
        // Removes queued polling messages so the handler does not keep requesting options after
        // the screen is gone.
        timeoutHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts are refreshed on every return to the screen, such as after leaving a purchase
        // flow.
        viewModel.requestStoreItems();
    }

    public final void sharePdf(File sharePath) {
        // The file is shared through the app's FileProvider, with authority package name plus
        // ".fileprovider".
        Uri contentUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", sharePath);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/pdf");
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        String packageName = "";
        // On devices matched by these DeviceUtils checks the intent targets one app directly;
        // other devices use the chooser.
        if (DeviceUtils.isHuawei()) {
            packageName = "";
            shareIntent.setPackage(packageName);
        } else if (DeviceUtils.isHonor()) {
            packageName = "com.hihonor.printassistant";
            shareIntent.setPackage(packageName);
        } else if (DeviceUtils.isVivo()) {
            packageName = "com.android.bips";
            shareIntent.setPackage(packageName);
        }

        // The direct intent is used only when a package is set and an activity resolves it;
        // otherwise the chooser opens.
        if (!TextUtils.isEmpty(packageName) && shareIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(shareIntent);
        } else {
            chooseShareApp(contentUri);
        }
    }

    public final void chooseShareApp(Uri fileUri) {
        Intent sendPdfIntent = new Intent(Intent.ACTION_SEND);
        sendPdfIntent.setType("application/pdf");
        sendPdfIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        sendPdfIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Sends the PDF through a system chooser with an empty title.
        Intent chooserIntent = Intent.createChooser(sendPdfIntent, "");
        List<Intent> shareTargets = new ArrayList<>();
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, shareTargets.add(sendPdfIntent));
        startActivity(chooserIntent);
    }

    public void onBoardTap(float x, float y) {
        StoneCoord coordinates = dataBinding.boardView.getCoordAt(x, y);
        if (null == coordinates) return;
        // A tap hides a shown area, selects a stone in a drawn variant, or plays a move.
        if (goGame.heatMarksActive) {
            exitAreaMode();
        } else if (goGame.sequenceActive) {
            selectVariantAt(coordinates.x, coordinates.y);
        } else {
            String coordinate = goGame.getCoordString(coordinates.x, coordinates.y);
            playMoveIfNew(coordinate);
        }
    }

    /**
     * 点击变化图中的棋子时, 展示到该手为止的变化
     */
    public final void selectVariantAt(int x, int y) {
        // With no variant moves recorded, the variant is closed.
        if (CollectionUtils.isEmpty(variantList)) {
            exitVariantMode();
            return;
        }
        for (int i = 0; i < variantList.size(); i++) {
            // Tapping the i-th variant stone redraws the line up to and including it.
            if (goGame.sequenceActive && variantList.get(i).equals(MoveCodec.toIndex(x, y, dataBinding.boardView.getBoardSize()))) {
                showVariantLine(showAnalysisList, optionsPosition, i + 1);
                VoiceUtil.setSoundSource(this, 2131820595);
                hideHandNum();
                return;
            }
            // A tap on no variant stone closes the variant and clears the selection.
            if (i == variantList.size() - 1) {
                exitVariantMode();
                setOptionsPosition(-1);
            }
        }
    }

    public void addShowAnalysis(ShowAnalysisBean analysis, boolean isSupplementary) {
        if (isSupplementary) {
            GxyLogger.v(TAG_, "" + startMoveNum);
        }
        // Once two entries (three-branch mode) or three exist, ordinary options are dropped. A
        // supplementary entry replaces the last one in three-branch mode or is appended otherwise,
        // so the list can grow to four.
        if (showAnalysisList.size() >= (threeBranchMode ? 2 : 3)) {
            if (isSupplementary) {
                if (threeBranchMode) {
                    showAnalysisList.set(showAnalysisList.size() - 1, analysis);
                } else {
                    showAnalysisList.add(analysis);
                }
            }
        } else {
            showAnalysisList.add(analysis);
        }
    }

    //endregion

    // region unclassified properties ==============================================================

    public final void loadByReportType() {
        // Resumes the action chosen before a purchase: report generation for either report type,
        // or an area request, whose mode flag is set before the answer arrives.
        switch (reportType) {
            case REPORT_TYPE_CAPTURE:
            case REPORT_TYPE_CHINESE:
                ProgressDialog.show(this);
                viewModel.startAnalysis(gameId, gameMeta.rule, GoUtils.combineMoves(goGame));
                break;
            case REPORT_TYPE_AREA_SCORE:
                requestAreaData();
                goGame.setHeatMarksActive(true);
                break;
            default:
                break;
        }
    }

    public final void showAnalysisView() {
        // INVISIBLE keeps the hidden view's layout space, so switching views does not move the
        // board.
        dataBinding.standardReportView.setVisibility(View.INVISIBLE);
        dataBinding.simpleReportView.setVisibility(View.VISIBLE);
    }

    public final void showChartView() {
        dataBinding.standardReportView.setVisibility(View.VISIBLE);
        dataBinding.simpleReportView.setVisibility(View.INVISIBLE);
    }

    private void handleTool(ReportTool tool, boolean mode) {
        switch (tool) {
            // The Try tool toggles try mode.
            case Try:
                toggleTry();
                break;
            case Area:
                // The Area type is remembered so a purchase started from a refusal resumes the
                // area request.
                reportType = REPORT_TYPE_AREA_SCORE;
                requestArea();
                break;
            case HandNum:
                // HandNum cycles the move-number display and redraws the marks.
                handNum = GoUtils.cycleState(goGame, handNum);
                goGame.refreshMarks(dataBinding.boardView);
                break;
            case SimpleMode:
                // SimpleMode on clears three-branch mode and shows the chart view; either switch
                // resets the board so the list is rebuilt with the new limits.
                threeBranchMode = !mode;
                resetBoard();
                if (mode) showChartView();
                else showAnalysisView();
                break;
            case Print:
                // Printing needs a finished analysis (status 2); otherwise a toast is shown
                // instead.
                if (null != gameMeta && gameMeta.analyzeStatus == 2) {
                    PrintReportTypeDialog dialog = new PrintReportTypeDialog();
                    dialog.setHasComment(commentList != null && !commentList.isEmpty())
                            .setListener((priorityType) -> requestPrintReport(priorityType))
                            .showAllowingStateLoss(getSupportFragmentManager(), "PrintReportTypeDialog");
                } else {
                    GxyToastUtils.showToast("\u62a5\u544a\u6b63\u5728\u751f\u6210\u4e2d, \u8bf7\u7b49\u5f85\u62a5\u544a\u751f\u6210\u5b8c\u6210\u540e\u518d\u6253\u5370");
                }
                break;
            case ShowTip:
                // ShowTip hides both mark kinds at once. Showing them again redraws level marks,
                // or recommendation marks when no level marks are active, and only when no variant
                // or area covers the board.
                if (this.showTip) {
                    this.showTip = false;
                    dataBinding.toolView.selectTool(ReportTool.ShowTip);
                    goGame.clearBranchStones(dataBinding.boardView);
                    goGame.clearLevelStones(dataBinding.boardView);
                } else {
                    this.showTip = true;
                    dataBinding.toolView.deselectTool(ReportTool.ShowTip);
                    if (!goGame.sequenceActive && !goGame.heatMarksActive) {
                        if (goGame.levelMarksActive) {
                            goGame.showLevelStones(dataBinding.boardView, branchMoves, undoneMoves, -1, MoveCodec.convertMoves(lastCoord, dataBinding.boardView.getBoardSize()));
                        } else if (goGame.boardOverlayEnabled) {
                            goGame.addBranchStones(dataBinding.boardView, markXs, markYs, (int) currentLevel, currentVariantIndex);
                        }
                    }
                }
                goGame.refreshMarks(dataBinding.boardView);
                break;
            default:
                break;
        }
    }

    // endregion
}
