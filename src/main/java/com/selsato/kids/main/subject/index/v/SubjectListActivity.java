/*
 * Shows one parent category's secondary directories in a vertical list beside a three-column grid
 * of exercises, paged six at a time. The category and board size come from the intent. Loading the
 * directories is the first request; the first non-empty result selects the first directory and
 * requests page 0 of its exercises. Each later directory click, page button, or successful return
 * from the exercise screen sends a new exercise request through the view model, whose LiveData
 * results arrive in onSubjectsLoaded. pageIndex is moved before a request, and shownPageIndex
 * keeps the page actually on screen. Locked exercises open a membership dialog instead of the
 * exercise screen.
 */
package com.selsato.kids.main.subject.index.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivitySubjectListBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.subject.index.m.SubjectDirectoryEntity;
import com.selsato.kids.main.subject.index.m.SubjectEntity;
import com.selsato.kids.main.subject.index.vm.SubjectIndexViewModel;
import com.selsato.kids.main.subject.train.v.PlaySubjectActivity;
import com.selsato.kids.main.vip.v.VipActivity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.decoration.InnerGridSpacingItemDecoration;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.srwing.b_applib.launch.GetGxyLauncher;

import java.util.HashMap;
import java.util.Map;

import app.board.GoUtils;

/**
 * 题型列表页
 */
public class SubjectListActivity extends CustomBindingModelActivity<ActivitySubjectListBinding, SubjectIndexViewModel> {
    public GetGxyLauncher launcher;
    public SubjectListDirectoryAdapter directoryAdapter;
    public SubjectListAdapter subjectAdapter;
    public SubjectDirectoryEntity.Data parentDirectory;
    /**
     * Defaults to 19 and is replaced by the BOARD_SIZE extra; it is used in the header text and in
     * every directory request.
     */
    public int boardSize = 19;
    /**
     * Zero-based page sent in the next request. It can run ahead of the page on screen until the
     * response arrives.
     */
    public int pageIndex = 0;
    /**
     * Page index of the list currently shown.
     */
    private int shownPageIndex = 0;
    /**
     * Six items fill the grid's 3 columns by 2 rows, which is how SubjectListAdapter sizes each
     * cell.
     */
    public int pageSize = 6;

    @SuppressLint("SetTextI18n")
    @Override
    public void initViewData() {
        super.initViewData();
        launcher = new GetGxyLauncher(this);
        observeViewModel();
        // The PARENT_TYPE extra is required, because its name and type are read below with no null
        // check.
        parentDirectory = (SubjectDirectoryEntity.Data) getIntent().getSerializableExtra("PARENT_TYPE");
        boardSize = getIntent().getIntExtra("BOARD_SIZE", 19);
        dataBinding.secondTextView.setText(boardSize + "路特训-" + parentDirectory.name);

        directoryAdapter = new SubjectListDirectoryAdapter();
        dataBinding.firstRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.firstRecyclerView.setAdapter(directoryAdapter);
        directoryAdapter.addOnItemChildClickListener(R.id.clickLayout, this::onDirectoryItemClick);

        subjectAdapter = new SubjectListAdapter();
        dataBinding.secondRecyclerView.addItemDecoration(new InnerGridSpacingItemDecoration(3, 6, 4));
        dataBinding.secondRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        dataBinding.secondRecyclerView.setAdapter(subjectAdapter);
        subjectAdapter.addOnItemChildClickListener(R.id.clickLayout, this::onSubjectItemClick);

        dataBinding.secondImage.setOnClickListener(this::onBackClick);
        dataBinding.firstScaleImage.setOnClickListener(this::onPrevPageClick);
        dataBinding.secondScaleImage.setOnClickListener(this::onNextPageClick);

        // Hidden again in onDirectoryLoaded once the directory response arrives.
        ProgressDialog.show(this);
        viewModel.loadSubjectDirectory(boardSize, parentDirectory.type);
    }

    @Override
    public void initData() {
        // Only tablets change the layout; phones keep it as inflated.
        if (!DeviceUtils.isPad(this)) {
            return;
        }
        dataBinding.firstImage.setImageResource(R.mipmap.subject_list_first_bg_2);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.secondLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        // With width MATCH_PARENT and height 0, the "h,16:9" ratio derives the height from the
        // width. For example, 1600 px wide gives 900 px tall.
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.secondLayout.setLayoutParams(layoutParams);
    }

    /**
     * 监听viewModel
     */
    @SuppressLint("SetTextI18n")
    public final void observeViewModel() {
        viewModel.getDirectoryLiveData().observe(this, this::onDirectoryLoaded);
        viewModel.getSubjectLiveData().observe(this, this::onSubjectsLoaded);
    }

    /**
     * 返回键监听
     *
     * @param event 按键事件
     * @return 是否拦截
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN is handled, so one press finishes once. Returning true keeps the
        // default back handling from running as well.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 返回点击
     */
    private void onBackClick(View view) {
        VoiceUtil.setSoundSource(this, R.raw.button);
        finishWithResult();
    }

    /**
     * 上一页点击
     */
    private void onPrevPageClick(View view) {
        if (GoUtils.isClickWithin(100)) {
            return;
        }
        VoiceUtil.setSoundSource(this, R.raw.button);
        // Only the lower bound is checked here; the first page shows a toast instead of a request.
        if (pageIndex > 0) {
            pageIndex--;
            loadSubjects();
        } else {
            GxyToastUtils.showToast("已经是第1页了");
        }
    }

    /**
     * 下一页点击
     */
    private void onNextPageClick(View view) {
        if (GoUtils.isClickWithin(100)) {
            return;
        }
        VoiceUtil.setSoundSource(this, R.raw.button);
        // No upper bound is checked. If the response has a null entity or null data,
        // onSubjectsLoaded restores the last shown page.
        pageIndex++;
        loadSubjects();
    }

    /**
     * 子题目加载结果
     */
    private void onSubjectsLoaded(SubjectEntity subjectEntity) {
        ProgressDialog.hide();
        if (subjectEntity != null && subjectEntity.data != null) {
            // The page count is total divided by pageSize, rounded up. For total 13: 13 % 6 = 1,
            // so 13 / 6 + 1 = 3 and the first page reads "1/3". For total 12 it reads "1/2".
            dataBinding.firstTextView.setText((pageIndex + 1) + "/" + ((subjectEntity.data.total % pageSize) == 0 ? (subjectEntity.data.total / pageSize) : (subjectEntity.data.total / pageSize) + 1));
            subjectAdapter.setList(subjectEntity.data.content);
            // The shown page is recorded only when data arrived, so a later failure has a valid
            // page to fall back to.
            shownPageIndex = pageIndex;
        } else {
            // A failed load rolls the requested page back, so the next prev/next starts from what
            // the user sees.
            pageIndex = shownPageIndex;
        }
    }

    /**
     * 二级目录加载结果
     */
    private void onDirectoryLoaded(SubjectDirectoryEntity subjectDirectoryEntity) {
        ProgressDialog.hide();
        if (subjectDirectoryEntity != null) {
            // The adapter's items are checked before setList below replaces them. They are empty
            // only on the first load, so later reloads (after an exercise) keep the current
            // selection and page.
            if (subjectDirectoryEntity.data != null && !subjectDirectoryEntity.data.isEmpty() && directoryAdapter.getItems().isEmpty()) {
                // The selection is set before loadSubjects, because the request reads the selected
                // type from the adapter.
                directoryAdapter.setSelectedType(subjectDirectoryEntity.data.get(0).type);
                resetPageIndex();
                loadSubjects();
            }
            directoryAdapter.setList(subjectDirectoryEntity.data);
        }
    }

    /**
     * 二级目录点击
     */
    private void onDirectoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (GoUtils.isClickWithin(100)) {
            return;
        }
        VoiceUtil.setSoundSource(SubjectListActivity.this, R.raw.button);
        SubjectDirectoryEntity.Data data = (SubjectDirectoryEntity.Data) adapter.getItem(position);
        // Tapping the already selected directory does nothing. The item's type must be non-null
        // for the equals call.
        if (data != null && !data.type.equals(directoryAdapter.getSelectedType())) {
            directoryAdapter.setSelectedType(data.type);
            resetPageIndex();
            loadSubjects();
        }
    }

    /**
     * 重置页码
     */
    public final void resetPageIndex() {
        // Both indices are reset together. Otherwise a failed first-page load would roll back to a
        // page from the previous directory.
        pageIndex = 0;
        shownPageIndex = 0;
    }

    /**
     * 加载子题目
     */
    public final void loadSubjects() {
        ProgressDialog.show(SubjectListActivity.this);
        viewModel.loadExerciseList(directoryAdapter.getSelectedType(), pageIndex, pageSize);
    }

    /**
     * 子题目列表点击
     */

    private void onSubjectItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (GoUtils.isClickWithin(100)) {
            return;
        }
        SubjectEntity.ContentBean contentBean = subjectAdapter.getItem(position);
        if (contentBean != null) {
            // Locked items never open the exercise screen; they show the membership guide instead.
            if (contentBean.locked) {
                showVipGuide();
            } else {
                Map<String, Object> data = new HashMap<>();
                data.put("SUBJECT_CONTENT", contentBean);
                // The header text ("<size>路特训-<name>") is passed on as the exercise screen's
                // title.
                data.put("TITLE", dataBinding.secondTextView.getText().toString());
                launcher.launch(this, PlaySubjectActivity.class, data, this::onPlayResult);
            }
        }
    }

    /**
     * 播放页返回
     */
    private void onPlayResult(ActivityResult activityResult) {
        if (activityResult == null) {
            return;
        }
        // Both the directory list (for its star counts) and the current exercise page are
        // reloaded. The directory list is already non-empty, so onDirectoryLoaded keeps the
        // selection and page.
        if (activityResult.getResultCode() == RESULT_OK) {
            ProgressDialog.show(SubjectListActivity.this);
            viewModel.loadSubjectDirectory(boardSize, parentDirectory.type);
            loadSubjects();
        }
    }

    /**
     * 显示会员引导
     */
    public final void showVipGuide() {
        SubjectGuideVipDialog subjectGuideVipDialog = new SubjectGuideVipDialog();
        subjectGuideVipDialog.setMessage("题目未解锁。完成之前的题目或者成为会员可以解锁题目").setListener(this::launchVip).showAllowingStateLoss(getSupportFragmentManager(), "TrainGuideVipDialog");
    }

    /**
     * 启动会员页
     */
    private void launchVip() {
        launcher.launch(this, VipActivity.class, null, this::onVipResult);
    }

    /**
     * 从会员页返回
     */
    private void onVipResult(ActivityResult activityResult) {
        if (activityResult == null) {
            return;
        }
        // 会员页返回的结果码
        if (activityResult.getResultCode() == 20240001) {
            // The current page is refreshed only if the user info now reports membership, so the
            // locked flags can be redrawn.
            if (InfoManager.getInstance().getUserInformation().vipFlag) {
                loadSubjects();
            }
        }
    }

    /**
     * 结束并返回
     */
    public final void finishWithResult() {
        // RESULT_OK is returned on every exit, whether by the back key or the back image.
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
