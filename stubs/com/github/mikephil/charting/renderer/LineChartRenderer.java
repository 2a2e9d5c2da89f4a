// Stand-in for MPAndroidChart (not served by any registry here): draws each line set as a polyline (or steps), with its
// fill and circles.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected final LineChart mChart;

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        ChartData<?> data = mChart.getData();
        for (int n = 0; n < data.getDataSetCount(); n++) {
            LineDataSet set = (LineDataSet) data.set(n);
            if (set.values.isEmpty()) continue;
            Transformer trans = mChart.getTransformer(set.axisDependency);
            Path path = new Path();
            Entry previous = null;
            for (Entry e : set.values) {
                if (previous == null) path.moveTo(trans.px(e.x), trans.py(e.y));
                else if (set.mode == LineDataSet.Mode.STEPPED) {
                    path.lineTo(trans.px(e.x), trans.py(previous.y));
                    path.lineTo(trans.px(e.x), trans.py(e.y));
                } else path.lineTo(trans.px(e.x), trans.py(e.y));
                previous = e;
            }
            // Any fill colour turns the fill on, while MPAndroidChart also needs
            // setDrawFilled(true) and fills down to the position its fill formatter gives, not to
            // the content bottom.
            if (set.fillColor != null) {
                Path fill = new Path(path);
                fill.lineTo(trans.px(previous.x), mViewPortHandler.content.bottom);
                fill.lineTo(trans.px(set.values.get(0).x), mViewPortHandler.content.bottom);
                fill.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor((set.fillAlpha << 24) | (set.fillColor & 0xFFFFFF));
                c.drawPath(fill, mRenderPaint);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(ViewPortHandler.dp(set.lineWidth));
            // One colour for the whole line, whereas MPAndroidChart draws each linear segment in
            // its own colour when the set has several colours.
            mRenderPaint.setColor(set.color(0));
            c.drawPath(path, mRenderPaint);
            if (!set.drawCircles) continue;
            mRenderPaint.setStyle(Paint.Style.FILL);
            float radius = ViewPortHandler.dp(set.circleRadius);
            for (Entry e : set.values) {
                mRenderPaint.setColor(set.circleColor);
                c.drawCircle(trans.px(e.x), trans.py(e.y), radius, mRenderPaint);
                if (set.drawCircleHole) {
                    mRenderPaint.setColor(Color.WHITE);
                    c.drawCircle(trans.px(e.x), trans.py(e.y), radius / 2, mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        drawValuesAbove(c, mChart.getData(), set -> mChart.getTransformer(set.axisDependency));
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight highlight) {
        ChartData<?> data = mChart.getData();
        if (highlight.dataSetIndex >= data.getDataSetCount()) return;
        LineDataSet set = (LineDataSet) data.set(highlight.dataSetIndex);
        Transformer trans = mChart.getTransformer(set.axisDependency);
        mHighlightPaint.setColor(set.highlightColor);
        mHighlightPaint.setStrokeWidth(ViewPortHandler.dp(1));
        if (set.drawVerticalHighlight) {
            float x = trans.px(highlight.x);
            c.drawLine(x, mViewPortHandler.content.top, x, mViewPortHandler.content.bottom, mHighlightPaint);
        }
        if (set.drawHorizontalHighlight) {
            float y = trans.py(highlight.y);
            c.drawLine(mViewPortHandler.content.left, y, mViewPortHandler.content.right, y, mHighlightPaint);
        }
    }
}
