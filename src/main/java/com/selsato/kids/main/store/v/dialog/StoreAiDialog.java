/*
 * Shows the purchase confirmation for one AI store item: its name, icon, a feature description,
 * the price, the remaining count and the user's current funds. setItem must be called before the
 * dialog initializes, otherwise nothing is bound. refreshPayState reads points or balance from
 * InfoManager according to payType and enables the buy label only when the funds cover
 * discountPrice. When they do not, it offers a recharge path: CertificateDialog, then
 * RechargeDialog, whose dismissal triggers a balance request whose result updates InfoManager and
 * reruns refreshPayState. Any purchase result closes the dialog, and a success first broadcasts
 * REFRESH_BALANCE and shows SuccessDialog.
 */
package com.selsato.kids.main.store.v.dialog;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.selsato.b_applib.databus.LiveDataBus;
import com.selsato.b_applib.image.ImageLoaderUtils;
import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.databinding.DialogStoreAiBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.home.v.CertificateDialog;
import com.selsato.kids.main.store.m.BalanceEntity;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.main.store.vm.StoreViewModel;

import helper.PayTextHelper;

import java.util.Locale;

public class StoreAiDialog extends BaseMvvmDialog<DialogStoreAiBinding, StoreViewModel> {

    /**
     * Must be assigned through setItem before initData runs; every bound label and the purchase
     * request read from it.
     */
    public StoreEntity.StoreBean item;
    /**
     * Starts at 1 and is replaced only when payType is 1 (points) or 2 (balance); any other
     * payType keeps the previous value.
     */
    public float nMeBalance = 1;

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams lp) {
        // Same sizing as RechargeDialog: full screen height, and the width is either the screen
        // width or defaultWidth.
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
        // With no item, no labels, observers or click listeners are set up.
        if (item == null) return;
        // Runs first, using the funds already cached in InfoManager, so the button state is
        // correct before any balance response arrives.
        refreshPayState();
        dataBinding.labelFive.setText(TextUtils.isEmpty(item.itemName) ? "" : item.itemName);
        ImageLoaderUtils.loadImageView(requireContext(), item.itemUrl, dataBinding.iconThree);
        // 描述文字中 {} 包裹的部分为高亮内容
        String dec = "";
        // The keywords are tested in this order and the first match wins. A name with none of
        // them, or an empty name, leaves dec empty.
        if (!TextUtils.isEmpty(item.itemName)) {
            //领地
            if (item.itemName.contains("领地")) {
                dec = "在{AI自由战、观战和对局后}可以使用。AI会给出当前局面的{胜率，目差，以及每个交叉点的归属}，可以帮助学员进行形势判断。";
            }
            //支招
            else if (item.itemName.contains("支招")) {
                dec = "在{AI自由战、观战和对局后}可以使用。AI会给出当前局面推荐的{落子选点}，带有圆圈标志的是最佳选点，颜色越深的选点推荐度越高。";
            }
            //变化图
            else if (item.itemName.contains("变化图")) {
                dec = "在{AI自由战、观战和对局后}可以使用。AI会给出当前局面接下来合理的棋局进程。";
            }
            //悔棋
            else if (item.itemName.contains("悔棋")) {
                dec = "在{AI自由战}中可以使用。悔一步棋，可多次使用。";
            }
            //吃子报告
            else if (item.itemName.contains("吃子报告")) {
                dec = "在{AI实验室}中使用，可以对吃子规则的对局生成全局报告。棋灵报告包含{胜率子差走势图，问题手分析，每手棋评价，整盘发挥水准}等信息，全面立体的对整盘棋进行细致分析。生成过报告的棋还可以让老师添加{点评}，是老师讲课，棋手复盘的好帮手。";
            }
            //围空报告
            else if (item.itemName.contains("围空报告")) {
                dec = "在{AI实验室}中使用，可以对围空规则的对局生成全局报告。棋灵报告包含{胜率子差走势图，问题手分析，每手棋评价，整盘发挥水准}等信息，全面立体的对整盘棋进行细致分析。生成过报告的棋还可以让老师添加{点评}，是老师讲课，棋手复盘的好帮手。";
            }
        }

        PayTextHelper.setHighlightText(dataBinding.labelSix, dec);
        PayTextHelper.setPayTypeText(requireContext()
                , dataBinding.labelSeven, "您正在购买“" + item.itemName + "”，\n花费 " + item.discountPrice + " "
                , " ，是否购买？", item.payType);
        // Locale.CHINA fixes digit formatting regardless of the device locale.
        dataBinding.labelFour.setText(String.format(Locale.CHINA, "剩余：%d", item.userItemNum));

        // Tapping the content area dismisses the dialog without buying.
        dataBinding.contentLayout.setOnClickListener(this::onCancelClicked);
        viewModel.getBalanceLiveData().observe(this, this::onBalanceLoaded);
        // Purchase results come back through LiveData, so the buy click only sends the request and
        // this observer decides what happens next.
        viewModel.getPurchaseResultLiveData().observe(this, this::onPurchaseResult);
        dataBinding.labelOne.setOnClickListener(this::onPurchaseClicked);
    }

    private void onCancelClicked(View view) {
        dismissAllowingStateLoss();
    }

    private void onBalanceLoaded(BalanceEntity.BalanceBean bean) {
        // Null responses are ignored. Otherwise the shared InfoManager cache is updated first,
        // because refreshPayState reads from it rather than from the bean.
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
            // SuccessDialog uses the parent fragment manager because this dialog dismisses itself
            // on the next line and would take its child fragments with it.
            successDialog.showAllowingStateLoss(getParentFragmentManager(), "SuccessDialog");
        }
        dismissAllowingStateLoss();
    }

    private void onPurchaseClicked(View view) {
        // Always buys a quantity of one, with the id sent as a string.
        viewModel.requestPurchase(String.valueOf(item.itemId), 1);
    }

    public final void refreshPayState() {
        if (item == null) return;

        if (item.payType == 1) {
            nMeBalance = InfoManager.getInstance().getPoints();
        } else if (item.payType == 2) {
            nMeBalance = InfoManager.getInstance().getBalance();
        }
        // The cast truncates, so 12.9 points display as 12.
        PayTextHelper.setPayTypeText(requireContext(), dataBinding.labelTwo
                , "我的 ", " ：" + (int) nMeBalance, item.payType);

        // Equal funds count as enough. For example, 40 points against a price of 50 shows the
        // recharge button and dims the buy label to 0.3 alpha and disables it; 50 against 50
        // enables it.
        if (nMeBalance < item.discountPrice) {
            dataBinding.dividerView.setVisibility(View.VISIBLE);
            dataBinding.labelThree.setVisibility(View.VISIBLE);
            PayTextHelper.setRechargeButton(dataBinding.labelThree, item.payType, this::onInsufficientClicked);
            dataBinding.labelOne.setAlpha(0.3f);
            dataBinding.labelOne.setEnabled(false);
        } else {
            // Points purchases hide the recharge row once funds are enough, while balance
            // purchases keep it as a "获取钻石" shortcut; other payTypes leave its visibility
            // unchanged.
            if (item.payType == 1) {
                dataBinding.dividerView.setVisibility(View.GONE);
                dataBinding.labelThree.setVisibility(View.GONE);
            } else if (item.payType == 2) {
                dataBinding.labelThree.setOnClickListener(this::onGetDiamondsClicked);
                dataBinding.labelThree.setText("获取钻石");
                dataBinding.dividerView.setVisibility(View.VISIBLE);
                dataBinding.labelThree.setVisibility(View.VISIBLE);
            }
            dataBinding.labelOne.setAlpha(1f);
            dataBinding.labelOne.setEnabled(true);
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
     * Both the insufficient-funds button and the get-diamonds button go through this confirmation
     * before any recharge screen opens.
     */
    public final void showCertificateDialog() {
        CertificateDialog dialog = new CertificateDialog();
        dialog.setOnCertificateListener(() -> onCertificateConfirmed(dialog));
        dialog.show(getChildFragmentManager(), "CertificateDialog");
    }

    private void refreshBalance() {
        LiveDataBus.postEvent("REFRESH_BALANCE", "");
        // The balance for the current user name comes back through getBalanceLiveData into
        // onBalanceLoaded, which redraws the pay state.
        viewModel.requestBalance(InfoManager.getInstance().getUserName());
    }

    private void onCertificateConfirmed(CertificateDialog dialog) {
        // Closing the recharge dialog calls refreshBalance, so funds added there re-enable the buy
        // label. The confirmation dialog is closed only after the recharge dialog has been shown.
        RechargeDialog rechargeDialog = new RechargeDialog();
        rechargeDialog.show(getChildFragmentManager(), "RechargeDialog");
        rechargeDialog.setOnDismissListener(this::refreshBalance);

        dialog.dismiss();
    }
}
