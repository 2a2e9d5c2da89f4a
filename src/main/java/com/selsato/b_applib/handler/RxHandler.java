package com.selsato.b_applib.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a callback with a message code on the main thread after a delay.
 */
public class RxHandler {
    public interface OnMsgListener {
        void onMsg(int msg);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    /** obj is the message's payload (unused by the callers), msg is handed to the listener. */
    public void sendMsgDelayed(Object obj, int msg, long delayMillis, OnMsgListener listener) {
        handler.postDelayed(() -> listener.onMsg(msg), delayMillis);
    }
}
