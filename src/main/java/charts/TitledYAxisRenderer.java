/*
 * Extends the chart's Y axis renderer with an optional title, which setYAxisTitle stores and each
 * label pass draws after the normal labels in their paint.
 */
package charts;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Y axis that also draws its title above the axis.
 */
public class TitledYAxisRenderer extends YAxisRenderer {
    private String title;

    public TitledYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    public void setYAxisTitle(String title) {
        this.title = title;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        super.renderAxisLabels(c);
        if (title == null || !shows()) return;
        // Left-aligned at the content's left edge with its baseline 4 dp above the content top, so
        // the title sits over the plot.
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        c.drawText(title, mViewPortHandler.content.left, mViewPortHandler.content.top - ViewPortHandler.dp(4), mAxisLabelPaint);
    }
}
