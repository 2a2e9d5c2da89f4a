package com.selsato.b_applib.ui.activity;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

/**
 * 封装的activity基类: requests can bind to the activity's lifecycle (RxAppCompatActivity).
 */
public class BaseActivity extends RxAppCompatActivity {
}
