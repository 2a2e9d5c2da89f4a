package com.selsato.kids.utils;

import android.os.Build;

/** Device brand and model, as the web portal's deviceInfo() bridge reports them. */
public class PhoneInfoUtil {
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }
}
