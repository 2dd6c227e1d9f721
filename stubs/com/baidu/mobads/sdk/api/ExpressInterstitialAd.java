// Stand-in for the Baidu Mobads ad SDK (not served here): loads no ad and reports no fill.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** An interstitial that never fills: load reports onNoAd to the load listener. */
public class ExpressInterstitialAd {

    private ExpressInterstitialListener loadListener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.loadListener = listener;
    }

    public void setDownloadListener(InterAdDownloadWindowListener listener) {
    }

    /** Loads nothing; the load listener gets onNoAd on the main thread. */
    public void load() {
        final ExpressInterstitialListener listener = loadListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onNoAd(204, "no ad: stand-in SDK loads no ads"));
        }
    }

    public void show(Activity activity) {
    }

    public String getECPMLevel() {
        return null;
    }

    public interface InterAdDownloadWindowListener {
        void adDownloadWindowShow();

        void adDownloadWindowClose();

        void onADPermissionShow();

        void onADPermissionClose();

        void onADPrivacyClick();

        void onADPrivacyClose();
    }
}
