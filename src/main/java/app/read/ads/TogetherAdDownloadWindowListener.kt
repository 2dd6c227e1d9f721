/*
 * Logs each download window and permission event of a native ad at debug level under one tag, with
 * no other effect. The tag is set again before every write because the shared writer is also
 * tagged differently by other listeners, such as the ones using "TogetherAdTest".
 */
package app.read.ads

import com.baidu.mobads.sdk.api.NativeResponse
import logging.AppLogger

class TogetherAdDownloadWindowListener : NativeResponse.AdDownloadWindowListener {

    override fun onADPrivacyClick() {
        AppLogger.writer.setTag("TogetherAdTestNew")
        AppLogger.writer.debug("onADPrivacyClick:" )
    }

    override fun onADPermissionShow() {
        AppLogger.writer.setTag("TogetherAdTestNew")
        AppLogger.writer.debug("onADPermissionShow:" )
    }

    override fun adDownloadWindowClose() {
        AppLogger.writer.setTag("TogetherAdTestNew")
        AppLogger.writer.debug("adDownloadWindowClose:" )
    }

    override fun onADPermissionClose() {
        AppLogger.writer.setTag("TogetherAdTestNew")
        AppLogger.writer.debug("onADPermissionClose:" )
    }

    override fun adDownloadWindowShow() {
        AppLogger.writer.setTag("TogetherAdTestNew")
        AppLogger.writer.debug("adDownloadWindowShow:" )
    }

}
