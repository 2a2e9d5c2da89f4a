/*
 * Draws a star progress bar by changing constraint widths in an inflated layout. Each constructor
 * inflates the same layout into this view. setProgress sets the filled part as a fraction of its
 * parent's width, and setViewTopWidth sets the bar's outer pixel width, which the directory list
 * adapter takes from the list's width.
 */
package com.selsato.kids.main.subject.free.v;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.kids.databinding.LayoutFreeDirectoryProgressViewBinding;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class FreeDirectoryProgressView extends ConstraintLayout {

    public LayoutFreeDirectoryProgressViewBinding binding;

    public FreeDirectoryProgressView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public FreeDirectoryProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FreeDirectoryProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // The layout is attached directly to this view, so its children become this view's
        // children.
        binding = LayoutFreeDirectoryProgressViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setProgress(int progress,int max) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.progressContainer.getLayoutParams();
        // The fill fraction is progress divided by max, capped at 1; for example, 3 of 10 gives
        // 0.3, and 12 of 10 gives 1.0. With max 0 and progress above zero, the division gives
        // infinity, which the cap turns into 1.
        layoutParams.matchConstraintPercentWidth = Math.min(progress * 1.0f / max,1.0f);
        binding.progressContainer.setLayoutParams(layoutParams);
    }

    public void setViewTopWidth(int width) {
        // The cast requires progressView's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.progressView.getLayoutParams();
        // The width is shortened by 3 dp; for example, 460 px with a 3 dp value of 9 px sets a
        // width of 451 px.
        layoutParams.width = width - AutoSizeUtils.dp2px(getContext(), 3);
        binding.progressView.setLayoutParams(layoutParams);
    }


}
