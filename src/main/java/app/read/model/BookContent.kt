package app.read.model

import chapter.loadChapterList
import chapter.loadContent
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.BookChapter
import com.norladex.note.data.entities.BookSource
import kotlinx.coroutines.coroutineScope

/**
 * Where the reader gets a book's chapters and their text: a local file is cut up by [LocalBook];
 * a book from a book source reads its stored chapters and the texts in [ChapterCache], fetching
 * through its source what is not there yet. Callers run these off the main thread.
 */
object BookContent {

    /** The stored chapters; without any, a local file is cut up, a source book's are fetched; both stored. */
    suspend fun chapterList(book: Book): List<BookChapter> {
        val stored = appDb.bookChapterDao.getChapterList(book.bookUrl)
        if (stored.isNotEmpty()) return stored
        if (book.isLocalBook) return reloadLocalChapters(book)
        val chapters = coroutineScope { loadChapterList(this, source(book), book) }
        appDb.bookChapterDao.insert(*chapters.toTypedArray())
        return chapters
    }

    /** Cuts a local file again (after its table-of-contents rule changed) and stores the result. */
    fun reloadLocalChapters(book: Book): List<BookChapter> {
        val chapters = LocalBook.getChapterList(book)
        ChapterCache.clear(book)
        appDb.bookChapterDao.delByBook(book.bookUrl)
        appDb.bookChapterDao.insert(*chapters.toTypedArray())
        book.totalChapterNum = chapters.size
        book.latestChapterTitle = chapters.lastOrNull()?.title
        return chapters
    }

    /**
     * The chapter's raw text: from the cache (an edited text is kept there too), the file, or
     * fetched through the book source and cached.
     */
    suspend fun content(book: Book, chapter: BookChapter): String {
        ChapterCache.getContent(book, chapter.index)?.let { return it }
        if (book.isLocalBook) return LocalBook.getContent(book, chapter)
        val text = coroutineScope { loadContent(this, source(book), book, chapter) }
        ChapterCache.saveContent(book, chapter.index, text)
        return text
    }

    /** The chapter's text without fetching: the cached one, or the file's (null when neither). */
    fun contentWithoutFetch(book: Book, chapter: BookChapter): String? =
        ChapterCache.getContent(book, chapter.index) ?: if (book.isLocalBook) LocalBook.getContent(book, chapter) else null

    private fun source(book: Book): BookSource =
        appDb.bookSourceDao.getBookSource(book.origin)
            ?: throw IllegalStateException("书源不存在: ${book.originName}")
}
