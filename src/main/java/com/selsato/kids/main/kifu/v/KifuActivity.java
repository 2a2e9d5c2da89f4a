package com.selsato.kids.main.kifu.v;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.log.GxyLogger;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityKifuBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.UserInformationBean;
import com.selsato.kids.main.kifu.m.GameMetaListBean;
import com.selsato.kids.main.kifu.m.KifuDataBean;
import com.selsato.kids.main.kifu.m.KifuEntity;
import com.selsato.kids.main.kifu.vm.KifuViewModel;
import com.selsato.kids.main.pve.m.AiInfoBean;
import com.selsato.kids.main.pvp.m.AreaBean;
import com.selsato.kids.main.pvp.m.MyStoreItemsBean;
import com.selsato.kids.main.pvp.m.OptionsBean;
import com.selsato.kids.main.pvp.m.UserInfoBean;
import com.selsato.kids.main.pvp.m.VariantBean;
import com.selsato.kids.main.pvp.v.SlideModeProcess;
import com.selsato.kids.main.pvp.v.ToolsTipsDialog;
import com.selsato.kids.main.report.m.GameMetaBean;
import com.selsato.kids.main.report.v.ReportActivity;
import com.selsato.kids.main.splash.m.UserInformationEntity;
import com.selsato.kids.main.splash.vm.SplashViewModel;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.main.square.setting.m.Even;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.network.entity.BaseEntity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.ShareUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.ChessInfoView;
import com.selsato.kids.view.ControlProgressView;
import com.selsato.kids.view.board.stone.StoneCoord;
import com.selsato.kids.view.board.theme.basetheme.SoundThemeName;
import com.selsato.kids.view.chess_tools_view.ChessTools;
import com.selsato.kids.view.dialog.InformDialog;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.view.dialog.ShareDialog;
import com.google.gson.Gson;
import com.srwing.b_applib.launch.GetGxyLauncher;
import com.selsato.kids.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.board.GameResultFormatter;
import app.board.GoBoardController;
import app.board.GoUtils;
import app.board.SoundPlayer;
import app.game.SgfParser;
import app.theme.CartoonTheme;
import cache.BitmapCache;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Board controller, progress bar and tool bar all hang off dataBinding. Most public methods read
 * and write the shared fields below, so the order of calls inside each handler matters.
 */
public class KifuActivity extends CustomBindingModelActivity<ActivityKifuBinding, KifuViewModel> {

    public final String logTag = KifuActivity.class.getSimpleName();

    /**
     * Created in initViewData and used only to open the report screen and receive its result.
     */
    public GetGxyLauncher gxyLauncher;
    public KifuEntity kifuEntity;

    /**
     * Holds the board state and the overlay flags (heatMarksActive, labelMarksActive,
     * sequenceActive) that most methods check before acting.
     */
    public GoBoardController gameController;

    public String selsatoNum;
    public GameResultFormatter scoreFormatter;
    public String blackAvatar, whiteAvatar;
    public String rule;

    /**
     * Cycled by GoUtils.cycleState from the hand-number tool. exitTry maps 0 to no numbers, 1 to
     * numbers shown, and any other value to mark style 4.
     */
    public int handNum;
    /**
     * True between startTry and exitTry. appendTryMove ignores moves while it is false, and
     * clearRetracted keeps the redo list while it is true.
     */
    public boolean tryMode;
    /**
     * Comma-joined moves played in try mode. tryBack trims it from the end, and tryForward
     * rebuilds it from retractedTryMoves.
     */
    public String tryMoves;
    /**
     * Copy of tryMoves taken on each appended move but not on undo. The progress control gets both
     * and can compare the full try line with the current one.
     */
    public String tryMovesText;
    /**
     * Redo stack for try mode. The last element is the next move to replay, and any newly appended
     * move clears it.
     */
    public List<String> retractedTryMoves = new ArrayList<>();
    /**
     * Redo stack for variant stepping. Each entry keeps its leading comma, so stepForward appends
     * it with no separator.
     */
    public List<String> retractedMoves = new ArrayList<>();
    /**
     * Variant line at the current step. It is appended to area requests and becomes try moves when
     * try mode starts over an open variant.
     */
    public String variantSituation;
    /**
     * Last tool the user tapped ("AREA", "OPTIONS" or "VARIANT"). It is read after a successful
     * purchase to repeat that request.
     */
    public String pendingTool;
    /**
     * Move index currently shown from the record. It is updated by the slider and used to decide
     * whether an area result may be cached.
     */
    public int currentMove;
    /**
     * Last slider position. exitTry jumps back to it when the record is restored.
     */
    public int progress;
    public int maxStep;
    /**
     * Full move sequence of the record, taken from the controller after loading. exitTry replays
     * it to restore the board.
     */
    public String situation;
    public int startMoveNum;
    /**
     * Cached JSON of the last area result and the comma-joined option points. null means the next
     * toggle must ask the server again.
     */
    public String areaCache, optionSituation;
    /**
     * Variant line at the current step, while originalSituation below keeps the full line the
     * server returned. null makes toggleVariant request a new one.
     */
    public String currentSituation;

    public boolean chineseRule;
    public int areaCode, optionCode, variantCode;


    public float komi;

    public String gameResult;
    /**
     * currentMove at the moment an area request was sent. handleArea compares it with currentMove
     * so it caches only results for the position still shown.
     */
    public int pendingAreaMove;

    public String originalSituation;
    public InformDialog informDialog;


    /**
     * Runs only on tablets. It switches the background and derives the board height from its full
     * width at 16:9 ("h" means height is the computed side). It also gives the tool column a fixed
     * 364dp width.
     */
    @Override
    public void initData() {
        if (!DeviceUtils.isPad(this)) {
            return;
        }

        //根据比例设置棋盘
        dataBinding.backgroundImage.setImageResource(R.mipmap.icon_quanping_enlarge);
        ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) dataBinding.boardLayout.getLayoutParams();
        constraintLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        constraintLayoutParams.height = 0;
        constraintLayoutParams.dimensionRatio = "h,16:9";
        dataBinding.boardLayout.setLayoutParams(constraintLayoutParams);

        //设置占比
        ConstraintLayout.LayoutParams constraintLayoutParams1 = (ConstraintLayout.LayoutParams) dataBinding.chessToolsView.getLayoutParams();
        constraintLayoutParams1.width = AutoSizeUtils.dp2px(this, 364);
        dataBinding.chessToolsView.setLayoutParams(constraintLayoutParams1);

    }


    /**
     * Reads the game entity from the intent, wires the observers and the board, then starts
     * loading. Player info is always loaded before the record, because applyKifu reads blackAvatar
     * and whiteAvatar when it fills the player panel.
     */
    @Override
    public void initViewData() {
        super.initViewData();
        gxyLauncher = new GetGxyLauncher(this);

        kifuEntity = (KifuEntity) getIntent().getSerializableExtra("KIFU_ENTITY");

        selsatoNum = InfoManager.getInstance().getSelsatoNum();

        scoreFormatter = new GameResultFormatter();

        observeViewModel();
        initBoard();


        dataBinding.backButton.setOnClickListener(this::onBackClick);
        dataBinding.shareButton.setOnClickListener(this::onShareClick);


        dataBinding.chessInfoView.setCurrentGameStatus(ChessInfoView.GameStatus.Over);

        dataBinding.chessToolsView.setOnToolsItemClickListener((chessTools, isChecked) -> {
            onToolClick(chessTools, isChecked);
        });


        // Game type "5" builds players locally and loads the record at once. Other games show a
        // progress dialog while player data is fetched: a single user when either side's device is
        // 9 or the type is "906", otherwise the room's player list. Both handlers then request the
        // record.
        if ("5".equals(kifuEntity.gameMetaBean.gameType)) {
            bindPlayers();
        } else {

            ProgressDialog.show(this);
            if (9 == kifuEntity.gameMetaBean.blackDevice ||
                    9 == kifuEntity.gameMetaBean.whiteDevice) {
                viewModel.loadUserInformation(kifuEntity.gameMetaBean.userCode);
            } else if ("906".equals(kifuEntity.gameMetaBean.gameType)) {
                viewModel.loadUserInformation(kifuEntity.gameMetaBean.userCode);
            } else {
                viewModel.loadPlayerInfo(kifuEntity.gameMetaBean.gameroomId);

            }
        }

    }

    /**
     * Connects every ViewModel stream to its handler. The observers must exist before any load
     * call in initViewData, or early results would have no receiver.
     */
    public final void observeViewModel() {
        viewModel.getKifuData().observe(this, this::handleKifuData);
        viewModel.getUserInformation().observe(this, this::handleUserInformation);
        viewModel.getUserInfo().observe(this, this::handleUserInfoList);
        viewModel.getMyStoreItems().observe(this, this::handleStoreItems);
        viewModel.getVariant().observe(this, this::handleVariant);
        viewModel.getArea().observe(this, this::handleArea);
        viewModel.getOptions().observe(this, this::handleOptions);
        viewModel.getBuyTicketResult().observe(this, this::handleReload);
        viewModel.getGameMeta().observe(this, this::handleGameMeta);
    }

    /**
     * Last step of the loading chain. It hides the progress dialog and hands the SGF text to
     * applyKifu. A null result only hides the dialog.
     */
    private void handleKifuData(KifuDataBean entity) {
        ProgressDialog.hide();
        if (entity != null) {
            String sgf = entity.data.sgf;
            applyKifu(kifuEntity, sgf);
        }
    }

    /**
     * Wraps the single returned user into a one-element UserInfoBean, so it goes through the same
     * applyPlayerInfo path as a room player list. Then it requests the record.
     */
    private void handleUserInformation(UserInformationEntity entity) {
        ProgressDialog.hide();
        if (entity != null && entity.data != null) {
            UserInfoBean userInfoBean = new UserInfoBean();
            UserInfoBean.DataBean dataBean = new UserInfoBean.DataBean();

            userInfoBean.data = new ArrayList<>();
            userInfoBean.data.add(dataBean);

            dataBean.userCode = entity.data.userCode + "";
            dataBean.nickname = entity.data.nickname;
            dataBean.petAvatarId = entity.data.petAvatarId;
            dataBean.photoFile = entity.data.photoFile;
            applyPlayerInfo(userInfoBean);
            viewModel.loadKifuData(kifuEntity.gameMetaBean.id + "", InfoManager.getInstance().getUserName());
        }
    }

    /**
     * Room player list result. It applies the names and avatars, then requests the record so the
     * avatars are set before applyKifu runs.
     */
    private void handleUserInfoList(UserInfoBean bean) {
        ProgressDialog.hide();
        applyPlayerInfo(bean);
        viewModel.loadKifuData(kifuEntity.gameMetaBean.id + "", InfoManager.getInstance().getUserName());
    }

    /**
     * Shows how many area, option and variation uses the user owns. It runs on every resume and
     * after each tool result or purchase, so the counts stay current.
     */
    private void handleStoreItems(MyStoreItemsBean bean) {
        dataBinding.chessToolsView.setToolCounts(
                bean.data.area,
                bean.data.options,
                bean.data.variation
        );
    }

    /**
     * Code 7003 means the variant could not be used. In that case it offers to buy the tool and
     * resets the variant state; variantCode falls back to a fixed code when it is 0. Otherwise the
     * returned line goes into all three variant fields, so stepping starts from the full line.
     */
    private void handleVariant(VariantBean bean) {
        ProgressDialog.hide();
        if (bean == null) {
            return;
        }
        viewModel.loadMyStoreItems();

        if (bean.code == 7003) {
            GxyToastUtils.showToast(getString(R.string.code_stop_use));
            showToolsTips("VARIANT", variantCode == 0 ? 212 : variantCode);
            clearRetracted();
            closeVariantPanel();
            variantSituation = "";
        } else {
            String situation = GoUtils.getVariantCoordString(bean);
            currentSituation = situation;
            originalSituation = situation;
            variantSituation = situation;
            applyVariant(situation, true);
        }
    }

    /**
     * Same 7003 handling as the variant handler. A successful result is cached as JSON and shown.
     * If the user moved the slider while the request was pending (currentMove differs from
     * pendingAreaMove), the result is still shown but not kept, so the next toggle asks again for
     * the current position.
     */
    private void handleArea(AreaBean bean) {
        ProgressDialog.hide();
        if (bean == null) {
            return;
        }
        viewModel.loadMyStoreItems();
        if (bean.code == 7003) {
            GxyToastUtils.showToast(getString(R.string.code_stop_use));
            showToolsTips("AREA", areaCode == 0 ? 210 : areaCode);
            closeAreaPanel();
        } else {
            String areaJsonData = new Gson().toJson(bean.data);
            areaCache = areaJsonData;
            showAreaResult(areaJsonData, true);
            if (currentMove != pendingAreaMove) {
                areaCache = null;
            }
        }
    }

    /**
     * On success, the returned points are turned into a comma-joined list and cached in
     * optionSituation. The green option stones are then drawn from it. On 7003 it offers the
     * purchase dialog and closes the panel.
     */
    private void handleOptions(OptionsBean bean) {
        ProgressDialog.hide();
        if (bean == null) {
            return;
        }
        viewModel.loadMyStoreItems();
        if (bean.code == 7003) {
            GxyToastUtils.showToast(getString(R.string.code_stop_use));
            showToolsTips("OPTIONS", optionCode == 0 ? 211 : optionCode);
            closeOptionPanel();
        } else {
            String situation = GoUtils.getCoordString(bean);
            optionSituation = situation;
            applyOptionSituation(situation, true);
        }
    }

    /**
     * Runs after a purchase started from showToolsTips. It refreshes the owned counts, repeats the
     * request for pendingTool and refreshes the user's balances.
     */
    private void handleReload(BaseEntity entity) {
        viewModel.loadMyStoreItems();
        retryLastRequest();
        viewModel.refreshUserBalances(InfoManager.getInstance().getSelfInfoBean().userName);
    }

    /**
     * Applies only a non-zero analysis status. A status of 0 leaves the value set by applyKifu
     * unchanged.
     */
    private void handleGameMeta(GameMetaBean bean) {
        ProgressDialog.hide();
        if (bean != null) {
            if (bean.data != null && bean.data.analyzeStatus != 0) {
                dataBinding.chessToolsView.setAnalyzeStatus(bean.data.analyzeStatus);
            }
        }
    }


    /**
     * Creates the controller, sizes the board from the game metadata and gives the theme's bitmap
     * cache a sixteenth of the maximum heap (for example 16 MB of a 256 MB heap). Touches place
     * stones only when a touch ends with no slide mode; slides and touch-downs are ignored.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initBoard() {
        gameController = new GoBoardController();
        dataBinding.boardView.setBoardSize(kifuEntity.gameMetaBean.boardSize);
        gameController.reset(dataBinding.boardView);
        int memoryCacheSize = (int) (Runtime.getRuntime().maxMemory() / 16);
        dataBinding.boardView.setGoTheme(new CartoonTheme(new BitmapCache(this, memoryCacheSize)));

        new SlideModeProcess(dataBinding.boardView)
                .setOnPlacingPiecesListener(new SlideModeProcess.PlacingPiecesListener() {
                    @Override
                    public boolean isPlacementBlocked() {
                        return false;
                    }

                    @Override
                    public void onTouchDown(float x, float y) {

                    }

                    @Override
                    public void onTouchMove(float x, float y, SlideModeProcess.SlideMode slideMode) {
                        switch (slideMode) {
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onTouchUp(float x, float y, SlideModeProcess.SlideMode slideMode) {
                        switch (slideMode) {
                            case MODE_NONE:
                                onBoardTouch(x, y);
                                break;
                            default:
                                break;
                        }
                    }
                });


    }

    /**
     * Plays the click sound and finishes the activity.
     */
    private void onBackClick(View v) {
        VoiceUtil.setSoundSource(this, R.raw.back_click);
        closePage();
    }

    /**
     * A quick-click guard stops repeated taps from opening several share dialogs.
     */
    private void onShareClick(View v) {
        if (GoUtils.isQuickClick()) {
            return;
        }
        VoiceUtil.setSoundSource(this, R.raw.back_click);
        shareGame();
    }

    //更新分析图标
    private void onReportResult(ActivityResult result) {
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null) {
                int status = result.getData().getIntExtra("REPORT_ANALYZE_STATUS", 0);
                dataBinding.chessToolsView.setAnalyzeStatus(status);
            }
        }
    }

    /**
     * Dispatches tool-bar taps. Area, Option and Variation store their tag in pendingTool after
     * toggling, so a later purchase can retry that exact request.
     */
    private void onToolClick(ChessTools chessTools, boolean isChecked) {
        GxyLogger.d(logTag, "chessTools type: " + chessTools);
        switch (chessTools) {
            case Report:
                if (GoUtils.isQuickClick()) {
                    return;
                }
                // Game id, room id and board size for the report screen. Its result returns
                // through onReportResult.
                Map extras = new HashMap<>();
                extras.put("GAME_ID", kifuEntity.gameMetaBean.id + "");
                extras.put("GAME_ROOM_ID", kifuEntity.gameMetaBean.gameroomId + "");
                extras.put("BOARD_SIZE", kifuEntity.gameMetaBean.boardSize);
                gxyLauncher.launch(this, ReportActivity.class, extras, this::onReportResult);
                break;
            case PassMove:
                // Any earlier pass dialog is dismissed first, so repeated taps never stack
                // confirmation dialogs.
                if (informDialog != null) {
                    informDialog.dismissAllowingStateLoss();
                }
                informDialog = new InformDialog()
                        .setTitle("确定停一手吗？")
                        .setOnConfirmListener(() -> {
                            passTurn();
                        });
                informDialog.showAllowingStateLoss(getSupportFragmentManager(), "");
                break;
            case Try://试下
                if (isChecked) {
                    startTry();
                } else {
                    exitTry();
                }
                break;
            case HandNum: //手数
                // Moves handNum to its next state, then redraws the marks so the numbering change
                // shows at once.
                handNum = GoUtils.cycleState(gameController, handNum);
                gameController.refreshMarks(dataBinding.boardView);
                break;
            case Area://虚拟点架
                toggleArea();
                pendingTool = "AREA"; //更新上次请求的工具标签
                break;
            case Option://最优选点
                toggleOption();
                pendingTool = "OPTIONS";
                break;
            case Variation://复习变化图
                toggleVariant();
                pendingTool = "VARIANT";
                break;
            default:
                break;
        }
    }

    /**
     * Slider handler. The sound depends on direction (reject when moving back, pass when moving
     * forward, none when unchanged). Because the position changes, cached tool results and open
     * overlays are dropped before the board jumps to the new move and the capture counts are
     * updated.
     */
    private void onProgressChanged(int position, boolean fromUser) {
        setCurrentStep(position);

        if (currentMove > position) {
            VoiceUtil.setSoundSource(this, R.raw.reject);
        } else if (currentMove < position) {
            VoiceUtil.setSoundSource(this, R.raw.pass);
        }

        currentMove = position;
        clearSituations();
        resetToolState();
        gameController.jumpToMove(dataBinding.boardView, currentMove, true);
        dataBinding.chessInfoView.setCaptureNums(gameController.getTerritoryOwner(-1), gameController.getTerritoryOwner(1));
        updateCaptureTools();
        // For game type "5" the result line shows the current move number instead of a score.
        if ("5".equals(kifuEntity.gameMetaBean.gameType)) {
            dataBinding.resultText.setText("第" + position + "手");
        }
    }

    /**
     * 前进
     */

    public final void stepForward(boolean jump) {
        if (retractedMoves != null && retractedMoves.size() != 0) {
            int stepCount = jump ? retractedMoves.size() : 1;
            for (int i = 0; i < stepCount; i++) {
                currentSituation += retractedMoves.get(retractedMoves.size() - 1);
                variantSituation = currentSituation;
                retractedMoves.remove(retractedMoves.size() - 1);
            }
        }
        gameController.clearSequenceStones(dataBinding.boardView);
        gameController.showSequenceMarks(dataBinding.boardView, currentSituation);
        dataBinding.controlProgressView.updateButtonsByCount(currentSituation, originalSituation);

        // An open area overlay belongs to the previous variant step, so it is dropped and closed.
        if (gameController.heatMarksActive) {
            areaCache = null;
            closeAreaPanel();
        }
    }

    /**
     * Undoes variant moves into retractedMoves. A single step removes one move. A jump removes all
     * but the first; for example "a,b,c" gives two steps, leaving "a" and pushing ",c" then ",b".
     * A null line does nothing, and an empty one takes zero steps.
     */
    public final void stepBackward(boolean jump) {
        if (currentSituation == null) {
            return;
        }

        int totalCount;
        if ("".equals(currentSituation)) {
            totalCount = 0;
        } else {
            totalCount = jump ? currentSituation.split(",").length - 1 : 1;
        }

        for (int j = 0; j < totalCount; j++) {
            // Splitting with "" gives one string per character. The backward scan then finds the
            // last comma, and the tail from that comma, comma included, goes onto the redo stack.
            // A line without a comma is left unchanged.
            String[] tempArr = currentSituation.split("");
            for (int i = tempArr.length - 1; i >= 0; i--) {
                String each = tempArr[i];
                if (",".equals(each)) {
                    retractedMoves.add(currentSituation.substring(i));
                    variantSituation = currentSituation.substring(0, i);
                    currentSituation = variantSituation;
                    break;
                }
            }
        }
        gameController.clearSequenceStones(dataBinding.boardView);
        gameController.showSequenceMarks(dataBinding.boardView, currentSituation);

        dataBinding.controlProgressView.updateButtonsByCount(currentSituation, originalSituation);

        //虚拟点架下回退时关闭虚拟点架
        if (gameController.heatMarksActive) {
            areaCache = null;
            closeAreaPanel();
        }

    }

    /**
     * Fills the player panel, rule fields, icons and title from the metadata, then draws the
     * record. The setup stones and moves are joined into one sequence, placed, and the move total
     * becomes both currentMove and the slider maximum. It ends by refreshing counts, the result,
     * the tool bar, and requesting the tool counts and game metadata.
     */
    public final void applyKifu(KifuEntity kifuEntity, String sgf) {
        GameMetaListBean metaList = kifuEntity.gameMetaBean;
        dataBinding.chessInfoView.setPlayersFromMeta(metaList, blackAvatar, whiteAvatar);
        komi = (float) metaList.komi;
        rule = metaList.rule;
        startMoveNum = metaList.startMoveNum;
        chineseRule = "chinese".equals(rule);

        // Types "902", "900" and "906" get the AI icon, "5" the grade icon, and every other type
        // the people icon.
        if ("902".equals(metaList.gameType) ||
                "900".equals(metaList.gameType) ||
                "906".equals(metaList.gameType)) {
            dataBinding.gameTypeIcon.setImageResource(R.mipmap.icon_ai);
        } else if ("5".equals(metaList.gameType)) {
            dataBinding.gameTypeIcon.setImageResource(R.mipmap.gradeicon);
        } else {
            dataBinding.gameTypeIcon.setImageResource(R.mipmap.icon_people);
        }

        applyGameTitle(metaList);
        dataBinding.shareButton.setVisibility("5".equals(metaList.gameType) ? View.GONE : View.VISIBLE);

        //解析SGF，拼接摆子线条与落子线条

        String fixedSituation = SgfParser.formatAddStones(sgf, kifuEntity.gameMetaBean.boardSize);
        String placeSituation = SgfParser.parseMoves(sgf, kifuEntity.gameMetaBean.boardSize);

        // Joins setup and moves with a comma only when both are present. Example: "a,b" and "c"
        // give "a,b,c"; an empty setup gives just "c". Replacing ",," then collapses any doubled
        // separator left by empty parts.
        String situation = fixedSituation;
        if (!TextUtils.isEmpty(situation)) {
            if (!TextUtils.isEmpty(placeSituation)) {
                situation += "," + placeSituation;
            }
        } else {
            situation = placeSituation;
        }
        situation = situation.replaceAll(",,", ",");
        gameController.resetMarks(dataBinding.boardView);
        dataBinding.boardView.clearStones();
        placeInitSituation(situation);
        GxyLogger.i(logTag, "sgf: " + sgf);

        // The total after placing becomes the shown move, the slider maximum and the last-move
        // marker, so the board opens at the final position.
        currentMove = gameController.getMoveTotal();

        this.situation = gameController.getCurrentSequence();
        setMaxStep(currentMove);

        gameController.setLastMoveIndex(gameController.getMoveTotal());

        refreshCounts();
        gameResult = metaList.gameResult;

        showGameResult(gameResult, metaList);

        dataBinding.chessToolsView.refreshTools();
        dataBinding.chessToolsView.addItem(new chesstools.ChessToolItem(ChessTools.Report)).submitItems();
        dataBinding.chessToolsView.setAnalyzeStatus(metaList.analyzeStatus);
        viewModel.loadMyStoreItems();

        viewModel.loadGameMeta(metaList.id + "");

        updateCaptureTools();
    }

    /**
     * Sets nicknames and avatars for each colour from the returned user list. For game type "904"
     * the board owner's colour comes from the game's userCode. The first list entry then gives
     * that side's nickname and photo, and the other side's avatar is that entry's pet photo. For
     * other types each entry is matched to black or white by its own userCode.
     */
    public final void applyPlayerInfo(UserInfoBean bean) {
        if (bean == null || bean.data == null) {
            return;
        }

        StoreEntity.StoreBean blackPet = null;
        StoreEntity.StoreBean whitePet = null;

        for (UserInfoBean.DataBean playerInfo : bean.data) {
            if ("904".equals(kifuEntity.gameMetaBean.gameType)) {
                if (kifuEntity.gameMetaBean.userCode.equals(kifuEntity.gameMetaBean.blackUserCode)) {
                    StoreEntity.StoreBean pet = SplashViewModel.findStoreBean(playerInfo.petAvatarId, InfoManager.getInstance().getResList());
                    kifuEntity.gameMetaBean.pb = playerInfo.nickname;
                    blackAvatar = playerInfo.photoFile;

                    whiteAvatar = pet == null ? "" : pet.itemDetail.photo;
                    break;
                } else if (kifuEntity.gameMetaBean.userCode.equals(kifuEntity.gameMetaBean.whiteUserCode)) {
                    StoreEntity.StoreBean pet = SplashViewModel.findStoreBean(playerInfo.petAvatarId, InfoManager.getInstance().getResList());
                    kifuEntity.gameMetaBean.pw = playerInfo.nickname;
                    whiteAvatar = playerInfo.photoFile;

                    blackAvatar = pet == null ? "" : pet.itemDetail.photo;
                    break;
                }
            } else {
                if (playerInfo.userCode.equals(kifuEntity.gameMetaBean.blackUserCode)) {
                    kifuEntity.gameMetaBean.pb = playerInfo.nickname;
                    blackPet = SplashViewModel.findStoreBean(playerInfo.petAvatarId, InfoManager.getInstance().getResList());
                    blackAvatar = playerInfo.photoFile;
                } else if (playerInfo.userCode.equals(kifuEntity.gameMetaBean.whiteUserCode)) {
                    kifuEntity.gameMetaBean.pw = playerInfo.nickname;

                    whitePet = SplashViewModel.findStoreBean(playerInfo.petAvatarId, InfoManager.getInstance().getResList());
                    whiteAvatar = playerInfo.photoFile;
                }
            }
        }

        // A side with no avatar yet falls back to the AI found by exact level. That AI is used
        // only when its userCode equals the side's user code.
        if (TextUtils.isEmpty(blackAvatar)) {
            AiInfoBean.DataBean aiBlack = PlayProvider.findAiByExactElo(kifuEntity.gameMetaBean.blackLevel);
            if (aiBlack != null && aiBlack.userCode.equals(kifuEntity.gameMetaBean.blackUserCode)) {
                blackAvatar = aiBlack.photoFile;
            }
        }

        if (TextUtils.isEmpty(whiteAvatar)) {
            AiInfoBean.DataBean aiWhite = PlayProvider.findAiByExactElo(kifuEntity.gameMetaBean.whiteLevel);
            if (aiWhite != null && aiWhite.userCode.equals(kifuEntity.gameMetaBean.whiteUserCode)) {
                whiteAvatar = aiWhite.photoFile;
            }
        }

        // Pet images appear only for the non-"904" path. In the "904" path the pet is used as an
        // avatar instead.
        dataBinding.chessInfoView.setPetImgs(
                blackPet == null ? "" : blackPet.itemDetail.normal,
                whitePet == null ? "" : whitePet.itemDetail.normal);
    }

    /**
     * getTerritoryOwner(-1) is shown as black's count and (1) as white's, in the capture counters.
     */
    @SuppressLint("SetTextI18n")
    public final void refreshCounts() {
        int blackCount = gameController.getTerritoryOwner(-1);
        int whiteCount = gameController.getTerritoryOwner(1);
        dataBinding.chessInfoView.setCaptureNums(blackCount, whiteCount);
    }


    /**
     * Refreshes the owned tool counts each time the screen returns, for example after the report
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadMyStoreItems();
    }

    public final void closePage() {
        finish();
    }

    /**
     * Outside try mode, this re-enables the hand-number tool and empties the variant redo stack.
     * In try mode it does nothing.
     */
    public final void clearRetracted() {
        if (!tryMode) {
            dataBinding.chessToolsView.setHandNumClickable(true);
            if (retractedMoves != null) {
                retractedMoves.clear();
            }
        }
    }


    /**
     * 修改棋盘，棋子，数字标签
     */
    public final void placeInitSituation(String situation) {
        int fixedStartCount = kifuEntity.gameMetaBean.startMoveNum;
        if (fixedStartCount == 0 || GoUtils.countElements(situation) < fixedStartCount) {
            gameController.playMoves(this, dataBinding.boardView, situation);
            GxyLogger.i(logTag, "placeInitSituation: startMoveNum: " + fixedStartCount + " " + gameController.getMoveTotal() + " situation: " + situation + "\nfixedSituation: 无" + "\nplaceSituation: " + situation);
        } else {
            String[] splitArr = GoUtils.splitAtCount(situation, fixedStartCount);
            gameController.setupStones(this, dataBinding.boardView, splitArr[0]);
            gameController.playMoves(this, dataBinding.boardView, splitArr[1]);
            GxyLogger.i(logTag, "placeInitSituation: startMoveNum: " + fixedStartCount + " " + gameController.getMoveTotal() + " situation: " + situation
                    + "\nfixedSituation: " + splitArr[0]
                    + "\nplaceSituation: " + splitArr[1]
            );
        }
    }


    /**
     * 下子
     */
    public final void placeStone(String situation) {
        startTry();

        if (gameController.tryPlayMove(this, dataBinding.boardView, situation)) {
            appendTryMove(situation);
        }

        GxyLogger.d(logTag, "placeStone situation: " + gameController.getCurrentSequence());

        // The position has changed, so cached tool results are dropped and the highlighted label
        // is cleared.
        clearSituations();
        updateCaptureTools();
        refreshCounts();
        dataBinding.boardView.setHighlightLabelCoord(null);
    }

    /**
     * Drops every cached tool result and variant line. The next toggle of area, option or variant
     * will then request fresh data for the current position.
     */
    public final void clearSituations() {
        areaCache = null;
        optionSituation = null;
        currentSituation = null;
        originalSituation = null;
    }

    /**
     * 显示虚拟点架的胜率与目差
     */
    @SuppressLint("SetTextI18n")
    public final void updateAnalysis(String json) {
        AreaBean.DataBean bean = new Gson().fromJson(json, AreaBean.DataBean.class);
        if (bean == null) {
            return;
        }

        double blackRate = bean.winrate;
        double gap = bean.delta;
        List<Double> heat = bean.area;

        double blackWinDisplay = BigDecimal.valueOf(blackRate).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        double whiteWinDisplay = BigDecimal.valueOf(1.0 - blackRate).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue();
        double blackGapDisplay = BigDecimal.valueOf(gap).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        double whiteGapDisplay = BigDecimal.valueOf(Math.abs(gap)).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

        double topWptWinDisplay;
        double rawTopWptWin;
        String advantageHint;
        // Counts every move on the board: record position plus variant and try moves. The parity
        // of startMoveNum plus this count decides which rate goes on top and which colour the gap
        // text names. With the numbers above and an even sum, the top rate is 0.563 and the hint
        // names white with 2.5.
        int moveNum = currentMove + GoUtils.countElements(variantSituation) + GoUtils.countElements(tryMoves);
        if (GoUtils.isOdd(startMoveNum + moveNum)) {
            topWptWinDisplay = whiteWinDisplay;
            rawTopWptWin = blackWinDisplay;
            if (gap > 0) {
                advantageHint = getString(R.string.white) + blackGapDisplay + getString(R.string.point);
            } else {
                advantageHint = getString(R.string.black) + whiteGapDisplay + getString(R.string.point);
            }
        } else {
            topWptWinDisplay = blackWinDisplay;
            rawTopWptWin = whiteWinDisplay;
            if (gap > 0) {
                advantageHint = getString(R.string.black) + blackGapDisplay + getString(R.string.point);
            } else {
                advantageHint = getString(R.string.white) + whiteGapDisplay + getString(R.string.point);
            }
        }

        // Under the Chinese rule, the gap hint is shown and the per-point values are drawn with
        // the move count. Other rules show a balance description of the top rate and only turn the
        // heat flag on.
        if (chineseRule) {
            dataBinding.winRateView.setRatio(topWptWinDisplay, rawTopWptWin, advantageHint);
            gameController.showScoreWithDepth(dataBinding.boardView, heat, moveNum);
        } else {
            dataBinding.winRateView.setRatio(topWptWinDisplay, rawTopWptWin, PlayProvider.describeBalance(topWptWinDisplay));
            gameController.setHeatMarksActive(true);
        }
    }

    /**
     * Builds the title from the mode name and board size. For game type "5", a four-word game name
     * is split in two: "A B C D" gives title "A B" and subtitle "C D", and the grade comes from
     * the result. Otherwise the rule decides the suffix and subtitle.
     */
    public final void applyGameTitle(GameMetaListBean metaList) {
        String title = PlayProvider.getModeName(metaList.gameType) + "-"
                + metaList.boardSize + "路";
        String subtitle = "";
        if ("5".equals(metaList.gameType)) {
            if (!TextUtils.isEmpty(metaList.gamename)) {
                String[] splitArr = metaList.gamename.split(" ");
                if (splitArr.length == 4) {
                    title = splitArr[0] + " " + splitArr[1];
                    subtitle = splitArr[2] + " " + splitArr[3];
                }
            }

            dataBinding.gradeView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(metaList.gameResult)) {
                // A result such as "S+12" gives grade 12 from the text after the first two
                // characters. Anything that fails to parse, has no "S+", or is empty gives grade
                // 0.
                if (metaList.gameResult.contains("S+")) {
                    try {
                        int gradeValue = Integer.parseInt(metaList.gameResult.substring(2));
                        dataBinding.gradeView.setGrade(gradeValue);
                    } catch (Exception e) {
                        dataBinding.gradeView.setGrade(0);
                    }
                } else {
                    dataBinding.gradeView.setGrade(0);
                }
            } else {
                dataBinding.gradeView.setGrade(0);
            }

        } else {
            if ("chinese".equals(metaList.rule)) {
                title += "围空";

                // The subtitle appears only when a matching entry exists for this rule, board
                // size, komi and handicap. Otherwise it stays empty.
                Even even = PlayProvider.findEven(metaList.rule, metaList.boardSize, (float) metaList.komi, metaList.handicap);
                if (even != null) {
                    subtitle += even.even + " " + even.evenStr;
                }

            } else {
                // Non-Chinese rules name the capture target by board size (3 on 9×9, 5 otherwise).
                // They also hide the subtitle and set the title to 20dp.
                if (9 == metaList.boardSize) {
                    title += "吃3子";
                } else {
                    title += "吃5子";
                }

                dataBinding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                dataBinding.subtitleText.setVisibility(View.GONE);
            }

            if (metaList.blackDevice == 9 || metaList.whiteDevice == 9) {
                title = title.replace("AI", "元萝卜");
            }
        }

        dataBinding.titleText.setText(title);
        dataBinding.subtitleText.setText(subtitle);
    }

    /**
     * Only for the "capture" rule. Area, Option and Variation are disabled once either side's
     * count reaches 3 on a 9×9 board or 5 on a 13×13 board. Other board sizes always keep them
     * enabled.
     */
    public final void updateCaptureTools() {
        if ("capture".equals(kifuEntity.gameMetaBean.rule)) {
            boolean isVisible = true;
            if (9 == dataBinding.boardView.getBoardSize()) {
                if (gameController.getTerritoryOwner(-1) >= 3 || gameController.getTerritoryOwner(1) >= 3) {
                    isVisible = false;
                }
            }
            if (13 == dataBinding.boardView.getBoardSize()) {
                if (gameController.getTerritoryOwner(-1) >= 5 || gameController.getTerritoryOwner(1) >= 5) {
                    isVisible = false;
                }
            }
            GxyLogger.i("TAG", "capture: " + gameController.getTerritoryOwner(-1) + " " + gameController.getTerritoryOwner(1));
            dataBinding.chessToolsView.setToolEnabled(ChessTools.Area, isVisible);
            dataBinding.chessToolsView.setToolEnabled(ChessTools.Option, isVisible);
            dataBinding.chessToolsView.setToolEnabled(ChessTools.Variation, isVisible);
        }
    }

    /**
     * 调用变化图,请求数据
     */
    public final void requestVariantData() {
        ProgressDialog.show(this);
        viewModel.loadVariant(GoUtils.buildAndroidParamsWithName(GoUtils.combineMoves(gameController), dataBinding.boardView.getBoardSize(), komi + "", rule, "kifu_player"));
    }

    public final void setCurrentStep(int p) {
        progress = p;
    }

    /**
     * Passes both the full and the current try line, so the control can enable or disable its step
     * buttons.
     */
    public final void updateTryProgress() {
        dataBinding.controlProgressView.updateButtonStates(tryMovesText, tryMoves);
    }

    /**
     * Sets up the progress control once the record is loaded. The step and jump buttons act on the
     * variant line when one is shown, else on try moves in try mode, else do nothing. The slider
     * starts at the last move.
     */
    @SuppressLint("SetTextI18n")
    public final void setMaxStep(int max) {
        maxStep = max;
        dataBinding.controlProgressView.setViewType(ControlProgressView.ViewType.PROGRESS_BUTTON);
        dataBinding.controlProgressView.setMaxProgress(max);
        setCurrentStep(max);
        dataBinding.controlProgressView.setOnSeekBarChangeListener(this::onProgressChanged);

        dataBinding.controlProgressView.setOnLeftOrRightListener(new ControlProgressView.OnLeftOrRightListener() {
            @Override
            public void onStepBack() {
                if (gameController.sequenceActive) {
                    VoiceUtil.setSoundSource(KifuActivity.this, 2131820595);
                    KifuActivity.this.stepBackward(false);
                } else if (KifuActivity.this.tryMode) {
                    KifuActivity.this.tryBack(false);
                }
            }

            @Override
            public void onStepForward() {
                if (gameController.sequenceActive) {
                    VoiceUtil.setSoundSource(KifuActivity.this, 2131820595);
                    KifuActivity.this.stepForward(false);
                } else if (KifuActivity.this.tryMode) {
                    KifuActivity.this.tryForward(false);
                }
            }

            @Override
            public void onJumpBack() {
                if (gameController.sequenceActive) {
                    VoiceUtil.setSoundSource(KifuActivity.this, 2131820595);
                    KifuActivity.this.stepBackward(true);
                } else if (KifuActivity.this.tryMode) {
                    KifuActivity.this.tryBack(true);
                }
            }

            @Override
            public void onJumpForward() {

                if (gameController.sequenceActive) {
                    VoiceUtil.setSoundSource(KifuActivity.this, 2131820595);
                    KifuActivity.this.stepForward(true);
                } else if (KifuActivity.this.tryMode) {
                    KifuActivity.this.tryForward(true);
                }
            }
        });

        dataBinding.controlProgressView.setCurrentProgress(max);
    }

    /**
     * Shows the finished game's state. An empty result does nothing. "B+" shows the left victory
     * image, "W+" the right one, anything else hides it.
     */
    public final void showGameResult(String result, GameMetaListBean metaList) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        dataBinding.chessInfoView.switchTurn(gameController, true);
        dataBinding.chessInfoView.setCurrentGameStatus(ChessInfoView.GameStatus.Over);

        gameController.setLastMoveIndex(gameController.getMoveTotal());

        dataBinding.controlProgressView.setVisibility(View.VISIBLE);
        dataBinding.chessInfoView.updateResultIcons(result, gameController.getMoveTotal());

        if (result.contains("B+")) {
            dataBinding.resultImage.setVisibility(View.VISIBLE);
            dataBinding.resultImage.setImageResource(R.mipmap.victoryleft);
        } else if (result.contains("W+")) {
            dataBinding.resultImage.setVisibility(View.VISIBLE);
            dataBinding.resultImage.setImageResource(R.mipmap.victoryright);
        } else {
            dataBinding.resultImage.setVisibility(View.GONE);
        }

        // For game type "5" the text shows the move total. For other games it shows a result only
        // when the move total is above the handicap limit for the rule and size: capture games get
        // the formatter's text, others a formatted score from the halved-komi result. Shorter
        // games get a fixed string.
        if ("5".equals(kifuEntity.gameMetaBean.gameType)) {
            dataBinding.resultText.setText("第" + gameController.getMoveTotal() + "手");
        } else {
            if (gameController.getMoveTotal() > PlayProvider.getHandicapLimit(metaList.rule, metaList.boardSize)) {
                if ("capture".equals(metaList.rule)) {
                    dataBinding.resultText.setText(scoreFormatter.getResultText(result));
                } else {
                    dataBinding.resultText.setText(scoreFormatter.formatScore(PlayProvider.halveKomi(result)));
                }
            } else {
                dataBinding.resultText.setText(getString(R.string.server_jiaoziyixin));
            }
        }

    }

    public final void disableHandNum() {
        dataBinding.chessToolsView.setHandNumClickable(false);
    }

    /**
     * Makes Area, Option and Variation visible again when their overlay flag is off. Each tool is
     * checked on its own.
     */
    public final void hideUnavailableTools() {
        if (!gameController.heatMarksActive) {
            dataBinding.chessToolsView.setToolVisible(ChessTools.Area, true);
        }
        if (!gameController.labelMarksActive) {
            dataBinding.chessToolsView.setToolVisible(ChessTools.Option, true);
        }
        if (!gameController.sequenceActive) {
            dataBinding.chessToolsView.setToolVisible(ChessTools.Variation, true);
        }
    }

    /**
     * Game type "5" path, built without a network lookup. The user's photo goes on their own
     * colour and the AI found by the opponent's level goes on the other. If the user owns a pet,
     * its image goes in the first pet slot when they are black and the second when white. The
     * background depends on device type, and the record is requested last.
     */
    public final void bindPlayers() {
        GameMetaListBean metaList = kifuEntity.gameMetaBean;
        UserInformationBean selfInfo = InfoManager.getInstance().getUserInformation();

        boolean selfIsBlack = InfoManager.getInstance().getSelsatoNum().equals(metaList.blackUserCode);
        StoreEntity.StoreBean myPet = null;
        StoreEntity.StoreBean opponentPet = null;
        if (selfIsBlack) {
            blackAvatar = selfInfo.resource.itemDetail.photo;
            AiInfoBean.DataBean ai = PlayProvider.findAiByExactElo(metaList.whiteLevel);
            whiteAvatar = ai == null ? "" : ai.photoFile;
            if (InfoManager.getInstance().getPetBean().hasPet) {
                myPet = InfoManager.getInstance().getPetBean().resource;
            }
        } else {
            AiInfoBean.DataBean ai = PlayProvider.findAiByExactElo(metaList.blackLevel);
            blackAvatar = ai == null ? "" : ai.photoFile;
            whiteAvatar = selfInfo.resource.itemDetail.photo;
            if (InfoManager.getInstance().getPetBean().hasPet) {
                opponentPet = InfoManager.getInstance().getPetBean().resource;
            }
        }
        dataBinding.chessInfoView.setPetImgs(
                myPet == null ? "" : myPet.itemDetail.normal,
                opponentPet == null ? "" : opponentPet.itemDetail.normal
        );


        if (DeviceUtils.isPad(this)) {
            dataBinding.backgroundImage.setImageResource(R.mipmap.icon_quanping);
        } else {
            dataBinding.backgroundImage.setImageResource(R.mipmap.icon_quanping2);
        }

        viewModel.loadKifuData(kifuEntity.gameMetaBean.id + "", InfoManager.getInstance().getUserName());
    }

    /**
     * Plays a voice clip for the number of moves just added: separate clips for 1 to 4, one clip
     * for 5 to 7, another for 8 or more, and none for 0 or less.
     */
    public final void playNumberVoice(int moveCount) {
        if (1 == moveCount) {
            VoiceUtil.setSoundSource(this, R.raw.one);
        } else if (2 == moveCount) {
            VoiceUtil.setSoundSource(this, R.raw.two);
        } else if (3 == moveCount) {
            VoiceUtil.setSoundSource(this, R.raw.three);
        } else if (4 == moveCount) {
            VoiceUtil.setSoundSource(this, R.raw.four);
        } else if (5 <= moveCount && 8 > moveCount) {
            VoiceUtil.setSoundSource(this, R.raw.more);
        } else if (8 <= moveCount) {
            VoiceUtil.setSoundSource(this, R.raw.eight);
        }
    }

    /**
     * Enters try mode, then records "pass" and clears cached results only when the controller
     * accepts the pass.
     */
    public final void passTurn() {
        startTry();
        if (gameController.pass(dataBinding.boardView)) {
            VoiceUtil.setSoundSource(this, R.raw.pass);
            appendTryMove("pass");
            clearSituations();
            dataBinding.boardView.setHighlightLabelCoord(null);
            gameController.clearPendingStone(dataBinding.boardView);
        }
    }

    //退出试下，恢复棋谱局面
    public final void exitTry() {
        dataBinding.chessToolsView.deselectTool(ChessTools.Try);

        if (retractedTryMoves != null) {
            retractedTryMoves.clear();
        }

        tryMoves = "";
        tryMovesText = "";

        gameController.exitReview(this, dataBinding.boardView);
        tryMode = false;
        clearRetracted();
        closeAreaPanel();
        closeOptionPanel();
        closeVariantPanel();

        dataBinding.controlProgressView.setViewType(ControlProgressView.ViewType.PROGRESS_BUTTON);

        String originalSequence = gameController.getSequence();

        // Rebuilding happens only when the record sequence is known, so an empty record leaves the
        // board as exitReview left it.
        if (!TextUtils.isEmpty(situation)) {
            gameController.resetMarks(dataBinding.boardView);
            gameController.setupStones(this, dataBinding.boardView, originalSequence);
            gameController.playMoves(this, dataBinding.boardView, situation);
            gameController.jumpToMove(dataBinding.boardView, progress, false);
        }

        if (handNum == 0) {
            gameController.setMarkStyle(0);
            gameController.setShowNumbers(false);
        } else if (handNum == 1) {
            gameController.setMarkStyle(0);
            gameController.setShowNumbers(true);
        } else {
            gameController.setMarkStyle(4);
            gameController.setShowNumbers(false);
        }
        gameController.refreshMarks(dataBinding.boardView);

        clearSituations();
        updateCaptureTools();
        refreshCounts();

        variantSituation = "";
    }

    /**
     * Opens the option overlay, reusing cached points when present, or closes it if already open.
     * Area and variant are always closed, because only one overlay is shown at a time.
     */
    public final void toggleOption() {
        if (!gameController.labelMarksActive) {
            if (optionSituation == null) {
                requestOptionData();
            } else {
                applyOptionSituation(optionSituation, true);
            }
            dataBinding.chessToolsView.setToolVisible(ChessTools.Option, false);
            gameController.setLabelMarksActive(true);
        } else {
            closeOptionPanel();
        }
        closeAreaPanel();
        closeVariantPanel();

        gameController.setPreviewActive(false);
        gameController.refreshMarks(dataBinding.boardView);
    }

    public final void requestOptionData() {
        ProgressDialog.show(this);
        String moves = GoUtils.combineMoves(gameController);
        viewModel.loadOptions(GoUtils.buildAndroidParamsWithName(moves, dataBinding.boardView.getBoardSize(), komi + "", rule, "kifu_player"));
    }

    /**
     * Shows the option points as green stones and selects the Option tool. Area and variant are
     * closed, and the variant redo stack and line are cleared first.
     */
    public final void applyOptionSituation(String sequence, boolean withSound) {
        if (withSound) {
            VoiceUtil.setSoundSource(this, R.raw.yinyangtu);
        }

        dataBinding.chessToolsView.selectTool(ChessTools.Option);
        closeAreaPanel();
        closeVariantPanel();

        clearRetracted();
        variantSituation = "";

        String[] moves = sequence.split(",");
        gameController.showGreenStones(dataBinding.boardView, moves);

    }

    /**
     * Draws a variant line and switches the progress control to step buttons. A null line still
     * marks the tool and draws, but leaves the buttons unchanged. Hand numbers are disabled while
     * the variant is shown.
     */
    public final void applyVariant(String sequence, boolean withSound) {
        if (withSound) {
            VoiceUtil.setSoundSource(this, R.raw.fangan);
        }

        dataBinding.chessToolsView.selectTool(ChessTools.Variation);
        closeAreaPanel();
        closeOptionPanel();
        disableHandNum();

        variantSituation = sequence;

        gameController.showSequenceMarks(dataBinding.boardView, sequence);

        if (sequence == null) {
            return;
        }
        dataBinding.controlProgressView.setViewType(ControlProgressView.ViewType.BUTTON);
        dataBinding.controlProgressView.updateButtonsByCount(sequence, originalSituation);
    }


    /**
     * Does nothing when the option overlay is not open. Otherwise it removes the green stones,
     * clears the flag and returns the tool to its normal state.
     */
    public final void closeOptionPanel() {
        if (!gameController.labelMarksActive) {
            return;
        }
        gameController.clearGreenStones(dataBinding.boardView);
        gameController.setLabelMarksActive(false);
        dataBinding.chessToolsView.setToolVisible(ChessTools.Option, true);
        dataBinding.chessToolsView.deselectTool(ChessTools.Option);
    }

    /**
     * Opening reuses the last server line, reset to its full length, or requests a new one when
     * currentSituation is null. Closing clears the line and redo stack, then restores the slider
     * or the try buttons. Either way any area result is dropped and area and options are closed.
     */
    public final void toggleVariant() {
        if (!gameController.sequenceActive) {
            if (currentSituation == null) {
                requestVariantData();
            } else {
                currentSituation = originalSituation;
                variantSituation = originalSituation;
                applyVariant(originalSituation, true);
            }

            dataBinding.chessToolsView.setToolVisible(ChessTools.Variation, false);
            gameController.setSequenceActive(true);
            gameController.setMarkStyle(0);
            gameController.setShowNumbers(false);
            disableHandNum();

        } else {
            closeAreaPanel();
            closeVariantPanel();

            clearRetracted();
            variantSituation = "";

            if (!tryMode) {
                dataBinding.controlProgressView.setViewType(ControlProgressView.ViewType.PROGRESS_BUTTON);
            } else {
                updateTryProgress();
            }

        }

        areaCache = null;
        closeAreaPanel();
        closeOptionPanel();
        gameController.refreshMarks(dataBinding.boardView);
    }

    /**
     * Does nothing when no variant is shown. Otherwise it clears the variant stones, line and redo
     * stack, and restores the progress control to match try mode.
     */
    public final void closeVariantPanel() {
        if (!gameController.sequenceActive) {
            return;
        }
        dataBinding.chessToolsView.setToolVisible(ChessTools.Variation, true);
        dataBinding.chessToolsView.deselectTool(ChessTools.Variation);
        gameController.clearSequenceStones(dataBinding.boardView);
        gameController.setSequenceActive(false);

        variantSituation = "";

        clearRetracted();

        if (!tryMode) {
            dataBinding.controlProgressView.setViewType(ControlProgressView.ViewType.PROGRESS_BUTTON);
        } else {
            updateTryProgress();
        }

    }

    //虚拟点架
    public final void toggleArea() {
        if (!gameController.heatMarksActive) {
            if (areaCache == null) {
                pendingAreaMove = currentMove;
                requestAreaData();
            } else {
                showAreaResult(areaCache, true);
            }
            dataBinding.chessToolsView.setToolVisible(ChessTools.Area, false);
            gameController.setHeatMarksActive(true);
        } else {
            closeAreaPanel();
        }

        gameController.setRectMarksActive(false);
        gameController.refreshMarks(dataBinding.boardView);
    }

    /**
     * 请求虚拟点架数据，变化图线条不在当前棋谱中时拼接在后
     */
    public final void requestAreaData() {
        String sequence = GoUtils.combineMoves(gameController);
        if (!TextUtils.isEmpty(variantSituation) && variantSituation.contains(",") && !sequence.contains(variantSituation)) {
            sequence += "," + variantSituation;
        }

        ProgressDialog.show(this);
        viewModel.loadArea(GoUtils.buildAndroidParamsWithName(sequence, dataBinding.boardView.getBoardSize(), komi + "", rule, "kifu_player"));
    }

    /**
     * Also runs when score stones remain with the heat flag already off, so leftover area marks
     * are always removed.
     */
    public final void closeAreaPanel() {
        if (!gameController.heatMarksActive && gameController.scoreStones.isEmpty()) {
            return;
        }
        dataBinding.chessToolsView.deselectTool(ChessTools.Area);
        gameController.clearScoreStones(dataBinding.boardView);
        gameController.setHeatMarksActive(false);
        dataBinding.winRateView.setVisibility(View.GONE);
        dataBinding.chessToolsView.setToolVisible(ChessTools.Area, true);
    }

    /**
     * Area results always close the option overlay before showing the win-rate bar, because the
     * two overlays never share the board.
     */
    public final void showAreaResult(String areaJsonData, boolean withSound) {
        if (withSound) {
            VoiceUtil.setSoundSource(this, R.raw.dianjia);
        }

        closeOptionPanel();

        dataBinding.chessToolsView.selectTool(ChessTools.Area);
        dataBinding.winRateView.setVisibility(View.VISIBLE);
        updateAnalysis(areaJsonData);
    }

    //试下
    public final void startTry() {
        dataBinding.chessToolsView.selectTool(ChessTools.Try);
        gameController.enterReview(this, dataBinding.boardView);
        tryMode = true;
        if (gameController.sequenceActive) {
            String moves = variantSituation;
            appendTryMove(moves);
            gameController.playMoves(this, dataBinding.boardView, moves);

            String[] movesArr = moves.split(",");
            playNumberVoice(movesArr.length);

            closeVariantPanel();
        }

        clearSituations();
        disableHandNum();
        dataBinding.controlProgressView.setViewType(ControlProgressView.ViewType.BUTTON);
        gameController.setMarkStyle(0);
        gameController.setShowNumbers(false);
        gameController.setPreviewActive(false);
        gameController.refreshMarks(dataBinding.boardView);

        closeAreaPanel();
        closeOptionPanel();

        updateTryProgress();
    }


    /**
     * 试下前进
     */
    public final void tryForward(boolean jump) {
        if (retractedTryMoves != null && retractedTryMoves.size() != 0) {
            int totalCount = jump ? Math.min(retractedTryMoves.size(), 5) : 1;

            StringBuilder mergedMoves = new StringBuilder();
            for (int i = 0; i < totalCount; i++) {
                String move = retractedTryMoves.get(retractedTryMoves.size() - 1);
                if ("".equals(tryMoves)) {
                    tryMoves = move;
                } else {
                    tryMoves += "," + move;
                }
                mergedMoves.append(",").append(move);
                retractedTryMoves.remove(retractedTryMoves.size() - 1);
            }

            if (jump) {
                gameController.playMoves(this, dataBinding.boardView, mergedMoves.substring(1));
                SoundPlayer.getInstance().playEffect(this, dataBinding.boardView.getGoTheme().sounds.get(SoundThemeName.MOVE));
            } else {
                gameController.tryPlayMove(this, dataBinding.boardView, mergedMoves.substring(1));
            }
        }

        clearSituations();
        updateTryProgress();

        closeAreaPanel();
        closeOptionPanel();
        updateCaptureTools();
        refreshCounts();
    }

    /**
     * Undoes try moves into the redo stack: one, or up to five with jump when several exist. Each
     * step cuts the line at its last comma. Once no comma remains, the whole line becomes one redo
     * entry and the line is emptied. The board then undoes the same number of moves.
     */
    public final void tryBack(boolean jump) {
        if (!TextUtils.isEmpty(tryMoves)) {
            int totalCount;
            if (tryMoves.contains(",") && jump) {
                totalCount = Math.min(tryMoves.split(",").length, 5);
            } else {
                totalCount = 1;
            }

            for (int j = 0; j < totalCount; j++) {
                if (tryMoves.contains(",")) {
                    String[] tempArr = tryMoves.split("");
                    for (int i = tempArr.length - 1; i >= 0; i--) {
                        String each = tempArr[i];
                        if (",".equals(each)) {
                            retractedTryMoves.add(tryMoves.substring(GoUtils.incrementIfLonger(tryMoves, i)));
                            tryMoves = tryMoves.substring(0, i);
                            break;
                        }
                    }
                } else {
                    retractedTryMoves.add(tryMoves);
                    tryMoves = "";
                }
            }

            gameController.undoMoves(dataBinding.boardView, totalCount);
        }

        clearSituations();
        updateTryProgress();

        VoiceUtil.setSoundSource(this, R.raw.reject);

        closeAreaPanel();
        closeOptionPanel();
        updateCaptureTools();
        refreshCounts();
    }

    /**
     * Buys the tool for the given code. The result arrives in handleReload through the purchase
     * observer.
     */
    private void requestToolData(int toolCode) {
        viewModel.buyReportTicketsAndTools(toolCode + "", selsatoNum);
    }

    /**
     * Repeats the request for the tool in pendingTool and sets its overlay flag. An unknown tag
     * does nothing.
     */
    public final void retryLastRequest() {
        switch (pendingTool) {
            case "AREA":
                requestAreaData();
                gameController.setHeatMarksActive(true);
                break;
            case "OPTIONS":
                requestOptionData();
                gameController.setLabelMarksActive(true);
                break;
            case "VARIANT":
                requestVariantData();
                gameController.setSequenceActive(true);
                break;
            default:
                break;
        }
    }

    /**
     * Closes every overlay, forces all four overlay flags off and deselects the three tool
     * buttons. It also clears the variant line and redo stack and re-enables hand numbers. It is
     * called before any position change.
     */
    public final void resetToolState() {
        hideUnavailableTools();
        closeAreaPanel();
        closeOptionPanel();
        closeVariantPanel();

        clearRetracted();

        gameController.setHeatMarksActive(false);
        gameController.setLabelMarksActive(false);
        gameController.setSequenceActive(false);
        gameController.setRectMarksActive(false);
        gameController.refreshMarks(dataBinding.boardView);

        variantSituation = "";

        dataBinding.chessToolsView.deselectTool(ChessTools.Variation);
        dataBinding.chessToolsView.deselectTool(ChessTools.Area);
        dataBinding.chessToolsView.deselectTool(ChessTools.Option);

        dataBinding.chessToolsView.setHandNumClickable(true);
    }

    /**
     * Only acts in try mode. The first move starts the line, and later non-empty moves are
     * comma-joined. The redo stack is emptied because a new move starts a new branch.
     */
    public final void appendTryMove(String move) {
        if (!tryMode) {
            return;
        }
        if (TextUtils.isEmpty(tryMoves)) {
            tryMoves = move;
        } else if (!TextUtils.isEmpty(move)) {
            tryMoves += "," + move;
        }
        tryMovesText = tryMoves;

        if (retractedTryMoves != null) {
            retractedTryMoves.clear();
        }
        updateTryProgress();
    }

    //棋盘上下子
    public final void onBoardTouch(float x, float y) {
        if (gameController.heatMarksActive || gameController.sequenceActive || gameController.labelMarksActive) {
            if (gameController.heatMarksActive) {
                closeAreaPanel();
            } else if (gameController.sequenceActive) {
                closeVariantPanel();
            } else {
                closeOptionPanel();
            }
            return;
        }

        StoneCoord coord = dataBinding.boardView.getCoordAt(x, y);
        if (coord == null) {
            coord = dataBinding.boardView.getHighlightLabelCoord();
        }

        if (coord != null) {
            String situation = gameController.getCoordString(coord.x, coord.y);
            resetToolState();
            placeStone(situation);
        }
    }

    //分享

    public void shareGame() {
        if (kifuEntity == null || kifuEntity.gameMetaBean == null) {
            return;
        }
        GameMetaListBean metaList = kifuEntity.gameMetaBean;

        String summary = "";
        String detail = "";
        if (!"5".equals(metaList.gameType)) {
            summary = PlayProvider.getModeName(metaList.gameType);
            detail = PlayProvider.buildRuleName(metaList.boardSize, metaList.rule);
        }

        new ShareDialog()
                .setShareUrl(String.format(ShareUtils.getShareUrl(), metaList.id + ""))
                .setShareTitle(getString(R.string.app_name) + " | " + metaList.pb + "(黑) vs " + metaList.pw + "(白) | " + dataBinding.resultText.getText().toString())
                .setShareSummary(summary)
                .setShareDetail(detail)
                .showAllowingStateLoss(getSupportFragmentManager(), "ShareDialog");
    }



    /**
     * Offers the purchase of the named tool. Confirming buys it with the given code, and a
     * successful purchase comes back through handleReload.
     */
    public final void showToolsTips(String toolName, int code) {
        new ToolsTipsDialog()
                .setTipText(toolName)
                .setListener(() -> {
                    requestToolData(code);
                })
                .showAllowingStateLoss(getSupportFragmentManager(), "");
    }


}
