/*
 * Drives a shown KsSplashScreenAd in a WelcomeHotActivity. A show error resets the flags, hides
 * the skip button and falls back to the next ad type or to main. Show start counts the view,
 * reveals the skip button, starts a five-second countdown and routes skip taps through
 * ClickRouter. Show end and skip both go to main.
 */
package app.welcome

import android.view.View
import app.listener.ClickRouter
import com.kwad.sdk.api.KsSplashScreenAd
import com.norladex.note.App
import com.norladex.note.ui.welcome.WelcomeHotActivity
import task.ActivityTask
import app.util2.AppPreferences as GuideUtils

class KsSplashAdListener(private val activity: WelcomeHotActivity) :
    KsSplashScreenAd.SplashScreenAdInteractionListener {
    override fun onAdClicked() {

    }

    override fun onAdShowError(code: Int, extra: String) {
        activity.clicked = false
        activity.exposed = false
        activity.getViewBinding().skipLayout.visibility = View.GONE

        if (activity.remainingAdTypes.size == 0) {
            activity.jumpToMain(0)
        } else {
            activity.loadSplashAd()
        }
    }

    override fun onAdShowStart() {
        GuideUtils.setGuideCount(
            App.instance,
            GuideUtils.getGuideCount(App.instance) + 1
        )
        activity.getViewBinding().skipLayout.visibility = View.VISIBLE
        // This timer is local and not put in activity.timer, so activity.timer?.cancel() does not
        // stop it; after five seconds it calls jumpToMain(0) itself.
        val timer = WelcomeHotCountDownTimer(activity)
        timer.start();
        activity.getViewBinding().skipLayout.setOnClickListener(
            ClickRouter(
                activity,
                20
            )
        )
        activity.runOnUiThread(ActivityTask(activity, 3));
    }

    override fun onAdShowEnd() {
        activity.jumpToMain(0)
    }

    override fun onSkippedAd() {
        activity.jumpToMain(0)
    }

    override fun onDownloadTipsDialogShow() {

    }

    override fun onDownloadTipsDialogDismiss() {

    }

    override fun onDownloadTipsDialogCancel() {

    }
}
