/*
 * Draws each bar of every data set as a rounded rectangle from the zero line to its value. It is
 * coloured by its data set's colour for that entry's index. The radius is read on every draw.
 */
package renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bars with rounded corners of a given radius (dp); 0 draws square bars.
 */
public class RoundBarChartRenderer extends BarChartRenderer {
    /**
     * In dp, converted to pixels with ViewPortHandler.dp on every drawData, so a new value shows
     * on the next redraw.
     */
    public float radius;

    public RoundBarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /** setRadius */
    public void setRadius(float radius) {
        this.radius = radius;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        float half = data.barWidth / 2, r = ViewPortHandler.dp(radius);
        for (int n = 0; n < data.getDataSetCount(); n++) {
            BarDataSet set = data.getDataSetByIndex(n);
            Transformer trans = mChart.getTransformer(set.axisDependency);
            for (int i = 0; i < set.values.size(); i++) {
                BarEntry e = set.values.get(i);
                // The colour is looked up by the entry's position in the set, so entry i uses
                // color(i).
                mRenderPaint.setColor(set.color(i));
                // Top is the larger of the value and zero and bottom the smaller, so a value of -3
                // hangs from 0 down to -3.
                RectF bar = new RectF(trans.px(e.x - half), trans.py(Math.max(0, e.y)), trans.px(e.x + half), trans.py(Math.min(0, e.y)));
                c.drawRoundRect(bar, r, r, mRenderPaint);
            }
        }
    }
}
