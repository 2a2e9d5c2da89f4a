/*
 * Shows plan items as a three-column grid, one page at a time, with status and time filters and a
 * sort choice. Each paging or filter action updates the page and filter fields and calls
 * loadPlans. loadPlans shows a progress dialog and asks the view model for that page. The LiveData
 * observer then passes the reply to showPlans, which hides the dialog and updates the list, the
 * empty-state views and the page indicator. Tapping an item opens PlaySubjectActivity, and an OK
 * result reloads the current page using refreshPending.
 */
package com.selsato.kids.main.subject.plan.v;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivitySubjectPlanBinding;
import com.selsato.kids.main.subject.index.m.SubjectEntity;
import com.selsato.kids.main.subject.plan.vm.SubjectPlanViewModel;
import com.selsato.kids.main.subject.train.v.PlaySubjectActivity;
import com.selsato.kids.main.square.setting.v.DropDownPopup;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.decoration.InnerGridSpacingItemDecoration;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.srwing.b_applib.launch.GetGxyLauncher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.board.GoUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SubjectPlanActivity extends CustomBindingModelActivity<ActivitySubjectPlanBinding, SubjectPlanViewModel> {
    /**
     * Pairs the value sent in the request with the label shown to the user. toString returns the
     * label, so string conversion shows the label text.
     */
    public static class FilterOption {
        public int value;
        public String label;

        public FilterOption(int value, String label) {
            this.value = value;
            this.label = label;
        }

        @NonNull
        @Override
        public String toString() {
            return label;
        }
    }

    public GetGxyLauncher launcher;
    public SubjectPlanListAdapter adapter;
    public List<FilterOption> statusOptions = new ArrayList<>();
    public List<FilterOption> timeOptions = new ArrayList<>();
    public List<FilterOption> sortOptions = new ArrayList<>();

    // 当前筛选状态
    public int statusFilter = -1;
    /**
     * A value of -1 means no filter for both status and time, matching the first option in each
     * list. sortType 1 is the first sort option. showPlans treats these three defaults as the
     * unfiltered state.
     */
    public int timeFilter = -1;
    public int sortType = 1;
    /**
     * Zero-based. The indicator shows page + 1.
     */
    public int page = 0;
    /**
     * Three items per page, the same as the three grid columns the adapter sizes cells for.
     */
    public int pageSize = 3;
    /**
     * Set only after returning from the play screen with RESULT_OK. If that reload finds the
     * current page empty, showPlans steps back and reloads instead of showing a toast.
     */
    public boolean refreshPending = false; // 标记是否需要刷新列表

    // 下拉框Popup
    public DropDownPopup statusPopup;
    /**
     * Each popup field is non-null only while its dropdown exists. The click handlers use it as an
     * open/close toggle, and the dismiss listeners reset it to null.
     */
    public DropDownPopup timePopup;
    public DropDownPopup sortPopup;

    @Override
    public void initData() {
        // Only pads get the different back icon and the resized layoutFourth.
        if(!DeviceUtils.isPad(this)){
            return;
        }
        dataBinding.imageBack.setImageResource(R.mipmap.board_back);
        var layoutParams = (ConstraintLayout.LayoutParams)dataBinding.layoutFourth.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        // With width at MATCH_PARENT and height 0, "h,16:9" makes the height follow the width,
        // e.g. a width of 1600 px gives a height of 900 px.
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.layoutFourth.setLayoutParams(layoutParams);
    }

    @Override
    public void initViewData() {
        // The observer, listeners and adapter are set up before the first loadPlans at the end,
        // because showPlans writes to the adapter.
        super.initViewData();
        launcher = new GetGxyLauncher(this);
        observeViewModel();
        setupClickListeners();
        adapter = new SubjectPlanListAdapter();
        dataBinding.planList.addItemDecoration(new InnerGridSpacingItemDecoration(3, 0f, 3f));
        dataBinding.planList.setLayoutManager(new GridLayoutManager(this, 3));
        dataBinding.planList.setAdapter(adapter);
        // Only clicks on the layout_item child open an item.
        adapter.addOnItemChildClickListener(R.id.layout_item, this::onItemChildClick);
        dataBinding.imageIcon.setOnClickListener(this::onBackClick);
        dataBinding.imagePhoto.setOnClickListener(this::onPrevPage);
        dataBinding.imageAction.setOnClickListener(this::onNextPage);
        loadPlans();
    }

    public final void setupClickListeners() {
        initFilterOptions();
        // 状态选择
        dataBinding.layoutSixth.setOnClickListener(this::onStatusClick);
        // 时间筛选
        dataBinding.layoutTop.setOnClickListener(this::onTimeFilterClick);
        // 排序点击监听
        dataBinding.layoutFifth.setOnClickListener(this::onSortClick);
    }

    /**
     * Each call appends to the lists, so it runs once, from setupClickListeners. An option's index
     * is the position the popup listeners pass back.
     */
    public final void initFilterOptions() {
        // 状态
        statusOptions.add(new FilterOption(-1, "全部状态"));
        statusOptions.add(new FilterOption(0, "未完成"));
        statusOptions.add(new FilterOption(20, "已完成"));
        // 时间
        timeOptions.add(new FilterOption(-1, "全部时间"));
        timeOptions.add(new FilterOption(7, "近7天"));
        timeOptions.add(new FilterOption(30, "近30天"));
        // 排序
        sortOptions.add(new FilterOption(1, "安排状态"));
        sortOptions.add(new FilterOption(2, "作业时间"));
    }

    public final void resetPage() {
        page = 0;
    }

    /**
     * Sends every current filter field with the page. The reply reaches showPlans through the
     * observer, which hides this dialog.
     */
    public final void loadPlans() {
        // 显示加载框
        ProgressDialog.show(this);
        viewModel.loadSubjectPlan(page, pageSize, statusFilter, timeFilter, sortType);
    }

    @SuppressLint("SetTextI18n")
    public final void observeViewModel() {
        viewModel.getSubjectPlanLiveData().observe(this, subjectPlanEntity -> {
            showPlans(subjectPlanEntity);
        });
    }

    /**
     * Results other than RESULT_OK change nothing.
     */
    private void onPlayResult(ActivityResult result) {
        if (result == null) return;
        if (result.getResultCode() == RESULT_OK) {
            ProgressDialog.show(this);
            refreshPending = true;
            loadPlans();
        }
    }


    private void onItemChildClick(BaseQuickAdapter<SubjectEntity.ContentBean, ?> adapter, View view, int position) {
        // Drops rapid repeat taps so the play screen is not launched twice.
        if(GoUtils.isQuickClick()) {
            return;
        }

        SubjectEntity.ContentBean data = adapter.getItem(position);
        if(data==null) {
            return;
        }

        // Extras for PlaySubjectActivity. TITLE is a fixed prefix joined to the item's typeName
        // with a dash.
        Map map = new HashMap();
        map.put("SUBJECT_CONTENT", data);
        map.put("TITLE", "特训安排" + "-" + data.typeName);
        map.put("FREE_LEVEL", data.aiLevel);
        launcher.launch(this, PlaySubjectActivity.class, map, result -> onPlayResult(result));
    }

    /**
     * A null entity or null data leaves the list and indicator unchanged and only clears
     * refreshPending.
     */
    private void showPlans(SubjectEntity entity) {
        // 隐藏加载框
        ProgressDialog.hide();
        if (entity != null && entity.data != null) {
            if (entity.data.content == null) {
                // A null content list is replaced by an empty one, so the checks below treat it as
                // "no data".
                entity.data.content = new ArrayList<>();
            }

            //该页无数据,且是第一页
            if (page == 0 && entity.data.content.isEmpty()) {
                // An empty first page hides the indicator and both paging arrows. Any other reply
                // shows them.
                dataBinding.hintText.setVisibility(View.GONE);
                dataBinding.imagePhoto.setVisibility(View.GONE);
                dataBinding.imageAction.setVisibility(View.GONE);
            } else {
                dataBinding.hintText.setVisibility(View.VISIBLE);
                dataBinding.imagePhoto.setVisibility(View.VISIBLE);
                dataBinding.imageAction.setVisibility(View.VISIBLE);
            }

            //该页无数据,且是第一页,且是默认筛选
            if (page == 0 && entity.data.content.isEmpty() && statusFilter == -1 &&
                    timeFilter == -1 && sortType == 1) {
                // The empty-state layout appears only when the first page is empty under the
                // default filters. An empty result under any filter keeps it hidden.
                dataBinding.layoutSecond.setVisibility(View.VISIBLE);
            } else {
                dataBinding.layoutSecond.setVisibility(View.GONE);
            }

            if (entity.data.content.isEmpty()) {
                //该页没有数据
                if (page == 0) {
                    adapter.setList(entity.data.content);
                } else {
                    // On an empty later page the adapter is not updated, so the previous page's
                    // items stay on screen while page steps back to match them. The clamp keeps
                    // page at 0 or above.
                    page--;
                    if (page < 0) {
                        page = 0;
                    }

                    // After a play result, the page before is loaded again. Otherwise the user is
                    // told there is nothing more.
                    if (refreshPending) {
                        GxyLogger.v("TAG", "back refresh current page empty");

                        refreshPending = false;

                        ProgressDialog.show(this);
                        loadPlans();
                    } else {
                        refreshPending = false;

                        GxyToastUtils.showToast("没有更多了");
                    }
                }
            } else {
                refreshPending = false;

                adapter.setList(entity.data.content);
            }

            // Total pages are rounded up. For example, total 7 with pageSize 3 gives 7 % 3 = 1, so
            // 7 / 3 + 1 = 3, and page 0 shows "1/3". A total of 6 gives "1/2".
            dataBinding.hintText.setText((page + 1) + "/"
                    + ((entity.data.total % pageSize == 0 ? entity.data.total / pageSize : entity.data.total / pageSize + 1)));
        } else {
            refreshPending = false;
        }
    }

    private void onBackClick(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        finish();
    }

    private void onPrevPage(View view) {
        // Ignores a tap that GoUtils.isClickWithin(100) reports as too soon after the last one.
        if(GoUtils.isClickWithin(100)) {
            return;
        }

        VoiceUtil.setSoundSource(this, 2131820556);
        // On the first page only a toast appears and no request is made.
        if (page > 0) {
            page--;
            loadPlans();
        } else {
            GxyToastUtils.showToast("已经是第1页了");
        }
    }

    private void onNextPage(View view) {
        if(GoUtils.isClickWithin(100)) {
            return;
        }

        VoiceUtil.setSoundSource(this, 2131820556);
        // There is no upper bound here. When a page past the end comes back empty, showPlans moves
        // page back and shows the "no more" toast.
        page++;
        loadPlans();
    }


    // 状态选择弹窗
    private void onStatusClick(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);
        // A tap while this popup exists closes it and returns, so the header works as a toggle.
        if (statusPopup != null) {
            if (statusPopup.isShowing()) {
                statusPopup.dismiss();
            }
            statusPopup = null;
            return;
        }
        // The popup receives the header's current text as the selected label.
        statusPopup = new DropDownPopup(this, statusOptions, dataBinding.actionText.getText().toString());
        statusPopup.createAnimators(dataBinding.imageMark);
        statusPopup.setListener(this::onStatusSelected);
        statusPopup.setWidth(dataBinding.layoutSixth.getWidth());
        statusPopup.showAsDropDown(dataBinding.layoutSixth, 0, AutoSizeUtils.dp2px(this, 3f));
        statusPopup.setOnDismissListener(this::clearStatusPopup);
    }

    private void clearStatusPopup() {
        statusPopup = null;
    }

    /**
     * position indexes statusOptions. Changing a filter always returns to page 0 before reloading,
     * and dismiss then runs clearStatusPopup.
     */
    private void onStatusSelected(int position, String item) {
        dataBinding.actionText.setText(item);
        statusFilter = statusOptions.get(position).value;
        resetPage();
        loadPlans();
        statusPopup.dismiss();
    }

    // 时间选择弹窗
    private void onTimeFilterClick(View view) {
        VoiceUtil.setSoundSource(this, 2131820556);

        if (timePopup != null) {
            if (timePopup.isShowing()) {
                timePopup.dismiss();
            }
            timePopup = null;
            return;

        }
        timePopup = new DropDownPopup(this, timeOptions, dataBinding.titleText.getText().toString());
        timePopup.createAnimators(dataBinding.imageArrow);
        timePopup.setListener(this::onTimeSelected);
        timePopup.setWidth(dataBinding.layoutTop.getWidth());
        timePopup.showAsDropDown(dataBinding.layoutTop, 0, AutoSizeUtils.dp2px(this, 3f));
        timePopup.setOnDismissListener(this::clearTimePopup);
    }

    private void clearTimePopup() {
        timePopup = null;
    }

    /**
     * Same as onStatusSelected, for timeFilter.
     */
    private void onTimeSelected(int position, String item) {
        dataBinding.titleText.setText(item);
        timeFilter = timeOptions.get(position).value;
        resetPage();
        loadPlans();
        timePopup.dismiss();
    }

    // 排序弹窗
    private void onSortClick(View v) {
        VoiceUtil.setSoundSource(this, 2131820556);
        if (sortPopup != null) {
            if (sortPopup.isShowing()) {
                sortPopup.dismiss();
            }
            sortPopup = null;
            return;
        }
        sortPopup = new DropDownPopup(this, sortOptions, dataBinding.labelText.getText().toString());
        sortPopup.createAnimators(dataBinding.imageStatus);
        sortPopup.setListener(this::onSortSelected);
        sortPopup.setWidth(dataBinding.layoutFifth.getWidth());
        sortPopup.showAsDropDown(dataBinding.layoutFifth, 0, AutoSizeUtils.dp2px(this, 3f));
        sortPopup.setOnDismissListener(this::clearSortPopup);
    }

    private void clearSortPopup() {
        sortPopup = null;
    }

    /**
     * Same as onStatusSelected, for sortType.
     */
    private void onSortSelected(int position, String item) {
        dataBinding.labelText.setText(item);
        sortType = sortOptions.get(position).value;
        resetPage();
        loadPlans();
        sortPopup.dismiss();
    }
}
