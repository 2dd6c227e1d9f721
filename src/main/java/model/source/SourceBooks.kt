package model.source

import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.BookChapter
import com.norladex.note.data.entities.BookSource
import com.norladex.note.data.entities.SearchBook
import java.net.URLEncoder

/**
 * The book-source rule engine: a source's rules (see [SourceRule]) read its site's search page,
 * book page, table of contents and chapter pages. Each call fetches one page and blocks; callers
 * run it off the main thread.
 */
object SourceBooks {

    /** One page (from 1) of the source's results for [key]; a source without search finds none. */
    fun searchBooks(source: BookSource, key: String, page: Int): List<SearchBook> {
        val searchUrl = source.searchUrl
        if (searchUrl.isNullOrBlank()) return emptyList()
        val url = searchUrl.replace("{{key}}", URLEncoder.encode(key, "UTF-8"))
            .replace("{{page}}", page.toString())
        val doc = SourcePage.fetch(SourcePage.absoluteUrl(source, url))
        return SourceRule.elements(doc, source.ruleSearchList).mapNotNull { element ->
            val bookUrl = SourceRule.string(element, source.ruleSearchBookUrl)
            val name = SourceRule.string(element, source.ruleSearchName)
            if (bookUrl.isEmpty() || name.isEmpty()) return@mapNotNull null
            SearchBook().apply {
                this.bookUrl = bookUrl
                this.name = name
                author = SourceRule.string(element, source.ruleSearchAuthor)
                kind = SourceRule.string(element, source.ruleSearchKind)
                intro = SourceRule.string(element, source.ruleSearchIntro)
                coverUrl = SourceRule.string(element, source.ruleSearchCoverUrl)
                latestChapterTitle = SourceRule.string(element, source.ruleSearchLastChapter)
                origin = source.bookSourceUrl
                originName = source.bookSourceName
            }
        }
    }

    /** Fills [book] from its book page; a rule that is empty or finds nothing keeps the value. */
    fun bookInfo(source: BookSource, book: Book): Book {
        val doc = SourcePage.fetch(book.bookUrl)
        SourceRule.string(doc, source.ruleBookName).takeIf { it.isNotEmpty() }?.let { book.name = it }
        SourceRule.string(doc, source.ruleBookAuthor).takeIf { it.isNotEmpty() }?.let { book.author = it }
        SourceRule.string(doc, source.ruleBookIntro).takeIf { it.isNotEmpty() }?.let { book.intro = it }
        SourceRule.string(doc, source.ruleBookCoverUrl).takeIf { it.isNotEmpty() }?.let { book.coverUrl = it }
        SourceRule.string(doc, source.ruleBookLastChapter).takeIf { it.isNotEmpty() }?.let {
            book.latestChapterTitle = it
        }
        book.tocUrl = SourceRule.string(doc, source.ruleTocUrl).ifEmpty { book.bookUrl }
        book.origin = source.bookSourceUrl
        book.originName = source.bookSourceName
        return book
    }

    /**
     * The chapters on the book's table of contents, indexed from 0. The book takes their count
     * and the last title.
     */
    fun chapterList(source: BookSource, book: Book): List<BookChapter> {
        val doc = SourcePage.fetch(book.tocUrl.ifEmpty { book.bookUrl })
        val chapters = SourceRule.elements(doc, source.ruleChapterList).mapNotNull { element ->
            val url = SourceRule.string(element, source.ruleChapterUrl)
            if (url.isEmpty()) return@mapNotNull null
            BookChapter().apply {
                this.url = url
                title = SourceRule.string(element, source.ruleChapterName)
                bookUrl = book.bookUrl
            }
        }
        chapters.forEachIndexed { i, chapter -> chapter.index = i }
        if (chapters.isNotEmpty()) {
            book.totalChapterNum = chapters.size
            book.latestChapterTitle = chapters.last().title
            book.latestChapterTime = System.currentTimeMillis()
        }
        return chapters
    }

    /** The chapter's text, one paragraph a line. */
    fun content(source: BookSource, chapter: BookChapter): String {
        val doc = SourcePage.fetch(chapter.url)
        return SourceRule.strings(doc, source.ruleContent).joinToString("\n")
    }
}
