/*
 * Adds nothing to LineChartRenderer: the constructor passes chart, animator and viewport handler
 * straight through, so lines are drawn exactly as the base class draws them.
 */
package charts;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Line renderer of the player's level chart.
 */
public class CustomLineChartRenderer extends LineChartRenderer {
    public CustomLineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
