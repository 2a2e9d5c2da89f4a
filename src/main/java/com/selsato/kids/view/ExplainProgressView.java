/*
 * Draws one horizontal bar per clip in the middle third of the view's height, with gap pixels
 * between bars, and turns a finished tap into a time and a clip index for the listener. setData
 * copies the durations and sums them into total, and setProgress stores the played time in the
 * same units; both trigger a redraw. onDraw and onTouchEvent both map between x and time through
 * total.
 */
package com.selsato.kids.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Progress of a narrated explanation: one segment per audio clip, as long as its duration (ms),
 * filled up to the played time. A tap reports the time tapped and the clip it falls in.
 */
public class ExplainProgressView extends View {
    public interface OnProgressChangeListener {
        void onProgressChange(int progress, int segment);
    }

    public List<Integer> durations = new ArrayList<>();
    public int total;
    public int progress;
    public float gap = 6f;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public OnProgressChangeListener listener;

    public ExplainProgressView(Context context) {
        super(context);
    }

    public ExplainProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<Integer> durations) {
        this.durations = new ArrayList<>(durations);
        total = 0;
        for (int d : durations) total += d;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data, or only zero durations, nothing is drawn, and onTouchEvent ignores taps
        // too.
        if (total <= 0) return;
        // Example: view width 306, gap 6 and durations [1000, 2000] leave 300 px, so the bars are
        // 100 and 200 px wide; with progress 1500 the first bar is full and the second is filled
        // 50 px.
        float width = getWidth() - gap * (durations.size() - 1), x = 0, top = getHeight() / 3f, bottom = getHeight() * 2 / 3f;
        int start = 0;
        for (int d : durations) {
            float w = width * d / total;
            paint.setColor(Color.LTGRAY);
            canvas.drawRect(x, top, x + w, bottom, paint);
            // played is the part of this clip already reached: progress minus the clip's start,
            // kept within 0..d. The Math.max(1, d) below keeps a zero-length clip from dividing by
            // zero.
            float played = Math.max(0, Math.min(d, progress - start));
            paint.setColor(Color.parseColor("#50AAFF"));
            canvas.drawRect(x, top, x + w * played / Math.max(1, d), bottom, paint);
            x += w + gap;
            start += d;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && total > 0 && getWidth() > 0) {
            // The tap fraction is clamped to 0..1 and scaled to total. Example: durations [1000,
            // 2000] with a tap at half width give time 1500; the loop passes clip 0, since 1500 >=
            // 1000, and stops at segment 1.
            int time = (int) (Math.max(0, Math.min(1, event.getX() / getWidth())) * total);
            int segment = 0, start = 0;
            // The last clip takes any time past the earlier ones, so a tap at the far right edge
            // (time == total) still maps to a valid index.
            while (segment < durations.size() - 1 && time >= start + durations.get(segment)) {
                start += durations.get(segment++);
            }
            if (listener != null) listener.onProgressChange(time, segment);
        }
        // Returning true for every event keeps the gesture on this view, so ACTION_UP arrives
        // after ACTION_DOWN.
        return true;
    }
}
