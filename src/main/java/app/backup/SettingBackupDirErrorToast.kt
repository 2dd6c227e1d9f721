/*
 * Logs a backup error with its localized message, then uses the settings activity to format
 * backup_error and shows the result as an error toast.
 */
package app.backup

import logging.AppLogger
import app.util2.showErrorToast
import com.norladex.note.App
import com.norladex.note.R
import com.norladex.note.ui.config.SettingActivity
import kotlinx.coroutines.CoroutineScope

class SettingBackupDirErrorToast(private val activity: SettingActivity){
    suspend operator fun invoke(scope: CoroutineScope, e: Throwable) {
        AppLogger.error("备份出错\n${e.localizedMessage}", e)
        App.instance!!.showErrorToast(activity.getString(R.string.backup_error, e.localizedMessage))
    }
}
