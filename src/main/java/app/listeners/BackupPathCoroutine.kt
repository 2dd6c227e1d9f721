/*
 * Exports a backup to a path through AppContextHolder's context, so no fragment is needed.
 */
package app.listeners

import appcontext.AppContextHolder
import app.data.backup.BackupExporter

class BackupPathCoroutine(private val path: String) {
    suspend fun invoke() {
        BackupExporter.export(AppContextHolder.context, path)
    }
}
