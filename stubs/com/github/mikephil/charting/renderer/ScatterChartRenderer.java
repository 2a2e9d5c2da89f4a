// Stand-in for MPAndroidChart (not served by any registry here): draws each point as its icon, or as a dot.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ScatterChartRenderer extends DataRenderer {
    protected final ScatterChart mChart;

    public ScatterChartRenderer(ScatterChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawData(Canvas c) {
        ChartData<?> data = mChart.getData();
        for (int n = 0; n < data.getDataSetCount(); n++) {
            ScatterDataSet set = (ScatterDataSet) data.set(n);
            Transformer trans = mChart.getTransformer(set.axisDependency);
            float half = ViewPortHandler.dp(set.shapeSize) / 2;
            for (int i = 0; i < set.values.size(); i++) {
                Entry e = set.values.get(i);
                float x = trans.px(e.x), y = trans.py(e.y);
                Drawable icon = e.icon;
                if (set.drawIcons && icon != null) {
                    icon.setBounds((int) (x - half), (int) (y - half), (int) (x + half), (int) (y + half));
                    icon.draw(c);
                } else {
                    mRenderPaint.setColor(set.color(i));
                    // Without a drawn icon, a point is always a filled circle here. MPAndroidChart
                    // instead draws the data set's chosen scatter shape, and draws icons with the
                    // values rather than in place of the shape.
                    c.drawCircle(x, y, half, mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        drawValuesAbove(c, mChart.getData(), set -> mChart.getTransformer(set.axisDependency));
    }
}
