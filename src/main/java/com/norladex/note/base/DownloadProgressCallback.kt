/*
 * Runs on the main thread to show download progress in the activity's downloadDialog as n/100, and
 * disables its confirm button, labelling it as downloading.
 */
package com.norladex.note.base

import android.view.View
import app.util2.MainThreadUtils

class DownloadProgressCallback(private val activity: BaseActivity<*>, private val progress: Int) : MainThreadUtils.Action {
    override fun invoke() {
        // Requires downloadDialog to be non-null when it runs, which downloadApk checks before
        // posting it.
        val dialog = activity.downloadDialog!!
        dialog.contentView?.apply {
            visibility = View.VISIBLE
            dialog.contentView!!.text = "下载进度：$progress/100"
        }
        val buttonDialog = activity.downloadDialog!!
        buttonDialog.confirmButton?.apply {
            text = "下载中"
            buttonDialog.confirmButton!!.isEnabled = false
        }
    }
}
