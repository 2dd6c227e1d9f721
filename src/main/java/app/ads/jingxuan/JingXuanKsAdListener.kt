/*
 * Reacts to interaction events of an interstitial that is already shown. Closing it clears the
 * activity's insertShown flag. A video play error asks loadRandomAd for another ad while
 * enabledAdTypes is non-empty. The other callbacks only read logTag.
 */
package app.ads.jingxuan

import com.kwad.sdk.api.KsInterstitialAd
import com.norladex.note.ui.main.jingxuan.JingXuanFragment

/**
 * 快手广告互动监听器
 */
class JingXuanKsAdListener(private val fragment: JingXuanFragment) : KsInterstitialAd.AdInteractionListener {
    override fun onAdClicked() {
        val logTag = fragment.logTag
    }

    override fun onAdShow() {
        val logTag = fragment.logTag
    }

    override fun onAdClosed() {
        val logTag = fragment.logTag
        fragment.mainActivity!!.insertShown = false
    }

    override fun onPageDismiss() {
        val logTag = fragment.logTag
    }

    /**
     * Requests a replacement through loadRandomAd without changing insertShown or insertAdShown.
     */
    override fun onVideoPlayError(errorCode: Int, errorMsg: Int) {
        val logTag = fragment.logTag
        if (fragment.enabledAdTypes.isNotEmpty()) {
            fragment.loadRandomAd()
        }
    }

    override fun onVideoPlayEnd() {
        val logTag = fragment.logTag
    }

    override fun onVideoPlayStart() {
        val logTag = fragment.logTag
    }

    override fun onSkippedAd() {
        val logTag = fragment.logTag
    }
}
