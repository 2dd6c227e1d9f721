/*
 * Answers an ad dislike dialog. Showing and cancelling only log, while choosing an option hides
 * the ad placeholder and empties the ad container, which drops the ad views.
 */
package app.read.ads

import android.view.View
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.norladex.note.ui.book.read.ReadBookActivity
import logging.AppLogger

class TogetherDislikeCallback(val activity: ReadBookActivity) : TTAdDislike.DislikeInteractionCallback {

    override fun onShow() {
        AppLogger.writer.setTag("TogetherAdTest")
        AppLogger.writer.info("onShow")
    }

    override fun onCancel() {
        AppLogger.writer.setTag("TogetherAdTest")
        AppLogger.writer.info("onCancel")
    }

    override fun onSelected(position: Int, value: String, enforce: Boolean) {
        AppLogger.writer.setTag("TogetherAdTest")
        AppLogger.writer.info("onSelected")
        // The position, value and enforce arguments are ignored, so any selection clears the ad
        // the same way.
        activity.binding.adPlaceholder.visibility = View.GONE
        activity.binding.adContainer.removeAllViews()
    }

}
