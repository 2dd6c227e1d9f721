/*
 * Receives feed ad load results for one page position. The first loaded response is stored on the
 * activity, while a failure or a no-ad result asks the activity to fetch the next page ad for the
 * same position, but only when pageAdTypeSet is non-empty.
 */
package app.read.ads

import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.NativeResponse
import com.norladex.note.ui.book.read.ReadBookActivity
import logging.AppLogger

class TogetherFeedAdListener(
    val activity: ReadBookActivity,
    val position: Int
) : BaiduNativeManager.FeedAdListener {
    override fun onNativeLoad(nativeResponses: List<NativeResponse>) {
        AppLogger.writer.setTag("TogetherAdTest")
        AppLogger.writer.info("onNativeLoad:" + nativeResponses.size)
        // An empty list leaves any earlier feedAdResponse in place and triggers no fallback fetch.
        if (!nativeResponses.isEmpty()) {
            activity.feedAdResponse = nativeResponses[0]
        }
    }

    override fun onVideoDownloadSuccess() {
    }

    override fun onLpClosed() {
    }

    override fun onNativeFail(error: Int, message: String) {
        AppLogger.writer.setTag("TogetherAdTest")
        AppLogger.writer.info("onLoadFail reason:" + message + "errorCode:" + error)
        if (activity.pageAdTypeSet.size != 0) {
            activity.fetchNextPageAd(position)
        }
    }

    override fun onNoAd(error: Int, message: String) {
        AppLogger.writer.setTag("TogetherAdTest")
        AppLogger.writer.info("onNoAd reason:" + message)
        if (activity.pageAdTypeSet.size != 0) {
            activity.fetchNextPageAd(position)
        }
    }

    override fun onVideoDownloadFailed() {
    }
}
