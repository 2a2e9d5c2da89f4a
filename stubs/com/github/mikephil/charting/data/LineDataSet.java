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

    /** setFillAlpha; a fill colour set by q1 fills the area under the line */
    public void p1(int alpha) {
        fillAlpha = alpha;
    }

    /** setFillColor */
    public void q1(int color) {
        fillColor = color;
    }

    /** setLineWidth (dp) */
    public void r1(float width) {
        lineWidth = width;
    }

    /** setCircleColor */
    public void s1(int color) {
        circleColor = color;
    }

    /** setCircleRadius (dp) */
    public void t1(float radius) {
        circleRadius = radius;
    }

    /** setDrawCircleHole */
    public void u1(boolean draw) {
        drawCircleHole = draw;
    }

    /** setDrawCircles */
    public void v1(boolean draw) {
        drawCircles = draw;
    }

    /** setMode */
    public void w1(Mode mode) {
        this.mode = mode;
    }
}
