/*
 * Horizontal progress bar built from an inflated layout, in which the fill image's percent width
 * inside the container equals progress / maxProgress. The track and fill colours come from XML
 * attributes and are applied as background tints. Progress set before the first layout is only
 * stored, and the first onLayout applies it.
 */
package com.selsato.kids.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.selsato.kids.R;
import com.selsato.kids.databinding.LayoutRoundProgressViewBinding;

public class RoundProgressView extends ConstraintLayout {
    public LayoutRoundProgressViewBinding binding;

    public int maxProgress = 100;
    public int progress = 0;

    /**
     * Becomes true on the first onLayout, so the stored progress is applied once after the view
     * has a width.
     */
    public boolean layoutDone = false;

    public RoundProgressView(@NonNull Context context) {
        super(context);
        initViews(context, null);
    }

    public RoundProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public RoundProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public final void initViews(Context context, AttributeSet attrs){
        binding = LayoutRoundProgressViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

        if(attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressView);
            // The defaults apply when an attribute is absent; without attrs the layout keeps its
            // own colours.
            int bgColor = ta.getColor(R.styleable.RoundProgressView_bottom_color, ContextCompat.getColor(context, R.color.color_f4f8fc));
            int progressColor = ta.getColor(R.styleable.RoundProgressView_top_color, ContextCompat.getColor(context, R.color.color_50aaff));
            binding.containerLayout.setBackgroundTintList(ColorStateList.valueOf(bgColor));
            binding.progressImage.setBackgroundTintList(ColorStateList.valueOf(progressColor));
            ta.recycle();
        }
    }

    public int getCurrentProgress(){
        return progress;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Earlier setProgress calls returned before the ConstraintSet step because getWidth() was
        // 0.
        if(!layoutDone){
            layoutDone = true;
            setProgress(progress);
        }
    }

    public void setMaxProgress(int maxProgress) {
        // Negative values are ignored; the current progress is neither rechecked nor redrawn
        // against the new maximum.
        if(maxProgress < 0)
            return;

        this.maxProgress = maxProgress;
    }

    public void setProgress(int progress) {
        // Out-of-range values are dropped and progress stays as it was.
        if(progress < 0 || progress > maxProgress)
            return;

        Log.i("RoundProgressView", "Progress\uff1a "+progress);
        this.progress = progress;

        // The value is stored but not shown yet; a zero maximum also returns here, so the ratio
        // below never has a zero divisor.
        if(getWidth() == 0 || maxProgress == 0)
            return;

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.containerLayout);
        // For example, progress 30 of 120 gives 0.25 of the container width.
        constraintSet.constrainPercentWidth(binding.progressImage.getId(), progress * 1f / maxProgress);
        constraintSet.applyTo(binding.containerLayout);
    }
}
