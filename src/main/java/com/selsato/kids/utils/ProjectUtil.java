/*
 * Version helpers: getVersionName reads the installed package's version name, isNewVersion
 * compares dotted versions segment by segment as numbers, and getUserAgent joins the package name,
 * that version and the device into one string.
 */
package com.selsato.kids.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The app's version name, version comparison and the user agent sent to the server.
 */
public class ProjectUtil {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** True when newVersion ("1.2.10") is later than current ("1.2.9"), compared number by number. */
    public static boolean isNewVersion(String newVersion, String current) {
        if (newVersion == null || current == null) {
            return false;
        }
        String[] a = newVersion.split("\\."), b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // A missing segment counts as 0, so "1.2" equals "1.2.0". For "1.2.10" against
            // "1.2.9", the first two segments match and 10 > 9 gives true.
            int x = i < a.length ? number(a[i]) : 0, y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int number(String s) {
        try {
            // Each segment keeps only its digits, e.g. "3-beta" becomes 3. A segment with no
            // digits leaves "", which parseInt rejects, so it counts as 0; a digit run too long
            // for int also gives 0.
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String getUserAgent(Context context) {
        // Format is package/versionName (Android release; model), with versionName empty when the
        // package lookup fails.
        return context.getPackageName() + "/" + getVersionName(context) + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
