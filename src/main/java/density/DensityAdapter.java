/*
 * Overwrites, in place, a Resources object's display metrics with the given density values and its
 * configuration with the given dp screen size. Code that reads those objects from the same
 * Resources afterwards sees the new values.
 */
package density;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Writes an adapted density and screen size (dp) into a Resources object
 * (called as DensityAdapter.Companion.setDensity / setScreenSizeDp).
 */
public class DensityAdapter {
    /**
     * A single shared instance exposes the setters as DensityAdapter.Companion.setDensity(...),
     * matching Kotlin companion call syntax.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void setDensity(Resources resources, float density, int densityDpi, float scaledDensity) {
            DisplayMetrics metrics = resources.getDisplayMetrics();
            metrics.density = density;
            metrics.densityDpi = densityDpi;
            metrics.scaledDensity = scaledDensity;
        }

        public void setScreenSizeDp(Resources resources, int widthDp, int heightDp) {
            Configuration configuration = resources.getConfiguration();
            configuration.screenWidthDp = widthDp;
            configuration.screenHeightDp = heightDp;
        }
    }
}
