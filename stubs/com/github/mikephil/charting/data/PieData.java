// Stand-in for MPAndroidChart (not served by any registry here): the one slice set of a pie chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieData extends ChartData<IPieDataSet> {
    public PieData(PieDataSet set) {
        super(set);
    }
}
