// Stand-in for AndroidAutoSize (not served by any registry here): dp to px with the context's current density.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

public final class AutoSizeUtils {
    private AutoSizeUtils() {
    }

    public static int dp2px(Context context, float value) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        return (int) (px >= 0 ? px + 0.5f : px - 0.5f); // to the nearest pixel for both signs
    }
}
