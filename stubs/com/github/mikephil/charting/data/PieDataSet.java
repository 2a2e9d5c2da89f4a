// Stand-in for MPAndroidChart (not served by any registry here): the slices of a pie and where their values go.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    public enum ValuePosition {INSIDE_SLICE, OUTSIDE_SLICE}

    public boolean sliceColorAsValueLineColor;
    /**
     * Starts at 0, fully transparent, whereas MPAndroidChart starts the value line colour at
     * opaque black.
     */
    public int valueLineColor;
    public float valueLinePart1Length = 0.3f;
    public float valueLinePart1OffsetPercentage = 75f;
    public float valueLinePart2Length = 0.4f;
    public boolean valueLineVariableLength = true;
    public ValuePosition xValuePosition = ValuePosition.INSIDE_SLICE;
    public ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setUsingSliceColorAsValueLineColor(boolean use) {
        sliceColorAsValueLineColor = use;
    }

    public void setValueLineColor(int color) {
        valueLineColor = color;
    }

    public void setValueLinePart1Length(float length) {
        valueLinePart1Length = length;
    }

    public void setValueLinePart1OffsetPercentage(float percent) {
        valueLinePart1OffsetPercentage = percent;
    }

    public void setValueLinePart2Length(float length) {
        valueLinePart2Length = length;
    }

    public void setValueLineVariableLength(boolean variable) {
        valueLineVariableLength = variable;
    }

    /** setXValuePosition (the entry label) */
    public void setXValuePosition(ValuePosition position) {
        xValuePosition = position;
    }

    /** setYValuePosition (the value) */
    public void setYValuePosition(ValuePosition position) {
        yValuePosition = position;
    }
}
