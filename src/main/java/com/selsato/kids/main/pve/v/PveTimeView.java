/*
 * Shows the user's remaining computer-game allowance, or a VIP card in its place. Each constructor
 * inflates the same binding into this layout, and setPveTime switches between the VIP look and the
 * count.
 */
package com.selsato.kids.main.pve.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selsato.kids.R;
import com.selsato.kids.databinding.LayoutPveTimeBinding;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.network.entity.IntegerEntity;

public class PveTimeView extends ConstraintLayout {
    public LayoutPveTimeBinding binding;

    public PveTimeView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflating with this as the attached parent makes the layout's views direct children of
        // this ConstraintLayout.
        binding = LayoutPveTimeBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public PveTimeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PveTimeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @SuppressLint("SetTextI18n")
    public void setPveTime(IntegerEntity time) {
        // A VIP user always gets the VIP card, and the count panel is hidden even if time is
        // non-null.
        if (InfoManager.getInstance().getUserInformation().vipFlag) {
            binding.containerLayout.setVisibility(VISIBLE);
            binding.containerLayout.setBackgroundResource(R.mipmap.pve_vip_card);
            binding.suffixText.setVisibility(VISIBLE);
            binding.panelLayout.setVisibility(GONE);
        } else if (time != null) {
            binding.containerLayout.setVisibility(VISIBLE);
            binding.containerLayout.setBackgroundResource(R.mipmap.bg_common_user);
            binding.suffixText.setVisibility(GONE);
            binding.panelLayout.setVisibility(VISIBLE);
            // Concatenating with an empty string turns the value of time.data into text.
            binding.labelText.setText(time.data + "");
        }
    }
}
