package startup

import io.reactivex.plugins.RxJavaPlugins
import logging.AppLogger

/** Start-up settings of the request layer. */
object StartupHelper {

    /**
     * A request whose screen has already disposed it can still fail; RxJava then has no observer
     * to hand the error to and would end the process. Such errors are logged instead.
     */
    @JvmStatic
    fun setup() {
        RxJavaPlugins.setErrorHandler { e -> AppLogger.error("undelivered request error", e) }
    }
}
