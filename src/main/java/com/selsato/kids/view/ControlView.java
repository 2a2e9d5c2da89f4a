/*
 * Keeps a progress value inside [initialProgress, maxProgress] and moves it with four image
 * buttons. controlImage1 jumps to initialProgress, controlImage2 and controlImage3 step by one,
 * and controlImage4 jumps to maxProgress. Every move goes through setCurrentProgress, which clamps
 * the value and then refreshes the buttons, and only after that is the listener called with the
 * new value. The bound setters refresh the buttons but leave currentProgress as it is, so set both
 * bounds before the current value.
 */
package com.selsato.kids.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsato.kids.databinding.ViewControlBinding;

/**
 * Four buttons (to the start, one back, one forward, to the end) that move a progress between
 * its initial and maximum value and report each move with the new progress.
 */
public class ControlView extends FrameLayout {
    public ViewControlBinding binding;
    public int initialProgress;
    public int maxProgress;
    /**
     * Public, so assigning it directly skips both the clamping and the button refresh that
     * setCurrentProgress does.
     */
    public int currentProgress;
    public OnControlListener listener;

    public interface OnControlListener {
        void onStepBack(int progress);

        void onJumpToEnd(int progress);

        void onReset(int progress);

        void onStepForward(int progress);
    }

    public ControlView(@NonNull Context context) {
        this(context, null);
    }

    public ControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewControlBinding.inflate(LayoutInflater.from(context), this, true);
        binding.controlImage1.setOnClickListener(v -> {
            // Clicks at a bound return early, so the listener only hears of moves that change the
            // value; updateButtons also disables these buttons there.
            if (currentProgress <= initialProgress) return;
            setCurrentProgress(initialProgress);
            if (listener != null) listener.onReset(currentProgress);
        });
        binding.controlImage2.setOnClickListener(v -> {
            if (currentProgress <= initialProgress) return;
            setCurrentProgress(currentProgress - 1);
            if (listener != null) listener.onStepBack(currentProgress);
        });
        binding.controlImage3.setOnClickListener(v -> {
            if (currentProgress >= maxProgress) return;
            setCurrentProgress(currentProgress + 1);
            if (listener != null) listener.onStepForward(currentProgress);
        });
        binding.controlImage4.setOnClickListener(v -> {
            if (currentProgress >= maxProgress) return;
            setCurrentProgress(maxProgress);
            if (listener != null) listener.onJumpToEnd(currentProgress);
        });
    }

    public void setInitialProgress(int initialProgress) {
        // currentProgress is not re-clamped here; setting a bound only refreshes the buttons'
        // enabled state and opacity.
        this.initialProgress = initialProgress;
        updateButtons();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        updateButtons();
    }

    public void setCurrentProgress(int currentProgress) {
        // Example: with bounds 0 and 10, a value of 15 becomes 10 and -3 becomes 0. If maxProgress
        // is below initialProgress, the outer max wins and the value becomes initialProgress.
        this.currentProgress = Math.max(initialProgress, Math.min(maxProgress, currentProgress));
        updateButtons();
    }

    public void setOnLeftOrRightListener(OnControlListener listener) {
        this.listener = listener;
    }

    public final void updateButtons() {
        // back controls the two start-side buttons and forward the two end-side ones; a disabled
        // button is also drawn at half opacity.
        boolean back = currentProgress > initialProgress, forward = currentProgress < maxProgress;
        binding.controlImage1.setEnabled(back);
        binding.controlImage2.setEnabled(back);
        binding.controlImage3.setEnabled(forward);
        binding.controlImage4.setEnabled(forward);
        binding.controlImage1.setAlpha(back ? 1f : 0.5f);
        binding.controlImage2.setAlpha(back ? 1f : 0.5f);
        binding.controlImage3.setAlpha(forward ? 1f : 0.5f);
        binding.controlImage4.setAlpha(forward ? 1f : 0.5f);
    }
}
