package app.ui.listeners

import kotlinx.coroutines.CoroutineScope

// Runs the block of BaseService's execute in the coroutine's scope
suspend fun <T> (suspend CoroutineScope.() -> T).executeService(context: CoroutineScope): T {
    // Calls the block with context as receiver, returning its result.
    return invoke(context)
}
