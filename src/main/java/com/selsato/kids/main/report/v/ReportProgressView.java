/*
 * Drives a move-stepping control that pairs a seek bar with four step buttons and a current/max
 * label, all redrawn through setCurrentProgress. Seek bar drags, step buttons and updateProgress
 * all pass through applyProgress, which clamps the value to 0..maxProgress, redraws, and then
 * notifies seekBarListener. In PROGRESS_BUTTON mode the buttons change the progress themselves and
 * their enabled state follows the position. In BUTTON mode the seek bar is dimmed and locked and
 * clicks go to OnLeftOrRightListener. Callers then set the enabled state through
 * updateButtonStates or updateButtonStatesBySelection.
 */
package com.selsato.kids.main.report.v;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.kids.R;
import com.selsato.kids.databinding.LayoutReportProgressViewBinding;
import com.selsato.kids.view.ColorfulSeekBar;

import java.util.Locale;

import app.board.GoUtils;

public class ReportProgressView extends ConstraintLayout {

    /**
     * Receives the four button clicks only while viewType is BUTTON; it may stay null, and those
     * clicks then do nothing.
     */
    public OnLeftOrRightListener listener;
    /**
     * Notified after every clamped progress change, whether it came from a seek bar drag, a step
     * button or updateProgress.
     */
    public ColorfulSeekBar.OnProgressChangedListener seekBarListener;
    //progressbar最大值
    public int maxProgress = 100;
    //progressbar当前值
    public int currentProgress = 0;
    /**
     * Decides whether the step buttons move the progress or are forwarded to listener; change it
     * through setViewType so the seek bar lock and opacity follow.
     */
    public ViewType viewType = ViewType.PROGRESS_BUTTON;
    public LayoutReportProgressViewBinding binding;

    public ReportProgressView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ReportProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ReportProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Runs from each constructor after the field initializers, so maxProgress is still 100 here.
     * leftIcon and centerIcon step back by one and five, and rightIcon and endIcon step forward by
     * one and five.
     */
    public final void initView(Context context) {
        binding = LayoutReportProgressViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.progressBar.setOnProgressChangedListener((progress, fromUser) -> onSeekBarProgress(progress, fromUser));

        binding.leftIcon.setOnClickListener(this::onMinusClick);
        binding.centerIcon.setOnClickListener(this::onMinusFiveClick);
        binding.rightIcon.setOnClickListener(this::onPlusClick);
        binding.endIcon.setOnClickListener(this::onPlusFiveClick);

        binding.progressBar.setNeedActionUp(true);

        // setCurrentProgress(0) runs while maxProgress is 100, then setMaxProgress(0) makes
        // current equal max, so both button pairs end up disabled until a real maximum is set.
        setViewType(ViewType.PROGRESS_BUTTON);
        setCurrentProgress(0);
        setMaxProgress(0);
    }

    private void onSeekBarProgress(int progress, boolean fromUser) {
        currentProgress = progress;
        applyProgress(progress, fromUser);
    }

    /**
     * A programmatic jump that is reported to seekBarListener with fromUser true, unlike drags,
     * which pass on the seek bar's own flag.
     */
    public void updateProgress(int newProgress) {
        currentProgress = newProgress;
        applyProgress(newProgress, true);
    }

    /**
     * Out-of-range values are clamped rather than rejected: with maxProgress 20, -1 becomes 0 and
     * 25 becomes 20. setCurrentProgress then overwrites the field with the clamped value,
     * replacing the unclamped value the step handlers stored.
     */
    public final void applyProgress(int newProgress, boolean fromUser) {
        newProgress = Math.min(Math.max(newProgress, 0), maxProgress);
        setCurrentProgress(newProgress);
        if (seekBarListener != null) {
            seekBarListener.onProgressChanged(newProgress, fromUser);
        }
    }

    private void onMinusClick(View view) {
        if (viewType == ViewType.BUTTON) {
            if (listener != null) {
                listener.onLeftClick();
            }
        } else {
            // At 0 this briefly stores -1; applyProgress clamps it back to 0.
            currentProgress--;
            applyProgress(currentProgress, true);
        }
    }

    private void onMinusFiveClick(View view) {
        if (viewType == ViewType.BUTTON) {
            if (listener != null) {
                listener.onLeftFastClick();
            }
        } else {
            // Subtracts at most what is left, so 12 becomes 7 and 3 becomes 0.
            currentProgress -= Math.min(5, currentProgress);
            applyProgress(currentProgress, true);
        }
    }

    private void onPlusClick(View view) {
        if (viewType == ViewType.BUTTON) {
            if (listener != null) {
                listener.onRightClick();
            }
        } else {
            // At maxProgress this stores max+1 until applyProgress clamps it back.
            currentProgress++;
            applyProgress(currentProgress, true);
        }
    }

    private void onPlusFiveClick(View view) {
        if (viewType == ViewType.BUTTON) {
            if (listener != null) {
                listener.onRightFastClick();
            }
        } else {
            // Capped before applying: with max 20, 18 becomes 20 rather than 23.
            currentProgress = Math.min(maxProgress, currentProgress + 5);
            applyProgress(currentProgress, true);
        }
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    /**
     * Honours the disabled state, so a programmatic click on a greyed-out button is ignored.
     */
    public void performLeftClick() {
        if (binding.leftIcon.isClickable()) {
            binding.leftIcon.performClick();
        }
    }

    public void performRightClick() {
        if (binding.rightIcon.isClickable()) {
            binding.rightIcon.performClick();
        }
    }

    /**
     * In PROGRESS_BUTTON mode the states come from setCurrentProgress instead, so this returns at
     * once. Equal nonzero element counts enable only back, and equal zero counts disable both. A
     * last count greater than current enables forward, and enables back unless current is 0: 5
     * against 3 enables both, and 5 against 0 enables only forward. When current exceeds last, the
     * states stay as they were.
     */
    public void updateButtonStates(String lastMoveTeyard, String currentMoveTeyard) {
        if (viewType == ViewType.PROGRESS_BUTTON) {
            return;
        }
        if (currentMoveTeyard == null || lastMoveTeyard == null) {
            setLeftButtonClick(false);
            setRightButtonClick(false);
            return;
        }
        int lastCommaCount = GoUtils.countElements(lastMoveTeyard);
        int currentCommaCount = GoUtils.countElements(currentMoveTeyard);

        if (lastCommaCount == currentCommaCount) {
            if (lastCommaCount == 0) {
                setLeftButtonClick(false);
                setRightButtonClick(false);
            } else {
                setLeftButtonClick(true);
                setRightButtonClick(false);
            }
        } else if (lastCommaCount > currentCommaCount) {
            setLeftButtonClick(currentCommaCount != 0);
            setRightButtonClick(true);
        }
    }

    /**
     * Unlike updateButtonStates, this ignores viewType and counts with split(","), which drops
     * trailing empty pieces and gives 1 for a string without commas. An empty last string leaves
     * the states untouched, and a single element enables only forward. Otherwise equal counts
     * enable only back and different counts enable both, e.g. "a,b,c" against "a,b".
     */
    public void updateButtonStatesBySelection(String lastMoveTeyard, String currentMoveTeyard) {
        if (TextUtils.isEmpty(lastMoveTeyard)) {
            return;
        }
        int lastCount = lastMoveTeyard.split(",").length;
        if (lastCount <= 1) {
            setLeftButtonClick(false);
            setRightButtonClick(true);
        } else {
            int currentCount = currentMoveTeyard.split(",").length;
            if (lastCount == currentCount) {
                setLeftButtonClick(true);
                setRightButtonClick(false);

            } else {
                setLeftButtonClick(true);
                setRightButtonClick(true);
            }
        }
    }

    /**
     * Sets the field, bar and label without clamping or notifying listeners. Back is disabled at 0
     * and forward at maxProgress, so calling this in BUTTON mode overwrites states set by
     * updateButtonStates.
     */
    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
        binding.progressBar.setProgress(currentProgress);

        binding.percentText.setText(String.format(Locale.CHINA, "第%d手/%d手", this.currentProgress, maxProgress));
        setLeftButtonClick(this.currentProgress != 0);
        setRightButtonClick(this.currentProgress != maxProgress);
    }

    /**
     * Only the forward pair is re-evaluated here; the back pair keeps the state the last
     * setCurrentProgress gave it. The label reads the value back from the bar rather than from the
     * field.
     */
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        binding.progressBar.setMaxProgress(maxProgress);
        binding.progressBar.setProgress(currentProgress);
        binding.percentText.setText(String.format(Locale.CHINA, "第%d手/%d手", binding.progressBar.getCurrentProgress(), this.maxProgress));
        if (currentProgress == maxProgress) {
            setRightButtonClick(false);
        } else {
            setRightButtonClick(true);
        }
    }

    /**
     * The single-step and five-step back buttons always share one enabled state and show a greyed
     * icon when disabled.
     */
    private void setLeftButtonClick(boolean state) {
        binding.leftIcon.setClickable(state);
        binding.leftIcon.setImageResource(state ? R.drawable.report_left_move : R.drawable.report_icon_xiayishou_no);
        binding.centerIcon.setClickable(state);
        binding.centerIcon.setImageResource(state ? R.drawable.report_quick_move_back : R.drawable.report_icon_back5_no);
    }

    /**
     * The single-step and five-step forward buttons always share one enabled state, mirroring
     * setLeftButtonClick.
     */
    private void setRightButtonClick(boolean state) {
        binding.rightIcon.setClickable(state);
        binding.rightIcon.setImageResource(state ? R.drawable.report_right_move : R.drawable.report_icon_shangyishou_no);
        binding.endIcon.setClickable(state);
        binding.endIcon.setImageResource(state ? R.drawable.report_quick_move_forward : R.drawable.report_icon_next5_no);
    }

    public void setOnLeftOrRightListener(OnLeftOrRightListener listener) {
        this.listener = listener;
    }

    public void setOnSeekBarChangeListener(ColorfulSeekBar.OnProgressChangedListener listener) {
        this.seekBarListener = listener;
    }

    /**
     * BUTTON passes true to setForbid and dims the bar and label to 30% opacity without touching
     * the button states. Returning to PROGRESS_BUTTON reruns setCurrentProgress so the button
     * states follow the position again.
     */
    public void setViewType(ViewType type) {
        this.viewType = type;
        if (viewType == ViewType.PROGRESS_BUTTON) {
            binding.progressBar.setForbid(false);
            binding.progressBar.setAlpha(1f);
            binding.percentText.setAlpha(1f);
            setCurrentProgress(currentProgress);
        } else {
            binding.progressBar.setForbid(true);
            binding.progressBar.setAlpha(0.3f);
            binding.percentText.setAlpha(0.3f);
        }
    }

    public enum ViewType {
        PROGRESS_BUTTON, BUTTON
    }

    public interface OnLeftOrRightListener {

        void onLeftClick();

        void onRightClick();

        void onLeftFastClick();

        void onRightFastClick();
    }
}
