// Stand-in for MPAndroidChart (not served by any registry here): one slice: its value (y) and label.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public final String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }
}
