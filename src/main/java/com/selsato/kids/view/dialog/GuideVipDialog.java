/*
 * Full-screen dialog whose button text comes from setText. Tapping descriptionText only dismisses
 * it, while tapping titleText dismisses it and then calls the optional OnConfirmListener. Both
 * taps hand a fixed sound id to VoiceUtil first. getWidowLayoutParams sizes the window to the
 * display unless a fixed width was set, and turns off window animations.
 */
package com.selsato.kids.view.dialog;

import android.view.View;
import android.view.WindowManager;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.databinding.DialogGuideVipBinding;
import com.selsato.kids.utils.voice.VoiceUtil;

public class GuideVipDialog extends BaseBindingDialog<DialogGuideVipBinding> {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public OnConfirmListener listener;
    public String text;

    public GuideVipDialog setText(String text) {
        this.text = text;
        return this;
    }

    public GuideVipDialog setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void initData() {
        super.initData();

        dataBinding.buttonText.setText(text);

        dataBinding.descriptionText.setOnClickListener(this::onCloseClick);

        dataBinding.titleText.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams params) {
        // A MATCH_PARENT default is replaced by the display width in pixels, and any other width
        // is used as set; the height is always the full display height.
        if (defaultWidth == WindowManager.LayoutParams.MATCH_PARENT) {

            params.width = getResources().getDisplayMetrics().widthPixels;

        } else {
            params.width = defaultWidth;
        }

        params.height = getResources().getDisplayMetrics().heightPixels;
        params.gravity = defaultGravity;
        // Zero means the window has no enter or exit animation.
        params.windowAnimations = 0;
        return params;
    }

    private void onCloseClick(View v) {
        VoiceUtil.setSoundSource(requireActivity(), 2131820556);
        dismissAllowingStateLoss();
    }

    private void onConfirmClick(View v) {
        VoiceUtil.setSoundSource(requireActivity(), 2131820556);
        dismissAllowingStateLoss();

        // The dialog is dismissed before the callback runs, and a missing listener is simply
        // skipped.
        if (listener != null) {
            listener.onConfirm();
        }
    }
}
