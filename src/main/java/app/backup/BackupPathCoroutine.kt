package app.backup

import com.norladex.note.App
import exporter.BackupExporter

/**
 * The path is passed unchanged; throws if App.instance is null.
 */
suspend fun backupPathCoroutine(path: String) {
    BackupExporter.exportBackup(App.instance!!, path)
}
