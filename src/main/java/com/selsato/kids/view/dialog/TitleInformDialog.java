/*
 * Full-screen two-button prompt whose message and labels come from the chained setters before
 * showing. initData makes messageText the cancel button showing cancelText and titleText the
 * confirm button showing confirmText. The confirmText view holds the message. Either button plays
 * a sound, dismisses, then calls its listener if one is set.
 */
package com.selsato.kids.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogTitleInformBinding;
import com.selsato.kids.utils.DeviceUtils;
import com.selsato.kids.utils.voice.VoiceUtil;

public class TitleInformDialog extends BaseBindingDialog<DialogTitleInformBinding> {

    public String message;
    /**
     * These defaults apply unless a setter overrides them. Setting hideCancel leaves only the
     * confirm button.
     */
    public String cancelText = "取消";
    public String confirmText = "确定";
    public boolean hideCancel = false;
    public CancelListener cancelListener;
    public ConfirmListener confirmListener;

    public interface CancelListener {
        void onCancel();
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Both dimensions are MATCH_PARENT, and cancel behavior is left to the base class.
     */
    public TitleInformDialog() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void onCancelClick(View view) {
        // The sound and dismissal come first, so the listener runs after dismissal has begun. With
        // a null listener the tap only closes the dialog.
        VoiceUtil.setSoundSource(requireActivity(), R.raw.voice_confirmation_loading);
        dismissAllowingStateLoss();
        CancelListener listener = cancelListener;
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onConfirmClick(View view) {
        VoiceUtil.setSoundSource(requireActivity(), R.raw.voice_confirmation_loading);
        dismissAllowingStateLoss();
        ConfirmListener listener = confirmListener;
        if (listener != null) {
            listener.onConfirm();
        }
    }

    public TitleInformDialog setHideCancel(boolean hideCancel) {
        this.hideCancel = hideCancel;
        return this;
    }

    public TitleInformDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public TitleInformDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public void initData() {
        super.initData();

        if (DeviceUtils.isPad(getContext())) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dataBinding.contentLayout.getLayoutParams();
            // On pads only, the content height becomes 65% of the parent.
            layoutParams.matchConstraintPercentHeight = 0.65f;
            dataBinding.contentLayout.setLayoutParams(layoutParams);
        }

        // Labels are set even when null. Hiding uses GONE, so the cancel view takes no space in
        // the layout.
        dataBinding.messageText.setText(cancelText);
        dataBinding.titleText.setText(confirmText);
        dataBinding.confirmText.setText(message);

        if (hideCancel) {
            dataBinding.messageText.setVisibility(View.GONE);
        }

        dataBinding.messageText.setOnClickListener(this::onCancelClick);
        dataBinding.titleText.setOnClickListener(this::onConfirmClick);
    }

    public TitleInformDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dlg = super.onCreateDialog(savedInstanceState);
        if (dlg.getWindow() != null) {
            // Window animations are switched off so the dialog appears and disappears without a
            // transition.
            dlg.getWindow().setWindowAnimations(0);
        }
        return dlg;
    }
}
