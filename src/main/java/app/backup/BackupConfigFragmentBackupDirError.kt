/*
 * Reports a backup failure for the backup config screen, imported under a fragment alias: the
 * error is logged with its message, then shown as a backup_error toast.
 */
package app.backup

import logging.AppLogger
import app.util2.showErrorToast
import com.norladex.note.App
import com.norladex.note.R
import com.norladex.note.ui.config.BackupConfigActivity as BackupConfigFragment
import kotlinx.coroutines.CoroutineScope

class BackupConfigFragmentBackupDirError(private val fragment: BackupConfigFragment){
    suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        AppLogger.error("备份出错\n${e.localizedMessage}", e)
        App.instance!!.showErrorToast(fragment.getString(R.string.backup_error, e.localizedMessage))
    }
}
