/*
 * A horizontal stat bar whose fill view is resized to a share of a fixed 128dp width and labelled
 * with the whole-number value over the maximum. A styleable attribute picks one of two fill
 * backgrounds when the view is inflated.
 */
package com.selsato.kids.main.pet.v;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.selsato.kids.R;
import com.selsato.kids.databinding.ViewPetProgressBinding;

import java.util.Locale;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PetProgressBarView extends LinearLayout {

    public ViewPetProgressBinding binding;

    public int barWidth;

    public final void initView(Context context, AttributeSet attrs) {
        binding = ViewPetProgressBinding.inflate(LayoutInflater.from(context), this, true);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.pet_progress_bar);
        // Attribute index 0 of pet_progress_bar; with null attrs, as from the one-argument
        // constructor, the default 0 applies. Values other than 0 or 1 keep the layout's own
        // background.
        int type = array.getInt(0, 0);
        array.recycle();

        if (type == 0) {
            binding.progressView.setBackgroundResource(2131689696);
        } else if (type == 1) {
            binding.progressView.setBackgroundResource(2131689697);
        }

        barWidth = AutoSizeUtils.dp2px(context, 128);
    }

    public PetProgressBarView(Context context) {
        super(context);
        initView(context, null);
    }


    public void updateProgress(float progress, float max) {
        // The cast requires the fill view to sit inside a RelativeLayout in the inflated layout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.progressView.getLayoutParams();
        // The width is barWidth times progress over max, truncated to int; e.g. 30 of 60 gives
        // half of 128dp.
        layoutParams.width = (int) (this.barWidth * (progress / max));
        binding.progressView.setLayoutParams(layoutParams);

        // Both values are truncated to int, so 45.7 of 100 reads 45/100.
        binding.progressText.setText(String.format(Locale.CHINA, "%s/%s", (int) progress, (int) max));
    }

    public PetProgressBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }


    public PetProgressBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }
}
