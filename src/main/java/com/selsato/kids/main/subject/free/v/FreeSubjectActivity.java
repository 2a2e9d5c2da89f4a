/*
 * Drives the free special-training screen. A detail load starts a chain: the detail picks the
 * opponent, whose score then loads the training directory, and the last subject's game id loads
 * its recorded game. LiveData observers draw the last subject and the next subject on two separate
 * board views, each with its own controller. The fields opponent, lastSubject, nextSubject and
 * directoryList are shared state that the click handlers read, and most handlers do nothing while
 * the state they need is null. A finished play that returns RESULT_OK reloads the detail, which
 * restarts the chain.
 */
package com.selsato.kids.main.subject.free.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityFreeSubjectBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.kifu.m.KifuDataBean;
import com.selsato.kids.main.kifu.m.KifuEntity;
import com.selsato.kids.main.kifu.v.KifuActivity;
import com.selsato.kids.main.pve.m.AiInfoBean;
import com.selsato.kids.main.pve.v.ChooseOpponentDialog;
import com.selsato.kids.main.report.m.GameMetaBean;
import com.selsato.kids.main.square.PlayProvider;
import com.selsato.kids.main.subject.free.m.FreeSubjectDetailEntity;
import com.selsato.kids.main.subject.free.m.FreeSubjectDirectoryEntity;
import com.selsato.kids.main.subject.free.vm.FreeSubjectViewModel;
import com.selsato.kids.main.subject.index.m.SubjectDirectoryEntity;
import com.selsato.kids.main.subject.index.m.SubjectEntity;
import com.selsato.kids.main.subject.train.v.PlaySubjectActivity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.MapUtil;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.board.boardview.BoardView;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.srwing.b_applib.launch.GetGxyLauncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.board.GoBoardController;
import app.board.GoUtils;
import cache.BitmapCache;
import app.game.SgfParser;
import app.theme.CartoonTheme;

public class FreeSubjectActivity extends CustomBindingModelActivity<ActivityFreeSubjectBinding, FreeSubjectViewModel> {

    /**
     * Created in initViewData. It starts the list and play screens and routes each result to the
     * callback passed in.
     */
    public GetGxyLauncher launcher;

    /**
     * Controller for the board that shows the last subject. Keep the pairs separate: a reset on
     * one board must not clear the other.
     */
    public GoBoardController lastSubjectBoard;
    public SubjectEntity.ContentBean lastSubject;

    public GoBoardController nextSubjectBoard;
    public SubjectEntity.ContentBean nextSubject;

    public List<SubjectDirectoryEntity.Data> directoryList;

    /**
     * Set from the detail's aiLevel or from the opponent dialog. Its eloScore decides the unlock
     * state and which directory is loaded.
     */
    public AiInfoBean.DataBean opponent;

    @Override
    public void initData() {
        // Phones keep the layout as it is. On a pad, height 0 with "h,16:9" makes ConstraintLayout
        // derive the height from the full width, so a width of 1600 gives a height of 900.
        if (!DeviceUtils.isPad(this)) {
            return;
        }
        //适配平板布局
        dataBinding.imageViewFirst.setImageResource(R.mipmap.bg_subject_list_pad);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.layoutFifth.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.layoutFifth.setLayoutParams(layoutParams);
    }

    @Override
    public void initViewData() {
        super.initViewData();
        launcher = new GetGxyLauncher(this);
        // Observers are registered before loadDetail, so the first result reaches
        // showSubjectDetail.
        observeViewModel();

        lastSubjectBoard = new GoBoardController();
        // Each board gets its own theme and cache, sized at one sixteenth of the maximum heap in
        // bytes; a 256 MiB heap gives 16777216.
        dataBinding.boardView.setGoTheme(new CartoonTheme(new BitmapCache(this, (int) (Runtime.getRuntime().maxMemory() / 16L))));
        lastSubjectBoard.setCoordLabelVisible(dataBinding.boardView, true);

        nextSubjectBoard = new GoBoardController();
        dataBinding.boardViewSecond.setGoTheme(new CartoonTheme(new BitmapCache(this, (int) (Runtime.getRuntime().maxMemory() / 16L))));
        nextSubjectBoard.setCoordLabelVisible(dataBinding.boardViewSecond, true);

        dataBinding.imageViewSecond.setOnClickListener(this::onBackClicked);
        dataBinding.scaleImageView.setOnClickListener(this::showDescription);
        dataBinding.clickScaleImageView.setOnClickListener(this::showOpponentDialog);
        dataBinding.textViewThird.setOnClickListener(this::showDirectoryDialog);
        dataBinding.textViewFifteenth.setOnClickListener(this::loadLastKifu);
        dataBinding.textViewNinth.setOnClickListener(this::playLastSubject);
        dataBinding.textViewSecond.setOnClickListener(this::openSubjectList);
        dataBinding.textViewFourth.setOnClickListener(this::playNextSubject);

        // The progress dialog opened here is hidden by showSubjectDetail.
        ProgressDialog.show(this);
        viewModel.loadDetail(null);

    }

    @SuppressLint("SetTextI18n")
    public final void observeViewModel() {
        viewModel.getDetailLiveData().observe(this, this::showSubjectDetail);
        viewModel.getDirectoryLiveData().observe(this, this::showDirectory);
        viewModel.getGameMetaLiveData().observe(this, this::openKifu);
        viewModel.getKifuLiveData().observe(this, this::onKifuLoaded);
    }

    //展示首页详情
    private void showSubjectDetail(FreeSubjectDetailEntity entity) {
        ProgressDialog.hide();
        if (entity == null || entity.data == null) {
            return;
        }
        // Must run before showNextSubject, because the unlock check there reads the opponent that
        // bindDetailData assigns.
        bindDetailData(entity.data);

        lastSubject = entity.data.lastSubjectSgfDto;
        nextSubject = entity.data.nextSubjectSgfDto;
        if (lastSubject != null) {
            // The recorded game arrives in onKifuLoaded, which then redraws the last-subject
            // board.
            viewModel.loadKifuData(lastSubject.gameId + "", InfoManager.getInstance().getUserName());
        } else {
            // With no last subject, the empty-state layout is shown in place of the last-subject
            // card.
            dataBinding.layoutThird.setVisibility(View.VISIBLE);
            dataBinding.layoutSecond.setVisibility(View.GONE);
        }
        showNextSubject(nextSubject);
    }

    @SuppressLint("SetTextI18n")
    public final void bindDetailData(FreeSubjectDetailEntity.Data data) {
        if (data == null) {
            return;
        }
        // The lookup needs an exact Elo match. The fallback bean means opponent is never null
        // after this line.
        opponent = PlayProvider.findAiByExactElo(data.aiLevel);
        if (opponent == null) opponent = new AiInfoBean.DataBean(data.aiLevel, "");
        ImageLoaderUtils.loadImageView(this, opponent.photoFile, dataBinding.imageViewThird);
        dataBinding.textViewSeventh.setText(opponent.name);
        dataBinding.levelView.setText(MapUtil.getLevelNameMap(opponent.eloScore));
        // Star totals come from the detail first. showDirectory later overwrites them with sums
        // over the directory entries.
        dataBinding.textViewEleventh.setText(data.totalUserStarNum + "/" + data.totalStarNum);
        dataBinding.directoryProgressView.setProgress(data.totalUserStarNum, data.totalStarNum);
        // Hidden by showDirectory when the directory load for this opponent's score returns.
        ProgressDialog.show(this);
        viewModel.loadDirectory(opponent.eloScore);
    }

    @SuppressLint("SetTextI18n")
    public final void showNextSubject(SubjectEntity.ContentBean subject) {
        if (subject == null) {
            return;
        }
        dataBinding.textViewTenth.setText(subject.typeName + " - 第" + subject.subjectNo + "题");
        dataBinding.ratingBarViewSecond.setGrade(subject.userStarNum);
        // Order matters: the size is set first, then the controller, marks and stones are cleared.
        // Without this, stones from the previously shown subject would remain under the new setup.
        dataBinding.boardViewSecond.setBoardSize(subject.boardSize);
        nextSubjectBoard.reset(dataBinding.boardViewSecond);
        nextSubjectBoard.resetMarks(dataBinding.boardViewSecond);
        dataBinding.boardViewSecond.clearStones();
        placeInitSituation(dataBinding.boardViewSecond, nextSubjectBoard, subject.sgf, subject.boardSize, subject.moveNum);
        // Unlocked only when the chosen opponent's eloScore (or, without one, the subject's own
        // aiLevel) lies in the inclusive range [freeStartLevel, freeEndLevel]. For example,
        // 400..800 with level 800 unlocks.
        int level = opponent != null ? opponent.eloScore : subject.aiLevel;
        if (subject.freeStartLevel <= level && subject.freeEndLevel >= level) {
            updateLockState(true);
        } else {
            updateLockState(false);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void showLastSubject(SubjectEntity.ContentBean subject) {
        // A null subject shows the empty state, the same as when the detail has no last subject.
        if (subject == null) {
            dataBinding.layoutThird.setVisibility(View.VISIBLE);
            dataBinding.layoutSecond.setVisibility(View.GONE);
            return;
        }
        dataBinding.layoutThird.setVisibility(View.GONE);
        dataBinding.layoutSecond.setVisibility(View.VISIBLE);

        dataBinding.ratingBarView.setGrade(subject.userStarNum);
        // The level shown is the subject's own aiLevel, not the currently chosen opponent.
        dataBinding.textViewFifth.setText("对手等级 " + MapUtil.getLevelNameMap(subject.aiLevel));
        dataBinding.textViewTwelfth.setText(subject.typeName + " - 第" + subject.subjectNo + "题");

        dataBinding.boardView.setBoardSize(subject.boardSize);
        lastSubjectBoard.reset(dataBinding.boardView);
        lastSubjectBoard.resetMarks(dataBinding.boardView);
        dataBinding.boardView.clearStones();
        placeInitSituation(dataBinding.boardView, lastSubjectBoard, subject.sgf, subject.boardSize, subject.moveNum);
    }

    //展示开局和残局情况
    public final void placeInitSituation(BoardView boardView, GoBoardController board, String stoneSetup, int boardSize, int startMoveNum) {
        // Joins setup stones and moves into one comma list. If both are present the result is
        // "setup,moves"; if only one is present, that one is used alone.
        String addStones = SgfParser.formatAddStones(stoneSetup, boardSize);
        String moves = SgfParser.parseMoves(stoneSetup, boardSize);
        String allStones = addStones;
        if (!TextUtils.isEmpty(addStones)) {
            if (!TextUtils.isEmpty(moves)) {
                allStones = addStones + "," + moves;
            }
        } else {
            allStones = moves;
        }
        // A single pass turns each ",," into ",", so "A,,B" becomes "A,B".
        allStones = allStones.replaceAll(",,", ",");
        board.applyStoneSetup(this, boardView, allStones);
        // startMoveNum is only logged; it does not affect which stones are placed.
        GxyLogger.i("TAG", "placeInitSituation: startMoveNum: " + startMoveNum + " " + GoUtils.countElements(allStones) + "\n" + "situation: " + allStones);
    }


    //展示上回专项训练的棋谱结果
    private void onKifuLoaded(KifuDataBean bean) {
        ProgressDialog.hide();
        if (bean == null || bean.data == null) {
            return;
        }
        String sgf = bean.data.sgf;
        // Shows the recorded game on the "last subject" board, so it shows how that game went
        // instead of the starting position; the subject's setup SGF is kept for replays.
        if (lastSubject != null) {
            String setup = lastSubject.sgf;
            lastSubject.sgf = sgf;
            showLastSubject(lastSubject);
            lastSubject.sgf = setup;
        }
    }

    /*******************************************点击事件***************************************/

    //返回
    private void onBackClicked(View view) {
        finish();
    }

    //打开题目列表，选中的题目作为下一题
    private void openSubjectList(View view) {
        if (opponent == null) {
            return;
        }
        VoiceUtil.setSoundSource(this, R.raw.pedestal);
        Map<String, Object> params = new HashMap<>();
        params.put("FREE_LEVEL", opponent.eloScore);
        // The list screen filters by FREE_LEVEL. Its result goes to onSubjectSelected.
        launcher.launch(this, FreeSubjectListActivity.class, params, this::onSubjectSelected);
    }

    private void onSubjectSelected(ActivityResult result) {
        // -1 is Activity.RESULT_OK. Cancelled or empty results leave the current next subject
        // unchanged.
        if (result == null || result.getData() == null || result.getResultCode() != -1) {
            return;
        }
        // The chosen subject replaces nextSubject. The board is redrawn and the lock is
        // re-evaluated against the current opponent.
        SubjectEntity.ContentBean content = (SubjectEntity.ContentBean) result.getData().getSerializableExtra("SELECTED_FREE_FROM_LIST");
        if (content != null) {
            nextSubject = content;
            showNextSubject(content);
        }
    }

    //重新挑战上次的题目
    private void playLastSubject(View view) {
        if (lastSubject == null) {
            return;
        }
        VoiceUtil.setSoundSource(this, R.raw.pedestal);
        Map<String, Object> params = new HashMap<>();
        params.put("SUBJECT_CONTENT", lastSubject);
        params.put("TITLE", "自由特训-" + lastSubject.typeName);
        // A replay uses the subject's own aiLevel, while playNextSubject passes the chosen
        // opponent's eloScore.
        params.put("FREE_LEVEL", lastSubject.aiLevel);

        launcher.launch(this, PlaySubjectActivity.class, params, this::onLastPlayResult);
    }

    private void onLastPlayResult(ActivityResult result) {
        if (result == null || result.getResultCode() != -1) {
            return;
        }
        ProgressDialog.show(this);
        // Only a RESULT_OK return refreshes stars and subjects; the progress dialog is hidden by
        // showSubjectDetail.
        viewModel.loadDetail(null);
    }

    //开始挑战
    private void playNextSubject(View view) {
        if (nextSubject == null || opponent == null) {
            return;
        }
        VoiceUtil.setSoundSource(this, R.raw.pedestal);
        Map<String, Object> params = new HashMap<>();
        params.put("SUBJECT_CONTENT", nextSubject);
        params.put("TITLE", "自由特训-" + nextSubject.typeName);
        params.put("FREE_LEVEL", opponent.eloScore);
        launcher.launch(this, PlaySubjectActivity.class, params, this::onNextPlayResult);

    }

    private void onNextPlayResult(ActivityResult result) {
        if (result == null || result.getResultCode() != -1) {
            return;
        }
        ProgressDialog.show(this);
        viewModel.loadDetail(null);
    }

    //上次对局棋谱
    private void loadLastKifu(View view) {
        if (lastSubject == null) {
            return;
        }
        VoiceUtil.setSoundSource(this, R.raw.pedestal);
        ProgressDialog.show(this);
        // The metadata arrives in openKifu, which opens the game record screen.
        viewModel.loadGameMeta(lastSubject.gameId + "");
    }

    private void openKifu(GameMetaBean gameMeta) {
        ProgressDialog.hide();
        if (gameMeta == null || gameMeta.data == null) {
            return;
        }
        Intent intent = new Intent(this, KifuActivity.class);
        // The game viewer receives the metadata wrapped in a KifuEntity under "KIFU_ENTITY".
        KifuEntity kifu = new KifuEntity();
        kifu.gameMetaBean = gameMeta.data;
        intent.putExtra("KIFU_ENTITY", kifu);
        startActivity(intent);
    }

    //专项训练列表点击事件
    private void showDirectoryDialog(View view) {
        // Needs directoryList, filled by showDirectory, as well as a chosen opponent.
        if (directoryList == null || directoryList.isEmpty() || opponent == null) {
            return;
        }
        VoiceUtil.setSoundSource(this, R.raw.pedestal);
        new FreeDirectoryListDialog().setDirectoryList(directoryList).setAiInfo(opponent).showAllowingStateLoss(getSupportFragmentManager(), "FreeDirectoryListDialog");
    }

    //对手选择
    private void showOpponentDialog(View view) {
        if (opponent == null) {
            return;
        }
        VoiceUtil.setSoundSource(this, R.raw.pedestal);
        ChooseOpponentDialog chooseOpponentDialog = new ChooseOpponentDialog();
        // A choice made in the dialog goes to onOpponentChosen, which re-checks the lock and
        // reloads the directory.
        chooseOpponentDialog.setSelectListener(this::onOpponentChosen);
        chooseOpponentDialog.setSelectedOpponent(opponent);
        chooseOpponentDialog.setOpponents(getOpponentList());
        chooseOpponentDialog.show(getSupportFragmentManager(), "");
    }

    public final List<AiInfoBean.DataBean> getOpponentList() {
        List<AiInfoBean.DataBean> result = new ArrayList<>();
        List<AiInfoBean.DataBean> allAis = PlayProvider.loadAiInfos();
        for (AiInfoBean.DataBean ai : allAis) {
            // Only AIs with eloScore of 200 or more are offered, so 100 is dropped and 200 is
            // kept.
            if (ai.eloScore >= 200) {
                result.add(ai);
            }
        }
        return result;
    }

    private void onOpponentChosen(AiInfoBean.DataBean ai) {
        opponent = ai;
        if (nextSubject != null) {
            // The same inclusive range check as showNextSubject. With no next subject, the start
            // button stays locked.
            if (nextSubject.freeStartLevel <= opponent.eloScore && nextSubject.freeEndLevel >= opponent.eloScore) {
                updateLockState(true);
            } else {
                updateLockState(false);
            }
        } else {
            updateLockState(false);
        }
        ProgressDialog.show(this);
        // The directory load refreshes the star totals for the new opponent's score; showDirectory
        // hides the dialog.
        viewModel.loadDirectory(opponent.eloScore);
    }

    //专项训练列表返回
    private void showDirectory(FreeSubjectDirectoryEntity directoryEntity) {
        ProgressDialog.hide();
        // Missing or empty data keeps the previous directoryList and display.
        if (directoryEntity == null || directoryEntity.data == null || directoryEntity.data.isEmpty()) {
            return;
        }
        int totalUserStar = 0;
        int totalStar = 0;
        directoryList = directoryEntity.data;
        // Sums stars over all directories; entries of 3/9 and 5/9 give "8/18".
        for (SubjectDirectoryEntity.Data directory : directoryList) {
            totalUserStar += directory.userStarNum;
            totalStar += directory.starNum;
        }
        if (opponent != null) {
            ImageLoaderUtils.loadImageView(this, opponent.photoFile, dataBinding.imageViewThird);
            dataBinding.textViewSeventh.setText(opponent.name);
            dataBinding.levelView.setText(MapUtil.getLevelNameMap(opponent.eloScore));
            dataBinding.textViewEleventh.setText(totalUserStar + "/" + totalStar);
            dataBinding.directoryProgressView.setProgress(totalUserStar, totalStar);
        }
    }

    /**
     * Unlocked hides the lock notice views and shows the start button textViewFourth; locked does
     * the reverse.
     */
    public final void updateLockState(boolean unlocked) {
        dataBinding.textViewEighth.setVisibility(unlocked ? View.GONE : View.VISIBLE);
        dataBinding.dividerView.setVisibility(unlocked ? View.GONE : View.VISIBLE);
        dataBinding.textViewFourteenth.setVisibility(unlocked ? View.GONE : View.VISIBLE);
        dataBinding.imageViewFifth.setVisibility(unlocked ? View.GONE : View.VISIBLE);
        dataBinding.textViewFourth.setVisibility(unlocked ? View.VISIBLE : View.GONE);

    }

    private void showDescription(View view) {
        VoiceUtil.setSoundSource(this, R.raw.pedestal);
        new FreeSubjectDesDialog().showAllowingStateLoss(getSupportFragmentManager(), "FreeSubjectDesDialog");
    }


}
