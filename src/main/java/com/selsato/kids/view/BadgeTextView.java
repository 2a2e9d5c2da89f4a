/*
 * Paints a filled rounded badge behind a TextView's text, using one anti-aliased paint created at
 * construction.
 */
package com.selsato.kids.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 绘制圆角徽标背景的TextView
 */

public class BadgeTextView extends AppCompatTextView {

    public Paint badgePaint;

    public BadgeTextView(@NonNull Context context) {
        super(context);
        initPaint();
    }

    public BadgeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public BadgeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        badgePaint = new Paint();
        badgePaint.setAntiAlias(true);
        badgePaint.setColor(Color.parseColor("#D4590B"));
        badgePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The badge is drawn before super.onDraw so the text sits on top. Its width is at least
        // the height and its corner radius is half the height: a view 20 wide and 40 high draws a
        // 40 by 40 circle, while one 100 wide and 40 high draws a pill.
        int containerHeight = getMeasuredHeight();
        int containerWidth = getMeasuredWidth();
        canvas.drawRoundRect(0, 0, Math.max(containerWidth, containerHeight), containerHeight, containerHeight / 2,
                containerHeight / 2, badgePaint);
        super.onDraw(canvas);
    }
}
