/*
 * Handles splash-ad events for a WelcomeActivity. On dismissal it bumps the stored guide count and
 * hands control back to the activity, and on presentation it cancels the activity's timer. On
 * failure it clears the activity's ad state, then skips to main if no ad sources remain or asks
 * for the next one.
 */
package app.welcome

import app.util2.AppPreferences
import com.baidu.mobads.sdk.api.SplashInteractionListener
import com.norladex.note.App
import com.norladex.note.ui.welcome.WelcomeActivity

class BaiduSplashListener(private val activity: WelcomeActivity) : 
    SplashInteractionListener {
    override fun onAdCacheSuccess() {}
    override fun onAdCacheFailed() {}

    override fun onADLoaded() {
        activity.adTag
    }

    override fun onAdDismissed() {
        AppPreferences.setGuideCount(App.instance, AppPreferences.getGuideCount(App.instance) + 1)
        activity.onAdDismissed()
    }

    override fun onAdPresent() {
        activity.timer?.cancel()
    }

    override fun onAdFailed(reason: String) {
        activity.isAdRequesting = false
        activity.isAdShowing = false
        activity.baiduSplashAd = null

        if (activity.adSources.size == 0) {
            WelcomeActivity.skipToMain(activity)
        } else {
            activity.loadNextAd()
        }
    }

    override fun onAdClick() {}

    /**
     * Closing the ad's landing page also ends the splash flow and leaves for the main screen.
     */
    override fun onLpClosed() {
        WelcomeActivity.skipToMain(activity)
    }
}
