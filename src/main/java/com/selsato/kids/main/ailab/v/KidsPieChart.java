/*
 * Extends PieChart with the three standard view constructors. init() replaces renderer with a
 * PieChartRenderer once super.init() has run, and setEntryLabelColor writes straight to that
 * renderer's entry-label paint.
 */
package com.selsato.kids.main.ailab.v;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;

import com.github.mikephil.charting.renderer.PieChartRenderer;

/**
 * Pie chart subclass whose entry label color is set on a PieChartRenderer instance created in init().
 */
public class KidsPieChart extends PieChart {

    public KidsPieChart(Context context) {
        super(context);
    }

    public KidsPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KidsPieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init() {
        super.init();
        renderer = new PieChartRenderer(this, animator, viewPort);
    }

    /**
     * The cast assumes renderer is still the PieChartRenderer set in init(). No super call is
     * made, so only the paint colour changes.
     */
    @Override
    public void setEntryLabelColor(int color) {
        ((PieChartRenderer) renderer).getPaintEntryLabels().setColor(color);
    }

}
