/*
 * Shows a full-screen dialog that lists exchange-card records one page at a time. initData builds
 * the adapter with an empty-state text and links a RefreshLoadDelegate to the refresh layout and
 * the adapter. The delegate calls onRefresh or onLoadMore with a start index and a page size, and
 * both forward the call to the view model. The first page is requested directly, with a loading
 * animation. Every response, whichever call caused it, reaches onRecordsLoaded, which passes the
 * data or the failure back to the delegate.
 */
package com.selsato.kids.main.setting.v;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selsato.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate;
import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.databinding.DialogCardRecordListBinding;
import com.selsato.kids.main.setting.m.ExchangeCardRecordEntity;
import com.selsato.kids.main.setting.vm.SettingViewModel;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.ViewUtils;

public class CardRecordListDialog extends BaseMvvmDialog<DialogCardRecordListBinding, SettingViewModel> {

    /**
     * Built in initData; onRecordsLoaded calls it without a null check, so it must exist before
     * any result is delivered.
     */
    public RefreshLoadDelegate refreshDelegate;
    /**
     * The same size goes to the delegate and to the first direct request, so both paths fetch
     * pages of 10.
     */
    public int pageSize = 10;
    public ExchangeCardRecordListAdapter adapter;

    public CardRecordListDialog() {
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT.
        super.setMCancelable(true).setCanceledOnTouchOutside(false).setWidth(-1).setHeight(-1);
    }

    private void onCloseClick(View v) {
        dismissAllowingStateLoss();
    }

    /**
     * Refresh and load-more both make the same view-model call; the delegate supplies the start
     * index that tells them apart.
     */
    private void onRefresh(int startIndex, int pageSize) {
        viewModel.loadExchangeRecords(startIndex, pageSize);
    }

    private void onLoadMore(int startIndex, int pageSize) {
        viewModel.loadExchangeRecords(startIndex, pageSize);
    }

    /**
     * Shared handler for the first load, refresh and load-more. A null entity or null data counts
     * as failure and goes to onRequestFail. Load-more is switched on only after a page has
     * arrived.
     */
    private void onRecordsLoaded(ExchangeCardRecordEntity entity) {
        hideLoading();
        if (entity == null || entity.data == null) {
            refreshDelegate.onRequestFail();
            return;
        }
        refreshDelegate.addRLData(entity.data.content);
        dataBinding.smartRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void initData() {
        adjustPadLayout();
        dataBinding.clickScaleImageView.setOnClickListener(this::onCloseClick);
        adapter = new ExchangeCardRecordListAdapter();
        adapter.setEmptyViewEnable(true);
        adapter.setEmptyView(ViewUtils.getEmptyViewTv(requireActivity(), "暂无记录"));
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recyclerView.setAdapter(adapter);
        refreshDelegate = RefreshLoadDelegate.builder(getContext())
                .observeRefresh(dataBinding.smartRefreshLayout)
                .observeAdapter(adapter)
                .setStartIndex(0)
                .setPageSize(pageSize)
                .subscribeRefresh(this::onRefresh)
                .subscribeLoadMore(this::onLoadMore)
                .build();
        viewModel.getExchangeRecords().observe(this, this::onRecordsLoaded);
        // The first page bypasses the delegate; start index 0 matches setStartIndex(0).
        showLoading();
        viewModel.loadExchangeRecords(0, pageSize);
    }

    public final void showLoading() {
        // The early return keeps a second call from restarting an animation that is already
        // playing.
        if (dataBinding.lottieAnimationView.getVisibility() == View.VISIBLE) return;
        dataBinding.lottieAnimationView.setVisibility(View.VISIBLE);
        dataBinding.lottieAnimationView.setAnimation("wulu.json");
        dataBinding.lottieAnimationView.setProgress(0);
        dataBinding.lottieAnimationView.playAnimation();
    }

    public final void hideLoading() {
        // The binding is checked here, though showLoading does no such check.
        if (dataBinding != null) {
            dataBinding.lottieAnimationView.cancelAnimation();
            dataBinding.lottieAnimationView.setVisibility(View.GONE);
        }
    }

    /**
     * Tablets only: height 0 with the ratio "h,16:9" makes the height derive from the width, so a
     * width of 1600 px gives a height of 900 px.
     */
    public void adjustPadLayout() {
        if (!DeviceUtils.isPad(getContext())) {
            return;
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) dataBinding.layout.getLayoutParams();
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        params.height = 0;
        params.dimensionRatio = "h,16:9";
        dataBinding.layout.setLayoutParams(params);
    }

}
