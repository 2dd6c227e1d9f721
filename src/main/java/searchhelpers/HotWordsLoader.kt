package searchhelpers

import com.norladex.note.data.appDb
import com.norladex.note.ui.book.search.SearchFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate

/** Keeps the sheet's history list on the searched words, last used first. */
class HotWordsLoader(private val fragment: SearchFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        appDb.searchKeywordDao.flowByTime().conflate()
            .catch { }
            .collect { fragment.historyKeyAdapter.setItems(it) }
    }
}
