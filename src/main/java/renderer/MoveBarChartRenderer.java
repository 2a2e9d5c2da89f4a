/*
 * Draws every bar by hand, ignoring the data sets' own colours. For each data set, each entry
 * becomes a rectangle from the zero line to its value. The rectangle is filled in its stone
 * colour, then outlined in dark grey, using the one shared paint.
 */
package renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bars of single moves in the colour of the stone that played them: an entry whose data is true
 * is a white move (white bar with a dark outline), any other a black move.
 */
public class MoveBarChartRenderer extends BarChartRenderer {
    public MoveBarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        // Half the bar width in x units: an entry at x = 5 with bar width 0.8 spans 4.6 to 5.4.
        float half = data.barWidth / 2;
        for (int n = 0; n < data.getDataSetCount(); n++) {
            BarDataSet set = data.getDataSetByIndex(n);
            Transformer trans = mChart.getTransformer(set.axisDependency);
            for (BarEntry e : set.values) {
                // Null or non-Boolean data counts as black, since only Boolean.TRUE matches.
                boolean white = Boolean.TRUE.equals(e.data);
                // Top and bottom clamp at zero, so a value of -3 draws from 0 down to -3 and a
                // value of 3 from 0 up to 3.
                float l = trans.px(e.x - half), t = trans.py(Math.max(0, e.y)), r = trans.px(e.x + half), b = trans.py(Math.min(0, e.y));
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(white ? Color.WHITE : Color.BLACK);
                c.drawRect(l, t, r, b, mRenderPaint);
                // The outline is drawn after the fill so the fill cannot cover it, and every bar
                // gets it, black ones too.
                mRenderPaint.setStyle(Paint.Style.STROKE);
                mRenderPaint.setColor(Color.DKGRAY);
                c.drawRect(l, t, r, b, mRenderPaint);
            }
        }
    }
}
