// Stand-in for MPAndroidChart (not served by any registry here): a labelled list of entries and how they are drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    public List<T> values;
    public final String label;
    public List<Integer> colors = new ArrayList<>();
    public List<Integer> valueColors = new ArrayList<>();
    public float valueTextSize = 17f;
    public boolean drawValues = true;
    public boolean drawIcons = true;
    public YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    public ValueFormatter formatter;

    public DataSet(List<T> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
        valueColors.add(Color.BLACK);
    }

    public int color(int index) {
        return colors.get(index % colors.size());
    }

    public int valueColor(int index) {
        return valueColors.get(index % valueColors.size());
    }

    public String valueText(Entry entry) {
        return formatter != null ? formatter.getFormattedValue(entry.y) : ValueFormatter.plain(entry.y);
    }

    public void setValueTextColor(int color) {
        valueColors = new ArrayList<>();
        valueColors.add(color);
    }

    /** setValueTextSize (dp) */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setValueTextColors(List<Integer> colors) {
        valueColors = new ArrayList<>(colors);
    }

    public void setDrawValues(boolean draw) {
        drawValues = draw;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors = new ArrayList<>(colors);
    }

    public void setDrawIcons(boolean draw) {
        drawIcons = draw;
    }

    /**
     * Casts any Entry list without checking its type and stores it without recomputing the y
     * range, unlike MPAndroidChart, whose typed setValues calls notifyDataSetChanged to
     * recalculate min and max.
     */
    @SuppressWarnings("unchecked")
    public void setValues(List<? extends Entry> values) {
        this.values = (List<T>) values;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }
}
