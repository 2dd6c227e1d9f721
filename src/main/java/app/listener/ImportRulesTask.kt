/*
 * A suspend function object over a CoroutineScope, so it can be passed where a suspend block is
 * expected; all its work is one importSelect call.
 */
package app.listener

import com.norladex.note.ui.association.ImportReplaceRuleViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stores the ticked replace rules of the import dialog. */
class ImportRulesTask(
    private val viewModel: ImportReplaceRuleViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.importSelect()
    }
}
