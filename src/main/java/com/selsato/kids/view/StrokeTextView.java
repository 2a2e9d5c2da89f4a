/*
 * Draws the text with a black glow of 1.5dp radius and no offset, which gives the letters a dark
 * halo around their edges.
 */
package com.selsato.kids.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class StrokeTextView extends AppCompatTextView {
    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint paint = this.getPaint();
        // Set on the view's own paint before every draw, just before the superclass paints the
        // text with it.
        paint.setShadowLayer(AutoSizeUtils.dp2px(getContext(), 1.5f), 0, 0, Color.parseColor("#000000"));
        super.onDraw(canvas);
    }
}
