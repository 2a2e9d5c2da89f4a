/*
 * A LinearLayout that inflates its bound layout into itself, holding a text label and a divider,
 * and styles both from XML attributes when any are given. After construction, setOpLevelDes
 * replaces the label text.
 */
package com.selsato.kids.main.ailab.v;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selsato.kids.R;
import com.selsato.kids.databinding.ViewOpLevelBinding;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class OpLevelView extends LinearLayout {
    public ViewOpLevelBinding binding;

    public OpLevelView(Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * Every constructor calls this. Inflating with attach set to true adds the layout to this
     * view, so binding is non-null afterwards. Without an AttributeSet, the values in the inflated
     * layout stay as they are.
     */
    public final void initView(Context context, AttributeSet attributeSet) {
        binding = ViewOpLevelBinding.inflate(LayoutInflater.from(context), this, true);
        if (attributeSet != null) {
            // Attributes are read by their index within R.styleable.OpLevelView: 2 is the text, 1
            // the divider tint, 3 the text size and 0 the divider size.
            TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.OpLevelView);
            String opLevelText = ta.getString(2);
            int opLevelColor = ta.getColor(1, ContextCompat.getColor(context, 2131099759));
            int opLevelSize = ta.getInt(3, 12);
            // This one size is used for both width and height, so the divider is always square,
            // for example 13.3 dp on each side by default.
            float opLevelSizePX = ta.getFloat(0, 13.3f);

            binding.opLevelText.setText(opLevelText);
            binding.opLevelText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, opLevelSize);
            binding.opLevelDivider.setBackgroundTintList(ColorStateList.valueOf(opLevelColor));
            // The cast only works because the divider's parent is a LinearLayout. A different
            // parent would throw ClassCastException.
            LinearLayout.LayoutParams params = (LayoutParams) binding.opLevelDivider.getLayoutParams();
            params.width = AutoSizeUtils.dp2px(getContext(), opLevelSizePX);
            params.height = AutoSizeUtils.dp2px(getContext(), opLevelSizePX);
            binding.opLevelDivider.setLayoutParams(params);
            ta.recycle();
        }
    }

    public void setOpLevelDes(String des) {
        binding.opLevelText.setText(des);
    }

    public OpLevelView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet);
    }

    public OpLevelView(Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView(context, attributeSet);
    }
}
