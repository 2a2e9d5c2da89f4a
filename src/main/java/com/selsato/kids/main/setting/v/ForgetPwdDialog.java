/*
 * A full-screen dialog for resetting the password with an SMS code. Tapping the code label splits
 * the stored user name and asks the view model to send a code. The code's arrival starts a
 * 60-second countdown that locks the label. Confirm checks the code and both password fields
 * locally, then shows a progress dialog and calls resetPassword. The reset result hides the
 * progress dialog and closes the dialog. Dismissal notifies an optional listener, and destruction
 * cancels any running countdown.
 */
package com.selsato.kids.main.setting.v;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogForgetPwdBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.setting.vm.SettingViewModel;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.view.dialog.ProgressDialog;

import app.board.GoUtils;

public class ForgetPwdDialog extends BaseMvvmDialog<DialogForgetPwdBinding, SettingViewModel> {
    /**
     * Called from onDismiss before the base class handles dismissal; may be null, in which case
     * nothing is notified.
     */
    public DismissListener dismissListener;
    /**
     * Held in a field so onDestroy can cancel it; otherwise its ticks would keep writing to the
     * binding after the dialog is gone.
     */
    public CountDownTimer countDownTimer;

    private void dismissDialog(View view) {
        dismissAllowingStateLoss();
    }

    private void onConfirmClick(View view) {
        // Drops repeated taps that GoUtils reports as too quick, so one burst of taps cannot send
        // several reset requests.
        if (GoUtils.isQuickClick()) {
            return;
        }
        submitNewPassword();
    }

    public final void submitNewPassword() {
        String verificationCode = dataBinding.inputEdit.getText().toString();
        // passwordView2 holds the new password and passwordView1 the confirmation; both are read
        // through the views' own getText, with no toString call.
        String password = dataBinding.passwordView2.getText();
        String confirmPassword = dataBinding.passwordView1.getText();

        if (TextUtils.isEmpty(verificationCode)) {
            GxyToastUtils.showToast("请输入验证码");
            return;
        }
        // The length check runs before the match and pattern checks, so a short password reports
        // its length first even if the two fields differ. For example, "abc" stops here.
        if (6 > password.length()) {
            GxyToastUtils.showToast("请输入不少于6位的新密码");
            return;
        }
        if (!confirmPassword.equals(password)) {
            GxyToastUtils.showToast("两次输入密码不一致");
            return;
        }
        // 6-16 characters, letters and digits, not only one of the two
        if (!password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$")) {
            GxyToastUtils.showToast("密码由字母和数字组成");
            return;
        }
        // The progress dialog opened here is closed in onResetResult when the forgetPassword
        // LiveData emits.
        ProgressDialog.show(requireActivity());
        viewModel.resetPassword(verificationCode, password);
    }

    private void onResetResult(StringEntity stringEntity) {
        ProgressDialog.hide();
        // A null result keeps the dialog open so the user can retry; any non-null entity closes
        // it.
        if (stringEntity != null) {
            dismissAllowingStateLoss();
        }
    }

    private void onSendCodeClick(View view) {
        String userToken = InfoManager.getInstance().getUserName();
        // The user name must hold a "-" and split into exactly two parts; otherwise the tap is
        // silently ignored and no code is requested.
        if (userToken == null || !userToken.contains("-")) {
            return;
        }
        String[] userInfo = userToken.split("-");
        if (userInfo.length != 2) {
            return;
        }
        // The parts are passed in reverse order, so a name "a-b" becomes sendSmsCode("b", "a",
        // "false").
        viewModel.sendSmsCode(userInfo[1], userInfo[0], "false");
    }

    private void startCountDown(StringEntity stringEntity) {
        // The label stays unclickable until onFinish, which blocks a second request while the
        // countdown runs.
        dataBinding.textView1.setClickable(false);
        countDownTimer = new CountDownTimer(60000, 1000L) {
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, truncated. For example, 59500 ms left displays "59s".
                dataBinding.textView1.setText(millisUntilFinished / 1000L + "s");
            }
            public void onFinish() {
                dataBinding.textView1.setText(getString(R.string.resend));
                dataBinding.textView1.setClickable(true);
            }
        }.start();
    }

    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams params) {
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Width and height are both MATCH_PARENT, so the dialog window fills the screen.
        params.gravity = defaultGravity;
        params.windowAnimations = defaultAnimation;
        return params;
    }

    public void initData() {
        dataBinding.scaleImageView1.setOnClickListener(this::dismissDialog);
        dataBinding.scaleImageView2.setOnClickListener(this::onConfirmClick);
        // Both observers are tied to this dialog's lifecycle, so results stop arriving once it is
        // destroyed.
        viewModel.getForgetPassword().observe(this, this::onResetResult);
        dataBinding.textView1.setOnClickListener(this::onSendCodeClick);
        viewModel.getSmsCode().observe(this, this::startCountDown);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Clears the window animation only when the dialog actually has a window.
        if (null != dialog.getWindow()) {
            dialog.getWindow().setWindowAnimations(0);
        }
        return dialog;
    }

    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    public void onDismiss(@NonNull DialogInterface dialog) {
        if (null != dismissListener) {
            dismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    public ForgetPwdDialog setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
