/*
 * Extends the chart's X axis renderer with an optional title, drawn after the normal labels in
 * their own paint.
 */
package charts;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X axis that also draws its title at the right end, below the labels.
 */
public class TitledXAxisRenderer extends XAxisRenderer {
    private String title;

    public TitledXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    public void setXAxisTitle(String title) {
        this.title = title;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        super.renderAxisLabels(c);
        if (title == null || !shows()) return;
        mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
        // Ascent is negative, so the baseline lands 6 dp plus two ascents below the content
        // bottom, clearing the label row; right alignment ends the text at the content's right
        // edge.
        c.drawText(title, mViewPortHandler.content.right, mViewPortHandler.content.bottom + ViewPortHandler.dp(6) - 2 * mAxisLabelPaint.ascent(), mAxisLabelPaint);
    }
}
