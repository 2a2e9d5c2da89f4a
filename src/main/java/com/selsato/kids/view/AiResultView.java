/*
 * Shows a game-result panel with accept and decline buttons that declines by itself when a
 * countdown ends. showResult picks which of the icon and two name labels appear for the outcome,
 * restores both buttons and starts a new timer built with 30000 ms, whose ticks write the
 * remaining seconds into the decline label. Accept hides both buttons and reveals fourthText.
 * Decline, by hand or on timeout, reports to the listener and hides the whole view. Hiding through
 * setVisibility(GONE) detaches and drops the timer.
 */
package com.selsato.kids.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.kids.databinding.ViewAiResultBinding;
import com.selsato.kids.main.pvp.m.GameResult;
import com.selsato.kids.timer.CountDownTimer;

import countdown.OnCountDownTimerListener;

import java.util.Locale;

public class AiResultView extends ConstraintLayout {

    /**
     * Optional; both click handlers check it for null.
     */
    public OnBtnClickListener onBtnClickListener;
    /**
     * 不接受按钮计时器
     */
    public CountDownTimer countDownTimer;
    /**
     * Inflated in every constructor, so it is non-null before any other method runs.
     */
    public ViewAiResultBinding binding;

    public AiResultView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AiResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AiResultView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        binding = ViewAiResultBinding.inflate(LayoutInflater.from(context), this, true);
        // thirdText acts as decline and firstText as accept; the timer's onFinish reuses the
        // decline handler through performClick.
        binding.thirdText.setOnClickListener(this::onCloseClick);
        binding.firstText.setOnClickListener(this::onConfirmClick);

    }

    public void showResult(GameResult result, String name) {

        // Black win shows secondText, white win fifthText, draw firstIcon. A non-empty name
        // replaces the label text, while an empty or null one leaves whatever text the label
        // already held. Any other outcome changes only the buttons and timer below.
        switch (result) {
            case BlackWin:
                binding.firstIcon.setVisibility(View.GONE);
                binding.secondText.setVisibility(View.VISIBLE);
                binding.fifthText.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(name)) {
                    binding.secondText.setText(name);
                }
                break;
            case WhiteWin:
                binding.firstIcon.setVisibility(View.GONE);
                binding.secondText.setVisibility(View.GONE);
                binding.fifthText.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(name)) {
                    binding.fifthText.setText(name);
                }
                break;
            case Draw:
                binding.firstIcon.setVisibility(View.VISIBLE);
                binding.secondText.setVisibility(View.GONE);
                binding.fifthText.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Resets the button row, since a previous accept may have hidden both buttons and shown
        // fourthText.
        binding.firstText.setVisibility(View.VISIBLE);
        binding.thirdText.setVisibility(View.VISIBLE);
        binding.fourthText.setVisibility(View.GONE);
        // The old timer's listener is removed before cancelling, so it can no longer write to the
        // decline label or click it.
        if (null != countDownTimer) {
            countDownTimer.setOnCountDownTimerListener(null);
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(null, 30000L, 0L, 1000L);
        countDownTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates: 29,999 ms left shows 29.
                int sec = (int) (millisUntilFinished / 1000);
                binding.thirdText.setText(String.format(Locale.CHINA, "不接受(%d)", sec));
            }

            @Override
            public void onFinish() {
                // Timeout takes the same path as pressing decline: onSecondaryClick runs, then the
                // view hides.
                binding.thirdText.performClick();
            }

            @Override
            public void onCancel() {

            }
        });
        countDownTimer.start();
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.onBtnClickListener = listener;
    }

    /**
     * Cancel runs before hiding; setVisibility(GONE) then also detaches and nulls the timer.
     */
    private void onCloseClick(View view) {
        if (onBtnClickListener != null) {
            onBtnClickListener.onSecondaryClick();
        }
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        setVisibility(View.GONE);
    }

    /**
     * Accept stops the countdown but keeps the panel visible, swapping the buttons for fourthText;
     * the cancelled timer stays referenced until the next show or hide.
     */
    private void onConfirmClick(View view) {
        if (onBtnClickListener != null) {
            onBtnClickListener.onPrimaryClick();
        }
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        binding.firstText.setVisibility(GONE);
        binding.thirdText.setVisibility(GONE);
        binding.fourthText.setVisibility(VISIBLE);
    }


    @Override
    public void setVisibility(int visibility) {
        if (visibility == View.GONE) {
            if (null != countDownTimer) {
                countDownTimer.setOnCountDownTimerListener(null);
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
        super.setVisibility(visibility);
    }

    /**
     * Primary is the accept button; secondary fires both for decline and for timeout.
     */
    public interface OnBtnClickListener {
        void onPrimaryClick();

        void onSecondaryClick();
    }
}
