/*
 * Handles the load and display events of an express interstitial for the fragment. A load shows
 * the ad through showInterstitial, but only while the fragment still holds expressInterstitialAd.
 * Exposure marks insertAdShown and raises the stored counter. Close, failure and no-fill clear the
 * activity's insertShown flag, and failure and no-fill also ask loadRandomAd for another ad while
 * enabledAdTypes is non-empty.
 */
package app.ads.jingxuan

import com.baidu.mobads.sdk.api.ExpressInterstitialListener
import com.norladex.note.App
import com.norladex.note.ui.main.jingxuan.JingXuanFragment
import app.util2.AppPreferences

/**
 * 百度广告监听器
 */
class JingXuanExpressAdListener(private val fragment: JingXuanFragment) : ExpressInterstitialListener {

    override fun onAdClose() {
        val logTag = fragment.logTag
        fragment.mainActivity!!.insertShown = false
    }

    override fun onAdClick() {
        val logTag = fragment.logTag
    }

    /**
     * Failure and no-fill follow the same path. When enabledAdTypes is empty, the flag is cleared
     * and no further ad is requested.
     */
    override fun onAdFailed(errorCode: Int, message: String) {
        val logTag = fragment.logTag
        fragment.mainActivity!!.insertShown = false
        if (fragment.enabledAdTypes.isNotEmpty()) {
            fragment.loadRandomAd()
        }
    }

    override fun onNoAd(errorCode: Int, msg: String) {
        val logTag = fragment.logTag
        fragment.mainActivity!!.insertShown = false
        if (fragment.enabledAdTypes.isNotEmpty()) {
            fragment.loadRandomAd()
        }
    }

    override fun onADLoaded() {
        val logTag = fragment.logTag
        // If the fragment no longer holds its ad reference when the load is reported, nothing is
        // shown.
        if (fragment.expressInterstitialAd != null) {
            fragment.expressInterstitialAd?.getECPMLevel()
            JingXuanFragment.showInterstitial(fragment)
        }
    }

    override fun onVideoDownloadSuccess() {
        val logTag = fragment.logTag
    }

    override fun onVideoDownloadFailed() {
        val logTag = fragment.logTag
    }

    override fun onLpClosed() {
        val logTag = fragment.logTag
    }

    /**
     * Here the counter rises on exposure, not on load.
     */
    override fun onADExposed() {
        val logTag = fragment.logTag
        fragment.insertAdShown = true
        App.instance.let { context ->
            AppPreferences.setInsertJingXuanTimes(
                context,
                AppPreferences.getInsertJingXuanTimes(context) + 1
            )
        }
    }

    override fun onADExposureFailed() {
        val logTag = fragment.logTag
    }
}
