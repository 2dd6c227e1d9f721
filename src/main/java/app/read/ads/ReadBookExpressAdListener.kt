/*
 * Handles the result of an express banner ad request for ReadBookActivity. On an error or an empty
 * result, it calls loadBannerAdByProbability while adTypeSet still has entries. Otherwise it
 * clears the ad area and shows the empty placeholder. On success it keeps the first ad on the
 * activity, binds listeners and renders it.
 */
package app.read.ads

import android.view.View
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.norladex.note.ui.book.read.ReadBookActivity
import logging.AppLogger

class ReadBookExpressAdListener(private val activity: ReadBookActivity) :
    TTAdNative.NativeExpressAdListener {
    override fun onError(code: Int, message: String) {
        AppLogger.setTag("TogetherAdTest")
        AppLogger.error("onError:${code}${message}")
        // An empty adTypeSet ends the retry chain and leaves the empty placeholder visible.
        if (activity.adTypeSet.isNotEmpty()) {
            activity.loadBannerAdByProbability()
        } else {
            activity.binding.flAdContent.removeAllViews()
            activity.binding.llAdLoading.visibility = View.GONE
            activity.binding.tvAdEmpty.visibility = View.VISIBLE
        }
    }

    override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
        AppLogger.setTag("TogetherAdTest")
        AppLogger.error("onNativeExpressAdLoad ")
        if (ads.isEmpty()) {
            if (activity.adTypeSet.isNotEmpty()) {
                activity.loadBannerAdByProbability()
            } else {
                activity.binding.flAdContent.removeAllViews()
                activity.binding.llAdLoading.visibility = View.GONE
                activity.binding.tvAdEmpty.visibility = View.VISIBLE
            }
            return
        }
        // Only the first ad is used, and it is stored on the activity so later code reaches it
        // through ttBannerAd.
        activity.ttBannerAd = ads[0]
        // 30 * 1000 gives 30000 ms, so the banner slides every 30 seconds.
        activity.ttBannerAd!!.setSlideIntervalTime(30 * 1000)
        activity.bindTtAdListeners(activity.ttBannerAd!!)
        activity.ttBannerAd!!.render()
    }
}
