/*
 * Reports a failed backup by logging the exception with its localized message, then showing a
 * toast built from backup_failed and that message.
 */
package app.backup

import com.norladex.note.App
import com.norladex.note.R
import com.norladex.note.ui.config.BackupConfigActivity as BackupConfigFragment
import logging.AppLogger
import app.util2.ToastUtil

fun backupConfigErrorHandler(fragment: BackupConfigFragment, e: Throwable) {
    AppLogger.error("备份出错\n" + e.localizedMessage, e)
    ToastUtil.showToast(
        App.instance!!,
        fragment.getString(R.string.backup_failed, e.localizedMessage)
    )
}
