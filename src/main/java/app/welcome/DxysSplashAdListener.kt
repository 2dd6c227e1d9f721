/*
 * Handles dxys splash callbacks for a WelcomeHotActivity: loading cancels its timer and showing
 * raises the stored guide count by one. Completion goes to main on success, while a failure first
 * tries any remaining ad type.
 */
package app.welcome

import com.norladex.note.App
import com.norladex.note.ui.welcome.WelcomeHotActivity
import pro.dxys.ad.listener.OnAdSdkSplashListener
import app.util2.AppPreferences as GuideUtils

class DxysSplashAdListener(private val activity: WelcomeHotActivity) : OnAdSdkSplashListener {


    override fun onAdShow() {
        GuideUtils.setGuideCount(
            App.instance,
            GuideUtils.getGuideCount(App.instance) + 1
        )
    }

    override fun onAdClick() {}


    override fun onAdLoaded() {
        activity.timer?.cancel()
    }

    override fun onComplete(success: Boolean, msg: String) {
        if (success) {
            activity.jumpToMain(0);
        } else {
            if (activity.remainingAdTypes.size == 0) {
                activity.jumpToMain(0);
            } else activity.loadSplashAd();
        }
    }

}
