package download

import android.content.Context
import android.content.SharedPreferences
import app.coroutine.IoScope
import app.read.model.BookContent
import app.read.model.ChapterCache
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.BookSource
import com.norladex.note.data.event.DownloadEvent

/**
 * Caches a book's chapters for reading offline. Progress goes to LiveEventBus "cache_status" as a
 * [DownloadEvent]: 1 a chapter cached, 3 all done, 5 failed. While a book downloads its url is in
 * the "device" preferences' "download_url" set.
 */
object BookDownloader {

    private val running = HashSet<String>()

    /** Chapters [start]..[end] (indices; a negative start is the first, a negative end the last). */
    @JvmStatic
    fun startDownload(context: Context, book: Book, start: Int, end: Int) {
        synchronized(running) { if (!running.add(book.bookUrl)) return }
        val prefs = context.applicationContext.getSharedPreferences("device", Context.MODE_PRIVATE)
        setDownloading(prefs, book.bookUrl, true)
        IoScope.launch {
            val source = appDb.bookSourceDao.getBookSource(book.origin)
            val status = try {
                val chapters = BookContent.chapterList(book)
                val last = if (end < 0) chapters.lastIndex else minOf(end, chapters.lastIndex)
                for (i in maxOf(start, 0)..last) {
                    if (!ChapterCache.hasContent(book, chapters[i].index)) {
                        BookContent.content(book, chapters[i])
                        post(source, 1, book)
                    }
                }
                3
            } catch (e: Exception) {
                5
            }
            synchronized(running) { running.remove(book.bookUrl) }
            setDownloading(prefs, book.bookUrl, false)
            post(source, status, book)
        }
    }

    private fun post(source: BookSource?, status: Int, book: Book) {
        LiveEventBus.get("cache_status", DownloadEvent::class.java).post(DownloadEvent(source, status, book))
    }

    private fun setDownloading(prefs: SharedPreferences, url: String, on: Boolean) {
        synchronized(this) {
            val urls = HashSet(prefs.getStringSet("download_url", HashSet<String>())!!)
            if (on) urls.add(url) else urls.remove(url)
            prefs.edit().putStringSet("download_url", urls).apply()
        }
    }
}
