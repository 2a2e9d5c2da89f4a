/*
 * Runs a Go-board exam screen that loads one exercise from SGF-style text and grades the learner's
 * answer for three exercise types: "0" placement, "1" selection and "2" marking. Subclasses supply
 * every view through the abstract factory methods. initViewData must run first: it builds the
 * views, the board theme and the touch listener, and loadExercise later parses the content, resets
 * the board and sets up the widgets for the exercise type. Board taps arrive through
 * SlideModeProcess in onTouchUp and feed handlePlacement, which walks the solution tree through
 * the shared cursor currentNode/currentIndex, records each move in playedSituation and
 * moveHistory, and schedules opponent replies on a Timer. Hint, trial and show-answer overlays
 * toggle the flags isHintShown, isPreviewing and isAnswerShowing and rebuild the board from the
 * recorded moves; finishExercise closes answering and reports through onExerciseFinished.
 */
package com.selsato.kids.main.exam.v;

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
import com.selsato.kids.main.wisdom.WisdomDataManager;
import com.selsato.kids.main.wisdom.exercise.m.ExerciseSelectorBean;
import com.selsato.kids.main.wisdom.exercise.v.ExerciseSelectorAdapter;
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
import com.google.android.exoplayer2.Player;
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
 * Tree cursor rule used throughout: currentIndex is the position in currentNode.getStones() of the
 * next expected move, and -1 means that node's stones are used up, so the next move is taken from
 * its children. A node at -1 with no children is a leaf, and its label "T" decides whether the
 * line ends as correct.
 */
public abstract class BaseExamActivity<V extends ViewBinding, VM extends BaseViewModel> extends CustomBindingModelActivity<V, VM> {

    /**
     * Set by loadExercise from the content's type mark. The touch and button handlers call equals
     * on it, so they assume an exercise has been loaded.
     */
    public String exerciseType; // 0落子，1选择，2标记
    public SgfParser.SgfNode currentNode;   //当前的弈树
    public final GoBoardController boardHelper = new GoBoardController(); // 棋盘核心功能委派
    /**
     * Starts at -1 when the root carries no stones and at 0 otherwise, in both loadExercise and
     * resetBoard.
     */
    public int currentIndex;                      //下子的index
    public SgfParser parser;
    /**
     * For type "2" this is the parsed coordinate list, comma separated, so it can be compared with
     * userMarks. For the other types it is the raw charset text, and type "1" matches option texts
     * against it with contains.
     */
    public String answerSituation;               //答案落子情况
    /**
     * Triangle-mark coordinates, drawn with the triangle style by drawMarks.
     */
    public String markCoords;                      //标记点
    /**
     * Square-mark coordinates, drawn with the rectangle style by drawMarks.
     */
    public String hintCoords;                      //提示点
    /**
     * Comma list of label:coordinate items for selection exercises, split into the three selector
     * arrays below.
     */
    public String selectorRaw;                      //选项落子情况
    public long startTime; //开始做题时间
    /**
     * When true, isPlacementBlocked always reports the board as blocked, so no tap reaches
     * placement.
     */
    public boolean freeMode;

    //选择
    public String[] selectorLabels;
    /**
     * Same length as selectorLabels. Each entry is the board index, as a string, of the option
     * with the same position; onTouchUp compares tapped points against these.
     */
    public String[] selectorValues;
    /**
     * One state per option: "N" untouched, "R" the learner's pick, "G" the correct option, passed
     * to showLetterMarks to colour the letters.
     */
    public String[] selectorStates;

    /**
     * True while next-move marks are shown. handlePlacement and finishExercise hide the prompt
     * first.
     */
    public boolean isHintShown;
    /**
     * True in trial mode: taps go to tryPlayMove and placedSituation instead of being graded.
     */
    public boolean isPreviewing;
    public boolean isAnswerShowing;
    public ExerciseEntity.ExerciseBean currentExercise;

    /**
     * Comma list of marked points for type "2". Taps toggle entries, and finishExercise reports
     * the list as the answer.
     */
    public String userMarks;//标记习题，用户答案情况
    /**
     * Moves played during trial mode, comma separated. showExplainState replays them and
     * hideExplain clears them.
     */
    public String placedSituation;

    public ExerciseSelectorAdapter selectorAdapter;
    public WisdomDataManager.ExeStatus exeStatus;
    public SimpleExoPlayer audioPlayer;

    public AppCompatTextView titleText;

    public AppCompatTextView promptButton;
    public AppCompatTextView explainButton;
    public AppCompatTextView trialButton;
    public BusinessControlView businessControlView;
    public ImageView voiceButton;
    public LinearLayout explainContainer;
    public boolean canAnswer = true;
    /**
     * Every move of the real attempt, the learner's and the automatic replies, comma separated.
     * hideAnswer and hideExplain rebuild the board from it, and it is the reported answer for type
     * "0".
     */
    public String playedSituation = "";
    /**
     * Main line collected from the root in loadExercise and played onto the board by showAnswer.
     */
    public String answerSituationStr = "";
    public RecyclerView selectorRecycler;
    public BoardView boardView;
    public ImageView playIndicator;
    public ExplainBoardView explainBoard;
    public ExplainAudio explainAudio;
    public LottieAnimationView explainAnimation;
    public String storedUserAnswer = "";//存储的用户答案情况
    /**
     * One entry per recordMove call, true when the move matched the tree. isAnswerValid reads only
     * the last entry.
     */
    public final List<Boolean> moveHistory = new ArrayList<>();
    public SlideModeProcess slideProcess;
    /**
     * While positive, taps and option clicks are refused with a toast.
     */
    public int thinkTime;
    /**
     * placingListener is the default touch handler, installed by every loadExercise. pveListener
     * is stored only through setOnPveListener.
     */
    public SlideModeProcess.PlacingPiecesListener placingListener, pveListener;

    public final Map<Integer, Integer> valueMap = new HashMap<>();
    /**
     * Guards the reply queued by handlePlacement. resetState sets it false, so a runnable already
     * posted to the UI thread does nothing when it runs.
     */
    public boolean isScheduled = false;
    /**
     * One timer shared by every scheduled reply; onDestroy cancels it.
     */
    public final Timer timer = new Timer();
    private TimerTask pendingReply;

    @Override
    public void initViewData() {
        super.initViewData();

        boardView = newBoardView();
        explainBoard = newExplainBoard();
        explainAudio = new ExplainAudio(this);
        explainAnimation = newExplainAnimation();
        explainAnimation.setAnimation("explain_teacher.json");
        explainContainer = newBottomLayout();
        initPlayer();

        titleText = newTitleView();
        selectorRecycler = newSelectorRecycler();
        playIndicator = newPlayIndicator();
        voiceButton = newHintImage();
        promptButton = newPromptButton();
        explainButton = newExplainButton();
        trialButton = newTrialButton();
        TextView retryButton = newRetryButton();
        businessControlView = newControlView();

        //棋盘主题相关
        boardView.setGoTheme(new CartoonTheme(new BitmapCache(this, (int) (Runtime.getRuntime().maxMemory() / 16L))));
        // 配置坐标标签显示/隐藏（根据用户设置）
        boardHelper.setCoordLabelVisible(boardView, InfoManager.getInstance().getSettingInfo().showCoordinate);

        // The slide processor only wraps the board here; its listener is attached by loadExercise.
        slideProcess = new SlideModeProcess(boardView);
        placingListener = new SlideModeProcess.PlacingPiecesListener() {
            @Override
            public void onTouchDown(float x, float y) {
            }

            @Override
            public void onTouchMove(float x, float y, SlideModeProcess.SlideMode slideMode) {
                switch (slideMode) {
                    case MODE_BOTTOM_TO_TOP: //从下往上
                        if (InfoManager.getInstance().getSettingInfo().playPlaceMode == 0) {
                            if (boardHelper.pendingStone != null)
                                playIndicator.setVisibility(View.GONE);
                            boardView.setHighlightLabelCoord(null);
                            clearBoardMarks();
                        }
                        break;
                    case MODE_TOP_TO_BOTTOM: { //从上往下
                        // Reads the highlight set by the last tap in onTouchUp; nothing is
                        // committed when no point is highlighted.
                        StoneCoord lastCoord = boardView.getHighlightLabelCoord();
                        //先落子，然后滑动屏幕，确定落子位置
                        if (InfoManager.getInstance().getSettingInfo().playPlaceMode == 0) {
                            if (lastCoord != null) {
                                clearBoardMarks(); //清除上一步骤的标记
                                handlePlacement(boardHelper.getCoordString(lastCoord.x, lastCoord.y));
                            }
                        }
                    }
                    break;
                    default:
                        break;
                }
            }

            @Override
            public void onTouchUp(float x, float y, SlideModeProcess.SlideMode slideMode) {
                if (slideMode != SlideModeProcess.SlideMode.MODE_NONE) {
                    return;
                }
                clearBoardMarks(); //清除上一步骤的标记
                StoneCoord coord = boardView.getCoordAt(x, y);
                String situation = coord.toSituation();
                // In a selection exercise a tap counts only when it lands on one of the option
                // points, and it then picks that option. Taps elsewhere are ignored, and the board
                // never takes a stone in this mode.
                if (exerciseType.equals("1") && selectorValues != null && selectorValues.length > 0) {
                    for (int i = 0; i < selectorValues.length; i++) {
                        if (selectorValues[i].equals(situation)) {
                            onSelectorPick(i);
                            return;
                        }
                    }
                    return;
                }
                // 1. 调用 boardHelper 处理落子数据
                if (boardHelper.placeStone(BaseExamActivity.this, boardView, coord.toSituation())) {// 落子成功后：清除预览状态，准备下一次
                    boardHelper.clearPendingStone(boardView);
                } else {//非标记题，或标记题中该点已有棋子时，不做处理
                    // When placement fails, a non-marking exercise stops here. A marking exercise
                    // goes on only if the point holds no stone, so a mark can still be put on a
                    // point where a stone may not be placed.
                    if (!"2".equals(exerciseType) || boardHelper.containsStone(coord.toSituation(), boardView.getBoardSize())) {
                        return;
                    }
                    GxyLogger.i("TAG", exerciseType + " 标记禁入点");
                }
                // 2. 根据不同模式，更新 UI
                if (exerciseType.equals("2")) {
                    // 标记题逻辑：再次点击已标记的点则取消标记
                    if (containsSituation(userMarks, situation)) {
                        userMarks = removeSituation(userMarks, situation);
                        //清除之前的内容重新绘制
                        boardHelper.clearSymbolStones(boardView);
                        drawNextMarks(false);
                        if (!TextUtils.isEmpty(userMarks)) {
                            for (String p : userMarks.split(",")) {
                                // User and answer marks use STONE_STYLE_SIGN_WU_LU, square-mark
                                // hints STONE_STYLE_RECTANGLE, and triangle marks
                                // STONE_STYLE_TRIANGLE.
                                boardHelper.showSymbolWithStyle(boardView, "", p, 0, StoneView.STONE_STYLE_SIGN_WU_LU);
                            }
                        }
                    } else {
                        // A new mark is appended and only that mark is drawn; the first mark has
                        // no leading comma.
                        if (StringUtils.isEmpty(userMarks)) {
                            userMarks = situation;
                        } else {
                            userMarks += "," + situation;
                        }
                        boardHelper.showSymbolWithStyle(boardView, "", situation, 0, StoneView.STONE_STYLE_SIGN_WU_LU);
                    }

                } else if (isPreviewing) {
                    // 试下模式下，由 boardHelper 落子
                    boardHelper.tryPlayMove(BaseExamActivity.this, boardView, situation);
                    if (StringUtils.isEmpty(placedSituation)) {
                        placedSituation = situation;
                    } else {
                        placedSituation += "," + situation;
                    }
                    businessControlView.setSituation(placedSituation);

                } else if (exerciseType.equals("0")) {
                    // With playPlaceMode 2 a tap is graded at once instead of being staged.
                    if (InfoManager.getInstance().getSettingInfo().playPlaceMode == 2) {
                        handlePlacement(situation);
                        return;
                    }

                    // 调用 boardHelper 处理 UI 绘制和数据更新
                    boolean ok = boardHelper.placeStone(BaseExamActivity.this, boardView, boardHelper.getCoordString(coord.x, coord.y));
                    if (ok) {
                        if (isHintShown) {
                            hidePrompt();
                        }
                        // 标记新落子的位置
                        boardView.setHighlightLabelCoord(coord);
                        if (InfoManager.getInstance().getSettingInfo().playPlaceMode == 1) {
                            playIndicator.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            // 返回 true 时拦截落子
            @Override
            public boolean isPlacementBlocked() {
                if (thinkTime > 0) {
                    GxyToastUtils.showToast("请在思考时间结束之后答题");
                }
                onBoardStateChanged(canAnswer);
                Log.d("TAG", "boardIsClick : " + canAnswer + "  thinkTime: " + thinkTime + "  result : " + (!canAnswer || thinkTime > 0));
                return !canAnswer || thinkTime > 0 || freeMode;
            }
        };

        trialButton.setOnClickListener(this::onExplainClick);
        promptButton.setOnClickListener(this::onPromptClick);
        explainButton.setOnClickListener(this::onViewAnswerClick);
        retryButton.setOnClickListener(this::onRetryClick);
        voiceButton.setOnClickListener(this::onVoiceClick);
        // The control view steps through a move list: removal undoes back to the given index, and
        // adding either plays the moves with the move sound (isRun) or places them silently.
        businessControlView.setOnObserverListener(new BusinessControlView.OnObserverListener() {
            @Override
            public void onPiecesRemoved(int index) {
                //棋盘撤子操作
                boardHelper.undoMoves(boardView, index);
            }

            @Override
            public void onPiecesAdded(boolean isRun, String situation) {
                if (isRun) {
                    //播放落子并播放落子音效
                    boardHelper.playMoves(getBaseContext(), boardView, situation);
                    SoundPlayer.getInstance().playEffect(getBaseContext(), boardView.getGoTheme().sounds.get(SoundThemeName.MOVE));
                } else {
                    boardHelper.tryPlayMove(getBaseContext(), boardView, situation);
                }
            }
        });
        explainContainer.setOnClickListener(this::onExplainAudioClick);
    }

    /**
     * Toggles trial mode. Marks are cleared first so no preview or highlight carries over into the
     * other mode.
     */
    private void onExplainClick(View v) {
        VoiceUtil.setSoundSource(BaseExamActivity.this, R.raw.tap);
        clearBoardMarks();
        if (!isPreviewing) {
            showExplainState();
        } else {
            hideExplain();
        }
    }

    /**
     * Prompts exist only for placement exercises; the button does nothing for the other types.
     */
    private void onPromptClick(View v) {
        VoiceUtil.setSoundSource(this, R.raw.tap);
        clearBoardMarks();
        if (exerciseType.equals("0")) {
            if (!isHintShown) {
                usePrompt();
            } else {
                hidePrompt();
            }
        }
    }

    private void onViewAnswerClick(View v) {
        VoiceUtil.setSoundSource(this, R.raw.tap);
        clearBoardMarks();
        if (!isAnswerShowing) {
            showAnswer();
        } else {
            hideAnswer();
        }
    }

    /**
     * Overlays are closed while their flags are still set, because resetState only clears flags
     * and lists and does not restore the board. The exercise from newExercise is reloaded with
     * isNewExe false, which keeps the prompt count and the explanation audio. The status is set to
     * RETRY after loadExercise, which sets START, so RETRY is what remains.
     */
    private void onRetryClick(View v) {
        if (GoUtils.isQuickClick())
            return;
        VoiceUtil.setSoundSource(this, R.raw.tap);
        if (isPreviewing) {
            hideExplain();
        }
        if (isAnswerShowing) {
            hideAnswer();
        }
        if (isHintShown) {
            hidePrompt();
        }
        resetState();
        clearBoardMarks();
        loadExercise(newExercise(), false);
        setExeStatus(WisdomDataManager.ExeStatus.RETRY);
    }

    /**
     * Submits a marking answer. Nothing happens until both the answer and at least one mark exist;
     * the result of isSameSet decides correctness. The button is then disabled and dimmed until
     * loadExercise enables it again for the next marking exercise.
     */
    private void onVoiceClick(View v) {
        Log.d("BaseExamActivity", answerSituation + "\n" + userMarks);
        if (TextUtils.isEmpty(answerSituation) || TextUtils.isEmpty(userMarks)) {
            return;
        }
        boolean sameSet = WisdomDataManager.isSameSet(answerSituation, userMarks);
        finishExercise(sameSet, false);
        voiceButton.setEnabled(false);
        voiceButton.setAlpha(0.6f);
    }

    /**
     * Tapping the explanation area stops the explanation audio and hides its board and animation.
     */
    private void onExplainAudioClick(View v) {
        if (GoUtils.isQuickClick())
            return;
        VoiceUtil.setSoundSource(this, R.raw.tap);
        stopAudio();
    }

    //==============================================================================================
    //                                        初始化功能
    //==============================================================================================

    public final void initPlayer() {
        audioPlayer = new SimpleExoPlayer.Builder(this).setMediaSourceFactory(ServerFetch.media(this)).build();
        audioPlayer.setRepeatMode(Player.REPEAT_MODE_OFF);
        PlaybackParameters parameters = new PlaybackParameters(1f, 1f);
        audioPlayer.setPlaybackParameters(parameters);
        audioPlayer.setVolume(InfoManager.getInstance().getSettingInfo().musicVolume / 100f);
    }

    /**
     * 加载并显示题目内容
     */
    public void loadExercise(ExerciseEntity.ExerciseBean exercise, boolean isNewExe) {
        //切换题目会恢复状态
        slideProcess.setOnPlacingPiecesListener(placingListener);
        if (isNewExe) {
            stopAudio();
            exercise.usePromptsCount = 0;
        }
        setExeStatus(WisdomDataManager.ExeStatus.START);
        this.currentExercise = exercise;
        //题目内容
        Log.i("BaseExamActivity", "exercise_content: " + exercise.exerciseContent);
        playIndicator.setVisibility(View.GONE);
        voiceButton.setVisibility(View.GONE);
        // 记录当前题目的用户答案
        storedUserAnswer = exercise.userAnswer;

        // Start of the attempt, taken when the content is loaded rather than at the first move.
        startTime = System.currentTimeMillis();
        String content = exercise.exerciseContent;
        // Newlines, carriage returns, spaces and backslashes are stripped before any parsing, so
        // every later lookup sees one compact string.
        content = content.replaceAll("[\n\\\\ \r]", "");
        // The board size must parse as an integer, otherwise parseInt throws and nothing below
        // runs.
        int s = Integer.parseInt(SgfParser.getBoardSize(content));
        parser = new SgfParser(content, false, s);

        exerciseType = SgfParser.getTypeMark(content);  //题目类型标识符

        // Both mark lists are converted with the board size s, the same conversion used for
        // marking answers.
        markCoords = SgfParser.parseCoordList(SgfParser.getTriangleMark(content), s);
        hintCoords = SgfParser.parseCoordList(SgfParser.getSquareMark(content), s);

        if (audioPlayer != null)
            audioPlayer.pause();

        titleText.setText("         " + SgfParser.getQuote(content));
        // Only marking answers are converted to coordinates, because they are compared with
        // userMarks; the other types keep the raw text.
        if (exerciseType.equals("2")) {
            answerSituation = SgfParser.parseCoordList(SgfParser.getCharset(content), s);
        } else {
            answerSituation = SgfParser.getCharset(content);
        }
        if (parser == null) return;
        // Both passes run over the whole tree before the cursor is placed at its root.
        WisdomDataManager.normalizeResult(parser.getTree());
        WisdomDataManager.computeDepth(parser.getTree());
        currentNode = parser.getTree();// 根当前节点，index==-1 表示根节点
        //首先判断是否为变化图
        if (currentNode.getStones().isEmpty()) {
            currentIndex = -1;
        } else {
            currentIndex = 0;
        }

        boardView.setBoardSize(s);

        // 使用 s * s 创建 board 数组
        boardHelper.resetMarks(boardView);
        int[][] board = new int[s][s];
        if (parser.getAddBlackPoints() != null) {
            boardHelper.fillBoard(board, parser.getAddBlackPoints(), 1);  //获取黑子情况
        }
        if (parser.getAddWhitePoints() != null) {
            boardHelper.fillBoard(board, parser.getAddWhitePoints(), -1);  //获取白子情况
        }
        String comment = parser.getComment();
        String code = boardHelper.encodeMoves(board, parser.getLastColor());
        if (code.length() > 0) {
            boardHelper.setupStones(this, boardView, code);
        }
        // 设置标记显示
        boardHelper.setShowNumbers(true);
        // With false, only the triangle and square marks from the content are drawn, never hints
        // for the next move.
        drawNextMarks(false);

        // 提前初始化为空数组
        this.selectorLabels = new String[0];
        this.selectorValues = new String[0];
        this.selectorStates = new String[0];

        if (exerciseType.equals("1")) {
            //选题，刷新选择题
            String allMark = SgfParser.getAlMark(content);//全部标签
            selectorRaw = allMark;
            if (!TextUtils.isEmpty(selectorRaw)) {
                // Each item has the form label:coordinate and must contain a colon. The label is
                // kept as is, and the coordinate is lowercased, converted with toIndex and stored
                // as a decimal string.
                String[] parts = selectorRaw.split(",");
                selectorLabels = new String[parts.length];
                selectorValues = new String[parts.length];
                selectorStates = new String[parts.length];
                for (int i = 0; i < parts.length; i++) {
                    String[] lv = parts[i].split(":");
                    selectorLabels[i] = lv[0];
                    int v = SgfParser.toIndex(lv[1].toLowerCase(), s);
                    selectorValues[i] = Integer.toString(v);
                    selectorStates[i] = "N";
                }
                // Letter symbols are turned on before showSymbols draws the labels at their
                // points.
                boardHelper.setSymbolsActive(true);
                // 显示 ABCD 标记
                boardHelper.showSymbols(boardView, selectorLabels, selectorValues);
            }
            Log.i("BaseExamActivity", selectorRaw);
            selectorRecycler.setVisibility(View.VISIBLE);
            selectorAdapter = new ExerciseSelectorAdapter();
            selectorAdapter.setOnItemClickListener((adapter, view, position) -> onSelectorItemClick(adapter, view, position));
            //新获取的选择成员
            String alLabel = SgfParser.getSMark(content);
            List<ExerciseSelectorBean> beans = new ArrayList<>();
            String[] splits = alLabel.split(",");
            for (int i = 0; i < splits.length; i++) {
                ExerciseSelectorBean bean = new ExerciseSelectorBean(i, splits[i], false, splits[i].contains(answerSituation));
                beans.add(bean);
            }
            selectorRecycler.setLayoutManager(new GridLayoutManager(this, 2));
            selectorRecycler.setItemAnimator(null);
            selectorRecycler.setAdapter(selectorAdapter);
            selectorAdapter.submitList(beans);
            // 根据 selectorValues 是否有数据来设置 canAnswer
            canAnswer = selectorValues != null && selectorValues.length > 0;
            setButtonState(trialButton, false);
            setButtonState(promptButton, false);
            voiceButton.setVisibility(View.GONE);
        } else if (exerciseType.equals("0")) {
            //落子
            canAnswer = true;
            selectorRecycler.setVisibility(View.GONE);
            voiceButton.setVisibility(View.GONE);
            // The trial button follows the exercise's trialFlag, and the prompt button is enabled
            // only while promptsCountEnable allows it.
            if (exercise.trialFlag) {
                setButtonState(trialButton, true);
            } else {
                setButtonState(trialButton, false);
            }
            setButtonState(promptButton, exercise.promptsCountEnable());
            SgfParser.SgfNode goal = currentNode;
            // The main line from the root is kept for showAnswer, which plays it from move 0.
            answerSituationStr = currentNode.collectCoords(goal);
            Log.i("BaseExamActivity", "seeAnswerSituationStr: " + answerSituationStr);
        } else {
            //标记
            canAnswer = true;
            selectorRecycler.setVisibility(View.GONE);
            setButtonState(trialButton, false);
            setButtonState(promptButton, false);
            voiceButton.setVisibility(View.VISIBLE);
            voiceButton.setEnabled(true);
            voiceButton.setAlpha(1.0f);
        }
    }

    public void setExeStatus(WisdomDataManager.ExeStatus exeStatus) {
        this.exeStatus = exeStatus;
    }

    /**
     * True once recordMove has stored at least one move in this attempt.
     */
    public boolean hasPlayedMoves() {
        return !TextUtils.isEmpty(playedSituation);
    }

    /**
     * 通用方法：记录一步移动到播放记录，并在棋盘上落子
     * @param stepCommit 落子位置
     * @param isCorrect 这一步是否正确（用于计算答案是否有效）
     */
    public void recordMove(String stepCommit, boolean isCorrect) {
        if (StringUtils.isEmpty(playedSituation)) {//首次记录
            playedSituation = stepCommit;
        } else {//追加记录
            playedSituation += "," + stepCommit;
        }

        boardHelper.tryPlayMove(this, boardView, stepCommit);
        moveHistory.add(isCorrect);
    }

    /**
     * 自动走出下一步，到达末端时结束答题
     */
    public void advanceAnswer() {
        // 检查是否到达末端
        if (currentIndex == -1 && currentNode.getChildren().size() == 0) {
            finishExercise("T".equals(currentNode.getLabel()), false);
            return;
        }
        // 确定下一步并播放
        if (currentIndex == -1) {// 在节点末端时，按 index² 加权随机选择结果为"T"的子节点
            // At a branch a "T" child is drawn at random. If none has positive weight, the cursor
            // stays -1 and the first child is followed instead.
            pickRandomNode(currentNode.getChildren());
            if (currentIndex == -1) {
                currentNode = currentNode.getChildren().get(0);
                currentIndex = 0;
            }
        }
        // 播放当前步
        if (-1 != currentIndex) {
            //落子
            SgfParser.Stone2 nt = currentNode.getStones().get(currentIndex);
            String stepCommit = nt.getComment();
            recordMove(stepCommit, true);
        }
        // 更新当前索引
        if (currentIndex + 1 < currentNode.getStones().size()) {
            currentIndex++;
        } else {
            currentIndex = -1; // 到达当前节点的末端
        }
        // 检查是否到达末端
        if (currentIndex == -1 && currentNode.getChildren().size() == 0) {
            finishExercise("T".equals(currentNode.getLabel()), false);
            return;
        }
        canAnswer = true;
    }

    /**
     * 提示状态下自动走出下一步，并刷新标记
     */
    public void advanceDisplay() {
        // 检查是否到达末端
        if (currentIndex == -1 && currentNode.getChildren().size() == 0) {
            finishExercise("T".equals(currentNode.getLabel()), false);
            hideAnswer();
            return;
        }
        // 确定下一步并播放
        if (currentIndex == -1) {// 有多个子节点时只刷新标记，由用户选择
            if (currentNode.getChildren().size() > 1) {
                boardHelper.setSymbolsActive(false);
                boardHelper.refreshMarks(boardView);
                drawNextMarks(isHintShown);
                canAnswer = true;
                return;
            } else {
                // With exactly one child, that child is followed from its first stone.
                currentNode = currentNode.getChildren().get(0);
                currentIndex = 0;
            }
        }
        // 播放当前步
        SgfParser.Stone2 nt = currentNode.getStones().get(currentIndex);
        String stepCommit = nt.getComment();
        recordMove(stepCommit, true);
        // 更新当前索引
        if (currentIndex + 1 < currentNode.getStones().size()) {
            currentIndex++;
        } else {
            currentIndex = -1; // 到达当前节点的末端
        }
        // 检查是否到达末端
        if (currentIndex == -1 && currentNode.getChildren().size() == 0) {
            finishExercise("T".equals(currentNode.getLabel()), false);
            hideAnswer();
            return;
        }
        // After the move the marks are rebuilt so the hints point at the new position.
        boardHelper.setSymbolsActive(false);
        boardHelper.refreshMarks(boardView);
        drawNextMarks(isHintShown);
        canAnswer = true;
    }

    /**
     * Grades one learner move against the tree. Answering is closed at once, so taps made during
     * processing or while a reply is pending are refused until a later step sets canAnswer true
     * again.
     */
    public void handlePlacement(String stepCommit) {
        canAnswer = false;
        if (isHintShown) {
            hidePrompt();
        }
        if (currentNode == null) return;
        // 先查找匹配的子节点
        List<SgfParser.SgfNode> sequenceNode1 = currentNode.getChildren();
        // At a branch the move must equal the first stone of some child. On a match the cursor
        // enters that child and the move is recorded as correct.
        if (currentIndex == -1) {
            for (SgfParser.SgfNode child : sequenceNode1) {
                SgfParser.Stone2 st = child.getStones().get(0);
                if (stepCommit.equals(st.getComment())) {
                    currentNode = child;
                    currentIndex = 0;
                    recordMove(stepCommit, true);
                    break;
                }
            }

            //确认一下是否匹配成功
            if (currentIndex != -1) {
                currentIndex = 0;
                if (currentIndex + 1 < currentNode.getStones().size()) {
                    currentIndex++;
                } else {
                    currentIndex = -1;
                }
            } else {// 未匹配到子节点
                // A move that matches no child is recorded as wrong, and the exercise ends as
                // incorrect, unless isHintShown is still set, in which case answering is simply
                // reopened.
                if (!isHintShown) {
                    recordMove(stepCommit, false);
                    finishExercise(false, false);
                } else {
                    canAnswer = true;
                }
                return;
            }
        } else {
            // Inside a node the move must equal the stone at currentIndex exactly; the handling of
            // a mismatch mirrors the branch case above.
            SgfParser.Stone2 st = currentNode.getStones().get(currentIndex);
            if (stepCommit.equals(st.getComment())) {
                recordMove(stepCommit, true);

                if (currentIndex + 1 < currentNode.getStones().size()) {
                    currentIndex = currentIndex + 1; // 下一步
                } else {
                    currentIndex = -1; // 到达当前节点的末端
                }
            } else {// 本局结束
                if (!isHintShown) {
                    recordMove(stepCommit, false);
                    finishExercise(false, false);
                } else {
                    canAnswer = true;
                }
                return;
            }
        }
        // 检查当前轮到谁
        int currentColor = boardHelper.getNextColor();
        if (currentColor != boardHelper.getColorForMove(0)) {// 轮到对手了,延时后自动为对手下子
            if (isHintShown) {
                boardHelper.setSymbolsActive(false);
                boardHelper.refreshMarks(boardView);
                drawNextMarks(false);
            }
            // The reply runs 600 ms later on the timer thread, so it is posted to the UI thread.
            // isScheduled is checked there so that a reset in the meantime cancels it even if it
            // was already posted.
            isScheduled = true;
            timer.schedule(pendingReply = new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(
                            () -> {
                                if (!isScheduled) return;
                                isScheduled = false;
                                if (isHintShown) {
                                    advanceDisplay();
                                } else {
                                    advanceAnswer();
                                }
                            });
                }
            }, 600);
        } else {// 轮到自己了，检查是否已到达终局或子节点为空
            // On the learner's own turn at a leaf the exercise ends with the leaf's label as the
            // result. Otherwise the next-move marks are drawn and answering is reopened.
            if (currentIndex == -1 && currentNode.getChildren().size() == 0) {
                finishExercise("T".equals(currentNode.getLabel()), false);
                hideAnswer();
            } else {//自己已经落子,显示下一个落子
                boardHelper.setSymbolsActive(false);
                boardHelper.refreshMarks(boardView);
                drawNextMarks(true);
                canAnswer = true;
            }
        }
    }

    /**
     * Draws the exercise's own square and triangle marks. Both mark-drawing methods start here, so
     * these marks survive every refresh.
     */
    public void drawMarks() {
        //-------------重新刷新标记类图----------------//
        if (!StringUtils.isEmpty(hintCoords)) { // 检查非空，避免无用循环
            for (String p : hintCoords.split(",")) {
                boardHelper.showSymbolWithStyle(boardView, "", p, 0, StoneView.STONE_STYLE_RECTANGLE);
            }
        }
        if (!StringUtils.isEmpty(markCoords)) {
            for (String p : markCoords.split(",")) {
                boardHelper.showSymbolWithStyle(boardView, "", p, 0, StoneView.STONE_STYLE_TRIANGLE);
            }
        }
    }

    /**
     * 重置所有状态
     */
    public void resetAll() {
        resetState();
        resetBoard();
        hideExplain();
        hideAnswer();
        hidePrompt();
    }

    /**
     * Clears flags, the cancelled reply and all recorded moves and marks, but leaves the board as
     * it is; resetBoard or loadExercise rebuild it.
     */
    public void resetState() {
        isScheduled = false;
        if (pendingReply != null) pendingReply.cancel();
        isHintShown = false;
        isPreviewing = false;
        trialButton.setBackgroundResource(R.drawable.btn_background);
        placedSituation = "";
        moveHistory.clear();
        playedSituation = "";
        userMarks = "";
    }

    public void resetBoard() {
        // Returns the board to move 0 and the cursor to the tree root, using the same root rule as
        // loadExercise; without a parser only the board is reset.
        boardHelper.jumpToMove(boardView, 0, true);
        canAnswer = true;
        if (parser == null) return;
        currentNode = parser.getTree(); // 根当前节点，index==-1 表示根节点
        // 根据是否为变化图设置初始索引
        if (currentNode.getStones().isEmpty()) {
            currentIndex = -1;
        } else {
            currentIndex = 0;
        }
    }

    /**
     * Enabled buttons get dark brown text and the normal background; disabled ones get grey text
     * and the alternate background.
     */
    public void setButtonState(TextView button, boolean isActive) {
        button.setEnabled(isActive);
        button.setTextColor(Color.parseColor(isActive ? "#66473b" : "#525252"));
        button.setBackgroundResource(isActive ? R.drawable.btn_background : R.drawable.btn_background_2);
    }

    /**
     * Records a pick once. The chosen option is set to "R" and the correct one to "G", written
     * second so it wins when both are the same; for example, picking 0 when 2 is correct gives R,
     * N, G. The board letters are redrawn and the exercise ends with the item's isCorrect flag.
     */
    public void onSelectorPick(int position) {
        selectorAdapter.selectPosition(position);

        if (!TextUtils.isEmpty(selectorRaw)) {
            selectorStates[position] = "R";
            if (selectorAdapter.findCorrectPosition() != -1) {
                selectorStates[selectorAdapter.findCorrectPosition()] = "G";
            }
            //刷新棋盘
            boardHelper.showLetterMarks(boardView, selectorLabels, selectorValues, selectorStates);
        }
        ExerciseSelectorBean bean = (ExerciseSelectorBean) selectorAdapter.getItems().get(position);
        finishExercise(bean.isCorrect, false);
    }

    /**
     * A click counts only when no option is selected yet and think time is over, so each load
     * accepts one choice.
     */
    private void onSelectorItemClick(BaseQuickAdapter adapter, View itemView, int position) {
        if (thinkTime > 0) {
            GxyToastUtils.showToast("请在思考时间结束之后答题");
        }

        if (TextUtils.isEmpty(selectorAdapter.getSelectedTitle()) && thinkTime <= 0) {
            onSelectorPick(position);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
        if (audioPlayer != null)
            audioPlayer.release();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (audioPlayer != null)
            audioPlayer.stop();
    }

    /**
     * 显示正确答案
     */
    public void showAnswer() {
        isAnswerShowing = true;
        switch (exerciseType) {
            case "0":
                canAnswer = false;
                userMarks = "";
                isPreviewing = false;
                trialButton.setBackgroundResource(R.drawable.btn_background);
                boardHelper.setSymbolsActive(false);
                boardHelper.jumpToMove(boardView, 0, false);
                boardHelper.refreshMarks(boardView);
                boardHelper.playMoves(this, boardView, answerSituationStr);
                businessControlView.setVisibility(View.VISIBLE);
                businessControlView.setSituation(answerSituationStr);
                break;

            case "1":
                selectorAdapter.showCorrectHint();
                break;
            case "2":
                // Marking exercises redraw the base marks, then draw every answer point with the
                // same style used for user marks.
                boardHelper.setSymbolsActive(false);
                boardHelper.refreshMarks(boardView);
                drawNextMarks(false);
                if (!StringUtils.isEmpty(answerSituation)) {
                    for (String p : answerSituation.split(",")) {
                        boardHelper.showSymbolWithStyle(boardView, "", p, 0, StoneView.STONE_STYLE_SIGN_WU_LU);
                    }
                }
                break;
        }

        refreshButtons();
        explainButton.setBackgroundResource(isAnswerShowing ? R.drawable.btn_background_revert : R.drawable.btn_background);
    }

    /**
     * 隐藏答案
     * 清除标记并重放用户的落子
     */
    public void hideAnswer() {
        if (TextUtils.isEmpty(exerciseType)) {
            return;
        }
        isAnswerShowing = false;
        switch (exerciseType) {
            case "0":
                //1.落子类
                boardHelper.setSymbolsActive(false);
                boardHelper.exitReview(this, boardView);

                boardHelper.jumpToMove(boardView, 0, false);
                boardHelper.refreshMarks(boardView);
                boardHelper.playMoves(this, boardView, playedSituation);
                if (exeStatus != WisdomDataManager.ExeStatus.FINISH) {
                    businessControlView.setVisibility(View.GONE);
                } else {
                    businessControlView.setSituation(playedSituation);
                }
                break;
            case "1":
                // 选择题复原
                selectorAdapter.resetHint();
                break;

            case "2":
                // 清除所有答案标记
                boardHelper.setSymbolsActive(false);
                boardHelper.refreshMarks(boardView);
                drawNextMarks(false);
                break;
        }
        refreshButtons();
        explainButton.setBackgroundResource(isAnswerShowing ? R.drawable.btn_background_revert : R.drawable.btn_background);
    }

    /**
     * 使用提示功能，黑白点
     */
    public void usePrompt() {
        isHintShown = true;
        currentExercise.usePromptsCount++;
        drawAnswerMarks(true);

        refreshButtons();
        promptButton.setBackgroundResource(isHintShown ? R.drawable.btn_background_revert : R.drawable.btn_background);
    }

    /**
     * 隐藏提示功能，黑白点
     */
    public void hidePrompt() {
        isHintShown = false;
        boardHelper.setSymbolsActive(false);
        boardHelper.refreshMarks(boardView);
        drawAnswerMarks(isHintShown);
        refreshButtons();
        promptButton.setBackgroundResource(isHintShown ? R.drawable.btn_background_revert : R.drawable.btn_background);
        if (currentExercise != null) {
            setButtonState(promptButton, currentExercise.promptsCountEnable());
        }
    }

    /**
     * Only placement exercises change button states. Trial is off while the answer or a hint is
     * shown, and prompt and answer are both off in trial mode.
     */
    public void refreshButtons() {
        if (TextUtils.isEmpty(exerciseType)) {
            return;
        }
        if (exerciseType.equals("0")) {
            //答案或提示显示中，停用试下按钮
            if (isAnswerShowing || isHintShown) {
                setButtonState(trialButton, false);
            } else {
                setButtonState(trialButton, currentExercise.trialFlag);
            }
            if (isPreviewing) {
                setButtonState(promptButton, false);
                setButtonState(explainButton, false);
            } else {
                if (isHintShown) {
                    setButtonState(promptButton, true);
                } else {
                    setButtonState(promptButton, currentExercise.promptsCountEnable());
                }
                setButtonState(explainButton, true);
            }
        }
    }

    /**
     * An empty URL only shows a toast. Otherwise the item is loaded and played on the shared
     * player.
     */
    public void playAudio(String audioUrl) {
        if (TextUtils.isEmpty(audioUrl)) {
            GxyToastUtils.showToast("缺少音频");
            return;
        }

        MediaItem mediaItem = MediaItem.fromUri(audioUrl);
        audioPlayer.setMediaItem(mediaItem);
        audioPlayer.prepare();
        audioPlayer.setPlayWhenReady(false);
        audioPlayer.play();
    }

    /**
     * Enters trial mode, replays earlier trial moves and opens answering so trial taps reach
     * onTouchUp; the step controls follow placedSituation.
     */
    public void showExplainState() {
        isPreviewing = true;
        boardHelper.enterReview(this, boardView);
        if (!TextUtils.isEmpty(placedSituation)) {
            boardHelper.playMoves(this, boardView, placedSituation);
        }
        canAnswer = true;
        refreshButtons();
        trialButton.setBackgroundResource(isPreviewing ? R.drawable.btn_background_revert : R.drawable.btn_background);
        businessControlView.setVisibility(View.VISIBLE);
        businessControlView.setSituation(placedSituation);
    }

    /**
     * Leaves trial mode, drops the trial moves and rebuilds the board from the real attempt. After
     * the exercise has finished, answering stays closed.
     */
    public void hideExplain() {
        isPreviewing = false;
        placedSituation = "";
        boardHelper.exitReview(this, boardView);
        boardHelper.refreshMarks(boardView);
        boardHelper.jumpToMove(boardView, 0, false);
        boardHelper.playMoves(this, boardView, playedSituation);
        if (exeStatus != WisdomDataManager.ExeStatus.FINISH) {
            businessControlView.setVisibility(View.GONE);
        } else {
            canAnswer = false;
            businessControlView.setSituation(playedSituation);
        }
        refreshButtons();
        trialButton.setBackgroundResource(isPreviewing ? R.drawable.btn_background_revert : R.drawable.btn_background);
    }

    public abstract AppCompatTextView newRetryButton();

    public abstract AppCompatTextView newPromptButton();

    public abstract AppCompatTextView newExplainButton();

    public abstract AppCompatTextView newTrialButton();

    public abstract AppCompatTextView newTitleView();

    public abstract ClickScaleImageView newHintImage();

    public abstract RecyclerView newSelectorRecycler();

    public abstract AppCompatImageView newPlayIndicator();

    public abstract BusinessControlView newControlView();

    /**
     * Supplies the exercise that a retry reloads.
     */
    public abstract ExerciseEntity.ExerciseBean newExercise();

    /**
     * Returns null here. stopAudio uses the result, so a subclass that reaches stopAudio must
     * override this.
     */
    public ExplainBoardView newExplainBoard() {
        return null;
    }

    public abstract BoardView newBoardView();

    /**
     * Returns null here. initViewData sets a click listener on the result, so subclasses must
     * override this.
     */
    public LinearLayout newBottomLayout() {
        return null;
    }

    public LottieAnimationView newExplainAnimation() {
        return null;
    }

    /**
     * Called once per finished attempt with the graded result and the type-specific answer; the
     * answer is empty when the learner gave up.
     */
    public abstract void onExerciseFinished(boolean isCorrect, String answer);

    /**
     * Hook called on every tap check with the current canAnswer value; empty in this class.
     */
    public void onBoardStateChanged(boolean i) {

    }

    /**
     * Hints apply only while the attempt is still on a correct line and not at its end. Trial mode
     * and an attempt with no moves count as valid; for example, history true, false gives false.
     */
    public boolean isAnswerValid() {
        if (isPreviewing || moveHistory.size() == 0) {
            return true;
        }
        return moveHistory.get(moveHistory.size() - 1) && !(currentIndex == -1 && currentNode.getChildren().size() == 0);
    }

    /**
     * Draws the base marks and then, when show is true, marks the next correct moves. Only when
     * none exists are the wrong ones marked; a branch with one "T" child and two "F" children
     * therefore shows just the "T" move.
     */
    public void drawAnswerMarks(boolean show) {
        drawMarks();

        if (!isAnswerValid()) {//检查当前节点是否无效
            return;
        }
        if (currentNode == null || !show) {
            return;
        }
        boolean hasTrue = false;
        if (currentIndex == -1) {
            // 从当前节点找子节点以"T"！！！
            List<SgfParser.SgfNode> alternatives = currentNode.getChildren();
            for (int i = 0; i < alternatives.size(); i++) {
                SgfParser.SgfNode altNode = alternatives.get(i);
                String label = altNode.getLabel();
                if ("T".equals(label)) { //若有正确答案标记为正确，无论几个否定节点
                    hasTrue = true;
                    SgfParser.Stone2 nt = altNode.getStones().get(0);
                    String stepCommit = nt.getComment();
                    boardHelper.showSymbol(boardView, "", stepCommit, 2); // 显示正确图标
                }
            }
        } else {
            // 从节点检查应该标记为正确还是错误
            String label = currentNode.getLabel();
            if (label != null && "T".equals(label)) {
                hasTrue = true;
                // 标记当前位置的T节点
                SgfParser.Stone2 nt = currentNode.getStones().get(currentIndex);
                String stepCommit = nt.getComment();
                boardHelper.showSymbol(boardView, "", stepCommit, 2); // 显示正确图标
            }
        }
        if (!hasTrue) {
            if (currentIndex == -1) {
                // 没有正确答案时，找子节点以"F"
                List<SgfParser.SgfNode> alternatives = currentNode.getChildren();
                for (int i = 0; i < alternatives.size(); i++) {
                    SgfParser.SgfNode altNode = alternatives.get(i);
                    String label = altNode.getLabel();
                    if ("F".equals(label)) {
                        SgfParser.Stone2 nt = altNode.getStones().get(0);
                        String stepCommit = nt.getComment();
                        boardHelper.showSymbol(boardView, "", stepCommit, 1); // 显示错误图标
                    }
                }
            } else {
                // 从节点检查应该标记为正确还是错误
                String label = currentNode.getLabel();
                if (label != null && "F".equals(label)) { // 标记当前位置的F节点
                    SgfParser.Stone2 nt = currentNode.getStones().get(currentIndex);
                    String stepCommit = nt.getComment();
                    boardHelper.showSymbol(boardView, "", stepCommit, 1); // 显示错误图标
                }
            }
        }
        // 提示/答案按钮的标识由操作按钮自己设置
    }

    /**
     * 绘制或更新下一步标记
     *
     * @param show true:显示下一步的正确/错误/变化标记, false:只绘制题目自带的标记
     */
    public void drawNextMarks(boolean show) {
        drawMarks();

        if (!isAnswerValid()) {//检查当前节点是否无效
            return;
        }
        if (currentNode == null || !show) {
            return;
        }
        if (currentIndex == -1) {//分枝有多个，都标注
            // 从当前节点找子节点
            List<SgfParser.SgfNode> alternatives = currentNode.getChildren();
            for (int i = 0; i < alternatives.size(); i++) {
                SgfParser.SgfNode altNode = alternatives.get(i);
                String label = altNode.getLabel();
                switch (label) {
                    case "T": { // 标记T节点(正确答案)
                        SgfParser.Stone2 nt = altNode.getStones().get(0);
                        String stepCommit = nt.getComment();
                        boardHelper.showSymbol(boardView, "", stepCommit, 2); // 显示正确图标
                        break;
                    }
                    case "F": {
                        SgfParser.Stone2 nt = altNode.getStones().get(0);
                        String stepCommit = nt.getComment();
                        boardHelper.showSymbol(boardView, "", stepCommit, 1); // 显示错误图标
                        break;
                    }
                    case "V": { // 标记V节点
                        SgfParser.Stone2 nt = altNode.getStones().get(0);
                        String stepCommit = nt.getComment();
                        boardHelper.showSymbol(boardView, "", stepCommit, 3);
                        break;
                    }
                }
            }
        } else {
            // 从节点检查应该标记为正确还是错误
            String label = currentNode.getLabel();
            if (label != null) {
                switch (label) {
                    case "T": { // 标记当前位置的T节点(正确答案)
                        SgfParser.Stone2 nt = currentNode.getStones().get(currentIndex);
                        String stepCommit = nt.getComment();
                        boardHelper.showSymbol(boardView, "", stepCommit, 2); // 显示正确图标
                        break;
                    }
                    case "F": {
                        // 标记当前位置的F节点(错误答案)
                        SgfParser.Stone2 nt = currentNode.getStones().get(currentIndex);
                        String stepCommit = nt.getComment();
                        boardHelper.showSymbol(boardView, "", stepCommit, 1); // 显示错误图标
                        break;
                    }
                    case "V": { // 标记当前位置的V节点
                        SgfParser.Stone2 nt = currentNode.getStones().get(currentIndex);
                        String stepCommit = nt.getComment();
                        boardHelper.showSymbol(boardView, "", stepCommit, 3);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Removes every element equal to target from a comma list; for example, "12,40,12" minus 12
     * gives "40". The only caller checks containsSituation first, so an input without a comma is
     * the target itself and becomes empty.
     */
    public final String removeSituation(String input, String target) {
        if (TextUtils.isEmpty(input) || TextUtils.isEmpty(target)) {
            return input;
        }
        try {
            if (!input.contains(",")) {
                return "";
            }
            String[] parts = input.split(",");
            StringBuilder result = new StringBuilder();
            for (String part : parts) {
                if (!part.equals(target)) {
                    result.append(part).append(",");
                }
            }
            // 移除列表末尾可能存在的逗号
            if (result.toString().endsWith(",")) {
                result.deleteCharAt(result.lastIndexOf(","));
            }
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Element-wise equality, not substring search: "1" is not found in "12,40", while "40" is.
     */
    public final boolean containsSituation(String input, String target) {
        if (TextUtils.isEmpty(input) || TextUtils.isEmpty(target)) {
            return false;
        }
        try {
            if (!input.contains(",")) {
                // 没有逗号，判断整个字符串是否等于 target
                return input.equals(target);
            }
            String[] parts = input.split(",");
            // 逐个比较，确保元素完全相等
            for (String part : parts) {
                if (part.equals(target)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 随机下子
     * 在结果为"T"的子节点中按 index 平方加权随机选择一个
     */
    public void pickRandomNode(List<SgfParser.SgfNode> children) {
        List<SgfParser.SgfNode> onlyWin = new ArrayList<>();
        int total = 0;
        for (SgfParser.SgfNode v : children) {
            String result = v.getLabel();
            if ("T".equals(result)) {
                onlyWin.add(v);
                int count = v.getIndex();
                int w = count * count;
                total += w;
            }
        }
        if (total == 0) {
            return;
        }

        // 按顺序累加权重
        int r = (int) (Math.random() * total);
        int acc = 0;
        if (onlyWin.size() != 0) {
            for (SgfParser.SgfNode v : onlyWin) {
                int count = v.getIndex();
                int w = count * count;
                acc += w;
                if (acc > r) {
                    currentNode = v;
                    currentIndex = 0;
                    break;
                }
            }
        }
    }

    /**
     * Switches off every transient overlay and the pending stone, then repaints once with
     * refreshMarks.
     */
    public void clearBoardMarks() {
        // 清理所有标记
        boardHelper.setPreviewActive(false);
        boardHelper.clearPendingStone(boardView);
        playIndicator.setVisibility(View.GONE);
        boardHelper.setHeatMarksActive(false);
        boardHelper.setLabelMarksActive(false);
        boardHelper.setSequenceActive(false);
        boardHelper.setRectMarksActive(false);
        boardHelper.refreshMarks(boardView);
    }

    /**
     * The listener stays in place only until the next loadExercise installs placingListener again.
     */
    public void setOnPveListener(final SlideModeProcess.PlacingPiecesListener listener) {
        this.pveListener = listener;
        slideProcess.setOnPlacingPiecesListener(listener);
    }

    /**
     * Closes answering, marks the exercise as finished and shows the played moves in the step
     * controls. The answer reported is the selected title for type "1", the played moves for type
     * "0" and the marks otherwise.
     */
    public void finishExercise(boolean isCorrect, boolean giveUp) {
        if (isHintShown) {
            hidePrompt();
        }
        canAnswer = false;
        setExeStatus(WisdomDataManager.ExeStatus.FINISH);
        businessControlView.setSituation(playedSituation);

        String answer;
        if (giveUp) {
            answer = "";
        } else {
            if (exerciseType.equals("1")) {
                answer = selectorAdapter.getSelectedTitle();
            } else if (exerciseType.equals("0")) {
                answer = playedSituation;
            } else {
                answer = userMarks;
            }
        }
        onExerciseFinished(isCorrect, answer);
    }

    /**
     * Releases the explanation audio and hides the explanation board and animation.
     */
    public void stopAudio() {
        explainAudio.release();
        explainBoard.setVisibility(View.GONE);
        explainAnimation.setVisibility(View.GONE);
        explainAnimation.cancelAnimation();
    }
}
