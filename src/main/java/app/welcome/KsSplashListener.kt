/*
 * Reacts to a splash ad being shown, skipped, finished or failing on the welcome screen. Display
 * start counts one more guide view, reveals the ad container, starts a new WelcomeCountDownTimer
 * and attaches a click listener and a UI-thread task. End or skip leaves for the main screen.
 */
package app.welcome

import app.ui.handlers.ViewClickListener
import app.util2.AppPreferences
import com.kwad.sdk.api.KsSplashScreenAd
import com.qq.e.union.adapter.kuaishou.nativ.NativeAdTaskRunnable as a_2
import com.norladex.note.App
import com.norladex.note.ui.welcome.WelcomeActivity

class KsSplashListener(private val activity: WelcomeActivity) : 
    KsSplashScreenAd.SplashScreenAdInteractionListener {
    override fun onAdClicked() {}

    override fun onAdShowEnd() {
        activity.goMain(0L)
    }

    /**
     * A show error resets the request and showing flags and hides the container before falling
     * back.
     */
    override fun onAdShowError(i: Int, extra: String) {
        activity.isAdRequesting = false
        activity.isAdShowing = false
        activity.binding.adContainer.visibility = android.view.View.GONE

        if (activity.adSources.size == 0) {
            activity.goMain(0L)
        } else {
            activity.loadNextAd()
        }
    }

    override fun onAdShowStart() {
        AppPreferences.setGuideCount(App.instance, AppPreferences.getGuideCount(App.instance) + 1)
        activity.binding.adContainer.visibility = android.view.View.VISIBLE

        WelcomeCountDownTimer(activity).start()

        activity.binding.adContainer.setOnClickListener(ViewClickListener(activity, 18))
        activity.runOnUiThread(a_2(activity, 5))
    }

    override fun onSkippedAd() {
        activity.goMain(0L)
    }

    override fun onDownloadTipsDialogShow() {}
    override fun onDownloadTipsDialogDismiss() {}
    override fun onDownloadTipsDialogCancel() {}
}
