package app.listener

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs [callback] once the book sources are stored. */
class ImportSourceCompletion(
    private val callback: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: Unit) {
        callback()
    }
}
