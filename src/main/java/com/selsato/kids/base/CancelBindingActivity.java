package com.selsato.kids.base;

import androidx.viewbinding.ViewBinding;

import com.selsato.b_applib.ui.activity.BaseBindingActivity;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * @Description: 取消根据屏幕宽高自适应
 */
public abstract class CancelBindingActivity<V extends ViewBinding> extends BaseBindingActivity<V> implements CancelAdapt {
}
