// Stand-in for AutoSize (not served here): density conversion applied to a given Resources.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    /** Sets the resources' density so that their display width measures designWidthInDp dp. */
    public static void autoConvertDensityBaseOnWidth(Resources resources, float designWidthInDp) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        AutoSize.convert(metrics, metrics.widthPixels, designWidthInDp);
    }
}
