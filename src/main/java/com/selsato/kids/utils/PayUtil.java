/*
 * Starts in-app payments through the Alipay and WeChat SDKs. goAliPay runs PayTask.payV2 on a new
 * thread and posts the wrapped result on LiveDataBus under ALIPAY_RESULT, so callers learn the
 * outcome by observing that key. goWXPay copies a WeChatDataBean's fields into a PayReq and sends
 * it, after storing the order id.
 */
package com.selsato.kids.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.selsato.b_applib.databus.LiveDataBus;
import com.selsato.b_applib.mmkv.MmkvPlugin;
import com.selsato.kids.R;
import com.selsato.kids.main.store.m.AliPayResult;
import com.selsato.kids.main.store.m.WeChatPayEntity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayUtil {

    public static final String ALIPAY_RESULT = "ALIPAY_RESULT";
    public static final String WX_PAY_RESULT = "WX_PAY_RESULT";


    /**
     * 支付宝支付业务
     *
     * @param payInfo 需要支付的参数
     */

    @SuppressLint("NewApi")
    public static void goAliPay(Activity activity, String payInfo) {


        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(activity);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(payInfo, true);
            AliPayResult aliPayResult = new AliPayResult(result);
            Log.d("aliPay", aliPayResult.toString());
            LiveDataBus.postEvent(ALIPAY_RESULT, aliPayResult);
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 微信支付
     *
     */

    public static void goWXPay(Activity activity, WeChatPayEntity.WeChatDataBean data) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, data.appid);

        // Without WeChat installed, only a toast is shown; nothing is stored or sent.
        if (!api.isWXAppInstalled()) {

            GxyToastUtils.showToast(activity.getString(R.string.wx_not_install));
            return;
        }

        // The order id is saved before sendReq, so it stays stored even if the payment is later
        // cancelled or fails.
        MmkvPlugin.writeDeleteAble("WX_ORDER_ID", data.orderid);
        PayReq request = new PayReq();
        request.appId = data.appid;
        request.partnerId = data.partnerid;
        request.prepayId = data.prepayid;
        request.packageValue = data.packageX;
        request.nonceStr = data.noncestr;
        request.timeStamp = data.timestamp;
        request.sign = data.sign;
        // extData is echoed back in the WeChat payment response.
        request.extData = "COURSE_GOODS";

        api.sendReq(request);
    }


}
