package com.norladex.note.ui.book.read.page.provider

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.TypedValue
import appcontext.AppContextHolder
import com.norladex.note.help.ReadBookConfig
import com.norladex.note.ui.book.read.page.entities.TextChapter
import com.norladex.note.ui.book.read.page.entities.TextLine
import com.norladex.note.ui.book.read.page.entities.TextPage
import java.io.File

/**
 * Cuts a chapter's text into pages for the page view's size, with the paints, padding and
 * spacing of [ReadBookConfig]. The chapter's text is its title, a newline, then its content;
 * char positions count from the start of that text.
 */
object ChapterProvider {

    var viewWidth = 0
        private set
    var viewHeight = 0
        private set
    var paddingLeft = 0
        private set
    var paddingTop = 0
        private set
    var visibleWidth = 0
        private set
    var visibleHeight = 0
        private set

    private var lineSpacingExtra = 0f
    private var paragraphSpacing = 0f
    private var titleBottomSpacing = 0f

    var typeface: Typeface = Typeface.DEFAULT
        private set
    val titlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    val contentPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    /** Chars a line may not start with; they stay on the line before. */
    private const val NO_LINE_START = "，。、；：？！）》」』”’,.;:?!)]}"

    init {
        upStyle()
    }

    private fun dp(value: Int): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), AppContextHolder.context.resources.displayMetrics
    )

    private fun sp(value: Int): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, value.toFloat(), AppContextHolder.context.resources.displayMetrics
    )

    /** Rereads font, sizes, colours and spacing from [ReadBookConfig]. */
    fun upStyle() {
        val font = ReadBookConfig.textFont
        val base = kotlin.runCatching {
            if (font.isNotEmpty() && File(font).exists()) Typeface.createFromFile(font) else Typeface.SANS_SERIF
        }.getOrNull() ?: Typeface.SANS_SERIF
        typeface = when (ReadBookConfig.textBold) {
            1 -> Typeface.create(base, Typeface.BOLD)
            else -> Typeface.create(base, Typeface.NORMAL)
        }
        val textSize = sp(ReadBookConfig.textSize)
        contentPaint.typeface = typeface
        contentPaint.textSize = textSize
        contentPaint.color = ReadBookConfig.textColor
        contentPaint.isFakeBoldText = false
        // Light weight is drawn thinner through the alpha of the colour.
        contentPaint.alpha = if (ReadBookConfig.textBold == 2) 200 else 255
        titlePaint.typeface = Typeface.create(typeface, Typeface.BOLD)
        titlePaint.textSize = textSize * 1.2f
        titlePaint.color = ReadBookConfig.textColor
        lineSpacingExtra = textSize * ReadBookConfig.lineSpacingExtra / 20f
        paragraphSpacing = textSize * ReadBookConfig.paragraphSpacing / 20f
        titleBottomSpacing = textSize
        upLayout()
    }

    /** Takes the content view's size; the visible area is that less the padding. True when it changed. */
    fun upViewSize(width: Int, height: Int): Boolean {
        if (width <= 0 || height <= 0 || (width == viewWidth && height == viewHeight)) return false
        viewWidth = width
        viewHeight = height
        upLayout()
        return true
    }

    private fun upLayout() {
        paddingLeft = dp(ReadBookConfig.paddingLeft).toInt()
        paddingTop = dp(ReadBookConfig.paddingTop).toInt()
        val paddingRight = dp(ReadBookConfig.paddingRight).toInt()
        val paddingBottom = dp(ReadBookConfig.paddingBottom).toInt()
        visibleWidth = (viewWidth - paddingLeft - paddingRight).coerceAtLeast(1)
        visibleHeight = (viewHeight - paddingTop - paddingBottom).coerceAtLeast(1)
    }

    /** A chapter of one or more pages; content is the processed text without the title. */
    fun getTextChapter(chapterIndex: Int, chapterSize: Int, title: String, content: String): TextChapter {
        val pages = ArrayList<TextPage>()
        var page = TextPage()
        var y = 0f
        val pageText = StringBuilder()

        fun newPage() {
            page.text = pageText.toString()
            page.height = y
            pages.add(page)
            page = TextPage()
            pageText.setLength(0)
            y = 0f
        }

        fun addParagraph(text: String, start: Int, paint: TextPaint, isTitle: Boolean, after: Float) {
            val fm = paint.fontMetrics
            // Fonts without metrics fall back to 1.2 times the text size.
            val ascent = if (fm.descent - fm.ascent > 0) fm.ascent else -paint.textSize
            val lineHeight = if (fm.descent - fm.ascent > 0) fm.descent - fm.ascent else paint.textSize * 1.2f
            val step = if (isTitle) lineHeight else lineHeight + lineSpacingExtra
            val lines = breakLines(text, paint)
            lines.forEachIndexed { i, range ->
                if (y + lineHeight > visibleHeight && page.lines.isNotEmpty()) newPage()
                val lineText = text.substring(range.first, range.last + 1)
                val isEnd = i == lines.lastIndex
                val top = y
                val line = TextLine(
                    text = lineText,
                    charX = charPositions(lineText, paint, !isEnd && !isTitle),
                    lineTop = top,
                    lineBase = top - ascent,
                    lineBottom = top + lineHeight,
                    isTitle = isTitle,
                    chapterPosition = start + range.first,
                    isParagraphEnd = isEnd
                )
                page.lines.add(line)
                pageText.append(lineText)
                if (isEnd) pageText.append('\n')
                y += step
            }
            if (lines.isEmpty()) y += step
            y += after
        }

        addParagraph(title, 0, titlePaint, true, titleBottomSpacing)
        var pos = title.length + 1
        content.split('\n').forEach { paragraph ->
            if (paragraph.isNotBlank()) {
                addParagraph(paragraph, pos, contentPaint, false, paragraphSpacing)
            }
            pos += paragraph.length + 1
        }
        if (page.lines.isNotEmpty() || pages.isEmpty()) newPage()
        pages.forEachIndexed { index, textPage ->
            textPage.index = index
            textPage.pageSize = pages.size
            textPage.chapterIndex = chapterIndex
            textPage.chapterSize = chapterSize
            textPage.title = title
        }
        return TextChapter(chapterIndex, title, pages, chapterSize)
    }

    /** Char ranges of each line of text at the visible width. */
    private fun breakLines(text: String, paint: TextPaint): List<IntRange> {
        val result = ArrayList<IntRange>()
        if (text.isEmpty()) return result
        val widths = FloatArray(text.length)
        paint.getTextWidths(text, widths)
        var start = 0
        var lineWidth = 0f
        var i = 0
        while (i < text.length) {
            val w = widths[i]
            if (lineWidth + w > visibleWidth && i > start) {
                var end = i
                if (NO_LINE_START.indexOf(text[i]) >= 0) {
                    // A closing mark hangs at the line end rather than opening the next line.
                    end = i + 1
                } else if (text[i].isLetterOrDigit() && text[i].code < 0x3000) {
                    // A Latin word moves whole to the next line when the line has a space.
                    val space = text.lastIndexOf(' ', i - 1)
                    if (space >= start + 1) end = space + 1
                }
                result.add(start until end)
                start = end
                lineWidth = 0f
                for (j in start until i) lineWidth += widths[j]
                if (end > i) {
                    i = end
                    continue
                }
            }
            lineWidth += w
            i++
        }
        if (start < text.length) result.add(start until text.length)
        return result
    }

    /** Left edges of the chars plus the end; a justified line spreads the spare width. */
    private fun charPositions(text: String, paint: TextPaint, justify: Boolean): FloatArray {
        val widths = FloatArray(text.length)
        paint.getTextWidths(text, widths)
        val total = widths.sum()
        val gap = if (justify && text.length > 1 && total < visibleWidth) {
            (visibleWidth - total) / (text.length - 1)
        } else 0f
        val x = FloatArray(text.length + 1)
        var cur = 0f
        for (i in text.indices) {
            x[i] = cur
            cur += widths[i] + if (i < text.length - 1) gap else 0f
        }
        x[text.length] = cur
        return x
    }
}
