package com.norladex.note.ui.book.read.page

import app.read.model.ReadBookState
import com.norladex.note.ui.book.read.page.entities.TextPage
import com.norladex.note.ui.book.read.page.provider.ChapterProvider

/**
 * The pages around the reading position, across chapter ends: the page being read, the ones
 * before and after it, and the one after that (for scrolling). A chapter still loading shows a
 * page saying so.
 */
class TextPageFactory(private val state: ReadBookState) {

    private val loadingPage: TextPage
        get() = ChapterProvider.getTextChapter(state.chapterIndex, state.chapterCount, "", "加载中...").pages[0]

    private val emptyPage: TextPage get() = TextPage()

    fun hasPrev(): Boolean = state.chapterIndex > 0 || state.pageIndex > 0

    fun hasNext(): Boolean {
        val cur = state.curTextChapter ?: return state.chapterIndex < state.chapterCount - 1
        return state.chapterIndex < state.chapterCount - 1 || !cur.isLastIndex(state.pageIndex)
    }

    /** Turns to the next page (the next chapter's first after a chapter's last); false at the end. */
    fun moveToNext(upContent: Boolean): Boolean {
        if (!hasNext()) return false
        val cur = state.curTextChapter
        return if (cur != null && !cur.isLastIndex(state.pageIndex)) {
            state.moveToNextPage()
        } else {
            state.moveToNextChapter(upContent)
        }
    }

    fun moveToPrev(upContent: Boolean): Boolean {
        if (!hasPrev()) return false
        return if (state.curTextChapter != null && state.pageIndex > 0) {
            state.moveToPrevPage()
        } else {
            state.moveToPrevChapter(upContent)
        }
    }

    val curPage: TextPage
        get() = state.curTextChapter?.page(state.pageIndex) ?: loadingPage

    val nextPage: TextPage
        get() {
            val cur = state.curTextChapter ?: return emptyPage
            val index = state.pageIndex
            if (!cur.isLastIndex(index)) return cur.page(index + 1) ?: emptyPage
            if (state.chapterIndex >= state.chapterCount - 1) return emptyPage
            return state.nextTextChapter?.page(0) ?: loadingPage
        }

    val prevPage: TextPage
        get() {
            val cur = state.curTextChapter ?: return emptyPage
            val index = state.pageIndex
            if (index > 0) return cur.page(index - 1) ?: emptyPage
            if (state.chapterIndex <= 0) return emptyPage
            return state.prevTextChapter?.let { it.page(it.lastIndex) } ?: loadingPage
        }

    /** The page two on, which a scrolled view may show below the next one. */
    val nextPlusPage: TextPage
        get() {
            val cur = state.curTextChapter ?: return emptyPage
            val index = state.pageIndex
            if (index + 1 < cur.lastIndex) return cur.page(index + 2) ?: emptyPage
            val next = state.nextTextChapter ?: return emptyPage
            val inNext = index + 2 - cur.pageSize
            return next.page(inNext) ?: emptyPage
        }
}
