/*
 * Edits the user's nickname in a full-screen dialog prefilled from InfoManager. Confirm sends the
 * new name and the account's user name to the view model while a progress dialog shows. On a
 * non-null response the observer stores the name in the user information, persists it and closes.
 * An optional listener is told about every dismissal.
 */
package com.selsato.kids.main.setting.v;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.databinding.DialogChangeNickNameBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.setting.vm.SettingViewModel;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.view.dialog.ProgressDialog;

import app.board.GoUtils;

public class ChangeNickNameDialog extends BaseMvvmDialog<DialogChangeNickNameBinding, SettingViewModel> {

    public OnDismissListener listener;

    private void onCancelClick(View v) {
        dismissAllowingStateLoss();
    }

    private void onConfirmClick(View v) {
        // Rapid repeat taps are dropped, and an empty field does nothing, with no message.
        if (GoUtils.isQuickClick()) return;
        if (TextUtils.isEmpty(dataBinding.nickNameInput.getText())) return;
        ProgressDialog.show(requireActivity());
        viewModel.updateNickname(dataBinding.nickNameInput.getText().toString(), InfoManager.getInstance().getUserName());
    }

    /**
     * The progress dialog is hidden before the null check, so it also closes on failure. The
     * stored name is read again from the input field, not taken from the response.
     */
    private void onNicknameChanged(StringEntity entity) {
        ProgressDialog.hide();
        if (entity == null) return;
        InfoManager.getInstance().getUserInformation().nickname = dataBinding.nickNameInput.getText().toString();
        InfoManager.getInstance().writeUserInformation();
        dismissAllowingStateLoss();
    }

    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // The base class supplies the gravity and animation; the window covers the whole screen.
        params.gravity = defaultGravity;
        params.windowAnimations = defaultAnimation;
        return params;
    }

    @Override
    public void initData() {
        dataBinding.nickNameInput.setText(InfoManager.getInstance().getUserInformation().nickname);
        dataBinding.confirmButton.setOnClickListener(this::onConfirmClick);
        dataBinding.cancelButton.setOnClickListener(this::onCancelClick);
        viewModel.getNickname().observe(this, this::onNicknameChanged);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Clears the window animation on the created dialog, so it appears with no transition.
        if (dialog.getWindow() != null)
            dialog.getWindow().setWindowAnimations(0);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        // Runs before super on every dismissal path: cancel, success or any other close.
        if (listener != null) listener.onDismiss();
        super.onDismiss(dialogInterface);
    }

    /**
     * Returns this so the call can be chained before showing.
     */
    public ChangeNickNameDialog setDismissListener(OnDismissListener listener) {
        this.listener = listener;
        return this;
    }

}
