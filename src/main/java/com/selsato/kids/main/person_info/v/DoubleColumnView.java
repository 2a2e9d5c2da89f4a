/*
 * Draws a two-bar-per-entry column chart on a custom View, with one orange bar for gamePercent and
 * one teal bar for exercisePercent per entry in userLogs. Each pair has its count above it and a
 * weekday label below it, between left and right axis lines that carry their own captions.
 * onMeasure derives all geometry (viewWidth, viewHeight, chartHeight, columnX, columnWidth), and
 * drawChart only reads it, so a draw must follow a measure pass. setData swaps the list and calls
 * invalidate, which leads onDraw to call drawChart again.
 */
package com.selsato.kids.main.person_info.v;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.selsato.kids.main.person_info.m.UserDataEntity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class DoubleColumnView extends View {
    public Paint textPaint,fillPaint,linePaint;
    /**
     * Reused scratch rectangle that getTextBounds fills, so text is measured for centring without
     * allocating during each draw.
     */
    public Rect textBounds;
    public int columnWidth = 0;

    public int viewHeight;

    public int viewWidth;

    public Context context;

    /**
     * Starts empty, so a draw before setData renders only the axes, captions and baseline.
     */
    public List<UserDataEntity.UserLog> userLogs = new ArrayList<>();

    public DoubleColumnView(Context context) {
        super(context);
        initPaints(context);
    }
    public DoubleColumnView(Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public DoubleColumnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }


    /**
     * Uses px values computed in onMeasure plus dp offsets converted on each call through the
     * stored context. The left axis sits at 38 dp, which matches the 38 dp offset that onMeasure
     * adds into columnX.
     */
    public final void drawChart(Canvas canvas) {
        textPaint.setColor(Color.parseColor("#CF7407"));
        textPaint.setTextSize(AutoSizeUtils.dp2px(context,16));
        canvas.drawText("下棋"
                ,0,AutoSizeUtils.dp2px(context,16),textPaint);
        canvas.drawText("盘数"
                ,0,AutoSizeUtils.dp2px(context,38),textPaint);
        canvas.drawLine(AutoSizeUtils.dp2px(context,38),0,AutoSizeUtils.dp2px(context,38),viewHeight,linePaint);

        // The bar baseline is 20 px above the bottom, and the horizontal line drawn last uses the
        // same y.
        int startY = viewHeight-20;
        int startX = columnX; // 调整起始X坐标
        RectF rect = new RectF();
        for (int i = 0; i < userLogs.size(); i++) {


            fillPaint.setColor(Color.parseColor("#fd9f49"));

            // The game bar spans columnWidth to the left of startX and the exercise bar the same
            // width to its right, so startX is the centre of the pair.
            rect.left = startX - columnWidth  ;
            rect.right = startX  ;
            rect.bottom = startY  ;
            // Height scales by chartHeight: a percent of 0.5 with chartHeight 400 puts the top 200
            // px above startY.
            rect.top = startY - userLogs.get(i).gamePercent * chartHeight;

            canvas.drawRect(rect, fillPaint);
            textPaint.setTextSize(AutoSizeUtils.dp2px(context,16));
            textPaint.setColor(Color.parseColor("#CF7407"));
            textPaint.getTextBounds(String.valueOf(userLogs.get(i).gameNum), 0, String.valueOf(userLogs.get(i).gameNum).length(), textBounds);
            // Halving with >>1 centres the count over the left bar, and the count is drawn 20 px
            // above that bar's top.
            canvas.drawText(""+userLogs.get(i).gameNum
                    ,startX-(columnWidth>>1)-(textBounds.width()>>1),rect.top-20,textPaint);


            fillPaint.setColor(Color.parseColor("#1DA7A9"));

            rect.left = startX;
            rect.right = startX + columnWidth ;
            rect.bottom = startY ;
            rect.top = startY  - userLogs.get(i).exercisePercent * chartHeight;

            canvas.drawRect(rect, fillPaint);
            textPaint.setTextSize(AutoSizeUtils.dp2px(context,16));
            textPaint.setColor(Color.parseColor("#1DA7A9"));
            textPaint.getTextBounds(String.valueOf(userLogs.get(i).exerciseNum), 0, String.valueOf(userLogs.get(i).exerciseNum).length(), textBounds);
            canvas.drawText(""+userLogs.get(i).exerciseNum
                    ,startX+(columnWidth>>1)-(textBounds.width()>>1),rect.top-20,textPaint);

            textPaint.setTextSize(AutoSizeUtils.dp2px(context,12));
            textPaint.setColor(Color.parseColor("#976549"));
            // getWeekdayLabel maps the list index, not any date in the entry, so entry i is always
            // labelled as the i-th weekday.
            textPaint.getTextBounds(getWeekdayLabel(i), 0, getWeekdayLabel(i).length(), textBounds);
            canvas.drawText(getWeekdayLabel(i),startX - (textBounds.width() >> 1), viewHeight+AutoSizeUtils.dp2px(context,20)-20, textPaint);
            // Each step is one seventh of the width left after 76 dp of side margins. With 2x
            // density and viewWidth 852, that is (852-152)/7 = 100 px per slot.
            startX += (viewWidth - AutoSizeUtils.dp2px(context, 76)) / 7; // 调整每个柱子的起始X坐标以适应视图宽度

        }

        // Right axis mirrors the left one, 38 dp in from the right edge.
        canvas.drawLine(viewWidth-AutoSizeUtils.dp2px(context,38),0,viewWidth-AutoSizeUtils.dp2px(context,38),viewHeight,linePaint);

        textPaint.setColor(Color.parseColor("#1DA7A9"));
        textPaint.setTextSize(AutoSizeUtils.dp2px(context,16));
        canvas.drawText("做题"
                ,viewWidth-AutoSizeUtils.dp2px(context,32),AutoSizeUtils.dp2px(context,16),textPaint);
        canvas.drawText("数量"
                ,viewWidth-AutoSizeUtils.dp2px(context,32),AutoSizeUtils.dp2px(context,38),textPaint);
        textPaint.setColor(Color.parseColor("#976549"));
        textPaint.setTextSize(AutoSizeUtils.dp2px(context,15));
        canvas.drawText("日期"
                ,viewWidth-AutoSizeUtils.dp2px(context,32),viewHeight+AutoSizeUtils.dp2px(context,20)-20, textPaint);

        // The baseline reaches 40 px past each inner 49 dp margin, which gives it a slight
        // overhang beyond the outer bars.
        canvas.drawLine(AutoSizeUtils.dp2px(context,49)-40, viewHeight-20, viewWidth-AutoSizeUtils.dp2px(context,49)+40, viewHeight-20, linePaint);
    }


    /**
     * Called from every constructor. It keeps the context because every dp2px conversion in
     * drawing and measuring needs it.
     */
    public final void initPaints(Context context) {
        this.context = context;
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(AutoSizeUtils.dp2px(context,16));

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(AutoSizeUtils.dp2px(context,1));

        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#CF7407"));
        linePaint.setStrokeWidth(AutoSizeUtils.dp2px(context,2));

        textBounds = new Rect();
    }

    /**
     * Both values are set only in onMeasure: columnX is the centre x of the first bar pair and
     * chartHeight is the px height for a percent of 1.
     */
    public int columnX;
    public int chartHeight;


    /**
     * Indexes 0 to 6 map to Monday through Sunday, and any other index falls back to the Monday
     * label.
     */
    public final String getWeekdayLabel(int index) {
        switch (index) {
            case 0:
                return "星期一";
            case 1:
                return "星期二";
            case 2:
                return "星期三";
            case 3:
                return "星期四";
            case 4:
                return "星期五";
            case 5:
                return "星期六";
            case 6:
                return "星期日";
            default:
                return "星期一";
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawChart(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height comes straight from the spec size, while the width is read back from what
        // super.onMeasure recorded.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        viewHeight = height;

        viewWidth = getMeasuredWidth();

        // Subtracting 32 dp leaves room above a full-height bar for its count text.
        chartHeight = getMeasuredHeight() - AutoSizeUtils.dp2px(context,32);

        // Half a slot plus the 38 dp left margin centres the first pair in its slot. In the 2x
        // example, 700/14 + 76 = 126.
        columnX =  (viewWidth-AutoSizeUtils.dp2px(context,76))/14
                + AutoSizeUtils.dp2px(context,38);

        // Each bar is half of the slot minus 20 dp of gap. In the 2x example, (100 - 40)/2 = 30
        // px, so the pair spans 60 of the 100 px.
        columnWidth = ((viewWidth-AutoSizeUtils.dp2px(context,76))/7-AutoSizeUtils.dp2px(context,20))/2;
        textPaint.setTextSize(AutoSizeUtils.dp2px(context,16));
        setMeasuredDimension(width, height);
    }

    /**
     * Stores the caller's list reference as is, and invalidate redraws it with the geometry from
     * the last measure.
     */
    public void setData(List<UserDataEntity.UserLog> userLogs){
        this.userLogs = userLogs;
        invalidate();
    }
}
