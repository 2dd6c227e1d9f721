package app.books.recommend

import com.norladex.note.data.entities.Book
import kotlinx.coroutines.flow.FlowCollector

/**
 * A failure emits no list, so the adapter keeps its last items.
 */
object RecommendErrorHandler {
    // Errors from the bookshelf flow are ignored.
    suspend fun handle(collector: FlowCollector<List<Book>>, cause: Throwable) {
    }
}
