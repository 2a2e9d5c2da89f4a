/*
 * Shows a dialog that cannot be cancelled, announces the chosen rank and runs the caller's
 * callback when the close button is tapped. Callers chain setLevelName and setOnConfirmListener
 * before showing, because initData reads level when it builds the text.
 */
package com.selsato.kids.main.person_info.v;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.databinding.DialogChooseLevelSucBinding;

public class ChooseLevelSucDialog extends BaseBindingDialog<DialogChooseLevelSucBinding> {

    public Callback callback;
    public String level;

    public ChooseLevelSucDialog() {
        // Back press and outside taps are both disabled, so the close button is the only way out.
        setMCancelable(false).setCanceledOnTouchOutside(false);
    }

    public ChooseLevelSucDialog setLevelName(String level) {
        this.level = level;
        return this;
    }

    public ChooseLevelSucDialog setOnConfirmListener(Callback callback) {
        this.callback = callback;
        return this;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        super.initData();

        dataBinding.confirmText.setText("你的段位是：" + level + "!");
        dataBinding.closeButton.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        // The dialog closes only when a callback is set, and the callback runs before the dismiss.
        if (callback != null) {
            callback.onConfirm();
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // An animation resource of 0 turns off the window's enter and exit animations.
            dialog.getWindow().setWindowAnimations(0);
        }
        return dialog;
    }

    public interface Callback {
        void onConfirm();
    }
}
