package com.selsato.kids.main.report.v.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

/**
 * The report's trend chart, inflated from the report layouts.
 */
public class SimpleTrendChart extends LineChart {
    public SimpleTrendChart(Context context) {
        super(context);
    }

    public SimpleTrendChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
