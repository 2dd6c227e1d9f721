/*
 * Listens for native ad results for one page position and logs each callback under the
 * TogetherAdTest tag. When every source has failed, it falls back to the activity's
 * fetchNextPageAd, but only while pageAdTypeSet is non-empty. A single source failure is only
 * logged.
 */
package app.read.ads

import com.library.sdklibrary.core.listener.NativeListener
import com.norladex.note.ui.book.read.ReadBookActivity
import logging.AppLogger

internal class NativeAdListener(
    private val activity: ReadBookActivity,
    private val position: Int
) : NativeListener {

    override fun onAdFailed(s: String, msg: String?) {
        AppLogger.tag("TogetherAdTest")
        AppLogger.warn("onAdFailed: $s$msg")
    }

    override fun onAdFailedAll(msg: String?) {
        AppLogger.tag("TogetherAdTest")
        AppLogger.warn("onAdFailedAll: $msg")
        if (activity.pageAdTypeSet.isNotEmpty())
            activity.fetchNextPageAd(position)
    }

    override fun onAdLoaded(providerType: String, adList: MutableList<out Any>) {
        AppLogger.tag("TogetherAdTest")
        AppLogger.warn("onAdLoaded: $providerType")
        // Only the first ad in the list is kept as the activity's native ad.
        activity.smoNativeAd = adList[0]
    }

    override fun onAdStartRequest(s: String) {
        AppLogger.tag("TogetherAdTest")
        AppLogger.warn("onAdStartRequest: $s")
    }
}
