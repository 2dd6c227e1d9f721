/*
 * Exports a backup to the Uri, which is handed to the exporter as a string.
 */
package app.backup

import android.net.Uri
import com.norladex.note.App
import app.data.backup.BackupExporter

suspend fun settingActivityUriCoroutine(uri: Uri) {
    BackupExporter.exportBackup(App.instance!!, uri.toString())
}
