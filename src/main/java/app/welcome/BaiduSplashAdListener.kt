/*
 * Reacts to Baidu splash ad events for a WelcomeHotActivity by reading and writing its ad state.
 * Presenting cancels the activity's timer, and dismissal raises the stored guide count by one
 * before finishing. A failure clears the held ad, then loads the next remaining ad type; with none
 * left, it closes the activity only when isWait is set.
 */
package app.welcome

import com.baidu.mobads.sdk.api.SplashInteractionListener
import com.norladex.note.App
import com.norladex.note.ui.welcome.WelcomeHotActivity
import app.util2.AppPreferences as GuideUtils

class BaiduSplashAdListener(private val activity: WelcomeHotActivity) : SplashInteractionListener {
    override fun onAdPresent() {
        activity.timer?.cancel()
    }

    override fun onAdClick() {

    }

    override fun onAdDismissed() {
        GuideUtils.setGuideCount(
            App.instance,
            GuideUtils.getGuideCount(App.instance) + 1
        )
        activity.finishCurrentActivity();
    }

    override fun onAdFailed(arg0: String) {
        activity.clicked = false
        activity.exposed = false
        // Kept so the ad can still be destroyed after the field is cleared.
        val failedAd = activity.baiduSplashAd
        activity.baiduSplashAd = null
        if (activity.remainingAdTypes.size == 0) {
            if(activity.isWait) {
                failedAd?.destroy()
                activity.finish()
            }
        } else
            activity.loadSplashAd()
    }

    override fun onLpClosed() {
        if(activity.isWait) {
            activity.baiduSplashAd?.destroy()
            activity.finish()
        }
    }

    override fun onAdCacheFailed() {

    }

    override fun onAdCacheSuccess() {

    }

    override fun onADLoaded() {
        activity.logTag;
    }

}
