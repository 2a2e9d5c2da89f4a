// Stand-in for MPAndroidChart (not served by any registry here): charts are drawn at once, without animation.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
}
