/*
 * Logs a book-info loading failure through the app logger and does nothing else.
 */
package app.read.ads

import logging.AppLogger

suspend fun loadBookInfoError(it: Throwable) {
            AppLogger.writer.e(it)
        }
