package com.selsato.kids.main.report.v.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.ScatterChart;

/**
 * The report's scatter chart, inflated from the report layouts.
 */
public class MyScatterChart extends ScatterChart {
    public MyScatterChart(Context context) {
        super(context);
    }

    public MyScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
