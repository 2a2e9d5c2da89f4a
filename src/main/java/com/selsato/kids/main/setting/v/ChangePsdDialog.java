/*
 * Changes the account password in a full-screen dialog. Submit checks the three fields locally,
 * then sends the new and old passwords to the view model behind a progress dialog. On a non-null
 * response the observer saves the new password into the stored self info and closes. The
 * forget-password link opens ForgetPwdDialog, and closing that dialog also dismisses this one.
 */
package com.selsato.kids.main.setting.v;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.databinding.DialogChangePsdBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.setting.vm.SettingViewModel;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.view.dialog.ProgressDialog;

import app.board.GoUtils;

public class ChangePsdDialog extends BaseMvvmDialog<DialogChangePsdBinding, SettingViewModel> {

    private void onCancelClick(View v) {
        dismissAllowingStateLoss();
    }

    private void onSubmitClick(View v) {
        if (GoUtils.isQuickClick()) return;
        submitPasswordChange();
    }

    private void onForgetPasswordClick(View v) {
        if (GoUtils.isQuickClick()) return;
        // ForgetPwdDialog's dismiss listener is this dialog's dismissAllowingStateLoss, so both
        // close together.
        new ForgetPwdDialog().setDismissListener(this::dismissAllowingStateLoss).showAllowingStateLoss(requireActivity().getSupportFragmentManager(), "ForgetPwdDialog");
    }

    /**
     * The progress dialog hides even on failure. On success the value saved is re-read from
     * passwordSecond, the new-password field.
     */
    private void onPasswordChanged(StringEntity entity) {
        ProgressDialog.hide();
        if (entity == null) return;
        InfoManager.getInstance().getSelfInfoBean().password = dataBinding.passwordSecond.getText().toString();
        InfoManager.getInstance().writeSelfInfoBean();
        dismissAllowingStateLoss();
    }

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
        dataBinding.closeButton.setOnClickListener(this::onCancelClick);
        dataBinding.confirmButton.setOnClickListener(this::onSubmitClick);
        dataBinding.messageText.setOnClickListener(this::onForgetPasswordClick);
        viewModel.getPassword().observe(this, this::onPasswordChanged);
    }

    /**
     * Fields map as passwordThird = old, passwordSecond = new, passwordFirst = confirmation, and
     * the checks run in this order. "abc12" fails on length. "1234567" typed twice fails the
     * pattern because it is all digits. "abc1234" passes.
     */
    public final void submitPasswordChange() {
        String oldPassword = dataBinding.passwordThird.getText();
        String newPassword = dataBinding.passwordSecond.getText();
        String newPasswordConfirm = dataBinding.passwordFirst.getText();
        if (TextUtils.isEmpty(oldPassword)) {
            GxyToastUtils.showToast("请输入旧密码");
            return;
        }
        // Only the minimum is checked here; a 20-character entry gets past this step and is
        // rejected by the pattern, which caps the length at 16.
        if (6 > newPassword.length()) {
            GxyToastUtils.showToast("请输入不少于6位的新密码");
            return;
        }
        // A mismatch is reported before the character rules are checked.
        if (!newPasswordConfirm.equals(newPassword)) {
            GxyToastUtils.showToast("两次输入密码不一致");
            return;
        }
        // 6-16 letters and digits, not only digits and not only letters
        if (!newPassword.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$")) {
            GxyToastUtils.showToast("密码由字母和数字组成");
            return;
        }
        // The progress dialog shown here is hidden in onPasswordChanged.
        ProgressDialog.show(requireActivity());
        viewModel.changePassword(newPassword, oldPassword);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null)
            dialog.getWindow().setWindowAnimations(0);
        return dialog;
    }

}
