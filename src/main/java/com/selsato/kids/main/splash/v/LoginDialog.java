/*
 * Configures the login dialog window. It has no title, a transparent unpadded background and a
 * size that wraps its content. It is placed and animated by the inherited defaultGravity and
 * defaultAnimation. Cancel rules come from mCancelable and mCanceledOnTouchOutside, and a key
 * listener applies the same rule to key presses.
 */
package com.selsato.kids.main.splash.v;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selsato.b_applib.ui.dialog.BaseMvvmDialog;
import com.selsato.kids.databinding.DialogLoginBinding;
import com.selsato.kids.main.splash.vm.SplashViewModel;

public class LoginDialog extends BaseMvvmDialog<DialogLoginBinding, SplashViewModel> {

    public static final String TAG = LoginDialog.class.getSimpleName();

    @Override
    public void initData() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onCreateDialog");
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置点击外部取消
        dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        // 设置返回键取消
        dialog.setCancelable(mCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            // With zero decor padding and a transparent background, the bound layout alone sets
            // the visible shape and the WRAP_CONTENT size.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = defaultGravity;
            params.windowAnimations = defaultAnimation;
            window.setAttributes(params);
        }
        // Every key event passes through onKey2 before the dialog's default handling.
        dialog.setOnKeyListener((dialogA, keyCode, event) -> onKey2(dialogA, keyCode, event));
        return dialog;
    }

    private boolean onKey2(DialogInterface dialog, int keyCode, KeyEvent event) {
        Log.d(TAG, "onKey");
        // Returning true consumes the event, so a non-cancelable dialog swallows back and other
        // keys. When the dialog is cancelable, false leaves default handling, including back to
        // dismiss.
        return !mCancelable;
    }
}
