/*
 * Context wrapper that hands out its own Resources object, rescaled to a 360-wide design every
 * time it is fetched.
 */
package app.widgets;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import me.jessyan.autosize.AutoSizeCompat;

public class AutoSizeContextWrapper extends ContextWrapper {
    public Resources customResources;

    public AutoSizeContextWrapper(Context base) {
        super(base);
        Resources res = super.getResources();
        customResources = new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration());
    }

    @Override
    public Resources getResources() {
        // The conversion repeats on each call, so the density is recomputed whenever resources are
        // requested, not only once.
        AutoSizeCompat.autoConvertDensityBaseOnWidth(customResources, 360f);
        return customResources;
    }
}
