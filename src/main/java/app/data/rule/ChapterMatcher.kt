package app.data.rule

import com.norladex.note.data.entities.BookChapter
import kotlin.math.abs

/** Finds where a reader was in a book's new table of contents. */
object ChapterMatcher {

    /**
     * The chapter of [chapters] with the reader's chapter title, nearest [durIndex] first; with no
     * such title, the chapter at the same share of the book ([oldTocSize] chapters before).
     */
    @JvmStatic
    fun findDurChapterIndex(
        durIndex: Int,
        durTitle: String?,
        chapters: List<BookChapter>,
        oldTocSize: Int
    ): Int {
        if (chapters.isEmpty()) return 0
        val title = durTitle?.let { clean(it) }
        if (!title.isNullOrEmpty()) {
            chapters.indices.filter { clean(chapters[it].title) == title }
                .minByOrNull { abs(it - durIndex) }
                ?.let { return it }
        }
        val index = if (oldTocSize > 0) durIndex * chapters.size / oldTocSize else durIndex
        return index.coerceIn(0, chapters.lastIndex)
    }

    private fun clean(title: String?): String = title?.replace(Regex("\\s"), "") ?: ""
}
