// Stand-in for the Baidu Mobads ad SDK (not served here): loads no ad and reports no fill.
package com.baidu.mobads.sdk.api;

import android.view.View;

/** One loaded native ad. The stand-in never loads one, so no instance reaches the app. */
public interface NativeResponse {

    String getTitle();

    String getImageUrl();

    String getDesc();

    /** 2 means the ad downloads an app. */
    int getAdActionType();

    String getAppVersion();

    String getPublisher();

    String getBrandName();

    String getAppPrivacyLink();

    String getAppPermissionLink();

    String getAdLogoUrl();

    String getBaiduLogoUrl();

    void registerViewForInteraction(View view, AdInteractionListener listener);

    void setAdPrivacyListener(AdDownloadWindowListener listener);

    void unionLogoClick();

    void privacyClick();

    void permissionClick();

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int errorCode);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    interface AdDownloadWindowListener {
        void adDownloadWindowShow();

        void adDownloadWindowClose();

        void onADPermissionShow();

        void onADPermissionClose();

        void onADPrivacyClick();
    }
}
