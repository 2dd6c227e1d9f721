/*
 * Handles interstitial ad load results for the bookshelf fragment. Both outcomes clear ksLoading.
 * An error also clears the activity flag and may fall back to a random ad type, while a non-empty
 * load stores and displays the first ad.
 */
package app.books.recommend

import app.util2.AppPreferences
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.norladex.note.App
import com.norladex.note.ui.main.bookshelf.style1.books.BooksFragment

class BooksKsInterstitialListener(private val fragment: BooksFragment) : KsLoadManager.InterstitialAdListener {

    override fun onRequestResult(adNumber: Int) {
    }

    override fun onError(code: Int, msg: String) {
        fragment.mainActivity!!.insertShown = false
        fragment.ksLoading = false

        if (fragment.adTypes.size != 0) {
            fragment.showRandomAd()
        }
    }

    override fun onInterstitialAdLoad(ad: List<KsInterstitialAd>?) {
        fragment.ksLoading = false
        // A null or empty list only clears ksLoading, leaving both insert flags unchanged and
        // showing nothing.
        if (ad != null && ad.size > 0) {
            fragment.ksInterstitialAd = ad.get(0)
            fragment.insertShown = true
            AppPreferences.setInsertBooklistTimes(App.instance, AppPreferences.getInsertBooklistTimes(App.instance) + 1)
            BooksFragment.showInterstitialAd(fragment)
        }
    }
}
