/*
 * ConstraintLayout holding three inflated images: updateFill sets the fill image's width to the
 * progress fraction of the bar's width and moves the thumb to the fill's end. setProgress clamps
 * the value and redraws, and setMaxProgress re-clamps the current value. A size change reposts the
 * redraw, because the fill depends on the measured width. Touches map the finger's x position to a
 * progress value and report it to the single listener.
 */
package com.selsato.kids.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.kids.databinding.ViewColorfulSeekbarBinding;

/**
 * A seek bar drawn from three images: the track, the coloured fill up to the progress and the
 * thumb at its end. Dragging sets the progress unless it is forbidden; with needActionUp the
 * listener hears of a drag only when the finger is lifted.
 */
public class ColorfulSeekBar extends ConstraintLayout {
    public ViewColorfulSeekbarBinding binding;
    public int maxProgress = 100;
    public int currentProgress;
    public boolean forbid;
    public boolean needActionUp;
    public OnProgressChangedListener listener;

    public interface OnProgressChangedListener {
        void onProgressChanged(int progress, boolean fromUser);
    }

    public ColorfulSeekBar(@NonNull Context context) {
        this(context, null);
    }

    public ColorfulSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorfulSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewColorfulSeekbarBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setForbid(boolean forbid) {
        this.forbid = forbid;
    }

    public void setNeedActionUp(boolean needActionUp) {
        this.needActionUp = needActionUp;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = Math.max(0, maxProgress);
        setProgress(currentProgress);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public void setProgress(int progress) {
        // The value is clamped to 0..maxProgress, e.g. with max 100, 130 gives 100 and -5 gives 0.
        // No listener is called here; only touches report.
        currentProgress = Math.max(0, Math.min(maxProgress, progress));
        updateFill();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The redraw is posted so that it runs after this layout pass, when the thumb image also
        // has its final width.
        post(this::updateFill);
    }

    public final void updateFill() {
        // The product is computed in long so it cannot overflow before the division. E.g. width
        // 600, progress 30 and max 100 give 180 px; a max of 0 gives an empty fill.
        int width = maxProgress == 0 ? 0 : (int) ((long) getWidth() * currentProgress / maxProgress);
        ViewGroup.LayoutParams lp = binding.colorfulSeekbarImage2.getLayoutParams();
        lp.width = width;
        binding.colorfulSeekbarImage2.setLayoutParams(lp);
        // The thumb is shifted left by half its width so that its centre, not its left edge, sits
        // at the end of the fill.
        binding.colorfulSeekbarImage3.setTranslationX(width - binding.colorfulSeekbarImage3.getWidth() / 2f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch go to the parent. The zero-width check also keeps the
        // division below from dividing by zero.
        if (forbid || getWidth() == 0) return false;
        // The fraction is clamped to 0..1, so dragging past either end gives 0 or max. E.g. x 150
        // on a width of 600 with max 100 gives 25.
        int progress = Math.round(Math.max(0, Math.min(1, event.getX() / getWidth())) * maxProgress);
        int action = event.getActionMasked();
        // A move that leaves the value unchanged is ignored, but ACTION_UP always passes, so a
        // listener that waits for the lift hears the final value even if the finger did not move.
        if (progress != currentProgress || action == MotionEvent.ACTION_UP) {
            setProgress(progress);
            if (listener != null && (!needActionUp || action == MotionEvent.ACTION_UP)) {
                listener.onProgressChanged(currentProgress, true);
            }
        }
        return true;
    }
}
