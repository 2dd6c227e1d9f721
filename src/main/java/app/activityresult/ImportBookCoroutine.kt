package app.activityresult

import app.util2.FileItem
import com.norladex.note.ui.book.local.ImportBookActivity
import kotlinx.coroutines.CoroutineScope

/** Lists the folder [dir] for the import screen; run off the main thread. */
class ImportBookCoroutine(
    private val activity: ImportBookActivity,
    private val dir: FileItem
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.loadFiles(dir)
    }
}
