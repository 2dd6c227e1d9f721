/*
 * Runs one suspending block as a task and reports how it ended to chained callbacks. Construction
 * launches a job on the main dispatcher, which runs the start callback, switches to the block's
 * context, then runs success, error or cancel, and finally, each through dispatch. The job reads
 * each callback field only when it reaches that step, so a callback set after its step is missed.
 */
package app.coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * A task that runs [block] in [context] inside [scope] and reports its outcome to callbacks.
 * Callbacks run on the main thread unless a context is given for them. Register them right after
 * creating the task, on the thread that created it: the block starts on the next main-loop turn.
 */
class Coroutine<T>(
    val scope: CoroutineScope,
    context: CoroutineContext = Dispatchers.IO,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T
) {

    companion object {
        /** Scope for tasks that outlive any screen. */
        val DEFAULT = MainScope()

        fun <T> async(
            scope: CoroutineScope = DEFAULT,
            context: CoroutineContext = Dispatchers.IO,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            block: suspend CoroutineScope.() -> T
        ): Coroutine<T> = Coroutine(scope, context, start, block)
    }

    private class Callback<V>(
        val context: CoroutineContext?,
        val block: suspend CoroutineScope.(V) -> Unit
    )

    /**
     * Each on-call replaces its field, so only the last callback of each kind runs.
     */
    @Volatile private var startCallback: Callback<Unit>? = null
    @Volatile private var successCallback: Callback<T>? = null
    @Volatile private var errorCallback: Callback<Throwable>? = null
    @Volatile private var finallyCallback: Callback<Unit>? = null
    @Volatile private var cancelCallback: Callback<Unit>? = null

    /**
     * Dispatchers.Main overrides any dispatcher in the scope, so the start, result and finally
     * steps run on the main thread unless a callback names its own context.
     */
    private val job: Job = (scope + Dispatchers.Main).launch(start = start) {
        try {
            // If the start callback throws, the block never runs and the error callback gets the
            // exception.
            dispatch(startCallback, Unit)
            val value = withContext(context) { block() }
            dispatch(successCallback, value)
        } catch (e: CancellationException) {
            dispatch(cancelCallback, Unit)
        } catch (e: Throwable) {
            dispatch(errorCallback, e)
        } finally {
            dispatch(finallyCallback, Unit)
        }
    }

    private suspend fun <V> CoroutineScope.dispatch(callback: Callback<V>?, value: V) {
        callback ?: return
        if (callback.context == null) {
            callback.block(this, value)
        } else {
            // withContext checks for cancellation on entry, so on a cancelled job a callback with
            // its own context would throw before running; NonCancellable lets the cancel and
            // finally callbacks run.
            val ctx = if (coroutineContext[Job]?.isCancelled == true) callback.context + NonCancellable else callback.context
            withContext(ctx) { callback.block(this, value) }
        }
    }

    /**
     * The callbacks run inside the job, so isCompleted turns true only after the finally callback
     * returns.
     */
    val isActive: Boolean get() = job.isActive
    val isCancelled: Boolean get() = job.isCancelled
    val isCompleted: Boolean get() = job.isCompleted

    fun onStart(context: CoroutineContext? = null, block: suspend CoroutineScope.() -> Unit): Coroutine<T> {
        startCallback = Callback(context) { block() }
        return this
    }

    fun onSuccess(context: CoroutineContext? = null, block: suspend CoroutineScope.(T) -> Unit): Coroutine<T> {
        successCallback = Callback(context, block)
        return this
    }

    fun onError(context: CoroutineContext? = null, block: suspend CoroutineScope.(Throwable) -> Unit): Coroutine<T> {
        errorCallback = Callback(context, block)
        return this
    }

    /** Runs after success, error or cancel. */
    fun onFinally(context: CoroutineContext? = null, block: suspend CoroutineScope.() -> Unit): Coroutine<T> {
        finallyCallback = Callback(context) { block() }
        return this
    }

    fun onCancel(context: CoroutineContext? = null, block: suspend CoroutineScope.() -> Unit): Coroutine<T> {
        cancelCallback = Callback(context) { block() }
        return this
    }

    /**
     * A job cancelled before its first main-loop turn never runs its body, so no callback runs,
     * not even cancel or finally; on a finished task this has no effect.
     */
    fun cancel(cause: CancellationException? = null) {
        job.cancel(cause)
    }
}

/** The same task type under the name some callers use. */
typealias CoroutineTask<T> = Coroutine<T>
