// Stand-in for MPAndroidChart (not served by any registry here): turns a value into its label.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return plain(value);
    }

    /** The value with at most one decimal, e.g. 3, 2.5. */
    public static String plain(float value) {
        float rounded = Math.round(value * 10f) / 10f;
        return rounded == (int) rounded ? String.valueOf((int) rounded) : String.valueOf(rounded);
    }
}
