/*
 * Draws a circular level badge behind the text view's own text: a filled dark circle, an outer
 * ring drawable, a filled wedge that covers the unfinished share of the circle, and an inner
 * drawable inset from the edges. setProgressPercent stores the fraction and invalidates the view,
 * and onDraw reads it on the next frame.
 */
package com.selsato.kids.main.pet.v;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PetLevelProgressView extends AppCompatTextView {

    public int outerPadding = 0;
    public int innerPadding = 0;
    public Drawable outerDrawable;
    public Drawable innerDrawable;

    public Paint progressPaint;
    public RectF arcRect;

    /**
     * A fraction from 0 to 1; the wedge sweeps (1 - progressPercent) of a full turn.
     */
    public float progressPercent;

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void initView(Context context) {
        outerPadding = AutoSizeUtils.dp2px(context, 1);
        innerPadding = AutoSizeUtils.dp2px(context, 8);
        innerDrawable = context.getDrawable(2131689701);
        outerDrawable = context.getDrawable(2131689700);
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true); // 设置抗锯齿
        progressPaint.setColor(Color.parseColor("#294350")); // 进度条颜色
        progressPaint.setStyle(Paint.Style.FILL); // 填充样式
        arcRect = new RectF(); // 弧形矩形区域
    }

    @Override
    public void onDraw(Canvas canvas) {

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int centerX = width / 2;
        int centerY = height / 2;

        // The radius fits the shorter side, so the circle and wedge stay inside a view that is not
        // square.
        int radius = Math.min(getWidth(), getHeight()) / 2;

        // 绘制底圆
        canvas.drawCircle(centerX, centerY, radius, progressPaint);

        // 绘制外圆
        outerDrawable.setBounds(outerPadding, outerPadding, width - outerPadding, height - outerPadding);
        outerDrawable.draw(canvas);

        // 绘制未完成部分的扇形
        arcRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        // Starts at the top (270 degrees) and sweeps counterclockwise over the unfinished part;
        // e.g. progressPercent 0.25 gives a sweep of -270, leaving the quarter clockwise from the
        // top uncovered so the outer drawable shows there.
        canvas.drawArc(arcRect, 270, -(1 - progressPercent) * 360, true, progressPaint);

        // 绘制内层圆
        innerDrawable.setBounds(outerPadding + innerPadding, outerPadding + innerPadding, width - outerPadding - innerPadding, height - outerPadding - innerPadding);
        innerDrawable.draw(canvas);
        // Called last, so the text draws above every layer.
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setProgressPercent(float percent) {
        this.progressPercent = percent;
        invalidate();
    }

    public PetLevelProgressView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PetLevelProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PetLevelProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
