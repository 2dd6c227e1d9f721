package searchhelpers

import com.norladex.note.data.appDb
import com.norladex.note.ui.book.search.SearchFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate

/**
 * Keeps the sheet's source list on the stored book sources; the enabled ones are the selected
 * ones.
 */
class InitCollector(private val fragment: SearchFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        appDb.bookSourceDao.flowAll().conflate()
            .catch { }
            .collect { sources ->
                val adapter = fragment.bookSourceAdapter
                adapter.selected.clear()
                adapter.selected.addAll(sources.filter { it.enabled })
                adapter.setItems(sources)
                fragment.updateSelectAllState()
            }
    }
}
