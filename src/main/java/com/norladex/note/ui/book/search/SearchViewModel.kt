/*
 * Runs a multi-source book search through a BookSearcher and exposes its progress and results.
 * search either starts a fresh search, stamped with the current time as its id, or loads the next
 * page of the same search when it is called with an empty key while a keyword is held. Results
 * reach the UI only while searchResults is being collected, because collecting it is what installs
 * the searcher callback. loadingState and isLoading follow the start, stop and cancel callbacks.
 */
package com.norladex.note.ui.book.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norladex.note.App
import com.norladex.note.base.BaseViewModel
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.BookSource
import com.norladex.note.data.entities.SearchBook
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import model.BookSearcher
import app.util2.getPrefString
import java.util.concurrent.Executors
import kotlin.math.min

class SearchViewModel(application: Application) : BaseViewModel(application) {

    val searcher = BookSearcher(viewModelScope)
    var loadingState = MutableLiveData<Boolean>()
    var isLoading = false
    var keyword: String = ""
    /**
     * conflate keeps only the newest list when the collector lags behind. awaitClose detaches the
     * callback when collection ends, and after that the ?. calls in search do nothing.
     */
    val searchResults = callbackFlow<ArrayList<SearchBook>> {
        searcher.callback = object : BookSearcher.Callback {

            @Synchronized
            override fun onSearchResults(searchBooks: ArrayList<SearchBook>) {
                // 发送搜索结果的副本
                this@callbackFlow.trySend(ArrayList(searchBooks))
            }

            override fun onSearchStopped() {
                // postValue lets these callbacks run off the main thread.
                loadingState.postValue(false)
                isLoading = false
            }

            override fun onSearchCanceled() {
                loadingState.postValue(false)
                isLoading = false
            }

            override fun onSearchStarted() {
                loadingState.postValue(true)
                isLoading = true
            }
        }
        awaitClose {
            searcher.callback = null
        }
    }.conflate()

    var lastSearchTime = 0L
    fun search(key: String) {
        // Example: search("cat") stamps a new id and restarts at page 1. A later search("") keeps
        // "cat" and its id, so it falls through to searchPage++ below. search("") with no keyword
        // held just cancels and returns.
        if (keyword == key || key.isNotEmpty()) {
            searcher.cancel()
            searcher.callback?.onSearchStopped()
            lastSearchTime = System.currentTimeMillis()
            keyword = key
        }
        if (keyword.isEmpty()) return
        val searchId = lastSearchTime
        val searchKey = keyword
        searcher.callback?.onSearchStarted()
        if (searchId != searcher.searchId) {
            if (searchKey.isEmpty()) {
                searcher.callback?.onSearchStopped()
                return
            }
            searcher.searchKey = searchKey
            if (searcher.searchId != 0L) {
                searcher.cancel()
            }
            searcher.searchPool?.close()
            // 线程数最多为 9
            searcher.searchPool = Executors.newFixedThreadPool(min(searcher.threadCount, 9))
                .asCoroutineDispatcher()
            searcher.searchId = searchId
            searcher.searchPage = 1
            val searchGroup = App.instance!!.getPrefString("searchGroup") ?: ""
            searcher.bookSourceList.clear()
            searcher.callback?.onSearchResults(searcher.searchBooks)
            // A group with no enabled sources falls back to every enabled source.
            if (searchGroup.isBlank()) {
                searcher.bookSourceList.addAll(appDb.bookSourceDao.allEnabled)
            } else {
                val enabledByGroup = appDb.bookSourceDao.getEnabledByGroup(searchGroup)
                if (enabledByGroup.isEmpty()) {
                    searcher.bookSourceList.addAll(appDb.bookSourceDao.allEnabled)
                } else {
                    searcher.bookSourceList.addAll(enabledByGroup)
                }
            }
        } else {
            searcher.searchPage++
        }
        searcher.searchIndex = -1
        // searcher.search is called threadCount times with the same searchId.
        repeat(searcher.threadCount) {
            searcher.search(searchId)
        }
    }

    override fun onCleared() {
        super.onCleared()
        searcher.cancel()
    }

    fun update(vararg bookSource: BookSource) {
        execute {
            appDb.bookSourceDao.update(*bookSource)
        }
    }
}
