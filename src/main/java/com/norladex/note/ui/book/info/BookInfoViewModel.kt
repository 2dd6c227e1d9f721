package com.norladex.note.ui.book.info

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bookinfo.tasks.BookInitDataTask
import app.bookinfo.tasks.UpChangeDurChapterTask
import app.coroutine.Coroutine
import chapter.loadBookInfo
import chapter.loadChapterList
import com.norladex.note.base.BaseViewModel
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.BookChapter
import com.norladex.note.data.entities.BookSource
import com.norladex.note.data.entities.SearchBook
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import model.source.SourceBooks

/**
 * The book details: the book (from the shelf, a stored search result, or found on the enabled
 * sources by name and author), its table of contents from its source, and the shelf changes made
 * here. The shelf is the stored books, so a book is on it when its row is stored.
 */
class BookInfoViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val bookData = MutableLiveData<Book>()

    @JvmField
    val chaptersData = MutableLiveData<List<BookChapter>>()

    /** The same data under the names the tasks use. */
    val bookLiveData: MutableLiveData<Book> get() = bookData
    val chapterListLiveData: MutableLiveData<List<BookChapter>> get() = chaptersData

    @JvmField
    var inBookshelf = false

    /** [inBookshelf] under the name the tasks use. */
    var inBookShelf: Boolean
        get() = inBookshelf
        set(value) {
            inBookshelf = value
        }

    /** Opened from a book (the extra "fromBook"). */
    var fromBook = false

    /** The shelf changed here; the caller is told on finish. */
    var changed = false

    /** The running book or source load; a new source change cancels it. */
    var loadJob: Coroutine<*>? = null

    /** The book's source; null for a local book or a removed source. */
    private var bookSource: BookSource? = null

    /** The book last handed to [loadBook], and its chapters once loaded. */
    @Volatile
    private var loadedBook: Book? = null
    @Volatile
    private var loadedChapters: List<BookChapter> = emptyList()
    private val bookReady = CompletableDeferred<Book>()

    /** The book's table of contents is loaded (not empty). */
    val isDataLoaded: Boolean get() = loadedChapters.isNotEmpty()

    /** The book; shelf changes asked for before it is loaded wait for it. */
    private suspend fun book(): Book = loadedBook ?: bookReady.await()

    /**
     * Loads the book the intent names ("name", "author", "bookUrl", "inBookShelf"). A book found
     * nowhere stored is looked for on the enabled sources, the same name (and author) first.
     */
    suspend fun loadBook(intent: Intent) {
        withContext(Dispatchers.IO) {
            BookInitDataTask(intent, this@BookInfoViewModel).run()
            if (loadedBook == null) {
                val name = intent.getStringExtra("name") ?: ""
                val author = intent.getStringExtra("author") ?: ""
                val found = findOnSources(name, author)
                if (found != null) {
                    loadBook(found.toBook())
                } else {
                    chaptersData.postValue(emptyList())
                }
            }
        }
    }

    private fun findOnSources(name: String, author: String): SearchBook? {
        if (name.isBlank()) return null
        appDb.bookSourceDao.allEnabled.forEach { source ->
            val found = kotlin.runCatching { SourceBooks.searchBooks(source, name, 1) }
                .onFailure { AppLogger.put("${source.bookSourceName} 搜索出错", it) }
                .getOrNull()
                ?.firstOrNull { it.name == name && (author.isEmpty() || it.author == author) }
            if (found != null) {
                appDb.searchBookDao.insert(found)
                return found
            }
        }
        return null
    }

    /** Shows [book] and gets its table of contents: stored for a shelf book, else from its source. */
    fun loadBook(book: Book) {
        loadedBook = book
        bookReady.complete(book)
        bookSource = if (book.isLocalBook) null else appDb.bookSourceDao.getBookSource(book.origin)
        bookData.postValue(book)
        val stored = if (inBookshelf) appDb.bookChapterDao.getChapterList(book.bookUrl) else emptyList()
        if (stored.isNotEmpty() || book.isLocalBook) {
            loadedChapters = stored
            chaptersData.postValue(stored)
        } else {
            loadChapters(book, null)
        }
    }

    /** Info (when the book has no table-of-contents URL yet) and chapters from the source. */
    private fun loadChapters(book: Book, success: (() -> Unit)?) {
        val source = bookSource
        if (source == null) {
            chaptersData.postValue(emptyList())
            return
        }
        loadJob = execute {
            if (book.tocUrl.isNullOrEmpty()) loadBookInfo(viewModelScope, source, book)
            val chapters = loadChapterList(viewModelScope, source, book)
            loadedChapters = chapters
            if (inBookshelf) {
                appDb.bookDao.update(book)
                appDb.bookChapterDao.delByBook(book.bookUrl)
                appDb.bookChapterDao.insert(*chapters.toTypedArray())
            }
            bookData.postValue(book)
            chaptersData.postValue(chapters)
        }.onSuccess {
            success?.invoke()
        }.onError {
            AppLogger.put("${book.name} 目录加载失败", it)
            chaptersData.postValue(emptyList())
        }
    }

    /** Loads the info and chapters from the source again. */
    fun refreshBook(success: (() -> Unit)? = null) {
        val book = loadedBook ?: return
        book.tocUrl = ""
        loadChapters(book, success)
    }

    /** Writes the book when it is on the shelf. */
    fun saveBook(success: (() -> Unit)?) {
        execute {
            val book = book()
            if (inBookshelf) appDb.bookDao.insert(book)
        }.onSuccess {
            success?.invoke()
        }
    }

    /** Writes the book, which puts it on the shelf. */
    fun save() {
        changed = true
        execute { storeBook(book()) }
    }

    fun addToBookshelf(success: (() -> Unit)?) {
        execute {
            val book = book()
            if (book.durChapterTime == 0L) book.durChapterTime = System.currentTimeMillis()
            storeBook(book)
            inBookshelf = true
            changed = true
        }.onSuccess {
            success?.invoke()
        }
    }

    private fun storeBook(book: Book) {
        appDb.bookDao.insert(book)
        loadedChapters.takeIf { it.isNotEmpty() }?.let {
            appDb.bookChapterDao.insert(*it.toTypedArray())
        }
    }

    /** Takes the book off the shelf (its row and chapters). */
    fun deleteBook(success: (() -> Unit)? = null) {
        execute {
            Book.delete(book())
            inBookshelf = false
            changed = true
        }.onSuccess {
            success?.invoke()
        }
    }

    /** Takes a local book off the shelf; with [deleteOriginal] its file goes too. */
    fun removeFromBookshelf(deleteOriginal: Boolean, success: (() -> Unit)?) {
        execute {
            val book = book()
            Book.delete(book)
            inBookshelf = false
            changed = true
            if (deleteOriginal) {
                if (book.bookUrl.startsWith("content://")) {
                    DocumentFile.fromSingleUri(context, Uri.parse(book.bookUrl))?.delete()
                } else {
                    File(book.bookUrl).delete()
                }
            }
        }.onSuccess {
            success?.invoke()
        }
    }

    /** After editing: the stored book again. */
    fun editBook() {
        val book = loadedBook ?: return
        execute {
            appDb.bookDao.getBook(book.bookUrl)?.let {
                loadedBook = it
                bookData.postValue(it)
            }
        }
    }

    /** After reading: whether the book is (still) on the shelf, and its stored state. */
    fun upBookshelf() {
        val book = loadedBook ?: return
        val stored = appDb.bookDao.getBook(book.bookUrl)
        inBookshelf = stored != null
        stored?.let {
            loadedBook = it
            bookData.value = it
        }
    }

    /** A chapter picked in the table of contents: (chapter index, position in it). */
    fun onTocResult(result: Pair<Int, Int>) {
        val book = loadedBook ?: return
        book.durChapterIndex = result.first
        book.durChapterPos = result.second
        loadedChapters.getOrNull(result.first)?.let { book.durChapterTitle = it.title }
        bookData.value = book
        saveBook(null)
    }

    /**
     * Moves the book to [source], where [book] was found: its info and chapters are loaded, the
     * reader's place, group and custom fields carried over, and a shelf book stored anew.
     */
    suspend fun changeSource(book: Book, source: BookSource) {
        withContext(Dispatchers.IO) {
            val old = loadedBook
            if (book.tocUrl.isNullOrEmpty()) loadBookInfo(viewModelScope, source, book)
            val chapters = loadChapterList(viewModelScope, source, book)
            val oldTocSize = old?.totalChapterNum ?: chapters.size
            if (old != null) {
                book.group = old.group
                book.durChapterIndex = old.durChapterIndex
                book.durChapterTitle = old.durChapterTitle
                book.durChapterPos = old.durChapterPos
                book.durChapterTime = old.durChapterTime
                book.customCoverUrl = old.customCoverUrl
                book.customIntro = old.customIntro
                book.customTag = old.customTag
                book.order = old.order
                book.useReplaceRule = old.useReplaceRule
                book.totalChapterNum = chapters.size
                if (inBookshelf) {
                    Book.delete(old)
                    appDb.bookDao.insert(book)
                }
            }
            bookSource = source
            loadedBook = book
            loadedChapters = chapters
            UpChangeDurChapterTask(book, chapters, oldTocSize, this@BookInfoViewModel).run()
            changed = true
        }
    }
}
