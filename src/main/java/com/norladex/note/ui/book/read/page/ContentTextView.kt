package com.norladex.note.ui.book.read.page

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.read.model.ReadBookState
import com.norladex.note.help.ReadBookConfig
import com.norladex.note.ui.book.read.page.entities.TextLine
import com.norladex.note.ui.book.read.page.entities.TextPage
import com.norladex.note.ui.book.read.page.provider.ChapterProvider

/**
 * Draws a page's lines, a text selection over them, and in scroll mode the pages that follow,
 * moved up by the scroll offset. A selection end is (relative page, line, char): relative page 0
 * is this page, 1 the page after it.
 */
class ContentTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var textPage: TextPage = TextPage()
        private set

    /** Set by the read view; needed for scrolling across pages. */
    var pageFactory: TextPageFactory? = null

    /** Whether a long press may start a text selection. */
    var selectAble: Boolean = true
        private set

    /** The page's draw offset in scroll mode; 0 or less. */
    var pageOffset = 0f
        private set

    private val selectPaint = Paint().apply { color = Color.argb(80, 66, 133, 244) }
    private val selectStart = intArrayOf(0, 0, 0)
    private val selectEnd = intArrayOf(0, 0, 0)
    var hasSelection = false
        private set

    fun setSelectAble(selectAble: Boolean) {
        this.selectAble = selectAble
        if (!selectAble) cancelSelect()
    }

    fun setContent(page: TextPage) {
        textPage = page
        invalidate()
    }

    fun resetPageOffset() {
        pageOffset = 0f
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Chapters laid out for another size are laid out again.
        if (ChapterProvider.upViewSize(w, h) && ReadBookState.curTextChapter != null) {
            post { ReadBookState.refresh(false) }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!ReadBookConfig.isScroll) {
            drawPage(canvas, textPage, 0f, 0)
            return
        }
        val factory = pageFactory
        drawPage(canvas, textPage, pageOffset, 0)
        if (factory == null) return
        var y = pageOffset + pageHeight(textPage)
        if (y < height) {
            val next = factory.nextPage
            drawPage(canvas, next, y, 1)
            y += pageHeight(next)
            if (y < height) drawPage(canvas, factory.nextPlusPage, y, 2)
        }
        if (pageOffset > 0) {
            val prev = factory.prevPage
            drawPage(canvas, prev, pageOffset - pageHeight(prev), -1)
        }
    }

    private fun pageHeight(page: TextPage): Float =
        if (page.lines.isEmpty()) ChapterProvider.visibleHeight.toFloat() else page.height

    private fun drawPage(canvas: Canvas, page: TextPage, offset: Float, relativePage: Int) {
        val left = ChapterProvider.paddingLeft.toFloat()
        val top = ChapterProvider.paddingTop.toFloat() + offset
        page.lines.forEachIndexed { lineIndex, line ->
            val lineTop = top + line.lineTop
            if (lineTop > height || top + line.lineBottom < 0) return@forEachIndexed
            if (hasSelection) drawSelection(canvas, line, lineIndex, relativePage, left, lineTop, top)
            val paint = if (line.isTitle) ChapterProvider.titlePaint else ChapterProvider.contentPaint
            for (i in 0 until line.charSize) {
                canvas.drawText(line.text, i, i + 1, left + line.charX[i], top + line.lineBase, paint)
            }
        }
    }

    private fun drawSelection(
        canvas: Canvas, line: TextLine, lineIndex: Int, relativePage: Int, left: Float, lineTop: Float, top: Float
    ) {
        val pos = intArrayOf(relativePage, lineIndex)
        if (compare(pos, 0, selectStart) < 0 || compare(pos, 0, selectEnd) > 0) return
        val from = if (compare(pos, 0, selectStart) == 0) selectStart[2] else 0
        val to = if (compare(pos, 0, selectEnd) == 0) selectEnd[2] else line.charSize - 1
        if (line.charSize == 0 || from > to) return
        val f = from.coerceIn(0, line.charSize - 1)
        val t = to.coerceIn(0, line.charSize - 1)
        canvas.drawRect(left + line.charX[f], lineTop, left + line.charX[t + 1], top + line.lineBottom, selectPaint)
    }

    /** Orders (page, line) with a selection end's (page, line) pair. */
    private fun compare(pos: IntArray, unused: Int, end: IntArray): Int {
        if (pos[0] != end[0]) return pos[0].compareTo(end[0])
        return pos[1].compareTo(end[1])
    }

    /** Starts a selection of one char. */
    fun selectLine(relativePage: Int, lineIndex: Int, charIndex: Int) {
        selectStart[0] = relativePage
        selectStart[1] = lineIndex
        selectStart[2] = charIndex
        selectEnd[0] = relativePage
        selectEnd[1] = lineIndex
        selectEnd[2] = charIndex
        hasSelection = true
        invalidate()
    }

    /** Moves the selection's end. */
    fun selectRange(relativePage: Int, lineIndex: Int, charIndex: Int) {
        selectEnd[0] = relativePage
        selectEnd[1] = lineIndex
        selectEnd[2] = charIndex
        hasSelection = true
        invalidate()
    }

    fun cancelSelect() {
        if (!hasSelection) return
        hasSelection = false
        invalidate()
    }

    /** The (line, char) of this page under the point, or null off the text. */
    fun touchPosition(x: Float, y: Float): IntArray? {
        val localY = y - ChapterProvider.paddingTop - pageOffset
        val lineIndex = textPage.lines.indexOfFirst { it.isTouch(localY) }
        if (lineIndex < 0) return null
        val line = textPage.lines[lineIndex]
        return intArrayOf(lineIndex, line.charIndexAt(x - ChapterProvider.paddingLeft))
    }

    /** The selected text of this page (selections reaching into the next page end here). */
    val selectedText: String
        get() {
            if (!hasSelection) return ""
            val sb = StringBuilder()
            textPage.lines.forEachIndexed { i, line ->
                val pos = intArrayOf(0, i)
                if (compare(pos, 0, selectStart) < 0 || compare(pos, 0, selectEnd) > 0) return@forEachIndexed
                val from = if (compare(pos, 0, selectStart) == 0) selectStart[2] else 0
                val to = if (compare(pos, 0, selectEnd) == 0) selectEnd[2] else line.charSize - 1
                if (line.charSize > 0 && from <= to) {
                    sb.append(line.text, from.coerceIn(0, line.charSize - 1), to.coerceIn(0, line.charSize - 1) + 1)
                }
                if (line.isParagraphEnd) sb.append('\n')
            }
            return sb.toString().trimEnd()
        }

    /**
     * Scrolls the text by offset px (negative reads on). Crossing a page's end turns the reading
     * position to the next page; the start of the book and the end of the last page hold.
     */
    fun scroll(offset: Int) {
        val factory = pageFactory ?: return
        pageOffset += offset
        while (pageOffset < -pageHeight(textPage)) {
            val height = pageHeight(textPage)
            if (!factory.hasNext() || !factory.moveToNext(false)) {
                pageOffset = -height
                break
            }
            pageOffset += height
            textPage = factory.curPage
        }
        while (pageOffset > 0) {
            if (!factory.hasPrev() || !factory.moveToPrev(false)) {
                pageOffset = 0f
                break
            }
            textPage = factory.curPage
            pageOffset -= pageHeight(textPage)
        }
        // The last page stops once its end reaches the bottom of the view.
        if (!factory.hasNext()) {
            val minOffset = (height - ChapterProvider.paddingTop - pageHeight(textPage)).coerceAtMost(0f)
            if (pageOffset < minOffset) pageOffset = minOffset
        }
        invalidate()
    }
}
