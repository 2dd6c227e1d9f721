package app.activityresult

import kotlinx.coroutines.CoroutineScope

/** Runs [callback] once the chosen books are on the shelf. */
class ImportBookSuccessHandler(private val callback: () -> Unit) : suspend (CoroutineScope, Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, result: Unit) {
        callback()
    }
}
