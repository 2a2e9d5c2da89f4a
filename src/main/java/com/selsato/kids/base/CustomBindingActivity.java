/*
 * Base for binding activities that AndroidAutoSize scales by screen height, with a design size
 * chosen by whether DeviceUtils reports a pad; initViewData forwards to initContent, an empty hook
 * that subclasses override to fill the page.
 */
package com.selsato.kids.base;

import androidx.viewbinding.ViewBinding;

import com.selsato.b_applib.ui.activity.BaseBindingActivity;
import com.selsato.kids.utils.DeviceUtils;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * @Description: 根据高度适配，手机540dp、平板720dp
 */
public abstract class CustomBindingActivity<V extends ViewBinding> extends BaseBindingActivity<V> implements CustomAdapt {
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return DeviceUtils.isPad(this) ? 720 : 540;
    }

    @Override
    public void initViewData() {
        initContent();
    }

    public void initContent(){

    }
}
