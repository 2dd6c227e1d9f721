// Stand-in for the Kuaishou ad SDK (not served here): loads no ad and reports no fill.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/** A loaded feed (express) ad. The stand-in never loads one, so no instance reaches the app. */
public interface KsFeedAd {

    View getFeedView(Context context);

    void setVideoPlayConfig(KsAdVideoPlayConfig config);

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
