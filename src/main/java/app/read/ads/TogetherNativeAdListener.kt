/*
 * Tracks a shown native banner ad for the activity and logs its events with the response's title
 * and action type. An exposure failure is the only event that changes any state.
 */
package app.read.ads

import android.view.View
import com.baidu.mobads.sdk.api.NativeResponse
import com.baidu.mobads.sdk.api.XAdNativeResponse
import com.norladex.note.ui.book.read.ReadBookActivity
import logging.AppLogger

class TogetherNativeAdListener(
    val response: XAdNativeResponse,
    val activity: ReadBookActivity,
) : NativeResponse.AdInteractionListener {

    override fun onADExposed() {
        AppLogger.writer.setTag("TogetherAdTestNew")
        AppLogger.writer.debug("onADExposed:" + response.title + ", actionType = " + response.adActionType)
    }

    override fun onADExposureFailed(errorCode: Int) {
        AppLogger.writer.setTag("TogetherAdTestNew")
        AppLogger.writer.debug("onADExposureFailed: $errorCode")
        // If adTypeSet still holds ad types, another banner is loaded by probability. If it is
        // empty, the container is emptied, the ad layout is hidden and the placeholder is shown in
        // its place.
        if (activity.adTypeSet.size != 0) {
            ReadBookActivity.loadBannerAdByProbability(activity)
        } else {
            activity.binding.adContainer.removeAllViews()
            activity.binding.adLayout.visibility = View.GONE
            activity.binding.adPlaceholder.visibility = View.VISIBLE
        }
    }

    override fun onADStatusChanged() {
        AppLogger.writer.setTag("TogetherAdTestNew")
        AppLogger.writer.debug("onADStatusChanged:" )
    }

    override fun onAdClick() {
        AppLogger.writer.setTag("TogetherAdTestNew")
        AppLogger.writer.debug("onAdClick:" + response.title)
    }

    override fun onAdUnionClick() {
        AppLogger.writer.setTag("TogetherAdTestNew")
        AppLogger.writer.debug("onADUnionClick:")
    }
}
