/*
 * Base for view-model activities that AndroidAutoSize leaves unscaled, because it implements
 * CancelAdapt; everything else comes from BaseBindingModelActivity.
 */
package com.selsato.kids.base;

import androidx.viewbinding.ViewBinding;

import com.selsato.b_applib.ui.activity.BaseBindingModelActivity;
import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;

import me.jessyan.autosize.internal.CancelAdapt;

public abstract class CancelBindingModelActivity<V extends ViewBinding, VM extends BaseViewModel> extends BaseBindingModelActivity<V, VM> implements CancelAdapt {
}
