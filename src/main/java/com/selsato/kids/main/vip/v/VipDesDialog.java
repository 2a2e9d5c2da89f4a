/*
 * Shows a full-screen membership description dialog that can be cancelled by touching outside or
 * by its close control. initData runs the base setup, resizes b for tablets and wires d to
 * dismiss. getWidowLayoutParams makes the window fill the screen, and onCreateDialog sets the
 * created dialog's window animations to 0.
 */
package com.selsato.kids.main.vip.v;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.databinding.DialogVipDesBinding;
import com.selsato.kids.utils.DeviceUtils;

import app.board.GoUtils;

public class VipDesDialog extends BaseBindingDialog<DialogVipDesBinding> {
    public VipDesDialog() {
        // Both flags are set at construction, so every instance can be dismissed by back or by
        // touching outside.
        this.setMCancelable(true).setCanceledOnTouchOutside(true);
    }

    @Override
    public void initData() {
        super.initData();
        adjustLayoutForPad();
        dataBinding.d.setOnClickListener(this::onCloseClick);
    }

    /**
     * Takes effect only on tablets. Full width with height 0 and ratio "h,16:9" makes b's height
     * follow its width. For example, a width of 1280 px gives a height of 720 px.
     */
    public void adjustLayoutForPad() {
        if (!DeviceUtils.isPad(getContext())) {
            return;
        }

        final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.b.getLayoutParams();
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        layoutParams.dimensionRatio = "h,16:9";
        dataBinding.b.setLayoutParams(layoutParams);
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams dialogLayoutParams) {
        dialogLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogLayoutParams.gravity = defaultGravity;
        dialogLayoutParams.windowAnimations = defaultAnimation;
        return dialogLayoutParams;
    }

    private void onCloseClick(View view) {
        // Taps for which GoUtils.isQuickClick returns true are ignored. The dismiss allows state
        // loss, so it works even after state is saved.
        if (GoUtils.isQuickClick()) {
            return;
        }
        dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(0);  // 无动画
        }
        return dialog;
    }
}
