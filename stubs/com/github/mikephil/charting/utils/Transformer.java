// Stand-in for MPAndroidChart (not served by any registry here): maps values of one axis pair to pixels of the content area.
package com.github.mikephil.charting.utils;

public class Transformer {
    public final ViewPortHandler viewPortHandler;
    private float xMin, xRange = 1, yMin, yRange = 1;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepare(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin;
        this.xRange = xMax - xMin == 0 ? 1 : xMax - xMin;
        this.yMin = yMin;
        this.yRange = yMax - yMin == 0 ? 1 : yMax - yMin;
    }

    public float px(float x) {
        return viewPortHandler.content.left + (x - xMin) / xRange * viewPortHandler.content.width();
    }

    public float py(float y) {
        return viewPortHandler.content.bottom - (y - yMin) / yRange * viewPortHandler.content.height();
    }
}
