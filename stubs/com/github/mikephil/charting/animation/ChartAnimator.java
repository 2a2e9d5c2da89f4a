// Stand-in for MPAndroidChart (not served by any registry here): charts are drawn at once, so the phase is always 1.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float getPhaseX() {
        return 1f;
    }

    public float getPhaseY() {
        return 1f;
    }
}
