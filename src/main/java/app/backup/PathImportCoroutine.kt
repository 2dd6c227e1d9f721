package app.backup

import app.data.backup.RestoreExporter
import com.norladex.note.App
import kotlinx.coroutines.CoroutineScope

class PathImportCoroutine(private val path: String) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Restores from the backup folder at the chosen path.
        RestoreExporter.restore(App.instance!!, path)
    }
}
