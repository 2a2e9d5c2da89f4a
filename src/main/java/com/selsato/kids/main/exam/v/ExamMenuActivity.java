/*
 * Lets the user pick an exam level and start a mock exam. Startup registers the observers, then
 * loads the remaining-attempt counts. The first counts response chains into loading the level
 * menu, which selects the first level. Later counts responses only refresh the text. Pressing
 * start re-checks the counts. A non-zero count leads to a confirmation dialog and then exam
 * creation, which opens ExamActivity. A zero count either tells a VIP user the attempts are used
 * up or offers the VIP screen. refreshContent needs both selectedLevel and remainData. Each
 * request shows ProgressDialog, and its observer hides it again.
 */
package com.selsato.kids.main.exam.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityExamMenuBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.exam.m.ExamEntity;
import com.selsato.kids.main.exam.m.ExamMenuEntity;
import com.selsato.kids.main.exam.m.ExamRemainEntity;
import com.selsato.kids.main.exam.vm.ExamViewModel;
import com.selsato.kids.main.vip.v.VipActivity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.decoration.RecyclerViewSpacing;
import com.selsato.kids.view.dialog.GuideVipDialog;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.view.dialog.TitleInformDialog;
import com.srwing.b_applib.launch.GetGxyLauncher;

import app.board.GoUtils;

public class ExamMenuActivity extends CustomBindingModelActivity<ActivityExamMenuBinding, ExamViewModel> {
    /**
     * Opens VipActivity and delivers its result to onVipResult.
     */
    public GetGxyLauncher launcher;
    public ExamLevelListAdapter levelAdapter;
    /**
     * Null until the menu loads; the start button ignores clicks while it is null.
     */
    public ExamMenuEntity.DataBean selectedLevel;
    public TitleInformDialog informDialog;
    public ExamRemainEntity.DataBean remainData;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initViewData() {
        super.initViewData();
        initViewModel();

        launcher = new GetGxyLauncher(this);
        dataBinding.constraintLayout6.setOnClickListener(this::onBackClick);
        dataBinding.imageView4.setOnClickListener(this::onStartExamClick);
        levelAdapter = new ExamLevelListAdapter();
        dataBinding.guideline4.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.guideline4.setAdapter(levelAdapter);
        dataBinding.guideline4.addItemDecoration(new RecyclerViewSpacing(0, 6, 0));
        // Only taps on a row's parent_layout child select a level.
        levelAdapter.addOnItemChildClickListener(R.id.parent_layout, this::onLevelItemClick);

        ProgressDialog.show(this);
        viewModel.loadExamRemain();
    }

    public final void initViewModel() {
        viewModel.getExamRemain().observe(this, this::onRemainLoaded);

        viewModel.getExamRemainInfo().observe(this, this::onExamRemainChecked);

        viewModel.getExamMenu().observe(this, this::onMenuLoaded);

        viewModel.getExam().observe(this, this::onExamLoaded);
    }

    @Override
    public void initData() {
        // Only pads get the alternate title image and a full-width content block whose height
        // follows a 16:9 ratio.
        if (!DeviceUtils.isPad(this)) return;
        dataBinding.imageView12.setImageResource(R.drawable.exam_name_ipad);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) dataBinding.constraintLayout2.getLayoutParams();
        // -1 is MATCH_PARENT. A height of 0 is match-constraint, which lets dimensionRatio set the
        // height from the width.
        lp.width = -1;
        lp.height = 0;
        lp.dimensionRatio = "h,16:9";
        dataBinding.constraintLayout2.setLayoutParams(lp);
    }


    private void onBackClick(View view) {
        VoiceUtil.setSoundSource(this, R.raw.sound_news);
        finish();
    }

    private void onStartExamClick(View view) {
        if (GoUtils.isQuickClick()) return;
        if (selectedLevel != null) {
            ProgressDialog.show(this);
            // Fetches the current counts again; onExamRemainChecked decides what happens next.
            viewModel.loadExamRemainInfo();
        }
    }

    private void onLevelItemClick(BaseQuickAdapter adapter, View view, int index) {
        VoiceUtil.setSoundSource(this, R.raw.sound_news);
        levelAdapter.setSelectedIndex(index);
        selectedLevel = (ExamMenuEntity.DataBean) adapter.getItem(index);
        refreshContent();
        // The whole list rebinds so that both the old and the new selected rows change width and
        // style.
        adapter.notifyDataSetChanged();
    }

    private void openVip() {
        launcher.launch(this, VipActivity.class, null, this::onVipResult);
    }

    private void onVipResult(ActivityResult result) {
        // Only this exact result code triggers a reload. A null result or any other code is
        // ignored.
        if (result == null || result.getResultCode() != 20240001) return;
        if (!InfoManager.getInstance().getUserInformation().vipFlag) return;

        ProgressDialog.show(this);
        viewModel.loadExamRemain();
    }

    private void onRemainLoaded(ExamRemainEntity entity) {
        ProgressDialog.hide();
        if (entity == null || entity.data == null) return;
        remainData = entity.data;
        // An empty adapter means the menu has not been loaded, so the first counts response
        // triggers loadExamMenu. Later responses, after an exam or a VIP purchase, only refresh
        // the text.
        if (levelAdapter.getItemCount() == 0) {
            ProgressDialog.show(this);
            viewModel.loadExamMenu();
        } else {
            refreshContent();
        }
    }


    private void startExam() {
        ProgressDialog.show(this);
        // selectedLevel is non-null here, because this is reached only through onStartExamClick,
        // which checks it.
        viewModel.createExam(selectedLevel.examId);
    }

    private void onExamRemainChecked(ExamRemainEntity entity) {
        ProgressDialog.hide();
        if (entity == null || entity.data == null) return;
        // Any non-zero remaining count asks the user to confirm spending one attempt.
        if (entity.data.examRemainingCount != 0) {
            informDialog = new TitleInformDialog()
                    .setMessage("本次模拟考需消耗一次模拟考次数，\n是否开始？")
                    .setConfirmListener(() -> startExam());
            informDialog.showAllowingStateLoss(getSupportFragmentManager(), "TitleInformDialog");
            return;
        }

        // With zero attempts left, VIP users are only told the daily count is used up; everyone
        // else is offered VIP.
        if (InfoManager.getInstance().getUserInformation().vipFlag) {
            informDialog = new TitleInformDialog()
                    .setMessage("今日模拟考次数已用完");
            informDialog.showAllowingStateLoss(getSupportFragmentManager(), "TitleInformDialog");
            return;
        }

        showGuideVipDialog();
    }

    private void onMenuLoaded(ExamMenuEntity entity) {
        ProgressDialog.hide();
        if (entity == null || entity.data == null || entity.data.isEmpty()) return;
        // Defaults to the first level, matching the adapter's initial selectedIndex of 0.
        selectedLevel = entity.data.get(0);
        refreshContent();

        levelAdapter.setList(entity.data);
    }

    @SuppressLint("SetTextI18n")
    public final void refreshContent() {
        // The counts and the menu arrive separately, so whichever comes second fills the screen.
        if (selectedLevel == null || remainData == null) return;

        dataBinding.imageView1.setText(selectedLevel.examName);
        dataBinding.imageView5.setText(selectedLevel.lifeCount + "");
        dataBinding.imageView6.setText(selectedLevel.captureCount + "");
        dataBinding.imageView7.setText(selectedLevel.containCount + "");

        String result = "落子题答对" + selectedLevel.lifePassCount + "道";
        String result1 = result + "且";
        // The capture requirement is shown when its pass count is non-zero; otherwise the contain
        // pass count is shown.
        if (selectedLevel.capturePassCount != 0) {
            result1 = result1 + "吃子题赢" + selectedLevel.capturePassCount + "盘";
        } else {
            result1 = result1 + "对弈题赢" + selectedLevel.containPassCount + "盘";
        }

        int color = ContextCompat.getColor(this, R.color.exam_pass_color);
        SpannableString content = new SpannableString(result1);
        // With lifePassCount = 5, result is "落子题答对5道" (7 chars). This span colours indices 3 to 7,
        // "答对5道". The next span starts at 8, skipping "且".
        content.setSpan(new ForegroundColorSpan(color), 3, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setSpan(new ForegroundColorSpan(color), result.length() + 1, result1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        dataBinding.imageView2.setText(content);

        dataBinding.imageView10.setText(
                "1.考试时间(答题、对弈总用时)为" + selectedLevel.examTime + "分钟，进入考试开始计时，中途不可暂停，超时自动交卷。考生也可提前交卷完成考试。\n" +
                        "2.考试对局先后手系统自动猜先决定。\n" +
                        "3.本考试为云弈模拟考，可能与各地区智能\n考试的规则和题目有区别，结果仅供参考。"
        );
        // VIP users see a daily count and guideline3. Others see a monthly count with guideline3
        // hidden.
        if (InfoManager.getInstance().getUserInformation().vipFlag) {
            dataBinding.remainCountText.setText("今日剩余考试次数：" + remainData.examRemainingCount + "/" + remainData.examCount);
            dataBinding.guideline3.setVisibility(View.VISIBLE);
        } else {
            dataBinding.remainCountText.setText("本月剩余考试次数：" + remainData.examRemainingCount + "/" + remainData.examCount);
            dataBinding.guideline3.setVisibility(View.GONE);
        }

    }

    private void onExamLoaded(ExamEntity entity) {
        ProgressDialog.hide();
        if (entity == null || entity.data == null) return;
        // Reloads the counts so the attempt just used is reflected when the user returns.
        viewModel.loadExamRemain();

        Intent intent = new Intent(this, ExamActivity.class);
        // The exam data and the chosen level are passed under the keys EXAM_BEAN and EXAM_MENU.
        intent.putExtra("EXAM_BEAN", entity.data);
        intent.putExtra("EXAM_MENU",selectedLevel);
        startActivity(intent);
    }

    //显示引导VIP弹窗
    public final void showGuideVipDialog() {
        // Confirming opens VipActivity through the launcher. Only a VIP result from it reloads the
        // counts.
        new GuideVipDialog()
                .setText("本月模拟考次数已用完，成为会员可享受每日三次免费模拟考")
                .setListener(() -> openVip())
                .showAllowingStateLoss(getSupportFragmentManager(), "TrainGuideVipDialog");
    }

}
