/*
 * Receives Kuaishou interstitial load results for the category fragment. Both the error callback
 * and the load callback clear ksAdLoading. A non-empty result stores the first ad, marks the intro
 * as shown, counts one insert and asks the fragment to show it. An error also clears insertShown
 * and falls back to showRandomAd.
 */
package app.fenlei.listeners

import app.util2.insertFenLeiTimes
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.norladex.note.App
import com.norladex.note.ui.main.fenlei.FenLeiFragment

/**
 * fenlei 模块中的快手（KsLoadManager）插屏广告加载回调监听器
 */
class FenLeiInterstitialLoadListener(private val fragment: FenLeiFragment) : KsLoadManager.InterstitialAdListener {

    override fun onError(code: Int, msg: String) {
        val TAG: String = fragment.TAG
        // 广告加载失败
        fragment.mainActivity!!.insertShown = false
        fragment.ksAdLoading = false
        if (fragment.adPool.isNotEmpty()) {
            fragment.showRandomAd()
        }
    }

    override fun onInterstitialAdLoad(list: List<KsInterstitialAd>?) {
        val TAG: String = fragment.TAG
        fragment.ksAdLoading = false
        // A null or empty list leaves insertShown unchanged and starts no fallback, unlike
        // onError.
        if (!list.isNullOrEmpty()) {
            fragment.ksInterstitialAd = list[0]
            fragment.introShown = true
            App.instance.insertFenLeiTimes += 1
            FenLeiFragment.showInterstitialAd(fragment)
        }
    }

    override fun onRequestResult(code: Int) {
        val TAG: String = fragment.TAG
    }

}
