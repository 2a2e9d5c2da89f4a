// Stand-in for MPAndroidChart (not served by any registry here): a view that draws its data plainly on a Canvas and reports
// the entry under a tap.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Base view of these charts: it holds the data and shared parts, draws the no-data text and a
 * one-row legend, and on a tap asks the subclass's pick for an entry, keeps its highlight, tells
 * the selection listener and redraws.
 */
public abstract class Chart extends View {
    protected ChartData<?> data;
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected final XAxis xAxis = new XAxis();
    protected String noDataText = "No chart data available.";
    protected int noDataTextColor = Color.rgb(247, 189, 51);
    protected OnChartValueSelectedListener selectionListener;
    protected boolean touchEnabled = true;
    protected float extraLeft, extraTop, extraRight, extraBottom;
    protected Highlight highlight;
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public DataRenderer renderer;
    public ViewPortHandler viewPort = new ViewPortHandler();
    public ChartAnimator animator = new ChartAnimator();

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /** init: subclasses set their data renderer here. */
    public void init() {
    }

    public void setData(ChartData<?> data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    public ChartData<?> getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPort;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public void setRenderer(DataRenderer renderer) {
        this.renderer = renderer;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setExtraLeftOffset(float offset) {
        extraLeft = offset;
    }

    public void setExtraRightOffset(float offset) {
        extraRight = offset;
    }

    public void setExtraBottomOffset(float offset) {
        extraBottom = offset;
    }

    /** setExtraOffsets (dp) */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    protected boolean hasData() {
        return data != null && data.entryCount() > 0;
    }

    protected void drawNoData(Canvas canvas) {
        textPaint.setColor(noDataTextColor);
        textPaint.setTextSize(ViewPortHandler.dp(12));
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
    }

    /** The entry under a tap at (x, y) and its highlight, or null. */
    protected abstract Object[] pick(float x, float y);

    /** Legend rows: label and colour of each data set (pie: of each slice). */
    protected abstract void legendEntries(List<String> labels, List<Integer> colors);

    protected float legendHeight() {
        return legend.enabled && !legend.drawInside ? ViewPortHandler.dp(Math.max(legend.textSize, legend.formSize)) + ViewPortHandler.dp(6) : 0;
    }

    /**
     * Each entry is a filled square in one unwrapped row, whatever the form (other than NONE),
     * orientation or horizontal alignment, unlike MPAndroidChart, which draws circles or lines for
     * those forms and wraps or stacks entries.
     */
    protected void drawLegend(Canvas canvas) {
        if (!legend.enabled || legend.form == Legend.LegendForm.NONE) return;
        List<String> labels = new java.util.ArrayList<>();
        List<Integer> colors = new java.util.ArrayList<>();
        legendEntries(labels, colors);
        textPaint.setTextSize(ViewPortHandler.dp(legend.textSize));
        textPaint.setTextAlign(Paint.Align.LEFT);
        float form = ViewPortHandler.dp(legend.formSize);
        float y = legend.verticalAlignment == Legend.LegendVerticalAlignment.BOTTOM ? getHeight() - ViewPortHandler.dp(3) : legendHeight() - ViewPortHandler.dp(3);
        float x = legend.drawInside ? viewPort.content.left : ViewPortHandler.dp(3);
        for (int n = 0; n < labels.size(); n++) {
            if (labels.get(n) == null || labels.get(n).isEmpty()) continue;
            textPaint.setColor(colors.get(n));
            canvas.drawRect(x, y - form, x + form, y, textPaint);
            x += form + legend.formToTextSpace;
            textPaint.setColor(legend.textColor);
            canvas.drawText(labels.get(n), x, y, textPaint);
            x += textPaint.measureText(labels.get(n)) + legend.xEntrySpace;
        }
    }

    /**
     * Only a finger lift counts, as a tap; there is no dragging, zooming or fling as in
     * MPAndroidChart.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasData()) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Object[] picked = pick(event.getX(), event.getY());
            highlight = picked == null ? null : (Highlight) picked[1];
            if (selectionListener != null) {
                if (picked == null) selectionListener.onNothingSelected();
                else selectionListener.onValueSelected((Entry) picked[0], highlight);
            }
            invalidate();
        }
        return true;
    }
}
