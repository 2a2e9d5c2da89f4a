/*
 * Runs a full-screen dialog that deletes the account using an SMS code. The send-code button
 * splits the stored user name into area and number and asks the view model for a deletion SMS; on
 * success the button is disabled and counts down 60 seconds. The confirm button checks for a
 * six-character code and calls unregisterAccount, and a successful reply shows a toast and logs
 * out. Each request shows a ProgressDialog that its observer hides. The countdown is cancelled in
 * onDestroy.
 */
package com.selsato.kids.main.setting.v;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.R;
import com.selsato.kids.databinding.DialogUnregisterAccountBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.setting.vm.SettingViewModel;
import com.selsato.kids.network.entity.StringEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.LogoutUtil;
import com.selsato.kids.view.dialog.ProgressDialog;

import java.util.WeakHashMap;

import app.board.GoUtils;

/**
 * 注销弹窗
 */
public class UnregisterAccountDialog extends BaseMvvmDialog<DialogUnregisterAccountBinding, SettingViewModel> {
    /**
     * Kept so onDestroy can cancel a running countdown; null when none is running.
     */
    public CountDownTimer countDownTimer;

    /**
     * Fills the screen and takes the base class's default gravity and window animation.
     */
    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams layoutParams) {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = defaultGravity;
        layoutParams.windowAnimations = defaultAnimation;
        return layoutParams;
    }

    @Override
    public void initData() {
        dataBinding.closeImage.setOnClickListener(this::onCancelClicked);
        dataBinding.confirmImage.setOnClickListener(this::onVerifyClicked);
        // Both observers are registered in initData so the view model's replies reach
        // onUnregisterResult and onSendCodeResult.
        viewModel.getUnregister().observe(this, UnregisterAccountDialog::onUnregisterResult);
        dataBinding.submitText.setOnClickListener(this::onSendCodeClicked);
        viewModel.getDeleteSms().observe(this, this::onSendCodeResult);
    }

    /**
     * 退出注销弹窗
     */
    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * 提交注销
     */
    private void onVerifyClicked(View view) {
        if (GoUtils.isQuickClick()) {
            return;
        }
        String code = dataBinding.inputText.getText().toString();
        // The code must be exactly six characters, so "12345" and "1234567" are both rejected, as
        // is empty input.
        if (TextUtils.isEmpty(code) || code.length() != 6) {
            GxyToastUtils.showToast("请输入完整的验证码");
            return;
        }
        ProgressDialog.show(requireActivity());
        viewModel.unregisterAccount(InfoManager.getInstance().getUserName(), code);
    }

    /**
     * A null entity means failure: only the progress dialog is hidden, and the dialog stays open
     * for another try. It is static because it uses no dialog state.
     */
    public static void onUnregisterResult(StringEntity stringEntity) {
        ProgressDialog.hide();
        if (stringEntity != null) {
            GxyToastUtils.showToast("注销成功");
            LogoutUtil.logOut();
        }
    }

    /**
     * 获取验证码
     */
    private void onSendCodeClicked(View view) {
        if (GoUtils.isQuickClick()) {
            return;
        }
        String userName = InfoManager.getInstance().getUserName();
        if (userName != null) {
            // A name like "x-y" splits into area "x" and username "y". A name with no dash or more
            // than one dash sends nothing and shows no message.
            if (userName.contains("-")) {
                String[] username = userName.split("-");
                if (username.length == 2) {
                    ProgressDialog.show(requireActivity());
                    WeakHashMap<String, Object> map = new WeakHashMap<>();
                    map.put("area", username[0]);
                    map.put("username", username[1]);
                    viewModel.deleteSmsCode(map);
                }
            }
        }
    }

    private void onSendCodeResult(StringEntity stringEntity) {
        ProgressDialog.hide();
        if (stringEntity != null) {
            dataBinding.submitText.setClickable(false);
            // Runs 60 seconds with one tick per second. The label shows l / 1000, truncated, so
            // 59500 ms reads "59s". onFinish restores the button's text and clickability.
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    dataBinding.submitText.setText(l / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    dataBinding.submitText.setText(getString(R.string.re_to_get_code_2));
                    dataBinding.submitText.setClickable(true);
                }
            }.start();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Clears window animations on the created dialog when it has a window.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(0);
        }
        return dialog;
    }

    @Override
    public void onDestroy() {
        // Cancelled here so no tick or onFinish touches the binding after the dialog is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }
}
