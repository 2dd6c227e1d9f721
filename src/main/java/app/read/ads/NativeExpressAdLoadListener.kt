/*
 * Handles express ad load results for one page position. An error or an empty list leads to
 * fetchNextPageAd while pageAdTypeSet has entries. Otherwise the first ad is stored as ttBannerAd,
 * its listeners are bound and it is rendered.
 */
package app.read.ads

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.norladex.note.ui.book.read.ReadBookActivity
import logging.AppLogger

internal class NativeExpressAdLoadListener(
    private val activity: ReadBookActivity,
    private val position: Int
) : TTAdNative.NativeExpressAdListener {
    override fun onError(code: Int, message: String) {
        AppLogger.tag("TogetherAdTest")
        AppLogger.warn("onError:$message")
        if (activity.pageAdTypeSet.isNotEmpty())
            activity.fetchNextPageAd(position)
    }

    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
        AppLogger.tag("TogetherAdTest")
        AppLogger.warn("onNativeExpressAdLoad ")
        if (ads.isEmpty()) {
            if (activity.pageAdTypeSet.isNotEmpty())
                activity.fetchNextPageAd(position)
            return
        }
        activity.ttBannerAd = ads[0]
        // Listeners are bound before render() is called, so callbacks produced by rendering reach
        // them.
        activity.bindTtAdListeners(activity.ttBannerAd!!)
        activity.ttBannerAd!!.render()


    }

}
