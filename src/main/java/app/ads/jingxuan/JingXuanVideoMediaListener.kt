/*
 * Receives the playback events of a unified interstitial's video. Each handler reads the
 * fragment's logTag, and onVideoError also reads the error's code and message. None of them
 * changes fragment or activity state. The insertShown reset and the fallback loads are handled by
 * the other listeners in this package, not by these video callbacks.
 */
package app.ads.jingxuan

import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.util.AdError
import com.norladex.note.ui.main.jingxuan.JingXuanFragment

class JingXuanVideoMediaListener(private val fragment: JingXuanFragment) :
    UnifiedInterstitialMediaListener {

    override fun onVideoInit() {
        val logTag = fragment.logTag
    }

    override fun onVideoLoading() {
        val logTag = fragment.logTag
    }

    override fun onVideoReady(duration: Long) {
        val logTag = fragment.logTag
    }

    override fun onVideoStart() {
        val logTag = fragment.logTag
    }

    override fun onVideoPause() {
        val logTag = fragment.logTag
    }

    override fun onVideoComplete() {
        val logTag = fragment.logTag
    }

    override fun onVideoError(error: AdError) {
        val logTag = fragment.logTag
        error.errorCode
        error.errorMsg
    }

    override fun onVideoPageOpen() {
        val logTag = fragment.logTag
    }

    override fun onVideoPageClose() {
        val logTag = fragment.logTag
    }
}
