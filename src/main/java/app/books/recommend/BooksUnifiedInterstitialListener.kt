package app.books.recommend

import app.util2.AppPreferences
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import com.norladex.note.App
import com.norladex.note.ui.main.bookshelf.style1.books.BooksFragment
import java.util.Locale

/**
 * Handles a unified interstitial ad for the bookshelf fragment. On receive it sets gdtAdReady,
 * marks the fragment flag, counts the insert and displays at once. A no-ad result clears the
 * activity flag, and a render failure sets gdtAdClosed; both fall back to a random ad type.
 */
class BooksUnifiedInterstitialListener(private val fragment: BooksFragment) : UnifiedInterstitialADListener {

    override fun onADReceive() {
        fragment.gdtAdReady = true
        // gdtInterstitialAd must already be assigned when this callback fires, or each !! throws.
        fragment.gdtInterstitialAd!!.getECPMLevel()
        fragment.gdtInterstitialAd!!.getECPM()
        fragment.gdtInterstitialAd!!.videoDuration
        fragment.gdtInterstitialAd!!.extraInfo["mp"]
        fragment.gdtInterstitialAd!!.extraInfo["request_id"]

        // 已显示
        fragment.insertShown = true
        AppPreferences.setInsertBooklistTimes(App.instance, AppPreferences.getInsertBooklistTimes(App.instance) + 1)
        BooksFragment.showInterstitialAd(fragment)
    }

    override fun onVideoCached() {
    }

    override fun onNoAD(error: AdError) {
        String.format(
            Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
            error.errorCode, error.errorMsg
        )
        fragment.mainActivity!!.insertShown = false
        // 未加载成功，则显示其它广告
        if (fragment.adTypes.size != 0) {
            fragment.showRandomAd()
        }
    }

    override fun onADOpened() {
    }

    override fun onADExposure() {}
    override fun onADClicked() {}
    override fun onADLeftApplication() {}
    override fun onADClosed() {
        // Closing clears the activity's insert flag, while the fragment's flag stays true from
        // onADReceive.
        fragment.mainActivity!!.insertShown = false
    }

    override fun onRenderSuccess() {
    }

    override fun onRenderFail() {
        // Render failure leaves both insert flags unchanged and only sets gdtAdClosed before the
        // fallback.
        fragment.gdtAdClosed = true
        // 未加载成功，则显示其它广告
        if (fragment.adTypes.size != 0) {
            fragment.showRandomAd()
        }
    }
}
