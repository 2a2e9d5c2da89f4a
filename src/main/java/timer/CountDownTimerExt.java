package timer;

import com.selsato.kids.timer.CountDownTimer;

import countdown.OnCountDownTimerListener;

/**
 * A countdown on the main thread that can be paused and resumed: onTick(millis left) every
 * interval, onFinish at the end. It runs on a {@link CountDownTimer}.
 */
public abstract class CountDownTimerExt {
    private final CountDownTimer timer;
    private boolean started;

    public CountDownTimerExt(long millisInFuture, long interval) {
        timer = new CountDownTimer(millisInFuture, 0, interval);
        timer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                CountDownTimerExt.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                started = false;
                CountDownTimerExt.this.onFinish();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    /** Starts (again) from the full time. */
    public void start() {
        timer.cancel();
        started = true;
        timer.start();
    }

    public void pause() {
        timer.pause();
    }

    /** Goes on from where pause() stopped; does nothing if running or not started. */
    public void resume() {
        if (started) timer.start();
    }

    public void cancel() {
        started = false;
        timer.cancel();
    }
}
