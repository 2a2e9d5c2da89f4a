/*
 * Relies on the library's soft-input callback: a positive height means the keyboard is shown. The
 * last shown height is kept in a one-element array that the lambda captures, so the hide callback,
 * which gets 0, can still report the height the keyboard had.
 */
package com.selsato.kids.utils;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * Reports the soft keyboard opening and closing (with its height) and hides it.
 */
public class SoftKeyboardListener {
    public interface OnSoftKeyboardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public static void setListener(Activity activity, OnSoftKeyboardChangeListener listener) {
        int[] shownHeight = {0};
        KeyboardUtils.registerSoftInputChangedListener(activity, height -> {
            if (height > 0) {
                shownHeight[0] = height;
                listener.keyBoardShow(height);
            } else {
                listener.keyBoardHide(shownHeight[0]);
            }
        });
    }

    public static void hideKeyboard(View view) {
        KeyboardUtils.hideSoftInput(view);
    }
}
