/*
 * Wraps the database update of an edited book as a suspend block; the completion argument is
 * accepted but never stored.
 */
package app.bookinfo.edit

import com.norladex.note.data.appDb
import com.norladex.note.data.entities.Book
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the edited book. */
class SaveCoroutine(
    private val book: Book,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        appDb.bookDao.update(book)
    }
}
