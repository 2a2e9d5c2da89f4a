// Stand-in for MPAndroidChart (not served by any registry here): a pie of slices, drawn from the rotation angle clockwise.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Pie chart that lays out its content below the legend, hands drawing to a PieChartRenderer and
 * maps a tap angle to a slice.
 */
public class PieChart extends Chart {
    public float holeRadius = 50f;
    public float transparentCircleRadius = 55f;
    public float rotationAngle = 270f;
    public boolean rotationEnabled = true;
    public boolean highlightPerTap = true;
    public float dragDecelerationFrictionCoef = 0.9f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void init() {
        renderer = new PieChartRenderer(this, animator, viewPort);
    }

    public PieDataSet dataSet() {
        return (PieDataSet) data.set(0);
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setEntryLabelColor(int color) {
        ((PieChartRenderer) renderer).getPaintEntryLabels().setColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getDataSetCount() == 0) {
            drawNoData(canvas);
            return;
        }
        float legend = legendHeight();
        viewPort.setChartDimens(getWidth(), getHeight(), ViewPortHandler.dp(extraLeft), ViewPortHandler.dp(extraTop) + legend,
                ViewPortHandler.dp(extraRight), ViewPortHandler.dp(extraBottom));
        if (renderer != null) {
            renderer.drawData(canvas);
            renderer.drawValues(canvas);
        }
        drawLegend(canvas);
    }

    /** The slice under (x, y): its index from the angle, clockwise from the rotation angle. */
    @Override
    protected Object[] pick(float x, float y) {
        // A tap picks by angle alone, even outside the pie, where MPAndroidChart selects nothing;
        // nor does dragging turn the pie as it does there.
        if (!highlightPerTap) return null;
        float total = 0;
        List<PieEntry> slices = dataSet().values;
        for (PieEntry e : slices) total += e.y;
        if (total <= 0) return null;
        double angle = Math.toDegrees(Math.atan2(y - viewPort.content.centerY(), x - viewPort.content.centerX()));
        double from = ((angle - rotationAngle) % 360 + 360) % 360;
        float start = 0;
        for (int n = 0; n < slices.size(); n++) {
            start += slices.get(n).y / total * 360;
            if (from < start) return new Object[]{slices.get(n), new Highlight(n, slices.get(n).y, 0)};
        }
        return null;
    }

    @Override
    protected void legendEntries(List<String> labels, List<Integer> colors) {
        PieDataSet set = dataSet();
        for (int n = 0; n < set.values.size(); n++) {
            labels.add(set.values.get(n).label);
            colors.add(set.color(n));
        }
    }
}
