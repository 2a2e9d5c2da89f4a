// Stand-in for MPAndroidChart (not served by any registry here): a line through its entries.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet extends LineScatterCandleRadarDataSet {
    public enum Mode {LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER}

    public Mode mode = Mode.LINEAR;
    public int fillAlpha = 85;
    public Integer fillColor;
    public float lineWidth = 2.5f;
    public int circleColor = Color.rgb(140, 234, 255);
    public float circleRadius = 4f;
    public boolean drawCircleHole = true;
    public boolean drawCircles = true;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    /** setFillAlpha; a fill colour set by setFillColor fills the area under the line */
    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    /** setLineWidth (dp) */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    /** setCircleRadius (dp) */
    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setDrawCircleHole(boolean draw) {
        drawCircleHole = draw;
    }

    public void setDrawCircles(boolean draw) {
        drawCircles = draw;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }
}
