/*
 * Listens to a Baidu express interstitial ad and to a Kuaishou feed ad's interactions on behalf of
 * the reading activity. Most callbacks only write a debug line under one shared tag. The load
 * callback also logs the Baidu ad's eCPM level when the activity holds one. Both failure callbacks
 * retry through loadInsertAdByProbability while insertAdTypeSet is non-empty, and the dislike
 * callback hides the activity's ad close view.
 */
package app.read.ads

import android.view.View
import com.baidu.mobads.sdk.api.ExpressInterstitialListener
import com.kwad.sdk.api.KsFeedAd
import com.norladex.note.ui.book.read.ReadBookActivity
import logging.AppLogger

internal class ReadBookInterstitialAdListener(
    private val activity: ReadBookActivity,
) : ExpressInterstitialListener, KsFeedAd.AdInteractionListener {

    override fun onADLoaded() {
        val writer = AppLogger.writer
        writer.setTag("TogetherAdTest")
        writer.d("onADLoaded")
        // The Baidu ad reference lives on the activity and may still be null when this fires, so
        // the eCPM line is skipped instead of being dereferenced.
        if (activity.baiduInterstitialAd != null) {
            writer.setTag("TogetherAdTest")
            writer.d("ecpm=" + activity.baiduInterstitialAd!!.getECPMLevel())
        }
    }

    override fun onADExposed() {
        val writer = AppLogger.writer
        writer.setTag("TogetherAdTest")
        writer.d("onADExposed")
    }

    override fun onADExposureFailed() {
        val writer = AppLogger.writer
        writer.setTag("TogetherAdTest")
        writer.d("onADExposureFailed")
    }

    override fun onAdClicked() {
        val writer = AppLogger.writer
        writer.setTag("TogetherAdTest")
        writer.d("onAdClicked ")
    }

    /**
     * onNoAd and onAdFailed share the same fallback: each failure picks another insert ad type by
     * probability, and retries stop once insertAdTypeSet is empty.
     */
    override fun onNoAd(code: Int, message: String?) {
        val writer = AppLogger.writer
        writer.setTag("TogetherAdTest")
        writer.d("onNoAd reason:" + message + "errorCode:" + code)
        if (activity.insertAdTypeSet.isNotEmpty()) {
            activity.loadInsertAdByProbability()
        }
    }

    override fun onAdShow() {
        val writer = AppLogger.writer
        writer.setTag("TogetherAdTest")
        writer.d("onAdShow ")
    }

    override fun onAdClose() {
        val writer = AppLogger.writer
        writer.setTag("TogetherAdTest")
        writer.d("onAdClose")
    }

    override fun onAdClick() {
        val writer = AppLogger.writer
        writer.setTag("TogetherAdTest")
        writer.d("onAdClick")
    }

    /**
     * Video download events are only logged; a failed download does not start a fallback load.
     */
    override fun onVideoDownloadSuccess() {
        val writer = AppLogger.writer
        writer.setTag("TogetherAdTest")
        writer.d("onVideoDownloadSuccess")
    }

    override fun onVideoDownloadFailed() {
        val writer = AppLogger.writer
        writer.setTag("TogetherAdTest")
        writer.d("onVideoDownloadFailed")
    }

    override fun onLpClosed() {
        val writer = AppLogger.writer
        writer.setTag("TogetherAdTest")
        writer.d("onLpClosed")
    }

    override fun onAdFailed(code: Int, message: String?) {
        val writer = AppLogger.writer
        writer.setTag("TogetherAdTest")
        writer.d("onLoadFail reason:" + message + "errorCode:" + code)
        if (activity.insertAdTypeSet.isNotEmpty()) {
            activity.loadInsertAdByProbability()
        }
    }

    /**
     * Besides logging, this hides the activity's ad close view; no other ad state is reset here.
     */
    override fun onDislikeClicked() {
        val writer = AppLogger.writer
        writer.setTag("TogetherAdTest")
        writer.d("onDislikeClicked ")
        activity.binding.adCloseView.visibility = View.GONE
    }

    override fun onDownloadTipsDialogShow() {
        val writer = AppLogger.writer
        writer.setTag("TogetherAdTest")
        writer.d("onDownloadTipsDialogShow ")
    }

    override fun onDownloadTipsDialogDismiss() {
        val writer = AppLogger.writer
        writer.setTag("TogetherAdTest")
        writer.d("onDownloadTipsDialogDismiss ")
    }
}
