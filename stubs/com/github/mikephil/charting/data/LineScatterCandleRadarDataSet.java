// Stand-in for MPAndroidChart (not served by any registry here): the tap highlight of line and scatter sets.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public abstract class LineScatterCandleRadarDataSet extends DataSet<Entry> {
    public int highlightColor = Color.rgb(255, 187, 115);
    public boolean drawHorizontalHighlight = true;
    public boolean drawVerticalHighlight = true;

    public LineScatterCandleRadarDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    /** setHighLightColor */
    public void m1(int color) {
        highlightColor = color;
    }

    /** setDrawHorizontalHighlightIndicator */
    public void n1(boolean draw) {
        drawHorizontalHighlight = draw;
    }

    /** setDrawVerticalHighlightIndicator */
    public void o1(boolean draw) {
        drawVerticalHighlight = draw;
    }
}
