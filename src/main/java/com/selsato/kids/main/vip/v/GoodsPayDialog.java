/*
 * Dialog that lets the user pick a payment channel for one goods option and starts the purchase.
 * Callers set the goods and allowed channels before showing; initData reveals one layout per
 * channel, checks the selected radio button and subscribes to VipViewModel LiveData and
 * LiveDataBus events. For Alipay, handleAliPayData stores orderId and launches Alipay, an
 * ALIPAY_RESULT with status 9000 asks the server to verify that order, and a true result shows
 * SuccessDialog and closes this dialog. WeChat follows the same path but reads its order id from
 * the MMKV key WX_ORDER_ID when WX_PAY_RESULT arrives. Goods, channels, selection and orderId
 * survive recreation through the saved state bundle.
 */
package com.selsato.kids.main.vip.v;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsato.b_applib.databus.LiveDataBus;
import com.selsato.b_applib.log.GxyLogger;
import com.selsato.b_applib.mmkv.MmkvPlugin;
import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.R;
import com.selsato.kids.base.WebViewActivity;
import com.selsato.kids.databinding.DialogBuyGoodsBinding;
import com.selsato.kids.main.friend.v.dialog.TipsDialog;
import com.selsato.kids.main.store.m.AliPayResult;
import com.selsato.kids.main.store.v.dialog.SuccessDialog;
import com.selsato.kids.main.vip.m.AliGoodsPayEntity;
import com.selsato.kids.main.vip.m.GoodsEntity;
import com.selsato.kids.main.vip.m.WxGoodsPayEntity;
import com.selsato.kids.main.vip.vm.VipViewModel;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.PayUtil;

import listener.DialogButtonListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GoodsPayDialog extends BaseMvvmDialog<DialogBuyGoodsBinding, VipViewModel> {
    /**
     * Set through setGoodsData; onPayClick reads goodsId and optionsId without a null check, so it
     * must be set before the pay button is used.
     */
    public GoodsEntity.DataBean goodsData;
    /**
     * Also iterated in onSaveInstanceState, so it must be non-null by the time state is saved.
     */
    public List<PayMethod> payMethods;
    /**
     * Defaults to ALIPAY, so the Alipay button starts checked unless the selection was restored.
     */
    public PayMethod selectedPayMethod = PayMethod.ALIPAY;
    /**
     * Kept from the Alipay order response and saved in state, so verification can still run if the
     * dialog is recreated while the Alipay app is in front.
     */
    public String orderId;

    /**
     * Stored in the bundle by name and restored with valueOf, so renaming a constant breaks
     * restoring earlier saved state.
     */
    public enum PayMethod {
        DIAMONDS,
        ALIPAY,
        WECHAT
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams layoutParams) {
        // Fixed 594 by 474 dp window, converted to pixels by AutoSizeUtils.
        layoutParams.width = AutoSizeUtils.dp2px(requireContext(), 594f);
        layoutParams.height = AutoSizeUtils.dp2px(requireContext(), 474f);
        layoutParams.gravity = defaultGravity;
        layoutParams.windowAnimations = defaultAnimation;
        return layoutParams;
    }

    @Override
    public void initData() {
        if (payMethods != null) {
            // Each listed channel makes its layout visible; unlisted channels keep the visibility
            // their layout starts with, and duplicates are harmless.
            for (PayMethod payMethod : payMethods) {
                switch (payMethod) {
                    case ALIPAY:
                        dataBinding.layout.setVisibility(View.VISIBLE);
                        break;
                    case WECHAT:
                        dataBinding.layout2.setVisibility(View.VISIBLE);
                        break;
                    case DIAMONDS:
                        dataBinding.layout1.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
        // Runs before the listeners below are attached, so this initial check does not trigger
        // onAliPayChecked or the others.
        switch (selectedPayMethod) {
            case ALIPAY:
                dataBinding.radioButton.setChecked(true);
                break;
            case WECHAT:
                dataBinding.radioButton2.setChecked(true);
                break;
            case DIAMONDS:
                dataBinding.radioButton1.setChecked(true);
                break;
        }

        // Each listener unchecks the other two, so the three buttons act as one group; those
        // unchecks call the other listeners with false, which do nothing.
        dataBinding.radioButton.setOnCheckedChangeListener((compoundButton, isChecked) -> onAliPayChecked(compoundButton, isChecked));
        dataBinding.radioButton2.setOnCheckedChangeListener((compoundButton, isChecked) -> onWeChatChecked(compoundButton, isChecked));
        dataBinding.radioButton1.setOnCheckedChangeListener((compoundButton, isChecked) -> onDiamondsChecked(compoundButton, isChecked));

        if (goodsData != null) {
            // For example a discountPrice of 19.9 shows as ¥19.90; Locale.CHINA fixes the decimal
            // point as a dot.
            dataBinding.textView6.setText(String.format(Locale.CHINA, "¥%.2f", goodsData.discountPrice));
            dataBinding.textView5.setText(goodsData.optionsName);
        }

        dataBinding.textView3.setOnClickListener(view -> onPayClick(view));
        dataBinding.textView.setOnClickListener(view -> onAgreementClick(view));
        dataBinding.imageView1.setOnClickListener(view -> onAbandonClick(view));

        viewModel.getAliPayLiveData().observe(this, aliGoodsPayEntity -> handleAliPayData(aliGoodsPayEntity));
        // Bus events are observed with the activity as owner, not this dialog, which is why
        // onDestroy removes them explicitly.
        LiveDataBus.observeEvent(getActivity(), "ALIPAY_RESULT", AliPayResult.class, aliPayResult -> handleAliPayResult(aliPayResult));
        viewModel.getAliPayResultLiveData().observe(this, aBoolean -> handlePayResult(aBoolean));
        viewModel.getWxPayLiveData().observe(this, wxGoodsPayEntity -> handleWxPayData(wxGoodsPayEntity));
        // The event payload is ignored; any WX_PAY_RESULT triggers a server check.
        LiveDataBus.observeEvent(getActivity(), "WX_PAY_RESULT", Object.class, o -> checkWxPayResult(o));
        viewModel.getWxPayResultLiveData().observe(this, aBoolean -> showSuccessIfPaid(aBoolean));
    }

    private void checkWxPayResult(Object o) {
        // Yields an empty string when nothing is stored under WX_ORDER_ID.
        String wxOrderId = MmkvPlugin.readString("WX_ORDER_ID", "");
        viewModel.checkWxPayResult(wxOrderId);
        GxyLogger.i("TAG", "GoodsPayDialog check wxPay result");
    }

    private void showSuccessIfPaid(Boolean aBoolean) {
        // A null or false result does nothing; only true shows success.
        if (aBoolean != null && aBoolean) {
            SuccessDialog successDialog = new SuccessDialog();
            successDialog.setGoodsBean(goodsData);
            // Allowing state loss lets the dialog commit even after state was saved, as happens
            // while the payment app is in front.
            successDialog.showAllowingStateLoss(getParentFragmentManager(), "SuccessDialog");
            dismissAllowingStateLoss();
        }
    }

    private void handleWxPayData(WxGoodsPayEntity wxGoodsPayEntity) {
        if (wxGoodsPayEntity != null) {
            // A response without data or body quietly skips launching WeChat.
            if (wxGoodsPayEntity.data != null && wxGoodsPayEntity.data.body != null) {
                PayUtil.goWXPay(getActivity(), wxGoodsPayEntity.data.body);
            }
        }
    }

    private void handlePayResult(Boolean paySuccess) {
        // True shows SuccessDialog and closes this dialog; false shows the Alipay failure toast.
        if (paySuccess) {
            SuccessDialog successDialog = new SuccessDialog();
            successDialog.setGoodsBean(goodsData);
            successDialog.showAllowingStateLoss(getParentFragmentManager(), "SuccessDialog");
            dismissAllowingStateLoss();
        } else {
            GxyToastUtils.showToast(getString(R.string.alipay_pay_failed));
        }
    }

    private void handleAliPayResult(AliPayResult aliPayResult) {
        // Only status "9000" leads to a server check, and only if an orderId was kept; any other
        // status shows the alipay_failed toast.
        if (TextUtils.equals(aliPayResult.getResultStatus(), "9000")) {
            if (!TextUtils.isEmpty(orderId)) {
                viewModel.checkAliPayResult(orderId);
                GxyLogger.i("TAG", "GoodsPayDialog check aliPay result");
            }
        } else {
            GxyToastUtils.showToast(getString(R.string.alipay_failed));
        }
    }

    private void handleAliPayData(AliGoodsPayEntity aliGoodsPayEntity) {
        if (aliGoodsPayEntity != null) {
            if (aliGoodsPayEntity.data != null && aliGoodsPayEntity.data.body != null) {
                // Stored before launching Alipay so handleAliPayResult can verify this order once
                // the result event arrives.
                orderId = aliGoodsPayEntity.data.body.orderId;
                PayUtil.goAliPay(getActivity(), aliGoodsPayEntity.data.body.orderStr);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only on recreation; the bundle keys match onSaveInstanceState, and valueOf
        // throws on a name that is not a PayMethod.
        if (savedInstanceState != null) {
            orderId = savedInstanceState.getString("ORDER_ID");
            goodsData = (GoodsEntity.DataBean) savedInstanceState.getSerializable("KEY_DATA");
            selectedPayMethod = PayMethod.valueOf(savedInstanceState.getString("KEY_METHOD"));
            ArrayList<String> pays = savedInstanceState.getStringArrayList("KEY_METHOD_LIST");
            List<PayMethod> payMethods = new ArrayList<>();
            for (String value : pays) {
                payMethods.add(PayMethod.valueOf(value));
            }
            this.payMethods = payMethods;
        }
    }

    @Override
    public void onDestroy() {
        // Removes the two bus events registered in initData, because they are tied to the activity
        // and would outlive this dialog.
        LiveDataBus.removeEvent("WX_PAY_RESULT", Object.class);
        LiveDataBus.removeEvent("ALIPAY_RESULT", AliPayResult.class);
        super.onDestroy();
    }

    public GoodsPayDialog setPayMethods(PayMethod... payMethods) {
        // Arrays.asList gives a fixed-size list; setters return this, so calls chain, such as
        // setPayMethods(ALIPAY, WECHAT).setGoodsData(bean).
        this.payMethods = Arrays.asList(payMethods);
        return this;
    }

    public GoodsPayDialog setGoodsData(GoodsEntity.DataBean goodsData) {
        this.goodsData = goodsData;
        return this;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("KEY_DATA", goodsData);
        outState.putString("ORDER_ID", orderId);
        outState.putString("KEY_METHOD", selectedPayMethod.toString());
        ArrayList<String> payMethodList = new ArrayList<>();
        // Methods are saved by name, for example [ALIPAY, WECHAT] becomes ["ALIPAY", "WECHAT"].
        for (PayMethod method : payMethods) {
            payMethodList.add(method.toString());
        }
        outState.putStringArrayList("KEY_METHOD_LIST", payMethodList);
    }

    /**
     * 支付宝选中
     */
    private void onAliPayChecked(CompoundButton compoundButton, boolean isCheck) {
        if (isCheck) {
            selectedPayMethod = PayMethod.ALIPAY;
            dataBinding.radioButton1.setChecked(false);
            dataBinding.radioButton2.setChecked(false);
        }
    }

    /**
     * 微信支付选中
     */
    private void onWeChatChecked(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            selectedPayMethod = PayMethod.WECHAT;
            dataBinding.radioButton1.setChecked(false);
            dataBinding.radioButton.setChecked(false);
        }
    }

    /**
     * 钻石支付选中
     */
    private void onDiamondsChecked(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            selectedPayMethod = PayMethod.DIAMONDS;
            dataBinding.radioButton.setChecked(false);
            dataBinding.radioButton2.setChecked(false);
        }
    }

    /**
     * 购买套餐
     */
    private void onPayClick(View view) {
        // Payment is refused until the agreement checkbox is ticked.
        if (!dataBinding.checkBox.isChecked()) {
            GxyToastUtils.showToast("请先查阅并同意《支付协议》");
            return;
        }
        switch (selectedPayMethod) {
            case ALIPAY:
                // The order response arrives through the LiveData observers set up in initData.
                viewModel.requestAliPay(goodsData.goodsId, goodsData.optionsId);
                break;
            case WECHAT:
                viewModel.requestWxPay(goodsData.goodsId, goodsData.optionsId);
                break;
            case DIAMONDS:
                break;
        }
    }

    private void onAgreementClick(View view) {
        // Opens the agreement page in WebViewActivity, passing the address as the WEB_VIEW_URL
        // extra.
        Intent intent = new Intent(requireActivity(), WebViewActivity.class);
        intent.putExtra("WEB_VIEW_URL", "https://portal.example/static/membershipAgreement");
        startActivity(intent);
    }

    /**
     * 点击放弃提示
     */
    private void onAbandonClick(View view) {
        // Confirm closes both the tips dialog and this one, while cancel closes only the tips
        // dialog; the child fragment manager ties it to this dialog.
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
                dismissAllowingStateLoss();
            }
        });
        tipsDialog.setTitleAndMessage("确认放弃", "继续支付");
        tipsDialog.show(getChildFragmentManager(), "TipsDialog");
    }
}
