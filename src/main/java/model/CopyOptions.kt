package model

import android.content.Context
import app.read.model.BookContent
import app.read.model.ChapterCache
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.Book
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Caching a book's chapters for reading offline, in the background. A local file needs no cache.
 */
object CopyOptions {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Caches chapters start to end (0-based, both included) that are not cached yet. */
    @JvmStatic
    fun cacheRange(context: Context, book: Book, start: Int, end: Int) {
        if (book.isLocalBook) return
        scope.launch {
            val chapters = appDb.bookChapterDao.getChapterList(book.bookUrl)
            val from = start.coerceAtLeast(0)
            val to = end.coerceAtMost(chapters.size - 1)
            for (index in from..to) {
                if (ChapterCache.hasContent(book, index)) continue
                kotlin.runCatching { BookContent.content(book, chapters[index]) }
            }
        }
    }
}
