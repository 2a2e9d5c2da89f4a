// Stand-in for MPAndroidChart (not served by any registry here): a chart of bars.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init() {
        renderer = new BarChartRenderer(this, animator, viewPort);
    }

    public BarData getBarData() {
        return (BarData) data;
    }

    @Override
    protected float xSpace() {
        return data instanceof BarData ? ((BarData) data).barWidth / 2 : 0;
    }

    @Override
    protected boolean yFromZero() {
        return true;
    }

    /** groupBars: the n-th entries of all sets side by side in group n, groups starting at fromX. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        BarData bars = getBarData();
        if (bars == null) return;
        float step = bars.barWidth + barSpace;
        float groupWidth = groupSpace + step * bars.getDataSetCount();
        for (int set = 0; set < bars.getDataSetCount(); set++) {
            int index = 0;
            for (BarEntry e : bars.getDataSetByIndex(set).values) {
                e.x = fromX + index++ * groupWidth + groupSpace / 2 + step * set + step / 2;
            }
        }
        invalidate();
    }
}
