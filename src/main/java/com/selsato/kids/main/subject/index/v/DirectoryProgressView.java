/*
 * A compound view that inflates its progress layout into itself and shows a ratio by resizing the
 * inner container as a percentage of the parent width. Every constructor calls initBinding, so
 * binding exists before setProgress runs.
 */
package com.selsato.kids.main.subject.index.v;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.kids.databinding.LayoutDirectoryProgressBinding;

public class DirectoryProgressView extends ConstraintLayout {

    public LayoutDirectoryProgressBinding binding;

    public DirectoryProgressView(@NonNull Context context) {
        super(context);
        initBinding(context);
    }

    public final void initBinding(Context context) {
        binding = LayoutDirectoryProgressBinding.inflate(LayoutInflater.from(context),this,true);
    }

    public void setProgress(int progress,int max){
        LayoutParams layoutParams = (LayoutParams) binding.progressContainer.getLayoutParams();
        // The fill is the ratio clamped at 1. For example, 3 of 5 gives 0.6, while 7 of 5 gives
        // 1.4 and is capped at full width.
        layoutParams.matchConstraintPercentWidth = Math.min(progress * 1.0f / max,1);
        binding.progressContainer.setLayoutParams(layoutParams);
    }

    public DirectoryProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }

    public DirectoryProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding(context);
    }
}
