/*
 * Both calls reach CheckSourceService as intents. Start passes only the sources' urls under
 * EXTRA_URLS, and stop sends ACTION_STOP. The keyword getter falls back to DEFAULT_KEYWORD when
 * the preference is null or blank.
 */
package model

import android.content.Context
import android.content.Intent
import app.util2.SpUtils
import appcontext.AppContextHolder
import com.norladex.note.data.entities.BookSource
import com.norladex.note.service.CheckSourceService

/** Starts and stops the book-source check. */
object CheckSourceController {

    const val PREF_KEYWORD = "checkKeyword"

    const val DEFAULT_KEYWORD = "的"

    /** The key a check searches each source with (setting "checkKeyword"). */
    val keyword: String
        get() = SpUtils.getPrefString(AppContextHolder.context, PREF_KEYWORD, DEFAULT_KEYWORD)
            ?.takeIf { it.isNotBlank() } ?: DEFAULT_KEYWORD

    /** Checks [sources] one after another in the service. */
    fun start(context: Context, sources: List<BookSource>) {
        // An empty list starts no service at all.
        if (sources.isEmpty()) return
        val intent = Intent(context, CheckSourceService::class.java)
        intent.action = CheckSourceService.ACTION_START
        intent.putStringArrayListExtra(CheckSourceService.EXTRA_URLS, ArrayList(sources.map { it.bookSourceUrl }))
        context.startService(intent)
    }

    fun stop(context: Context) {
        val intent = Intent(context, CheckSourceService::class.java)
        intent.action = CheckSourceService.ACTION_STOP
        context.startService(intent)
        // The flag is cleared here at once, before the service has handled the stop intent.
        CheckSourceState.checking = false
    }
}
