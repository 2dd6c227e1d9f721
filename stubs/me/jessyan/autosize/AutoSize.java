// Stand-in for AutoSize (not served here): rescales DisplayMetrics so the screen is a set number of dp wide.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CancelAdapt;
import me.jessyan.autosize.utils.ScreenUtils;

public final class AutoSize {
    private AutoSize() {
    }

    /** Converts with the config's design width, or restores the system density for a CancelAdapt activity. */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        if (activity instanceof CancelAdapt) {
            cancelAdapt(activity);
        } else {
            autoConvertDensity(activity, AutoSizeConfig.getInstance().getDesignWidthInDp(), true);
        }
    }

    /**
     * Sets the activity's and the application's density so that the screen's width (or height, when
     * isBaseOnWidth is false) measures sizeInDp dp.
     */
    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        onAdaptListener listener = config.getOnAdaptListener();
        if (listener != null) {
            listener.onAdaptBefore(activity, activity);
        }
        int[] size = config.isUseDeviceSize()
                ? ScreenUtils.getRawScreenSize(activity) : ScreenUtils.getScreenSize(activity);
        int width = config.getScreenWidth() > 0 ? config.getScreenWidth() : size[0];
        convert(activity.getResources().getDisplayMetrics(), isBaseOnWidth ? width : size[1], sizeInDp);
        if (activity.getApplication() != null) {
            convert(activity.getApplication().getResources().getDisplayMetrics(),
                    isBaseOnWidth ? width : size[1], sizeInDp);
        }
        if (listener != null) {
            listener.onAdaptAfter(activity, activity);
        }
    }

    /** Puts the system's density back on the activity and the application. */
    public static void cancelAdapt(Activity activity) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        restore(activity.getResources().getDisplayMetrics(), system);
        if (activity.getApplication() != null) {
            restore(activity.getApplication().getResources().getDisplayMetrics(), system);
        }
    }

    static void convert(DisplayMetrics metrics, int screenPx, float sizeInDp) {
        if (screenPx <= 0 || sizeInDp <= 0) {
            return;
        }
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float fontScale = config.isExcludeFontScale() || system.density == 0
                ? 1f : system.scaledDensity / system.density;
        float density = screenPx / sizeInDp;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = config.getUnitsManager().isSupportSP()
                ? density * fontScale : system.density * fontScale;
    }

    private static void restore(DisplayMetrics metrics, DisplayMetrics system) {
        metrics.density = system.density;
        metrics.densityDpi = system.densityDpi;
        metrics.scaledDensity = system.scaledDensity;
    }
}
