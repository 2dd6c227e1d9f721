/*
 * Loads a full-screen video ad for the category fragment through the Bytedance open ad SDK. On
 * load, the ad is stored on the fragment, the nested interaction and download listeners are
 * attached, one insert is counted and the fragment is asked to show it. An error clears
 * insertShown and falls back to showRandomAd while adPool is non-empty. The nested interaction
 * listener clears insertShown on close.
 */
package app.fenlei.listeners

import app.util2.insertFenLeiTimes
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.norladex.note.App
import com.norladex.note.ui.main.fenlei.FenLeiFragment

/**
 * fenlei 模块全屏视频广告（FullScreenVideoAdListener）回调监听器
 */
class FenLeiFullScreenAdListener(private val fragment: FenLeiFragment) : TTAdNative.FullScreenVideoAdListener {

    /**
     * Both cache callbacks, with and without the ad argument, do nothing.
     */
    override fun onFullScreenVideoCached() {
    }

    /**
     * Only insertShown is reset here; unlike the Kuaishou loader, this path has no loading flag to
     * clear.
     */
    override fun onError(code: Int, message: String) {
        val TAG: String = fragment.TAG
        fragment.mainActivity!!.insertShown = false
        // 如果广告池中还有广告，立刻重试
        if (fragment.adPool.isNotEmpty()) {
            fragment.showRandomAd()
        }
    }

    override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
        val TAG: String = fragment.TAG
        ad.apply {
            // The ad is stored on the fragment before showInterstitialAd is called at the end of
            // this method, so it is already in place when the fragment is asked to show.
            fragment.fullScreenVideoAd = this
            // 设置全屏视频互动广告监听回调
            setFullScreenVideoAdInteractionListener(FenLeiFullScreenInteractionListener(fragment))
            // 监听下载进度
            setDownloadListener(FenLeiAppDownloadListener())
        }
        // The intro flag and the counter are updated as soon as the ad loads, not when it is
        // actually displayed.
        fragment.introShown = true
        App.instance.insertFenLeiTimes += 1
        FenLeiFragment.showInterstitialAd(fragment)
    }

    override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
    }

    /**
     * Receives playback events; only onAdClose changes any state, by clearing insertShown.
     */
    class FenLeiFullScreenInteractionListener(private val fragment: FenLeiFragment) :
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
        override fun onAdShow() {
            val TAG: String = fragment.TAG
        }

        override fun onAdVideoBarClick() {
            val TAG: String = fragment.TAG
        }

        override fun onAdClose() {
            val TAG: String = fragment.TAG
            fragment.mainActivity!!.insertShown = false
        }

        override fun onVideoComplete() {
            val TAG: String = fragment.TAG
        }

        override fun onSkippedVideo() {
            val TAG: String = fragment.TAG
        }
    }

    /**
     * Every download callback is empty, so download progress is not tracked.
     */
    class FenLeiAppDownloadListener : TTAppDownloadListener {
        override fun onIdle() {}

        override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {}

        override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {}

        override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String, appName: String) {}

        override fun onInstalled(fileName: String, appName: String) {}

        override fun onDownloadFinished(totalBytes: Long, fileName: String, appName: String) {}

    }

}
