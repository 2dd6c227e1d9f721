/*
 * Runs the optional success callback, doing nothing when it is null.
 */
package app.read.ads

internal class RemoveFromBookshelfSuccess(
    private val success: (() -> Unit)?
) {

    operator fun invoke() {
        success?.invoke()
    }
}
