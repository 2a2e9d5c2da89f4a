package com.selsato.kids.view.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

/**
 * The platform number wheel with a settable typeface for its numbers.
 */
public class NumberPicker extends android.widget.NumberPicker {
    public Typeface typeface;
    public Typeface selectedTypeface;

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        applyTypeface();
    }

    public void setSelectedTypeface(Typeface typeface) {
        this.selectedTypeface = typeface;
        applyTypeface();
    }

    public final void applyTypeface() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTypeface(selectedTypeface != null ? selectedTypeface : typeface);
            }
        }
    }
}
