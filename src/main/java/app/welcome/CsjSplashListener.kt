/*
 * Handles the load result of a splash ad on the welcome screen. On load it cancels the activity's
 * timer, stores the ad on the activity, shows the ad's view in the splash container and attaches
 * the given interaction listener. On an error, a timeout or a missing view it moves on: straight
 * to the main screen when the activity has no ad sources left, otherwise to the next source.
 * Errors are also reported as an analytics event carrying the message.
 */
package app.welcome

import androidx.annotation.MainThread
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.norladex.note.App
import com.norladex.note.ui.welcome.WelcomeActivity
import com.umeng.analytics.MobclickAgent

class CsjSplashListener(
    private val activity: WelcomeActivity,
    private val listener: TTSplashAd.AdInteractionListener
) : TTAdNative.SplashAdListener {
    @MainThread
    override fun onError(i: Int, message: String) {
        activity.adTag
        MobclickAgent.onEvent(App.instance, "CSJ_SPLASH_HIGH_ERROR", message)

        if (activity.adSources.size == 0) {
            activity.goMain(0L)
        } else {
            activity.loadNextAd()
        }
    }

    @MainThread
    override fun onSplashAdLoad(ad: TTSplashAd) {
        activity.timer?.cancel()
        activity.csjSplashAd = ad

        val splashView = ad.splashView
        // The isFinishing check avoids adding a view to an activity that is closing. In that case,
        // or when there is no view, the flow falls through exactly as on an error.
        if (splashView != null && !activity.isFinishing) {
            activity.binding.splashContainer.visibility = android.view.View.VISIBLE
            activity.binding.splashContainer.removeAllViews()
            activity.binding.splashContainer.addView(splashView)
        } else {
            if (activity.adSources.size == 0) {
                activity.goMain(0L)
            } else {
                activity.loadNextAd()
            }
        }

        // The interaction listener is set even when the view was not shown, because this line runs
        // after both branches.
        ad.setSplashInteractionListener(listener)

        if (ad.interactionType == 4) {
            ad.setDownloadListener(object : TTAppDownloadListener {
                private var downloadActive = false
                override fun onIdle() {}
                override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
                    if (!downloadActive) downloadActive = true
                }

                override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {}
                override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {}
                override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {}
                override fun onInstalled(fileName: String, appName: String) {}
            })
        }
    }

    @MainThread
    override fun onTimeout() {
        if (activity.adSources.size == 0) {
            activity.goMain(0L)
        } else {
            activity.loadNextAd()
        }
    }
}
