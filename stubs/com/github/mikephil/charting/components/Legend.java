// Stand-in for MPAndroidChart (not served by any registry here): the legend's look and place.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm {NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE}

    public enum LegendHorizontalAlignment {LEFT, CENTER, RIGHT}

    public enum LegendVerticalAlignment {TOP, CENTER, BOTTOM}

    public enum LegendOrientation {HORIZONTAL, VERTICAL}

    public LegendForm form = LegendForm.SQUARE;
    public float formSize = 8f;
    public float formToTextSpace = 5f;
    public float xEntrySpace = 6f;
    public boolean drawInside;
    public LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    public LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    public LegendOrientation orientation = LegendOrientation.HORIZONTAL;

    /** setDrawInside */
    public void G(boolean inside) {
        drawInside = inside;
    }

    /** setForm */
    public void I(LegendForm form) {
        this.form = form;
    }

    /** setFormSize (dp) */
    public void J(float size) {
        formSize = size;
    }

    /** setFormToTextSpace (px) */
    public void K(float space) {
        formToTextSpace = space;
    }

    /** setHorizontalAlignment */
    public void L(LegendHorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }

    /** setOrientation */
    public void M(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    /** setVerticalAlignment */
    public void N(LegendVerticalAlignment alignment) {
        verticalAlignment = alignment;
    }

    /** setXEntrySpace (px) */
    public void O(float space) {
        xEntrySpace = space;
    }
}
