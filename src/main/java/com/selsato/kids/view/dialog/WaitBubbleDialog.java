/*
 * Non-cancelable message bubble, 430 dp wide, that can close itself after a countdown.
 * setMessageAndDuration supplies the text and a duration in milliseconds. initData then shows the
 * whole seconds left beside the message, refreshes them each tick and dismisses when the timer
 * finishes. Any dismissal stops and drops the timer.
 */
package com.selsato.kids.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsato.b_applib.ui.dialog.BaseBindingDialog;
import com.selsato.kids.KidsApplication;
import com.selsato.kids.databinding.DialogWaitBubbleBinding;
import com.selsato.kids.timer.CountDownTimer;
import com.selsato.kids.utils.DeviceUtils;

import countdown.OnCountDownTimerListener;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class WaitBubbleDialog extends BaseBindingDialog<DialogWaitBubbleBinding> {

    public String message;
    /**
     * -1 means no countdown: initData does not write the message, and the dialog stays until it is
     * dismissed elsewhere.
     */
    public long duration = -1;

    public CountDownTimer countDownTimer;

    public WaitBubbleDialog() {
        setMCancelable(false).setCanceledOnTouchOutside(false).setWidth(AutoSizeUtils.dp2px(KidsApplication.instance, 430));
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (countDownTimer != null) {
            // The listener is detached before cancel so no tick or finish fires afterwards. The
            // field is nulled so a later call skips this block.
            countDownTimer.setOnCountDownTimerListener(null);
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.dismissAllowingStateLoss();
    }

    public WaitBubbleDialog setMessageAndDuration(String message, long duration) {
        this.message = message;
        this.duration = duration;
        return this;
    }

    @Override
    public void initData() {
        super.initData();

        if (duration != -1) {
            // Integer division floors the seconds, e.g. 5000 ms shows message (5) and a tick at
            // 4300 ms shows (4).
            dataBinding.textView.setText(message + " (" + duration / 1000 + ")");
            countDownTimer = new CountDownTimer(null, duration, 0L, 1000L);
            countDownTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
                @Override
                public void onTick(long millisUntilFinished) {
                    dataBinding.textView.setText(message + " (" + millisUntilFinished / 1000 + ")");
                }

                @Override
                public void onFinish() {
                    dismissAllowingStateLoss();
                }

                @Override
                public void onCancel() {

                }
            });
            countDownTimer.start();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Density is adapted to a 720 design size on pads and 540 otherwise. This happens before
        // the base class inflates the layout so inflation uses it.
        AutoSize.autoConvertDensity(requireActivity(), DeviceUtils.isPad(requireContext()) ? 720 : 540, false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


}
