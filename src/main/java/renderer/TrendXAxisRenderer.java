package renderer;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X axis of the simple report's trend chart: labels as LabelXAxisRenderer, with the last move
 * number at the end.
 */
public class TrendXAxisRenderer extends LabelXAxisRenderer {
    public TrendXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }
}
