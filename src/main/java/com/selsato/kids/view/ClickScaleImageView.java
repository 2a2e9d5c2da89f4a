/*
 * Press feedback is handled in dispatchTouchEvent. On touch down the view scales toward a factor
 * read from XML attributes, around a pivot given as a fraction of its size, and plays a sound; on
 * up or cancel it animates back to full size. Every event of an enabled view is then passed on, so
 * normal click handling still runs.
 */
package com.selsato.kids.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.selsato.kids.R;
import com.selsato.kids.view.board.ResourcePath;

import app.board.SoundPlayer;

/**
 * An image button that shrinks to scalePercent of its size around (pivotX, pivotY) while pressed
 * and plays the click sound.
 */
public class ClickScaleImageView extends AppCompatImageView {
    /**
     * Scale factor applied while pressed, 0.95 by default, which is 5% smaller. The pivot ratios
     * are fractions of width and height, so 0.5 is the centre.
     */
    public float scale = 0.95f;
    public float pivotXRatio = 0.5f;
    public float pivotYRatio = 0.5f;
    public boolean clickSound = true;

    public ClickScaleImageView(@NonNull Context context) {
        this(context, null);
    }

    public ClickScaleImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickScaleImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClickScaleImageView);
        pivotXRatio = ta.getFloat(R.styleable.ClickScaleImageView_pivotX, pivotXRatio);
        pivotYRatio = ta.getFloat(R.styleable.ClickScaleImageView_pivotY, pivotYRatio);
        scale = ta.getFloat(R.styleable.ClickScaleImageView_scalePercent, scale);
        ta.recycle();
        // An ImageView is not clickable by default. Making it clickable lets it receive the whole
        // sequence from down to up even without a click listener, so the release animation always
        // runs.
        setClickable(true);
    }

    public void setClickSound(boolean clickSound) {
        this.clickSound = clickSound;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A disabled view neither animates nor passes the event on, so its click listener cannot
        // fire.
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The pivot is computed on each press from the current size, so it stays correct
                // after the view is resized.
                setPivotX(pivotXRatio * getWidth());
                setPivotY(pivotYRatio * getHeight());
                animate().scaleX(scale).scaleY(scale).setDuration(50).start();
                // The sound resource is given as a string that ResourcePath.RAW wraps for
                // SoundPlayer. setClickSound(false) skips it.
                if (clickSound) SoundPlayer.getInstance().playEffect(getContext(), ResourcePath.RAW.wrap("2131820556"));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                break;
        }
        // Forwarding the event makes the scaling an addition to the normal press and click
        // handling, not a replacement for it.
        return super.dispatchTouchEvent(event);
    }
}
