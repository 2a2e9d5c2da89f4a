// Stand-in for MPAndroidChart (not served by any registry here): draws the x axis below (or above) the content.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {
    protected final XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
    }

    protected boolean bottom() {
        return mXAxis.position != XAxis.XAxisPosition.TOP && mXAxis.position != XAxis.XAxisPosition.TOP_INSIDE;
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!shows() || !mXAxis.drawGridLines) return;
        setupPaints();
        for (float value : mXAxis.labelValues()) {
            float x = mTrans.px(value);
            c.drawLine(x, mViewPortHandler.content.top, x, mViewPortHandler.content.bottom, mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!shows() || !mXAxis.drawAxisLine) return;
        setupPaints();
        float y = bottom() ? mViewPortHandler.content.bottom : mViewPortHandler.content.top;
        c.drawLine(mViewPortHandler.content.left, y, mViewPortHandler.content.right, y, mAxisLinePaint);
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!shows() || !mXAxis.drawLabels) return;
        setupPaints();
        float y = bottom() ? mViewPortHandler.content.bottom + ViewPortHandler.dp(3) - mAxisLabelPaint.ascent()
                : mViewPortHandler.content.top - ViewPortHandler.dp(3) - mAxisLabelPaint.descent();
        for (float value : mXAxis.labelValues()) drawLabel(c, mXAxis.label(value), mTrans.px(value), y);
    }

    /** Draws one label centred on x; with avoidFirstLastClipping it stays inside the chart. */
    protected void drawLabel(Canvas c, String text, float x, float y) {
        float half = mAxisLabelPaint.measureText(text) / 2;
        // Here every label is clamped to stay within the chart's width. MPAndroidChart moves only
        // the first and last labels, by half their width, when they would cross the chart's edge.
        if (mXAxis.avoidFirstLastClipping) x = Math.max(half, Math.min(mViewPortHandler.chartWidth - half, x));
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        c.drawText(text, x, y, mAxisLabelPaint);
    }

    @Override
    public void renderLimitLines(Canvas c) {
        for (LimitLine line : mXAxis.limitLines) {
            if (!line.enabled) continue;
            mLimitLinePaint.setColor(line.lineColor);
            mLimitLinePaint.setStrokeWidth(ViewPortHandler.dp(line.lineWidth));
            mLimitLinePaint.setPathEffect(line.dash);
            float x = mTrans.px(line.limit);
            // Only the line is drawn here; MPAndroidChart also draws the limit line's label text.
            c.drawLine(x, mViewPortHandler.content.top, x, mViewPortHandler.content.bottom, mLimitLinePaint);
        }
    }
}
