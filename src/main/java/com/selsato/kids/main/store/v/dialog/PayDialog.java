/*
 * Lets the user pick a payment method for one recharge bundle and pay for it, then shows a success
 * dialog. The caller sets the bundle and the allowed methods. initData reveals a row for each
 * allowed method, checks the radio for the current payMethod, and wires the listeners and
 * observers. Tapping pay asks the view model for Alipay or WeChat order data, which the observers
 * hand to PayUtil to launch payment. Result events on LiveDataBus then trigger a server
 * confirmation whose LiveData result opens SuccessDialog; orderId, the bundle and the methods
 * survive recreation through the saved state.
 */
package com.selsato.kids.main.store.v.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsato.b_applib.databus.LiveDataBus;
import com.selsato.b_applib.mmkv.MmkvPlugin;
import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.R;
import com.selsato.kids.base.WebViewActivity;
import com.selsato.kids.databinding.DialogPayMethodBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.friend.v.dialog.TipsDialog;
import com.selsato.kids.main.store.m.AliPayEntity;
import com.selsato.kids.main.store.m.AliPayResult;
import com.selsato.kids.main.store.m.RechargeEntity;
import com.selsato.kids.main.store.m.WeChatPayEntity;
import com.selsato.kids.main.store.vm.StoreViewModel;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.PayUtil;

import listener.DialogButtonListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PayDialog extends BaseMvvmDialog<DialogPayMethodBinding, StoreViewModel> {
    /**
     * Holds the default selection. initData checks the matching radio, and the radio listeners
     * overwrite this field on each user choice.
     */
    public PayMethod payMethod=PayMethod.ALIPAY;
    public RechargeEntity.RechargeBean rechargeBean;
    public List<PayMethod> payMethods;
    /**
     * Set from the Alipay order response and used to confirm that payment once the result event
     * arrives; WeChat confirmation instead reads its id from MMKV.
     */
    public String orderId;

    public PayDialog setRechargeBean(RechargeEntity.RechargeBean rechargeBean) {
        this.rechargeBean = rechargeBean;
        return this;
    }

    /**
     * Arrays.asList wraps the varargs in a fixed-size list backed by the array;
     * onSaveInstanceState later reads this list to save the method names.
     */
    public PayDialog setPayMethods(PayMethod... payMethod) {
        this.payMethods = Arrays.asList(payMethod);
        return this;
    }

    //界面轮廓获取
    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams layoutParams) {
        // Uses a fixed 594 by 474 dp window, converted to pixels by AutoSizeUtils.dp2px, instead
        // of the full-screen sizing the other store dialogs use.
        layoutParams.width = AutoSizeUtils.dp2px(requireContext(), 594);
        layoutParams.height = AutoSizeUtils.dp2px(requireContext(), 474);
        layoutParams.gravity = defaultGravity;
        layoutParams.windowAnimations = defaultAnimation;
        return layoutParams;
    }

    @Override
    public void initData() {
        // This loop only makes rows visible and never hides them, so rows for methods missing from
        // payMethods keep their layout visibility. A null list reveals no rows.
        if (payMethods != null){
            for (PayMethod payMethod : payMethods) {
                switch (payMethod){
                    case ALIPAY:
                        dataBinding.layoutFirst.setVisibility(View.VISIBLE);
                        break;
                    case DIAMONDS:
                        dataBinding.layoutSecond.setVisibility(View.VISIBLE);
                        break;
                    case WECHAT:
                        dataBinding.layoutThird.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
        // The initial radio is checked before any listener is attached, so this selection does not
        // run the listener logic.
        switch (payMethod){
            case ALIPAY:
                dataBinding.radioFirst.setChecked(true);
                break;
            case DIAMONDS:
                dataBinding.radioSecond.setChecked(true);
                break;
            case WECHAT:
                dataBinding.radioThird.setChecked(true);
                break;
        }
        // The three radios act as one group by hand: each listener unchecks the other two when its
        // own radio becomes checked.
        dataBinding.radioFirst.setOnCheckedChangeListener(this::onAlipayChecked);
        dataBinding.radioThird.setOnCheckedChangeListener(this::onWechatChecked);
        dataBinding.radioSecond.setOnCheckedChangeListener(this::onDiamondsChecked);
        if (rechargeBean != null) {
            dataBinding.textSeventh.setText(String.format(Locale.CHINA, "¥%.2f", rechargeBean.price));
            // For example, valueToAccount 110 with activityValue 10 shows 110 plus a note that 10
            // of them are a first-top-up bonus; a bonus of zero shows just the count.
            if (rechargeBean.activityValue > 0)
                dataBinding.textSixth.setText(String.format(Locale.CHINA, "%d星钻（含首充送%d）", rechargeBean.valueToAccount, rechargeBean.activityValue));
            else dataBinding.textSixth.setText(String.format(Locale.CHINA, "%d星钻", rechargeBean.valueToAccount));
        }
        dataBinding.textFourth.setOnClickListener(this::onPayClick);
        dataBinding.textFirst.setOnClickListener(this::onAgreementClick);
        dataBinding.imageSecond.setOnClickListener(this::onCancelPayClick);
        // These observers are bound to this dialog's lifecycle. The two LiveDataBus events are
        // bound to the host activity instead and are removed again in onDestroy.
        viewModel.getAliPayDataLiveData().observe(this, this::onAliPayData);
        viewModel.getAliPayResultLiveData().observe(this, this::onPaymentResult);
        LiveDataBus.observeEvent(getActivity(), "ALIPAY_RESULT", AliPayResult.class, this::onAliPayResult);
        viewModel.getWeChatPayDataLiveData().observe(this, this::onWeChatPayData);
        LiveDataBus.observeEvent(getActivity(), "WX_PAY_RESULT", Object.class, this::onWxPayResultEvent);
        viewModel.getWxEntryPayResultLiveData().observe(this, this::onPaySuccess);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores state on recreation: the keys match the ones written in onSaveInstanceState,
        // and each enum name is turned back into a constant through valueOf.
        if (savedInstanceState != null) {
            orderId = savedInstanceState.getString("ORDER_ID");
            rechargeBean = (RechargeEntity.RechargeBean) savedInstanceState.getSerializable("KEY_DATA");
            payMethod = PayMethod.valueOf(savedInstanceState.getString("KEY_METHOD"));
            ArrayList<String> payMethodList = savedInstanceState.getStringArrayList("KEY_METHOD_LIST");
            List<PayMethod> payMethods = new ArrayList<>();
            for (String pm : payMethodList) {
                payMethods.add(PayMethod.valueOf(pm));
            }
            this.payMethods = payMethods;
        }
    }

    @Override
    public void onDestroy() {
        // Removes the bus events by key and type, because they were registered against the
        // activity rather than against this dialog.
        LiveDataBus.removeEvent("WX_PAY_RESULT", Object.class);
        LiveDataBus.removeEvent("ALIPAY_RESULT", AliPayResult.class);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("KEY_DATA", rechargeBean);
        outState.putString("ORDER_ID", orderId);
        // Enums are stored as their names, since toString is not overridden, so onCreate can parse
        // them back with valueOf.
        outState.putString("KEY_METHOD", payMethod.toString());
        List<String> payMethods = new ArrayList<>();
        for (PayMethod pm : this.payMethods) {
            payMethods.add(pm.toString());
        }
        outState.putStringArrayList("KEY_METHOD_LIST", (ArrayList<String>) payMethods);
    }

    /**
     * Unchecking the other radios fires their listeners with isChecked false, which do nothing, so
     * the listeners never loop.
     */
    private void onAlipayChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            payMethod = PayMethod.ALIPAY;
            dataBinding.radioSecond.setChecked(false);
            dataBinding.radioThird.setChecked(false);
        }
    }

    private void onWechatChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            payMethod = PayMethod.WECHAT;
            dataBinding.radioSecond.setChecked(false);
            dataBinding.radioFirst.setChecked(false);
        }
    }

    private void onDiamondsChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            payMethod = PayMethod.DIAMONDS;
            dataBinding.radioFirst.setChecked(false);
            dataBinding.radioThird.setChecked(false);
        }
    }

    private void onPayClick(View view) {
        // The agreement checkbox gates payment; until it is checked, tapping pay only shows a
        // toast.
        if (!dataBinding.checkBox.isChecked()) {
            GxyToastUtils.showToast("请先查阅并同意《充值协议》");
            return;
        }
        // Each request sends the current user name and the bundle id. The order data comes back
        // through the matching LiveData observer rather than as a return value.
        if (payMethod == PayMethod.ALIPAY) {
            viewModel.requestAliPay(InfoManager.getInstance().getUserName(), rechargeBean.id);
        } else if (payMethod == PayMethod.WECHAT) {
            viewModel.requestWeChatPay(InfoManager.getInstance().getUserName(), rechargeBean.id);
        }
    }

    private void onAgreementClick(View view) {
        Intent intent = new Intent(requireActivity(), WebViewActivity.class);
        intent.putExtra("WEB_VIEW_URL", "https://payments.example/static/paymentAgreement");
        startActivity(intent);
    }

    private void onCancelPayClick(View view) {
        // Shows a confirmation prompt on the child fragment manager. Confirming closes both the
        // prompt and this pay dialog, while cancelling closes only the prompt.
        TipsDialog tipsDialog = new TipsDialog();
        tipsDialog.setFooter("确认放弃本次支付？");
        tipsDialog.setOnDialogBtnClickListener(new DialogButtonListener() {
            @Override
            public void onCancel() {
                tipsDialog.dismissAllowingStateLoss();
            }

            @Override
            public void onConfirm() {
                tipsDialog.dismissAllowingStateLoss();
                PayDialog.this.dismissAllowingStateLoss();
            }
        });
        tipsDialog.setTitleAndMessage("确认放弃", "继续支付");
        tipsDialog.show(getChildFragmentManager(), "TipsDialog");
    }

    private void onAliPayData(AliPayEntity.AliPayDataBean aliPayData) {
        if (aliPayData != null) {
            // orderId is stored before the payment app is launched, because onAliPayResult needs
            // it to ask the server for the final status.
            orderId = aliPayData.orderId;
            PayUtil.goAliPay(getActivity(), aliPayData.orderStr);
        }
    }

    private void onPaymentResult(Boolean aBoolean) {
        if (aBoolean) {
            // The success dialog goes on the parent fragment manager because this dialog is
            // dismissed right after it.
            SuccessDialog successDialog = new SuccessDialog();
            successDialog.setRechargeBean(rechargeBean);
            successDialog.showAllowingStateLoss(getParentFragmentManager(), "SuccessDialog");
            dismissAllowingStateLoss();
        } else {
            GxyToastUtils.showToast(getString(R.string.text_payment_failure));
        }
    }

    private void onAliPayResult(AliPayResult aliPayResult) {
        // Only the result status "9000" leads to a server check, and only when an orderId was
        // recorded. Any other status shows a failure toast without asking the server.
        if (TextUtils.equals(aliPayResult.getResultStatus(), "9000")) {
            if (!TextUtils.isEmpty(orderId)) {
                viewModel.requestAliPayResult(orderId);
            }
        } else {
            GxyToastUtils.showToast(getString(R.string.text_payment_fail));
        }
    }

    private void onWeChatPayData(WeChatPayEntity.WeChatDataBean weChatDataBean) {
        if (weChatDataBean != null) {
            PayUtil.goWXPay(getActivity(), weChatDataBean);
        }
    }

    private void onWxPayResultEvent(Object aBoolean) {
        // The event payload is ignored; the order id to confirm is read from the MMKV key
        // WX_ORDER_ID, with an empty-string default.
        viewModel.requestWxEntryPay(MmkvPlugin.readString("WX_ORDER_ID", ""));
    }

    private void onPaySuccess(Boolean aBoolean) {
        // A null or false result does nothing here; unlike the Alipay path, no failure toast is
        // shown.
        if (aBoolean != null && aBoolean) {
            SuccessDialog successDialog = new SuccessDialog();
            successDialog.setRechargeBean(rechargeBean);
            successDialog.showAllowingStateLoss(getParentFragmentManager(), "SuccessDialog");
            dismissAllowingStateLoss();
        }
    }

    /**
     * The constant names are persisted as strings in the saved state, so renaming a constant makes
     * valueOf fail on restore.
     */
    public enum PayMethod {
        /**
         * 星钻支付
         */
        DIAMONDS,
        /**
         * 支付宝
         */
        ALIPAY,
        /**
         * 微信
         */
        WECHAT,
        ;
    }
}
