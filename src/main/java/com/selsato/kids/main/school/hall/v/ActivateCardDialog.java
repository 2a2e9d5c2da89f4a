/*
 * Full-screen dialog that redeems an activation code through the shared SchoolHallViewModel. The
 * activate button checks the typed code, opens a progress dialog and calls exchangeCard; the
 * exchange-result observer registered in initData hides the progress and handles the reply. On the
 * success code the user's schoolVipFlag is set and written through InfoManager, the optional
 * listener is notified and the dialog closes. Any other code shows the server message in an inform
 * dialog while this one stays open for another try. The listener only hears about results that
 * arrive after setListener has been called.
 */
package com.selsato.kids.main.school.hall.v;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.databinding.DialogActivateCardBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.school.hall.vm.SchoolHallViewModel;
import com.selsato.kids.main.setting.m.ExchangeResEntity;
import com.selsato.kids.utils.GxyToastUtils;
import com.selsato.kids.utils.voice.VoiceUtil;
import com.selsato.kids.view.dialog.ProgressDialog;
import com.selsato.kids.view.dialog.TitleInformDialog;
import com.srwing.t_network.http.CorrCode;

import app.board.GoUtils;

public class ActivateCardDialog extends BaseMvvmDialog<DialogActivateCardBinding, SchoolHallViewModel> {
    public OnActivatedListener listener;

    public ActivateCardDialog() {
        setMCancelable(true).setCanceledOnTouchOutside(false);
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    private void onActivateClick(View view) {
        // Drops rapid repeat taps so one double tap cannot send two exchange requests or stack two
        // progress dialogs.
        if (GoUtils.isQuickClick()) return;
        VoiceUtil.setSoundSource(requireActivity(), 2131820556);
        String code = dataBinding.codeInput.getText().toString();
        // An empty field never reaches the view model: only a toast prompt appears and no progress
        // dialog is opened, so nothing is left to hide.
        if (TextUtils.isEmpty(code)) {
            GxyToastUtils.showToast("请输入激活码");
            return;
        }
        ProgressDialog.show(requireActivity());
        viewModel.exchangeCard(code);
    }

    private void onActivateResult(ExchangeResEntity resEntity) {
        // The spinner is hidden before the null check, so it closes even when a null result is
        // posted; a null result otherwise changes nothing.
        ProgressDialog.hide();
        if (resEntity != null) {
            if (resEntity.code == CorrCode.CODE_CORRECT.code) {
                GxyToastUtils.showToast("激活成功");
                // The flag is changed on the in-memory user information first and then written
                // out, so the write stores the VIP state.
                InfoManager.getInstance().getUserInformation().schoolVipFlag = true;
                InfoManager.getInstance().writeUserInformation();
                if (listener != null) listener.onActivated();
                dismissAllowingStateLoss();
            } else {
                // On failure this dialog stays open. The inform dialog has only a confirm button
                // and sits in the child fragment manager, so it is torn down together with this
                // dialog.
                new TitleInformDialog()
                        .setConfirmText("确认")
                        .setHideCancel(true)
                        .setMessage(resEntity.msg)
                        .showAllowingStateLoss(getChildFragmentManager(), "TitleInformDialog");
            }
        }
    }

    /**
     * Stretches the window over the whole screen and keeps the base class's default gravity and
     * animation.
     */
    @Override
    public WindowManager.LayoutParams getWidowLayoutParams(WindowManager.LayoutParams windowLayoutParams) {
        windowLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        windowLayoutParams.gravity = defaultGravity;
        windowLayoutParams.windowAnimations = defaultAnimation;
        return windowLayoutParams;
    }

    public interface OnActivatedListener {
        void onActivated();
    }

    public ActivateCardDialog setListener(OnActivatedListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void initData() {
        dataBinding.closeButton.setOnClickListener(this::onCloseClick);
        dataBinding.activateButton.setOnClickListener(this::onActivateClick);
        viewModel.getExchangeResult().observe(this, this::onActivateResult);
    }

    /**
     * Clears the window animations once the base class has built the dialog, so the window appears
     * without a transition; the null check covers a dialog that has no window.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setWindowAnimations(0);
        }
        return dialog;
    }
}
