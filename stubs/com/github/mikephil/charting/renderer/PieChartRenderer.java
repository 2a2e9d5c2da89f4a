// Stand-in for MPAndroidChart (not served by any registry here): draws the slices in the largest circle that fits, with
// their values and labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {
    protected final PieChart mChart;
    protected final Paint mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(ViewPortHandler.dp(13));
    }

    public Paint getPaintEntryLabels() {
        return mEntryLabelsPaint;
    }

    private float total(PieDataSet set) {
        float total = 0;
        for (PieEntry e : set.values) total += e.y;
        return total;
    }

    /** The circle, leaving room for labels outside the slices. */
    private RectF circle(PieDataSet set) {
        RectF content = mViewPortHandler.content;
        boolean outside = set.xValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE || set.yValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float radius = Math.min(content.width(), content.height()) / 2 * (outside ? 0.7f : 0.95f);
        return new RectF(content.centerX() - radius, content.centerY() - radius, content.centerX() + radius, content.centerY() + radius);
    }

    @Override
    public void drawData(Canvas c) {
        PieDataSet set = mChart.dataSet();
        float total = total(set);
        if (total <= 0) return;
        RectF circle = circle(set);
        float angle = mChart.rotationAngle;
        mRenderPaint.setStyle(Paint.Style.FILL);
        // Slices ignore the animator, while MPAndroidChart scales each sweep by its animation
        // phases.
        for (int n = 0; n < set.values.size(); n++) {
            float sweep = set.values.get(n).y / total * 360f;
            mRenderPaint.setColor(set.color(n));
            c.drawArc(circle, angle, sweep, true, mRenderPaint);
            angle += sweep;
        }
        // Only the hole is drawn, while MPAndroidChart by default also draws a translucent circle
        // around it.
        if (mChart.holeRadius > 0) {
            mRenderPaint.setColor(Color.WHITE);
            c.drawCircle(circle.centerX(), circle.centerY(), circle.width() / 2 * mChart.holeRadius / 100f, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        PieDataSet set = mChart.dataSet();
        float total = total(set);
        if (total <= 0) return;
        RectF circle = circle(set);
        float radius = circle.width() / 2;
        float angle = mChart.rotationAngle;
        mValuePaint.setTextSize(ViewPortHandler.dp(set.valueTextSize));
        for (int n = 0; n < set.values.size(); n++) {
            PieEntry e = set.values.get(n);
            float sweep = e.y / total * 360f;
            double middle = Math.toRadians(angle + sweep / 2);
            angle += sweep;
            if (e.y <= 0) continue;
            // This renderer draws no value lines, even for outside positions, and reads none of
            // the set's value line settings, while MPAndroidChart draws lines from the slices to
            // outside labels.
            float valueRadius = set.yValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE ? radius * 1.2f : radius * 0.65f;
            float labelRadius = set.xValuePosition == PieDataSet.ValuePosition.OUTSIDE_SLICE ? radius * 1.2f : radius * 0.65f;
            float x = circle.centerX() + (float) Math.cos(middle) * valueRadius, y = circle.centerY() + (float) Math.sin(middle) * valueRadius;
            boolean both = set.drawValues && e.label != null && !e.label.isEmpty() && valueRadius == labelRadius;
            if (set.drawValues) {
                mValuePaint.setColor(set.valueColor(n));
                c.drawText(set.valueText(e), x, y, mValuePaint);
            }
            if (e.label != null && !e.label.isEmpty()) {
                float lx = circle.centerX() + (float) Math.cos(middle) * labelRadius, ly = circle.centerY() + (float) Math.sin(middle) * labelRadius;
                c.drawText(e.label, lx, ly + (both ? mEntryLabelsPaint.getTextSize() : 0), mEntryLabelsPaint);
            }
        }
    }
}
