// Stand-in for MPAndroidChart (not served by any registry here): a chart on an x axis and a left and a right y axis.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public abstract class BarLineChartBase extends Chart {
    protected final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer leftTransformer = new Transformer(viewPort);
    protected final Transformer rightTransformer = new Transformer(viewPort);
    protected XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPort, xAxis, leftTransformer);
    protected YAxisRenderer leftAxisRenderer = new YAxisRenderer(viewPort, axisLeft, leftTransformer);
    protected YAxisRenderer rightAxisRenderer = new YAxisRenderer(viewPort, axisRight, rightTransformer);
    protected float minOffset = 15f;
    protected boolean drawGridBackground;
    protected boolean drawBorders;
    protected boolean scaleXEnabled = true;
    protected boolean scaleYEnabled = true;
    protected boolean dragEnabled = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency dependency) {
        return dependency == YAxis.AxisDependency.RIGHT ? rightTransformer : leftTransformer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        xAxisRenderer = renderer;
    }

    public XAxisRenderer getRendererXAxis() {
        return xAxisRenderer;
    }

    public void setRendererLeftYAxis(YAxisRenderer renderer) {
        leftAxisRenderer = renderer;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setDrawGridBackground(boolean draw) {
        drawGridBackground = draw;
    }

    public void setDrawBorders(boolean draw) {
        drawBorders = draw;
    }

    public void setMinOffset(float offset) {
        minOffset = offset;
    }

    /** Half a bar on each side of the x range, for bar charts. */
    protected float xSpace() {
        return 0f;
    }

    protected boolean yFromZero() {
        return false;
    }

    /** Sets the axis ranges from the data. */
    protected void calcMinMax() {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        float[] y = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (int n = 0; n < data.getDataSetCount(); n++) {
            DataSet<?> set = data.set(n);
            int side = set.axisDependency == YAxis.AxisDependency.RIGHT ? 2 : 0;
            for (Entry e : set.values) {
                xMin = Math.min(xMin, e.x);
                xMax = Math.max(xMax, e.x);
                y[side] = Math.min(y[side], e.y);
                y[side + 1] = Math.max(y[side + 1], e.y);
            }
        }
        xAxis.calculate(xMin - xSpace(), xMax + xSpace());
        for (int side = 0; side < 4; side += 2) {
            if (y[side] > y[side + 1]) {
                y[side] = y[2 - side];
                y[side + 1] = y[3 - side];
            }
            if (yFromZero()) {
                y[side] = Math.min(0, y[side]);
                y[side + 1] = Math.max(0, y[side + 1]);
            }
            float space = (y[side + 1] - y[side]) * 0.1f;
            (side == 0 ? axisLeft : axisRight).calculate(y[side] - (yFromZero() && y[side] == 0 ? 0 : space), y[side + 1] + space);
        }
    }

    private float labelWidth(YAxis axis) {
        if (!axis.enabled || !axis.drawLabels) return 0;
        textPaint.setTextSize(ViewPortHandler.dp(axis.textSize));
        float width = 0;
        for (float value : axis.labelValues()) width = Math.max(width, textPaint.measureText(axis.label(value)));
        return width + ViewPortHandler.dp(5);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hasData()) {
            drawNoData(canvas);
            return;
        }
        calcMinMax();
        float min = ViewPortHandler.dp(minOffset);
        float xLabels = xAxis.enabled && xAxis.drawLabels ? ViewPortHandler.dp(xAxis.textSize + 6) : 0;
        boolean xTop = xAxis.position == XAxis.XAxisPosition.TOP || xAxis.position == XAxis.XAxisPosition.BOTH_SIDED;
        boolean xBottom = xAxis.position == XAxis.XAxisPosition.BOTTOM || xAxis.position == XAxis.XAxisPosition.BOTH_SIDED;
        boolean legendTop = legend.verticalAlignment != com.github.mikephil.charting.components.Legend.LegendVerticalAlignment.BOTTOM;
        viewPort.setChartDimens(getWidth(), getHeight(),
                min + ViewPortHandler.dp(extraLeft) + labelWidth(axisLeft),
                min + ViewPortHandler.dp(extraTop) + (xTop ? xLabels : 0) + (legendTop ? legendHeight() : 0),
                min + ViewPortHandler.dp(extraRight) + labelWidth(axisRight),
                min + ViewPortHandler.dp(extraBottom) + (xBottom ? xLabels : 0) + (legendTop ? 0 : legendHeight()));
        leftTransformer.prepare(xAxis.min, xAxis.max, axisLeft.min, axisLeft.max);
        rightTransformer.prepare(xAxis.min, xAxis.max, axisRight.min, axisRight.max);
        if (drawGridBackground) {
            textPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(viewPort.content, textPaint);
        }
        xAxisRenderer.renderGridLines(canvas);
        leftAxisRenderer.renderGridLines(canvas);
        rightAxisRenderer.renderGridLines(canvas);
        if (renderer != null) {
            renderer.drawData(canvas);
            if (highlight != null) renderer.drawHighlighted(canvas, highlight);
        }
        xAxisRenderer.renderLimitLines(canvas);
        leftAxisRenderer.renderLimitLines(canvas);
        rightAxisRenderer.renderLimitLines(canvas);
        xAxisRenderer.renderAxisLine(canvas);
        leftAxisRenderer.renderAxisLine(canvas);
        rightAxisRenderer.renderAxisLine(canvas);
        if (renderer != null) renderer.drawValues(canvas);
        xAxisRenderer.renderAxisLabels(canvas);
        leftAxisRenderer.renderAxisLabels(canvas);
        rightAxisRenderer.renderAxisLabels(canvas);
        if (drawBorders) {
            textPaint.setColor(Color.BLACK);
            textPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(viewPort.content, textPaint);
            textPaint.setStyle(Paint.Style.FILL);
        }
        drawLegend(canvas);
    }

    @Override
    protected Object[] pick(float x, float y) {
        if (!viewPort.content.contains(x, y)) return null;
        Object[] best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int n = 0; n < data.getDataSetCount(); n++) {
            DataSet<?> set = data.set(n);
            Transformer transformer = getTransformer(set.axisDependency);
            for (Entry e : set.values) {
                float distance = Math.abs(transformer.px(e.x) - x) * 1000 + Math.abs(transformer.py(e.y) - y);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Object[]{e, new Highlight(e.x, e.y, n)};
                }
            }
        }
        return best;
    }

    @Override
    protected void legendEntries(List<String> labels, List<Integer> colors) {
        for (int n = 0; n < data.getDataSetCount(); n++) {
            labels.add(data.set(n).label);
            colors.add(data.set(n).color(0));
        }
    }
}
