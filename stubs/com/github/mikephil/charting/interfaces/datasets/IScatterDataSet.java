// Stand-in for MPAndroidChart (not served by any registry here): the type of a scatter chart's data sets.
package com.github.mikephil.charting.interfaces.datasets;

public interface IScatterDataSet {
}
