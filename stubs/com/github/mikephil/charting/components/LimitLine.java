// Stand-in for MPAndroidChart (not served by any registry here): a line across the chart at one axis value.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

public class LimitLine extends ComponentBase {
    public final float limit;
    public int lineColor = Color.RED;
    public float lineWidth = 2f;
    public DashPathEffect dash;

    public LimitLine(float limit) {
        this.limit = limit;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    /** setLineWidth (dp) */
    public void setLineWidth(float width) {
        lineWidth = width;
    }
}
