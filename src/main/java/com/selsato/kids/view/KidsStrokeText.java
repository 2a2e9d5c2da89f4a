/*
 * Draws text with an outline by painting the layout twice: first a stroke pass in strokeColor and
 * strokeWidth, then the normal fill pass from the superclass on top. Both values come from two
 * styled attributes at construction, and setters that redraw can change them later.
 */
package com.selsato.kids.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class KidsStrokeText extends AppCompatTextView {

    public @ColorInt
    int strokeColor = 0;//设置描边颜色
    public int strokeWidth = 3;//设置描边宽度

    /**
     * Attribute ids in the order they are read below: index 0 is the stroke color and index 1 is
     * the stroke width.
     */
    public static final int[] styleableAttrs = new int[]{2130969642, 2130969643};

    public KidsStrokeText(Context context) {
        this(context, null);
    }

    public KidsStrokeText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public KidsStrokeText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleableAttrs, defStyleAttr, 0);

        strokeColor = typedArray.getColor(0, 0);
        // The width is read as a plain integer and used as pixels, with 3 as the default.
        strokeWidth = typedArray.getInt(1, 3);

        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint paint = getLayout().getPaint();
        int mColor = paint.getColor();
        Paint.Style mStyle = paint.getStyle();

        // The paint is shared with the layout, so the color and style are saved first and set back
        // before super.onDraw; otherwise the fill pass would also use the stroke settings.
        paint.setColor(strokeColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);

        // 绘制文字
        canvas.save();
        // Shifts the stroke pass to where TextView places the text, so the outline and the fill
        // line up.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + getStrokeOffsetY());
        getLayout().draw(canvas);
        canvas.restore();

        paint.setColor(mColor);
        paint.setStrokeWidth(0);
        paint.setStyle(mStyle);
        super.onDraw(canvas);
    }

    private int getStrokeOffsetY() {
        int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        int boxht = getMeasuredHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
        int textht = getLayout().getHeight();
        if (gravity == Gravity.TOP || textht >= boxht) return 0;
        // Example: with a box of 100 and text of 40, bottom gravity gives 60 and center gives 30;
        // text taller than the box gives 0.
        return gravity == Gravity.BOTTOM ? boxht - textht : (boxht - textht) >> 1;
    }

    public void setStrokeColor(@ColorInt int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }
}
