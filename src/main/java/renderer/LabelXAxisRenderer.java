package renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X axis whose last label (at the axis maximum) is a given text, e.g. the last move number;
 * regular labels closer than one unit to the maximum give way to it.
 */
public class LabelXAxisRenderer extends XAxisRenderer {
    public String lastLabel;

    public LabelXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    public void setLastLabel(String lastLabel) {
        this.lastLabel = lastLabel;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (lastLabel == null) {
            super.renderAxisLabels(c);
            return;
        }
        if (!shows() || !mXAxis.drawLabels) return;
        setupPaints();
        float y = bottom() ? mViewPortHandler.content.bottom + ViewPortHandler.dp(3) - mAxisLabelPaint.ascent()
                : mViewPortHandler.content.top - ViewPortHandler.dp(3) - mAxisLabelPaint.descent();
        for (float value : mXAxis.labelValues()) {
            if (mXAxis.max - value >= 1) drawLabel(c, mXAxis.label(value), mTrans.px(value), y);
        }
        drawLabel(c, " " + lastLabel, mTrans.px(mXAxis.max), y);
    }
}
