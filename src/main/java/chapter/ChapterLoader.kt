package chapter

import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.BookChapter
import com.norladex.note.data.entities.BookSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.runInterruptible
import model.source.SourceBooks

/*
 * A book's pages through its book source, for the details screen and the reader. Each runs on
 * the IO dispatcher and stops when [scope] is cancelled.
 */

/** Fills [book] (info, table-of-contents URL) from its book page. */
suspend fun loadBookInfo(scope: CoroutineScope, source: BookSource, book: Book): Book {
    scope.ensureActive()
    return runInterruptible(Dispatchers.IO) { SourceBooks.bookInfo(source, book) }
}

/**
 * The book's chapters; a book without a table-of-contents URL gets its info loaded first. An
 * empty table of contents throws.
 */
suspend fun loadChapterList(scope: CoroutineScope, source: BookSource, book: Book): List<BookChapter> {
    if (book.tocUrl.isNullOrEmpty()) {
        loadBookInfo(scope, source, book)
    }
    scope.ensureActive()
    val chapters = runInterruptible(Dispatchers.IO) { SourceBooks.chapterList(source, book) }
    if (chapters.isEmpty()) throw NoSuchElementException("no chapters: ${book.name}")
    return chapters
}

/** The chapter's text, one paragraph a line. */
suspend fun loadContent(scope: CoroutineScope, source: BookSource, book: Book, chapter: BookChapter): String {
    scope.ensureActive()
    return runInterruptible(Dispatchers.IO) { SourceBooks.content(source, chapter) }
}
