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

    public void setHighLightColor(int color) {
        highlightColor = color;
    }

    public void setDrawHorizontalHighlightIndicator(boolean draw) {
        drawHorizontalHighlight = draw;
    }

    public void setDrawVerticalHighlightIndicator(boolean draw) {
        drawVerticalHighlight = draw;
    }
}
