/*
 * Sorts each emitted book list by the bookshelfSort preference, then passes it downstream: 1 by
 * latestChapterTime, 2 by name, 3 by order, and any other value by durChapterTime.
 */
package app.books.recommend

import app.util2.getPrefInt
import com.norladex.note.data.entities.Book
import com.norladex.note.ui.main.bookshelf.style1.books.BooksFragment
import kotlinx.coroutines.flow.FlowCollector

class RecommendSortingCollector(
    private val downstream: FlowCollector<List<Book>>,
    private val fragment: BooksFragment
) : FlowCollector<List<Book>> {
    override suspend fun emit(value: List<Book>) {
        // The preference is read on every emission, so a new sort choice takes effect at the next
        // database update.
        val sortedBooks = when (fragment.getPrefInt("bookshelfSort")) {
            1 -> value.sortedWith(BookLatestChapterComparator())
            2 -> value.sortedWith(BookNameComparator)
            3 -> value.sortedWith(BookOrderComparator())
            else -> value.sortedWith(BookDurChapterComparator())
        }
        downstream.emit(sortedBooks)
    }
}
