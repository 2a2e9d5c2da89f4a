/*
 * Plays the videos of one part of a course section and, for part 2, switches to a quiz that pairs
 * a Go board with multiple-choice answers. initViewData reads the SectionBean from the intent and
 * builds the player, and for part 2 it also builds the question lists. The completion view's
 * callbacks move to the next segment, the next part or a replay, and startVideo loads the segment
 * at currentIndex. On the board, a tap goes through onCoordPlayed, which checks it against the
 * expected SGF sequence. Delayed callbacks then play the reply (stepForward) or undo after a wrong
 * move (stepBackward), until showAnswerFeedback submits the result, shows a dialog for 2000 ms and
 * restarts the video. exitWithResult copies the answers into part 2's segments and returns the
 * section to the caller.
 */
package com.selsato.kids.main.course.study.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.handler.RxHandler;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityCourseVideoBinding;
import com.selsato.kids.main.course.index.m.DataConvertUtils;
import com.selsato.kids.main.course.index.m.SectionBean;
import com.selsato.kids.main.course.study.m.QuestionEntity;
import com.selsato.kids.main.course.study.vm.StudyViewModel;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.board.stone.StoneCoord;
import com.selsato.kids.view.board.stone.StoneView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.board.GoBoardController;

import app.game.SgfParser;

import app.theme.CartoonTheme;

import cache.BitmapCache;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Registered on the video view, so onPlayStateChanged sees every playback state change.
 */
public class CourseVideoActivity extends CustomBindingModelActivity<ActivityCourseVideoBinding, StudyViewModel> implements VideoView.OnStateChangeListener {
    /**
     * Index shared by the current part's segment list, the question list and the question
     * adapter's selection; reset to 0 when the part changes and raised by one for the next demo.
     */
    public int currentIndex = 0;
    /**
     * Re-read from section by startVideo, loadCoverImage and the playback-complete handler, so it
     * always follows currentIndex at the time of those calls.
     */
    public SectionBean.SegmentBean currentSegment;
    /**
     * Headers sent with every video URL; built once in initViewData.
     */
    public Map<String, String> params;
    public StandardVideoController videoController;
    public CourseVideoCompleteView completeView;
    /**
     * Last rate picked in the control view; reapplied on each STATE_PLAYING because startVideo
     * releases the player before every new URL.
     */
    public float speed = 1.0f;
    public ImageView coverImage;
    /**
     * Taken from the intent; currentPartNo and starNum are changed in place and the object is
     * handed back in exitWithResult.
     */
    public SectionBean section;

    /**
     * Empty until initQuestionViews replaces it with the questions of the current part.
     */
    public List<QuestionEntity> questions = new ArrayList<>();
    public AfterAnswerDialog answerDialog;
    public GoBoardController boardController;
    /**
     * Cursor into the SGF tree together with sequenceIndex, which is the position of the next
     * expected stone in currentNode's stones, or -1 once they are all played and the next move
     * must pick a child variation.
     */
    public SgfParser.SgfNode currentNode;
    public int sequenceIndex;
    public QuestionEntity currentQuestion;
    /**
     * Gates board taps: false for choice questions and while a reply or a feedback dialog is
     * pending.
     */
    public boolean inputEnabled;
    /**
     * Set when loadQuestionBoard draws square or triangle marks; the first move played clears the
     * marks and both flags.
     */
    public boolean squareMarked;
    public boolean triangleMarked;
    public QuestionAdapter questionAdapter;
    public AnswerAdapter answerAdapter;

    /**
     * Runs 2000 ms after showAnswerFeedback through RxHandler; the message value is ignored. It
     * hides the quiz controls and plays the segment at currentIndex.
     */
    private void onAnswerFeedbackDone(int msg) {
        // A screen left within the delay starts nothing.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (answerDialog != null) {
            answerDialog.dismissAllowingStateLoss();
        }
        dataBinding.controlLayout.setVisibility(View.GONE);
        dataBinding.playImage.setVisibility(View.GONE);
        startVideo();
    }

    /**
     * Bound to playImage in question mode, so that button leaves the screen with the result.
     */
    private void onCompleteClick(View v) {
        exitWithResult();
    }

    /**
     * Only ACTION_DOWN is handled, and true is always returned so the board consumes the whole
     * gesture. Taps off the grid give a null coordinate and do nothing.
     */
    private boolean onBoardTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            VoiceUtil.stopPlaySound();
            float x = event.getX();
            float y = event.getY();
            StoneCoord coord = dataBinding.boardView.getCoordAt(x, y);
            if (coord == null) {
                return true;
            }
            // The tap counts only when input is on and the controller accepts the stone. The
            // point's hashCode, as a string, is the key that onCoordPlayed compares with the
            // stones' comment values.
            if (inputEnabled && boardController.placeStone(this, dataBinding.boardView, coord.toSituation())) {
                boardController.clearPendingStone(dataBinding.boardView);
                onCoordPlayed(Integer.toString(coord.hashCode()));
            }
        }

        return true;
    }

    /**
     * Questions whose clickable flag is off are ignored. Otherwise the tapped question becomes
     * current and its cover, voice, board and answer options are reloaded.
     */
    private void onQuestionClick(BaseQuickAdapter adapter, View view, int position) {
        QuestionEntity queEntity = (QuestionEntity) adapter.getItem(position);
        if (queEntity == null) {
            return;
        }
        if (!queEntity.clickable) {
            return;
        }
        currentQuestion = queEntity;
        currentIndex = position;
        loadCoverImage();
        VoiceUtil.setSoundSource(this, questions.get(currentIndex).questionVoice);
        loadQuestionBoard(questions.get(currentIndex));
        questionAdapter.setSelectedIndex(position);
        dataBinding.durationText.setText(currentQuestion.title);
        // An empty questionText leaves the previous title text on screen.
        if (!TextUtils.isEmpty(currentQuestion.questionText)) {
            dataBinding.titleText.setText(currentQuestion.questionText);
        }
        answerAdapter.setList(currentQuestion.answerStr);

    }

    /**
     * Same steps as onAnswerFeedbackDone, scheduled after a multiple-choice answer instead of a
     * board result.
     */
    private void onQuestionFeedbackDone(int msg) {
        // A screen left within the delay starts nothing.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (answerDialog != null) {
            answerDialog.dismissAllowingStateLoss();
        }
        dataBinding.controlLayout.setVisibility(View.GONE);
        dataBinding.playImage.setVisibility(View.GONE);
        startVideo();
    }

    private void onAnswerClick(BaseQuickAdapter adapter, View view, int position) {
        VoiceUtil.stopPlaySound();
        // The answered question is the adapter's selected one, not currentQuestion; both are set
        // together by onQuestionClick and showQuestionMode.
        QuestionEntity questionEntity = questionAdapter.getItem(questionAdapter.getSelectedIndex());

        if (questionEntity == null) {
            return;
        }
        String answerItem = (String) adapter.getItem(position);

        if (TextUtils.isEmpty(answerItem)) {
            return;
        }
        // Only the option's first character is stored, e.g. "B. ..." gives "B". Correctness below
        // is checked on that stored character.
        questionEntity.actualAnswer = answerItem.substring(0, 1);
        // correctAnswer is filled in only now, so the star count and the submitted answer compare
        // the stored letter with choiceCorrectAnswer.
        questionEntity.correctAnswer = questionEntity.choiceCorrectAnswer;
        Log.i("CourseVideoActivity", "sub--------->questionEntity.actualAnswer:" + questionEntity.actualAnswer);
        questionAdapter.notifyDataSetChanged();
        // Only the tapped option's own text view is coloured green or red.
        AppCompatTextView tvAnswer = view.findViewById(R.id.tv_answer);
        if (questionEntity.actualAnswer.equals(questionEntity.choiceCorrectAnswer)) {
            tvAnswer.setBackgroundResource(R.drawable.question_correct_shape);
            answerDialog = new AfterAnswerDialog();
            answerDialog.showAnswerResult(true, getSupportFragmentManager());
            VoiceUtil.setSoundSource(this, R.raw.result_correct);
        } else {
            tvAnswer.setBackgroundResource(R.drawable.question_error_shape);
            answerDialog = new AfterAnswerDialog();
            answerDialog.showAnswerResult(false, getSupportFragmentManager());
            VoiceUtil.setSoundSource(this, R.raw.result_wrong);
        }
        // The dialog stays up for 2000 ms, then onQuestionFeedbackDone returns to the video.
        new RxHandler().sendMsgDelayed(null, 0, 2000, this::onQuestionFeedbackDone);
        // Read after notifyDataSetChanged so the new answer is part of the star count.
        section.starNum = questionAdapter.getStarCount();
        viewModel.submitAnswer(questionEntity.questionId, questionEntity.actualAnswer, questionEntity.correctAnswer);
    }

    /**
     * The next three callbacks are scheduled by onCoordPlayed; each one skips its step if the
     * screen has been closed meanwhile.
     */
    private void onNextStep(int msg) {
        if (!isFinishing() && !isDestroyed()) {
            stepForward();
        }
    }

    private void onPrevStep(int msg) {
        if (!isFinishing() && !isDestroyed()) {
            stepBackward();
        }
    }

    private void onPrevStepDelayed(int msg) {
        if (!isFinishing() && !isDestroyed()) {
            stepBackward();
        }
    }

    private void onPlayClick(View v) {
        startVideo();
    }

    /**
     * Pauses first so playback stops before the result is returned.
     */
    private void onBackClick(View v) {
        dataBinding.videoView.pause();
        exitWithResult();
    }

    /**
     * Only stores the rate; onPlayStateChanged applies it when playback starts.
     */
    private void setSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * Plays the automatic reply. Example: stones [p, r] with sequenceIndex 1 play r, and the index
     * becomes -1. If the node has no children, the line is over, and a label of "T" is reported as
     * correct while any other label is reported as wrong.
     */
    public final void stepForward() {
        // Reached when a previous step already ended on a leaf.
        if (sequenceIndex == -1 && currentNode.getChildren().size() == 0) {
            boolean correct = "T".equals(currentNode.getLabel());
            showAnswerFeedback(correct, questions.get(currentIndex));
            return;
        }
        // With all stones played, the reply is taken from the first child variation.
        if (sequenceIndex == -1) {
            currentNode = currentNode.getChildren().get(0);
            sequenceIndex = 0;
        }
        // A comment value above 361 makes the controller pass instead of playing that value as a
        // point.
        if (Integer.parseInt(currentNode.getStones().get(sequenceIndex).getComment()) > 361) {
            boardController.pass(dataBinding.boardView);
        } else {
            boardController.tryPlayMove(this, dataBinding.boardView, currentNode.getStones().get(sequenceIndex).getComment());
        }
        // Moves the cursor to the next stone, or to -1 after the last one.
        if ((sequenceIndex + 1) < currentNode.getStones().size()) {
            sequenceIndex++;
        } else {
            sequenceIndex = -1;
        }
        if (sequenceIndex == -1 && currentNode.getChildren().size() == 0) {
            boolean correct = "T".equals(currentNode.getLabel());
            showAnswerFeedback(correct, questions.get(currentIndex));
            return;
        }
        inputEnabled = true;//turn on to allow user to control the demo
    }

    /**
     * Replays one earlier coordinate after a wrong move, chosen by the cursor, then always reports
     * the question as wrong. At -1 it uses the node's last stone, or parentEL when the node has no
     * stones. At 0 it uses parentEL. Otherwise it steps the cursor back by one.
     */
    public final void stepBackward() {
        List<SgfParser.Stone2> stones = currentNode.getStones();
        if (sequenceIndex == -1) {
            if (stones.size() == 0) {
                if (currentQuestion.parentEL == null) {
                    //do nothing; go backward from the root is impossible operation
                } else {
                    if (Integer.parseInt(currentQuestion.parentEL) > 361) {
                        boardController.pass(dataBinding.boardView);
                    } else {
                        boardController.tryPlayMove(this, dataBinding.boardView, currentQuestion.parentEL);
                    }
                }
            } else {
                String lastStoneCoord = stones.get(stones.size() - 1).getCoord();
                // Only a two-character coordinate is replayed; anything else skips straight to the
                // wrong-answer report.
                if (lastStoneCoord != null && lastStoneCoord.length() == 2) {
                    if (Integer.parseInt(stones.get(stones.size() - 1).getComment()) > 361) {
                        boardController.pass(dataBinding.boardView);
                    } else {
                        boardController.tryPlayMove(this, dataBinding.boardView, lastStoneCoord);
                    }
                }
            }
        } else {
            if (sequenceIndex == 0) {
                if (currentQuestion.parentEL == null) {
                    //do nothing; go backward from the root is impossible operation
                } else {
                    if (Integer.parseInt(currentQuestion.parentEL) > 361) {
                        boardController.pass(dataBinding.boardView);
                    } else {
                        boardController.tryPlayMove(this, dataBinding.boardView, currentQuestion.parentEL);
                    }
                }
            } else {
                // Pre-decrement moves the cursor itself, e.g. 3 becomes 2, and that stone's
                // coordinate is replayed.
                int prevStoneIndex = --sequenceIndex;
                SgfParser.Stone2 prevStone = stones.get(prevStoneIndex);
                String prevStoneCoord = prevStone.getCoord();
                if (Integer.parseInt(prevStone.getComment()) > 361) {
                    boardController.pass(dataBinding.boardView);
                } else {
                    // Any Throwable from the controller is turned into a toast, and the
                    // wrong-answer feedback below still runs.
                    try {
                        boardController.tryPlayMove(this, dataBinding.boardView, prevStoneCoord);
                    } catch (Throwable ex) {
                        GxyToastUtils.showToast("请联系客服反馈问题");
                    }
                }
            }
        }
        // Every path ends here, which turns input off and schedules the return to the video.
        showAnswerFeedback(false, questions.get(currentIndex));
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void showAnswerFeedback(boolean correct, QuestionEntity queEntity) {
        inputEnabled = false;
        if (queEntity == null) {
            return;
        }
        queEntity.actualAnswer = correct ? "correct" : "false";
        queEntity.correctAnswer = "correct";
        questionAdapter.notifyDataSetChanged();
        section.starNum = questionAdapter.getStarCount();
        viewModel.submitAnswer(queEntity.questionId, queEntity.actualAnswer, queEntity.correctAnswer);

        if (correct) {
            answerDialog = new AfterAnswerDialog();
            answerDialog.showAnswerResult(true, getSupportFragmentManager());
            VoiceUtil.setSoundSource(this, R.raw.result_correct);
        } else {
            answerDialog = new AfterAnswerDialog();
            answerDialog.showAnswerResult(false, getSupportFragmentManager());
            VoiceUtil.setSoundSource(this, R.raw.result_wrong);
        }
        // 2000 ms later onAnswerFeedbackDone closes the dialog and starts the video.
        new RxHandler().sendMsgDelayed(null, 0, 2000, this::onAnswerFeedbackDone);
    }

    @SuppressLint({"ClickableViewAccessibility", "NotifyDataSetChanged"})
    public final void initQuestionViews() {
        questions = DataConvertUtils.getQuestionFromSegments(section.partBeans.get(section.currentPartNo).segmentBeans);
        if (CollectionUtils.isEmpty(questions)) {
            return;
        }
        dataBinding.playImage.setOnClickListener(this::onCompleteClick);
        dataBinding.boardView.setOnTouchListener(this::onBoardTouch);
        questionAdapter = new QuestionAdapter();
        answerAdapter = new AnswerAdapter();
        questionAdapter.setList(questions);
        questionAdapter.setOnItemClickListener(this::onQuestionClick);
        // currentIndex is 0 here on both entry paths into part 2.
        currentQuestion = questions.get(currentIndex);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.commentList.setLayoutManager(layoutManager);
        dataBinding.commentList.setAdapter(questionAdapter);

        GridLayoutManager layoutManagerAnswer = new GridLayoutManager(this, 2);
        dataBinding.chapterList.setLayoutManager(layoutManagerAnswer);
        dataBinding.chapterList.setAdapter(answerAdapter);
        answerAdapter.setOnItemClickListener(this::onAnswerClick);
    }



    @Override
    public void initData() {
        boolean isPad = DeviceUtils.isPad(this);
        if (!isPad) {
            return;
        }
        dataBinding.fullscreenImage.setImageResource(R.drawable.finish_activity_icon);
        ConstraintLayout.LayoutParams layoutFps = (ConstraintLayout.LayoutParams) dataBinding.contentLayout.getLayoutParams();
        layoutFps.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutFps.height = 0;
        layoutFps.dimensionRatio = "h,16:9";
        dataBinding.contentLayout.setLayoutParams(layoutFps);
    }

    @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
    @Override
    public void initViewData() {
        super.initViewData();
        // Quiz controls start hidden; showQuestionMode shows them for part 2.
        dataBinding.controlLayout.setVisibility(View.GONE);
        dataBinding.playImage.setVisibility(View.GONE);
        section = (SectionBean) getIntent().getSerializableExtra("SECTION_BEAN");

        // A missing section, no parts, or a part number out of range stops setup before any player
        // or board is built.
        if (section == null || CollectionUtils.isEmpty(section.partBeans) || section.currentPartNo >= section.partBeans.size()) {
            return;
        }
        GxyLogger.i("CourseVideoActivity", "partBean:" + new Gson().toJson(section.partBeans.get(section.currentPartNo)));
        if (CollectionUtils.isEmpty(section.partBeans.get(section.currentPartNo).segmentBeans)) {
            return;
        }
        currentSegment = section.partBeans.get(section.currentPartNo).segmentBeans.get(currentIndex);
        GxyLogger.i("CourseVideoActivity", "segmentBean:" + new Gson().toJson(currentSegment));
        // The bitmap cache gets one sixteenth of maxMemory, e.g. 268435456 gives 16777216.
        dataBinding.boardView.setGoTheme(new CartoonTheme(new BitmapCache(this, (int) (Runtime.getRuntime().maxMemory() / 16))));
        params = new HashMap<>();
        // Glide sends the same referer header separately in loadCoverImage.
        params.put("referer", "www.video-course.example");
        initVideoPlayer(currentSegment.mediaTitle);
        boardController = new GoBoardController();
        // Part 2 opens straight into the quiz. Other parts show the prepare view, and playback
        // begins when its replay button calls startVideo.
        if (section.currentPartNo == 2) {
            initQuestionViews();
            showQuestionMode();
        }
    }


    @Override
    public void onBackPressed() {
        exitWithResult();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dataBinding.videoView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        VoiceUtil.stopPlaySound();
        dataBinding.videoView.pause();
    }

    /**
     * Loads and plays the segment at currentIndex from its start. The player is released before
     * setUrl so the new URL is loaded fresh. The completion type is chosen for the new index
     * before playback begins.
     */
    public final void startVideo() {
        loadCoverImage();
        dataBinding.videoView.setVisibility(View.VISIBLE);
        dataBinding.controlLayout.setVisibility(View.GONE);
        dataBinding.playImage.setVisibility(View.GONE);
        currentSegment = section.partBeans.get(section.currentPartNo).segmentBeans.get(currentIndex);
        dataBinding.videoView.release();
        dataBinding.videoView.setUrl(currentSegment.mediaPath, params);
        updateCompleteType(section);
        dataBinding.videoView.setVideoController(videoController);
        dataBinding.videoView.seekTo(0);
        // Errors from the IJK factory are ignored, so start still runs.
        try {
            dataBinding.videoView.setPlayerFactory(IjkPlayerFactory.create());
        } catch (Exception ex) {
            //DO NOTHING
        }
        dataBinding.videoView.start();
    }

    /**
     * Checks a tapped point against the expected line. A match is played and a reply is scheduled
     * for 650 ms later. A miss is still played, and stepBackward follows 650 ms later from a
     * branch point or 500 ms later inside a sequence. Example: stones [p, r] at index 0 and a tap
     * on p plays p and sets the index to 1; later stepForward plays r.
     */
    public final void onCoordPlayed(String targetCoord) {
        inputEnabled = false;
        // Hint marks are cleared on the first move after they were drawn.
        if (squareMarked || triangleMarked) {
            squareMarked = triangleMarked = false;
            boardController.setSymbolsActive(false);
            boardController.refreshMarks(dataBinding.boardView);
        }
        List<SgfParser.SgfNode> children = currentNode.getChildren();
        // At a branch point, each child variation is tried by its first stone; a match moves the
        // cursor to that child's first stone.
        if (sequenceIndex == -1) {
            // look for a variation that starts with the played move
            boolean matched = false;
            for (SgfParser.SgfNode child : children) {
                if (targetCoord.equals(child.getStones().get(0).getComment())) {
                    currentNode = child;
                    matched = true;
                    sequenceIndex = 0;
                    boardController.tryPlayMove(this, dataBinding.boardView, targetCoord);
                    break;
                }
            }
            if (!matched) {
                boardController.tryPlayMove(this, dataBinding.boardView, targetCoord);
                new RxHandler().sendMsgDelayed(null, 202112231, 650, this::onPrevStep);
                return;
            }
            // Skips past the stone just matched, or sets -1 when the child holds a single stone.
            if ((sequenceIndex + 1) < currentNode.getStones().size()) {
                sequenceIndex++;
            } else {
                sequenceIndex = -1;
            }
        } else {
            String stoneCoord = currentNode.getStones().get(sequenceIndex).getComment();
            //the played move is the expected one
            if (targetCoord.equals(stoneCoord)) {
                boardController.tryPlayMove(this, dataBinding.boardView, targetCoord);
                if ((sequenceIndex + 1) < currentNode.getStones().size()) {
                    sequenceIndex++;
                } else {
                    sequenceIndex = -1;
                }
            } else {
                //sequence mismatch!
                boardController.tryPlayMove(this, dataBinding.boardView, targetCoord);
                new RxHandler().sendMsgDelayed(null, 202112231, 500, this::onPrevStepDelayed);
                return;
            }
        }
        // Only reached after a correct move; stepForward then plays the reply.
        new RxHandler().sendMsgDelayed(null, 202112232, 650, this::onNextStep);
    }

    /**
     * Resets the cursor to the tree root, with index 0 if the root has stones and -1 if it has
     * none. It then draws the setup stones, the last move and the hint marks. Board taps are
     * allowed only for non-choice questions.
     */
    public final void loadQuestionBoard(QuestionEntity queEntity) {
        if (queEntity == null) {
            return;
        }
        if (queEntity.sgfParser == null) {
            return;
        }
        currentNode = queEntity.sgfParser.getTree();
        if (currentNode.getStones().isEmpty()) {
            sequenceIndex = -1;
        } else {
            sequenceIndex = 0;
        }
        boardController.resetMarks(dataBinding.boardView);
        inputEnabled = !queEntity.isChoice;
        // A 19x19 grid of setup colours: 1 for black, -1 for white, 0 for empty.
        int[][] moveSoruce = new int[19][19];
        if (queEntity.sgfParser.getAddBlackPoints() != null) {
            boardController.fillBoard(moveSoruce, queEntity.sgfParser.getAddBlackPoints(), 1);
        }
        if (queEntity.sgfParser.getAddWhitePoints() != null) {
            boardController.fillBoard(moveSoruce, queEntity.sgfParser.getAddWhitePoints(), -1);
        }
        int masked = 0;
        // the last-move stone is taken off the setup and played separately below
        if (queEntity.lt != null) {
            // The index is split into grid coordinates, e.g. 45 gives y = 45 % 19 = 7 and x = 45 /
            // 19 = 2. The colour found there is kept as the last colour before the point is
            // emptied.
            masked = SgfParser.toIndex(queEntity.lt, 19);
            int y = masked % 19;
            int x = masked / 19;
            int prevColor = moveSoruce[y][x];
            queEntity.sgfParser.setLastColor(prevColor);
            moveSoruce[y][x] = 0;
        }
        String moves = boardController.encodeMoves(moveSoruce, queEntity.sgfParser.getLastColor());
        // An empty encoding means no setup stones, and setupStones is skipped.
        if (moves.length() > 0) {
            boardController.setupStones(this, dataBinding.boardView, moves);
        }
        if (queEntity.lt != null) {
            boardController.playStone(this, dataBinding.boardView, Integer.toString(masked), false, false);
        }
        // Comma-separated points are lowercased before conversion and drawn as squares; a similar
        // block follows for triangles.
        if (queEntity.SQStr != null) {
            String[] labels = queEntity.SQStr.split(",");
            for (String label : labels) {
                label = label.toLowerCase();
                boardController.showSymbolWithStyle(dataBinding.boardView, "", Integer.toString(SgfParser.toIndex(label, 19)), 0, StoneView.STONE_STYLE_RECTANGLE);
            }
            squareMarked = true;
        }
        if (queEntity.TRStr != null) {
            String[] labels = queEntity.TRStr.split(",");
            for (String label : labels) {
                label = label.toLowerCase();
                boardController.showSymbolWithStyle(dataBinding.boardView, "", Integer.toString(SgfParser.toIndex(label, 19)), 0, StoneView.STONE_STYLE_TRIANGLE);
            }
            triangleMarked = true;
        }
        // Each entry is split on ':' into a label and a point, which fill two parallel arrays
        // handed to showSymbols.
        if (queEntity.ALStr != null) {
            String[] entries = queEntity.ALStr.split(",");
            String[] labels = new String[entries.length];
            String[] pointMarks = new String[entries.length];
            for (int i = 0; i < entries.length; i++) {
                String entry = entries[i];
                String[] xy = entry.split(":");
                labels[i] = xy[0];
                pointMarks[i] = Integer.toString(SgfParser.toIndex(xy[1].toLowerCase(), 19));
            }
            boardController.setSymbolsActive(true);
            boardController.showSymbols(dataBinding.boardView, labels, pointMarks);
        }
    }

    /**
     * Chooses the completion view's mode from the part and position. Part 0 gives 1 and part 3
     * gives 4. Parts 1 and 2 give 1 on their last segment and otherwise 2 or 3. Example: part 1
     * with three segments gives 1 at index 2 and 2 at index 0. Other part numbers leave the mode
     * unchanged.
     */
    public final void updateCompleteType(SectionBean sectionBean) {
        List<SectionBean.SegmentBean> segs = sectionBean.partBeans.get(sectionBean.currentPartNo).segmentBeans;

        switch (sectionBean.currentPartNo) {
            case 0:
                completeView.setCompleteType(1);
                break;
            case 1:
                if (currentIndex == segs.size() - 1) {
                    //last course
                    completeView.setCompleteType(1);
                } else {
                    //has next course
                    completeView.setCompleteType(2);
                }
                break;
            case 2:
                if (currentIndex == segs.size() - 1) {
                    //last course
                    completeView.setCompleteType(1);
                } else {
                    //has next course
                    completeView.setCompleteType(3);
                }
                break;
            case 3:
                completeView.setCompleteType(4);
                break;
        }
    }

    @SuppressLint("CheckResult")
    public final void loadCoverImage() {
        currentSegment = section.partBeans.get(section.currentPartNo).segmentBeans.get(currentIndex);
        GlideUrl glideUrl = new GlideUrl(currentSegment.mediaPath, new LazyHeaders.Builder().addHeader("referer", "www.video-course.example").build());
        Glide.with(this)
                .load(glideUrl)
                .frame(0)
                .into(coverImage);
    }

    /**
     * Builds the controller with its title, prepare, completion, error, playback-control and
     * gesture components, and wires the completion callbacks that move between segments and parts.
     * The title is taken once, from the segment shown first.
     */
    public final void initVideoPlayer(String title) {
        videoController = new StandardVideoController(this);

        CoursePrepareView prepareView = new CoursePrepareView(this);
        coverImage = prepareView.findViewById(R.id.iv_cover);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        loadCoverImage();
        completeView = new CourseVideoCompleteView(this);

        completeView.setOnVideoComplete(new CourseVideoCompleteView.OnVideoCompleteListener() {
            @Override
            public void postClickAgainDemoListener() {
                exitWithResult();
            }

            @Override
            public void postClickNextDemoListener() {
                // Next demo: part 2 shows the next question, other parts play the next video.
                currentIndex += 1;
                if (section.currentPartNo == 2) {
                    showQuestionMode();
                } else {
                    startVideo();
                }
            }

            @Override
            public void onFlowNextPartClick() {
                // Next part: the index restarts at 0, and entering part 2 rebuilds the question
                // lists before showing the first one.
                section.currentPartNo += 1;
                currentIndex = 0;
                if (section.currentPartNo == 2) {
                    initQuestionViews();
                    showQuestionMode();
                } else {
                    startVideo();
                }
            }

            @Override
            public void onReplayClick() {
                // Replay keeps currentIndex and reopens either the same question or the same
                // video.
                if (section.currentPartNo == 2) {
                    showQuestionMode();
                } else {
                    startVideo();
                }
            }

            @Override
            public void onFinishClick() {
                exitWithResult();
            }
        });

        View tvReplay = prepareView.findViewById(R.id.tv_replay);
        tvReplay.setOnClickListener(this::onPlayClick);
        CourseTitleView titleView = new CourseTitleView(this);
        titleView.setTitle(title);
        ImageView ivBack = titleView.findViewById(R.id.back);
        ivBack.setOnClickListener(this::onBackClick);
        videoController.addControlComponent(titleView);
        videoController.addControlComponent(prepareView);
        videoController.addControlComponent(completeView);//播放完成

        ErrorView errorView = new ErrorView(this);//错误提示
        videoController.addControlComponent(errorView);


        VodControlView vodControlView = new VodControlView(this);
        vodControlView.setVideoView(dataBinding.videoView);
        // The chosen rate is only stored here and applied by onPlayStateChanged.
        vodControlView.setSpeedChangeListener(this::setSpeed);
        vodControlView.findViewById(R.id.status_bar).setVisibility(View.INVISIBLE);
        vodControlView.setMiniProgressEnabled(false);
        videoController.addControlComponent(vodControlView);

        GestureView gestureView = new GestureView(this);
        videoController.addControlComponent(gestureView);//滑动控制视图

        videoController.setEnableInNormal(true);//允许在非全屏下使用手势调节视频亮度

        dataBinding.videoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        // Lets onPlayStateChanged track completion and playback start.
        dataBinding.videoView.addOnStateChangeListener(this);
        dataBinding.videoView.setVideoController(videoController);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        GxyLogger.e("TAG", "" + playState);
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {//播放结束
            currentSegment = section.partBeans.get(section.currentPartNo).segmentBeans.get(currentIndex);
            currentSegment.videoProgress = 100;
            viewModel.updateProgress(currentSegment.videoId);
        }
        if (playState == VideoView.STATE_PLAYING) {
            dataBinding.videoView.setSpeed(speed);
        }
    }

    /**
     * Hides the video and shows the question at currentIndex with its title, answers, voice and
     * board. The adapters must already exist from initQuestionViews.
     */
    public final void showQuestionMode() {
        dataBinding.videoView.setVisibility(View.GONE);
        dataBinding.controlLayout.setVisibility(View.VISIBLE);
        dataBinding.playImage.setVisibility(View.VISIBLE);
        QuestionEntity questionEntity = questions.get(currentIndex);
        this.currentQuestion = questionEntity;
        inputEnabled = !questionEntity.isChoice;
        if (!TextUtils.isEmpty(questionEntity.questionText)) {
            dataBinding.titleText.setText(currentQuestion.questionText);
        }
        if (!TextUtils.isEmpty(currentQuestion.title)) {
            dataBinding.durationText.setText(currentQuestion.title);
        }
        if (!CollectionUtils.isEmpty(currentQuestion.answerStr)) {
            answerAdapter.setList(currentQuestion.answerStr);
        }
        // Highlights the current question in the horizontal list.
        questionAdapter.setSelectedIndex(currentIndex);
        answerAdapter.setList(currentQuestion.answerStr);
        VoiceUtil.setSoundSource(this, currentQuestion.questionVoice);
        loadQuestionBoard(currentQuestion);

    }

    /**
     * Returns the section as the result and closes the screen.
     */
    public final void exitWithResult() {
        Intent intent = new Intent();
        // Answers are always written back into part 2's segments, whatever the current part; this
        // is skipped when partBeans has fewer than three entries. The caller reads the section
        // back from "SECTION_BEAN".
        if (section != null && section.partBeans != null && section.partBeans.size() > 2) {
            DataConvertUtils.convertQuestionEntityToSegments(section.partBeans.get(2).segmentBeans, questions);
        }
        intent.putExtra("SECTION_BEAN", section);
        // The result code is a fixed value that the caller must match.
        setResult(20240730, intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        dataBinding.videoView.resume();
    }
}
