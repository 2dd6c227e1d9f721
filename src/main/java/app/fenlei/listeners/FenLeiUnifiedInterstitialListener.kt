/*
 * Handles the Tencent GDT unified interstitial ad for the category fragment. Receiving an ad sets
 * gdtAdReady, reads its pricing and extra info, marks the intro as shown, counts one insert and
 * asks the fragment to show it. No-ad clears insertShown and render failure sets adClosed; both
 * then fall back to showRandomAd while adPool is non-empty. Closing the ad clears insertShown.
 */
package app.fenlei.listeners

import app.util2.insertFenLeiTimes
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import com.norladex.note.App
import com.norladex.note.ui.main.fenlei.FenLeiFragment
import java.util.Locale

/**
 * fenlei 模块广点通（UnifiedInterstitialAD）插屏广告回调监听器
 */
class FenLeiUnifiedInterstitialListener(private val fragment: FenLeiFragment) : UnifiedInterstitialADListener {

    /**
     * gdtAdReady is set before the force-unwrapped reads of gdtInterstitialAd, and those reads
     * throw if the fragment has no ad stored.
     */
    override fun onADReceive() {
        fragment.gdtAdReady = true
        val TAG: String = fragment.TAG
        fragment.gdtInterstitialAd!!.getECPMLevel()
        fragment.gdtInterstitialAd!!.getECPM()
        fragment.gdtInterstitialAd!!.videoDuration
        // 广告填充后取 extraInfo 中的 mp 和 request_id
        val mp = fragment.gdtInterstitialAd!!.extraInfo["mp"]
        val requestId = fragment.gdtInterstitialAd!!.extraInfo["request_id"]
        mp.toString()
        requestId.toString()

        fragment.introShown = true
        App.instance.insertFenLeiTimes += 1
        FenLeiFragment.showInterstitialAd(fragment)
    }

    override fun onVideoCached() {
        val TAG: String = fragment.TAG
    }

    override fun onNoAD(adError: AdError) {
        val TAG: String = fragment.TAG
        String.format(
            Locale.getDefault(),
            "onNoAD, error code: %d, error msg: %s",
            adError.errorCode,
            adError.errorMsg
        )
        fragment.mainActivity!!.insertShown = false
        // 如果广告池中还有广告，立刻重试
        if (fragment.adPool.isNotEmpty()) {
            fragment.showRandomAd()
        }
    }

    override fun onADOpened() {
        val TAG: String = fragment.TAG
    }

    override fun onADExposure() {
        val TAG: String = fragment.TAG
    }

    override fun onADClicked() {
        val TAG: String = fragment.TAG
    }

    override fun onADLeftApplication() {
        val TAG: String = fragment.TAG
    }

    override fun onADClosed() {
        val TAG: String = fragment.TAG
        fragment.mainActivity!!.insertShown = false
    }

    override fun onRenderSuccess() {
        val TAG: String = fragment.TAG
    }

    /**
     * Render failure sets adClosed instead of clearing insertShown, so insertShown keeps its
     * previous value when the fallback starts.
     */
    override fun onRenderFail() {
        // 当广告渲染失败时触发该回调
        fragment.adClosed = true
        if (fragment.adPool.isNotEmpty()) {
            fragment.showRandomAd()
        }
    }

}
