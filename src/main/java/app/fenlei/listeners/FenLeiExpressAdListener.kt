/*
 * Handles the category fragment's Baidu express interstitial ad. When the ad loads, the fragment
 * is asked to show it. Exposure marks the intro as shown and counts one insert. A close, no-ad or
 * failure clears insertShown, and no-ad or failure then falls back to showRandomAd while adPool
 * still has entries. The other callbacks only read TAG.
 */
package app.fenlei.listeners

import app.util2.insertFenLeiTimes
import com.baidu.mobads.sdk.api.ExpressInterstitialListener
import com.norladex.note.App
import com.norladex.note.ui.main.fenlei.FenLeiFragment

/**
 * fenlei 模块百度模板插屏广告（ExpressInterstitialListener）回调监听器
 */
class FenLeiExpressAdListener(private val fragment: FenLeiFragment) : ExpressInterstitialListener {

    override fun onADLoaded() {
        val TAG: String = fragment.TAG
        // The show call runs only when expressAd is non-null; a load callback with no stored ad
        // does nothing.
        fragment.expressAd?.apply {
            getECPMLevel()
            FenLeiFragment.showInterstitialAd(fragment)
        }
    }

    override fun onNoAd(i: Int, s: String) {
        val TAG: String = fragment.TAG
        fragment.mainActivity!!.insertShown = false
        if (fragment.adPool.isNotEmpty()) {
            fragment.showRandomAd()
        }
    }

    /**
     * The counter is updated at exposure here, while the GDT, Kuaishou and full-screen listeners
     * update it when the ad is received or loaded.
     */
    override fun onADExposed() {
        val TAG: String = fragment.TAG
        fragment.introShown = true
        App.instance.insertFenLeiTimes += 1
    }

    override fun onADExposureFailed() {
        val TAG: String = fragment.TAG
    }

    override fun onAdClick() {
        // 广告被点击
        val TAG: String = fragment.TAG
    }

    override fun onAdClose() {
        // 广告被关闭
        val TAG: String = fragment.TAG
        fragment.mainActivity!!.insertShown = false
    }

    /**
     * Same recovery as onNoAd: insertShown is cleared before the pool check, so the flag is
     * already off when the fallback starts.
     */
    override fun onAdFailed(errorCode: Int, message: String) {
        // 广告加载失败
        val TAG: String = fragment.TAG
        fragment.mainActivity!!.insertShown = false
        if (fragment.adPool.isNotEmpty()) {
            fragment.showRandomAd()
        }
    }

    override fun onLpClosed() {
        val TAG: String = fragment.TAG
    }

    override fun onVideoDownloadFailed() {
        val TAG: String = fragment.TAG
    }

    override fun onVideoDownloadSuccess() {
        val TAG: String = fragment.TAG
    }

}
