/*
 * Shows a grid of recharge options fetched through StoreViewModel and opens a PayDialog for the
 * option the user taps. initData builds the adapter and a four-column grid that does not scroll,
 * subscribes to the recharge-list LiveData, and only then asks the view model for the list, so
 * results reach the adapter through showRechargeList. Closing through the close image dismisses
 * the dialog. onDismiss tells an optional DismissListener first, which is how the store dialogs
 * learn that they should reload the user's balance.
 */
package com.selsato.kids.main.store.v.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.databinding.DialogRechargeBinding;
import com.selsato.kids.main.store.m.RechargeEntity;
import com.selsato.kids.main.store.v.adapter.RechargeAdapter;
import com.selsato.kids.main.store.vm.StoreViewModel;
import com.selsato.kids.view.decoration.RecyclerViewSpacing;

import java.util.List;

public class RechargeDialog extends BaseMvvmDialog<DialogRechargeBinding, StoreViewModel> {

    public RechargeAdapter adapter;
    public DismissListener onDismissListener;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * 回调接口
     */
    public interface DismissListener {
        void onDismiss();
    }

    /**
     * 设置窗口属性
     *
     * @param lp LayoutParams
     * @return LayoutParams
     */
    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams lp) {
        // MATCH_PARENT acts as a marker here and is replaced by the real screen width in pixels,
        // so a 1080-pixel-wide display gives lp.width = 1080; the height is always the full screen
        // height whatever the width.
        if (defaultWidth == WindowManager.LayoutParams.MATCH_PARENT) {
            lp.width = getResources().getDisplayMetrics().widthPixels;
        } else {
            lp.width = defaultWidth;
        }
        lp.height = getResources().getDisplayMetrics().heightPixels;
        lp.gravity = defaultGravity;
        lp.windowAnimations = defaultAnimation;
        return lp;
    }

    /**
     * 初始化必要数据
     * 初始化监听器等操作
     */
    @Override
    public void initData() {

        adapter = new RechargeAdapter();
        // Only the position is used later: showPayDialog reads the item from the adapter field,
        // not from the adapter argument passed to the callback.
        adapter.setOnItemClickListener((adapter1, view, position) -> showPayDialog(adapter1, view, position));

        // Four columns, and both canScroll methods return false, so the RecyclerView never scrolls
        // by itself in either direction.
        dataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        RecyclerViewSpacing recyclerViewSpacing = new RecyclerViewSpacing(10, 5, 0);
        dataBinding.recyclerView.addItemDecoration(recyclerViewSpacing);
        dataBinding.recyclerView.setAdapter(adapter);
        // This dialog is the lifecycle owner, so list updates are delivered only while it is
        // active; the observer is registered before requestRechargeList so the response has
        // somewhere to go.
        viewModel.getRechargeListLiveData().observe(this,this::showRechargeList);

        dataBinding.closeImage.setOnClickListener(this::onCloseClicked);

        viewModel.requestRechargeList();
    }

    private void showRechargeList(List<RechargeEntity.RechargeBean> beans) {
        adapter.submitList(beans);
    }

    private void onCloseClicked(View view) {
        // Allowing state loss lets the close button work even after the host has saved its state,
        // where a plain dismiss could throw.
        dismissAllowingStateLoss();
    }

    /**
     * 关闭时通知回调
     *
     * @param dialog DialogInterface
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener is optional and runs before super.onDismiss, so the caller is notified
        // while this dialog is still being torn down.
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    /**
     * 设置回调监听
     *
     * @param onDismissListener DismissListener
     */
    public void setOnDismissListener(DismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    private void showPayDialog(BaseQuickAdapter adapter1, View view, int position) {
        RechargeEntity.RechargeBean item = adapter.getItem(position);
        // A position with no item opens no payment dialog.
        if (item == null) return;

        PayDialog dialog = new PayDialog();
        // The payment dialog cannot be cancelled by back or by an outside touch. It offers Alipay
        // and WeChat and is hosted by this dialog's child fragment manager.
        dialog.setMCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setPayMethods(PayDialog.PayMethod.ALIPAY, PayDialog.PayMethod.WECHAT)
                .setRechargeBean(item).showAllowingStateLoss(getChildFragmentManager(), "PayDialog");

    }
}
