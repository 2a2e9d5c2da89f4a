// Stand-in for MPAndroidChart (not served by any registry here): the data sets of one chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartData<T> {
    public final List<T> sets;

    @SafeVarargs
    public ChartData(T... sets) {
        this(new ArrayList<>(Arrays.asList(sets)));
    }

    public ChartData(List<T> sets) {
        this.sets = sets;
    }

    public DataSet<?> set(int index) {
        return (DataSet<?>) sets.get(index);
    }

    /** getDataSetByIndex */
    public T e(int index) {
        return sets.get(index);
    }

    /** getDataSetCount */
    public int f() {
        return sets.size();
    }

    /** notifyDataChanged: nothing is cached, the chart reads the sets when it draws */
    public void s() {
    }

    /** setDrawValues */
    public void t(boolean draw) {
        for (int n = 0; n < f(); n++) set(n).L0(draw);
    }

    /** setValueTextColor */
    public void u(int color) {
        for (int n = 0; n < f(); n++) set(n).I(color);
    }

    /** setValueTextColors */
    public void v(List<Integer> colors) {
        for (int n = 0; n < f(); n++) set(n).r0(colors);
    }

    /** setValueTextSize (dp) */
    public void w(float size) {
        for (int n = 0; n < f(); n++) set(n).l0(size);
    }

    public int entryCount() {
        int count = 0;
        for (int n = 0; n < f(); n++) count += set(n).values.size();
        return count;
    }
}
