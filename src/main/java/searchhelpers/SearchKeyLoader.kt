package searchhelpers

import com.norladex.note.data.appDb
import com.norladex.note.data.entities.SearchKeyword
import kotlinx.coroutines.CoroutineScope

/** Puts [key] in the search history, or marks it used now. */
class SearchKeyLoader(private val key: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val keyword = appDb.searchKeywordDao.get(key) ?: SearchKeyword().apply { word = key }
        keyword.lastUseTime = System.currentTimeMillis()
        appDb.searchKeywordDao.insert(keyword)
    }
}
