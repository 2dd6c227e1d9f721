/*
 * Mirrors an app download ad's progress in the holder's action text. Idle and failed states
 * restore the ad's own action description, and the other states show fixed Chinese labels.
 */
package app.read.ads

import com.kwad.sdk.api.KsAppDownloadListener
import com.kwad.sdk.api.KsNativeAd
import com.norladex.note.ui.book.read.ReadBookActivity

class KsAppDownloadStatusListener(
    val holder: ReadBookActivity.NativeAdViewHolder,
    val ad: KsNativeAd
) : KsAppDownloadListener {

    override fun onIdle() {
        holder.actionView.text = ad.actionDescription
    }

    override fun onDownloadFinished() {
        holder.actionView.text = "立即安装"
    }

    override fun onInstalled() {
        holder.actionView.text = "立即打开"
    }

    override fun onDownloadFailed() {
        holder.actionView.text = ad.actionDescription
    }

    override fun onProgressUpdate(progress: Int) {
        // Progress is shown as a fraction of 100; for example, 42 becomes "42/100".
        holder.actionView.text = String.format("%s/100", progress)
    }

    override fun onDownloadStarted() {
        holder.actionView.text = "开始下载"
    }

}
