/*
 * Receives the permission, privacy and download-window callbacks of an express interstitial ad.
 * Every handler only reads the fragment's logTag and changes no state, so these events have no
 * effect on how ads are loaded or counted.
 */
package app.ads.jingxuan

import com.baidu.mobads.sdk.api.ExpressInterstitialAd
import com.norladex.note.ui.main.jingxuan.JingXuanFragment

class JingXuanAdDownloadListener(private val fragment: JingXuanFragment) :
    ExpressInterstitialAd.InterAdDownloadWindowListener {

    override fun onADPermissionShow() {
        val logTag = fragment.logTag
    }

    override fun onADPermissionClose() {
        val logTag = fragment.logTag
    }

    override fun adDownloadWindowShow() {
        val logTag = fragment.logTag
    }

    override fun adDownloadWindowClose() {
        val logTag = fragment.logTag
    }

    override fun onADPrivacyClick() {
        val logTag = fragment.logTag
    }

    override fun onADPrivacyClose() {
        val logTag = fragment.logTag
    }
}
