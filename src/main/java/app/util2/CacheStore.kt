package app.util2

import android.content.Context
import java.io.File

/**
 * Small strings kept as files in the app's cache folder, one file per key. The cache may be
 * cleared by the system, so a missing value has to be asked for again.
 */
class CacheStore private constructor(private val dir: File) {

    private fun file(key: String) = File(dir, key.hashCode().toString())

    fun put(key: String, value: String) {
        dir.mkdirs()
        file(key).writeText(value)
    }

    /** The value stored under [key]; null when there is none. */
    fun getAsString(key: String): String? = file(key).takeIf { it.exists() }?.readText()

    companion object {
        @JvmStatic
        fun get(context: Context): CacheStore = CacheStore(File(context.cacheDir, "CacheStore"))
    }
}
