/*
 * Receives the result of a splash ad request. A loaded ad's view, built with a KsSplashListener
 * for its display events, goes into the splash container. A failure resets the activity's ad
 * flags, hides the ad container and moves to the next source or the main screen.
 */
package app.welcome

import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsSplashScreenAd
import com.norladex.note.ui.welcome.WelcomeActivity
import app.dialog.DialogUtils

class KsSplashLoadListener(private val activity: WelcomeActivity) : 
    KsLoadManager.SplashScreenAdListener {
    override fun onError(i: Int, msg: String) {
        activity.isAdRequesting = false
        activity.isAdShowing = false
        activity.binding.adContainer.visibility = android.view.View.GONE

        if (activity.adSources.size == 0) {
            activity.goMain(0L)
        } else {
            activity.loadNextAd()
        }
    }

    override fun onSplashScreenAdLoad(ad: KsSplashScreenAd?) {
        // ad!! throws if the loader hands back a null ad.
        val view = ad!!.getView(activity, KsSplashListener(activity))
        if (!activity.isFinishing) {
            activity.binding.splashContainer.removeAllViews()
            activity.binding.splashContainer.addView(view)
        }
        // keep a static reference to the loaded ad
        DialogUtils.ksSplashAd = ad
    }

    override fun onRequestResult(i: Int) {}
}
