// Stand-in for MPAndroidChart (not served by any registry here): the type of a pie chart's data set.
package com.github.mikephil.charting.interfaces.datasets;

public interface IPieDataSet {
}
