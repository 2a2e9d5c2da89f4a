/*
 * A full-screen dialog with cancel and confirm buttons. Either button plays the button sound and
 * dismisses the dialog, and confirm then calls the optional VipActionListener. On tablets the
 * content area's height is reduced to 65% of its parent during initData.
 */
package com.selsato.kids.main.pet.v;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogTrainGuideVipBinding;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.voice.VoiceUtil;

public class TrainGuideVipDialog extends BaseBindingDialog<DialogTrainGuideVipBinding> {
    /**
     * May be null; onConfirmClick checks for null before calling it.
     */
    public VipActionListener listener;

    /**
     * Returns this so it can be chained straight after construction. It must be set before the
     * confirm button is clicked for the callback to fire.
     */
    public TrainGuideVipDialog setListener(VipActionListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Makes the window fill the screen and takes its gravity and animation from the base class
     * defaults.
     */
    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = defaultGravity;
        params.windowAnimations = defaultAnimation;
        return params;
    }

    @Override
    public void initData() {
        super.initData();
        if (DeviceUtils.isPad(getContext())) {
            // The cast assumes clContent sits inside a ConstraintLayout; the percent height only
            // has an effect when that height is constrained as a percentage of the parent.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.clContent.getLayoutParams();
            layoutParams.matchConstraintPercentHeight = 0.65f;
            dataBinding.clContent.setLayoutParams(layoutParams);
        }
        dataBinding.btnCancel.setOnClickListener(this::onCancelClick);
        dataBinding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }


    private void onCancelClick(View v) {
        VoiceUtil.setSoundSource(requireActivity(), R.raw.button);
        dismissAllowingStateLoss();
    }

    /**
     * The dialog is dismissed before the listener runs. Dismissing while allowing state loss
     * avoids the exception a normal dismiss throws after the host has saved its state.
     */
    private void onConfirmClick(View v) {
        VoiceUtil.setSoundSource(requireActivity(), R.raw.button);
        dismissAllowingStateLoss();

        if (listener != null) {
            listener.onConfirm();
        }
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window can be null, for example when the dialog has no window yet, so it is checked
        // before use.
        if (dialog.getWindow() != null) {
            //去掉系统dialog的默认动画
            dialog.getWindow().setWindowAnimations(0);
        }
        return dialog;
    }


    /**
     * The single callback that onConfirmClick fires.
     */
    public interface VipActionListener {
        void onConfirm();
    }
}
