/*
 * Listens to the interstitial ad the activity holds as gdtInterstitialAd. Receiving an ad sets
 * isAdReceived and logs its eCPM details. When no ad comes back, or rendering fails, it retries
 * through loadInsertAdByProbability while insertAdTypeSet has entries, and a render failure sets
 * isRenderFail first. The other callbacks only log under the TogetherAdTest tag.
 */
package app.read.ads

import adconfig.AdConfigHolder
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import com.norladex.note.ui.book.read.ReadBookActivity
import logging.AppLogger
import org.json.JSONObject
import java.util.Locale

internal class UnifiedInterstitialListener(
    private val activity: ReadBookActivity
) : UnifiedInterstitialADListener {

    override fun onADReceive() {
        activity.isAdReceived = true
        AppLogger.tag("TogetherAdTest")
        // Reads the eCPM level, eCPM, video duration and two extraInfo keys from
        // gdtInterstitialAd, so that ad must already be assigned on the activity when this
        // callback runs.
        AppLogger.info(
            "onADReceive" +
                    " eCPMLevel = " + activity.gdtInterstitialAd!!.ecpmLevel +
                    ", ECPM: " + activity.gdtInterstitialAd!!.ecpm +
                    ", videoduration=" + activity.gdtInterstitialAd!!.videoDuration +
                    ", testExtraInfo:" + activity.gdtInterstitialAd!!.extraInfo.get("mp") +
                    ", request_id:" + activity.gdtInterstitialAd!!.extraInfo.get("request_id")
        )
        val adConfig: JSONObject = AdConfigHolder.config

    }

    override fun onVideoCached() {
        AppLogger.tag("TogetherAdTest")
        AppLogger.debug("onVideoCached")
    }

    override fun onNoAD(adError: AdError) {
        // The message is formatted with the device's default locale, so the number formatting of
        // the error code follows it.
        val msg = String.format(
            Locale.getDefault(),
            "onNoAD, error code: %d, error msg: %s",
            adError.errorCode,
            adError.errorMsg
        )
        AppLogger.tag("TogetherAdTest")
        AppLogger.debug("onNoAD$msg")
        // With an empty insertAdTypeSet no retry happens and the failure is only logged.
        if (activity.insertAdTypeSet.isNotEmpty())
            activity.loadInsertAdByProbability()
    }

    /**
     * 渲染成功，建议在此回调后调用展示方法
     */
    override fun onRenderSuccess() {
        AppLogger.tag("TogetherAdTest")
        AppLogger.debug("onRenderSuccess，建议在此回调后再调用展示方法")
    }

    override fun onADExposure() {
        AppLogger.tag("TogetherAdTest")
        AppLogger.debug("onADExposure")
    }

    override fun onADClicked() {
        AppLogger.tag("TogetherAdTest")
        AppLogger.debug("onADClicked")
    }

    override fun onADClosed() {
        AppLogger.tag("TogetherAdTest")
        AppLogger.debug("onADClosed")
    }

    /**
     * 插屏广告开始展示之后回调
     */
    override fun onADOpened() {
        AppLogger.tag("TogetherAdTest")
        AppLogger.debug("onADOpened")
    }

    override fun onADLeftApplication() {
        AppLogger.tag("TogetherAdTest")
        AppLogger.debug("onADLeftApplication")
    }

    override fun onRenderFail() {
        // isRenderFail is set before the retry, so the flag is already true when
        // loadInsertAdByProbability runs.
        activity.isRenderFail = true
        if (activity.insertAdTypeSet.isNotEmpty())
            activity.loadInsertAdByProbability()
    }
}
