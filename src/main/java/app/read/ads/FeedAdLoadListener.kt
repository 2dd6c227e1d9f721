/*
 * Receives feed ad load results for one reading page position and keeps the first returned ad on
 * the activity as ksFeedAdNext. Errors and empty results go to the activity's fetchNextPageAd for
 * the same position, but only while pageAdTypeSet has entries.
 */
package app.read.ads

import com.kwad.sdk.api.KsAdVideoPlayConfig
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.norladex.note.ui.book.read.ReadBookActivity

internal class FeedAdLoadListener(
    private val activity: ReadBookActivity,
    private val position: Int
) : KsLoadManager.FeedAdListener {

    override fun onError(code: Int, msg: String) {
        if (activity.pageAdTypeSet.isNotEmpty())
            activity.fetchNextPageAd(position)
    }

    override fun onFeedAdLoad(list: List<KsFeedAd?>?) {
        if (list.isNullOrEmpty()) {
            if (activity.pageAdTypeSet.isNotEmpty())
                activity.fetchNextPageAd(position)
            return
        }
        activity.ksFeedAdNext = list[0]
        if (activity.ksFeedAdNext == null) return
        // The video is set to play muted and not to start on its own over a data connection.
        val videoPlayConfig = KsAdVideoPlayConfig.Builder()
            .videoSoundEnable(false)
            .dataFlowAutoStart(false)
            .build()
        activity.ksFeedAdNext!!.setVideoPlayConfig(videoPlayConfig)
    }
}
