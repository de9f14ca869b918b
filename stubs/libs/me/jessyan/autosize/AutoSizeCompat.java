/* Stand-in for AndroidAutoSize (me.jessyan.autosize), written for this project: only the members the app calls. */
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Rescales a Resources' DisplayMetrics so that the screen measures a design size in dp: density
 * becomes screen pixels / design dp, scaledDensity keeps its ratio to density (the font scale),
 * and densityDpi follows density.
 */
public final class AutoSizeCompat {
    /** The design width, in dp, used by autoConvertDensityOfGlobal. */
    public static final float DESIGN_WIDTH_IN_DP = 360f;

    private AutoSizeCompat() {
    }

    /** Makes the screen width {@link #DESIGN_WIDTH_IN_DP} dp. */
    public static void autoConvertDensityOfGlobal(Resources resources) {
        autoConvertDensity(resources, DESIGN_WIDTH_IN_DP, true);
    }

    /** Makes the screen width measure designWidthInDp dp. */
    public static void autoConvertDensityBaseOnWidth(Resources resources, float designWidthInDp) {
        autoConvertDensity(resources, designWidthInDp, true);
    }

    /** Makes the screen width (isBaseOnWidth) or height measure sizeInDp dp. */
    @SuppressWarnings("deprecation")
    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        if (resources == null || sizeInDp <= 0) {
            return;
        }
        DisplayMetrics dm = resources.getDisplayMetrics();
        if (dm == null) {
            return;
        }
        int pixels = isBaseOnWidth ? dm.widthPixels : dm.heightPixels;
        if (pixels <= 0) {
            return;
        }
        float density = pixels / sizeInDp;
        if (dm.density == density) {
            return;
        }
        float fontScale = dm.density > 0 ? dm.scaledDensity / dm.density : 1f;
        dm.density = density;
        dm.scaledDensity = density * fontScale;
        dm.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }
}
