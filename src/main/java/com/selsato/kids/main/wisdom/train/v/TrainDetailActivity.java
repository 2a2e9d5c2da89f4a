/*
 * Lists the exercises of one training subcategory in a non-scrolling three-column grid, with
 * paging and sorting done through TrainViewModel. The category id, breadcrumb title and colour
 * slot arrive as intent extras from TrainSecondDialog. Each page list comes back through
 * getPagedExerciseLive, and on each update the page indicator is redrawn from the view model's
 * current page and page count. Choosing a sort resets paging before reloading, and every resume
 * reloads with the current category and sort. Tapping an exercise stores the shown items in MMKV
 * and starts TrainExerciseActivity with the index, category, sort, title and page.
 */
package com.selsato.kids.main.wisdom.train.v;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.mmkv.MmkvPlugin;
import com.selsato.kids.R;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityTrainDetailBinding;
import com.selsato.kids.main.wisdom.homework.v.HomeworkListAdapter;
import com.selsato.kids.main.wisdom.train.vm.TrainViewModel;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.decoration.RecyclerViewSpacing;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import popup.SelectPopupWindow;

/**
 * <p>名称：TrainDetailActivity</p>
 * <p>描述：训练明细</p>
 */
public class TrainDetailActivity extends CustomBindingModelActivity<ActivityTrainDetailBinding, TrainViewModel> {
    public HomeworkListAdapter adapter;
    /**
     * Read from the "category_id" extra with a default of 0, then sent with every load and to the
     * exercise screen.
     */
    public int categoryId;
    /**
     * Sort mode sent to the view model: 0 is the default order, 1 is difficulty ascending and 2 is
     * difficulty descending, in the same order as the popup items.
     */
    public int sortType = 0;
    /**
     * Non-null only while the sort popup is open, and the sort button uses this to toggle the
     * popup.
     */
    public SelectPopupWindow sortPopup;

    @Override
    public void initData() {
        // Same tablet-only change as in TrainActivity: the alternate back icon and a content area
        // whose 16:9 height is derived from the full width.
        if (!DeviceUtils.isPad(this))
            return;
        dataBinding.firstImage.setImageResource(R.drawable.wisdom_school_left_icon_sp);
        ConstraintLayout.LayoutParams cl = (ConstraintLayout.LayoutParams) dataBinding.contentLayout.getLayoutParams();
        cl.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        cl.height = 0; // 使用0表示由约束决定
        cl.dimensionRatio = "h,16:9";
        dataBinding.contentLayout.setLayoutParams(cl);
    }


    @Override
    public void initViewData() {
        super.initViewData();
        String title = getIntent().getStringExtra("title");
        int pos = getIntent().getIntExtra("pos", 0);
        dataBinding.fourthText.setText(!TextUtils.isEmpty(title) ? title : "");
        categoryId = getIntent().getIntExtra("category_id", 0);
        // pos is the first-level slot from TrainActivity, so pos % 5 gives this header the same
        // colour as the tapped category; for example, pos 6 picks train_bg_two.
        switch (pos % 5) {
            case 0:
                dataBinding.thirdImage.setImageResource(R.drawable.train_bg_one);
                break;
            case 1:
                dataBinding.thirdImage.setImageResource(R.drawable.train_bg_two);
                break;
            case 2:
                dataBinding.thirdImage.setImageResource(R.drawable.train_bg_three);
                break;
            case 3:
                dataBinding.thirdImage.setImageResource(R.drawable.train_bg_four);
                break;
            case 4:
                dataBinding.thirdImage.setImageResource(R.drawable.train_bg_five);
                break;
        }

        dataBinding.panelLayout.setOnClickListener(this::onSortClick);
        //返回
        dataBinding.secondImage.setOnClickListener(this::onBackClick);
        adapter = new HomeworkListAdapter();
        adapter.setOnItemClickListener((adapter2, view, position) -> openExercise(title, adapter2, view, position));
        dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        RecyclerViewSpacing itemDecoration = new RecyclerViewSpacing(5f);
        dataBinding.recyclerView.addItemDecoration(itemDecoration);
        dataBinding.recyclerView.setAdapter(adapter);

        dataBinding.firstClickImage.setOnClickListener(this::onPrevPageClick);
        dataBinding.secondClickImage.setOnClickListener(this::onNextPageClick);

        viewModel.getPagedExerciseLive().observe(this, this::updateList);
    }

    /**
     * Runs each time the activity comes back to the foreground, including when the exercise screen
     * closes, so the list is reloaded with the current category and sort each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.loadTrainDetail(categoryId, sortType);
    }

    /**
     * 排序点击事件
     */
    private void onSortClick(View view) {
        VoiceUtil.setSoundSource(TrainDetailActivity.this, R.raw.ui_btn_click);
        // A tap while the popup exists only closes it and clears the field, so the same button
        // opens and closes it.
        if (sortPopup != null) {
            if (sortPopup.isShowing())
                sortPopup.dismiss();
            sortPopup = null;
            return;
        }
        String[] list = {"默认", "难度升序", "难度降序"};

        sortPopup = new SelectPopupWindow(this);
        sortPopup.setArrowView(dataBinding.fourthImage);
        sortPopup.setOnSelectListener(p -> {
            dataBinding.firstText.setText(list[p]);
            // The chosen index maps one-to-one onto sortType.
            switch (p) {
                case 0:
                    sortType = 0;
                    break;
                case 1:
                    sortType = 1;
                    break;
                case 2:
                    sortType = 2;
                    break;
            }
            sortPopup.dismiss();
            sortPopup = null;
            // resetPaging returns the view model, which lets the load with the new sortType be
            // chained right after the reset.
            viewModel.resetPaging()
                    .loadTrainDetail(categoryId, sortType);
        });

        sortPopup.setItems(Arrays.asList(list));
        // The popup takes the sort panel's current width so it lines up under the panel.
        sortPopup.setWidth(dataBinding.panelLayout.getWidth());
        sortPopup.showAsDropDown(dataBinding.panelLayout);
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        VoiceUtil.setSoundSource(TrainDetailActivity.this, R.raw.ui_btn_click);
        finish();
    }

    /**
     * 开始开启题目
     */
    private void openExercise(String title, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        VoiceUtil.setSoundSource(TrainDetailActivity.this, R.raw.ui_btn_click);
        // Only the items currently in the adapter are stored under "DATA_LIST", and index is the
        // tapped position within that list.
        MmkvPlugin.writeDeleteAble("DATA_LIST", this.adapter.getItems());
        Intent intent = new Intent(this, TrainExerciseActivity.class);
        intent.putExtra("index", position);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("sortType", sortType);
        intent.putExtra("title", title);
        // One less than the page shown, so page 3 of 5 sends 2.
        intent.putExtra("page", viewModel.getCurrentPage() - 1);
        this.startActivity(intent);
    }

    /**
     * 向前翻页
     */
    private void onPrevPageClick(View view) {
        VoiceUtil.setSoundSource(TrainDetailActivity.this, R.raw.ui_btn_click);
        viewModel.previousPage(categoryId, sortType);
    }

    /**
     * 向后翻页
     */
    private void onNextPageClick(View view) {
        VoiceUtil.setSoundSource(TrainDetailActivity.this, R.raw.ui_btn_click);
        viewModel.nextPage(categoryId, sortType);
    }

    private void updateList(List dataBeans) {
        adapter.submitList(dataBeans);
        // Shows the indicator as current/total, such as "2/5"; Locale.CHINA keeps the digit
        // formatting independent of the device locale.
        dataBinding.secondText.setText(String.format(Locale.CHINA, "%d/%d", viewModel.getCurrentPage(), viewModel.getPageCount()));
    }
}
