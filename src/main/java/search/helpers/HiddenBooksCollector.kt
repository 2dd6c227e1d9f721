/*
 * Copies each emitted list of hidden books from the database into the search fragment's
 * hiddenBooks field.
 */
package search.helpers

import com.norladex.note.data.appDb
import com.norladex.note.ui.book.search.SearchFragment
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class HiddenBooksCollector(private val fragment: SearchFragment) {
    
    suspend fun collect() {
        // conflate skips stale lists when the fragment lags. catch ends collection silently on any
        // error.
        appDb.bookHiddenDao.flowAllHidden().conflate()
            .map { it }
            .catch { }
            .collect { books ->
                fragment.hiddenBooks = books
            }
    }
}
