/*
 * The AI training index screen shows a grid of training directories for the 13 or the 19 board. It
 * also links to the overview, game records, free training and training plans. initViewData
 * registers the LiveData observer, wires the adapter and clicks, and picks the starting board from
 * the user level. It then calls updateLayoutForBoard, which requests that board's directory from
 * the view model and restyles the two board cards; results arrive in showDirectory. The boardSize
 * field is shared by the click handlers, the adapter setup and the parameters for opening a
 * directory.
 */
package com.selsato.kids.main.subject.index.v;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivitySubjectIndexBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.kifu.v.KifuListActivity;
import com.selsato.kids.main.subject.free.v.FreeSubjectActivity;
import com.selsato.kids.main.subject.index.m.SubjectDirectoryEntity;
import com.selsato.kids.main.subject.index.vm.SubjectIndexViewModel;
import com.selsato.kids.main.subject.overview.v.SubjectOverviewActivity;
import com.selsato.kids.main.subject.plan.v.SubjectPlanActivity;
import com.selsato.kids.main.vip.v.VipActivity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.decoration.InnerGridSpacingItemDecoration;
import com.selsato.kids.view.dialog.ButtonTextDialog;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.view.dialog.TitleInformDialog;
import com.srwing.b_applib.launch.GetGxyLauncher;

import java.util.HashMap;
import java.util.Map;

import app.board.GoUtils;

public class SubjectIndexActivity extends CustomBindingModelActivity<ActivitySubjectIndexBinding, SubjectIndexViewModel> {

    /**
     * -1 means no board has been chosen yet; updateLayoutForBoard ignores it.
     */
    public int boardSize = -1;

    public GetGxyLauncher launcher;

    public DirectoryIndexAdapter adapter;

    /**
     * Kept so that showDirectory can remove the previous decoration before adding a new one;
     * otherwise spacing would pile up on each reload.
     */
    public RecyclerView.ItemDecoration itemDecoration;

    @Override
    public void initData() {
        // The icon change and card resize below run only when DeviceUtils.isPad is true.
        if (!DeviceUtils.isPad(this)) return;

        dataBinding.iconLeft.setImageResource(2131689474);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataBinding.cardLayoutTwo.getLayoutParams();
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;//这里应该设置为MATCH_PARENT
        params.height = 0;//这里设置高度为0
        // With the width filling the parent and the height at 0, "h,16:9" derives the height from
        // the width. A 1600 px wide card becomes 900 px tall.
        params.dimensionRatio = "h,16:9";
        dataBinding.cardLayoutTwo.setLayoutParams(params);
    }

    @Override
    public void initViewData() {
        super.initViewData();

        launcher = new GetGxyLauncher(this);

        // Registered before updateLayoutForBoard triggers the first load at the end of this
        // method.
        observeViewModel();

        adapter = new DirectoryIndexAdapter();
        dataBinding.subjectList.setLayoutManager(new GridLayoutManager(this, 3));
        dataBinding.subjectList.setAdapter(adapter);
        adapter.addOnItemChildClickListener(R.id.click_layout, this::onItemChildClick);
        dataBinding.imageTwo.setOnClickListener(this::onBackClicked);
        dataBinding.imageThree.setOnClickListener(this::onOverviewClicked);
        dataBinding.imageOne.setOnClickListener(this::onKifuClicked);
        dataBinding.imageView3.setOnClickListener(this::onAiTrainInfoClicked);
        dataBinding.topLayout.setOnClickListener(this::onTrain13Clicked);
        dataBinding.bannerLayout.setOnClickListener(this::onTrain19Clicked);
        dataBinding.backLayout.setOnClickListener(this::onFreeTrainClicked);
        dataBinding.cardLayoutFour.setOnClickListener(this::onPlanClicked);

        int level = InfoManager.getInstance().getUserInformation().level;
        // 等级700及以上默认打开19路，否则打开13路
        boardSize = level >= 700? 19 : 13;

        updateLayoutForBoard(boardSize);
    }

    /** 点击返回*/
    private void onBackClicked(View view) {
        VoiceUtil.setSoundSource(this,2131820556);
        finish();
    }

    /** 点击总览*/
    private void onOverviewClicked(View view) {
        VoiceUtil.setSoundSource(this,2131820556);
        startActivity(new Intent(this, SubjectOverviewActivity.class));
    }

    /** 点击棋谱*/
    private void onKifuClicked(View view) {
        VoiceUtil.setSoundSource(this,2131820556);
        Intent intent = new Intent(this, KifuListActivity.class);
        intent.putExtra("GAME_TYPE","5");
        startActivity(intent);
    }

    /**点击ai特训解释*/
    private void onAiTrainInfoClicked(View view) {
        VoiceUtil.setSoundSource(this,2131820556);
        new ButtonTextDialog().setText("在AI特训中可以针对围棋中某一专项技术进行训练。\n" +
                "\n" +
                "特训采用阶段对弈的形式，在达到规定手数后由AI根据当前胜率和初始胜率进行对比，确定是否过关及星级。\n" +
                "\n" +
                "特训分为13路特训，19路特训以及自由特训，其中13路特训双方需对弈20手（终局训练需对弈至终局），19路特训双方需对弈40手（官子需对弈至终局）。\n" +
                "\n" +
                "特训的结果由棋局胜率决定，请在完成项目相应目标时同时注意全局形势。")
                .showAllowingStateLoss(getSupportFragmentManager(),"ButtonTextDialog");
    }

    /** 点击13路训练*/
    private void onTrain13Clicked(View view) {
        // Returns early when GoUtils.isClickWithin(100) is true or 13 is already selected, so
        // tapping the active card does not reload the directory.
        if (GoUtils.isClickWithin(100) || boardSize == 13) return;
        VoiceUtil.setSoundSource(this,2131820556);
        this.boardSize = 13;
        updateLayoutForBoard(13);
    }

    /** 点击19路训练*/
    private void onTrain19Clicked(View view) {
        if (GoUtils.isClickWithin(100) || boardSize == 19) return;
        VoiceUtil.setSoundSource(this,2131820556);
        this.boardSize = 19;
        updateLayoutForBoard(19);
    }

    /** 点击自由特训*/
    private void onFreeTrainClicked(View view) {
        if (GoUtils.isClickWithin(100)) return;
        VoiceUtil.setSoundSource(this,2131820556);
        // Free training checks vipFlag; users without it get the membership dialog, whose confirm
        // button calls launchVip.
        boolean vipFlag = InfoManager.getInstance().getUserInformation().vipFlag;
        if (vipFlag) {
            startActivity(new Intent(this, FreeSubjectActivity.class));
        } else {
            showGuideVipDialog();
        }
    }

    /** 点击训练计划*/
    private void onPlanClicked(View view) {
        if (GoUtils.isClickWithin(100)) return;
        VoiceUtil.setSoundSource(this,2131820556);
        // The plan screen checks the separate schoolVipFlag rather than vipFlag.
        boolean vipFlag = InfoManager.getInstance().getUserInformation().schoolVipFlag;
        if (vipFlag) {
            startActivity(new Intent(this, SubjectPlanActivity.class));
        } else {
            new TitleInformDialog().setMessage("你的机构会员已到期，暂不能使用该功能。请联系所在学校激活机构会员。").setHideCancel(true).showAllowingStateLoss(getSupportFragmentManager(),"TitleInformDialog");
        }
    }

    private void launchVip() {
        // Opens VipActivity through the launcher, which hands the result to onVipResult.
        launcher.launch(this, VipActivity.class, null, SubjectIndexActivity::onVipResult);
    }

    public static void onVipResult(ActivityResult result) {
        if (result != null && result.getResultCode() == 20240001) {
            boolean vipFlag = InfoManager.getInstance().getUserInformation().vipFlag;
        }
    }

    /**显示目录数据*/
    private void showDirectory(SubjectDirectoryEntity directory) {
        // Hides the loading dialog shown by onSubjectListResult first, so it also closes when the
        // directory arrives null.
        ProgressDialog.hide();
        if (directory == null) return;
        // Must be set before setList binds items, because card height, text size and background
        // are all chosen from it.
        adapter.setBoardSize(boardSize);
        dataBinding.subjectList.removeItemDecoration(itemDecoration);
        // Uses three columns, a spacing of 12 for 19 and 20 otherwise, and 28 as the last argument
        // for both boards.
        itemDecoration = new InnerGridSpacingItemDecoration(3, boardSize == 19 ? 12f : 20f, 28);
        dataBinding.subjectList.addItemDecoration(itemDecoration);
        adapter.setList(directory.data);
    }

    private void onSubjectListResult(ActivityResult result){
        // On RESULT_OK from the directory screen, the current board is reloaded behind a loading
        // dialog, which showDirectory hides.
        if(result != null && result.getResultCode() == RESULT_OK){
            ProgressDialog.show(this);
            updateLayoutForBoard(boardSize);
        }
    }

    /** 点击目录项*/
    private void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Ignores taps on positions without an item and repeats caught by
        // GoUtils.isClickWithin(100).
        if(adapter.getItem(position) == null || GoUtils.isClickWithin(100)) return;
        VoiceUtil.setSoundSource(this,2131820556);
        Map<String, Object> params = new HashMap<>();
        // Passes the tapped Data entry and the current board size; onSubjectListResult receives
        // the returned result.
        params.put("PARENT_TYPE", adapter.getItem(position));
        params.put("BOARD_SIZE", boardSize);
        launcher.launch(this, SubjectListActivity.class, params,this::onSubjectListResult);
    }

    /** 根据棋盘路数更新视图*/
    public final void updateLayoutForBoard(int boardSize) {
        // Skips both the load and the restyle for -1, the field's value before initViewData picks
        // a board.
        if (boardSize == -1) return;
        viewModel.loadSubjectDirectory(boardSize, null);
        // Top Section
        ConstraintLayout.LayoutParams topParams = (ConstraintLayout.LayoutParams) dataBinding.topLayout.getLayoutParams();

        // The two cards mirror each other. The selected board's card gets the 0.17 height share,
        // the 225:90 ratio and a -16 px start margin, and the other card gets 0.12, 146:65 and -6
        // px. For 13, topLayout is the large card.
        topParams.matchConstraintPercentHeight = boardSize == 13 ? 0.17f : 0.12f;
        topParams.dimensionRatio = boardSize == 13 ? "w,225:90" : "w,146:65";
        topParams.setMarginStart(boardSize == 13 ? -16 : -6);
        dataBinding.topLayout.setLayoutParams(topParams);
        dataBinding.topLayout.setBackgroundResource(boardSize == 13 ? 2131689890 : 2131230844);

        // Selecting 13 hides titleText and subtitleText and shows labelSeven and labelSix;
        // selecting 19 does the reverse.
        dataBinding.titleText.setVisibility(boardSize == 13 ? View.GONE : View.VISIBLE);
        dataBinding.subtitleText.setVisibility(boardSize == 13 ? View.GONE : View.VISIBLE);

        dataBinding.labelSeven.setVisibility(boardSize == 13 ? View.VISIBLE : View.GONE);
        dataBinding.labelSix.setVisibility(boardSize == 13 ? View.VISIBLE : View.GONE);

        // Banner Section
        ConstraintLayout.LayoutParams miniParams = (ConstraintLayout.LayoutParams) dataBinding.bannerLayout.getLayoutParams();
        miniParams.matchConstraintPercentHeight = boardSize == 19 ? 0.17f : 0.12f;
        miniParams.dimensionRatio = boardSize == 19 ? "w,225:90" : "w,146:65";
        miniParams.setMarginStart(boardSize == 19 ? -16 : -6);
        dataBinding.bannerLayout.setLayoutParams(miniParams);
        dataBinding.bannerLayout.setBackgroundResource(boardSize == 19 ? 2131689890 : 2131230844);

        // The banner card follows the same rule: labelThree and labelFour show when 19 is not
        // selected, and labelEight and labelFive show when it is.
        dataBinding.labelThree.setVisibility(boardSize == 19 ? View.GONE : View.VISIBLE);
        dataBinding.labelFour.setVisibility(boardSize == 19 ? View.GONE : View.VISIBLE);

        dataBinding.labelEight.setVisibility(boardSize == 19 ? View.VISIBLE : View.GONE);
        dataBinding.labelFive.setVisibility(boardSize == 19 ? View.VISIBLE : View.GONE);
    }

    /**显示引导开通会员提示对话框*/
    public final void showGuideVipDialog() {
        new SubjectGuideVipDialog().setMessage("成为会员后可以使用自由特训，在自由特训中你可以使用任意盘面与任意等级对手进行特训").setListener(this::launchVip).showAllowingStateLoss(getSupportFragmentManager(), "TrainGuideVipDialog");
    }

    public final void observeViewModel(){
        // Bound to this activity's lifecycle, so LiveData delivers directory results to
        // showDirectory only while the activity is active.
        viewModel.getDirectoryLiveData().observe(this,this::showDirectory);
    }

}
