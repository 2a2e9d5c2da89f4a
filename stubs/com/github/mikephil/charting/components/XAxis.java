// Stand-in for MPAndroidChart (not served by any registry here): the horizontal axis.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE}

    public XAxisPosition position = XAxisPosition.TOP;
    public boolean avoidFirstLastClipping;

    /** setAvoidFirstLastClipping */
    public void b0(boolean avoid) {
        avoidFirstLastClipping = avoid;
    }

    /** setPosition */
    public void c0(XAxisPosition position) {
        this.position = position;
    }
}
