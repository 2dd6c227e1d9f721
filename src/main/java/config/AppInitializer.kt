package config

import com.norladex.note.App
import logging.AppLogger

/**
 * First step of the application's start: from here on an uncaught exception is written to the
 * app log (the log screen lists it) before the previous handler ends the process.
 */
class AppInitializer(app: App) {
    init {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            AppLogger.error("${app.packageName} crashed on ${thread.name}", e)
            previous?.uncaughtException(thread, e)
        }
    }
}
