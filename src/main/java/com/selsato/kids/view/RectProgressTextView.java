/*
 * Shows text on a pill-shaped background and, in Final time status, traces a stroke clockwise
 * around that pill outline from the top centre. onMeasure derives the two end circles, the
 * straight length and five cumulative distances from the view size, and it derives from
 * millisSecond how far the stroke moves per draw. Each onDraw rebuilds the path up to progress and
 * then adds speed, so the trace grows only while the owner keeps calling redraw; reset starts it
 * over. The status setters choose a typeface and background through updateStyle.
 */
package com.selsato.kids.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.selsato.kids.R;

public class RectProgressTextView extends AppCompatTextView {
    public final double pi = 3.1415926;
    public RectF leftArc;
    public RectF rightArc;
    public Path path;
    public Paint paint;
    public RectF bounds;
    public float width;
    public float height;
    public float lineLength;
    public float radius;
    /**
     * Distance in pixels covered along the outline from the top centre; it is compared with the
     * five distance fields to decide how much of the path to build.
     */
    public float progress;
    public float speed = 0;
    /**
     * Cumulative outline lengths at the end of each segment: half the top edge, the right-end
     * semicircle, the bottom edge, the left-end semicircle, then the rest of the top edge, so
     * fifthDistance is the full perimeter.
     */
    public float firstDistance, secondDistance, thirdDistance, fourthDistance, fifthDistance;
    public TimeStatus timeStatus = TimeStatus.Normal;
    public ChessStatus chessStatus = ChessStatus.Start;
    public float thickness = 6;
    /**
     * Duration input for speed; values of 1000 or less make one draw cover the whole outline.
     */
    public float millisSecond = 25;
    public Context context;

    public RectProgressTextView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        leftArc = new RectF();
        rightArc = new RectF();
        path = new Path();
        paint = new Paint();
        bounds = new RectF();

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        progress = 0;
        updateStyle();
    }

    public void redraw() {
        invalidate();
    }

    public void reset() {
        progress = 0f;
        invalidate();
    }

    /**
     * Converts an arc length to sweep degrees as length * 360 / (2 * pi * radius); with radius 20,
     * a length of about 31.4 gives 90 degrees.
     */
    public final float arcAngle(float width, float radius) {
        return (float) (width * 360 / (2 * pi * radius));
    }

    /**
     * Final uses the second font and, while started, the final-time background; Stop uses the same
     * background in both time statuses.
     */
    public final void updateStyle() {
        Typeface typeface = ResourcesCompat.getFont(context, R.font.fontotf);

        if (timeStatus == TimeStatus.Normal) {
            typeface = ResourcesCompat.getFont(context, R.font.fontotf);
            if (chessStatus == ChessStatus.Start) {
                setBackgroundResource(R.drawable.start_chess_time_background);
            } else if (chessStatus == ChessStatus.Stop) {
                setBackgroundResource(R.drawable.stop_chess_time_background);
            }
        } else if (timeStatus == TimeStatus.Final) {
            typeface = ResourcesCompat.getFont(context, R.font.font2otf);
            if (chessStatus == ChessStatus.Start) {
                setBackgroundResource(R.drawable.start_chess_final_time_background);
            } else if (chessStatus == ChessStatus.Stop) {
                setBackgroundResource(R.drawable.stop_chess_time_background);
            }
        }

        setTypeface(typeface);
    }

    public ChessStatus getChessStatus() {
        return chessStatus;
    }

    public TimeStatus getTimeStatus() {
        return timeStatus;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Only Final draws the trace; in Normal only the background and text appear.
        if (timeStatus == TimeStatus.Final) {
            path.reset();
            // The stroke centre runs thickness / 2 inside the edges so the whole stroke stays
            // inside the view.
            path.moveTo(width / 2, thickness / 2);
            float start = progress;
            if (start < firstDistance) {
                path.lineTo(width / 2 + progress, thickness / 2);
            } else if (start >= firstDistance && start < secondDistance) {
                path.lineTo(width - radius - thickness / 2, thickness / 2);
                // Sweeps clockwise from 270 degrees, the top of the right-end circle, by the
                // length covered past firstDistance.
                path.arcTo(leftArc, 270, arcAngle(progress - firstDistance, radius));
            } else if (start >= secondDistance && start < thirdDistance) {
                path.lineTo(width - radius - thickness / 2, thickness / 2);
                path.arcTo(leftArc, 270, 180);
                // The bottom edge is walked right to left, so x falls as progress rises past
                // secondDistance.
                path.lineTo(width - (progress - secondDistance + radius + thickness / 2), height - thickness / 2);
            } else if (start >= thirdDistance && start < fourthDistance) {
                path.lineTo(width - radius - thickness / 2, thickness / 2);
                path.arcTo(leftArc, 270, 180);
                path.lineTo(radius + thickness / 2, height - thickness / 2);
                path.arcTo(rightArc, 90, arcAngle(progress - thirdDistance, radius));
            } else if (start >= fourthDistance && start < fifthDistance) {
                path.lineTo(width - radius - thickness / 2, thickness / 2);
                path.arcTo(leftArc, 270, 180);
                path.lineTo(radius + thickness / 2, height - thickness / 2);
                path.arcTo(rightArc, 90, 180);
                // The second half of the top edge runs from the left end back toward the centre.
                path.lineTo(progress - fourthDistance + radius + thickness / 2, thickness / 2);
            } else {
                path.lineTo(width - radius - thickness / 2, thickness / 2);
                path.arcTo(leftArc, 270, 180);
                path.lineTo(radius + thickness / 2, height - thickness / 2);
                path.arcTo(rightArc, 90, 180);
                // Complete outline, ending one pixel short of the start point.
                path.lineTo(width / 2 - 1, thickness / 2);
            }
            progress = progress + speed;
            paint.setColor(Color.parseColor("#5b5b5b"));
            canvas.drawPath(path, paint);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = getMeasuredHeight();
        width = getMeasuredWidth();
        // With height 60 and thickness 6 the radius is 27, so the end circles span y 3 to 57.
        radius = height / 2 - thickness / 2;
        // Equals width minus height; a width of 200 gives 140.
        lineLength = width - 2 * (radius + thickness / 2);

        paint.setStrokeWidth(thickness);
        // rightArc is the circle at the left end and leftArc the circle at the right end.
        rightArc.set(thickness / 2, thickness / 2, thickness / 2 + radius * 2, thickness / 2 + radius * 2);
        leftArc.set(width - thickness / 2 - radius * 2, thickness / 2, width - thickness / 2, thickness / 2 + radius * 2);
        bounds.set(0f, 0f, width, height);

        float tempPi = (float) (pi * radius);
        // In the 200 by 60 example: 70 + 84.8 = 154.8, then 294.8, 379.6 and a perimeter of about
        // 449.6.
        secondDistance = lineLength / 2 + tempPi;
        thirdDistance = secondDistance + lineLength;
        fourthDistance = thirdDistance + tempPi;
        fifthDistance = fourthDistance + lineLength / 2;
        // The step count is (millisSecond - 1000) / 20, and each draw adds the perimeter divided
        // by it; 3000 gives 100 steps.
        speed = millisSecond > 1000 ? fifthDistance / ((millisSecond - 1000) / 20) : fifthDistance;
        Log.d("RectProgressTextView", "fifthDistance:" + fifthDistance + " speed:" + speed);
        firstDistance = lineLength / 2;
    }

    public void setChessStatus(ChessStatus status) {
        chessStatus = status;
        updateStyle();
    }

    public void setMillisSecond(long millisSecond) {
        this.millisSecond = millisSecond;
        // The relayout reruns onMeasure, which recomputes speed.
        requestLayout();
    }

    public void setThickness(float thickness) {
        // Only stored; the radius, arcs and stroke width pick it up at the next onMeasure.
        this.thickness = thickness;
    }

    public void setTimeStatus(TimeStatus status) {
        timeStatus = status;
        updateStyle();
    }

    public RectProgressTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RectProgressTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public enum TimeStatus {
        Normal,
        Final,
    }

    public enum ChessStatus {
        Start,
        Stop,
    }
}
