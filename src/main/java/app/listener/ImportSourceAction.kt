/*
 * Passed as a suspend block over a CoroutineScope; invoking it only delegates to the book-source
 * view model's importSelect, with no work of its own.
 */
package app.listener

import com.norladex.note.ui.association.ImportBookSourceViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the ticked book sources of the import dialog. */
class ImportSourceAction(
    private val viewModel: ImportBookSourceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.importSelect()
    }
}
