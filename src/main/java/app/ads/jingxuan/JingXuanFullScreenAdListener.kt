/*
 * Handles the loading of a full-screen video ad. On error, it clears insertShown and falls back to
 * loadRandomAd if any ad types are still enabled. On load, it stores the ad in the fragment,
 * attaches the two nested listeners, marks insertAdShown, raises the stored counter and then calls
 * showInterstitial. The nested interaction listener clears insertShown when the ad closes. The
 * download listener ignores every event.
 */
package app.ads.jingxuan

import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.norladex.note.App
import com.norladex.note.ui.main.jingxuan.JingXuanFragment
import app.util2.AppPreferences

/**
 * 穿山甲广告监听器
 */
class JingXuanFullScreenAdListener(private val fragment: JingXuanFragment) : TTAdNative.FullScreenVideoAdListener {

    override fun onError(code: Int, message: String) {
        val logTag = fragment.logTag
        fragment.mainActivity!!.insertShown = false
        if (fragment.enabledAdTypes.isNotEmpty()) {
            fragment.loadRandomAd()
        }
    }

    override fun onFullScreenVideoCached() {
        // 空实现
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
        val logTag = fragment.logTag
        // The ad is stored and its listeners are attached before showInterstitial is called at the
        // end of this method.
        fragment.fullScreenVideoAd = ad
        ad.setFullScreenVideoAdInteractionListener(FullScreenVideoInteractionListener(fragment))
        ad.setDownloadListener(AppDownloadListener())
        // Unlike the express listener, this one counts the insert when the ad loads, before it is
        // displayed.
        fragment.insertAdShown = true
        App.instance.let { context ->
            AppPreferences.setInsertJingXuanTimes(
                context,
                AppPreferences.getInsertJingXuanTimes(context) + 1
            )
        }
        JingXuanFragment.showInterstitial(fragment)
    }

    /**
     * There are two onFullScreenVideoCached overloads: the one with no arguments and the one that
     * takes the ad. Neither changes any state.
     */
    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
        val logTag = fragment.logTag
    }

    /**
     * 全屏视频广告互动监听器
     */
    private class FullScreenVideoInteractionListener(
        private val fragment: JingXuanFragment
    ) : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
        override fun onAdVideoBarClick() {
            val logTag = fragment.logTag
        }

        override fun onAdShow() {
            val logTag = fragment.logTag
        }

        /**
         * This is the same insertShown reset that the load error path uses, so the flag is cleared
         * whether the ad fails or is dismissed.
         */
        override fun onAdClose() {
            val logTag = fragment.logTag
            fragment.mainActivity!!.insertShown = false
        }

        override fun onVideoComplete() {
            val logTag = fragment.logTag
        }

        override fun onSkippedVideo() {
            val logTag = fragment.logTag
        }
    }

    /**
     * 应用下载监听器
     */
    private class AppDownloadListener : TTAppDownloadListener {
        /**
         * A new instance is attached to each loaded ad, and all six download callbacks are left
         * empty.
         */
        override fun onIdle() {
            // 空实现
        }

        override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
            // 空实现
        }

        override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
            // 空实现
        }

        override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {
            // 空实现
        }

        override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {
            // 空实现
        }

        override fun onInstalled(fileName: String, appName: String) {
            // 空实现
        }
    }
}
