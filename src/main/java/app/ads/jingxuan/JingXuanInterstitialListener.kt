/*
 * Handles the result of an interstitial load request. Both the error and the load path clear the
 * fragment's ksLoading flag. An error also clears insertShown and falls back to loadRandomAd. A
 * non-empty result keeps the first ad, counts it and shows it.
 */
package app.ads.jingxuan

import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.norladex.note.App
import com.norladex.note.ui.main.jingxuan.JingXuanFragment
import app.util2.AppPreferences

/**
 * 快手插屏广告加载监听器
 */
class JingXuanInterstitialListener(private val fragment: JingXuanFragment) : KsLoadManager.InterstitialAdListener {

    override fun onError(code: Int, message: String) {
        val logTag = fragment.logTag
        fragment.mainActivity!!.insertShown = false
        // ksLoading is cleared before the fallback, so it is already false when loadRandomAd runs.
        fragment.ksLoading = false
        if (fragment.enabledAdTypes.isNotEmpty()) {
            fragment.loadRandomAd()
        }
    }

    override fun onInterstitialAdLoad(ads: List<KsInterstitialAd>?) {
        val logTag = fragment.logTag
        fragment.ksLoading = false
        // A null or empty list only clears ksLoading: nothing is counted or shown, and no fallback
        // is requested. Any ads after index 0 are ignored.
        if (ads != null && ads.isNotEmpty()) {
            fragment.ksInterstitialAd = ads[0]
            fragment.insertAdShown = true
            App.instance.let { context ->
                AppPreferences.setInsertJingXuanTimes(
                    context,
                    AppPreferences.getInsertJingXuanTimes(context) + 1
                )
            }
            JingXuanFragment.showInterstitial(fragment)
        }
    }

    override fun onRequestResult(adNumber: Int) {
        val logTag = fragment.logTag
    }
}
