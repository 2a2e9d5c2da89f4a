// Stand-in for MPAndroidChart (not served by any registry here): a point with a size and an icon.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class BubbleEntry extends Entry {
    public final float size;

    public BubbleEntry(float x, float y, float size, Drawable icon, Object data) {
        super(x, y, data);
        this.size = size;
        this.icon = icon;
    }
}
