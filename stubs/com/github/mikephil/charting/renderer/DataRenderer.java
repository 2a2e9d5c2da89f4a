// Stand-in for MPAndroidChart (not served by any registry here): draws a chart's data and value labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class DataRenderer {
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
    }

    public abstract void drawData(Canvas c);

    /**
     * Draws nothing unless a subclass overrides it, while MPAndroidChart declares drawValues
     * abstract.
     */
    public void drawValues(Canvas c) {
    }

    /**
     * Takes a single Highlight, while MPAndroidChart's abstract drawHighlighted takes an array of
     * them.
     */
    public void drawHighlighted(Canvas c, Highlight highlight) {
    }

    /** Writes each entry's value above it, for the sets that draw values. */
    protected void drawValuesAbove(Canvas c, ChartData<?> data, TransformerSource source) {
        if (data == null) return;
        for (int n = 0; n < data.getDataSetCount(); n++) {
            DataSet<?> set = data.set(n);
            if (!set.drawValues) continue;
            Transformer trans = source.of(set);
            mValuePaint.setTextSize(ViewPortHandler.dp(set.valueTextSize));
            for (int i = 0; i < set.values.size(); i++) {
                Entry e = set.values.get(i);
                mValuePaint.setColor(set.valueColor(i));
                c.drawText(set.valueText(e), trans.px(e.x), trans.py(e.y) - ViewPortHandler.dp(5), mValuePaint);
            }
        }
    }

    /** The transformer of a data set's axis. */
    protected interface TransformerSource {
        Transformer of(DataSet<?> set);
    }
}
