/*
 * Handles full-screen video ad loading for the reading screen. A load error retries through the
 * activity's loadInsertAdByProbability while insertAdTypeSet has entries. A loaded ad is stored in
 * fullScreenVideoAd, then gets an interaction listener and a download listener attached. Every
 * callback of both listeners only logs, so showing the ad is left to whatever code reads
 * fullScreenVideoAd.
 */
package app.read.ads

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.norladex.note.ui.book.read.ReadBookActivity
import logging.AppLogger

internal class ReadBookFullVideoAdListener(
    private val activity: ReadBookActivity
) : TTAdNative.FullScreenVideoAdListener {
    /**
     * The retry depends on insertAdTypeSet being non-empty; with an empty set, an error leaves
     * fullScreenVideoAd unchanged and is only logged.
     */
    override fun onError(code: Int, message: String) {
        AppLogger.tag("TogetherAdTest")
        AppLogger.warn("Callback --> onError: $code, $message")
        if (activity.insertAdTypeSet.isNotEmpty())
            activity.loadInsertAdByProbability()
    }

    /**
     * Both caching callbacks are empty, so caching changes no state; the ad is stored when it
     * loads, not when it is cached.
     */
    override fun onFullScreenVideoCached() {

    }

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {

    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
        AppLogger.tag("TogetherAdTest")
        AppLogger.warn("Callback --> onFullScreenVideoAdLoad")
        // Each successful load overwrites any ad stored here earlier.
        activity.fullScreenVideoAd = ad
        // Interaction events are logged at info level under the TogetherAdTest tag; none of them
        // clears fullScreenVideoAd, so it stays set after the ad closes.
        ad.setFullScreenVideoAdInteractionListener(object :
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                AppLogger.tag("TogetherAdTest")
                AppLogger.info("Callback --> FullVideoAd show")
            }

            override fun onAdVideoBarClick() {
                AppLogger.tag("TogetherAdTest")
                AppLogger.info("Callback --> FullVideoAd bar click")
            }

            override fun onAdClose() {
                AppLogger.tag("TogetherAdTest")
                AppLogger.info("Callback --> FullVideoAd close")
            }

            override fun onVideoComplete() {
                AppLogger.tag("TogetherAdTest")
                AppLogger.info("Callback --> FullVideoAd complete")
            }

            override fun onSkippedVideo() {
                AppLogger.tag("TogetherAdTest")
                AppLogger.info("Callback --> FullVideoAd skipped")
            }
        })
        // Download events are logged under the DML tag, while onIdle and onInstalled do nothing.
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {
            }

            // Logs the total and current byte counts together with the file and app names, so
            // download progress can be followed in the log.
            override fun onDownloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                AppLogger.tag("DML")
                AppLogger.info(
                    "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName
                )
            }

            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                AppLogger.tag("DML")
                AppLogger.info(
                    "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName
                )
            }

            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
                AppLogger.tag("DML")
                AppLogger.info(
                    "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName
                )
            }

            // The finished callback gets no current byte count, so only the total is logged.
            override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
                AppLogger.tag("DML")
                AppLogger.info(
                    "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName
                )
            }

            override fun onInstalled(fileName: String, appName: String) {
            }
        })
    }
}
