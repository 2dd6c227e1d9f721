/*
 * Adapts a plain callback to a (scope, result) success handler; the Unit result and the completion
 * argument are ignored.
 */
package app.bookinfo.edit

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs [callback] once the save succeeded. */
class SaveResultCallback(
    private val callback: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: Unit) {
        callback()
    }
}
