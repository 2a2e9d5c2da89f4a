/*
 * Builds a two-button notice dialog through chained setters, which must be called before it is
 * shown because initData reads the fields once. Each button gets a ButtonStyle (background and
 * text colour), a label and a listener, and a click always dismisses the dialog first and then
 * calls its listener if one is set. When both a timeout listener and a positive countdown are
 * given, a CountDownTimer shows the remaining seconds on the cancel button. When the timer
 * finishes, it dismisses the dialog and calls the timeout listener. The dialog cannot be closed by
 * a back press or an outside touch, and it opens without a window animation.
 */
package com.selsato.kids.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.KidsApplication;
import com.selsato.kids.databinding.LayoutInformDialogBinding;
import com.selsato.kids.timer.CountDownTimer;

import countdown.OnCountDownTimerListener;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class InformDialog extends BaseBindingDialog<LayoutInformDialogBinding> {

    public interface OnCancelListener {
        void onCancel();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnTimeoutListener {
        void onCountDownFinish();
    }

    /**
     * Pairs a background resource id with a text colour resource id for one button.
     */
    public enum ButtonStyle {
        Cancel_White(2131689984, 2131099721),
        Accept_Green(2131689957, 2131100015),
        Reject_Red(2131690094, 2131100015),
        Confirm_Orange(2131689989, 2131100015);

        public int icId;
        public int colorId;

        ButtonStyle(int icId, int colorId) {
            this.icId = icId;
            this.colorId = colorId;
        }
    }

    public String title;
    public String message;
    /**
     * Countdown length in milliseconds; the default of -1, like zero, leaves the countdown off.
     */
    public long countDownMillis = -1;
    public ButtonStyle cancelStyle = ButtonStyle.Cancel_White;
    public ButtonStyle confirmStyle = ButtonStyle.Confirm_Orange;
    public OnCancelListener cancelListener;
    public OnConfirmListener confirmListener;
    public OnTimeoutListener timeoutListener;
    public String cancelText = "取消";
    public String confirmText = "确定";
    /**
     * When true, the cancel button (firstText) is set to GONE, leaving only the confirm button.
     */
    public boolean cancelHidden = false;

    public CountDownTimer countDownTimer;

    /**
     * The width is fixed at 430 dp, converted to pixels through AutoSizeUtils.
     */
    public InformDialog() {
        setMCancelable(false).setCanceledOnTouchOutside(false).setWidth(AutoSizeUtils.dp2px(KidsApplication.instance, 430));
    }

    public InformDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public InformDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public InformDialog setCountDown(long millis) {
        this.countDownMillis = millis;
        return this;
    }

    public InformDialog setButtonStyles(ButtonStyle cancelStyle, ButtonStyle confirmStyle) {
        this.cancelStyle = cancelStyle;
        this.confirmStyle = confirmStyle;
        return this;
    }

    public InformDialog setButtonTexts(String cancelText, String confirmText) {
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        return this;
    }

    public InformDialog setOnCancelListener(OnCancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public InformDialog setOnConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public InformDialog setOnTimeoutListener(OnTimeoutListener listener) {
        this.timeoutListener = listener;
        return this;
    }

    public InformDialog hideCancelButton() {
        cancelHidden = true;
        return this;
    }

    @Override
    public void initData() {
        super.initData();

        // title goes to secondLabel and message goes to firstLabel; each label is hidden when its
        // text is null or empty.
        dataBinding.secondLabel.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        dataBinding.secondLabel.setText(title);
        dataBinding.firstLabel.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        dataBinding.firstLabel.setText(message);

        // A null style keeps whatever background and colour the layout defines for that button.
        if (cancelStyle != null) {
            dataBinding.firstText.setBackgroundResource(cancelStyle.icId);
            dataBinding.firstText.setTextColor(ContextCompat.getColor(getContext(), cancelStyle.colorId));
        }
        if (confirmStyle != null) {
            dataBinding.secondText.setBackgroundResource(confirmStyle.icId);
            dataBinding.secondText.setTextColor(ContextCompat.getColor(getContext(), confirmStyle.colorId));
        }

        // A null or empty text keeps the layout's own label.
        if (!TextUtils.isEmpty(cancelText)) {
            dataBinding.firstText.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            dataBinding.secondText.setText(confirmText);
        }

        dataBinding.firstText.setOnClickListener(this::onCancelClick);
        dataBinding.secondText.setOnClickListener(this::onConfirmClick);

        dataBinding.firstText.setVisibility(cancelHidden ? View.GONE : View.VISIBLE);

        // With 5000 ms the cancel button first reads its text plus " (5)"; each tick rewrites it
        // using whole seconds, so 4300 ms left shows (4).
        if (timeoutListener != null && countDownMillis > 0) {
            dataBinding.firstText.setText(cancelText + " (" + countDownMillis / 1000 + ")");
            countDownTimer = new CountDownTimer(null, countDownMillis, 0, 1000);
            countDownTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
                @Override
                public void onTick(long millisInFuture) {
                    dataBinding.firstText.setText(cancelText + " (" + millisInFuture / 1000 + ")");
                }

                @Override
                public void onFinish() {
                    // Dismissing first stops and clears the timer before the timeout listener
                    // runs.
                    dismissAllowingStateLoss();
                    timeoutListener.onCountDownFinish();
                }

                @Override
                public void onCancel() {
                }
            });
            countDownTimer.start();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Detaching the listener before cancelling keeps a late tick or finish from touching views
        // or firing the timeout after the dialog is gone. Nulling the field makes a second dismiss
        // skip this block.
        if (countDownTimer != null) {
            countDownTimer.setOnCountDownTimerListener(null);
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.dismissAllowingStateLoss();
    }

    private void onCancelClick(View v) {
        dismissAllowingStateLoss();

        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    private void onConfirmClick(View v) {
        dismissAllowingStateLoss();

        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Window animations are set to zero so the dialog appears and disappears without a
        // transition.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null)
            window.setWindowAnimations(0);
        return dialog;
    }
}
