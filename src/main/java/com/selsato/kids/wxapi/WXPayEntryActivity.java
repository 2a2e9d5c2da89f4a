/*
 * Receives WeChat payment results: initViewData creates the API object and hands it the launching
 * intent, onNewIntent hands it any later intent, and the SDK then calls onResp. A success tagged
 * COURSE_GOODS is broadcast as WX_PAY_RESULT on LiveDataBus, while cancel and common errors show a
 * toast. Every non-success code closes the activity.
 */
package com.selsato.kids.wxapi;

import android.content.Intent;
import android.view.ViewGroup;

import com.selsato.b_applib.databus.LiveDataBus;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityWxPayEntryBinding;
import com.selsato.kids.main.store.vm.StoreViewModel;
import com.selsato.kids.utils.GxyToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 接收微信支付回调类
 */
public class WXPayEntryActivity extends CustomBindingModelActivity<ActivityWxPayEntryBinding, StoreViewModel> implements IWXAPIEventHandler {

    /**
     * Set in initViewData; onNewIntent relies on it already being created.
     */
    public IWXAPI api;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewData() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        super.initViewData();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }



    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so later getIntent calls return this intent rather than the launching one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // The cast assumes each response routed here is a payment response.
        final PayResp payResp = (PayResp) resp;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // extData carries the tag given when the payment was requested; only COURSE_GOODS
                // is handled.
                switch (payResp.extData) {
                    case "COURSE_GOODS":
                        LiveDataBus.postEvent("WX_PAY_RESULT",new Object());
                        finish();
                        break;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                GxyToastUtils.showToast("已取消支付");//已取消支付
                finish();
                break;
            case BaseResp.ErrCode.ERR_COMM:
                GxyToastUtils.showToast("支付失败，请重试或联系客服");//支付失败
                finish();
                break;
            default:
                finish();
                break;
        }
    }
}
