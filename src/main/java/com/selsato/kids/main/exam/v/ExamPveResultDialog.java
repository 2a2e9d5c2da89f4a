/*
 * Shows a full-screen result message with a close image; tapping the image runs the callback and
 * dismisses the dialog. The message and callback are set through chained setters before showing,
 * and initData copies the message into scoreText. Back presses and outside taps cannot close it,
 * and window animations are switched off.
 */
package com.selsato.kids.main.exam.v;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.selsato.b_applib.ui.activity.mvvm.BaseViewModel;
import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.databinding.DialogExamPveResultBinding;

import app.board.GoUtils;

public class ExamPveResultDialog extends BaseMvvmDialog<DialogExamPveResultBinding, BaseViewModel> {
    public String message;
    public ConfirmCallback callback;

    public ExamPveResultDialog() {
        // Not cancellable and sized MATCH_PARENT (-1) both ways, so only the close image can end
        // it.
        setMCancelable(false);
        setCanceledOnTouchOutside(false);
        setWidth(-1);
        setHeight(-1);
    }

    public ExamPveResultDialog setCallback(ConfirmCallback callback) {
        this.callback = callback;
        return this;
    }

    public ExamPveResultDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = -1;
        lp.height = -1;
        // Gravity and animation come from the base dialog's defaults.
        lp.gravity = this.defaultGravity;
        lp.windowAnimations = this.defaultAnimation;
        return lp;
    }

    @Override
    public void initData() {
        // The message is read only here, so setMessage must be called before the dialog is shown;
        // later calls do not update the text.
        dataBinding.scoreText.setText(message);
        dataBinding.closeImage.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        if (GoUtils.isQuickClick()) return;
        // Dismissal is tied to the callback: with no callback set, the tap leaves the dialog open.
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
            // An animation resource of 0 means no window transition when the dialog appears or
            // closes.
            dialog.getWindow().setWindowAnimations(0);
        }
        return dialog;
    }

    public interface ConfirmCallback {
        void onConfirm();
    }
}
