/*
 * Places a rendered express ad in the activity's ad container; the other interaction events are
 * only logged.
 */
package app.read.ads

import android.view.View
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.norladex.note.ui.book.read.ReadBookActivity
import logging.AppLogger

class TogetherExpressAdListener(
    val activity: ReadBookActivity
) : TTNativeExpressAd.ExpressAdInteractionListener {

    /**
     * A render failure changes no views, so the placeholder and any earlier container content stay
     * as they were.
     */
    override fun onRenderFail(view: View, message: String, code: Int) {
        AppLogger.writer.setTag("TogetherAdTest")
        AppLogger.writer.info("onRenderFail")
    }

    override fun onRenderSuccess(view: View, p1: Float, p2: Float) {
        AppLogger.writer.setTag("TogetherAdTest")
        AppLogger.writer.info("onRenderSuccess")
        // Hiding the placeholder and removing old views first leaves the container holding only
        // the newly rendered view.
        activity.binding.adPlaceholder.visibility = View.GONE
        activity.binding.adContainer.removeAllViews()
        activity.binding.adContainer.addView(view)
    }

    override fun onAdClicked(view: View, type: Int) {
        AppLogger.writer.setTag("TogetherAdTest")
        AppLogger.writer.info("onAdClicked")
    }

    override fun onAdShow(view: View, type: Int) {
        AppLogger.writer.setTag("TogetherAdTest")
        AppLogger.writer.info("onAdShow")
    }
}
