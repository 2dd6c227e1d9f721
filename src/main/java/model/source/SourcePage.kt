package model.source

import app.ui.listeners.ApiClient
import app.util2.SpUtils
import appcontext.AppContextHolder
import com.norladex.note.data.entities.BookSource
import com.norladex.note.model.old.AnalyzeUrl
import java.io.IOException
import java.net.URL
import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * Fetches a book site's pages. URLs keep the host the book source names; the site setting
 * (SharedPreferences "bookSiteUrl", default [DEFAULT_SITE]) replaces that host when a page is
 * fetched, so sources and stored books stay the same when the site moves (tests point it at the
 * stand-in server).
 */
object SourcePage {

    /** The host the shipped book sources (assets/bookSources.json) name. */
    const val DEFAULT_SITE = "https://books.example"

    const val PREF_SITE_URL = "bookSiteUrl"

    /** [url] with the site setting applied. */
    fun realUrl(url: String): String {
        val site = SpUtils.getPrefString(AppContextHolder.context, PREF_SITE_URL, DEFAULT_SITE)
            ?.trim()?.trimEnd('/')
        if (site.isNullOrEmpty() || site == DEFAULT_SITE || !url.startsWith(DEFAULT_SITE)) return url
        return site + url.substring(DEFAULT_SITE.length)
    }

    /** [url] made absolute against the source's own URL. */
    fun absoluteUrl(source: BookSource, url: String): String =
        URL(URL(source.bookSourceUrl.trimEnd('/') + "/"), url.trim()).toString()

    /**
     * The page at [url] (as the source names it), parsed with that URL as base, so href/src rules
     * give URLs under the source's host. Throws IOException on a failed answer.
     */
    fun fetch(url: String): Document {
        val response = ApiClient().request(AnalyzeUrl(realUrl(url))).blockingFirst()
        val body = response.body()
        if (!response.isSuccessful || body == null) {
            throw IOException("HTTP ${response.code()} $url")
        }
        return Jsoup.parse(body, url)
    }
}
