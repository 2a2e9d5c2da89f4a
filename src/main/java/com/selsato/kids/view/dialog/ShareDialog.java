/*
 * Shows a full-screen bottom sheet with four share targets: WeChat friend, WeChat Moments, QQ
 * friend and QQ Zone. The chained setters supply the URL, title, summary and detail before the
 * dialog is shown. initData wires each target view, and the outer container, to a handler. Each
 * share handler passes the same gate: a quick-click debounce, a non-empty URL and an installed
 * app. It then records the share through the TaskViewModel, hands the composed text to ShareUtils
 * and dismisses.
 */
package com.selsato.kids.view.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.KidsApplication;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogShareBinding;
import com.selsato.kids.main.task.vm.TaskViewModel;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.ShareUtils;

import app.board.GoUtils;

public class ShareDialog extends BaseMvvmDialog<DialogShareBinding, TaskViewModel> {

    /**
     * These are read only when a share button is tapped, so they must be set before the dialog is
     * shown. A null summary or detail is concatenated as the text null.
     */
    public String shareSummary;
    public String shareDetail;
    public String shareUrl;
    public String shareTitle;

    public ShareDialog() {
        // The dialog is cancelable by back and by an outside touch, and its height is -1, the
        // value of ViewGroup.LayoutParams.MATCH_PARENT.
        setMCancelable(true).setCanceledOnTouchOutside(true).setWidthRatio(1.0d).setHeight(-1);
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }


    private void onWeChatFriendClick(View view) {
        // The debounce comes first so a double tap cannot report or share twice. An empty or null
        // URL does nothing and shows no toast.
        if (GoUtils.isQuickClick()) return;
        if (TextUtils.isEmpty(shareUrl)) return;
        // The com.tencent.mm install check runs before reporting, so a missing app shows a toast
        // and records nothing. reportShare runs only after every check passes.
        if (!GoUtils.isPackageInstalled(KidsApplication.instance, "com.tencent.mm")) {
            GxyToastUtils.showToast("微信未安装");
            return;
        }
        //发送分享信息上报
        reportShare();
        //微信好友
        ShareUtils.shareToWXFriend(getActivity(), KidsApplication.getWxApi(), shareUrl, shareTitle, shareSummary + "\n" + shareDetail, null);
        // For a WeChat friend the title stays separate and the description is the summary and
        // detail joined by a newline.
        dismissAllowingStateLoss();
    }

    /**
     * Uses the same gate as the WeChat friend handler. Moments puts title, summary and detail
     * joined by " | " into the title argument with an empty description, e.g. T, S and D give T |
     * S | D.
     */
    private void onWeChatMomentsClick(View view) {
        if (GoUtils.isQuickClick()) return;
        if (TextUtils.isEmpty(shareUrl)) return;
        if (!GoUtils.isPackageInstalled(KidsApplication.instance, "com.tencent.mm")) {
            GxyToastUtils.showToast("微信未安装");
            return;
        }
        //发送分享信息上报
        reportShare();
        //微信朋友圈
        ShareUtils.shareToWXMoments(getActivity(), KidsApplication.getWxApi(), shareUrl, shareTitle + " | " + shareSummary + " | " + shareDetail, "", null);
        dismissAllowingStateLoss();
    }

    /**
     * Checks for com.tencent.mobileqq and, like the QQ Zone handler, joins summary and detail with
     * a hyphen, e.g. S-D.
     */
    private void onQqFriendClick(View view) {
        if (GoUtils.isQuickClick()) return;
        if (TextUtils.isEmpty(shareUrl)) return;
        if (!GoUtils.isPackageInstalled(KidsApplication.instance, "com.tencent.mobileqq")) {
            GxyToastUtils.showToast("QQ未安装");
            return;
        }
        //发送分享信息上报
        reportShare();
        //QQ好友
        ShareUtils.shareToQQFriends(getActivity(), KidsApplication.getTencent(), shareUrl, shareTitle, shareSummary + "-" + shareDetail, null);
        dismissAllowingStateLoss();
    }


    private void onQqZoneClick(View view) {
        if (GoUtils.isQuickClick()) return;
        if (TextUtils.isEmpty(shareUrl)) return;
        if (!GoUtils.isPackageInstalled(KidsApplication.instance, "com.tencent.mobileqq")) {
            GxyToastUtils.showToast("QQ未安装");
            return;
        }
        //发送分享信息上报
        reportShare();
        //QQ空间
        ShareUtils.shareToQQZone(getActivity(), KidsApplication.getTencent(), shareUrl, shareTitle, shareSummary + "-" + shareDetail, null);
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Starts a 100 ms fade of topLayout, then dismisses at once without waiting for the fade
        // to end. Every handler above closes through this override.
        dataBinding.topLayout.animate().alpha(0).setDuration(100).start();
        super.dismissAllowingStateLoss();
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams layoutParams) {
        // Sizes the window to the raw display size in pixels and uses the bottom in-out animation
        // style.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = getResources().getDisplayMetrics().heightPixels;
        layoutParams.windowAnimations = R.style.BottomInOutPopAnimation;
        return layoutParams;
    }


    public void adjustPadLayout() {
        if (!DeviceUtils.isPad(getContext())) return;
        // On pads only, width fills the parent and height 0 lets dimensionRatio h,16:9 derive the
        // height from the width, e.g. a 1600 px width gives 900 px.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.contentLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.contentLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {
        // The layout is adjusted before listeners are set. Container, right, footer, bottom and
        // left map to close, WeChat friend, Moments, QQ friend and QQ Zone.
        adjustPadLayout();

        dataBinding.container.setOnClickListener(this::onCloseClick);
        dataBinding.rightLayout.setOnClickListener(this::onWeChatFriendClick);
        dataBinding.footerLayout.setOnClickListener(this::onWeChatMomentsClick);
        dataBinding.bottomLayout.setOnClickListener(this::onQqFriendClick);
        dataBinding.leftLayout.setOnClickListener(this::onQqZoneClick);
    }


    /*
     * 分享上报
     * */
    public final void reportShare(){
        viewModel.recordShare();
    }

    public ShareDialog setShareSummary(String shareSummary) {
        this.shareSummary = shareSummary;
        return this;
    }

    public ShareDialog setShareDetail(String shareDetail) {
        this.shareDetail = shareDetail;
        return this;
    }

    public ShareDialog setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
        return this;
    }

    public ShareDialog setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }
}
