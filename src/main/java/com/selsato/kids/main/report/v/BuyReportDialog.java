/*
 * Dialog that offers to buy one report with diamonds. initData wires the buttons and asks the view
 * model for the user's balances. When the balance flag emits true, it loads the "ai" store list.
 * When that list arrives, updatePrice finds the price for the current report type, shows the
 * balance and prompt, and enables confirm only if the balance covers the price. Confirm dismisses
 * and passes an item id to the listener. The recharge path chains a certificate dialog into a
 * recharge dialog, and closing the recharge dialog reloads balances, which restarts the chain.
 */
package com.selsato.kids.main.report.v;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogBuyReportBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.home.v.CertificateDialog;
import com.selsato.kids.main.report.vm.ReportViewModel;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.main.store.v.dialog.RechargeDialog;
import com.selsato.kids.main.vip.v.VipActivity;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.SmileyParser;
import com.selsato.kids.utils.voice.VoiceUtil;

import java.text.DecimalFormat;
import java.util.List;

import app.board.GoUtils;

public class BuyReportDialog extends BaseMvvmDialog<DialogBuyReportBinding, ReportViewModel> {

    /**
     * Last prompt built by updatePrice; stays empty until the store list has arrived.
     */
    public String message = "";

    public PurchaseListener listener;
    /**
     * Expected values are "chinese" or "capture"; any other value, including the empty default,
     * prices as 0 in updatePrice and buys captureItemId on confirm.
     */
    public String reportType = "";

    // 围空报告、吃子报告在商店中的商品 id
    public int chineseItemId = 240;
    public int captureItemId = 250;

    public interface PurchaseListener
    {
        void onPurchase(int itemId);
    }

    /**
     * Returns this so the setters can be chained before the dialog is shown.
     */
    public BuyReportDialog setListener(PurchaseListener listener)
    {
        this.listener = listener;
        return this;
    }

    public BuyReportDialog setReportType(String reportType)
    {
        this.reportType = reportType;
        return this;
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams windowLayoutParams) {
        windowLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;//设置宽高
        windowLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        windowLayoutParams.gravity = defaultGravity;//弹框位置
        windowLayoutParams.windowAnimations = defaultAnimation;//动画效果
        return windowLayoutParams;
    }

    @Override
    public void initData()
    {
        // On tablets the content panel is limited to 65% of the parent's height through its
        // percent-height constraint.
        if (DeviceUtils.isPad(getContext()))
        {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.contentLayout.getLayoutParams();
            layoutParams.matchConstraintPercentHeight = 0.65f;
            dataBinding.contentLayout.setLayoutParams(layoutParams);
        }

        dataBinding.closeButton.setOnClickListener(this::onCloseClick);
        dataBinding.vipButton.setOnClickListener(this::onVipClick);
        dataBinding.confirmButton.setOnClickListener(this::onConfirmClick);
        dataBinding.rechargeButton.setOnClickListener(this::onCertificateClick);
        viewModel.loadUserBalances(InfoManager.getInstance().getSelfInfoBean().userName);

        // The balance result only gates the store request: prices are fetched after a true flag,
        // and updatePrice then reads the balance from InfoManager rather than from the flag.
        viewModel.getBalanceUpdated().observe(this, this::onAiFlagChanged);
        viewModel.getStoreList().observe(this, this::onStoreListChanged);
    }

    private void onCloseClick(View v)
    {
        dismissAllowingStateLoss();
    }

    private void onVipClick(View v)
    {
        if (GoUtils.isQuickClick())
            return;

        startActivity(new Intent(requireActivity(), VipActivity.class));
    }

    private void onConfirmClick(View view)
    {
        if (GoUtils.isQuickClick())
            return;

        // Dismisses before notifying, and the id handed over is chineseItemId only when reportType
        // is exactly "chinese".
        dismissAllowingStateLoss();
        if (listener != null)
        {
            listener.onPurchase("chinese".equals(reportType) ? chineseItemId : captureItemId);
        }
    }

    private void reloadBalance()
    {
        viewModel.loadUserBalances(InfoManager.getInstance().getSelfInfoBean().userName);
    }

    /**
     * Replaces the certificate dialog with a recharge dialog; closing the recharge dialog reloads
     * the balance, which refetches the store list and reruns updatePrice.
     */
    private void showRechargeDialog(CertificateDialog dialog)
    {
        RechargeDialog rechargeDialog = new RechargeDialog();
        rechargeDialog.show(getChildFragmentManager(),"RechargeDialog");
        rechargeDialog.setOnDismissListener(this::reloadBalance);
        dialog.dismissAllowingStateLoss();
    }

    private void onCertificateClick(View view)
    {
        if (GoUtils.isQuickClick())
            return;

        VoiceUtil.setSoundSource(getContext(), R.raw.zh_click2);
        CertificateDialog certificateDialog = new CertificateDialog();
        certificateDialog.setOnCertificateListener(() -> showRechargeDialog(certificateDialog));
        certificateDialog.show(getChildFragmentManager(),"CertificateDialog");
    }

    private void onAiFlagChanged(Boolean aiFlag)
    {
        // A null or false flag leaves the price display as it is.
        if (aiFlag != null && aiFlag)
            viewModel.loadStore("ai");
    }

    private void onStoreListChanged(List<StoreEntity.StoreBean> list)
    {
        if (list != null)
            updatePrice(list);
    }

    public final String buildPurchaseMessage(String type, float price)
    {
        String name = "chinese".equals(type) ? "围空报告" : "吃子报告";
        // The cast drops the fraction, e.g. price 30.9 gives "30 [diamond]"; the token is left for
        // SmileyParser.replace in updatePrice.
        String priceStr = (int) price + " [diamond]";
        return "你没有报告券了，是否使用钻石兑换1个" + name + "？花费" + priceStr + " 是否购买？";
    }

    public final void updatePrice(List<StoreEntity.StoreBean> list)
    {
        // Stays 0 when no store entry matches the report type; if several entries match, the last
        // one's discountPrice wins.
        float price = 0;
        for (StoreEntity.StoreBean storeBean : list)
        {
            if ("chinese".equals(reportType) && storeBean.itemId == chineseItemId)
                price = storeBean.discountPrice;
            else if ("capture".equals(reportType) && storeBean.itemId == captureItemId)
                price = storeBean.discountPrice;
        }

        // 设置持有钻石
        float balance = InfoManager.getInstance().getSelfInfoBean().balance;
        // Grouped with no decimals, e.g. a balance of 12345.6 shows as 12,346.
        String diamondStr = "我的 [diamond] ：" + new DecimalFormat("#,###").format(balance);
        SmileyParser smileyParser = new SmileyParser(getContext());
        dataBinding.balanceText.setText(smileyParser.replace(diamondStr));
        message = buildPurchaseMessage(reportType, price);
        dataBinding.messageText.setText(smileyParser.replace(message));
        // A balance equal to the price counts as enough: 30 against 30 hides the warning and
        // enables confirm with background_3, while 29 against 30 shows it and disables confirm.
        dataBinding.insufficientText.setVisibility(balance < price ? View.VISIBLE : View.GONE);
        dataBinding.confirmButton.setEnabled(balance >= price);
        dataBinding.confirmButton.setBackgroundResource(balance >= price ? R.drawable.background_3 : R.drawable.background_93);
    }
}
