// Stand-in for the pro.dxys.ad aggregator ad SDK (not served here): loads no ad and reports no fill.
package pro.dxys.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import pro.dxys.ad.listener.OnAdSdkSplashListener;

/** A splash that never fills: show reports onComplete(false, msg). */
public class AdSdkSplash {

    private final OnAdSdkSplashListener listener;

    public AdSdkSplash(Activity activity, ViewGroup container, OnAdSdkSplashListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onComplete(false, "no ad: stand-in SDK loads no ads"));
        }
    }
}
