package com.norladex.note.ui.book.searchContent

import java.io.Serializable

/**
 * One place the query was found in the book. queryIndexInChapter is the char position of the
 * hit in the chapter's laid-out text (title, newline, processed content).
 */
data class SearchResult(
    val resultIndex: Int = 0,
    val resultCountWithinChapter: Int = 0,
    val resultText: String = "",
    val chapterTitle: String = "",
    val query: String = "",
    val chapterIndex: Int = 0,
    val queryIndexInChapter: Int = 0
) : Serializable
