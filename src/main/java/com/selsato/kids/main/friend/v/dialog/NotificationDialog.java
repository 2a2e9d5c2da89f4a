/*
 * Full-screen dialog that lists friend notifications and lets the user accept or reject pending
 * ones. initData builds the NotificationAdapter and routes its agree and reject buttons to
 * FriendViewModel.updateFriendStatus. Paging goes to a RefreshLoadDelegate that starts at page 0
 * with 15 items per page. Refresh and load-more both call loadNoticeList, and results come back
 * through getNoticeData into the delegate. Every status update result triggers a refresh, so
 * handled requests reload with their new status. The dismiss callback runs when the dialog closes.
 */
package com.selsato.kids.main.friend.v.dialog;

import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.selsato.b_applib.recycle_adapter.adapter.delegate.RefreshLoadDelegate;
import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogNotificationBinding;
import com.selsato.kids.main.friend.m.NotificationEntity;
import com.selsato.kids.main.friend.v.adapter.NotificationAdapter;
import com.selsato.kids.main.friend.vm.FriendViewModel;
import com.selsato.kids.view.decoration.RecyclerViewSpacing;

import listener.DismissCallback;

public class NotificationDialog extends BaseMvvmDialog<DialogNotificationBinding, FriendViewModel> {

    public DismissCallback dismissListener;


    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams lp) {

        // -1 means no fixed width, so the dialog spans the screen width. Height is always the full
        // screen height.
        if (defaultWidth == -1) {
            lp.width = getResources().getDisplayMetrics().widthPixels;
        } else {
            lp.width = defaultWidth;
        }

        lp.height = getResources().getDisplayMetrics().heightPixels;
        lp.gravity = defaultGravity;
        lp.windowAnimations = defaultAnimation;
        return lp;
    }


    public NotificationAdapter adapter;


    public RefreshLoadDelegate refreshDelegate;


    @Override
    public void initData() {
        // Touches outside the window do not dismiss it; the close image dismisses it instead.
        setCanceledOnTouchOutside(false);

        // 设置适配器
        adapter = new NotificationAdapter(getContext());

        adapter.addOnItemChildClickListener(R.id.item_noti_btn_reject,
                (adapter, view, position) -> onRejectClick(adapter, view, position));

        adapter.addOnItemChildClickListener(R.id.item_noti_btn_agree,
                (adapter, view, position) -> onAcceptClick(adapter, view, position));

        // The emitted value is not read; any update result triggers a refresh through the
        // delegate.
        viewModel.getUpdateStatusResult().observe(this, refresh -> {
            onRefreshRequest(refresh);
        });

        // 设置 RecycleView 参数
        dataBinding.notificationList.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerViewSpacing itemDecoration = new RecyclerViewSpacing(0f, 10f, 0f);
        dataBinding.notificationList.addItemDecoration(itemDecoration);
        dataBinding.notificationList.setAdapter(adapter);

        // 设置 刷新 助手
        refreshDelegate = RefreshLoadDelegate.builder(requireActivity())
                .observeRefresh(dataBinding.refreshLayout)
                .observeAdapter(adapter)
                .setStartIndex(0)
                .setPageSize(15)
                .subscribeRefreshWithoutAnim((pageIndex, pageSize) -> refreshNotifications(pageIndex, pageSize))
                .subscribeLoadMore((pageIndex, pageSize) -> loadMoreNotifications(pageIndex, pageSize))
                .build();

        // Registered after refreshDelegate is built, because onNotificationsLoaded hands the data
        // to it.
        viewModel.getNoticeData().observe(this, notice -> {
            onNotificationsLoaded(notice);
        });

        dataBinding.closeImage.setOnClickListener(v -> onCloseClick(v));

        // The first load is requested directly with the delegate's start index 0 and page size 15,
        // so it fetches the same page a refresh would.
        viewModel.loadNoticeList(0, 15);

    }

    private void onRefreshRequest(Boolean refresh) {
        refreshDelegate.requestRefresh();

    }

    private void onRejectClick(BaseQuickAdapter adapter, View view, int position) {
        NotificationEntity.NotificationBean item = (NotificationEntity.NotificationBean) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // 20 is the status NotificationAdapter shows as 拒绝了; 10 below is shown as 同意了.
        viewModel.updateFriendStatus(String.valueOf(item.requestId), 20);
    }

    private void onAcceptClick(BaseQuickAdapter adapter, View view, int position) {
        NotificationEntity.NotificationBean item = (NotificationEntity.NotificationBean) adapter.getItem(position);
        if (item == null) {
            return;
        }
        viewModel.updateFriendStatus(String.valueOf(item.requestId), 10);
    }

    private void refreshNotifications(int pageIndex, int pageSize) {
        viewModel.loadNoticeList(pageIndex, pageSize);
    }

    private void loadMoreNotifications(int pageIndex, int pageSize) {
        // Same call as refresh; the delegate supplies the page index to fetch.
        viewModel.loadNoticeList(pageIndex, pageSize);
    }

    private void onNotificationsLoaded(NotificationEntity.DataBean data) {
        if (data != null) {
            // Null data counts as a failed request; otherwise the page's content goes to the
            // delegate.
            refreshDelegate.addRLData(data.content);
        } else {
            refreshDelegate.onRequestFail();
        }
    }

    private void onCloseClick(View view) {
        // Allows dismissal even after the host's state has been saved, where a plain dismiss would
        // throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The callback runs before super.onDismiss and is then cleared, so one registration fires
        // at most once.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        dismissListener = null;
        super.onDismiss(dialog);
    }

    /**
     * 监听事件
     *
     * @param listener 监听
     */
    public void setOnRefreshListener(DismissCallback listener) {
        // Stores the callback that onDismiss runs.
        dismissListener = listener;
    }
}
