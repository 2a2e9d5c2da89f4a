/*
 * Common fragment base; extending RxFragment lets subclasses bind Rx streams to the fragment
 * lifecycle.
 */
package com.selsato.b_applib.ui.fragment;

import com.trello.rxlifecycle4.components.support.RxFragment;

/**
 * 封装的fragment基类
 */
public class BaseFragment extends RxFragment {
    private static final String TAG = BaseFragment.class.getCanonicalName();
}
