/*
 * Draws a square mark centred on (cx, cy), sized from the StoneStyle's shape size and hole radius.
 * With a positive shape size the square is outlined, and the stroke width fills the gap between
 * the hole edge and the shape edge. The inner square is filled with the hole color unless that
 * color is 0x112233. Otherwise a filled square of side shape size is drawn using the paint as
 * passed in.
 */
package draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import style.StoneStyle;

import metrics.BoardMath;
import metrics.BoardMetrics;

public class MarkDrawer implements MarkRenderer {
    @Override
    public void drawMark(Canvas canvas, StoneStyle stoneStyle, BoardMetrics boardMetrics, float cx, float cy, Paint paint) {
        float stoneRadius = stoneStyle.getShapeSize();
        float rectRadius = stoneRadius / 2.0f;
        float rectHalf = BoardMath.toPixels(stoneStyle.getHoleRadius());
        // For example a shape size of 20 and a hole half-size of 6 px give a stroke of (20 - 12) /
        // 2 = 4.
        float strokeWidth = (stoneRadius - rectHalf * 2.0f) / 2.0f;
        float strokeOffset = strokeWidth / 2.0f;
        int strokeColor = stoneStyle.getHoleColor();
        if (stoneRadius > 0) {
            // 使用描边方式绘制矩形框
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            float left = cx - rectHalf;
            float top = cy - rectHalf;
            float right = cx + rectHalf;
            float bottom = cy + rectHalf;
            // Paint strokes are centred on the path, so pushing the rectangle out by half the
            // stroke keeps the inner edge at the hole boundary. The stroke uses whatever color the
            // caller left on the paint.
            canvas.drawRect(left - strokeOffset, top - strokeOffset, right + strokeOffset, bottom + strokeOffset, paint);
            if (strokeColor != 0x112233) {
                // 矩形中心填颜色
                paint.setStyle(Paint.Style.FILL);
                // This changes the caller's paint color and fill style, and the change stays after
                // the method returns.
                paint.setColor(strokeColor);
                canvas.drawRect(left, top, right, bottom, paint);
            }

        } else {
            // 绘制实心矩形
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(cx - rectRadius, cy - rectRadius, cx + rectRadius, cy + rectRadius, paint);
        }
    }
}
