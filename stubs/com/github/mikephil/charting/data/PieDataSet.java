// Stand-in for MPAndroidChart (not served by any registry here): the slices of a pie and where their values go.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    public enum ValuePosition {INSIDE_SLICE, OUTSIDE_SLICE}

    public boolean sliceColorAsValueLineColor;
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

    /** setUsingSliceColorAsValueLineColor */
    public void n1(boolean use) {
        sliceColorAsValueLineColor = use;
    }

    /** setValueLineColor */
    public void o1(int color) {
        valueLineColor = color;
    }

    /** setValueLinePart1Length */
    public void p1(float length) {
        valueLinePart1Length = length;
    }

    /** setValueLinePart1OffsetPercentage */
    public void q1(float percent) {
        valueLinePart1OffsetPercentage = percent;
    }

    /** setValueLinePart2Length */
    public void r1(float length) {
        valueLinePart2Length = length;
    }

    /** setValueLineVariableLength */
    public void s1(boolean variable) {
        valueLineVariableLength = variable;
    }

    /** setXValuePosition (the entry label) */
    public void t1(ValuePosition position) {
        xValuePosition = position;
    }

    /** setYValuePosition (the value) */
    public void u1(ValuePosition position) {
        yValuePosition = position;
    }
}
