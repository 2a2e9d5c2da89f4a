// Stand-in for MPAndroidChart (not served by any registry here): a vertical axis, left or right.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis extends AxisBase {
    public enum AxisDependency {LEFT, RIGHT}

    public final AxisDependency dependency;
    public boolean drawZeroLine;
    public int zeroLineColor = Color.GRAY;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public void setDrawZeroLine(boolean draw) {
        drawZeroLine = draw;
    }
}
