/*
 * Suspends while the exporter writes a backup to the given path string.
 */
package app.backup

import com.norladex.note.App
import app.data.backup.BackupExporter

suspend fun backupPathCoroutine(path: String) {
    BackupExporter.exportBackup(App.instance!!, path)
}
