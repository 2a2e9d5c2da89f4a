/*
 * Draws a row of star bitmaps and lets the user set a grade by touching or dragging across them.
 * The constructor decodes the normal and selected bitmaps from styled attributes. onMeasure sizes
 * one cell per star as the bitmap size times starScale. onDraw draws the selected bitmap in the
 * first grade cells, and onTouchEvent maps the touch x to a grade and reports it to
 * StarSelectListener when the finger lifts.
 */
package com.selsato.kids.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.selsato.kids.R;

public class RatingBarView extends View {

    public int starCount = 5;

    /**
     * Number of leading stars drawn as selected; touch keeps it between 0 and starCount, while
     * setGrade stores any value unchecked.
     */
    public int grade = 0;

    public Bitmap starFocus; //选择以后的样式

    public Bitmap starNormal; //默认的背景

    public int starWidth = 0; //每个Star的宽度

    public int starHeight = 0; //每个Star的高度

    public int offsetX; //offset x

    public int offsetY; //offset y

    /**
     * Factor from bitmap size to cell size; each bitmap is drawn unscaled, centred in its cell.
     */
    public float starScale = 3f;

    public boolean clickable = true;

    public StarSelectListener starSelectListener;

    public interface StarSelectListener{
        void onStarSelected(int num);
    }

    public int getCurrentGrade()
    {
        return grade;
    }


    public RatingBarView(Context context) {
        this(context, null);
    }

    public void setGrade(int grade){
        this.grade = grade;
        invalidate();
    }

    public void setOnStarSelectListener(StarSelectListener starSelectListener) {
        this.starSelectListener = starSelectListener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        for(int i=0; i<starCount; i++){
            int start = i * starWidth;

            if(grade > i) {
                canvas.drawBitmap(starFocus, start + offsetX, offsetY, null);
            } else {
                canvas.drawBitmap(starNormal, start + offsetX, offsetY, null);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //按缩放比例计算每个星星的尺寸和偏移
        starHeight = (int) (starNormal.getHeight() * starScale);
        offsetY = (starHeight - starFocus.getHeight()) / 2;

        starWidth = (int) (starFocus.getWidth() * starScale);
        offsetX = (starWidth - starFocus.getWidth()) / 2;

        setMeasuredDimension(starCount * starWidth, starHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When not clickable, touches are still consumed but change nothing.
        if(!clickable) return true;

        switch(event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float movex =  event.getX();

                Log.e("RatingBarView","movex: "+movex+"event:"+event.getAction());

                // Touch x picks the cell under the finger, counted from 1: with 60 px cells x =
                // 130 gives 3. Points past the right end clamp to starCount.
                int tmpGrade = (int)(movex / starWidth + 1);

                if(tmpGrade < 0){
                     tmpGrade = 0;
                }

                if(tmpGrade > starCount) {
                     tmpGrade = starCount;
                }

                // An unchanged grade skips the redraw.
                if(tmpGrade == grade)
                {
                    return true;
                }

                grade = tmpGrade;
                invalidate();
                break;
            // The listener hears only the final grade, on lift.
            case MotionEvent.ACTION_UP:
                if(starSelectListener != null){
                    starSelectListener.onStarSelected(grade);
                }
                break;
        }

        return true;
    }


    public RatingBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RatingBarView);
        // A missing normal or selected image attribute makes construction throw; clickable
        // defaults to true, scale to 3, and starCount to 0 when unset, replacing the field's 5.
        int normalId = ta.getResourceId(5, 0);

        if(normalId == 0)
            throw new RuntimeException("请设置属性 startNormal");

        clickable = ta.getBoolean(0, true);
        starScale = ta.getFloat(3, 3);
        //获取星星没有点击的图片
        starNormal = BitmapFactory.decodeResource(getResources(), normalId);


        //获取星星点击后的图片
        int selectId = ta.getResourceId(4, 0);
        if(selectId == 0)
            throw new RuntimeException("请设置属性 startFocusId");
        starFocus = BitmapFactory.decodeResource(getResources(), selectId);

        starCount = ta.getInt(2, 0);

        ta.recycle();
    }
}
