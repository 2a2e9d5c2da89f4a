// Stand-in for MPAndroidChart (not served by any registry here): the horizontal axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE}

    public XAxisPosition position = XAxisPosition.TOP;
    public boolean avoidFirstLastClipping;

    public void setAvoidFirstLastClipping(boolean avoid) {
        avoidFirstLastClipping = avoid;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
