/*
 * Handles the result of a GDT native unified ad request for the reading screen's banner. A
 * successful load shows the ad area, stores the first ad on the activity, and then either preloads
 * its video through VideoPreloadListener or renders it at once if a banner render is pending. A
 * failure falls back to another probability-based banner load, or, when no ad types remain,
 * empties the ad area and shows the empty view.
 */
package app.read.ads

import adconfig.AdConfigHolder
import android.view.View
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import com.norladex.note.ui.book.read.ReadBookActivity
import logging.AppLogger

internal class ReadBookGdtAdListener(
    private val activity: ReadBookActivity,
) : NativeADUnifiedListener {

    override fun onADLoaded(nativeADDataRef: List<NativeUnifiedADData?>) {
        val writer = AppLogger.writer
        writer.setTag("TogetherAdTestNew")
        writer.i("onADLoaded")
        // Only the first returned ad is used; an empty list leaves the activity's state untouched.
        if (nativeADDataRef.isNotEmpty()) {
            activity.binding.adView.visibility = View.VISIBLE
            activity.gdtNativeAdData = nativeADDataRef[0]
            val ad = activity.gdtNativeAdData!!
            // 2: 视频广告
            if (ad.adPatternType == 2) {
                // With video preloading on, rendering is left to VideoPreloadListener, so
                // isBannerRenderPending stays set here.
                if (activity.isPreloadVideoEnabled) {
                    ad.preloadVideo(VideoPreloadListener(activity, ad))
                } else if (activity.isBannerRenderPending) {
                    activity.renderBannerAdUi(ad)
                    // Reset after rendering so that a later load renders again only if the flag
                    // has been set once more.
                    activity.isBannerRenderPending = false
                }
            } else if (activity.isBannerRenderPending) {
                activity.renderBannerAdUi(ad)
                activity.isBannerRenderPending = false
            }
            val adConfig = AdConfigHolder.config
        }
    }

    override fun onNoAD(error: AdError) {
        val writer = AppLogger.writer
        writer.setTag("TogetherAdTestNew")
        writer.i("onNoAd error code: " + error.errorCode + ", error msg: " + error.errorMsg)
        if (activity.adTypeSet.isNotEmpty()) {
            activity.loadBannerAdByProbability()
        } else {
            activity.binding.adContainer.removeAllViews()
            activity.binding.adView.visibility = View.GONE
            activity.binding.adEmptyView.visibility = View.VISIBLE
        }
    }
}
