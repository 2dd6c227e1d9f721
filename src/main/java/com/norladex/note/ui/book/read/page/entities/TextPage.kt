package com.norladex.note.ui.book.read.page.entities

/**
 * One page of a laid-out chapter: its lines, and where it sits in the chapter and the book.
 * A page built from a message alone (loading, error) has [chapterSize] 0.
 */
class TextPage(
    var index: Int = 0,
    var text: String = "",
    var title: String = "",
    val lines: ArrayList<TextLine> = ArrayList(),
    var pageSize: Int = 0,
    var chapterSize: Int = 0,
    var chapterIndex: Int = 0,
    var height: Float = 0f
) {
    val lineSize: Int get() = lines.size

    /** Offset of the page's first char in the chapter's text. */
    val chapterPosition: Int get() = lines.firstOrNull()?.chapterPosition ?: 0

    fun getLine(index: Int): TextLine? = lines.getOrNull(index)

    /** "index/size" within the chapter. */
    val pageNumText: String get() = "${index + 1}/$pageSize"

    /** Share of the book read at this page, as "12.3%". */
    val readProgress: String
        get() {
            if (chapterSize == 0 || pageSize == 0) return "0.0%"
            val percent = (chapterIndex + (index + 1f) / pageSize) / chapterSize * 100
            return String.format(java.util.Locale.ROOT, "%.1f%%", percent.coerceIn(0f, 100f))
        }
}
