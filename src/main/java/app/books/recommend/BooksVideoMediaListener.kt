/*
 * Receives video lifecycle events for the unified interstitial ad. Every callback except
 * onVideoError has an empty body, and none of them changes fragment or activity state.
 */
package app.books.recommend

import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.util.AdError
import com.norladex.note.ui.main.bookshelf.style1.books.BooksFragment

class BooksVideoMediaListener(private val fragment: BooksFragment) : UnifiedInterstitialMediaListener {

    override fun onVideoInit() {
    }

    override fun onVideoLoading() {
    }

    override fun onVideoReady(duration: Long) {
    }

    override fun onVideoStart() {
    }

    override fun onVideoPause() {
    }

    override fun onVideoComplete() {
    }

    override fun onVideoError(error: AdError) {
        error.errorCode
        error.errorMsg
    }

    override fun onVideoPageOpen() {
    }

    override fun onVideoPageClose() {
    }
}
