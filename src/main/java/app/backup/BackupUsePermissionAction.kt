/*
 * Acts as a no-argument callback that starts a backup on IoScope: it saves the given path into
 * AppConfig, exports there, and shows a success toast or logs and toasts the error.
 */
package app.backup

import app.coroutine.IoScope
import app.data.backup.BackupExporter
import app.data.rule.AppConfig
import logging.AppLogger
import app.util2.showErrorToast
import app.util2.showToast
import com.norladex.note.App
import com.norladex.note.R
import com.norladex.note.ui.config.BackupConfigActivity as BackupConfigFragment

class BackupUsePermissionAction(private val path: String, private val fragment: BackupConfigFragment) :() -> Unit{
    override fun invoke() {
        val coroutine = IoScope.launch {
            // The path is stored before exporting, so it stays recorded even if the export then
            // throws.
            AppConfig.backupPath = path
            // The backup screen here is an activity, which is its own context.
            BackupExporter.export(fragment, path)
        }
        coroutine.onSuccess(null) {
            App.instance!!.showToast(R.string.backup_success)
        }
        coroutine.onError(null) {
            AppLogger.error("备份出错\n${it.localizedMessage}",it)
            App.instance!!.showErrorToast(fragment.getString(R.string.backup_error, it.localizedMessage))
        }
    }
}
