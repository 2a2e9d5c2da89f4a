/*
 * Configurable DialogFragment base. Public default fields, set directly or through the chainable
 * setters, decide the window's size, gravity, animation and cancel behaviour. onCreateDialog reads
 * them once, when the dialog is built, through the overridable getWidowLayoutParams, so they must
 * be set before the dialog is shown to take effect. The content view comes from getLayoutId() and
 * is handed to initViews. showAllowingStateLoss adds the fragment with a transaction that may
 * commit after state is saved.
 */
package com.selsato.b_applib.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Field;

public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * This class never reads the ratio; the binding and MVVM dialog bases use it to scale the
     * screen width.
     */
    public double defaultWidthRatio = 0.8;//dialog宽度占屏幕宽度的比例
    public int defaultWidth = WindowManager.LayoutParams.MATCH_PARENT;//dialog初始化宽度
    public int defaultHeight = WindowManager.LayoutParams.WRAP_CONTENT;//dialog初始化高度
    public int defaultGravity = Gravity.CENTER;//dialog初始化显示方向
    public boolean mCancelable = true;//是否可以取消dialog显示
    public boolean mCanceledOnTouchOutside = true;//是否点击外部取消dialog显示
    public int defaultAnimation = android.R.style.Animation_Dialog;//默认动画

    public abstract int getLayoutId();

    /**
     * Fills the window's own attribute object in place and returns it, so onCreateDialog can pass
     * it straight to setAttributes.
     */
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = defaultWidth;
        layoutParams.height = defaultHeight;
        layoutParams.gravity = defaultGravity;
        layoutParams.windowAnimations = defaultAnimation;
        return layoutParams;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        //去除标题
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //是否点击外部关闭Dialog
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        //是否可以使用物理建关闭Dialog
        dialog.setCancelable(mCancelable);
        //窗口样式属性
        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            // Zero decor padding together with the transparent background lets the content layout
            // define the visible edges of the dialog.
            decorView.setPadding(0, 0, 0, 0);
            //去掉背景
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(getWidowLayoutParams(window.getAttributes()));
        }

        //不可取消时拦截所有按键事件
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The flag is read on each key event. When mCancelable is false every key, back
                // included, is consumed and cannot dismiss the dialog; when true, keys pass on to
                // normal handling.
                return !mCancelable;
            }
        });

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getLayoutId() must name a real layout here. The binding and MVVM dialog subclasses
        // override this method and do not call initViews.
        View view = inflater.inflate(getLayoutId(), container, false);
        initViews(view);
        return view;
    }

    /**
     * 初始化
     */
    public void initViews(View view) {
    }



    /**
     * 设置等比宽度
     */
    public BaseDialogFragment setWidthRatio(double widthRatio) {
        // Returning this lets setters chain, e.g. setWidth(600).setGravity(Gravity.BOTTOM), before
        // the dialog is shown.
        this.defaultWidthRatio = widthRatio;
        return this;
    }

    /**
     * 设置宽度
     *
     * @param width :WindowManager.LayoutParams.xx、dimension
     */
    public BaseDialogFragment setWidth(int width) {
        this.defaultWidth = width;
        return this;
    }

    /**
     * 设置高度
     *
     * @param height :WindowManager.LayoutParams.xx、dimension
     */
    public BaseDialogFragment setHeight(int height) {
        this.defaultHeight = height;
        return this;
    }

    /**
     * 设置显示位置
     */
    public BaseDialogFragment setGravity(int gravity) {
        this.defaultGravity = gravity;
        return this;
    }

    /**
     * 设置是否可以取消
     */
    public BaseDialogFragment setMCancelable(boolean mCancelable) {
        this.mCancelable = mCancelable;
        return this;
    }

    /**
     * 设置点击外部是否取消
     */
    public BaseDialogFragment setCanceledOnTouchOutside(boolean canceled) {
        this.mCanceledOnTouchOutside = canceled;
        return this;
    }

    public BaseDialogFragment setAnimation(int animation) {
        this.defaultAnimation = animation;
        return this;
    }

    public void showAllowingStateLoss(FragmentManager fragmentManager, String tag) {
        try {
            // Reflection sets DialogFragment's private mDismissed to false and mShownByMe to true,
            // marking the fragment as shown without calling show(). If a field is absent, the
            // stack trace is printed and the transaction still runs.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, tag);
        // Unlike a plain commit, this does not throw once the manager has saved its state; the add
        // may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }


}
