/*
 * Receives interstitial ad results from the SDK. The error and load callbacks both clear the
 * activity's getBinding flag. An error also retries through loadInsertAdByProbability while
 * insertAdTypeSet has entries, and a load keeps the first ad, if there is one, as
 * ksInterstitialAd.
 */
package app.read.ads

import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.norladex.note.ui.book.read.ReadBookActivity
import logging.AppLogger

internal class ReadBookInterstitialListener(
    private val activity: ReadBookActivity
) : KsLoadManager.InterstitialAdListener {
    override fun onError(code: Int, msg: String) {
        AppLogger.tag("TogetherAdTest")
        AppLogger.info("插屏广告请求失败" + code + msg)
        activity.getBinding = false
        if (activity.insertAdTypeSet.isNotEmpty())
            activity.loadInsertAdByProbability()
    }

    override fun onInterstitialAdLoad(list: List<KsInterstitialAd?>?) {
        AppLogger.tag("TogetherAdTest")
        AppLogger.info("onInterstitialAdLoad")
        activity.getBinding = false
        // A null or empty list leaves ksInterstitialAd unchanged.
        if (list != null && list.isNotEmpty()) {
            activity.ksInterstitialAd = list[0]
        }
    }

    override fun onRequestResult(adNumber: Int) {
        AppLogger.tag("TogetherAdTest")
        AppLogger.info("插屏广告请求填充个数" + adNumber)
    }
}
