/*
 * Custom view that draws a pie chart from a list of value-and-colour slices, or a thin outlined
 * circle when every value is zero. setData stores the slices, sums them into total, sets the empty
 * flag and the start angle, then asks for a redraw. onMeasure fits a square of bounds centred in
 * the view, and onDraw sweeps each slice in proportion to its share of total, starting from the
 * top.
 */
package com.selsato.kids.main.person_info.v;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.selsato.kids.main.person_info.m.Pie;

import java.util.ArrayList;
import java.util.List;

public class PieView extends View {
    public RectF pieBounds;
    public Paint piePaint;
    public Paint borderPaint;  // 边框画笔
    public List<Pie> pies;
    /**
     * Sum of all slice values, used as the divisor for each sweep angle.
     */
    public float total;
    public int radius;
    /**
     * Angle in degrees where the next slice starts; setData sets it to -90 (twelve o'clock) and
     * onDraw adds each sweep to it.
     */
    public float startAngle;
    public int centerX;
    public int centerY;
    /**
     * True when every slice value is zero; onDraw then skips the division by a zero total.
     */
    public boolean empty=false;

    public PieView(Context context) {
        this(context, null);
        init();
    }



    public PieView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public PieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {

        pies = new ArrayList<>();
        piePaint = new Paint();
        piePaint.setAntiAlias(true);

        // 初始化边框画笔
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.parseColor("#976549")); // 边框颜色
        borderPaint.setStyle(Paint.Style.STROKE); // 画笔样式为描边
        borderPaint.setStrokeWidth(2); // 边框宽度
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (empty) {
            // 画空心圆
            canvas.drawCircle(centerX, centerY, radius - 2, borderPaint);
        } else {
            piePaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < pies.size(); i++) {
                // 画实心扇形
                int color = pies.get(i).pieColor;
                piePaint.setColor(color);
                piePaint.setStyle(Paint.Style.FILL);
                // Each slice gets value/total of the full turn, e.g. values 3, 0 and 1 give 270, 0
                // and 90 degrees.
                float sweepAngle = pies.get(i).pieValue * 360.0f / total;
                Log.d("PieView", " mStartAngle: " + startAngle);
                canvas.drawArc(pieBounds, startAngle, sweepAngle, true, piePaint);
                startAngle += sweepAngle;
            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        centerY = getMeasuredHeight() / 2;
        centerX = getMeasuredWidth() / 2;
        // The radius is the smaller half-dimension, so the pie fits a non-square view, e.g.
        // 300x200 gives radius 100 centred at (150,100).
        radius = Math.min(centerY, centerX);
        pieBounds = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    public void setData(List<Pie> pies) {
        this.pies = pies;
        total = 0;
        for (Pie pie : pies) {
            total += pie.pieValue;
        }
        // The chart counts as empty unless at least one slice has a non-zero value.
        empty=true;
        for (Pie pie : this.pies) {
            if (pie.pieValue!=0) {
                empty=false;
                break;
            }
        }
        startAngle=-90f;
        // postInvalidate also works when it is called from a thread other than the UI thread.
        postInvalidate();
    }
}
