/*
 * Drives the welcome screen from a splash ad's events: loading cancels the activity's timer,
 * showing adds one to the stored guide count, and a successful completion goes to the main screen.
 */
package app.welcome

import app.util2.AppPreferences
import com.norladex.note.App
import com.norladex.note.ui.welcome.WelcomeActivity
import pro.dxys.ad.listener.OnAdSdkSplashListener

class DxysSplashListener(private val activity: WelcomeActivity) : 
    OnAdSdkSplashListener {
    override fun onAdLoaded() {
        activity.timer?.cancel()
    }

    override fun onAdShow() {
        AppPreferences.setGuideCount(App.instance, AppPreferences.getGuideCount(App.instance) + 1)
    }

    override fun onAdClick() {}

    override fun onComplete(complete: Boolean, msg: String) {
        if (complete) {
            activity.goMain(0L)
        } else {
            // A failed completion tries the next source while any remain.
            if (activity.adSources.size == 0) {
                activity.goMain(0L)
            } else {
                activity.loadNextAd()
            }
        }
    }
}
