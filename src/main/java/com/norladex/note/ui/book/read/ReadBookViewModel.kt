package com.norladex.note.ui.book.read

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.read.ads.RemoveFromBookshelfAction
import app.read.ads.RemoveFromBookshelfSuccess
import app.read.ads.SuccessCallback
import app.read.ads.initData as loadReadSettings
import app.read.model.BookContent
import app.read.model.LocalBook
import app.read.model.ReadBookState
import com.norladex.note.base.BaseViewModel
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.Bookmark
import com.norladex.note.ui.book.searchContent.SearchResult
import kotlinx.coroutines.ExecutorCoroutineDispatcher

/**
 * The reading screen's data: opens the book named by the intent at its saved place, and keeps
 * the search in the book (query, hits, the hit shown).
 */
class ReadBookViewModel(application: Application) : BaseViewModel(application) {

    /** Whether the book opened has chapters; false shows the empty table of contents. */
    val tocLiveData = MutableLiveData<Boolean>()

    var searchContentQuery = ""
    var searchResultList: List<SearchResult> = emptyList()
    var searchResultIndex = 0

    /** The chapter cache task (app.read.ads.StartTask): its state, threads and running flag. */
    val runState = RunState()
    var dispatcher: ExecutorCoroutineDispatcher? = null
    val runningLiveData = MutableLiveData<Boolean>()

    /** Idle until a task starts; stop() asks it to end. */
    class RunState {
        @Volatile
        private var running = false
        fun start() { running = true }
        fun stop() { running = false }
        fun isIdle() = !running
    }

    /**
     * Opens the book whose url the intent carries: a stored book, or a local file url (a path,
     * file: or content: uri) that is stored as a book first.
     */
    fun initData(intent: Intent) {
        val bookUrl = intent.getStringExtra("bookUrl") ?: intent.data?.toString()
        execute {
            loadReadSettings()
            val book = bookUrl?.let { url ->
                appDb.bookDao.getBook(url) ?: if (isLocalUrl(url)) LocalBook.importFile(toUri(url)) else null
            }
            book
        }.onSuccess { book ->
            if (book == null) {
                tocLiveData.postValue(false)
                return@onSuccess
            }
            ReadBookState.onShelf = intent.getBooleanExtra("inBookshelf", true)
            if (ReadBookState.book?.bookUrl != book.bookUrl || ReadBookState.curTextChapter == null) {
                ReadBookState.resetData(book)
            }
            val hasToc = ReadBookState.initChapters()
            tocLiveData.value = hasToc
            if (hasToc) ReadBookState.loadContent(resetPageOffset = true)
        }
    }

    private fun isLocalUrl(url: String) =
        url.startsWith("/") || url.startsWith("file:") || url.startsWith("content:")

    private fun toUri(url: String): Uri = if (url.startsWith("/")) Uri.fromFile(java.io.File(url)) else Uri.parse(url)

    fun openChapter(index: Int, durChapterPos: Int = 0, success: (() -> Unit)? = null) {
        ReadBookState.openChapter(index, durChapterPos, success)
    }

    /** Cuts a local book again by the chapter-title rule given, then reopens it at its start. */
    fun reloadLocalToc(rule: String) {
        val book = ReadBookState.book ?: return
        execute {
            book.tocUrl = rule
            BookContent.reloadLocalChapters(book)
            appDb.bookDao.update(book)
        }.onSuccess {
            ReadBookState.resetData(book)
            if (ReadBookState.initChapters()) ReadBookState.openChapter(0, 0)
        }
    }

    /** Puts the book on the shelf, then runs success. */
    fun addToBookshelf(success: (() -> Unit)?) {
        val book = ReadBookState.book ?: return
        execute {
            book.durChapterTime = System.currentTimeMillis()
            appDb.bookDao.insert(book)
        }.onSuccess {
            ReadBookState.onShelf = true
            SuccessCallback(success).invoke()
        }
    }

    /** Deletes the book (and its chapters), then runs success. */
    fun removeFromBookshelf(success: (() -> Unit)?) {
        execute {
            RemoveFromBookshelfAction().invoke()
        }.onSuccess {
            RemoveFromBookshelfSuccess(success).invoke()
        }
    }

    /** Marks the page being read. */
    fun addBookmark(success: (() -> Unit)?) {
        val book = ReadBookState.book ?: return
        val page = ReadBookState.curTextChapter?.page(ReadBookState.pageIndex) ?: return
        val bookmark = Bookmark().apply {
            bookUrl = book.bookUrl
            chapterIndex = ReadBookState.chapterIndex
            chapterPos = ReadBookState.durChapterPos
            chapterName = page.title
            content = page.text.trim().take(100)
        }
        execute { appDb.bookmarkDao.insert(bookmark) }.onSuccess { success?.invoke() }
    }

    /**
     * Where a hit lies on the laid-out chapter: page, line, char, how the hit ends (0 on the
     * same line, 1 on the next line, -1 on the next page's first line) and the end char for
     * the last two; null until the chapter is laid out.
     */
    fun searchResultPositions(result: SearchResult): Array<Int>? {
        val chapter = ReadBookState.curTextChapter ?: return null
        if (chapter.position != result.chapterIndex) return null
        val pos = result.queryIndexInChapter
        val end = pos + result.query.length - 1
        val pageIndex = chapter.getPageIndexByCharIndex(pos)
        val page = chapter.page(pageIndex) ?: return null
        val lineIndex = page.lines.indexOfFirst { pos >= it.chapterPosition && pos < it.chapterPosition + it.charSize }
        if (lineIndex < 0) return null
        val line = page.lines[lineIndex]
        val charIndex = pos - line.chapterPosition
        if (end < line.chapterPosition + line.charSize) return arrayOf(pageIndex, lineIndex, charIndex, 0, 0)
        val nextLine = page.lines.getOrNull(lineIndex + 1)
        if (nextLine != null) return arrayOf(pageIndex, lineIndex, charIndex, 1, end - nextLine.chapterPosition)
        val nextPageLine = chapter.page(pageIndex + 1)?.lines?.firstOrNull()
            ?: return arrayOf(pageIndex, lineIndex, charIndex, 0, 0)
        return arrayOf(pageIndex, lineIndex, charIndex, -1, end - nextPageLine.chapterPosition)
    }
}
