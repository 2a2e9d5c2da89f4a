/*
 * A full-height dialog with a message and two tappable texts. Each tap plays a sound, dismisses
 * the dialog and then calls the matching listener if one is set. The message must be set before
 * initData runs, because it is copied into the view only there.
 */
package com.selsato.kids.main.square.playsquare.v;

import android.view.View;
import android.view.WindowManager;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogGuideToVipBinding;
import com.selsato.kids.utils.voice.VoiceUtil;

public class GuideToVipDialog extends BaseBindingDialog<DialogGuideToVipBinding> {
    public String message;

    public GuideToVipDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams layoutParams) {
        if (defaultWidth == WindowManager.LayoutParams.MATCH_PARENT) {
            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        } else {
            layoutParams.width = defaultWidth;
        }
        layoutParams.height = getResources().getDisplayMetrics().heightPixels;
        layoutParams.gravity = defaultGravity;
        layoutParams.windowAnimations = 0;
        return layoutParams;
    }

    @Override
    public void initData() {
        super.initData();
        dataBinding.buttonText.setText(message);
        // The description text acts as cancel and the title text as confirm.
        dataBinding.descriptionText.setOnClickListener(this::onCancelClick);
        dataBinding.titleText.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View v) {
        VoiceUtil.setSoundSource(requireActivity(), R.raw.kids_select_avatar);
        dismissAllowingStateLoss();
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    private void onConfirmClick(View v) {
        VoiceUtil.setSoundSource(requireActivity(), R.raw.kids_select_avatar);
        dismissAllowingStateLoss();
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    public GuideToVipDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public ConfirmListener confirmListener;

    public interface CancelListener {
        void onCancel();
    }

    /**
     * No setter returns this dialog for cancelListener, so callers assign the field directly.
     */
    public CancelListener cancelListener;

}
