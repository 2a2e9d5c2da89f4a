/*
 * Full-screen dialog that pages horizontally through goods detail items, with a close button and
 * previous and next arrows. The caller passes the list with setDataList before showing. initData
 * then builds a horizontal RecyclerView with a PagerSnapHelper, so scrolls settle on one item. The
 * current page index is kept in position, which the arrow clicks change directly and the scroll
 * listener overwrites once a single item is fully in view. The listener also enables or disables
 * each arrow and swaps its image. Window animations are cleared in onCreateDialog.
 */
package com.selsato.kids.main.course.study.v;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.b_applib.log.GxyLogger;
import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogCourseDesBinding;
import com.selsato.kids.main.course.index.m.GoodsDetailJsonBean;
import com.selsato.kids.main.course.index.v.CourseDesAdapter;

import java.util.List;

public class CourseDesDialog extends BaseBindingDialog<DialogCourseDesBinding> {

    /**
     * Must be set before initData runs; if it is null no adapter is created and both arrow clicks
     * do nothing.
     */
    public List<GoodsDetailJsonBean.DataBean> dataList;
    /**
     * Index of the page currently shown; it starts at the first item.
     */
    public int position = 0;

    public CourseDesAdapter adapter;

    private void onCloseClick(View v) {
        dismissAllowingStateLoss();
    }

    private void onPrevClick(View v) {
        // At index 0 there is no earlier page, so nothing happens; from index 2 the list scrolls
        // to 1.
        if (position < 1) return;

        if (adapter != null) {
            position--;
            dataBinding.courseList.smoothScrollToPosition(position);
        }
    }

    private void onNextClick(View v) {
        // Stops on the last page: with 3 items, position 2 is greater than 1 and returns, while
        // position 1 moves on to 2. With an empty list, 0 > -2 also returns.
        if (adapter != null && position > adapter.getItemCount() - 2)
            return;
        if (adapter != null) {
            position++;
            dataBinding.courseList.smoothScrollToPosition(position);
        }
    }


    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = defaultGravity;
        lp.windowAnimations = defaultAnimation;
        return lp;
    }

    @Override
    public void initData() {
        super.initData();

        dataBinding.thumbImage.setOnClickListener(v -> onCloseClick(v));
        dataBinding.firstImage.setOnClickListener(v -> onPrevClick(v));
        dataBinding.secondImage.setOnClickListener(v -> onNextClick(v));

        // Acts only when the first and last visible items are the same, which is when one page
        // fills the list. While two items are partly visible during a scroll, nothing changes.
        dataBinding.courseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

                    //获取第一个和最后一个可见的ItemPosition
                    int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    if (firstItemPosition == lastItemPosition) {
                        GxyLogger.i("TAG", firstItemPosition + " " + lastItemPosition);
                        position = firstItemPosition;
                        // The left arrow is disabled, with its false image, only at index 0.
                        dataBinding.firstImage.setEnabled(position != 0);
                        dataBinding.firstImage.setImageResource(position != 0 ? R.mipmap.dialog_des_card_arrow_left_true : R.mipmap.dialog_des_card_arrow_left_false);

                        // The right arrow is disabled at the last index, e.g. index 2 when there
                        // are 3 items.
                        dataBinding.secondImage.setEnabled(position != adapter.getItemCount() - 1);
                        dataBinding.secondImage.setImageResource(position != adapter.getItemCount() - 1 ? R.mipmap.dialog_des_card_arrow_right_true : R.mipmap.dialog_des_card_arrow_right_false);
                    }
                }
            }
        });

        if (dataList != null) {
            //SnapHelper使用一
            PagerSnapHelper pagerHelper = new PagerSnapHelper();
            // The snap helper makes each scroll or fling settle on a single item, which is what
            // lets the listener above see exactly one visible item.
            pagerHelper.attachToRecyclerView(dataBinding.courseList);

            dataBinding.courseList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            adapter = new CourseDesAdapter();
            dataBinding.courseList.setAdapter(adapter);
            // The list is handed to the adapter only after the layout manager and adapter are
            // attached.
            adapter.setList(dataList);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        //getWindow可能为空所以需要判断
        if (dialog.getWindow() != null) {
            // Passing 0 clears the window animation resource, so the dialog appears without
            // animation.
            dialog.getWindow().setWindowAnimations(0);
        }
        return dialog;
    }

    /**
     * Returns this so the call can be chained before showing the dialog.
     */
    public CourseDesDialog setDataList(List<GoodsDetailJsonBean.DataBean> dataList) {
        this.dataList = dataList;
        return this;
    }
}
