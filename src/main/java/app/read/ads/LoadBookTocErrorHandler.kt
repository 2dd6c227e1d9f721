/*
 * Passes the throwable to AppLogger.error and does nothing else.
 */
package app.read.ads

import logging.AppLogger

internal class LoadBookTocErrorHandler {

    operator fun invoke(throwable: Throwable) {
        AppLogger.error(throwable)
    }
}
