package app.util2

import java.net.URL

/**
 * URL helpers.
 */
object UrlUtils {

    /** "scheme://host[:port]" of [url]; null when it is not an absolute URL. */
    @JvmStatic
    fun getBaseUrl(url: String): String? = runCatching {
        val parsed = URL(url)
        if (parsed.host.isNullOrEmpty()) return null
        val port = if (parsed.port != -1) ":${parsed.port}" else ""
        "${parsed.protocol}://${parsed.host}$port"
    }.getOrNull()
}
