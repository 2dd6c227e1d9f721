package app.listener

import com.norladex.note.ui.association.ImportRssSourceViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the ticked RSS sources of the import dialog. */
class RssImportTask(
    private val viewModel: ImportRssSourceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.importSelect()
    }
}
