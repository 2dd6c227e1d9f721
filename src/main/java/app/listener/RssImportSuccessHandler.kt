package app.listener

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs [callback] once the RSS sources are stored. */
class RssImportSuccessHandler(
    private val callback: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: Unit) {
        callback()
    }
}
