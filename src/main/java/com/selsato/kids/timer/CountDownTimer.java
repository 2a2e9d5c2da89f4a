package com.selsato.kids.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import countdown.OnCountDownTimerListener;

/**
 * A countdown that can be paused and resumed. It ticks on the main thread every interval ms,
 * starting delay ms after start(); with a lifecycle owner it is cancelled when the owner is
 * destroyed.
 */
public class CountDownTimer {
    public final long millisInFuture;
    public final long delay;
    public final long interval;
    public long remaining;
    public long endTime;
    public boolean running;
    public OnCountDownTimerListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            remaining = endTime - SystemClock.elapsedRealtime();
            if (remaining <= 0) {
                running = false;
                remaining = 0;
                if (listener != null) listener.onFinish();
                return;
            }
            if (listener != null) listener.onTick(remaining);
            if (running) handler.postDelayed(this, Math.min(interval, remaining)); // not when onTick paused or cancelled it
        }
    };

    public CountDownTimer(LifecycleOwner owner, long millisInFuture, long delay, long interval) {
        this(millisInFuture, delay, interval);
        if (owner != null) {
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) cancel();
            });
        }
    }

    public CountDownTimer(long millisInFuture, long delay, long interval) {
        this.millisInFuture = millisInFuture;
        this.delay = delay;
        this.interval = interval;
        this.remaining = millisInFuture;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    /** Starts, or resumes after pause() from the time that was left. */
    public void start() {
        if (running) return;
        running = true;
        endTime = SystemClock.elapsedRealtime() + delay + remaining;
        handler.postDelayed(tick, delay);
    }

    public void pause() {
        if (!running) return;
        running = false;
        handler.removeCallbacks(tick);
        remaining = Math.max(0, endTime - SystemClock.elapsedRealtime());
    }

    public void cancel() {
        boolean wasRunning = running;
        running = false;
        handler.removeCallbacks(tick);
        remaining = millisInFuture;
        if (wasRunning && listener != null) listener.onCancel();
    }
}
