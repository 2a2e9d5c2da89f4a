/*
 * Full-screen guide dialog with two buttons: textView2 only closes it, while textView1 closes it
 * and then calls the ConfirmListener. Both buttons play the launcher sound first. On devices that
 * DeviceUtils reports as pads, the inner layout's height percent is set to 0.65. onCreateDialog
 * turns off the window animation.
 */
package com.selsato.kids.main.wisdom.exercise.v;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogExerciseVipGuideBinding;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.voice.VoiceUtil;

public class ExerciseVipGuideDialog extends BaseBindingDialog<DialogExerciseVipGuideBinding> {

    public ConfirmListener confirmListener;

    /**
     * Returns this, so the listener can be set in the same expression that builds the dialog.
     */
    public ExerciseVipGuideDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams attributes) {
       attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
       attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
       attributes.gravity = defaultGravity;
       attributes.windowAnimations = defaultAnimation;


        return attributes;
    }

    @Override
    public void initData() {
        super.initData();
        if (DeviceUtils.isPad(getContext())) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.layout.getLayoutParams();
            // 0.65f sets the inner layout's height to 65% of the height it is constrained to.
            layoutParams.matchConstraintPercentHeight = 0.65f;
            dataBinding.layout.setLayoutParams(layoutParams);
        }

        dataBinding.textView2.setOnClickListener(this::onCloseClick);
        dataBinding.textView1.setOnClickListener(this::onConfirmClick);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // 0 names no animation resource, so the dialog window opens and closes without a
            // transition.
            dialog.getWindow().setWindowAnimations(0);
        }
        return dialog;
    }

    private void onCloseClick(View view) {
        VoiceUtil.setSoundSource(requireActivity(), R.raw.launcher);

        dismissAllowingStateLoss();
    }

    private void onConfirmClick(View view) {
        VoiceUtil.setSoundSource(requireActivity(), R.raw.launcher);

        // The dismissal is requested before the listener runs.
        dismissAllowingStateLoss();

        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
