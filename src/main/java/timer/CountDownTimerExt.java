package timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A countdown on the main thread that can be paused and resumed: onTick(millis left) every
 * interval, onFinish at the end.
 */
public abstract class CountDownTimerExt {
    private final long millisInFuture;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long remaining;
    private long stopAt;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long left = stopAt - SystemClock.elapsedRealtime();
            if (left <= 0) {
                running = false;
                remaining = 0;
                onFinish();
                return;
            }
            onTick(left);
            if (running) {
                handler.postDelayed(this, Math.min(interval, left));
            }
        }
    };

    public CountDownTimerExt(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /** Starts (again) from the full time. */
    public void start() {
        cancel();
        remaining = millisInFuture;
        resume();
    }

    public void pause() {
        if (running) {
            remaining = Math.max(0, stopAt - SystemClock.elapsedRealtime());
            running = false;
            handler.removeCallbacks(tick);
        }
    }

    /** Goes on from where pause() stopped; does nothing if running or not started. */
    public void resume() {
        if (!running && remaining > 0) {
            running = true;
            stopAt = SystemClock.elapsedRealtime() + remaining;
            handler.post(tick);
        }
    }

    public void cancel() {
        running = false;
        remaining = 0;
        handler.removeCallbacks(tick);
    }
}
