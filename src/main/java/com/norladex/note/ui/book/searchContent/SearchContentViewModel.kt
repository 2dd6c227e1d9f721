package com.norladex.note.ui.book.searchContent

import android.app.Application
import app.read.model.BookContent
import app.read.model.ContentProcessor
import app.read.model.ReadBookState
import com.norladex.note.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/** Finds a query in the book being read. */
class SearchContentViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Every place query is in the book, chapter by chapter, found in the text as laid out
     * (replace rules applied), so a hit's position matches the page. A source book's chapters are
     * searched as cached (nothing is fetched); chapters that can't be read are skipped. The reading runs on the IO dispatcher; onChapter runs on the caller's.
     */
    suspend fun searchChapters(query: String, onChapter: suspend (List<SearchResult>) -> Unit) {
        val book = ReadBookState.book ?: return
        var count = 0
        val chapters = withContext(Dispatchers.IO) { BookContent.chapterList(book) }
        chapters.forEach { chapter ->
            coroutineContext.ensureActive()
            val content = withContext(Dispatchers.IO) {
                kotlin.runCatching {
                    BookContent.contentWithoutFetch(book, chapter)?.let { ContentProcessor.getContent(book, chapter.title, it) }
                }.getOrNull()
            } ?: return@forEach
            val text = chapter.title + "\n" + content
            val results = ArrayList<SearchResult>()
            var from = text.indexOf(query)
            var inChapter = 0
            while (from >= 0) {
                val start = (from - 20).coerceAtLeast(0)
                val end = (from + query.length + 20).coerceAtMost(text.length)
                results.add(
                    SearchResult(
                        resultIndex = count++,
                        resultCountWithinChapter = inChapter++,
                        resultText = text.substring(start, end).replace('\n', ' '),
                        chapterTitle = chapter.title,
                        query = query,
                        chapterIndex = chapter.index,
                        queryIndexInChapter = from
                    )
                )
                from = text.indexOf(query, from + query.length)
            }
            if (results.isNotEmpty()) onChapter(results)
        }
    }
}
