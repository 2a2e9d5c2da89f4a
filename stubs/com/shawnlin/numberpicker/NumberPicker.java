// Stand-in for ShawnLin's NumberPicker library (not served by any registry here): the platform number wheel
// with a settable typeface for its numbers.
package com.shawnlin.numberpicker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

public class NumberPicker extends android.widget.NumberPicker {
    private Typeface typeface;
    private Typeface selectedTypeface;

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

    private void applyTypeface() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTypeface(selectedTypeface != null ? selectedTypeface : typeface);
            }
        }
    }
}
