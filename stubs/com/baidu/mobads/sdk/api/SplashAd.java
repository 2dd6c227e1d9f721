// Stand-in for the Baidu Mobads ad SDK (not served here): loads no ad and reports no fill.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/** A splash ad that never fills: loadAndShow reports onAdFailed to the listener. */
public class SplashAd {

    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters,
                    SplashInteractionListener listener) {
        this.listener = listener;
    }

    /** Shows nothing; the listener gets onAdFailed on the main thread. */
    public void loadAndShow(ViewGroup container) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onAdFailed("no ad: stand-in SDK loads no ads"));
        }
    }

    public void destroy() {
    }
}
