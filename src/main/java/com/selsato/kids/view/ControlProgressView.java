/*
 * Four buttons and a ColorfulSeekBar are wired in the constructor, and what a button does depends
 * on viewType. In PROGRESS_BUTTON mode the buttons move the slider by one or ten and report the
 * clamped position through seekBarListener as a user change. In BUTTON mode the slider is hidden
 * and the buttons call OnLeftOrRightListener instead. Callers enter BUTTON mode through
 * showVariantMoves or showTryMoves with comma-separated move lists, whose counts set the text and
 * which buttons are enabled.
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

import com.selsato.kids.databinding.ViewControlProgressBinding;

/**
 * Move navigation under a board: a slider over the moves of the game (PROGRESS_BUTTON) with
 * buttons for one and ten moves back and forward, or, while a variation or try-moves are shown,
 * the buttons alone with a "done/total" count (BUTTON).
 */
public class ControlProgressView extends ConstraintLayout {
    public enum ViewType { PROGRESS_BUTTON, BUTTON }

    public interface OnLeftOrRightListener {
        void onJumpBack();

        void onStepBack();

        void onStepForward();

        void onJumpForward();
    }

    public ViewControlProgressBinding binding;
    public ViewType viewType = ViewType.PROGRESS_BUTTON;
    /**
     * Called by the buttons only in BUTTON mode; while it is null, the buttons do nothing in that
     * mode.
     */
    public OnLeftOrRightListener leftOrRightListener;
    /**
     * Hears both slider drags and button moves in PROGRESS_BUTTON mode, with fromUser true in both
     * cases.
     */
    public ColorfulSeekBar.OnProgressChangedListener seekBarListener;

    public ControlProgressView(@NonNull Context context) {
        this(context, null);
    }

    public ControlProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControlProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewControlProgressBinding.inflate(LayoutInflater.from(context), this, true);
        // The outer buttons jump ten moves and the inner buttons step one; images 1 and 2 are the
        // back side and 3 and 4 the forward side, as in setButtonsEnabled.
        binding.controlProgressImage1.setOnClickListener(v -> step(-10));
        binding.controlProgressImage2.setOnClickListener(v -> clickLeftButton());
        binding.controlProgressImage3.setOnClickListener(v -> clickRightButton());
        binding.controlProgressImage4.setOnClickListener(v -> step(10));
        // The lambda reads the field on each change, so a listener set later still receives the
        // slider's changes.
        binding.controlProgressSeekBar.setOnProgressChangedListener((progress, fromUser) -> {
            if (seekBarListener != null) seekBarListener.onProgressChanged(progress, fromUser);
        });
        setViewType(ViewType.PROGRESS_BUTTON);
    }

    public final void step(int delta) {
        if (viewType == ViewType.PROGRESS_BUTTON) {
            // The seek bar clamps the target. E.g. at move 5 with max 200, jumping back 10 lands
            // on 0, and the listener is told 0.
            setCurrentProgressAndNotify(binding.controlProgressSeekBar.getCurrentProgress() + delta);
        } else if (leftOrRightListener != null) {
            // Only the sign of delta matters here: any negative value means a jump back.
            if (delta < 0) leftOrRightListener.onJumpBack();
            else leftOrRightListener.onJumpForward();
        }
    }

    public void clickLeftButton() {
        if (viewType == ViewType.PROGRESS_BUTTON) setCurrentProgressAndNotify(binding.controlProgressSeekBar.getCurrentProgress() - 1);
        else if (leftOrRightListener != null) leftOrRightListener.onStepBack();
    }

    public void clickRightButton() {
        if (viewType == ViewType.PROGRESS_BUTTON) setCurrentProgressAndNotify(binding.controlProgressSeekBar.getCurrentProgress() + 1);
        else if (leftOrRightListener != null) leftOrRightListener.onStepForward();
    }

    public void setViewType(ViewType viewType) {
        this.viewType = viewType;
        boolean slider = viewType == ViewType.PROGRESS_BUTTON;
        // INVISIBLE rather than GONE keeps the slider's space in the layout while the count text
        // is shown.
        binding.controlProgressSeekBar.setVisibility(slider ? View.VISIBLE : View.INVISIBLE);
        binding.controlProgressText.setVisibility(slider ? View.GONE : View.VISIBLE);
        // In BUTTON mode the enabled states are left to updateButtonsByCount. The slider mode does
        // not limit the buttons by position, so all of them are enabled.
        if (slider) setButtonsEnabled(true, true);
    }

    public void setMaxProgress(int max) {
        binding.controlProgressSeekBar.setMaxProgress(max);
    }

    /**
     * Moves the slider without calling seekBarListener, unlike setCurrentProgressAndNotify, so the
     * position can follow changes made elsewhere without reporting them back.
     */
    public void setCurrentProgress(int progress) {
        binding.controlProgressSeekBar.setProgress(progress);
    }

    public void setCurrentProgressAndNotify(int progress) {
        binding.controlProgressSeekBar.setProgress(progress);
        // The reported value is the clamped one read back from the bar, not the one requested.
        if (seekBarListener != null) seekBarListener.onProgressChanged(binding.controlProgressSeekBar.getCurrentProgress(), true);
    }

    public void setOnSeekBarChangeListener(ColorfulSeekBar.OnProgressChangedListener listener) {
        this.seekBarListener = listener;
    }

    public void setOnLeftOrRightListener(OnLeftOrRightListener listener) {
        this.leftOrRightListener = listener;
    }

    /** A variation: shown is the part played so far, all the whole line. */
    public void showVariantMoves(String shown, String all) {
        setViewType(ViewType.BUTTON);
        updateButtonsByCount(shown, all);
    }

    public void showTryMoves(String shown, String all) {
        setViewType(ViewType.BUTTON);
        updateButtonsByCount(shown, all);
    }

    /** Back is possible while moves are shown, forward while fewer than all are shown. */
    public void updateButtonsByCount(String shown, String all) {
        // E.g. shown "a,b" and all "a,b,c" give 2/3 with back and forward both enabled; at 3/3
        // only back is enabled, and at 0/3 only forward.
        int done = count(shown), total = count(all);
        binding.controlProgressText.setText(done + "/" + total);
        setButtonsEnabled(done > 0, done < total);
    }

    /**
     * Its arguments come in the opposite order, all first, and are swapped for
     * updateButtonsByCount.
     */
    public void updateButtonStates(String all, String shown) {
        updateButtonsByCount(shown, all);
    }

    public static int count(String moves) {
        // Null or "" counts 0 and "3,4" counts 2; split drops trailing empty parts, so "3,4," also
        // counts 2.
        return TextUtils.isEmpty(moves) ? 0 : moves.split(",").length;
    }

    public final void setButtonsEnabled(boolean back, boolean forward) {
        // Both back buttons share one state and both forward buttons the other; disabled buttons
        // are drawn at half opacity.
        View[] left = {binding.controlProgressImage1, binding.controlProgressImage2};
        View[] right = {binding.controlProgressImage3, binding.controlProgressImage4};
        for (View v : left) {
            v.setEnabled(back);
            v.setAlpha(back ? 1f : 0.5f);
        }
        for (View v : right) {
            v.setEnabled(forward);
            v.setAlpha(forward ? 1f : 0.5f);
        }
    }
}
