/*
 * Exports a backup to path, passing the application instance to BackupExporter.export rather than
 * an activity.
 */
package app.backup

import app.data.backup.BackupExporter
import com.norladex.note.App
import kotlinx.coroutines.CoroutineScope

class SettingBackupDirTask(private val path: String){
    suspend operator fun invoke(scope: CoroutineScope) {
        BackupExporter.export(App.instance!!, path)
    }
}
