// Stand-in for MPAndroidChart (not served by any registry here): an axis: its range, labels, lines and limit lines.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Axis settings plus the range and label values the renderers read.
 */
public abstract class AxisBase extends ComponentBase {
    public int axisLineColor = Color.GRAY;
    public float axisLineWidth = 1f;
    public int gridColor = Color.LTGRAY;
    public float gridLineWidth = 1f;
    public DashPathEffect gridDash;
    public boolean drawAxisLine = true;
    public boolean drawGridLines = true;
    public boolean drawLabels = true;
    public boolean centerAxisLabels;
    public float granularity;
    public int labelCount = 6;
    public boolean forceLabels;
    public ValueFormatter formatter;
    public final List<LimitLine> limitLines = new ArrayList<>();
    public boolean customMax;
    public boolean customMin;
    /** The axis range in use: set by setAxisMaximum/setAxisMinimum or computed from the data. */
    public float max;
    public float min;

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    /** setAxisLineWidth (dp) */
    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public void setAxisMaximum(float value) {
        customMax = true;
        max = value;
    }

    public void setAxisMinimum(float value) {
        customMin = true;
        min = value;
    }

    public void setCenterAxisLabels(boolean center) {
        centerAxisLabels = center;
    }

    public void setDrawAxisLine(boolean draw) {
        drawAxisLine = draw;
    }

    public void setDrawGridLines(boolean draw) {
        drawGridLines = draw;
    }

    public void setDrawLabels(boolean draw) {
        drawLabels = draw;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setGridDashedLine(DashPathEffect effect) {
        gridDash = effect;
    }

    /** setGridLineWidth (dp) */
    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** setLabelCount, force = labels exactly at min, max and evenly between */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(2, Math.min(25, count));
        forceLabels = force;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
    }

    public float getAxisMaximum() {
        return max;
    }

    /** Sets the range from the data, where setAxisMaximum/setAxisMinimum did not fix it. */
    public void calculate(float dataMin, float dataMax) {
        if (!customMin) min = dataMin;
        if (!customMax) max = dataMax;
        // A zero range is widened by one on one side only, where MPAndroidChart widens it by one
        // on both sides.
        if (max <= min) {
            if (!customMax) max = min + 1f;
            else min = max - 1f;
        }
    }

    /** The values that get a label (and a grid line). */
    public float[] labelValues() {
        // centerAxisLabels is not applied: labels stay on the grid values instead of moving
        // between them as in MPAndroidChart.
        float range = max - min;
        if (forceLabels) {
            float[] values = new float[labelCount];
            for (int n = 0; n < labelCount; n++) values[n] = min + range * n / (labelCount - 1);
            return values;
        }
        double step = range / (labelCount - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        double normal = step / magnitude;
        step = (normal > 5 ? 10 : normal > 2 ? 5 : normal > 1 ? 2 : 1) * magnitude;
        if (granularity > 0 && step < granularity) step = granularity;
        double first = Math.ceil(min / step) * step;
        int count = (int) Math.floor((max - first) / step + 1e-6) + 1;
        float[] values = new float[Math.max(0, count)];
        for (int n = 0; n < values.length; n++) values[n] = (float) (first + n * step);
        return values;
    }

    public String label(float value) {
        // getFormattedValue is called directly, so a formatter that overrides only getAxisLabel,
        // which MPAndroidChart calls for axes, is bypassed.
        if (formatter != null) return formatter.getFormattedValue(value);
        return ValueFormatter.plain(value);
    }
}
