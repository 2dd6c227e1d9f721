package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlin.coroutines.CoroutineContext

/**
 * App-wide scope for background work that must finish even when the screen that started it
 * closes (backup, restore, cleanup). Each call returns a [Coroutine] for its callbacks.
 */
object IoScope {

    val DEFAULT_SCOPE: CoroutineScope = Coroutine.DEFAULT

    fun <T> launch(
        scope: CoroutineScope = DEFAULT_SCOPE,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): Coroutine<T> = Coroutine.async(scope, context, block = block)

    fun <T> async(
        scope: CoroutineScope = DEFAULT_SCOPE,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): Coroutine<T> = Coroutine.async(scope, context, block = block)
}

/** A main-thread scope owned by the caller, which must cancel it when done. */
fun newScope(): CoroutineScope = MainScope()
