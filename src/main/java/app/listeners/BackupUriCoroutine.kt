/*
 * Exports a backup to a document Uri, which is handed to the exporter as its string form.
 */
package app.listeners

import android.net.Uri
import appcontext.AppContextHolder
import app.data.backup.BackupExporter

class BackupUriCoroutine(private val uri: Uri) {
    suspend fun invoke() {
        BackupExporter.export(AppContextHolder.context, uri.toString())
    }
}
