package com.norladex.note.ui.book.read.page.entities

/** A chapter cut into pages for the current view size and style. */
class TextChapter(
    val position: Int,
    val title: String,
    val pages: List<TextPage>,
    val chapterSize: Int
) {
    val pageSize: Int get() = pages.size

    val lastIndex: Int get() = pages.size - 1

    fun page(index: Int): TextPage? = pages.getOrNull(index)

    fun isLastIndex(index: Int): Boolean = index >= pages.size - 1

    /** Chars read before the page starts, the position saved as the reading progress. */
    fun getReadLength(pageIndex: Int): Int = page(pageIndex)?.chapterPosition ?: 0

    /** The page holding the char at charIndex. */
    fun getPageIndexByCharIndex(charIndex: Int): Int {
        for (i in pages.indices.reversed()) {
            if (charIndex >= pages[i].chapterPosition) return i
        }
        return 0
    }
}
