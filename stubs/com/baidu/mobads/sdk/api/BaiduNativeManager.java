// Stand-in for the Baidu Mobads ad SDK (not served here): loads no ad and reports no fill.
package com.baidu.mobads.sdk.api;

import java.util.List;

/** Only the feed listener type is used by the app; nothing loads feed ads. */
public class BaiduNativeManager {

    private BaiduNativeManager() {
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> responses);

        void onNativeFail(int errorCode, String message);

        void onNoAd(int errorCode, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
