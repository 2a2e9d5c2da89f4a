// Stand-in for MPAndroidChart (not served by any registry here): a = onValueSelected, b = onNothingSelected.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void a(Entry e, Highlight h);

    void b();
}
