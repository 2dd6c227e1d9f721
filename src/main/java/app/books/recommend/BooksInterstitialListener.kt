package app.books.recommend

import app.util2.AppPreferences
import com.baidu.mobads.sdk.api.ExpressInterstitialListener
import com.norladex.note.App
import com.norladex.note.ui.main.bookshelf.style1.books.BooksFragment

/**
 * Handles an express interstitial ad for the bookshelf fragment. Loading displays the ad, exposure
 * marks the fragment flag and counts the insert, and no-ad, failure and close clear the activity
 * flag. No-ad and failure also fall back to a random ad type when adTypes is not empty.
 */
class BooksInterstitialListener(private val fragment: BooksFragment) : ExpressInterstitialListener {

    override fun onNoAd(errorCode: Int, message: String) {
        fragment.mainActivity!!.insertShown = false

        // 未加载成功，则显示其它广告
        if (fragment.adTypes.size != 0) {
            fragment.showRandomAd()
        }
    }


    override fun onADLoaded() {
        // When the fragment holds no ad instance, the load event is dropped and nothing is
        // displayed.
        if (fragment.expressInterstitialAd != null) {
            fragment.expressInterstitialAd!!.getECPMLevel()
            BooksFragment.showInterstitialAd(fragment)
        }
    }

    override fun onVideoDownloadSuccess() {
    }

    override fun onVideoDownloadFailed() {
    }

    override fun onAdFailed(errorCode: Int, message: String) {
        fragment.mainActivity!!.insertShown = false

        // 未展示成功，则显示其它广告
        if (fragment.adTypes.size != 0) {
            fragment.showRandomAd()
        }
    }

    override fun onLpClosed() {
    }

    /**
     * The insert count rises on exposure here, not on load as in the other listeners.
     */
    override fun onADExposed() {
        // 已显示
        fragment.insertShown = true
        AppPreferences.setInsertBooklistTimes(App.instance, AppPreferences.getInsertBooklistTimes(App.instance) + 1)
    }

    override fun onADExposureFailed() {
    }

    override fun onAdClick() {
    }

    override fun onAdClose() {
        fragment.mainActivity!!.insertShown = false
    }
}
