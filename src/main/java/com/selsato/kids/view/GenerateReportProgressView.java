/*
 * Draws a horizontal progress bar by inflating its layout into itself and resizing an inner view.
 * Each constructor inflates through initBinding, and setProgress then sets the inner view's width
 * to a fraction of a 133dp track.
 */
package com.selsato.kids.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsato.kids.databinding.LayoutGenerateReportProgressBinding;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 自定义报告合成比例
 */

public class GenerateReportProgressView extends LinearLayout {
    public LayoutGenerateReportProgressBinding binding;

    public GenerateReportProgressView(@NonNull Context context) {
        super(context);
        initBinding(context);
    }

    public final void initBinding(Context context) {
        binding = LayoutGenerateReportProgressBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setProgress(float percent) {
        // The cast requires contentLayout's params to be LinearLayout.LayoutParams, or it throws
        // ClassCastException.
        LayoutParams layoutParams = (LayoutParams) binding.contentLayout.getLayoutParams();
        // percent is not clamped, so callers keep it within 0..1; for example 0.5 gives 66.5dp
        // converted to pixels, then truncated to an int.
        layoutParams.width = (int) (AutoSizeUtils.dp2px(getContext(), 133.0F) * percent);
        binding.contentLayout.setLayoutParams(layoutParams);
    }

    public GenerateReportProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public GenerateReportProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }
}
