// Stand-in for AutoSize (not served here): screen size in pixels.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** {width, height} of the area the app may draw in, in pixels. */
    public static int[] getScreenSize(Context context) {
        return size(context, false);
    }

    /** {width, height} of the whole display, system bars included, in pixels. */
    public static int[] getRawScreenSize(Context context) {
        return size(context, true);
    }

    @SuppressWarnings("deprecation")
    private static int[] size(Context context, boolean raw) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            android.util.DisplayMetrics dm = context.getResources().getDisplayMetrics();
            return new int[] {dm.widthPixels, dm.heightPixels};
        }
        Point p = new Point();
        if (raw) {
            wm.getDefaultDisplay().getRealSize(p);
        } else {
            wm.getDefaultDisplay().getSize(p);
        }
        return new int[] {p.x, p.y};
    }
}
