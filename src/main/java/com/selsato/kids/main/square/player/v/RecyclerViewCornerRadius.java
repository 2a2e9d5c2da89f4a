/*
 * Item decoration that clips the RecyclerView canvas to a rounded rectangle the size of the list.
 * The constructor waits for the first global layout and then builds the rect and path once from
 * the four radius fields. Radii must therefore be set, for example with setCornerRadius, before
 * that layout; changes made later are not picked up.
 */
package com.selsato.kids.main.square.player.v;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewCornerRadius extends RecyclerView.ItemDecoration {

    public int topLeftRadius = 0;
    public int topRightRadius = 0;
    public int bottomRightRadius = 0;
    public int bottomLeftRadius = 0;
    public RectF rect;
    public Path path;

    public RecyclerViewCornerRadius(RecyclerView recyclerView) {

        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rect = new RectF(0, 0, recyclerView.getMeasuredWidth(), recyclerView.getMeasuredHeight());
                path = new Path();
                path.reset();
                // The radii array takes an x and y pair for each corner, in order top-left,
                // top-right, bottom-right, bottom-left.
                path.addRoundRect(rect, new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius
                        , bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius}, Path.Direction.CCW);
                //去除布局完成监听，避免重复调用
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    /**
     * 设置圆角半径
     *
     * @param radius
     */
    public void setCornerRadius(int radius) {
        this.topLeftRadius = radius;
        this.topRightRadius = radius;
        this.bottomRightRadius = radius;
        this.bottomLeftRadius = radius;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDraw runs before the children are drawn, so the clip also cuts item views at the
        // corners. From Android P onward clipPath does not allow REPLACE, so that branch uses the
        // plain intersecting call.
        c.clipRect(rect);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            c.clipPath(path);
        } else {
            c.clipPath(path, Region.Op.REPLACE);
        }
    }
}
