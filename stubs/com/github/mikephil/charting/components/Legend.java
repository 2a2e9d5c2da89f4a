// Stand-in for MPAndroidChart (not served by any registry here): the legend's look and place.
package com.github.mikephil.charting.components;

/**
 * Legend settings that Chart.drawLegend reads; the two spacings stay in pixels here, while
 * MPAndroidChart takes them in dp.
 */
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

    public void setDrawInside(boolean inside) {
        drawInside = inside;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    /** setFormSize (dp) */
    public void setFormSize(float size) {
        formSize = size;
    }

    /** setFormToTextSpace (px) */
    public void setFormToTextSpace(float space) {
        formToTextSpace = space;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        verticalAlignment = alignment;
    }

    /** setXEntrySpace (px) */
    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }
}
