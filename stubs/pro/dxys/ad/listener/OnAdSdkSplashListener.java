// Stand-in for the pro.dxys.ad aggregator ad SDK (not served here): loads no ad and reports no fill.
package pro.dxys.ad.listener;

public interface OnAdSdkSplashListener {
    void onAdLoaded();

    void onAdShow();

    void onAdClick();

    /** success false: no ad was shown; msg says why. */
    void onComplete(boolean success, String msg);
}
