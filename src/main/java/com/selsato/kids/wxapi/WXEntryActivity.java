/*
 * Acts as the WeChat SDK entry screen but does no work: onCreate finishes right after the base
 * setup, and both SDK callbacks are empty, since no API object is created here to deliver them.
 */
package com.selsato.kids.wxapi;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.kids.base.CustomBindingModelActivity;
import com.selsato.kids.databinding.ActivityWxEntryBinding;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends CustomBindingModelActivity<ActivityWxEntryBinding, BaseViewModel> implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing at once keeps this screen from staying open for the user.
        finish();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewData() {
        super.initViewData();

    }


    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }
}
