/*
 * Refreshes book info after a source change. When the changeSourceLoadToc preference is on, it
 * loads the chapter list on the view model's toc dispatcher and passes the result to
 * loadBookInfoTocLoaded. Otherwise it copies the latest chapter title from latestBook and reports
 * the book to searchBookCallback as a search result.
 */
package app.read.ads

import androidx.lifecycle.viewModelScope
import chapter.loadChapterList
import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.BookSource
import com.norladex.note.ui.book.read.ReadBookViewModel
import app.coroutine.CoroutineTask
import logging.AppLogger
import app.util2.SpUtils

suspend fun loadBookInfo(viewModel: ReadBookViewModel, book: Book, latestBook: Book, source: BookSource) {
            // Requires viewModel.context, and on this branch tocDispatcher, to be set; the
            // non-null assertions throw if either is null.
            if (SpUtils.getBoolean(viewModel.context!!, "changeSourceLoadToc", false)) {
                val viewModelScope = viewModel.viewModelScope
                val tocDispatcher = viewModel.tocDispatcher!!
                val task = CoroutineTask.async(viewModelScope, tocDispatcher) {
                    loadChapterList(viewModelScope, source, book)
                }
                task.onSuccess(fd.p0_2.b) { toc ->
                    loadBookInfoTocLoaded(book, viewModel, toc)
                }
                // A failed chapter-list load is only logged; neither loadBookInfoTocLoaded nor the
                // search callback is called.
                task.onError(fd.p0_2.b) {
                    AppLogger.writer.e(it)
                }
            } else {
                book.latestChapterTitle = latestBook.latestChapterTitle
                val searchBook = book.toSearchBook()
                viewModel.searchBookCallback?.onSearchBookLoaded(searchBook)
            }
        }
