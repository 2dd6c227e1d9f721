/*
 * Deletes every stored search keyword through the DAO on the IO dispatcher; the call suspends
 * until the delete is done.
 */
package search.helpers

import com.norladex.note.data.appDb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Empties the search history. */
class ClearHistoryAction : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { appDb.searchKeywordDao.deleteAll() }
    }
}
