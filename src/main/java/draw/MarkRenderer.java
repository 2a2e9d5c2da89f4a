package draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import metrics.BoardMetrics;
import style.StoneStyle;

/** Draws a mark centred on (cx, cy). */
public interface MarkRenderer {
    void drawMark(Canvas canvas, StoneStyle stoneStyle, BoardMetrics boardMetrics, float cx, float cy, Paint paint);
}
