package countdown;

/** Events of a com.selsato.kids.timer.CountDownTimer. */
public interface OnCountDownTimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();

    void onCancel();
}
