/*
 * Draws a two-segment bar from black and white ratios. Each label's LinearLayout weight is set to
 * its ratio, so the row's space splits between the two in that proportion. Each label shows its
 * percentage unless the ratio is 15% or less, and the header shows the given type. setRootRes
 * swaps the panel background.
 */
package com.selsato.kids.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.kids.R;
import com.selsato.kids.databinding.ViewAreaDetailBinding;

import java.text.DecimalFormat;

public class AreaDetailView extends ConstraintLayout {

    public ViewAreaDetailBinding binding;


    public AreaDetailView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AreaDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AreaDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        binding = ViewAreaDetailBinding.inflate(LayoutInflater.from(context), this, true);


    }


    public void setRatio(double blackRatio, double whiteRatio, String type) {
        // Scales by 100 and keeps one decimal: 0.6 becomes "60.0%" and 0.357 becomes "35.7%".
        DecimalFormat df = new DecimalFormat("#.0%");
        // block
        LinearLayout.LayoutParams llp1 = (LinearLayout.LayoutParams) binding.secondText.getLayoutParams();
        llp1.weight = (float) blackRatio;
        binding.secondText.setLayoutParams(llp1);
        binding.secondText.setText(df.format(blackRatio));

        // white
        LinearLayout.LayoutParams llp2 = (LinearLayout.LayoutParams) binding.thirdText.getLayoutParams();
        llp2.weight = (float) whiteRatio;
        binding.thirdText.setLayoutParams(llp2);
        binding.thirdText.setText(df.format(whiteRatio));
        // 比例不超过15%时不显示文字 否则有些比例太小 显示会挤在一起 不好看
        if (blackRatio * 100 <= 15) {
            binding.secondText.setText("");
        }
        if (whiteRatio * 100 <= 15) {
            binding.thirdText.setText("");
        }
        // Backgrounds and header are reapplied on every call.
        binding.thirdText.setBackgroundResource(R.drawable.shape_aiz_detail_right_rect);
        binding.secondText.setBackgroundResource(R.drawable.shape_aiz_detail_left_rect);
        binding.header.setText(type);

    }

    public void setRootRes(Drawable background) {
        binding.getRoot().setBackground(background);

    }


}
