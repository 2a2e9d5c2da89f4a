package com.selsato.kids.utils;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Shows why permissions are asked for while the system request is open; dismiss hides it again.
 */
public class ExplainPermissionUtils {
    public static AlertDialog dialog;

    public static void showDialog(Activity activity, String message, String[] permissions) {
        dismiss();
        if (activity == null || activity.isFinishing()) return;
        dialog = new AlertDialog.Builder(activity).setMessage(message).setCancelable(true).create();
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }
}
