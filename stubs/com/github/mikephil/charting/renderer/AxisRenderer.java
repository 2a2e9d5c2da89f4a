// Stand-in for MPAndroidChart (not served by any registry here): draws an axis: grid lines, axis line, labels, limit lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Unlike MPAndroidChart's AxisRenderer, this stub has no computeAxis, so it computes no label
 * values or intervals for its axis.
 */
public abstract class AxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final Transformer mTrans;
    protected final AxisBase mAxis;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLimitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans, AxisBase axis) {
        mViewPortHandler = viewPortHandler;
        mTrans = trans;
        mAxis = axis;
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mLimitLinePaint.setStyle(Paint.Style.STROKE);
    }

    protected void setupPaints() {
        mAxisLabelPaint.setColor(mAxis.textColor);
        mAxisLabelPaint.setTextSize(ViewPortHandler.dp(mAxis.textSize));
        mGridPaint.setColor(mAxis.gridColor);
        mGridPaint.setStrokeWidth(ViewPortHandler.dp(mAxis.gridLineWidth));
        mGridPaint.setPathEffect(mAxis.gridDash);
        mAxisLinePaint.setColor(mAxis.axisLineColor);
        mAxisLinePaint.setStrokeWidth(ViewPortHandler.dp(mAxis.axisLineWidth));
    }

    protected boolean shows() {
        return mAxis.enabled;
    }

    public abstract void renderGridLines(Canvas c);

    public abstract void renderAxisLine(Canvas c);

    public abstract void renderAxisLabels(Canvas c);

    public abstract void renderLimitLines(Canvas c);
}
