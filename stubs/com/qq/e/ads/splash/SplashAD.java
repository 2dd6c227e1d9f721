// Stand-in for the GDT ad SDK (not served here): loads no ad and reports no fill.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

/** A splash ad that never fills: fetchAndShowIn reports onNoAD to the listener. */
public class SplashAD {

    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    /** Shows nothing; the listener gets onNoAD on the main thread. */
    public void fetchAndShowIn(ViewGroup container) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onNoAD(new AdError(204, "no ad: stand-in SDK loads no ads")));
    }

    /** No ad is ever loaded, so there is no price level. */
    public String getECPMLevel() {
        return null;
    }
}
