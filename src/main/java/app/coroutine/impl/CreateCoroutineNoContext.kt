@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.coroutine.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Continuation without its own context that runs [block] on the first resume
 * and hands back the result on the second.
 */
class CreateCoroutineNoContext(
    completion: Continuation<Any?>,
    val block: suspend () -> Any?
) : RestrictedContinuationImpl(completion) {
    /**
     * 0 means block not started, 1 means awaiting block's result, and 2 means finished.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                label = 1
                // A failed first resume throws here, so block never runs.
                result.getOrThrow()
                (block as Function1<Continuation<Any?>, Any?>).invoke(this)
            }
            1 -> {
                label = 2
                // Block's outcome: a value passes on to completion, and a failure is rethrown.
                result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed".toString())
        }
    }
}
