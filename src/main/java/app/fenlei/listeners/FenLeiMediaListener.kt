/*
 * Receives GDT unified interstitial video events for the category fragment. Every callback only
 * reads the fragment's TAG, and onVideoError also reads the error code and message, so no callback
 * here changes fragment state.
 */
package app.fenlei.listeners

import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.util.AdError
import com.norladex.note.ui.main.fenlei.FenLeiFragment

/**
 * fenlei 模块广点通（UnifiedInterstitialMediaListener）视频回调监听器
 */
class FenLeiMediaListener(private val fragment: FenLeiFragment) : UnifiedInterstitialMediaListener {

    override fun onVideoInit() {
        val TAG: String = fragment.TAG
    }

    override fun onVideoLoading() {
        val TAG: String = fragment.TAG
    }

    override fun onVideoReady(duration: Long) {
        val TAG: String = fragment.TAG
    }

    override fun onVideoStart() {
        val TAG: String = fragment.TAG
    }

    override fun onVideoPause() {
        val TAG: String = fragment.TAG
    }

    override fun onVideoComplete() {
        val TAG: String = fragment.TAG
    }

    /**
     * A video error starts no fallback here; the other GDT listener reaches showRandomAd only from
     * onNoAD and onRenderFail.
     */
    override fun onVideoError(error: AdError) {
        val TAG: String = fragment.TAG
        error.errorCode
        error.errorMsg
    }

    override fun onVideoPageOpen() {
        val TAG: String = fragment.TAG
    }

    override fun onVideoPageClose() {
        val TAG: String = fragment.TAG
    }

}
