/*
 * Checks book sources against a bundled list of Base64-encoded domains before they are stored.
 * Matching sources are posted to the main thread instead of being inserted, and the rest go to the
 * book source table.
 */
package app.data.rule

import android.os.Handler
import android.os.Looper
import android.util.Base64
import androidx.appcompat.widget.a_2
import app.util2.UrlUtils
import app.common.AppUtils
import com.norladex.note.App
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.BookSource

/**
 * 成人内容过滤
 */
object AdultSourceFilter {
    val mainHandler = Handler(Looper.getMainLooper())

    fun saveSources(vararg bookSources: BookSource) {
        bookSources.forEach { bookSource ->
            if (isAdultSource(bookSource.bookSourceUrl)) {
                mainHandler.post(a_2(bookSource, 4))
                return@forEach
            }
            appDb.bookSourceDao.insert(bookSource)
        }
    }

    /**
     * 成人源检测
     */
    val adultSources by lazy {
        try {
            // The list is read once on first use. If the asset is missing or unreadable, the list
            // stays empty and no source matches.
            val instream = App.instance!!.assets.open("18PlusList.txt").use { it.readBytes() }
            val adultStr = String(instream)
            AppUtils.splitToArray(adultStr, "\n")
        } catch (ex: Exception) {
            emptyArray<String>()
        }
    }

    /**
     * 是否为成人源
     */
    fun isAdultSource(url: String?): Boolean {
        url ?: return false
        val baseUrl = UrlUtils.getBaseUrl(url) ?: return false
        if (SourceConfig.skipAdultCheck) {
            return false
        }
        try {
            val tmpArray = baseUrl.split("//", ".")
            val host = tmpArray[tmpArray.lastIndex - 1] + "." + tmpArray.last()
            val encodeHost = Base64.encodeToString(host.toByteArray(), Base64.NO_WRAP)
            adultSources.forEach {
                if (encodeHost == it) {
                    return true
                }
            }
        } catch (ignored: Exception) {
        }
        return false
    }

}
