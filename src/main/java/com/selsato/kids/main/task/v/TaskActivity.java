/*
 * Shows a screen of daily or weekly tasks, with two tabs that reload the list through the view
 * model. The current tab is kept in taskType (10 daily, 20 weekly) and reloaded on every resume.
 * Two LiveData streams are observed: the task list, handed to the adapter, and the claim result,
 * which hides the progress dialog and refreshes the list after a success. Row buttons either claim
 * a reward through the view model or open another screen chosen by the task's link kind.
 */
package com.selsato.kids.main.task.v;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityTaskBinding;
import com.selsato.kids.main.pve.m.BonusBean;
import com.selsato.kids.main.square.playsquare.v.PlaySquareActivity;
import com.selsato.kids.main.subject.index.v.SubjectIndexActivity;
import com.selsato.kids.main.task.m.TaskEntity;
import com.selsato.kids.main.task.vm.TaskViewModel;
import com.selsato.kids.main.wisdom.index.v.WisdomActivity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.dialog.ProgressDialog;


import java.util.List;

public class TaskActivity extends CustomBindingModelActivity<ActivityTaskBinding, TaskViewModel> {
    public TaskSysAdapter adapter;
    /**
     * Task type sent to the server: 10 selects the daily tab and 20 the weekly one. The field
     * persists across resumes, so the reload is for the tab on screen.
     */
    public int taskType = 10;

    private void onBackClick(View view){
        VoiceUtil.setSoundSource(this, 2131820556);
        finish();
    }

    private void showDailyTab(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        // 当前已经显示该标签则不处理
        if (dataBinding.dailyIndicator.getVisibility() == View.VISIBLE) {
            return;
        }
        // 更新UI状态
        dataBinding.weeklyIndicator.setVisibility(View.GONE);
        dataBinding.dailyIndicator.setVisibility(View.VISIBLE);

        // 更新数据
        taskType = 10;
        viewModel.loadTasks(taskType);
    }

    private void showWeeklyTab(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        if (dataBinding.weeklyIndicator.getVisibility() == View.VISIBLE) {
            return;
        }
        dataBinding.dailyIndicator.setVisibility(View.GONE);
        dataBinding.weeklyIndicator.setVisibility(View.VISIBLE);

        taskType = 20;
        viewModel.loadTasks(taskType);
    }

    private void onBonusReceived(BonusBean bonusBean) {
        // The dialog opened when a claim starts is hidden for both outcomes, because a failed
        // claim arrives here as null.
        ProgressDialog.hide();

        if (bonusBean != null) {
            GxyToastUtils.showToast("领取成功");
            // 刷新列表
            viewModel.loadTasks(taskType);
        }
    }

    private void onTaskListChanged(List<TaskEntity.TaskBean> taskBeans) {
        // A null result is ignored, so the previous list stays on screen. An empty result clears
        // the list, so no rows from the other tab remain.
        if (taskBeans != null) {
            adapter.submitList(taskBeans);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, which covers the first show and the return from a screen opened by
        // a row's go-complete button.
        viewModel.loadTasks(taskType);
    }

    @Override
    public void initData() {
        // On tablets the content box fills the width and takes its height from a 16:9 ratio: with
        // height 0 and the h prefix, ConstraintLayout derives the height from the width, so a 1600
        // pixel wide box gets 900 pixels of height.
        if (DeviceUtils.isPad(this)) {
            dataBinding.ivBackground.setImageResource(2131689684);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataBinding.contentLayout.getLayoutParams();
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            params.height = 0;
            params.dimensionRatio = "h,16:9";
            dataBinding.contentLayout.setLayoutParams(params);
        }
    }

    @Override
    public void initViewData() {
        super.initViewData();

        adapter = new TaskSysAdapter();
        // 设置任务项按钮事件
        adapter.setOnConfirmClickListener(new TaskSysAdapter.OnConfirmClickListener() {
            @Override
            public void onReceive(int taskId) {
                VoiceUtil.setSoundSource(TaskActivity.this, 2131820556);
                // 领取奖励
                ProgressDialog.show(TaskActivity.this);
                viewModel.receiveBonus(taskId);
            }

            @Override
            public void onComplete(int taskId, String taskCode, String taskLink) {
                // The adapter passes an empty string, not null, for a missing link; empty or
                // unknown links match no case, so nothing opens and no sound plays.
                switch (taskLink) {
                    case "GAME":
                        VoiceUtil.setSoundSource(TaskActivity.this, 2131820556);
                        startActivity(new Intent(TaskActivity.this, PlaySquareActivity.class));
                        break;
                    case "EXERCISE":
                        VoiceUtil.setSoundSource(TaskActivity.this, 2131820556);
                        startActivity(new Intent(TaskActivity.this, WisdomActivity.class));
                        break;
                    case "SUBJECT":
                        VoiceUtil.setSoundSource(TaskActivity.this, 2131820556);
                        startActivity(new Intent(TaskActivity.this, SubjectIndexActivity.class));
                        break;
                }
            }
        });

        dataBinding.rvTask.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvTask.setAdapter(adapter);

        // 标签页切换监听
        dataBinding.dailyTab.setOnClickListener(v -> showDailyTab(v));
        dataBinding.weeklyTab.setOnClickListener(v -> showWeeklyTab(v));

        // 返回按钮
        dataBinding.ivBack.setOnClickListener(v -> onBackClick(v));

        // 监听领取结果回调
        viewModel.getBonusLiveData().observe(this, this::onBonusReceived);
        // 监听任务列表变化
        viewModel.getTaskListLiveData().observe(this, this::onTaskListChanged);
    }
}
