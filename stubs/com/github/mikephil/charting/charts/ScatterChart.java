// Stand-in for MPAndroidChart (not served by any registry here): a chart of points.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.renderer.ScatterChartRenderer;

/**
 * A BarLineChartBase whose init installs a ScatterChartRenderer.
 */
public class ScatterChart extends BarLineChartBase {
    public ScatterChart(Context context) {
        super(context);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScatterChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init() {
        renderer = new ScatterChartRenderer(this, animator, viewPort);
    }
}
