/*
 * Touch-driven seek bar: the x of every touch event is mapped to a progress from 0 to maxProgress,
 * which moves the filled part and the thumb and notifies the listener when the value changes. XML
 * attributes set the track width in pixels, the maximum and the thumb image; the track width is
 * required, and every position is derived from it. Calling setProgress directly moves the bar
 * without a listener call.
 */
package com.selsato.kids.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.kids.R;
import com.selsato.kids.databinding.LayoutGxySeekbarBinding;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SettingSeekBar extends ConstraintLayout {
    public LayoutGxySeekbarBinding binding;

    public int progress;
    public int maxProgress = 100;
    /**
     * Track length in pixels; the fill width and the thumb margin are fractions of it.
     */
    public int progressWidth;

    public ProgressChangeListener changeListener;

    public SettingSeekBar(@NonNull Context context) {
        super(context);
    }

    public SettingSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public SettingSeekBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SettingSeekBar);
        progressWidth = (int) ta.getDimension(R.styleable.SettingSeekBar_progress_total_width, 0);
        maxProgress = ta.getInt(R.styleable.SettingSeekBar_max_progress, maxProgress);
        int thumbResId = ta.getResourceId(R.styleable.SettingSeekBar_thumb, 0);
        ta.recycle();

        // A zero width would put every position at 0, so construction fails with an exception
        // instead.
        if(progressWidth == 0)
            throw new RuntimeException("SeekBar need ProgressWidth");

        binding = LayoutGxySeekbarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        ViewGroup.LayoutParams lpBase = binding.firstImage.getLayoutParams();
        lpBase.width = progressWidth;
        binding.firstImage.setLayoutParams(lpBase);

        lpBase = binding.thirdImage.getLayoutParams();
        lpBase.width = progressWidth + AutoSizeUtils.dp2px(getContext(), 4.5f);
        binding.thirdImage.setLayoutParams(lpBase);

        if(thumbResId != 0)
            binding.secondImage.setImageResource(thumbResId);
    }

    /**
     * Touch x is shifted left by half of 30dp and clamped to 0..progressWidth before scaling; with
     * progressWidth 300, maxProgress 100 and 30dp as 30px, x = 165 gives 150 and progress 50.
     */
    public final void updateProgress(int pointX){
        // 点中心
        if(progressWidth == 0 || maxProgress == 0)
            return;

        pointX = Math.max(pointX - AutoSizeUtils.dp2px(getContext(), 30) / 2, 0);
        pointX = Math.min(progressWidth, pointX);

        int currentProgress = (int) (pointX * 1.0f / progressWidth * maxProgress);
        // A value equal to the current one skips both the layout update and the listener.
        if(currentProgress == progress)
            return;

        progress = currentProgress;
        setProgress(progress);

        if(changeListener != null)
            changeListener.onProgressChanged(progress);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Down, move and up all update progress, and returning true keeps the whole gesture for
        // this view.
        updateProgress((int) event.getX());

        // 消耗滑动事件
        return true;
    }

    public void setProgress(int progress) {
        if(progress < 0 || progress > maxProgress)
            return;

        Log.i("SeekBar", "Progress： "+progress);

        this.progress = progress;

        // A zero maximum passes the range check only with progress 0, and dividing by MAX_VALUE
        // keeps the width at 0.
        int tempMax = maxProgress == 0 ? Integer.MAX_VALUE : maxProgress;

        ViewGroup.LayoutParams lpLeft = binding.frameLayout.getLayoutParams();
        lpLeft.width = (int) (this.progress * 1.0 / tempMax * progressWidth);
        binding.frameLayout.setLayoutParams(lpLeft);

        // The fill is hidden when empty; its width is set either way.
        binding.frameLayout.setVisibility(this.progress == 0 ? INVISIBLE : VISIBLE);

        ViewGroup.MarginLayoutParams lpThumb = (MarginLayoutParams) binding.secondImage.getLayoutParams();
        // The thumb margin uses the same fraction as the fill width, so the thumb's start edge
        // sits at the end of the fill.
        lpThumb.setMarginStart((int) (this.progress * 1.0 / tempMax * progressWidth));
        binding.secondImage.setLayoutParams(lpThumb);
    }

    public void setMaxProgress(int maxProgress) {
        if(maxProgress < 0)
            return;

        this.maxProgress = maxProgress;
    }

    public void setChangeListener(ProgressChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface ProgressChangeListener{
        void onProgressChanged(int progress);
    }
}
