package com.norladex.note.ui.book.read.page.entities

/**
 * One laid-out line of a page. [charX] holds text.length + 1 x positions: each char's left edge,
 * then the right edge of the last one. The y values are from the top of the page's text area.
 */
class TextLine(
    val text: String,
    val charX: FloatArray,
    var lineTop: Float,
    var lineBase: Float,
    var lineBottom: Float,
    val isTitle: Boolean,
    /** Offset of the line's first char in the chapter's text (title, newline, content). */
    val chapterPosition: Int,
    val isParagraphEnd: Boolean
) {
    val charSize: Int get() = text.length

    fun isTouch(y: Float): Boolean = y >= lineTop && y < lineBottom

    /** Index of the char under x, clamped to the line. */
    fun charIndexAt(x: Float): Int {
        if (text.isEmpty()) return 0
        for (i in 0 until charSize) {
            if (x < charX[i + 1]) return i
        }
        return charSize - 1
    }
}
