// Stand-in for the Pangle (CSJ) ad SDK (not served here): loads no ad and reports no fill.
package com.bytedance.sdk.openadsdk;

import android.view.View;

/** A loaded splash ad. The stand-in never loads one, so no instance reaches the app. */
public interface TTSplashAd {

    View getSplashView();

    /** 4 means the ad downloads an app. */
    int getInteractionType();

    void setSplashInteractionListener(AdInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
