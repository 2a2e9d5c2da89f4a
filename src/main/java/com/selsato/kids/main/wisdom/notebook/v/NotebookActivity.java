/*
 * Shows a paged, filtered grid of notebook exercises and lets the user change the filters, move
 * between pages and open an exercise. The fields correctState, date and sortOrder are the shared
 * state: every load passes all three to NotebookViewModel, and each filter change calls reset()
 * before loadNotebook. Loaded pages arrive through the observed LiveData in onListChanged, which
 * fills the adapter or shows the empty-state views. The popups and the date dialog write these
 * fields, and onItemClick forwards them with the tapped position so the exercise screen can page
 * with the same filters.
 */
package com.selsato.kids.main.wisdom.notebook.v;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityNotebookBinding;
import com.selsato.kids.main.person_info.v.TimeAreaSelectDialog;
import com.selsato.kids.main.person_info.vm.SetPersonInfoViewModel;
import com.selsato.kids.main.wisdom.homework.m.ExerciseEntity;
import com.selsato.kids.main.wisdom.notebook.vm.NotebookViewModel;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.picker.DateBean;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import popup.SelectPopupWindow;

public class NotebookActivity extends CustomBindingModelActivity<ActivityNotebookBinding, NotebookViewModel> {
    /**
     * 是否更正：-1：全部，0：未更正，1：已更正
     */
    public int correctState = -1;
    /**
     * Stays empty until a date is picked; after that it holds the zero-padded year-month-day form
     * built in onDateSelected.
     */
    public String date = "";
    /**
     * 历史排序：1:未更正在前，2：最早生成，3：最晚生成
     */
    public int sortOrder = 1;
    public NotebookListAdapter adapter;
    /**
     * Non-null while a sort popup opened here has not been closed by a selection or a second
     * click; showSortPopup uses it as a toggle.
     */
    public SelectPopupWindow sortPopup;
    /**
     * Plays the same toggle role for the correction-state popup in showCorrectPopup.
     */
    public SelectPopupWindow correctPopup;

    @Override
    public void initData() {
        // Only tablets get the adjustments below; on other devices the layout from XML is kept
        // unchanged.
        if (!DeviceUtils.isPad(this)) {
            return;
        }

        dataBinding.firstImage.setImageResource(R.mipmap.notebook_vertical_empty_icon);
        // With width MATCH_PARENT and height 0, the "h,16:9" ratio makes ConstraintLayout derive
        // the height from the width, so a 1600 px wide layout becomes 900 px tall.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataBinding.fifthLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = 0;
        params.dimensionRatio = "h,16:9";
        dataBinding.fifthLayout.setLayoutParams(params);

    }

    @Override
    public void initViewData() {
        super.initViewData();
        setTitle("");

        NotebookActivity activity = this;
        dataBinding.thirdLayout.setOnClickListener(v -> activity.showCorrectPopup(v));
        dataBinding.fourthLayout.setOnClickListener(v -> activity.onDateClick(v));
        dataBinding.secondLayout.setOnClickListener(v -> activity.showSortPopup(v));

        dataBinding.secondImage.setOnClickListener(view -> activity.onBackClick(view));

        dataBinding.firstScaleImage.setOnClickListener(view -> activity.onExportClick(view));

        dataBinding.secondScaleImage.setOnClickListener(view -> activity.onPrintClick(view));

        // The observer runs for each page the view model loads, including the load started in
        // onResume.
        viewModel.getNotebookLiveData().observe(this, lists -> activity.onListChanged(lists));

        adapter = new NotebookListAdapter();

        adapter.setOnItemClickListener((a, v, p) -> activity.onItemClick(a, v, p));

        // Three columns with scrolling disabled both ways, so the grid shows only the current page
        // and the previous and next buttons do the paging.
        dataBinding.notebookList.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        dataBinding.notebookList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loads with the current filters each time the screen comes to the foreground, so the list
        // is filled on first display and refreshed when returning from the exercise screen.
        viewModel.loadNotebook(correctState, date, sortOrder);
    }

    /**
     * 点击列表条目时回调
     */
    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        VoiceUtil.setSoundSource(NotebookActivity.this, R.raw.click);
        Intent intent = new Intent(NotebookActivity.this, NotebookExerciseActivity.class);
        intent.putExtra("index", position);
        // One less than the page number shown in the counter text, sent with the index of the item
        // within that page.
        intent.putExtra("page", viewModel.getCurrentPage() - 1);
        // The exercise screen pages through the notebook with the same filters.
        intent.putExtra("status", correctState);
        intent.putExtra("order", sortOrder);
        intent.putExtra("createTime", date);
        startActivity(intent);
    }

    /**
     * 查看错题上一页
     */
    private void onExportClick(View view) {
        VoiceUtil.setSoundSource(NotebookActivity.this, R.raw.click);
        // The filters are passed again with each page step so the view model pages through the
        // same query.
        viewModel.loadPreviousPage(correctState, date, sortOrder);
    }

    /**
     * 查看错题下一页
     */
    private void onPrintClick(View view) {
        VoiceUtil.setSoundSource(NotebookActivity.this, R.raw.click);
        viewModel.loadNextPage(correctState, date, sortOrder);
    }

    /**
     * 错题列表发生变化
     */
    private void onListChanged(List<ExerciseEntity.ExerciseBean> list) {
        // A null or empty list shows the empty-state views and hides the grid; the page counter
        // text is left as it was.
        if (CollectionUtils.isEmpty(list)) {
            dataBinding.seventhText.setVisibility(View.VISIBLE);
            dataBinding.fourthImage.setVisibility(View.VISIBLE);
            dataBinding.tenthImage.setVisibility(View.VISIBLE);
            dataBinding.firstLayout.setVisibility(View.VISIBLE);
            dataBinding.notebookList.setVisibility(View.GONE);
        } else {
            dataBinding.notebookList.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE, so firstLayout keeps its space in the layout.
            dataBinding.firstLayout.setVisibility(View.INVISIBLE);
            dataBinding.seventhText.setVisibility(View.GONE);
            dataBinding.fourthImage.setVisibility(View.GONE);
            dataBinding.tenthImage.setVisibility(View.GONE);
            adapter.submitList(list);

            // For example, page 2 of 5 is shown as 2/5.
            dataBinding.fifthText.setText(String.format(Locale.CHINA, "%d/%d", viewModel.getCurrentPage(), viewModel.getPageCount()));
        }
    }

    /**
     * 选择日期
     */
    private void onDateClick(View view) {
        VoiceUtil.setSoundSource(NotebookActivity.this, R.raw.click);

        NotebookActivity activity = this;

        // The dialog opens on the date currently shown in fourthText, which after a pick holds the
        // unpadded form written by onDateSelected.
        new TimeAreaSelectDialog()
                .setMode(1)
                .setOnDateSelectListener(d -> activity.onDateSelected(d))
                .setInitialDate(SetPersonInfoViewModel.parseDate(dataBinding.fourthText.getText().toString()))
                .setAnimation(0)
                .showAllowingStateLoss(getSupportFragmentManager(), "TimeAreaSelectDialog");
    }

    private void onDateSelected(DateBean dateBean) {
        // This unpadded form is only for display; date is rebuilt below with zero padding before
        // the query.
        date = dateBean.year + "-" + dateBean.month + "-" + dateBean.day;
        dataBinding.fourthText.setText(date);

        String m;
        if (dateBean.month < 10)
            m = "-0" + dateBean.month;
        else
            m = "-" + dateBean.month;

        String d;
        if (dateBean.day < 10)
            d = "-0" + dateBean.day;
        else
            d = "-" + dateBean.day;

        // For month 3 and day 7 the text shows year-3-7 while date becomes year-03-07.
        date = dateBean.year + m + d;

        // As with the other filter changes, reset() runs before the load and returns the view
        // model so the call chains.
        viewModel.reset().loadNotebook(correctState, date, sortOrder);
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        VoiceUtil.setSoundSource(NotebookActivity.this, R.raw.click);
        finish();
    }

    /**
     * 显示排序选项
     */
    private void showSortPopup(View view) {
        VoiceUtil.setSoundSource(NotebookActivity.this, R.raw.click);

        // A click while a popup exists closes it and clears the field instead of opening a second
        // one.
        if (sortPopup != null) {
            if (sortPopup.isShowing())
                sortPopup.dismiss();

            sortPopup = null;
            return;
        }

        String[] items = new String[]{"未更正在前", "最早生成", "最晚生成"};

        sortPopup = new SelectPopupWindow(NotebookActivity.this);
        sortPopup.setArrowView(dataBinding.sixthImage);
        // The listener keeps items so the chosen label can be copied into secondText.
        sortPopup.setOnSelectListener(position -> onSortSelected(items, position));
        sortPopup.setItems(Arrays.asList(items));
        // The popup takes the width of the layout it drops down from.
        sortPopup.setWidth(dataBinding.secondLayout.getWidth());
        sortPopup.showAsDropDown(dataBinding.secondLayout);
    }

    /**
     * 排序项选中
     */
    private void onSortSelected(String[] items, int index) {
        dataBinding.secondText.setText(items[index]);
        // Maps list positions 0, 1 and 2 to sortOrder 1, 2 and 3 as in the field's comment; any
        // other index leaves sortOrder unchanged.
        switch (index) {
            case 0:
                sortOrder = 1;
                break;
            case 1:
                sortOrder = 2;
                break;

            case 2:
                sortOrder = 3;
                break;
        }

        // Dismissing and clearing the field here lets the next click open a new popup instead of
        // taking the close branch.
        sortPopup.dismiss();
        sortPopup = null;

        viewModel.reset().loadNotebook(correctState, date, sortOrder);
    }

    /**
     * 显示是否正确
     */
    private void showCorrectPopup(View view) {
        VoiceUtil.setSoundSource(NotebookActivity.this, R.raw.click);

        if (correctPopup != null) {
            if (correctPopup.isShowing())
                correctPopup.dismiss();

            correctPopup = null;
            return;
        }

        String[] items = new String[]{"全部", "未更正", "已更正"};
        correctPopup = new SelectPopupWindow(NotebookActivity.this);
        correctPopup.setArrowView(dataBinding.seventhImage);
        correctPopup.setOnSelectListener(position -> onCorrectSelected(items, position));
        correctPopup.setItems(Arrays.asList(items));
        correctPopup.setWidth(dataBinding.thirdLayout.getWidth());
        correctPopup.showAsDropDown(dataBinding.thirdLayout);
    }

    /**
     * 是否更正选项选中
     */
    private void onCorrectSelected(String[] items, int position) {
        dataBinding.thirdText.setText(items[position]);

        // Maps list positions 0, 1 and 2 to correctState -1, 0 and 1 as in the field's comment.
        switch (position) {
            case 0:
                correctState = -1;
                break;
            case 1:
                correctState = 0;
                break;

            case 2:
                correctState = 1;
                break;
        }

        correctPopup.dismiss();
        correctPopup = null;

        viewModel.reset().loadNotebook(correctState, date, sortOrder);
    }
}
