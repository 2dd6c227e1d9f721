/*
 * Streams one bookshelf group into the fragment. groupId -1, -2, -3 and -4 select all, local,
 * audio and ungrouped books, and any other id selects that group. The flow is conflated, sorted
 * and collected by RecommendCollector.
 */
package app.books.recommend

import com.norladex.note.data.appDb
import com.norladex.note.ui.main.bookshelf.style1.books.BooksFragment
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate

class RecommendDataCoroutine(private val fragment: BooksFragment) {
    suspend fun load() {
        val flow = when (fragment.groupId) {
            -1L -> appDb.bookDao.flowAll()
            -2L -> appDb.bookDao.flowLocal()
            -3L -> appDb.bookDao.flowAudio()
            -4L -> appDb.bookDao.flowNoGroup()
            else -> appDb.bookDao.flowByGroup(fragment.groupId)
        }.conflate()

        // load suspends as long as the database flow keeps emitting, and catch covers only
        // upstream failures, not exceptions thrown inside RecommendCollector.
        RecommendBookFlow(flow, fragment)
            .catch { cause -> RecommendErrorHandler.handle(this, cause) }
            .collect(RecommendCollector(fragment))
    }
}
