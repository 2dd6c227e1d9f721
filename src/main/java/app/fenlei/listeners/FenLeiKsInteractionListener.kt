/*
 * Receives Kuaishou interstitial display events for the category fragment. Closing the ad clears
 * insertShown on the main activity. A video playback error falls back to showRandomAd while adPool
 * has entries. The remaining callbacks only read TAG.
 */
package app.fenlei.listeners

import com.kwad.sdk.api.KsInterstitialAd
import com.norladex.note.ui.main.fenlei.FenLeiFragment

/**
 * fenlei 模块中的快手（KsInterstitialAd）插屏广告交互回调监听器
 */
class FenLeiKsInteractionListener(private val fragment: FenLeiFragment) : KsInterstitialAd.AdInteractionListener {
    override fun onAdShow() {
        val TAG: String = fragment.TAG
    }

    override fun onAdClicked() {
        val TAG: String = fragment.TAG
    }

    override fun onAdClosed() {
        val TAG: String = fragment.TAG
        fragment.mainActivity!!.insertShown = false
    }

    override fun onPageDismiss() {
        val TAG: String = fragment.TAG
    }

    /**
     * Unlike the load-error paths, this one does not clear insertShown before the fallback starts.
     */
    override fun onVideoPlayError(code: Int, extra: Int) {
        val TAG: String = fragment.TAG
        // 如果广告池中还有广告，立刻重试
        if (fragment.adPool.isNotEmpty()) {
            fragment.showRandomAd()
        }
    }

    override fun onVideoPlayEnd() {
        val TAG: String = fragment.TAG
    }

    override fun onVideoPlayStart() {
        val TAG: String = fragment.TAG
    }

    override fun onSkippedAd() {
        val TAG: String = fragment.TAG
    }

}
