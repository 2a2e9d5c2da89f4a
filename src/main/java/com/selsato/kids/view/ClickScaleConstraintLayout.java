/*
 * Container that shrinks slightly while pressed and scales back on release, while still passing
 * every touch on to normal dispatch. A press starts a short scale-down animation, and release
 * starts the scale-up. If the press animation is still running at release, the release only sets a
 * flag, and the scale-up starts from the press animation's end callback so it does not cut the
 * scale-down short.
 */
package com.selsato.kids.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 拥有按下与抬起的回弹动画
 */
public class ClickScaleConstraintLayout extends ConstraintLayout {
    public ScaleAnimation scaleAnimation;
    /**
     * Length of each scale step, passed to ScaleAnimation.setDuration, which takes milliseconds.
     */
    public final int animDuration = 10;
    public float pressScale = 0.98f;//按下时的动画效果大小，数字越大幅度越小
    public float pressPivotX = 0.5f;//按下时的动画缩放中心点
    public float pressPivotY = 0.5f;//按下时的动画缩放中心点
    /**
     * Set when the current press animation has ended, so a release can start the scale-up at once.
     */
    public boolean animationFinished;
    /**
     * Set by up or cancel; tells the press animation's end callback to start the scale-up itself.
     */
    public boolean released;

    public ClickScaleConstraintLayout(@NonNull Context context) {
        super(context);
    }

    public ClickScaleConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ClickScaleConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A disabled layout returns false before calling super, so neither it nor its children get
        // the event and no animation plays.
        if (!isEnabled()) {
            return false;
        }
        // getAction() is not masked, so multi-touch pointer actions match neither case; only the
        // first finger's down and the final up or cancel animate.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                released = false;
                animationFinished = false;
                if (scaleAnimation != null) {
                    scaleAnimation.cancel();
                }
                // Pivot fractions are turned into pixels from the current size. Fill-after holds
                // the shrunken scale once the 10 ms run ends.
                scaleAnimation = new ScaleAnimation(1.0f, pressScale, 1.0f, pressScale, pressPivotX * getWidth(), pressPivotY * getHeight());
                scaleAnimation.setDuration(animDuration);
                scaleAnimation.setFillAfter(true);
                scaleAnimation.setInterpolator(new DecelerateInterpolator());
                startAnimation(scaleAnimation);
                scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        animationFinished = true;
                        // The release came during the press animation, so the scale-up put off by
                        // ACTION_UP starts here.
                        if (released) {
                            scaleAnimation = new ScaleAnimation(pressScale, 1.0f, pressScale, 1.0f, pressPivotX * getWidth(), pressPivotY * getHeight());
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
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                released = true;
                // If the press animation is still running, nothing starts here; its end callback
                // sees released instead.
                if (animationFinished) {
                    scaleAnimation = new ScaleAnimation(pressScale, 1.0f, pressScale, 1.0f, pressPivotX * getWidth(), pressPivotY * getHeight());
                    scaleAnimation.setDuration(animDuration);
                    scaleAnimation.setFillAfter(true);
                    scaleAnimation.setInterpolator(new DecelerateInterpolator());
                    startAnimation(scaleAnimation);
                }
                break;
            default:
                break;
        }
        // The animation never consumes the event, so normal dispatch, including clicks, continues.
        return super.dispatchTouchEvent(ev);
    }

    public final void initView(Context context, AttributeSet attrs) {
        setClickable(true);
        setLongClickable(true);
    }

    @Override
    public void onDetachedFromWindow() {
        // Drops the running animation and its reference when the view leaves the window.
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
            scaleAnimation = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void setVisibility(int visibility) {
        Log.d("testttttt", "before visibility: " + visibility);
        // Turns off fill-after on the attached animation before visibility changes, so its end
        // scale is not held once it finishes.
        if (getAnimation() != null) {
            getAnimation().setFillAfter(false);
        }
        Log.v("testttttt", "after visibility: " + visibility);
        super.setVisibility(visibility);
    }
}
