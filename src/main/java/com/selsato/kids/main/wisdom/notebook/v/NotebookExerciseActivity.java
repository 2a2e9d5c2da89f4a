/*
 * Runs a practice screen that steps through a stored list of notebook exercises one at a time.
 * When the user moves past either end of the list in memory, it asks the view model for the
 * neighbouring page. initViewData reads the launch extras and the list saved under "DATA_LIST",
 * picks the starting exercise, wires the click handlers and LiveData observers, and then loads
 * that exercise. Navigation, answer-mode toggling, retry and reset each change shared flags and
 * then call refreshButtons, which works out which buttons are visible and enabled from those
 * flags. Explanation content and the remaining-explanation count arrive through view-model
 * LiveData and drive the explain button and the footer explanation panel.
 */
package com.selsato.kids.main.wisdom.notebook.v;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.b_applib.mmkv.MmkvPlugin;
import com.selsato.kids.databinding.ActivityNotebookExerciseBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.vip.v.VipActivity;
import com.selsato.kids.main.wisdom.BaseExerciseActivity;
import com.selsato.kids.main.wisdom.WisdomDataManager;
import com.selsato.kids.main.wisdom.exercise.m.ExplanationEntity;
import com.selsato.kids.main.wisdom.exercise.m.ExplanationRemainEntity;
import com.selsato.kids.main.wisdom.exercise.v.ExerciseSettingDialog;
import com.selsato.kids.main.wisdom.exercise.v.ExerciseVipGuideDialog;
import com.selsato.kids.main.wisdom.exercise.v.ExplainBtnView;
import com.selsato.kids.main.wisdom.homework.m.ExerciseEntity;
import com.selsato.kids.main.wisdom.notebook.vm.NotebookViewModel;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.BusinessControlView;
import com.selsato.kids.view.ClickScaleImageView;
import com.selsato.kids.view.board.boardview.BoardView;
import com.selsato.kids.view.board.boardview.ExplainBoardView;
import com.selsato.kids.view.board.stone.Stone;
import com.selsato.kids.view.board.stone.StoneView;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.view.dialog.TitleInformDialog;
import com.srwing.b_applib.launch.GetGxyLauncher;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills in the hooks of BaseExerciseActivity with views from ActivityNotebookExerciseBinding.
 * Fields used below but not declared here, such as boardOps, selectorAdapter, exerciseType,
 * savedUserAnswer, isBoardEnabled and isSeeAnswer, are inherited from that base class.
 */
public class NotebookExerciseActivity extends BaseExerciseActivity<ActivityNotebookExerciseBinding, NotebookViewModel> {

    /**
     * Index in exerciseList of the exercise on screen. The paging handlers can leave it at -1 or
     * at size for a moment, and they correct it before any list access.
     */
    public int position;
    /**
     * Page number sent with every loadNotebookPage call. It starts from the "page" extra and is
     * moved back by one when a page request fails to produce data.
     */
    public int pageIndex;
    /**
     * status, order and createTime come from the launch intent and are passed unchanged with every
     * page request.
     */
    public int status;
    public int order;
    public String createTime;
    /**
     * Replaced by a new list whenever a page arrives, never appended to, so position always
     * indexes the current page only.
     */
    public List<ExerciseEntity.ExerciseBean> exerciseList = new ArrayList<>();
    public ExerciseEntity.ExerciseBean exercise;
    /**
     * Created in initViewData and used only by launchVip to open VipActivity and receive its
     * result.
     */
    public GetGxyLauncher vipLauncher;

    /**
     * Set only by onSeeAnswerClick. It is cleared by onResetClick and resetAnswerState. While it
     * is set, option taps and board answers are accepted, and refreshButtons shows the retry
     * layout.
     */
    public boolean isRetrying;
    /**
     * Toggled by enterAnswerMode and exitAnswerMode. refreshButtons checks it after the review,
     * prompt and see-answer flags.
     */
    public boolean isAnswerMode;

    @Override
    public void initViewData() {
        super.initViewData();
        vipLauncher = new GetGxyLauncher(this);

        // Missing int extras fall back to 0, so with no extras the first exercise of page 0 is
        // shown. createTime is null when it is absent.
        position = getIntent().getIntExtra("index", 0);
        pageIndex = getIntent().getIntExtra("page", 0);
        status = getIntent().getIntExtra("status", 0);
        order = getIntent().getIntExtra("order", 0);
        createTime = getIntent().getStringExtra("createTime");

        // The starting position must fall inside the stored list, because List.get throws
        // IndexOutOfBoundsException for an index outside it.
        exerciseList = MmkvPlugin.readList("DATA_LIST", ExerciseEntity.ExerciseBean.class);
        exercise = exerciseList.get(position);

        // TextUtils.isEmpty treats null and "" alike, so an exercise without a category shows an
        // empty source label instead of a bare prefix.
        dataBinding.valueTextQ.setText(TextUtils.isEmpty(exercise.fatherCategory) ? "" : "来源：" + exercise.fatherCategory);
        dataBinding.valueTextH.setVisibility(View.INVISIBLE);
        dataBinding.shareButtonView.setOnClickListener(this::onBackClick);
        dataBinding.helpButtonView.setOnClickListener(this::onSettingClick);
        dataBinding.valueTextM.setOnClickListener(this::onPreviousClick);
        // onFirstPageLoaded opens an incoming page on its last item. onNextPageLoaded opens it at
        // position, which onNextClick has already set to 0.
        viewModel.getRefreshLiveData().observe(this, this::onFirstPageLoaded);
        dataBinding.valueTextG.setOnClickListener(this::onNextClick);
        viewModel.getAppendLiveData().observe(this, this::onNextPageLoaded);
        dataBinding.valueTextF.setOnClickListener(this::onToggleAnswerClick);
        dataBinding.valueTextO.setOnClickListener(this::onSeeAnswerClick);
        dataBinding.labelTextD.setOnClickListener(this::onResetClick);
        dataBinding.resetImage.setOnClickListener(this::onCoordinateClick);
        // Loading with showLoader true shows the progress dialog and asks for the
        // remaining-explanation count. onExplanationRemainLoaded hides the dialog again.
        loadExercise(exercise, true);
        refreshButtons();
        // The explanation observers are attached after loadExercise has already requested the
        // count. LiveData hands its latest value to an observer once that observer becomes active,
        // so an early reply still reaches onExplanationRemainLoaded.
        bindListeners();
    }

    @Override
    public void loadExercise(ExerciseEntity.ExerciseBean exercise, boolean showLoader) {
        // Each time an unread exercise is loaded, the view model is told to mark it read, using
        // its exercise and collection ids.
        if (!exercise.readFlag) {
            viewModel.markRead(exercise.exerciseId, exercise.collectionId);
        }

        super.loadExercise(exercise, showLoader);

        // Picks the result icon from the stored correct flag. onAnswerResult uses the same two
        // resources after a new answer.
        dataBinding.previousImage.setImageResource(exercise.correct ? 2131690287 : 2131690290);
        dataBinding.levelView.setText(exercise.exerciseLevelName);

        // A full load turns the board off and hides the explain button until the count arrives.
        // onSeeAnswerClick passes false, so it skips this step and keeps the cached count.
        if (showLoader) {
            isBoardEnabled = false;
            dataBinding.soundButtonView.setVisibility(View.GONE);
            ProgressDialog.show(this);
            viewModel.loadExplanationRemain();
        }
        // exerciseType is read after the base load has run, and only choice exercises ("1") get
        // the option tap handler.
        if (exerciseType.equals("1")) {
            selectorAdapter.setOnItemClickListener((adapter, view, position) -> onOptionClick(adapter, view, position));
        }
    }

    /**
     * The position parameter here is the tapped adapter row, and it hides the field of the same
     * name. A tap counts only while no option is selected. After that, later taps do nothing, and
     * outside retry mode the user gets a toast asking them to tap retry first.
     */
    private void onOptionClick(BaseQuickAdapter adapter, View view, int position) {
        String selection = selectorAdapter.getSelectedTitle();
        if (TextUtils.isEmpty(selection)) {
            if (isRetrying) {
                selectOption(position);
            } else {
                GxyToastUtils.showToast("请点击重试按钮后答题");
            }
        }
    }

    private void onBackClick(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        finish();
    }

    private void onSettingClick(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        ExerciseSettingDialog dialog = new ExerciseSettingDialog();
        // When the settings dialog reports a change to the coordinate option, the board labels are
        // updated from the stored settings.
        dialog.setOnCoordinateStateChangedListener(() ->
                applyCoordinateSetting()
        );
        dialog.showAllowingStateLoss(getSupportFragmentManager(), "ExerciseSettingDialog");
    }

    /**
     * The board is cleared and the answer state reset before the index moves, so the exercise that
     * comes next always starts from a clean board.
     */
    private void onPreviousClick(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        clearBoardState();
        resetAll();
        position--;
        Log.v("NotebookExercise", " deal -- 1 " + " pos:" + position + " pageIndex:" + pageIndex);
        // Inside the current list the move is local and needs no request.
        if (position >= 0 && position < exerciseList.size()) {
            exercise = exerciseList.get(position);
            loadExercise(exercise, true);
            refreshButtons();
        } else if (position < 0) {
            // A provisional last index is kept here, and onFirstPageLoaded moves it to the last
            // item of the loaded page. Example: size 10 on page 2 gives position 9 and a request
            // for page 1.
            position = exerciseList.size() - 1;
            pageIndex--;
            // Below page 0 there is nothing to fetch, so position and page are put back to 0 and
            // the exercise, whose board was already reset above, is loaded again.
            if (pageIndex < 0) {
                position = 0;
                pageIndex++;
                GxyToastUtils.showToast("已经到第一页");
                Log.v("NotebookExercise", " deal -- 2 " + "return; pos" + position + " pageIndex:" + pageIndex);
                loadExercise(exercise, true);
                refreshButtons();
            } else {
                // The reply goes to onFirstPageLoaded. If that page comes back empty, it puts
                // position at 0 and adds one to pageIndex again, which cancels the decrement made
                // here.
                viewModel.loadNotebookPage(status, createTime, order, pageIndex, false);
            }
        }
    }

    private void onNextClick(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        clearBoardState();
        resetAll();
        position++;
        Log.i("NotebookExercise", " deal ++ 1" + " pos:" + position + " pageIndex:" + pageIndex);
        if (position >= 0 && position < exerciseList.size()) {
            exercise = exerciseList.get(position);
            loadExercise(exercise, true);
            refreshButtons();
        } else if (position >= exerciseList.size()) {
            position = 0;
            pageIndex++;
            viewModel.loadNotebookPage(status, createTime, order, pageIndex, true);
        }
    }

    /**
     * The board is cleared first so that either mode redraws from an empty board.
     */
    private void onToggleAnswerClick(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        clearBoardState();
        if (!isAnswerMode) {
            enterAnswerMode();
        } else {
            exitAnswerMode();
        }
    }

    /**
     * resetAnswerState clears isRetrying, so isRetrying has to be set after that call and after
     * the reload, or refreshButtons would not show the retry layout. The exercise is reloaded
     * without the loader, so the cached explanation count stays in use.
     */
    private void onSeeAnswerClick(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        resetAnswerState();
        clearBoardState();
        loadExercise(getExercise(), false);
        isRetrying = true;
        refreshButtons();
    }

    /**
     * Leaves retry mode and returns to the plain browsing layout. The explain button is hidden
     * here, and only a later full load can show it again.
     */
    private void onResetClick(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        isRetrying = false;
        resetAll();
        refreshButtons();
        dataBinding.soundButtonView.setVisibility(View.GONE);
    }

    private void applyCoordinateSetting() {
        boardOps.setCoordLabelVisible(dataBinding.boardView, InfoManager.getInstance().getSettingInfo().showCoordinate);
    }

    /**
     * Bound to resetImage, which findHintMarkView also hands to the base class. When boardOps
     * holds a pending stone, its x and y are turned into a coordinate string and played as the
     * opponent's move after the board state is cleared. With no pending stone, the tap does
     * nothing.
     */
    private void onCoordinateClick(View view) {
        Stone pendingStone = boardOps.getPendingStone();
        if (pendingStone != null) {
            clearBoardState();
            playOpponentMove(boardOps.getCoordString(pendingStone.stoneCoord.x, pendingStone.stoneCoord.y));
        }
    }

    private void onFirstPageLoaded(List<ExerciseEntity.ExerciseBean> list) {
        // An empty previous page keeps the old list and the exercise already held, which was item
        // 0. Example: stepping back from page 3 asks for page 2; if that is empty, pageIndex
        // returns to 3 and position to 0.
        if (CollectionUtils.isEmpty(list)) {
            Log.v("NotebookExercise", " deal -- 3" + " then " + "; " + " pos:" + position + " pageIndex:" + pageIndex);
            position = 0;
            pageIndex++;
            loadExercise(exercise, true);
            refreshButtons();
        } else {
            Log.v("NotebookExercise", " deal -- 4" + " final " + "; " + " pos:" + position + " pageIndex:" + pageIndex);
            // A new ArrayList is built, so the activity's list is a separate object from the one
            // LiveData delivered.
            exerciseList = new ArrayList<>();
            exerciseList.addAll(list);

            // The previous page opens on its last exercise.
            position = exerciseList.size() - 1;
            exercise = exerciseList.get(position);
            loadExercise(exercise, true);
            refreshButtons();
        }
    }

    private void onNextPageLoaded(List<ExerciseEntity.ExerciseBean> list) {
        // When CollectionUtils.isEmpty(list) holds, the earlier step forward is undone: position goes back to the
        // last index of the list still held and the page back by one. Example: size 10 leaves
        // position 9 on the old page.
        if (CollectionUtils.isEmpty(list)) {
            GxyToastUtils.showToast("没有更多的数据了");
            position = exerciseList.size() - 1;
            pageIndex--;
            Log.i("NotebookExercise", " deal ++ 2" + " then " + "--; " + " pos:" + position + " pageIndex:" + pageIndex);
            // exercise still points at the last item of the old list, so this reload draws that
            // same exercise again on a board that was reset.
            loadExercise(exercise, true);
            refreshButtons();
        } else {
            Log.i("NotebookExercise", " deal ++ 3" + " final; " + " pos:" + position + " pageIndex:" + pageIndex);
            exerciseList = new ArrayList<>();
            exerciseList.addAll(list);

            // position was set to 0 in onNextClick, so the new page opens on its first exercise.
            exercise = exerciseList.get(position);
            loadExercise(exercise, true);
            refreshButtons();
        }
    }

    /**
     * Shows the user's saved answer in the way that suits the exercise type.
     */
    public void enterAnswerMode() {
        isAnswerMode = true;
        dataBinding.valueTextF.setBackgroundResource(2131690204);
        String type = exerciseType;
        byte typeIndex = -1;
        // Turns exerciseType "0", "1" or "2" into 0, 1 or 2. Any other string leaves -1, so no
        // branch runs and only the background and the buttons change.
        switch (type.hashCode()) {
            case 48: // '0'
                if (type.equals("0")) {
                    typeIndex = 0;
                }
                break;
            case 49: // '1'
                if (type.equals("1")) {
                    typeIndex = 1;
                }
                break;
            case 50: // '2'
                if (type.equals("2")) {
                    typeIndex = 2;
                }
        }
        switch (typeIndex) {
            case 0:
                // For a move exercise the board is locked and review is turned off. The board then
                // jumps to move 0 and replays savedUserAnswer, which the control view also shows.
                isBoardEnabled = false;
                userPlacedSituation = "";
                isUserReview = false;
                boardOps.setSymbolsActive(false);
                boardOps.jumpToMove(boardView, 0, false);
                boardOps.refreshMarks(boardView);
                boardOps.playMoves(this, boardView, savedUserAnswer);
                dataBinding.businessControlView.setVisibility(View.VISIBLE);
                dataBinding.businessControlView.setSituation(savedUserAnswer);
                break;
            case 1:
                // For a choice exercise the selector marks the option that matches
                // savedUserAnswer.
                selectorAdapter.selectByAnswer(savedUserAnswer);
                break;
            case 2:
                boardOps.setSymbolsActive(false);
                // For a point exercise the old marks are cleared before the saved points are
                // drawn.
                boardOps.refreshMarks(boardView);
                markBoardStones(false);
                // savedUserAnswer holds comma-separated points, each drawn as a symbol with radius
                // 16. The loop is skipped when StringUtils.isEmpty(savedUserAnswer) holds.
                if (!StringUtils.isEmpty(savedUserAnswer)) {
                    String[] ponits = savedUserAnswer.split(",");
                    String[] pointArray = ponits;
                    int count = ponits.length;

                    for (int index = 0; index < count; ++index) {
                        String point = pointArray[index];
                        boardOps.showSymbolWithStyle(boardView, "", point, 0, StoneView.STONE_STYLE_SIGN_WU_LU);
                    }
                }
        }
        refreshButtons();
    }

    public void exitAnswerMode() {
        // Undoes enterAnswerMode. For move exercises, the board leaves review and replays
        // playedSituation in place of the saved answer.
        isAnswerMode = false;
        dataBinding.valueTextF.setBackgroundResource(2131690202);
        String type = exerciseType;
        byte typeIndex = -1;
        switch (type.hashCode()) {
            case 48: // '0'
                if (type.equals("0")) {
                    typeIndex = 0;
                }
                break;
            case 49: // '1'
                if (type.equals("1")) {
                    typeIndex = 1;
                }
                break;
            case 50: // '2'
                if (type.equals("2")) {
                    typeIndex = 2;
                }
        }
        switch (typeIndex) {
            case 0:
                boardOps.setSymbolsActive(false);
                boardOps.exitReview(this, boardView);
                boardOps.jumpToMove(boardView, 0, false);
                boardOps.refreshMarks(boardView);
                boardOps.playMoves(this, boardView, playedSituation);
                dataBinding.businessControlView.setVisibility(View.GONE);
                break;
            case 1:
                // 选择题题型时的处理逻辑
                selectorAdapter.resetHint();
                break;
            case 2:
                // 标点题题型时的处理逻辑
                boardOps.setSymbolsActive(false);
                boardOps.refreshMarks(boardView);
                markBoardStones(false);
            // Type 2 runs on into default, which only breaks, so the board is left with its marks
            // cleared.
            default:
                break;
        }
        refreshButtons();
    }

    @Override
    public void onBoardClick(boolean enabled) {
        // Taps on a board that is enabled get no reply here. A toast appears only when the board
        // is disabled and retry mode is off.
        if (!enabled && !isRetrying) {
            GxyToastUtils.showToast("请点击重试按钮后答题");
        }
    }

    @Override
    public void onAnswerResult(boolean correct, String answer) {
        dataBinding.previousImage.setImageResource(correct ? 2131690287 : 2131690290);
        // Elapsed time is the milliseconds since startTime, narrowed to int. The value wraps only
        // after about 24.8 days.
        viewModel.submitNotebook(exercise.exerciseId, exercise.collectionId, correct, (int) (System.currentTimeMillis() - startTime), answer);
    }

    @Override
    public BoardView createBoardView() {
        return dataBinding.boardView;
    }

    @Override
    public ExplainBoardView createExplainBoard() {
        return dataBinding.explainBoardView;
    }

    @Override
    public LinearLayout createExplainLayout() {
        return dataBinding.footerLayout;
    }

    @Override
    public LottieAnimationView createExplainAnimation() {
        return dataBinding.animationView;
    }

    @Override
    public ClickScaleImageView findExplainButton() {
        return dataBinding.soundButtonView;
    }

    @Override
    public AppCompatImageView findAudioButton() {
        return dataBinding.nextImage;
    }

    @Override
    public AppCompatImageView findHintMarkView() {
        return dataBinding.resetImage;
    }

    @Override
    public BusinessControlView findControlView() {
        return dataBinding.businessControlView;
    }

    @Override
    public ExerciseEntity.ExerciseBean getExercise() {
        return exercise;
    }

    @Override
    public AppCompatTextView findExerciseTitle() {
        return dataBinding.labelTextA;
    }

    @Override
    public RecyclerView findSelectorList() {
        return dataBinding.recyclerView;
    }

    @Override
    public AppCompatTextView findTitleView() {
        return dataBinding.valueTextO;
    }

    @Override
    public AppCompatTextView findHintButton() {
        return dataBinding.valueTextN;
    }

    @Override
    public AppCompatTextView findAnswerButton() {
        return dataBinding.valueTextP;
    }

    @Override
    public AppCompatTextView findTrialButton() {
        return dataBinding.trialButton;
    }

    @Override
    public void refreshButtons() {
        isBoardEnabled = false;
        if (isUserReview) {
            isBoardEnabled = true;
            setButtonEnabled(dataBinding.valueTextN, false);
            setButtonEnabled(dataBinding.valueTextP, false);
            setButtonEnabled(dataBinding.valueTextF, false);

            dataBinding.valueTextO.setVisibility(View.GONE);
            dataBinding.labelTextD.setVisibility(View.GONE);
            dataBinding.businessControlView.setVisibility(View.VISIBLE);
            return;
        }
        // While a prompt is shown, only the trial button is changed, and every other view keeps
        // its current state.
        if (isPromptShown) {
            setButtonEnabled(dataBinding.trialButton, false);
            return;
        }
        if (isSeeAnswer) {
            dataBinding.trialButton.setVisibility(View.VISIBLE);
            dataBinding.valueTextO.setVisibility(View.GONE);
            setButtonEnabled(dataBinding.valueTextF, false);
            setButtonEnabled(dataBinding.trialButton, false);
            return;
        }
        if (isAnswerMode) {
            dataBinding.trialButton.setVisibility(View.VISIBLE);
            dataBinding.valueTextO.setVisibility(View.GONE);
            setButtonEnabled(dataBinding.valueTextP, false);
            setButtonEnabled(dataBinding.trialButton, false);
            return;
        }
        if (isRetrying) {
            // In retry mode the board accepts answers unless the exercise status is FINISH. Hint
            // and trial are enabled only for move exercises ("0").
            isBoardEnabled = exeStatus != WisdomDataManager.ExeStatus.FINISH;
            dataBinding.valueTextO.setVisibility(View.VISIBLE);
            dataBinding.valueTextP.setVisibility(View.GONE);
            dataBinding.valueTextF.setVisibility(View.INVISIBLE);
            dataBinding.valueTextN.setVisibility(View.VISIBLE);
            dataBinding.labelTextD.setVisibility(View.VISIBLE);
            dataBinding.businessControlView.setVisibility(View.GONE);
            if (exerciseType.equals("0")) {
                setButtonEnabled(dataBinding.valueTextN, true);
                setButtonEnabled(dataBinding.trialButton, true);
            } else {
                setButtonEnabled(dataBinding.valueTextN, false);
                setButtonEnabled(dataBinding.trialButton, false);
            }
            return;
        }

        // With no flag set, this is the browsing layout: answer, toggle and title visible, hint
        // hidden, and trial enabled only for move exercises.
        setButtonEnabled(dataBinding.trialButton, false);
        setButtonEnabled(dataBinding.valueTextF, false);
        setButtonEnabled(dataBinding.valueTextP, false);
        dataBinding.businessControlView.setVisibility(View.GONE);

        dataBinding.valueTextP.setVisibility(View.VISIBLE);
        dataBinding.valueTextF.setVisibility(View.VISIBLE);
        dataBinding.trialButton.setVisibility(View.VISIBLE);
        dataBinding.valueTextO.setVisibility(View.VISIBLE);

        dataBinding.valueTextN.setVisibility(View.GONE);
        dataBinding.labelTextD.setVisibility(View.INVISIBLE);
        setButtonEnabled(dataBinding.valueTextP, true);
        setButtonEnabled(dataBinding.valueTextF, true);
        setButtonEnabled(dataBinding.valueTextN, true);
        if (exerciseType.equals("0")) {
            setButtonEnabled(dataBinding.trialButton, true);
        } else {
            setButtonEnabled(dataBinding.trialButton, false);
        }
    }


    @Override
    public void showExplanation(List<ExplanationEntity.DataBean> data) {
        super.showExplanation(data);
        // Lists the same fifteen views, in the same order, as stopExplain. Whatever
        // saveViewVisibility records here therefore matches the views that restoreViewVisibility
        // is later given.
        View[] views = new View[]{
                dataBinding.soundButtonView,
                dataBinding.resetImage,
                dataBinding.recyclerView,
                dataBinding.labelTextB,
                dataBinding.valueTextM,
                dataBinding.valueTextG,
                dataBinding.valueTextN,
                dataBinding.valueTextP,
                dataBinding.valueTextF,
                dataBinding.trialButton,
                dataBinding.valueTextO,
                dataBinding.valueTextH,
                dataBinding.labelTextD,
                dataBinding.businessControlView,
                dataBinding.explainButtonView,
        };
        saveViewVisibility(views);
        dataBinding.footerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopExplain() {
        super.stopExplain();
        View[] views = new View[]{
                dataBinding.soundButtonView,
                dataBinding.resetImage,
                dataBinding.recyclerView,
                dataBinding.labelTextB,
                dataBinding.valueTextM,
                dataBinding.valueTextG,
                dataBinding.valueTextN,
                dataBinding.valueTextP,
                dataBinding.valueTextF,
                dataBinding.trialButton,
                dataBinding.valueTextO,
                dataBinding.valueTextH,
                dataBinding.labelTextD,
                dataBinding.businessControlView,
                dataBinding.explainButtonView,
        };
        restoreViewVisibility(views);
        // The footer is hidden after the views are restored, which undoes the footer change made
        // in showExplanation.
        dataBinding.footerLayout.setVisibility(View.GONE);
    }

    @Override
    public void resetAnswerState() {
        super.resetAnswerState();
        // Clearing these flags as well lets refreshButtons reach the browsing layout unless review
        // or a prompt is active.
        isSeeAnswer = false;
        isAnswerMode = false;
        isRetrying = false;
    }

    @Override
    public void setExeStatus(WisdomDataManager.ExeStatus status) {
        super.setExeStatus(status);
        // A finished exercise always locks the board. The retry branch of refreshButtons checks
        // for the same status.
        if (status == WisdomDataManager.ExeStatus.FINISH) {
            isBoardEnabled = false;
        }
    }

    @Override
    public void initData() {
        // The layout is changed only on tablets. On phones the XML values stay in use.
        if (!DeviceUtils.isPad(this)) {
            return;
        }
        dataBinding.hintImage.setImageResource(2131689950);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.bottomLayout.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        // A height of 0 is MATCH_CONSTRAINT, which the "h,16:9" ratio needs in order to derive the
        // height from the full width.
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.bottomLayout.setLayoutParams(layoutParams);
    }

    public final void bindListeners() {
        // A non-null reply to requestExplanation opens the confirmation dialog in
        // showSubmittedDialog.
        viewModel.getRequestLiveData().observe(this, this::showSubmittedDialog);
        dataBinding.explainButtonView.setOnExplainBtnListener(new ExplainBtnView.ExplainBtnListener() {

            @Override
            public void onRequestExplain() {
                // Asks for an explanation of the current exercise. The reply arrives through
                // getRequestLiveData.
                if (exercise != null) {
                    viewModel.requestExplanation(exercise.exerciseId);
                }
            }

            @Override
            public void onWatchExplain() {
                // The progress dialog shown here is hidden by onExplanationLoaded, whether or not
                // any data comes back.
                ProgressDialog.show(NotebookExerciseActivity.this);
                viewModel.loadExplanation(exercise.exerciseId);
            }

            @Override
            public void onPurchaseExplain() {
                ExerciseVipGuideDialog dialog = new ExerciseVipGuideDialog();
                dialog.setConfirmListener(this::launchVip);
                dialog.showAllowingStateLoss(getSupportFragmentManager(), "ExerciseVipGuideDialog");
            }

            private void launchVip() {
                // The result of VipActivity comes back to onVipResult through the launcher created
                // in initViewData.
                vipLauncher.launch(NotebookExerciseActivity.this, VipActivity.class, null, this::onVipResult);
            }

            private void onVipResult(ActivityResult result) {
                // Rebinding needs all four checks to pass: the expected result code, VIP status in
                // the stored user information, a cached remaining entity and a current exercise.
                // The cached entity's vipFlag is then set, so the button reflects membership
                // without another request.
                if (result != null && result.getResultCode() == 20240001) {
                    if (InfoManager.getInstance().getUserInformation().vipFlag) {
                        if (explanationRemain != null) {
                            if (exercise != null) {
                                explanationRemain.data.vipFlag = true;
                                dataBinding.explainButtonView.bind(explanationRemain, exercise.explanationStatus, exercise.exerciseLevelName);
                            }
                        }
                    }
                }
            }
        });
        viewModel.getExplanationLiveData().observe(this, this::onExplanationLoaded);
        viewModel.getExplanationRemainLiveData().observe(this, this::onExplanationRemainLoaded);
    }

    /**
     * A null entity shows nothing. Otherwise a message dialog with no cancel button confirms the
     * request.
     */
    private void showSubmittedDialog(StringEntity entity) {
        if (entity != null) {
            new TitleInformDialog()
                    .setHideCancel(true)
                    .setMessage("你的申请已提交，会尽快有老师为你讲解，记得回来查看哟！")
                    .showAllowingStateLoss(getSupportFragmentManager(), "TitleInformDialog");
        }
    }

    private void onExplanationRemainLoaded(ExplanationRemainEntity entity) {
        // Hides the dialog from a full loadExercise before checking the reply, so a null reply
        // still closes it.
        ProgressDialog.hide();
        if (entity != null) {
            this.explanationRemain = entity;
            if (exercise != null) {
                GxyLogger.i("TAG", "id:" + exercise.exerciseId + " explanationStatus " + exercise.explanationStatus);
                dataBinding.explainButtonView.bind(explanationRemain, exercise.explanationStatus, exercise.exerciseLevelName);
                // The explain button is enabled only while the explanation board is not visible,
                // so a reply that arrives during playback leaves it as it is.
                if (dataBinding.explainBoardView.getVisibility() != View.VISIBLE) {
                    dataBinding.explainButtonView.setExplainEnable(true);
                }
            }
        }
    }

    private void onExplanationLoaded(ExplanationEntity entity) {
        ProgressDialog.hide();
        // With no usable data the method returns early, and the dialog has already been hidden
        // above.
        if (entity == null || entity.data == null || entity.data.isEmpty()) {
            return;
        }
        showExplanation(entity.data);
        // 一旦购买成功，该讲解次数请求将不会再发出
        if (explanationRemain == null || !explanationRemain.data.vipFlag) {
            // The count is fetched again after an explanation is shown, so the explain button is
            // rebound with a fresh value by onExplanationRemainLoaded.
            viewModel.loadExplanationRemain();
        }
    }

}
