/*
 * Text view that paints a circle behind its text, either filled (setSolidCircle) or as a ring
 * (setStrokeCircle). It sizes itself to a small default square unless given exact dimensions.
 */
package com.selsato.kids.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CircleTextView extends AppCompatTextView {
    public Paint paint;
    public int viewWidth;
    public int viewHeight;
    /**
     * Field initializers run before the constructor body, so initPaint always sees true here and
     * starts with a fill style.
     */
    public boolean solid = true;
    public float strokeWidth;

    public CircleTextView(Context context) {
        super(context);
        initPaint();
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CircleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(solid ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    public void setSolidCircle(int color) {
        solid = true;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        invalidate();
    }

    public void setStrokeCircle(float strokeWidth, int color) {
        // A zero width is ignored, and the previous style and color stay in place.
        if (strokeWidth == 0) return;
        solid = false;
        this.strokeWidth = strokeWidth;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Density is truncated before multiplying: at density 2.75 the default is 4 * 2 = 8 px.
        final int defaultSize = 4 * (int) getResources().getDisplayMetrics().density;
        // Any mode other than EXACTLY, such as wrap_content, gets the default size, which does not
        // depend on the text.
        if (viewWidth == 0 || widthMode != MeasureSpec.EXACTLY) {
            viewWidth = defaultSize;
        }
        if (viewHeight == 0 || heightMode != MeasureSpec.EXACTLY) {
            viewHeight = defaultSize;
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Half the shorter side; e.g. 40 x 30 gives 15.
        int radius = Math.min(viewWidth, viewHeight) >> 1;
        // 非实心Paint.Style.STROKE，如果圆周宽度是半径，就绘制实心圆
        if (solid || strokeWidth >= radius) {
            canvas.drawCircle(viewWidth >>> 1, viewHeight >>> 1, radius, paint);
        } else if (!solid) {
            // Pulling the radius in by half the stroke keeps the ring's outer edge inside the
            // view: 40 x 40 with stroke 6 draws at 17, so the stroke spans 14 to 20.
            canvas.drawCircle(viewWidth >>> 1, viewHeight >>> 1, radius - (int) (strokeWidth / 2), paint);
        }
        // Text is drawn after the circle so it sits on top.
        super.onDraw(canvas);
    }
}
