package logging

import android.util.Log

/**
 * The app's log. put/log/error keep (epoch millis, message) entries in [logs], newest first, for
 * the app-log screen, and also go to Android's Log; the other levels go to Android's Log only,
 * under the tag last set with [setTag].
 */
class AppLogger private constructor() {

    companion object Facade {

        /** Java callers reach the logger as AppLogger.INSTANCE. */
        @JvmField
        val INSTANCE: Facade = this

        private const val MAX_ENTRIES = 100

        /** Guarded by this object's monitor. */
        val logs: MutableList<Pair<Long, String>> = ArrayList()

        /** The same logger, for callers written against a writer. */
        @JvmStatic
        val writer: Facade
            get() = this

        @Volatile
        private var currentTag = "AppLogger"

        @JvmStatic
        fun setTag(tag: String) {
            currentTag = tag
        }

        @JvmStatic
        fun tag(tag: String) = setTag(tag)

        @JvmStatic
        @JvmOverloads
        fun put(message: String?, throwable: Throwable? = null) {
            val text = message ?: throwable?.toString() ?: ""
            synchronized(this) {
                logs.add(0, Pair(System.currentTimeMillis(), text))
                while (logs.size > MAX_ENTRIES) logs.removeAt(logs.size - 1)
            }
            if (throwable == null) Log.i(currentTag, text) else Log.e(currentTag, text, throwable)
        }

        @JvmStatic
        @JvmOverloads
        fun log(message: String?, throwable: Throwable? = null) = put(message, throwable)

        @JvmStatic
        @JvmOverloads
        fun error(message: String?, throwable: Throwable? = null) = put(message, throwable)

        @JvmStatic
        fun error(throwable: Throwable) = put(throwable.localizedMessage, throwable)

        @JvmStatic
        fun warn(message: String) {
            Log.w(currentTag, message)
        }

        @JvmStatic
        fun info(message: String) {
            Log.i(currentTag, message)
        }

        @JvmStatic
        fun debug(message: String) {
            Log.d(currentTag, message)
        }

        @JvmStatic
        fun d(message: String) = debug(message)

        @JvmStatic
        fun i(message: String) = info(message)

        @JvmStatic
        fun e(message: String) {
            Log.e(currentTag, message)
        }

        @JvmStatic
        fun e(throwable: Throwable) {
            Log.e(currentTag, throwable.toString(), throwable)
        }
    }
}
