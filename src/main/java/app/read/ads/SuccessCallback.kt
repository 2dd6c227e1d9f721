/*
 * Wraps an optional callback as a Function0; a null callback makes invoke do nothing.
 */
package app.read.ads

internal class SuccessCallback(
    private val success: (() -> Unit)?
) : Function0<Unit> {

    override fun invoke() {
        success?.invoke()
    }
}
