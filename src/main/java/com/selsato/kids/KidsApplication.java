package com.selsato.kids;

import android.app.Application;
import android.content.Context;

import com.airbnb.lottie.Lottie;
import com.airbnb.lottie.LottieConfig;
import com.selsato.b_applib.mmkv.MmkvPlugin;
import com.selsato.kids.network.ServerFetch;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

/**
 * The app: opens the key-value store at start; the share SDKs (WeChat, QQ) start in initSdk(),
 * which runs only after the privacy agreement.
 */
public class KidsApplication extends Application {
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    public static KidsApplication instance;
    public static Context context;

    private static IWXAPI wxApi;
    private static Tencent tencent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        MmkvPlugin.init(this);
        Lottie.initialize(new LottieConfig.Builder().setNetworkFetcher(ServerFetch.lottie()).build());
    }

    /** Starts the SDKs that may collect device data; called once the user agreed to the privacy policy. */
    public void initSdk() {
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
            wxApi.registerApp(WX_APP_ID);
        }
        if (tencent == null) {
            tencent = Tencent.createInstance(QQ_APP_ID, this, getPackageName() + ".fileprovider");
        }
    }

    public static IWXAPI getWxApi() {
        return wxApi;
    }

    public static Tencent getTencent() {
        return tencent;
    }
}
