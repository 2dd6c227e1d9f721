package com.norladex.note.model.old

import java.net.URL

/**
 * Splits an old-style book-source URL rule into the parts a Retrofit request needs.
 *
 * Rule form: `url[|char=charset]`, where `url` is `http(s)://host/path?query` for a GET with a
 * query, `http(s)://host/path@body` for a form POST, or a plain URL. Query and body are
 * `key=value` pairs joined by `&`, kept as written (already encoded).
 */
class AnalyzeUrl(ruleUrl: String, headerMap: Map<String, String> = emptyMap()) {

    enum class UrlMode { GET, POST, DEFAULT }

    val urlMode: UrlMode
    /** Scheme and authority, ending in "/". */
    val host: String
    /** Path below [host], without the leading "/". */
    val path: String
    val queryMap: Map<String, String>
    val headerMap: Map<String, String> = headerMap
    /** Charset named by `|char=`, or null. */
    val charCode: String?

    init {
        var rule = ruleUrl.trim()
        var charset: String? = null
        val options = rule.indexOf('|')
        if (options >= 0) {
            rule.substring(options + 1).split('|').forEach { option ->
                val kv = option.split('=', limit = 2)
                if (kv.size == 2 && kv[0].trim().equals("char", true)) charset = kv[1].trim()
            }
            rule = rule.substring(0, options)
        }
        charCode = charset
        val post = rule.indexOf('@')
        val get = rule.indexOf('?')
        val address: String
        val params: String?
        when {
            post >= 0 -> {
                urlMode = UrlMode.POST
                address = rule.substring(0, post)
                params = rule.substring(post + 1)
            }
            get >= 0 -> {
                urlMode = UrlMode.GET
                address = rule.substring(0, get)
                params = rule.substring(get + 1)
            }
            else -> {
                urlMode = UrlMode.DEFAULT
                address = rule
                params = null
            }
        }
        val url = URL(address)
        val port = if (url.port == -1) "" else ":${url.port}"
        host = "${url.protocol}://${url.host}$port/"
        path = url.path.removePrefix("/")
        queryMap = params?.split('&')?.filter { it.isNotEmpty() }?.associate {
            val kv = it.split('=', limit = 2)
            kv[0] to (kv.getOrNull(1) ?: "")
        } ?: emptyMap()
    }
}
