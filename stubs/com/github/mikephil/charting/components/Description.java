// Stand-in for MPAndroidChart (not served by any registry here): the chart's description (none is drawn, as no text is set).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
