/*
 * Listens to an interstitial ad's events for a BooksFragment, and only the close and video-error
 * callbacks do anything.
 */
package app.books.recommend

import com.kwad.sdk.api.KsInterstitialAd
import com.norladex.note.ui.main.bookshelf.style1.books.BooksFragment

class BooksAdListener(private val fragment: BooksFragment) : KsInterstitialAd.AdInteractionListener{
        override fun onAdClicked() {
        }

        override fun onAdClosed() {
            // Clearing insertShown on close allows another interstitial to be shown; the !! throws
            // if the fragment has no mainActivity.
            fragment.mainActivity!!.insertShown = false
        }

        override fun onAdShow() {
        }

        override fun onPageDismiss() {
        }

        override fun onSkippedAd() {
        }

        override fun onVideoPlayEnd() {
        }

        override fun onVideoPlayError(errorCode: Int, extra: Int) {
            //广告播放出错刷新广告
            if (fragment.adTypes.size != 0) {
                fragment.showRandomAd();
            }
        }

        override fun onVideoPlayStart() {
        }
}
