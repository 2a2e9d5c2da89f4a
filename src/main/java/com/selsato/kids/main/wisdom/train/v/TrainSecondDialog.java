/*
 * Dialog that lists the subcategories of one first-level category, paged client-side ten at a time
 * in a fixed grid with previous and next buttons. The caller has to supply the full list through
 * setItems, along with the slot position and the title, before the dialog is shown. initData reads
 * all three and dismisses at once if the list is missing. pageIndex and pageItems hold the current
 * page and are rebuilt from items on each page turn, and the "n/total" indicator is redrawn from
 * getPageCount. Tapping a subcategory opens TrainDetailActivity with its id, the slot and a
 * breadcrumb title.
 */
package com.selsato.kids.main.wisdom.train.v;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogTrainSecondContentBinding;
import com.selsato.kids.main.wisdom.train.m.TrainEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.voice.VoiceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * <p>名称：TrainSecondDialog</p>
 * <p>描述：二级分类弹窗</p>
 */
public class TrainSecondDialog extends BaseBindingDialog<DialogTrainSecondContentBinding> {
    public List<TrainEntity.DataBean> items;
    public TrainSecondAdapter adapter;

    public List<TrainEntity.DataBean> pageItems;
    public int pageIndex;
    /**
     * Items per page; in the five-row horizontal grid a full page fills two columns.
     */
    public final int pageSize = 10;
    /**
     * First-level slot index from TrainActivity; only its value modulo 5 is used.
     */
    public int position;
    public String title;

    public TrainSecondDialog() {
        pageIndex = 0;
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams layoutParams) {
        // Width is a fraction of the screen width when the default is MATCH_PARENT and the fixed
        // default width otherwise; height is always the screen height times defaultWidthRatio.
        if (defaultWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
            layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * defaultWidthRatio);
        } else {
            layoutParams.width = defaultWidth;
        }

        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * defaultWidthRatio);

        layoutParams.gravity = defaultGravity;
        layoutParams.windowAnimations = defaultAnimation;
        return layoutParams;
    }

    @Override
    public void initData() {
        super.initData();
        if (items == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Uses the same one-of-five slot as the tapped cell in TrainActivity, so the dialog image
        // matches that cell's colour.
        switch (position % 5) {
            case 0:
                dataBinding.categoryImage.setImageResource(R.drawable.dialog_train_first_sp);
                break;
            case 1:
                dataBinding.categoryImage.setImageResource(R.drawable.dialog_train_two_sp);
                break;
            case 2:
                dataBinding.categoryImage.setImageResource(R.drawable.dialog_train_three_sp);
                break;
            case 3:
                dataBinding.categoryImage.setImageResource(R.drawable.dialog_train_five_sp);
                break;
            case 4:
                dataBinding.categoryImage.setImageResource(R.drawable.dialog_train_four_sp);
                break;
        }
        if (!TextUtils.isEmpty(title)) {
            // Follows the icon rule in TrainAdapter: titles of at most two chars show fourthImage
            // and longer ones show thirdImage. INVISIBLE keeps the space of the hidden image.
            if (title.length() <= 2) {
                dataBinding.thirdImage.setVisibility(View.INVISIBLE);
                dataBinding.fourthImage.setVisibility(View.VISIBLE);
            } else {
                dataBinding.thirdImage.setVisibility(View.VISIBLE);
                dataBinding.fourthImage.setVisibility(View.INVISIBLE);
            }
            dataBinding.contentText.setText(title);
        }

        //适配器
        adapter = new TrainSecondAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        //布局管理器
        LinearLayoutManager layoutManager = new GridLayoutManager(getContext(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        // In horizontal orientation the five spans become rows, so a page of ten fills five rows
        // of two columns, column by column.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        dataBinding.recyclerView.setAdapter(adapter);

        dataBinding.leftImage.setOnClickListener(this::onPrevPageClick);
        dataBinding.rightImage.setOnClickListener(this::onNextPageClick);

        pageItems = new ArrayList<>();
        // Resets to the first page each time the view is built.
        pageIndex = 0;
        // The first page holds all items when there are ten or fewer and the first ten otherwise,
        // so 23 items show items 0–9.
        if (items.size() <= pageSize) {
            pageItems.addAll(items);
        } else {
            pageItems.addAll(items.subList(0, pageSize));
        }
        dataBinding.titleText.setText(String.format(Locale.CHINA, "%d/%d", pageIndex + 1, getPageCount()));
        adapter.submitList(pageItems);
        //关闭
        dataBinding.backImage.setOnClickListener(this::onCloseClick);
    }


    /**
     * 点击字段
     */
    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        VoiceUtil.setSoundSource(requireActivity(), R.raw.ui_btn_click);
        TrainEntity.DataBean item = this.adapter.getItem(position);
        if (item == null)
            return;
        Intent intent = new Intent(getContext(), TrainDetailActivity.class);
        // "pos" carries the first-level slot rather than the tapped subcategory's index, so the
        // detail header keeps the category's colour. The title becomes a breadcrumb of the form
        // 专项训练>category>subcategory.
        intent.putExtra("category_id", item.id);
        intent.putExtra("pos", this.position);
        intent.putExtra("title", "专项训练>" + title + ">" + item.name);
        startActivity(intent);
    }

    /**
     * 向前翻页
     */
    private void onPrevPageClick(View view) {
        VoiceUtil.setSoundSource(requireActivity(), R.raw.ui_btn_click);
        if (pageIndex > 0) {
            pageIndex--;
            pageItems = new ArrayList<>();
            // Only earlier pages are reached here, and each page before the last is full, so
            // pageSize * (pageIndex + 1) stays within items.size(). Going back from index 2 shows
            // items 10–19.
            pageItems.addAll(items.subList(pageSize * pageIndex, pageSize * (pageIndex + 1)));
            adapter.submitList(pageItems);
            dataBinding.titleText.setText(String.format(Locale.CHINA, "%d/%d", pageIndex + 1, getPageCount()));
        } else {
            GxyToastUtils.showToast("到头了");
        }
    }

    /**
     * 向后翻页
     */
    private void onNextPageClick(View view) {
        VoiceUtil.setSoundSource(requireActivity(), R.raw.ui_btn_click);
        if (pageIndex + 1 >= getPageCount()) {
            GxyToastUtils.showToast("到底了");
        } else {
            pageIndex++;
            pageItems = new ArrayList<>();
            // The last page can be short: with 23 items, moving to index 2 gives (2+1)*10 = 30 >
            // 23, so that page holds items 20–22.
            if ((pageIndex + 1) * pageSize > items.size()) {
                pageItems.addAll(items.subList(pageIndex * pageSize, items.size()));
            } else {
                pageItems.addAll(items.subList(pageIndex * pageSize, pageSize * (pageIndex + 1)));
            }
            adapter.submitList(pageItems);
            dataBinding.titleText.setText(String.format(Locale.CHINA, "%d/%d", pageIndex + 1, getPageCount()));
        }
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Returns the dialog so setPosition and setTitle can be chained after it.
     */
    public TrainSecondDialog setItems(List<TrainEntity.DataBean> items) {
        this.items = items;
        return this;
    }

    public TrainSecondDialog setPosition(int position) {
        this.position = position;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it has to end a chain.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public final int getPageCount() {
        // Ceiling division: 23 items give 2 + 1 = 3 pages, 20 give exactly 2, and an empty list
        // gives 0.
        return ((items.size() % pageSize) == 0) ? (items.size() / pageSize) : ((items.size() / pageSize) + 1);
    }
}
