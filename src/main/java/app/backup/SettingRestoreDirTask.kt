/*
 * Restores from the given Uri by passing its string form and the application instance to
 * RestoreExporter.restore.
 */
package app.backup

import android.net.Uri
import app.data.backup.RestoreExporter
import com.norladex.note.App
import kotlinx.coroutines.CoroutineScope

class SettingRestoreDirTask(private val uri: Uri){
    suspend operator fun invoke(scope: CoroutineScope) {
        val app = App.instance!!
        RestoreExporter.restore(app, uri.toString())
    }
}
