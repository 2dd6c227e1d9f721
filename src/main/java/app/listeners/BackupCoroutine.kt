/*
 * Exports a backup to the given path using the fragment's context, so the fragment must still be
 * attached.
 */
package app.listeners

import app.data.backup.BackupExporter
import com.norladex.note.ui.main.my.MyFragment

class BackupCoroutine(private val fragment: MyFragment, private val backupPath: String) {
    suspend fun invoke() {
        BackupExporter.export(fragment.requireContext(), backupPath)
    }
}
