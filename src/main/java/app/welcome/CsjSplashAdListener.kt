/*
 * Handles TTAdNative splash load results for a WelcomeHotActivity. Errors and timeouts fall back
 * the same way: the next remaining ad type is loaded, or jumpToMain(0) runs once remainingAdTypes
 * is empty, and errors are also logged as an analytics event. A successful load cancels the
 * activity's timer, stores the ad in csjSplashAd, mounts its view and attaches the supplied
 * interaction listener.
 */
package app.welcome

import android.view.View
import androidx.annotation.MainThread
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.norladex.note.App
import com.norladex.note.ui.welcome.WelcomeHotActivity
import com.umeng.analytics.MobclickAgent

class CsjSplashAdListener(
    private val activity: WelcomeHotActivity,
    private val listener: TTSplashAd.AdInteractionListener
) : TTAdNative.SplashAdListener {

    @MainThread
    override fun onError(code: Int, message: String) {
        activity.logTag
        MobclickAgent.onEvent(
            App.instance,
            "CSJ_SPLASH_HIGH_ERROR",
            message
        )

        if (activity.remainingAdTypes.size == 0) {
            activity.jumpToMain(0);
        } else activity.loadSplashAd();
    }

    @MainThread
    override fun onSplashAdLoad(ad: TTSplashAd) {
        activity.timer?.cancel()
        activity.csjSplashAd = ad
        val view = ad.splashView;
        // With no view, or once the activity is finishing, the loaded ad gets the same fallback as
        // an error, though the interaction listener below is still attached.
        if (view != null && !activity.isFinishing) {
            activity.getViewBinding().splashContainer.visibility = View.VISIBLE
            // Clearing first leaves this ad's view as the only child of the container.
            activity.getViewBinding().splashContainer.removeAllViews()
            activity.getViewBinding().splashContainer.addView(view)
        } else {
            if (activity.remainingAdTypes.size == 0) {
                activity.jumpToMain(0);
            } else activity.loadSplashAd();
        }

        ad.setSplashInteractionListener(listener)
        // 4: download-type ad
        if (ad.interactionType == 4) {
            ad.setDownloadListener(AppDownloadListener())
        }
    }

    @MainThread
    override fun onTimeout() {
        if (activity.remainingAdTypes.size == 0) {
            activity.jumpToMain(0);
        } else activity.loadSplashAd();
    }

    /**
     * Only records, in hasShowDownloadActive, that an active-download callback has arrived; every
     * other download event is ignored.
     */
    class AppDownloadListener : TTAppDownloadListener {
        private var hasShowDownloadActive = false

        override fun onDownloadActive(current: Long, total: Long, fileName: String, appName: String) {
            if (!hasShowDownloadActive) {
                hasShowDownloadActive = true
            }
        }

        override fun onDownloadPaused(current: Long, total: Long, fileName: String, appName: String) {}

        override fun onDownloadFailed(current: Long, total: Long, fileName: String, appName: String) {}

        override fun onDownloadFinished(current: Long, fileName: String, appName: String) {}

        override fun onIdle() {}

        override fun onInstalled(fileName: String, appName: String) {}
    }


}
