// Stand-in for MPAndroidChart (not served by any registry here): the bar sets of a bar chart.
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    public float barWidth = 0.85f;

    public BarData(BarDataSet... sets) {
        super(sets);
    }

    /** setBarWidth, in x units */
    public void setBarWidth(float width) {
        barWidth = width;
    }
}
