// Stand-in for MPAndroidChart (not served by any registry here): one point: x, y, an optional icon and data object.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class Entry {
    public float x;
    public float y;
    public Drawable icon;
    public Object data;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Drawable icon) {
        this(x, y);
        this.icon = icon;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        this.data = data;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getX() {
        return x;
    }
}
