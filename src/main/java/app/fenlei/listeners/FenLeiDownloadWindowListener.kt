/*
 * Receives the download-window, permission and privacy callbacks of the Baidu express interstitial
 * ad for the category fragment. Each of the six callbacks only reads the fragment's TAG into a
 * local and changes no state.
 */
package app.fenlei.listeners

import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.norladex.note.ui.main.fenlei.FenLeiFragment

/**
 * fenlei 模块百度模板插屏广告下载窗口 (InterAdDownloadWindowListener) 回调监听器
 */
class FenLeiDownloadWindowListener(private val fragment: FenLeiFragment) :
    ExpressInterstitialAd.InterAdDownloadWindowListener {

    override fun adDownloadWindowShow() {
        val TAG: String = fragment.TAG
    }

    override fun adDownloadWindowClose() {
        val TAG: String = fragment.TAG
    }

    override fun onADPermissionShow() {
        val TAG: String = fragment.TAG
    }

    override fun onADPermissionClose() {
        val TAG: String = fragment.TAG
    }

    override fun onADPrivacyClick() {
        val TAG: String = fragment.TAG
    }

    override fun onADPrivacyClose() {
        val TAG: String = fragment.TAG
    }

}
