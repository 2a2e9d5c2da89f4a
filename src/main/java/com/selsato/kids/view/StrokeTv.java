/*
 * Outlines text by keeping an inner TextView that copies this view's text, gravity, bounds and
 * layout params. onDraw first draws the inner view, whose paint is set to fill-and-stroke in the
 * stroke colour, then draws this view's own text on top with a glow of the same colour. The inner
 * view is never added to a parent; it is only measured, laid out and drawn through these
 * overrides.
 */
package com.selsato.kids.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.selsato.kids.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class StrokeTv extends AppCompatTextView {
    public int textColor;
    public float strokeWidth;
    /**
     * Built in init from the same attributes and style as this view.
     */
    public TextView textView = null;

    public StrokeTv(Context context) {
        this(context,null);
        init(context,null,0);
    }

    public StrokeTv(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context,attrs,0);
    }

    public StrokeTv(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        init(context,attrs,defStyleAttr);
    }

    public void updateStroke(){
        TextPaint paint = textView.getPaint();
        // The stroke width is fixed at 1.5dp; strokeWidth only sets the glow radius.
        paint.setStrokeWidth(AutoSizeUtils.dp2px(getContext(),1.5f));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        textView.setTextColor(textColor);
        textView.setGravity(getGravity());
    }

    public final void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        textView = new TextView(context,attrs,defStyleAttr);

        if(attrs != null){
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StrokeTv);
            textColor = ta.getColor(R.styleable.StrokeTv_strokeColor,Color.WHITE);
            // Without attributes, both fields stay at their zero defaults.
            strokeWidth = ta.getDimensionPixelSize(R.styleable.StrokeTv_strokeWidth, 1);
            ta.recycle();
        }


    }
    @Override
    public void onDraw(Canvas canvas) {
        updateStroke();
        /*把StockTextView布局填充到当前布局*/
        textView.draw(canvas);
        /*设置StockTextView 字体描边*/
        TextPaint paint = getPaint();
        paint.setShadowLayer(strokeWidth, 0, 0, textColor);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        textView.layout(left, top, right, bottom);
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence cs = textView.getText();
        // Text is copied only when it differs, and a redraw is posted so the inner copy shows the
        // change.
        if (cs == null || !cs.equals(getText())) {
            textView.setText(getText());
            postInvalidate();
        }
        // The inner view is measured with the same specs so its size matches this view.
        textView.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        //自身设置布局的同时也设置其填充View的布局
        textView.setLayoutParams(params);
        super.setLayoutParams(params);
    }
}
