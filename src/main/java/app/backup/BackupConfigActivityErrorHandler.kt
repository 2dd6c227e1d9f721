/*
 * Handles a failed backup: logs the throwable with its localized message, then shows an error
 * toast built from the backup_error string resource and that message.
 */
package app.backup

import logging.AppLogger
import app.util2.showErrorToast
import com.norladex.note.App
import com.norladex.note.R
import com.norladex.note.ui.config.BackupConfigActivity
import kotlinx.coroutines.CoroutineScope

class BackupConfigActivityErrorHandler(private val activity: BackupConfigActivity) {
    suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        AppLogger.error("备份出错\n${e.localizedMessage}",e)
        App.instance!!.showErrorToast(activity.getString(R.string.backup_error,e.localizedMessage))
    }

}
