package metrics;

import android.content.res.Resources;

public class BoardMath {
    /** dp to pixels on this screen. */
    public static float toPixels(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
