// Stand-in for MPAndroidChart (not served by any registry here): draws each bar from zero to its value, barWidth wide.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected final BarChart mChart;

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawData(Canvas c) {
        // Bars ignore the animator and are always drawn at full height, while MPAndroidChart
        // scales them by its y phase during an animation.
        BarData data = mChart.getBarData();
        float half = data.barWidth / 2;
        for (int n = 0; n < data.getDataSetCount(); n++) {
            BarDataSet set = data.getDataSetByIndex(n);
            Transformer trans = mChart.getTransformer(set.axisDependency);
            for (int i = 0; i < set.values.size(); i++) {
                BarEntry e = set.values.get(i);
                mRenderPaint.setColor(set.color(i));
                float top = trans.py(Math.max(0, e.y)), bottom = trans.py(Math.min(0, e.y));
                c.drawRect(trans.px(e.x - half), top, trans.px(e.x + half), bottom, mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        drawValuesAbove(c, mChart.getBarData(), set -> mChart.getTransformer(set.axisDependency));
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight highlight) {
        BarData data = mChart.getBarData();
        float half = data.barWidth / 2;
        Transformer trans = mChart.getTransformer(data.set(Math.min(highlight.dataSetIndex, data.getDataSetCount() - 1)).axisDependency);
        // A fixed black at alpha 120, which is MPAndroidChart's default bar highlight, but no
        // per-set highlight setting is read.
        mRenderPaint.setColor(0x78000000);
        c.drawRect(trans.px(highlight.x - half), trans.py(Math.max(0, highlight.y)), trans.px(highlight.x + half), trans.py(Math.min(0, highlight.y)), mRenderPaint);
    }
}
