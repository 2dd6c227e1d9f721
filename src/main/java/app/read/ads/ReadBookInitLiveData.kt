/*
 * Collects the view model's search book flow and passes each emitted list to the change source
 * adapter, with the entry matching the open book's url moved to the front. Nothing happens while
 * no book is open.
 */
package app.read.ads

import com.norladex.note.data.entities.SearchBook
import com.norladex.note.ui.book.read.ReadBookActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.read.model.ReadBookState
import java.util.Collections

class ReadBookInitLiveData(val activity: ReadBookActivity) {
    suspend fun start() {
        activity.viewModel.searchBooksFlow.collect(SearchBooksCollector(activity))
    }

    class SearchBooksCollector(val activity: ReadBookActivity) : FlowCollector<List<SearchBook>> {

        override suspend fun emit(book: List<SearchBook>) {
            showSearchBooks(book)
        }

        suspend fun showSearchBooks(books: List<SearchBook>) {
            if (ReadBookState.book != null) {
                var newSelectIndex = 0
                // If several entries share the url, the last match wins; with no match, the index
                // stays 0 and the order is left unchanged.
                books.forEach { newBook ->
                    if (newBook.bookUrl == ReadBookState.book!!.bookUrl) {
                        newSelectIndex = books.indexOf(newBook)
                    }
                }
                // 当前阅读的书源放到第一位
                if (newSelectIndex != 0) {
                    Collections.swap(books, 0, newSelectIndex)
                }
                ReadBookActivity.getChangeSourceAdapter(activity).setItems(books)
                // The collector waits one second after each update, so the next emission is not
                // handled before then.
                delay(1 * 1000L)
            }
        }
    }
}
