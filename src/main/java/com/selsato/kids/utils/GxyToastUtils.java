package com.selsato.kids.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.selsato.kids.KidsApplication;

/**
 * Short toast of a message, shown on the main thread; an empty message shows nothing.
 */
public class GxyToastUtils {
    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Runnable show = () -> Toast.makeText(KidsApplication.instance, msg, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
