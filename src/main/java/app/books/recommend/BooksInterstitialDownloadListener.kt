/*
 * Receives permission, download window and privacy events from an express interstitial ad on the
 * bookshelf fragment and ignores all of them, since every callback body is empty.
 */
package app.books.recommend

import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.norladex.note.ui.main.bookshelf.style1.books.BooksFragment

class BooksInterstitialDownloadListener(private val fragment: BooksFragment) : ExpressInterstitialAd.InterAdDownloadWindowListener {

    override fun onADPermissionShow() {
    }

    override fun onADPermissionClose() {
    }

    override fun adDownloadWindowShow() {
    }

    override fun adDownloadWindowClose() {
    }

    override fun onADPrivacyClick() {
    }

    override fun onADPrivacyClose() {
    }
}
