package app.books.recommend

import app.util2.AppPreferences
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.norladex.note.App
import com.norladex.note.ui.main.bookshelf.style1.books.BooksFragment

/**
 * Handles load results of a full-screen video ad for the bookshelf fragment. An error clears the
 * activity's insert flag and falls back to a random ad type when any remain. A successful load
 * stores the ad, attaches an interaction listener whose close clears the activity flag and a
 * download listener that ignores every event, then marks the fragment flag, counts the insert and
 * displays it.
 */
class BooksFullScreenAdListener(private val fragment: BooksFragment) : TTAdNative.FullScreenVideoAdListener {

    override fun onError(code: Int, message: String) {
        // The !! makes a missing activity throw here rather than skip the reset and the fallback
        // below.
        fragment.mainActivity!!.insertShown = false

        // 未加载成功，则显示其它广告
        if (fragment.adTypes.size != 0) {
            // An empty adTypes list means no other network is tried, so nothing is shown for this
            // attempt.
            fragment.showRandomAd()
        }
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
        // 全屏视频加载成功
        fragment.fullScreenVideoAd = ad
        ad.setFullScreenVideoAdInteractionListener(object :
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
            }

            override fun onAdVideoBarClick() {
            }

            override fun onAdClose() {
                fragment.mainActivity!!.insertShown = false
            }

            override fun onVideoComplete() {
            }

            override fun onSkippedVideo() {
            }
        })
        // Every download callback has an empty body, so download progress never changes fragment
        // state.
        ad.setDownloadListener(object : TTAppDownloadListener {
            override fun onIdle() {}
            override fun onDownloadActive(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
            }

            override fun onDownloadPaused(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
            }

            override fun onDownloadFailed(
                totalBytes: Long,
                currBytes: Long,
                fileName: String,
                appName: String
            ) {
            }

            override fun onDownloadFinished(
                totalBytes: Long,
                fileName: String,
                appName: String
            ) {
            }

            override fun onInstalled(fileName: String, appName: String) {

            }
        })

        // 已显示
        fragment.insertShown = true
        // The stored count rises by one for each successful load, before the display call below
        // runs.
        AppPreferences.setInsertBooklistTimes(App.instance, AppPreferences.getInsertBooklistTimes(App.instance) + 1)
        // showInterstitialAd is called on the BooksFragment companion and is given the fragment
        // explicitly.
        BooksFragment.showInterstitialAd(fragment)
    }

    /**
     * Both caching callbacks are empty, so display starts on load without waiting for the video to
     * cache.
     */
    override fun onFullScreenVideoCached() {}
    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
    }
}
