/*
 * Saves the chosen path in AppConfig before exporting there, so the path stays saved even if the
 * export then throws.
 */
package app.listeners

import app.data.rule.AppConfig
import app.data.backup.BackupExporter
import com.norladex.note.ui.main.my.MyFragment

class BackupPermissionCoroutine(private val path: String, private val fragment: MyFragment) {
    suspend fun invoke() {
        AppConfig.saveBackupPath(path)
        BackupExporter.export(fragment.requireContext(), path)
    }
}
