/*
 * Shows the purchase or ownership view for one avatar store item, with its name, detail text,
 * badge image, price and the user's funds. As with the AI item dialog, setItem must come before
 * initialization, and refreshPayState compares InfoManager's points or balance with discountPrice
 * to enable the buy label or show a recharge entry. When the user already owns the item
 * (userItemNum > 0), a price footer with a points or diamond icon replaces the purchase controls.
 * The recharge entry leads to CertificateDialog and then RechargeDialog, whose dismissal requests
 * a fresh balance. A purchase result closes the dialog, and a success shows SuccessDialog.
 */
package com.selsato.kids.main.store.v.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.selsato.b_applib.databus.LiveDataBus;
import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogStoreAvatarsBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.home.v.CertificateDialog;
import com.selsato.kids.main.store.m.BalanceEntity;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.main.store.vm.StoreViewModel;

import helper.PayTextHelper;

import java.util.Locale;

public class StoreAvatarsDialog extends BaseMvvmDialog<DialogStoreAvatarsBinding, StoreViewModel> {

    /**
     * Set through setItem before initData. With no item, initData binds nothing and
     * refreshPayState does nothing.
     */
    public StoreEntity.StoreBean item;
    /**
     * Starts at 1 and changes only for payType 1 (points) or 2 (balance).
     */
    public float nMeBalance = 1;

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams lp) {
        // Full screen height; the width is the screen width when defaultWidth is MATCH_PARENT,
        // otherwise defaultWidth.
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

    @Override
    public void initData() {
        if (item == null) return;
        // Runs before the ownership branch below, which can hide some of the views this call has
        // just made visible.
        refreshPayState();
        dataBinding.statusText.setText(TextUtils.isEmpty(item.itemName) ? "" : item.itemName);

        // itemDetail is optional. The badge image is loaded only when rectanglePhoto is non-empty,
        // so an empty path leaves the view's existing image in place.
        if (item.itemDetail != null) {
            dataBinding.detailText.setText(TextUtils.isEmpty(item.itemDetail.detail) ? "" : item.itemDetail.detail);

            if (!TextUtils.isEmpty(item.itemDetail.rectanglePhoto))
                ImageLoaderUtils.loadImageView(requireContext(), item.itemDetail.rectanglePhoto, dataBinding.avatarBadgeView);
        }
        PayTextHelper.setPayTypeText(requireContext()
                , dataBinding.hintText, "花费 " + item.discountPrice + " ", " ，是否购买？", item.payType);

        // The avatar image acts as the close control.
        dataBinding.avatarImageView.setOnClickListener(this::onCancelClicked);
        viewModel.getBalanceLiveData().observe(this, this::onBalanceLoaded);
        // 已拥有时只展示售价，隐藏购买相关控件
        if (item.userItemNum > 0) {
            // The icon follows payType: 1 shows the points icon, and any other value shows the
            // diamond icon.
            dataBinding.priceText.setText(String.format(Locale.CHINA, "售价%d", item.discountPrice));
            dataBinding.avatarFrameView.setImageResource(item.payType == 1 ? R.mipmap.icon_points : R.mipmap.icon_diamond);
            dataBinding.footerLayout.setVisibility(View.VISIBLE);
            dataBinding.hintText.setVisibility(View.GONE);
            dataBinding.tagText.setVisibility(View.GONE);
            dataBinding.countText.setVisibility(View.GONE);
            dataBinding.dividerView.setVisibility(View.GONE);
            dataBinding.nameText.setVisibility(View.GONE);
        } else {
            dataBinding.footerLayout.setVisibility(View.GONE);
            dataBinding.hintText.setVisibility(View.VISIBLE);
            dataBinding.tagText.setVisibility(View.VISIBLE);
            dataBinding.countText.setVisibility(View.VISIBLE);
            dataBinding.nameText.setVisibility(View.VISIBLE);
        }

        viewModel.getPurchaseResultLiveData().observe(this, this::onPurchaseResult);
        // nameText serves as the buy button, and refreshPayState enables or dims it.
        dataBinding.nameText.setOnClickListener(this::onPurchaseClicked);

    }

    private void onCancelClicked(View view) {
        dismissAllowingStateLoss();
    }

    private void onBalanceLoaded(BalanceEntity.BalanceBean bean) {
        // Null responses are ignored. Otherwise InfoManager is updated first because
        // refreshPayState reads the funds from there.
        if (bean == null) return;
        InfoManager.getInstance().setBalance(bean.balance);
        InfoManager.getInstance().setPoints(bean.points);

        refreshPayState();
    }

    private void onPurchaseResult(Boolean success) {
        if (success) {
            LiveDataBus.postEvent("REFRESH_BALANCE", "");
            SuccessDialog successDialog = new SuccessDialog();
            successDialog.setStoreBean(item);
            // The parent manager is used because this dialog is dismissed right afterwards,
            // together with its child fragments.
            successDialog.showAllowingStateLoss(getParentFragmentManager(), "SuccessDialog");
        }
        dismissAllowingStateLoss();
    }

    private void onPurchaseClicked(View view) {
        // Always a quantity of one for this item's id.
        viewModel.requestPurchase(String.valueOf(item.itemId), 1);
    }

    public final void refreshPayState() {
        if (item == null) return;

        if (item.payType == 1) {
            nMeBalance = InfoManager.getInstance().getPoints();
        } else if (item.payType == 2) {
            nMeBalance = InfoManager.getInstance().getBalance();
        }
        // tagText shows the funds truncated to an int; 7.8 diamonds appear as 7.
        PayTextHelper.setPayTypeText(requireContext(), dataBinding.tagText
                , "我的 ", " ：" + (int) nMeBalance, item.payType);

        // Unlike the AI dialog, the divider appears here only for balance (payType 2) purchases.
        // For example, a balance of 5 against a price of 8 shows the recharge button and disables
        // nameText, while 8 against 8 enables it.
        if (nMeBalance < item.discountPrice) {
            dataBinding.dividerView.setVisibility(item.payType == 2 ? View.VISIBLE : View.GONE);
            dataBinding.countText.setVisibility(View.VISIBLE);
            PayTextHelper.setRechargeButton(dataBinding.countText, item.payType, this::onInsufficientClicked);
            dataBinding.nameText.setAlpha(0.3f);
            dataBinding.nameText.setEnabled(false);
        } else {
            // Once funds are enough, points purchases hide the recharge row, while balance
            // purchases turn it into a "获取钻石" shortcut.
            if (item.payType == 1) {
                dataBinding.dividerView.setVisibility(View.GONE);
                dataBinding.countText.setVisibility(View.GONE);
            } else if (item.payType == 2) {
                dataBinding.countText.setOnClickListener(this::onGetDiamondsClicked);
                dataBinding.countText.setText("获取钻石");
                dataBinding.dividerView.setVisibility(View.VISIBLE);
                dataBinding.countText.setVisibility(View.VISIBLE);
            }
            dataBinding.nameText.setAlpha(1f);
            dataBinding.nameText.setEnabled(true);
        }
    }

    public void setItem(StoreEntity.StoreBean item) {
        this.item = item;
    }

    private void onInsufficientClicked(View view) {
        showCertificateDialog();
    }

    private void onGetDiamondsClicked(View view) {
        showCertificateDialog();
    }

    /**
     * Shared by the insufficient-funds and get-diamonds buttons, so both go through the
     * confirmation step before recharge.
     */
    public final void showCertificateDialog() {
        CertificateDialog dialog = new CertificateDialog();
        dialog.setOnCertificateListener(() -> onCertificateConfirmed(dialog));
        dialog.show(getChildFragmentManager(), "CertificateDialog");
    }

    private void refreshBalance() {
        LiveDataBus.postEvent("REFRESH_BALANCE", "");
        // The response arrives in onBalanceLoaded, which redraws the pay state.
        viewModel.requestBalance(InfoManager.getInstance().getUserName());
    }

    private void onCertificateConfirmed(CertificateDialog dialog) {
        // Closing the recharge dialog triggers refreshBalance. The confirmation dialog is closed
        // only after the recharge dialog has been opened.
        RechargeDialog rechargeDialog = new RechargeDialog();
        rechargeDialog.show(getChildFragmentManager(), "RechargeDialog");
        rechargeDialog.setOnDismissListener(this::refreshBalance);

        dialog.dismiss();
    }
}
