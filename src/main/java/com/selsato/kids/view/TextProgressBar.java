/*
 * Frame-and-fill progress bar whose label reads progress/max. Attributes give the frame and fill
 * drawables, the fill margins and the full width in pixels. setProgress then sizes the fill and
 * switches the label colour depending on whether more than half is filled.
 */
package com.selsato.kids.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.kids.R;
import com.selsato.kids.databinding.ViewTextProgressBarBinding;

import java.util.Locale;

public class TextProgressBar extends ConstraintLayout {
    public ViewTextProgressBarBinding binding;

    // 横向布局
    public int leftMargin;
    //纵向布局
    public int verticalMargin;
    //进度条背景
    public int progressResId;
    //边框背景
    public int backgroundResId;
    //进度条总长度
    public int progressWidth;

    public TextProgressBar(Context context) {
        super(context);
        initView(context, null);
    }

    public TextProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TextProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        binding = ViewTextProgressBarBinding.inflate(LayoutInflater.from(context), this, true);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.text_progress_bar);
        if (array != null) {
            verticalMargin = (int) array.getDimension(R.styleable.text_progress_bar_padding_vertical, 0);
            leftMargin = (int) array.getDimension(R.styleable.text_progress_bar_padding_horizon, 0);
            progressResId = array.getResourceId(R.styleable.text_progress_bar_inner_drawable, 0);
            backgroundResId = array.getResourceId(R.styleable.text_progress_bar_out_drawable, 0);
            progressWidth = (int) array.getDimension(R.styleable.text_progress_bar_width, 0);
            array.recycle();
        }
        // A resource id of 0, used when the attribute is missing, removes the background.
        binding.progressLayout.setBackgroundResource(backgroundResId);
        binding.progressBar.setBackgroundResource(progressResId);
    }

    /**
     * @param progress 进度
     * @param max      最大值
     */
    public void setProgress(float progress, float max) {
        // Zero progress hides the fill rather than giving it a width of zero.
        if (progress == 0)
            binding.progressBar.setVisibility(GONE);
        else {
            binding.progressBar.setVisibility(VISIBLE);
            LayoutParams layoutParams = (LayoutParams) binding.progressBar.getLayoutParams();
            // The fill length is the width minus the left margin, scaled by progress / max; width
            // 200, margin 10 and progress 3 of 6 give 95.
            layoutParams.width = (int) ((float) (progressWidth - leftMargin) * (progress / max));
            layoutParams.leftMargin = leftMargin;
            layoutParams.bottomMargin = layoutParams.topMargin = verticalMargin;
            binding.progressBar.setLayoutParams(layoutParams);
        }
        // The label turns dark brown only above half; exactly half stays white.
        if (progress / max > 1 / 2f) {
            binding.progressText.setTextColor(Color.parseColor("#8E5E40"));
        } else {
            binding.progressText.setTextColor(Color.parseColor("#ffffff"));

        }
        // Both values are truncated to integers, so 2.7 of 10 reads 2/10.
        binding.progressText.setText(String.format(Locale.CHINA, "%s/%s", (int) progress, (int) max));
    }

    public void setProgressWidth(int progressWidth) {
        // Only stored; the fill uses it on the next setProgress.
        this.progressWidth = progressWidth;
    }
}
