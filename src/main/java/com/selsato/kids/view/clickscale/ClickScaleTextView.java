/*
 * A TextView that shrinks slightly while touched and springs back on release, and can also trigger
 * a sound on press. dispatchTouchEvent starts a short shrink ScaleAnimation on ACTION_DOWN and a
 * restore animation on ACTION_UP or ACTION_CANCEL. The fields pressed and scaleDone form a
 * handshake, so the restore starts only after the shrink has ended, whether the release or the
 * shrink's end comes last. scaleAnimation holds the most recent animation so that a new press, a
 * detach or a visibility change can act on it.
 */
package com.selsato.kids.view.clickscale;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.selsato.kids.R;
import com.selsato.kids.utils.voice.VoiceUtil;

/**
 * 按杵有缩放效果的TextView
 */

public class ClickScaleTextView extends androidx.appcompat.widget.AppCompatTextView {

    /**
     * Target scale for both axes while pressed; at 0.98 a 200x100 px view shrinks to 196x98 px.
     */
    public float pressScale = 0.98f;
    /**
     * Pivot as a fraction of the current size, multiplied by getWidth and getHeight each time an
     * animation is built; 0.5 and 0.5 scale around the centre, so a 200x100 view pivots at (100,
     * 50).
     */
    public float pivotXRatio = 0.5f;
    public float pivotYRatio = 0.5f;

    public boolean pressed;//是否已抬起或取消
    public boolean scaleDone;//按下缩小动画是否播放完成
    /**
     * Length in milliseconds of both the shrink and the restore animation.
     */
    public final int animDuration = 10;

    public void setClickSound(boolean clickSound) {
        this.clickSound = clickSound;
    }

    public boolean clickSound = true;//点击是否发声

    public ScaleAnimation scaleAnimation;

    public ClickScaleTextView(@NonNull Context context) {
        super(context);
    }

    public ClickScaleTextView(@NonNull Context context, @Nullable AttributeSet attr) {
        super(context, attr);
        initAttrs(context, attr);
    }

    public ClickScaleTextView(@NonNull Context context, @Nullable AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        initAttrs(context, attr);
    }

    /**
     * Reads the first attribute of the ClickScaleTextView styleable as the sound flag, falling
     * back to the field's current value, and recycles the TypedArray before returning. Enabling
     * click and long-click makes the view consume the whole gesture, so it keeps receiving the UP
     * or CANCEL that restores its size.
     */
    public final void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClickScaleTextView);
        clickSound = ta.getBoolean(0, clickSound);
        ta.recycle();

        setClickable(true);
        setLongClickable(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // A disabled view returns false without calling super, so it neither animates nor handles
        // the touch.
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pressed = false;
                scaleDone = false;
                // Cancelling the previous animation stops a restore from an earlier tap that may
                // still be running.
                if (scaleAnimation != null)
                    scaleAnimation.cancel();
                scaleAnimation = new ScaleAnimation(1f, pressScale, 1f, pressScale,
                        pivotXRatio * getWidth(), pivotYRatio * getHeight());
                scaleAnimation.setDuration(animDuration);
                // Fill-after keeps the view at pressScale once the shrink ends, instead of
                // snapping back to full size while the finger is still down.
                scaleAnimation.setFillAfter(true);
                scaleAnimation.setInterpolator(new DecelerateInterpolator());
                startAnimation(scaleAnimation);
                scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Marks the shrink as finished; if the finger was already lifted (pressed
                        // is true), the restore starts here because the UP handler skipped it.
                        scaleDone = true;
                        if (pressed) {
                            scaleAnimation = new ScaleAnimation(pressScale, 1f, pressScale, 1f,
                                    pivotXRatio * getWidth(), pivotYRatio * getHeight());
                            scaleAnimation.setDuration(animDuration);
                            scaleAnimation.setFillAfter(true);
                            scaleAnimation.setInterpolator(new DecelerateInterpolator());
                            startAnimation(scaleAnimation);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                // On press only, and only when sound is on, a fixed resource id is handed to
                // VoiceUtil.setSoundSource.
                if (clickSound && isEnabled()) {
                    VoiceUtil.setSoundSource(getContext(), 2131820556);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // If the shrink has finished, the restore runs right away; otherwise
                // onAnimationEnd sees pressed and restores then.
                pressed = true;
                if (scaleDone) {
                    scaleAnimation = new ScaleAnimation(pressScale, 1f, pressScale, 1f,
                            pivotXRatio * getWidth(), pivotYRatio * getHeight());
                    scaleAnimation.setDuration(animDuration);
                    scaleAnimation.setFillAfter(true);
                    scaleAnimation.setInterpolator(new DecelerateInterpolator());
                    startAnimation(scaleAnimation);
                }
                break;
        }

        // Touch events always continue to the normal TextView handling, so click listeners still
        // fire.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling and dropping the animation on detach keeps it from running against a view
        // that is no longer shown.
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
            scaleAnimation = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void setVisibility(int visibility) {
        Log.d("testttttt", "before" + " visibility: " + visibility);
        // Turns off fill-after on the attached animation before the visibility change, so its last
        // frame stops holding the scaled size.
        if(getAnimation() != null)
            getAnimation().setFillAfter(false);
        Log.v("testttttt", "after" + " visibility: " + visibility);
        super.setVisibility(visibility);
    }
}
