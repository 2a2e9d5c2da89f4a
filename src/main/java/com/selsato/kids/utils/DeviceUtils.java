package com.selsato.kids.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

/**
 * Device kind: pad (large screen) and maker checks.
 */
public class DeviceUtils {
    /** Read from the application's resources: activities call this from their own getResources(). */
    public static boolean isPad(Context context) {
        Context app = context.getApplicationContext();
        Resources resources = app != null ? app.getResources() : Resources.getSystem();
        return (resources.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isHonor() {
        return "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
