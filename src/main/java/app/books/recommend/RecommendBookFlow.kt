/*
 * Wraps a bookshelf flow so that each emitted list passes through RecommendSortingCollector, which
 * sorts it before the real collector receives it.
 */
package app.books.recommend

import com.norladex.note.data.entities.Book
import com.norladex.note.ui.main.bookshelf.style1.books.BooksFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecommendBookFlow(
    private val source: Flow<List<Book>>,
    private val fragment: BooksFragment
) : Flow<List<Book>> {
    override suspend fun collect(collector: FlowCollector<List<Book>>) {
        // A fresh sorting wrapper is made for every collect call.
        source.collect(RecommendSortingCollector(collector, fragment))
    }
}
