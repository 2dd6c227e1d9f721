package app.activityresult

import android.net.Uri
import app.read.model.LocalBook
import kotlinx.coroutines.CoroutineScope

/** Adds each chosen text file to the shelf as a local book (a file already there is kept). */
class ImportBookTask(uris: Collection<String>) : suspend (CoroutineScope) -> Unit {

    /** Taken when the task is made, so later taps don't change what is imported. */
    private val uris = uris.toList()

    override suspend fun invoke(scope: CoroutineScope) {
        uris.forEach { LocalBook.importFile(Uri.parse(it)) }
    }
}
