// Stand-in for MPAndroidChart (not served by any registry here): the chart's size and the area its data is drawn in.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.RectF;

public class ViewPortHandler {
    public final RectF content = new RectF();
    public float chartWidth;
    public float chartHeight;

    public void setChartDimens(float width, float height, float left, float top, float right, float bottom) {
        chartWidth = width;
        chartHeight = height;
        content.set(left, top, Math.max(left + 1, width - right), Math.max(top + 1, height - bottom));
    }

    public static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }
}
