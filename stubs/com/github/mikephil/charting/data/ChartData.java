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

    public T getDataSetByIndex(int index) {
        return sets.get(index);
    }

    public int getDataSetCount() {
        return sets.size();
    }

    /** notifyDataChanged: nothing is cached, the chart reads the sets when it draws */
    public void notifyDataChanged() {
    }

    public void setDrawValues(boolean draw) {
        for (int n = 0; n < getDataSetCount(); n++) set(n).setDrawValues(draw);
    }

    public void setValueTextColor(int color) {
        for (int n = 0; n < getDataSetCount(); n++) set(n).setValueTextColor(color);
    }

    public void setValueTextColors(List<Integer> colors) {
        for (int n = 0; n < getDataSetCount(); n++) set(n).setValueTextColors(colors);
    }

    /** setValueTextSize (dp) */
    public void setValueTextSize(float size) {
        for (int n = 0; n < getDataSetCount(); n++) set(n).setValueTextSize(size);
    }

    public int entryCount() {
        int count = 0;
        for (int n = 0; n < getDataSetCount(); n++) count += set(n).values.size();
        return count;
    }
}
