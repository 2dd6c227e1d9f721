package app.bookinfo.tasks

import com.norladex.note.data.entities.Book
import com.norladex.note.ui.book.info.BookInfoActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The chapter picked in the table of contents, (chapter index, position), becomes the book's
 * reading place, when the shown book is still [book].
 */
class BookInfoCoroutine(
    private val activity: BookInfoActivity,
    private val book: Book,
    private val result: Pair<Int, Int>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.viewModel.bookData.value?.bookUrl != book.bookUrl) return
        activity.viewModel.onTocResult(result)
    }
}
