package app.data.rule

import appcontext.AppContextHolder

/**
 * Folders the app keeps its files in.
 */
object AppPaths {

    /** The root of the app's caches: the external cache folder when there is one, else the internal. */
    val cacheRoot: String
        get() {
            val context = AppContextHolder.context
            return (context.externalCacheDir ?: context.cacheDir).absolutePath
        }
}
