/*
 * Plays a board that follows a spoken explanation. bindExplanation takes the explanation list and
 * an ExplainAudio, builds progress segments from clip durations, and registers a callback through
 * which the audio drives this view. Each onExplanationStarted call reaches loadSituation, which
 * parses the SGF-style text into stones, moves and marks on the inner board through
 * GoBoardController. playState and playing mirror the last callback and decide what the play,
 * replay and board taps do. A control bar slides up when shown and slides down to GONE when
 * hidden, and hideRunnable hides it ten seconds after playback or a tap shows it.
 */
package com.selsato.kids.view.board.boardview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.board.GoBoardController;
import app.board.GoUtils;

import cache.BitmapCache;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.kids.R;
import com.selsato.kids.databinding.LayoutExplainViewBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.wisdom.exercise.m.ExplanationEntity;
import com.selsato.kids.view.board.ExplainAudio;
import com.selsato.kids.view.board.stone.StoneView;

import app.game.SgfParser;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.theme.CartoonTheme;

/**
 * 看解
 */
public class ExplainBoardView extends ConstraintLayout {
    public LayoutExplainViewBinding binding;
    public String situation;
    public GoBoardController boardController;
    public SgfParser sgfParser;
    /**
     * Comma-separated point lists parsed by loadSituation and read back by showMarkers and
     * showCurrentMove.
     */
    public String triangleMarks, squareMarks, currentMove;
    public String letterLabels, numberLabels, crossMarks, circleMarks;
    /**
     * Non-null only while a slide animation runs; both end listeners reset it.
     */
    public ViewPropertyAnimator slideAnimator;

    public ExplainAudio audio;
    /**
     * Last state code from the audio callback; at 4 the play and replay handlers rewind to 0
     * before playing. bindExplanation starts it at 2.
     */
    public int playState;
    public boolean playing;

    // 用于自动隐藏
    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            GxyLogger.i("TAG","exec runnable");
            hideExplainBar();
        }
    };
    /**
     * Index of the explanation on the board; -1 means none, so the next loadSituation always runs.
     */
    public int shownIndex = -1;

    public ExplainBoardView(Context context) {
        super(context);
        initViews();
    }

    public ExplainBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void initViews() {
        binding = LayoutExplainViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        boardController = new GoBoardController();
        // The inner board gets its theme here, with a cache sized from a sixteenth of the maximum
        // heap.
        binding.boardView.setGoTheme(new CartoonTheme(new BitmapCache(getContext(), (int) (Runtime.getRuntime().maxMemory() / 16))));
        boardController.setCoordLabelVisible(binding.boardView, InfoManager.getInstance().getSettingInfo().showCoordinate);
        binding.animationView.setAnimation("wulu.json");
        // The bar gets its own no-op listener, so taps on it are consumed there and never reach
        // this view's toggle listener.
        binding.contentLayout.setOnClickListener(ExplainBoardView::ignoreClick);
        binding.firstImage.setOnClickListener(this::onPlayClick);
        binding.secondImage.setOnClickListener(this::onReplayClick);
        this.setOnClickListener(this::onToggleClick);
    }

    private void seekAudio(ExplainAudio audio, int progress, int endProgress) {
        if (this.audio != null) {
            GxyLogger.i("TAG", "before progressChange: " + endProgress + " " + playState + " " + playing);
            audio.seekTo(endProgress, 0);
            GxyLogger.i("TAG", "after progressChange: " + endProgress + " " + playState + " " + playing);
        }
    }

    public static void ignoreClick(View view) {
        // do nothing by intention, so no 'view' is used
    }

    private void onPlayClick(View view) {
        if (audio == null) return;
        // When paused or at state 4, starts playback, rewinding first at state 4; otherwise
        // pauses.
        if (playState == 4 || !playing) {
            if (playState == 4) {
                audio.seekTo(0,0);
            }
            audio.play();
        } else {
            audio.pausePlayback();
        }
    }

    private void onReplayClick(View view) {
        if (audio == null) return;
        // Unlike the play button, this never pauses; it only rewinds at state 4 and plays.
        if (playState == 4) {
            audio.seekTo(0,0);
        }
        audio.play();
    }

    private void onToggleClick(View view) {
        // Taps on the board do nothing unless audio is playing and the state is not 4, so the bar
        // stays as showReplayButton left it.
        if (playState == 4 || !playing) {
            return;
        }
        // A running slide is cancelled before the choice, which then depends on visibility alone.
        if (slideAnimator != null) {
            slideAnimator.cancel();
            slideAnimator = null;
        }
        boolean shouldHide = binding.contentLayout.getVisibility() == VISIBLE;
        if (shouldHide) {
            hideExplainBar();
        } else {
            showExplainBar();
            // scheduleHide must follow showExplainBar, because showExplainBar removes any pending
            // hideRunnable first.
            scheduleHide();
        }
    }

    /**
     * 显示工具条
     */
    public final void showExplainBar() {
        // 取消一切待执行的自动隐藏
        removeCallbacks(hideRunnable);

        // An already visible bar only has its timer cleared; callers reschedule it.
        if (binding.contentLayout.getVisibility() == VISIBLE) {
            return;
        }

        binding.contentLayout.setVisibility(VISIBLE);
        // The bar starts 130 dp below rest and slides to 0 over 100 ms.
        binding.contentLayout.setTranslationY(AutoSizeUtils.dp2px(getContext(), 130));
        slideAnimator = binding.contentLayout.animate()
                .translationY(0)
                .setDuration(100);
        slideAnimator.start();
        slideAnimator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                slideAnimator = null;
            }
        });
    }

    /**
     * 展示某一步的棋盘状态
     */
    public void loadSituation(int index, String data) {
        // The same index skips a reload, so repeated callbacks for one explanation don't reset the
        // board.
        if (index == shownIndex) {
            return;
        }
        shownIndex = index;
        // Removes newlines, carriage returns, spaces and backslashes before any parsing.
        data = data.replaceAll("[\n\\\\ \r]", "");

        // Integer.parseInt throws NumberFormatException if the size text is not a number; the size
        // must reach the board view here because buildColorMoves reads it back from there.
        int size = Integer.parseInt(SgfParser.getBoardSize(data));
        binding.boardView.setBoardSize(size);

        sgfParser = new SgfParser(data, false, size);
        // Old circle marks and other marks are cleared before the new ones are parsed and drawn.
        boardController.clearCircleMarks(binding.boardView);
        boardController.resetMarks(binding.boardView);

        triangleMarks = SgfParser.parseCoordList(SgfParser.getTriangleMark(data), size);
        squareMarks = SgfParser.parseCoordList(SgfParser.getSquareMark(data), size);
        currentMove = SgfParser.parseCoordList(SgfParser.getTsMark(data), size);
        letterLabels = SgfParser.parseCoordList(SgfParser.getLevel(data), size);
        numberLabels = SgfParser.parseCoordList(SgfParser.getCtMark(data), size);
        // Only the cross mark parse is guarded; a failure leaves no crosses instead of aborting
        // the load.
        try {
            crossMarks = SgfParser.parseCoordList(SgfParser.getCrossMark(data), size);
        } catch (Exception e) {
            crossMarks = "";
        }
        circleMarks = SgfParser.parseCoordList(SgfParser.getCircleMark(data), size);

        // Setup stones fill a fresh grid with 1 for added black points and -1 for added white
        // points, which is then encoded together with the last colour into a move string.
        int[][] situationboard = new int[size][size];
        if (sgfParser.getAddBlackPoints() != null)
            boardController.fillBoard(situationboard, sgfParser.getAddBlackPoints(), 1);
        if (sgfParser.getAddWhitePoints() != null)
            boardController.fillBoard(situationboard, sgfParser.getAddWhitePoints(), -1);
        situation = SgfParser.getNoteMark(data);
        String tmpMoves = boardController.encodeMoves(situationboard, sgfParser.getLastColor());

        // May append ",-1" so the colour of the first explained move fits the controller's next
        // colour.
        String fixedSituation = appendPassIfNeeded(situation, tmpMoves);

        Log.i("TAG", "fixedSituation: " + fixedSituation);

        // Setup stones are placed first, then the explained moves are played on top of them.
        if (!TextUtils.isEmpty(fixedSituation)) {
            boardController.setupStones(getContext(), binding.boardView, fixedSituation);
        }
        if (!TextUtils.isEmpty(situation)) {
            Log.i("TAG", "situation: " + buildColorMoves(situation));
            boardController.playMoves(getContext(), binding.boardView, buildColorMoves(situation));
        }

        GoUtils.cycleState(boardController, 0);
        boardController.refreshMarks(binding.boardView);
        // Marks and the current-move circle are added after the stones and refreshMarks.
        showMarkers();
        showCurrentMove();
    }

    public final void showMarkers() {
        // Square and triangle marks carry no text.
        if (!StringUtils.isEmpty(squareMarks)) {
            String[] points = squareMarks.split(",");
            for (String point : points) {
                boardController.showSymbolWithStyle(binding.boardView, "", point, 0, StoneView.STONE_STYLE_RECTANGLE);
            }
        }

        if (!StringUtils.isEmpty(triangleMarks)) {
            String[] points = triangleMarks.split(",");
            for (String point : points) {
                boardController.showSymbolWithStyle(binding.boardView, "", point, 0, StoneView.STONE_STYLE_TRIANGLE);
            }
        }

        // Letters follow list order and numbers start at 1, so "p1,p2" puts A or 1 on p1 and B or
        // 2 on p2.
        if (!StringUtils.isEmpty(letterLabels)) {
            String[] points = letterLabels.split(",");
            for (int i = 0; i < points.length; i++) {
                String point = points[i];
                String label = (char) ('A' + i) + "";
                boardController.showSymbolWithStyle(binding.boardView, label, point, 0, StoneView.STONE_STYLE_EXPLAIN_LETTER);
            }
        }

        if (!StringUtils.isEmpty(numberLabels)) {
            String[] points = numberLabels.split(",");
            for (int i = 0; i < points.length; i++) {
                String point = points[i];
                String label = (i + 1) + "";
                boardController.showSymbolWithStyle(binding.boardView, label, point, 0, StoneView.STONE_STYLE_EXPLAIN_LETTER);
            }
        }

        // Cross marks use the yellow circle style, circle marks the plain explain circle style.
        if (!TextUtils.isEmpty(crossMarks)) {
            String[] points = crossMarks.split(",");
            for (String point : points) {
                boardController.showSymbolWithStyle(binding.boardView, "", point, 0, StoneView.STONE_STYLE_EXPLAIN_YELLOW_CIRCLE);
            }
        }

        if (!TextUtils.isEmpty(circleMarks)) {
            String[] points = circleMarks.split(",");
            for (String point : points) {
                boardController.showSymbolWithStyle(binding.boardView, "", point, 0, StoneView.STONE_STYLE_EXPLAIN_CIRCLE);
            }
        }
    }

    /**
     * 显示当前手数
     */
    public final void showCurrentMove() {
        if (!TextUtils.isEmpty(currentMove)) {
            // findMoveColor judges only the last point of currentMove; a result of 1 marks it as
            // black.
            boolean isBlack = 1 == findMoveColor(currentMove);
            boardController.addCircleMarks(binding.boardView, currentMove, isBlack);
        }
    }

    /**
     * 设置定时自动隐藏
     */
    public final void scheduleHide() {
        // Posts hideRunnable ten seconds ahead; callers run showExplainBar first, which removes
        // earlier posts.
        postDelayed(hideRunnable, 10 * 1000);
    }

    /**
     * 根据情况增加虚手
     */
    public final String appendPassIfNeeded(String situation, String fixedSituation) {
        // fixedSituation 为空时初始化为空字符串
        if (TextUtils.isEmpty(fixedSituation)) {
            fixedSituation = "";
        }

        int fixedLength = GoUtils.countElements(fixedSituation);
        int currentColor = boardController.getNextColor();

        Log.i("TAG", "hn: " + situation + "\n"
                + "fixedSituation:" + fixedSituation + "\n"
                + "fixedLength: " + fixedLength + "\n"
                + "currentColor: " + currentColor);

        // 先判断 situation 非空，且 split 后数组长度至少为 1
        if (!TextUtils.isEmpty(situation)) {
            String[] s = situation.split(",");
            if (s.length != 0) { // 确保数组有元素，避免 s[0] 越界
                // Appends when the next colour is -1 and the first entry starts with B, or it is 1
                // and the first starts with W; e.g. an empty string with next colour -1 and
                // "Bdd,Wpq" becomes ",-1", and "ab,cd," becomes "ab,cd,-1" once ",," collapses.
                if ((currentColor == -1 && s[0].startsWith("B"))
                        || (currentColor == 1 && s[0].startsWith("W"))) {
                    Log.i("TAG", "add -1");
                    // 拼接虚手后，替换连续逗号为单个逗号，避免无效逗号
                    fixedSituation += ",-1";
                    fixedSituation = fixedSituation.replaceAll(",,", ",");
                }
            }
        }
        return fixedSituation;
    }

    @Override
    public void onDetachedFromWindow() {
        // A pending auto-hide is dropped so it cannot run after the view leaves the window.
        removeCallbacks(hideRunnable);
        super.onDetachedFromWindow();
    }

    public final String buildColorMoves(String situation) {
        StringBuilder moves = new StringBuilder();
        // 空值校验后再split
        if (!TextUtils.isEmpty(situation)) {
            String[] s = situation.split(",");
            if (s.length != 0) {
                for (int i = 0; i < s.length; i++) {
                    // Keeps only three-character entries beginning with B or W and drops the
                    // letter, so "Bdd,Wpq,tt" gives "dd,pq" before conversion at the board size.
                    if (!TextUtils.isEmpty(s[i]) && s[i].length() == 3 && (s[i].startsWith("B") || s[i].startsWith("W"))) {
                        moves.append(s[i].substring(1)).append(",");
                    }
                }
            }
        }
        // 去掉末尾逗号
        String result = moves.toString().endsWith(",") ? moves.toString().substring(0, moves.toString().length() - 1) : moves.toString();
        return (SgfParser.parseCoordList(result, binding.boardView.getBoardSize()));
    }

    /**
     * 返回手数颜色
     */
    public final int findMoveColor(String currentMove) {
        if (currentMove == null || "".equals(currentMove)) {
            return -1;
        }
        // Only the last point in a list is looked up.
        if (currentMove.contains(",")) {
            String[] split = currentMove.split(",");
            currentMove = split[split.length - 1];
        }

        // Looks the point up in the controller's combined move list: index 1, the second move,
        // gives -1 through GoUtils.isOdd and index 0 gives 1; a point not in the list gives -1.
        String moves = GoUtils.combineMoves(boardController);

        String[] mvs = moves.split(",");
        for (int i = 0; i < mvs.length; i++) {
            if (currentMove.equals(mvs[i])) {
                return GoUtils.isOdd(i) ? -1
                        : 1;
            }
        }
        return -1;
    }

    /**
     * 隐藏工具条（自动或点击触发）
     */
    public final void hideExplainBar() {
        // 取消待执行的隐藏任务（避免重复隐藏）
        removeCallbacks(hideRunnable);
        // 开始隐藏动画：从当前译作0向下移动130dp
        binding.contentLayout.setTranslationY(0);
        // Translation is reset to 0 first, so the hide always slides the full 130 dp over 100 ms.
        slideAnimator = binding.contentLayout.animate()
                .translationY(AutoSizeUtils.dp2px(getContext(), 130))
                .setDuration(100);
        slideAnimator.start();
        slideAnimator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                slideAnimator = null;
                // GONE is set only when the slide ends; onToggleClick and showExplainBar test for
                // VISIBLE.
                binding.contentLayout.setVisibility(GONE); // 隐藏内容区
            }
        });

    }

    @SuppressLint("SetTextI18n")
    public void bindExplanation(List<ExplanationEntity.DataBean> data, ExplainAudio audioP, LottieAnimationView lottieAnimationView) {
        int total = 0;
        List<Integer> list = new ArrayList<>();
        // Durations of kept items form the segments and their sum the total, e.g. 3000 and 2000
        // give "/" plus formatMs(5000).
        for (ExplanationEntity.DataBean item : data) {
            if (TextUtils.isEmpty(item.voicePath)) {
                continue; // ExplainAudio plays no clip for it, so it gets no segment either
            }
            list.add(item.duration);
            total += item.duration;
        }
        binding.progressView.setData(list);
        audio = audioP;
        binding.secondText.setText("/" + GoUtils.formatMs(total));
        setProgress(0);
        // Reset so the first explanation of this binding loads even if its index matches the last
        // one shown.
        shownIndex = -1;

        // 重置播放状态
        playState = 2;
        playing = false;

        audioP.setCallback(new ExplainAudio.PlaybackCallback() {
            @Override
            public void onPlaybackStateChanged(int state, boolean playing) {
                GxyLogger.i("TAG",state+" "+playing);
                // Fields are updated before any UI change so the click handlers see the newest
                // state.
                ExplainBoardView.this.playState = state;
                ExplainBoardView.this.playing = playing;
                if (playing) {
                    // While playing, state 2 shows the inner animation and hides replay, state 3
                    // hides it and starts the passed-in Lottie view, and state 4, like any
                    // non-playing state, shows the replay button.
                    if (state == 2) {
                        binding.animationView.setVisibility(VISIBLE);
                        binding.animationView.playAnimation();
                        binding.secondImage.setVisibility(GONE);
                    } else if (state == 3) {
                        binding.animationView.setVisibility(GONE);
                        binding.animationView.cancelAnimation();
                        binding.secondImage.setVisibility(GONE);
                        binding.firstImage.setImageResource(R.mipmap.icon_board_play);
                        lottieAnimationView.setVisibility(VISIBLE);
                        lottieAnimationView.playAnimation();
                    } else if (state == 4) {
                        showReplayButton();
                    }
                } else {
                    showReplayButton();
                }
            }

            @Override
            public void onPlayStatusChanged(boolean isPlaying) {
                binding.firstImage.setImageResource(isPlaying ? R.mipmap.icon_board_play : R.mipmap.icon_board_stop);
                if (isPlaying) {
                    // show bar and schedule auto-hide.
                    showExplainBar();
                    scheduleHide();
                }
            }

            @Override
            public void onProgressChanged(int index, int progress, int totalDuration) {
                Log.i("TA", "onTimeChange: " + index + " " + progress + " " + totalDuration);
                // The callback's first argument drives both the bar and the elapsed text.
                setProgress(index);
            }

            @Override
            public void onExplanationStarted(int index, String situation) {
                loadSituation(index, situation);
            }
        });

        // Moves on the progress bar become seeks on this audio.
        binding.progressView.setOnProgressChangeListener((progress, endProgress) -> {
            seekAudio(audioP, progress, endProgress);
        });
    }

    /**
     * setup replay button state: show it and make sure play icon is in correct state.
     */
    public final void showReplayButton() {
        // showExplainBar clears any pending auto-hide and nothing reschedules it here, so the bar
        // stays up.
        showExplainBar();
        binding.secondImage.setVisibility(VISIBLE);
        binding.firstImage.setImageResource(R.mipmap.icon_board_stop);
    }

    public void setProgress(int index) {
        // The same value moves the bar and, formatted by GoUtils.formatMs, fills the elapsed text.
        binding.progressView.setProgress(index);
        binding.firstText.setText(GoUtils.formatMs(index));
    }
}
