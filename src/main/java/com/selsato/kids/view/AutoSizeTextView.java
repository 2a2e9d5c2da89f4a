/*
 * Configures the TextView once at construction. It reads three integers from the AutoSizeTextView
 * styleable and limits the line count with an end ellipsis. On API 26 and above it also shrinks
 * text uniformly between the minimum and maximum sp size in 1 sp steps.
 */
package com.selsato.kids.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.selsato.kids.R;

public class AutoSizeTextView extends AppCompatTextView {

    public AutoSizeTextView(@NonNull Context context) {
        super(context);
        initAttrs(context);
    }

    public AutoSizeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context);
    }

    public AutoSizeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context);
    }

    public final void initAttrs(Context context) {
        setTextViewGravity(context);
    }

    @SuppressLint({"RtlHardcoded", "RestrictedApi"})
    public void setTextViewGravity(Context context) {
        // Reads from the context's theme with only the styleable array; the constructor's
        // AttributeSet is not passed in.
        TypedArray ta = context.obtainStyledAttributes(R.styleable.AutoSizeTextView);
        // Index 2 is the minimum size, 1 the maximum and 0 the line limit; with no values set,
        // text fits one line between 1 and 14 sp.
        int minTextSize = ta.getInteger(2, 1);
        int maxTextSize = ta.getInteger(1, 14);
        int maxLines = ta.getInteger(0, 1);
        setMaxLines(maxLines);
        setEllipsize(TextUtils.TruncateAt.END);
        // Below API 26 the size stays fixed and overflow is only ellipsized.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setAutoSizeTextTypeUniformWithConfiguration(minTextSize, maxTextSize, 1, TypedValue.COMPLEX_UNIT_SP);
        }
        ta.recycle();

    }
}
