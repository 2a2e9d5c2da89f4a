// Stand-in for MPAndroidChart (not served by any registry here): draws a y axis on the left or right of the content.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {
    protected final YAxis mYAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    protected boolean left() {
        return mYAxis.dependency == YAxis.AxisDependency.LEFT;
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!shows()) return;
        setupPaints();
        if (mYAxis.drawGridLines) {
            for (float value : mYAxis.labelValues()) {
                float y = mTrans.py(value);
                c.drawLine(mViewPortHandler.content.left, y, mViewPortHandler.content.right, y, mGridPaint);
            }
        }
        if (mYAxis.drawZeroLine && mYAxis.min < 0 && mYAxis.max > 0) {
            mAxisLinePaint.setColor(mYAxis.zeroLineColor);
            float y = mTrans.py(0);
            c.drawLine(mViewPortHandler.content.left, y, mViewPortHandler.content.right, y, mAxisLinePaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!shows() || !mYAxis.drawAxisLine) return;
        setupPaints();
        float x = left() ? mViewPortHandler.content.left : mViewPortHandler.content.right;
        c.drawLine(x, mViewPortHandler.content.top, x, mViewPortHandler.content.bottom, mAxisLinePaint);
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!shows() || !mYAxis.drawLabels) return;
        setupPaints();
        mAxisLabelPaint.setTextAlign(left() ? Paint.Align.RIGHT : Paint.Align.LEFT);
        // Here the labels always sit outside the content area, 4 dp from its edge. MPAndroidChart
        // can also place them inside the chart, according to the axis's label position.
        float x = left() ? mViewPortHandler.content.left - ViewPortHandler.dp(4) : mViewPortHandler.content.right + ViewPortHandler.dp(4);
        float middle = (mAxisLabelPaint.descent() + mAxisLabelPaint.ascent()) / 2;
        for (float value : mYAxis.labelValues()) c.drawText(mYAxis.label(value), x, mTrans.py(value) - middle, mAxisLabelPaint);
    }

    @Override
    public void renderLimitLines(Canvas c) {
        for (LimitLine line : mYAxis.limitLines) {
            if (!line.enabled) continue;
            mLimitLinePaint.setColor(line.lineColor);
            mLimitLinePaint.setStrokeWidth(ViewPortHandler.dp(line.lineWidth));
            mLimitLinePaint.setPathEffect(line.dash);
            float y = mTrans.py(line.limit);
            // Only the line is drawn here; MPAndroidChart also draws the limit line's label text.
            c.drawLine(mViewPortHandler.content.left, y, mViewPortHandler.content.right, y, mLimitLinePaint);
        }
    }
}
