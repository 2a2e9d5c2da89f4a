/*
 * A full-screen dialog offers to buy a tool item with diamonds once the player has none left.
 * setTipText builds the prompt before showing, and initData resizes the content on tablets,
 * renders balance and prompt, wires the clicks and observes the view model's balance LiveData.
 * Confirming dismisses the dialog, then fires the listener. The description text opens a
 * certificate dialog whose callback opens a recharge dialog; closing that asks the view model for
 * fresh balances, and a true emission re-runs updateView.
 */
package com.selsato.kids.main.pvp.v;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.KidsApplication;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogToolsPurchaseBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.home.v.CertificateDialog;
import com.selsato.kids.main.pvp.vm.PvpViewModel;
import com.selsato.kids.main.store.v.dialog.RechargeDialog;
import com.selsato.kids.main.vip.v.VipActivity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.SmileyParser;
import com.selsato.kids.utils.voice.VoiceUtil;

import java.text.DecimalFormat;

import app.board.GoUtils;

public class ToolsTipsDialog extends BaseMvvmDialog<DialogToolsPurchaseBinding, PvpViewModel> {
    public OnConfirmListener listener;
    /**
     * Starts empty, so if setTipText is not called before initData runs, the label shows no text.
     */
    public String tipText = "";

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    private void onVipClick(View view) {
        if (GoUtils.isQuickClick()) {
            return;
        }
        startActivity(new Intent(requireActivity(), VipActivity.class));
    }

    /**
     * The quick-click guard keeps a double tap from firing the purchase callback twice; the dialog
     * is dismissed before the listener runs.
     */
    private void onConfirmClick(View view) {
        if (GoUtils.isQuickClick()) {
            return;
        }
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void refreshUserName() {
        viewModel.getUserBalances(InfoManager.getInstance().getSelfInfoBean().userName);
    }

    /**
     * The recharge dialog hangs off this dialog's child fragment manager, and closing it triggers
     * a balance reload so the purchase button can re-enable; the certificate dialog is closed only
     * after the recharge one is shown.
     */
    private void showRechargeDialog(CertificateDialog dialog) {
        RechargeDialog dialog1 = new RechargeDialog();
        dialog1.show(getChildFragmentManager(), "RechargeDialog");
        dialog1.setOnDismissListener(() -> refreshUserName());
        dialog.dismissAllowingStateLoss();
    }

    private void showCertificateDialog(View view) {
        if (GoUtils.isQuickClick()) {
            return;
        }
        VoiceUtil.setSoundSource(getContext(), R.raw.gold);
        CertificateDialog dialog = new CertificateDialog();
        dialog.setOnCertificateListener(() -> showRechargeDialog(dialog));
        dialog.show(getChildFragmentManager(), "CertificateDialog");
    }

    /**
     * LiveData may deliver null or false; only an explicit true redraws the balance.
     */
    private void onBalanceChanged(Boolean b) {
       if(b != null && b){
           updateView();
       }
    }


    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams attr) {
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.gravity = defaultGravity;
        attr.windowAnimations = defaultAnimation;
        return attr;
    }


    @Override
    public void initData() {
        if (DeviceUtils.isPad(getContext())) {
            // The cast requires the content layout to sit directly inside a ConstraintLayout, or
            // the height percentage cannot be set.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.contentLayout.getLayoutParams();
            layoutParams.matchConstraintPercentHeight = 0.65f;
            dataBinding.contentLayout.setLayoutParams(layoutParams);
        }
        updateView();
        dataBinding.titleText.setOnClickListener(this::onCancelClick);
        dataBinding.priceText.setOnClickListener(this::onVipClick);
        dataBinding.originalPriceText.setOnClickListener(this::onConfirmClick);
        dataBinding.descriptionText.setOnClickListener(this::showCertificateDialog);
        viewModel.getBalanceLiveData().observe(this,this::onBalanceChanged);
    }

    /**
     * An unrecognised type leaves the item name empty, so the prompt is still built but names no
     * item; BACK_MOVE uses a literal instead of a string resource.
     */
    public final String buildTipText(Context context, String type) {
        String itemName;
        switch (type) {
            case "AREA":
                itemName = context.getString(R.string.tools_area);
                break;
            case "OPTIONS":
                itemName = context.getString(R.string.tools_options);
                break;
            case "BACK_MOVE":
                itemName = "悔棋";
                break;
            case "VARIANT":
                itemName = context.getString(R.string.tools_variant);
                break;
            default:
                itemName = "";
                break;
        }
        return "你没有" + itemName + "道具了，是否使用钻石兑换100个"+itemName+"道具？花费80 [diamond] 是否购买？";
    }

    public final void updateView() {
        float balance = InfoManager.getInstance().getSelfInfoBean().balance;
        // The pattern groups thousands and drops fractions, so a balance of 12345.6 renders as
        // 12,346.
        DecimalFormat df = new DecimalFormat("#,###");
        String discount = "我的 [diamond] ：" + df.format(balance);
        SmileyParser parser = new SmileyParser(getContext());
        dataBinding.discountText.setText(parser.replace(discount));
        dataBinding.labelText.setText(parser.replace(tipText));
        // The purchase costs 80 diamonds; only allow it when the balance covers it
        dataBinding.countText.setVisibility(balance < 80 ? View.VISIBLE : View.GONE);
        // With a balance of 79.5 the warning shows and the button is disabled with the grey
        // background; at exactly 80 the warning hides and the button enables.
        dataBinding.originalPriceText.setEnabled(balance >= 80);
        dataBinding.originalPriceText.setBackgroundResource(balance >= 80 ? R.drawable.background_button : R.drawable.background_disable_button);
    }



    public ToolsTipsDialog setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public ToolsTipsDialog setTipText(String type) {
        // Uses the application context, so this works before the dialog is attached to an
        // activity.
        tipText = buildTipText(KidsApplication.context,type);
        return this;
    }
}
