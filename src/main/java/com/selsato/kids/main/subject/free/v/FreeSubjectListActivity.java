/*
 * Lists free-practice boards for one level as a directory of types and a paged grid of boards, and
 * returns the board the child taps as the activity result. Startup attaches observers on
 * FreeSubjectViewModel, reads the level from the intent and requests the directory. When the
 * directory arrives, its first type is selected and page 0 is requested. The initial load,
 * directory taps and page buttons all go through loadSubjects, which reads the selected type from
 * directoryAdapter, so the selection must be set before it runs. pageIndex and lastPageStep are
 * shared state, and a failed page load undoes the last step.
 */
package com.selsato.kids.main.subject.free.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityFreeSubjectListBinding;
import com.selsato.kids.main.subject.free.m.FreeSubjectDirectoryEntity;
import com.selsato.kids.main.subject.free.vm.FreeSubjectViewModel;
import com.selsato.kids.main.subject.index.m.SubjectDirectoryEntity;
import com.selsato.kids.main.subject.index.m.SubjectEntity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.MapUtil;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.decoration.InnerGridSpacingItemDecoration;
import com.selsato.kids.view.dialog.ProgressDialog;

import app.board.GoUtils;

/**
 * 自由练习选题
 */
public class FreeSubjectListActivity extends CustomBindingModelActivity<ActivityFreeSubjectListBinding, FreeSubjectViewModel> {
    //当前等级
    public int freeLevel;
    //棋谱的目录
    public FreeDirectoryAdapter directoryAdapter;
    //页码
    public int pageIndex = 0;
    /**
     * Six boards per page, matching the adapter's cell sizing of three columns by two rows.
     */
    public int pageSize = 6;

    public FreeSubjectListAdapter subjectAdapter;

    // Page step of the latest request: 1 for next, -1 for previous, 0 for a reset.
    private int lastPageStep = 0;

    @Override
    public void initData() {
        // Only pads change the layout; phones keep it as inflated.
        if (!DeviceUtils.isPad(this))return;
        //pad
        dataBinding.imageViewFirst.setImageResource(2131689474);

        ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) dataBinding.layoutFirst.getLayoutParams();
        layoutParams1.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        // Height 0 with ratio "h,16:9" lets ConstraintLayout work out the height from the full
        // width, e.g. 1600 px wide gives 900 px tall.
        layoutParams1.height = 0;
        layoutParams1.dimensionRatio = "h,16:9";
        dataBinding.layoutFirst.setLayoutParams(layoutParams1);


        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) dataBinding.layoutSecond.getLayoutParams();
        layoutParams2.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams2.height = 0;
        layoutParams2.dimensionRatio = "h,16:9";
        dataBinding.layoutSecond.setLayoutParams(layoutParams2);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViewData() {
        super.initViewData();

        // Observers are attached before the first request is sent, so the directory result is
        // handled.
        observeViewModel();

        // If the extra is missing, the level falls back to 0.
        freeLevel = getIntent().getIntExtra("FREE_LEVEL", 0);

        dataBinding.textViewSecond.setText("盘面选择~" + MapUtil.getLevelNameMap(freeLevel));

        //返回按钮
        dataBinding.imageViewThird.setOnClickListener(this::onBackClick);
        //上一页按钮
        dataBinding.scaleImageViewFirst.setOnClickListener(this::onPrevPageClick);
        //下一页按钮
        dataBinding.scaleImageViewThird.setOnClickListener(this::onNextPageClick);

        //初始化目录
        directoryAdapter = new FreeDirectoryAdapter();

        dataBinding.recyclerViewFirst.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recyclerViewFirst.setAdapter(directoryAdapter);

        //注册目录子控件的点击事件
        directoryAdapter.addOnItemChildClickListener(R.id.clickLayout, this::onDirectoryItemClick);

        //初始化棋谱
        subjectAdapter = new FreeSubjectListAdapter();

        // Three columns with spacing 8; the adapter subtracts matching 8 dp and 16 dp gaps when it
        // sizes cells.
        dataBinding.recyclerViewSecond.addItemDecoration(new InnerGridSpacingItemDecoration(3, 8.0F, 8.0F));
        dataBinding.recyclerViewSecond.setLayoutManager(new GridLayoutManager(this, 3));
        dataBinding.recyclerViewSecond.setAdapter(subjectAdapter);
        //注册棋谱子控件的点击事件
        subjectAdapter.addOnItemChildClickListener(R.id.clickLayout, this::onSubjectItemClick);

        // Each request shows the progress dialog, and each result callback hides it.
        ProgressDialog.show(this);
        viewModel.loadDirectory(freeLevel);
    }

    //自由练等级的目录 结果
    private void onDirectoryLoaded(final FreeSubjectDirectoryEntity entity) {
        ProgressDialog.hide();
        if (entity == null) {
            return;
        }
        // An empty directory leaves both lists empty and requests no boards.
        if (entity.data == null || entity.data.isEmpty()) {
            return;
        }
        // The first type must be selected before loadSubjects runs, because it sends
        // directoryAdapter.getSelectedType() as the request type.
        directoryAdapter.setSelectedType(entity.data.get(0).type);
        directoryAdapter.setSelectedName(entity.data.get(0).name);
        resetPageIndex();
        loadSubjects();
        directoryAdapter.setList(entity.data);
    }

    //自由练等级的棋谱 结果
    private void onSubjectsLoaded(final SubjectEntity entity) {
        ProgressDialog.hide();
        if (entity == null || entity.data == null) {
            // Undoes the step that led to this request: from page 2, next sets 3 with step 1, and
            // a null result restores 2. After a reset the step is 0, so the index stays 0. The
            // clamp keeps the index from going below zero. The grid keeps showing the previous
            // page.
            pageIndex -= lastPageStep;
            if (pageIndex < 0) {
                pageIndex = 0;
            }
            return;
        }
        subjectAdapter.setList(entity.data.content);
    }

    private void onBackClick(final View view) {
        finish();
    }

    private void onPrevPageClick(final View view) {
        if (GoUtils.isClickWithin(70)) {
            return;
        }
        VoiceUtil.setSoundSource(FreeSubjectListActivity.this, 2131820556);

        // Page 0 is the first page; going back from it only shows a toast.
        if (pageIndex > 0) {
            --pageIndex;
            lastPageStep = -1;
            loadSubjects();
        } else {
            GxyToastUtils.showToast("已经是第1页了");
        }
    }

    private void onNextPageClick(final View view) {
        if (GoUtils.isClickWithin(70)) {
            return;
        }
        VoiceUtil.setSoundSource(FreeSubjectListActivity.this, 2131820556);

        // There is no upper bound here; going past the last page gives a null result, which rolls
        // the index back.
        ++pageIndex;
        lastPageStep = 1;
        loadSubjects();
    }

    private void onDirectoryItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        if (GoUtils.isClickWithin(100)) {
            return;
        }
        VoiceUtil.setSoundSource(FreeSubjectListActivity.this, 2131820556);

        //左目录
        final SubjectDirectoryEntity.Data item = (SubjectDirectoryEntity.Data) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // Tapping the type that is already selected does nothing, so the current page is kept.
        if (item.type.equals(directoryAdapter.getSelectedType())) {
            return;
        }
        directoryAdapter.setSelectedType(item.type);
        directoryAdapter.setSelectedName(item.name);
        resetPageIndex();
        loadSubjects();
    }

    private void onSubjectItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        if (GoUtils.isClickWithin(100)) {
            return;
        }
        //选中
        final SubjectEntity.ContentBean item = subjectAdapter.getItem(position);
        if (item == null) {
            return;
        }

        //返回选中的自由练
        final Intent intent = new Intent();
        // The item carries the selected directory's name in typeName into the result intent.
        item.typeName = directoryAdapter.getSelectedName();
        intent.putExtra("SELECTED_FREE_FROM_LIST", item);
        setResult(RESULT_OK, intent);

        finish();
    }

    public final void observeViewModel() {
        //自由练等级的目录
        viewModel.getDirectoryLiveData().observe(this, this::onDirectoryLoaded);
        //自由练某等级的棋谱列表
        viewModel.getSubjectLiveData().observe(this, this::onSubjectsLoaded);
    }

    /**
     * Also clears lastPageStep, so a failed first load cannot move the index.
     */
    public final void resetPageIndex() {
        pageIndex = 0;
        lastPageStep = 0;
    }

    /**
     * Sends the current type, level, page and size; the answer comes back through subjectLiveData
     * into onSubjectsLoaded.
     */
    public final void loadSubjects() {
        ProgressDialog.show(this);
        viewModel.loadSubjects(directoryAdapter.getSelectedType(), freeLevel, pageIndex, pageSize);
    }
}
