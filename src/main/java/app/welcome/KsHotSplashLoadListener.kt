/*
 * Receives KsLoadManager splash load results for a WelcomeHotActivity. An error resets the clicked
 * and exposed flags, hides the skip button and tries the next ad type, or jumps to main when none
 * remain. A loaded ad gets its view built with a KsSplashAdListener, mounted unless the activity
 * is finishing, and kept in DialogUtils.
 */
package app.welcome

import android.view.View
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsSplashScreenAd
import com.norladex.note.ui.welcome.WelcomeHotActivity
import app.dialog.DialogUtils

class KsHotSplashLoadListener(private val activity: WelcomeHotActivity) :
    KsLoadManager.SplashScreenAdListener {
    override fun onError(code: Int, msg: String) {
        activity.clicked = false
        activity.exposed = false
        activity.getViewBinding().skipLayout.visibility = View.GONE

        if (activity.remainingAdTypes.size == 0) {
            activity.jumpToMain(0);
        } else activity.loadSplashAd();
    }

    override fun onRequestResult(adNumber: Int) {

    }

    override fun onSplashScreenAdLoad(ad: KsSplashScreenAd?) {
        val view: View = ad!!.getView(activity, KsSplashAdListener(activity))
        if (!activity.isFinishing) {
            activity.getViewBinding().splashContainer.removeAllViews()
            activity.getViewBinding().splashContainer.addView(view)
        }
        DialogUtils.ksSplashAd = ad
    }
}
