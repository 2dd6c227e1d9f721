// Stand-in for the Baidu Mobads ad SDK (not served here): loads no ad and reports no fill.
package com.baidu.mobads.sdk.api;

import android.view.View;

/** The concrete native ad type; with no ad ever loaded it holds nothing. */
public class XAdNativeResponse implements NativeResponse {

    XAdNativeResponse() {
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public String getDesc() {
        return null;
    }

    @Override
    public int getAdActionType() {
        return 0;
    }

    @Override
    public String getAppVersion() {
        return null;
    }

    @Override
    public String getPublisher() {
        return null;
    }

    @Override
    public String getBrandName() {
        return null;
    }

    @Override
    public String getAppPrivacyLink() {
        return null;
    }

    @Override
    public String getAppPermissionLink() {
        return null;
    }

    @Override
    public String getAdLogoUrl() {
        return null;
    }

    @Override
    public String getBaiduLogoUrl() {
        return null;
    }

    @Override
    public void registerViewForInteraction(View view, AdInteractionListener listener) {
    }

    @Override
    public void setAdPrivacyListener(AdDownloadWindowListener listener) {
    }

    @Override
    public void unionLogoClick() {
    }

    @Override
    public void privacyClick() {
    }

    @Override
    public void permissionClick() {
    }
}
