/*
 * Receives callbacks from the ad SDK's dialog ad for the reading activity and logs each one under
 * a single tag. A successful load sets the activity's interstitialReady flag and showing the ad
 * clears it. An error starts another probability-based interstitial load while insertAdTypeSet
 * still holds candidate types.
 */
package app.read.ads

import com.norladex.note.ui.book.read.ReadBookActivity
import logging.AppLogger
import pro.dxys.ad.listener.OnAdSdkDialogListener

internal class ReadBookDialogAdListener(
    private val activity: ReadBookActivity,
) : OnAdSdkDialogListener {

    override fun onLoaded() {
        val writer = AppLogger.writer
        writer.setTag("TogetherAdTest")
        writer.d("onLoaded")
        // Cleared again in onAdShow, so the flag is true only between a load and the next display.
        activity.interstitialReady = true
    }

    override fun onError(message: String) {
        val writer = AppLogger.writer
        writer.setTag("TogetherAdTest")
        writer.d("onError$message")
        if (activity.insertAdTypeSet.isNotEmpty()) {
            activity.loadInsertAdByProbability()
        }
    }

    override fun onAdShow() {
        val writer = AppLogger.writer
        writer.setTag("TogetherAdTest")
        writer.d("onAdShow")
        activity.interstitialReady = false
    }

    override fun onAdClick() {
        val writer = AppLogger.writer
        writer.setTag("TogetherAdTest")
        writer.d("onAdClick")
    }

    override fun onAdClose() {
        val writer = AppLogger.writer
        writer.setTag("TogetherAdTest")
        writer.d("onAdClose")
    }

}
