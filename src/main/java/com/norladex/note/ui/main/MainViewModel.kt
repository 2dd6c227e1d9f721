package com.norladex.note.ui.main

import android.app.Application
import app.data.rule.AppConfig
import com.norladex.note.base.BaseViewModel
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.Book
import java.util.concurrent.Executors
import kotlin.math.min
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * State of the reader's main screen shared with its pages: which books are on the shelf, and the
 * thread pool (at most 9 threads, from the thread-count setting) for the shelf's background work.
 */
class MainViewModel(application: Application) : BaseViewModel(application) {

    var threadCount = AppConfig.threadCount
    var pool: ExecutorCoroutineDispatcher =
        Executors.newFixedThreadPool(min(threadCount, 9)).asCoroutineDispatcher()

    /** The URLs of the books on the shelf, kept in step with the database. */
    @Volatile
    var bookUrls: Set<String> = emptySet()

    init {
        execute {
            appDb.bookDao.flowAll().collect { books -> bookUrls = books.map { it.bookUrl }.toHashSet() }
        }
    }

    /** Removes the book and its chapters from the shelf. */
    fun delBook(book: Book) {
        execute {
            appDb.bookChapterDao.delByBook(book.bookUrl)
            appDb.bookDao.delete(book)
        }
    }

    override fun onCleared() {
        super.onCleared()
        pool.close()
    }
}
