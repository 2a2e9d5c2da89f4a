// Stand-in for AndroidAutoSize (not served by any registry here): sets the density so that the design size in dp fills the screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Rewrites the activity's and application's display metrics so the design size in dp spans the
 * configured screen width or height.
 */
public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float density = (isBaseOnWidth ? config.getScreenWidth() : config.getScreenHeight()) / sizeInDp;
        float scaledDensity = density * system.scaledDensity / system.density;
        apply(activity.getResources().getDisplayMetrics(), density, scaledDensity);
        apply(activity.getApplication().getResources().getDisplayMetrics(), density, scaledDensity);
    }

    public static void autoConvertDensityBaseOnHeight(Activity activity, float designHeightInDp) {
        autoConvertDensity(activity, designHeightInDp, false);
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity) {
        metrics.density = density;
        metrics.densityDpi = (int) (density * 160);
        metrics.scaledDensity = scaledDensity;
    }
}
