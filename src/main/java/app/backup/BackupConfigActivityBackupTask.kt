/*
 * Exports a backup to backupPath by handing the config activity and that path to
 * BackupExporter.export.
 */
package app.backup

import app.data.backup.BackupExporter
import com.norladex.note.ui.config.BackupConfigActivity
import kotlinx.coroutines.CoroutineScope

class BackupConfigActivityBackupTask(private val activity: BackupConfigActivity, private val backupPath: String){
    suspend operator fun invoke(scope: CoroutineScope) {
        BackupExporter.export(activity, backupPath)
    }
}
