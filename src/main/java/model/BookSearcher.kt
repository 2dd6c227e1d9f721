package model

import app.coroutine.Coroutine
import app.data.rule.AppConfig
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.BookSource
import com.norladex.note.data.entities.SearchBook
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeout
import logging.AppLogger
import model.source.SourceBooks

/**
 * Searches [bookSourceList] for [searchKey], one source per [search] call, on [searchPool]. Each
 * finished source hands its results on and starts the next one not yet searched, so the number of
 * [search] calls is the number of sources searched at once. Results of one book (same name and
 * author) from several sources become one, with every source in its origins; exact matches of
 * the key come first. Results are stored too, for the details screen. Callbacks run on the main
 * thread, as does all the bookkeeping here.
 */
class BookSearcher(val scope: CoroutineScope) {

    interface Callback {
        fun onSearchStarted()
        fun onSearchResults(searchBooks: ArrayList<SearchBook>)
        fun onSearchStopped()
        fun onSearchCanceled()
    }

    @Volatile
    var callback: Callback? = null

    var searchPool: ExecutorCoroutineDispatcher? = null

    /** The running search; a new id starts a new result list, the same id further pages. */
    var searchId = 0L
        set(value) {
            if (field != value) searchBooks.clear()
            field = value
        }

    var searchKey = ""

    /** The page every source is asked for, from 1. */
    var searchPage = 1

    /** The last source started in this round; -1 before the first. */
    var searchIndex = -1

    val threadCount: Int get() = AppConfig.threadCount

    val bookSourceList = ArrayList<BookSource>()

    val searchBooks = ArrayList<SearchBook>()

    private val tasks = ArrayList<Coroutine<List<SearchBook>>>()

    /** Sources done in this round. */
    private var finished = 0

    /** Starts the next source of the round, if any is left, for the search [searchId]. */
    fun search(searchId: Long) {
        if (searchId != this.searchId) return
        if (searchIndex < 0) finished = 0
        if (searchIndex >= bookSourceList.lastIndex) {
            if (bookSourceList.isEmpty()) callback?.onSearchStopped()
            return
        }
        searchIndex++
        val source = bookSourceList[searchIndex]
        val key = searchKey
        val page = searchPage
        val task = Coroutine.async(scope, searchPool ?: Dispatchers.IO) {
            val books = withTimeout(SEARCH_TIMEOUT) {
                runInterruptible { SourceBooks.searchBooks(source, key, page) }
            }
            appDb.searchBookDao.insert(*books.toTypedArray())
            books
        }
        task.onSuccess {
            if (searchId == this@BookSearcher.searchId) {
                mergeItems(it)
                callback?.onSearchResults(searchBooks)
            }
        }.onError {
            AppLogger.put("${source.bookSourceName} 搜索出错", it)
        }.onFinally {
            // a cancelled task is no longer listed and starts nothing
            if (tasks.remove(task) && searchId == this@BookSearcher.searchId) {
                finished++
                if (searchIndex < bookSourceList.lastIndex) {
                    search(searchId)
                } else if (finished >= bookSourceList.size) {
                    callback?.onSearchStopped()
                }
            }
        }
        tasks.add(task)
    }

    /** Stops the running sources; the results found so far stay. */
    fun cancel() {
        tasks.forEach { it.cancel() }
        tasks.clear()
    }

    private fun mergeItems(newBooks: List<SearchBook>) {
        newBooks.forEach { book ->
            val same = searchBooks.firstOrNull { it.name == book.name && it.author == book.author }
            if (same != null) {
                same.origins.add(book.origin)
            } else {
                searchBooks.add(book)
            }
        }
        val exact = searchBooks.filter { it.name == searchKey || it.author == searchKey }
        if (exact.isNotEmpty()) {
            searchBooks.removeAll(exact.toSet())
            searchBooks.addAll(0, exact)
        }
    }

    companion object {
        const val SEARCH_TIMEOUT = 30_000L
    }
}
