package app.read.model

import com.norladex.note.data.appDb
import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.BookChapter

/**
 * Where the reader gets a book's chapters and their text: a local file is cut up by [LocalBook];
 * a book from a book source reads the chapters stored for it and the texts in [ChapterCache].
 * Callers run these off the main thread.
 */
object BookContent {

    /** The stored chapters; a local file without any is cut into chapters and they are stored. */
    fun chapterList(book: Book): List<BookChapter> {
        val stored = appDb.bookChapterDao.getChapterList(book.bookUrl)
        if (stored.isNotEmpty() || !book.isLocalBook) return stored
        return reloadLocalChapters(book)
    }

    /** Cuts a local file again (after its table-of-contents rule changed) and stores the result. */
    fun reloadLocalChapters(book: Book): List<BookChapter> {
        val chapters = LocalBook.getChapterList(book)
        appDb.bookChapterDao.delByBook(book.bookUrl)
        appDb.bookChapterDao.insert(*chapters.toTypedArray())
        book.totalChapterNum = chapters.size
        book.latestChapterTitle = chapters.lastOrNull()?.title
        return chapters
    }

    /** The chapter's raw text; throws when a source book's chapter is not in the cache. */
    fun content(book: Book, chapter: BookChapter): String {
        if (book.isLocalBook) return LocalBook.getContent(book, chapter)
        return ChapterCache.getContent(book, chapter.index)
            ?: throw IllegalStateException("章节内容未缓存: ${chapter.title}")
    }
}
