/*
 * Reacts to interstitial ad events for the activity. A video play error loads another interstitial
 * by probability when insertAdTypeSet is non-empty, and a show resets the stored read insert time
 * to 0. All other events are ignored.
 */
package app.read.ads

import com.kwad.sdk.api.KsInterstitialAd
import com.norladex.note.ui.book.read.ReadBookActivity
import app.util2.AppPreferences.setReadInsertTime

class KsInterstitialAdListener(
    val activity: ReadBookActivity
) : KsInterstitialAd.AdInteractionListener {

    override fun onAdClicked() {
    }

    override fun onPageDismiss() {
    }

    override fun onVideoPlayStart() {
    }

    override fun onVideoPlayError(i: Int, i1: Int) {
        if (activity.insertAdTypeSet.size != 0) {
            ReadBookActivity.loadInsertAdByProbability(activity)
        }
    }

    override fun onAdClosed() {
    }

    override fun onAdShow() {
        setReadInsertTime(activity, 0L)
    }

    override fun onVideoPlayEnd() {
    }

    override fun onSkippedAd() {
    }
}
