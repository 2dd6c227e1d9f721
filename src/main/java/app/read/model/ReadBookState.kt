package app.read.model

import com.norladex.note.data.appDb
import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.ReadRecord
import com.norladex.note.help.ReadBookConfig
import com.norladex.note.ui.book.read.page.entities.TextChapter
import com.norladex.note.ui.book.read.page.provider.ChapterProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The book being read: its chapter and position, and the current chapter laid out with the ones
 * before and after it. Chapters load off the main thread; results and [CallBack] calls come on
 * the main thread. The position is saved to the book on every page change.
 */
object ReadBookState {

    /** Java callers reach the object under these names too. */
    @JvmField
    val instance: ReadBookState = this

    @JvmField
    val ALSO_READ: ReadBookState = this

    @JvmField
    var currentBook: Book? = null

    var book: Book?
        get() = currentBook
        set(value) {
            currentBook = value
        }

    /** Whether the book is on the shelf; a book opened from outside the shelf is not. */
    var onShelf = true
    var chapterCount = 0
    var chapterIndex = 0

    /** Chars of the current chapter before the page being read. */
    var durChapterPos = 0
    var isLocalBook = false
    var callBack: CallBack? = null

    var prevTextChapter: TextChapter? = null
    var curTextChapter: TextChapter? = null
    var nextTextChapter: TextChapter? = null

    private val loadingChapters = HashSet<Int>()

    /** Bumped when the loaded chapters are dropped; a load started before that is discarded. */
    private var generation = 0
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    interface CallBack {
        fun upMenuView()
        fun upContent(relativePosition: Int = 0, resetPageOffset: Boolean = true)
        fun pageChanged()
        fun contentLoadFinish()
    }

    /** The page being read in the current chapter. */
    val pageIndex: Int
        get() = curTextChapter?.getPageIndexByCharIndex(durChapterPos) ?: 0

    val durChapterTitle: String?
        get() = curTextChapter?.title

    /** Starts reading book at its saved position; chapters are not loaded yet. */
    fun resetData(book: Book) {
        this.book = book
        chapterIndex = book.durChapterIndex
        durChapterPos = book.durChapterPos
        isLocalBook = book.isLocalBook
        chapterCount = book.totalChapterNum
        clearTextChapter()
        callBack?.upMenuView()
    }

    fun clearTextChapter() {
        prevTextChapter = null
        curTextChapter = null
        nextTextChapter = null
        generation++
        synchronized(loadingChapters) { loadingChapters.clear() }
    }

    /** Reads the book's chapter list (cutting a local file on first open); false when empty. */
    suspend fun initChapters(): Boolean {
        val book = book ?: return false
        val chapters = withContext(Dispatchers.IO) {
            kotlin.runCatching { BookContent.chapterList(book) }.getOrDefault(emptyList())
        }
        chapterCount = chapters.size
        if (chapters.isEmpty()) return false
        book.totalChapterNum = chapters.size
        book.latestChapterTitle = chapters.last().title
        if (chapterIndex !in chapters.indices) {
            chapterIndex = chapterIndex.coerceIn(0, chapters.size - 1)
            durChapterPos = 0
        }
        callBack?.upMenuView()
        return true
    }

    /** Applies the style settings to the layout; the style is read from [ReadBookConfig]. */
    suspend fun loadSettings() {
        withContext(Dispatchers.IO) { ReadBookConfig.upBg() }
        ChapterProvider.upStyle()
    }

    /** Loads the current chapter and its neighbours. */
    fun loadContent(resetPageOffset: Boolean) {
        loadContent(chapterIndex, true, resetPageOffset)
        loadContent(chapterIndex + 1, true, false)
        loadContent(chapterIndex - 1, true, false)
    }

    fun loadContent(index: Int, upContent: Boolean = true, resetPageOffset: Boolean = false, success: (() -> Unit)? = null) {
        val book = book ?: return
        if (index < 0 || index >= chapterCount) return
        synchronized(loadingChapters) {
            if (!loadingChapters.add(index)) return
        }
        val started = generation
        scope.launch {
            val textChapter = withContext(Dispatchers.IO) { layoutChapter(book, index) }
            if (started != generation) return@launch
            synchronized(loadingChapters) { loadingChapters.remove(index) }
            if (book !== this@ReadBookState.book) return@launch
            contentLoadFinish(textChapter, upContent, resetPageOffset)
            success?.invoke()
        }
    }

    /** The chapter laid out; a chapter that fails to load is one page with the reason. */
    private suspend fun layoutChapter(book: Book, index: Int): TextChapter {
        val chapter = appDb.bookChapterDao.getChapter(book.bookUrl, index)
            ?: return ChapterProvider.getTextChapter(index, chapterCount, "", "章节不存在")
        val content = kotlin.runCatching {
            ContentProcessor.getContent(book, chapter.title, BookContent.content(book, chapter))
        }.getOrElse { "加载失败: ${it.localizedMessage}" }
        return ChapterProvider.getTextChapter(index, chapterCount, chapter.title, content)
    }

    private fun contentLoadFinish(textChapter: TextChapter, upContent: Boolean, resetPageOffset: Boolean) {
        when (textChapter.position) {
            chapterIndex -> {
                curTextChapter = textChapter
                if (durChapterPos == Int.MAX_VALUE) durChapterPos = textChapter.getReadLength(textChapter.lastIndex)
                // The page being read always shows its chapter once loaded.
                callBack?.upContent(0, resetPageOffset)
                callBack?.upMenuView()
                callBack?.contentLoadFinish()
            }
            chapterIndex - 1 -> {
                prevTextChapter = textChapter
                if (upContent) callBack?.upContent(-1, resetPageOffset)
            }
            chapterIndex + 1 -> {
                nextTextChapter = textChapter
                if (upContent) callBack?.upContent(1, resetPageOffset)
            }
        }
    }

    /** Moves one page on within the chapter; false on its last page. */
    fun moveToNextPage(): Boolean {
        val chapter = curTextChapter ?: return false
        if (chapter.isLastIndex(pageIndex)) return false
        setPageIndex(pageIndex + 1)
        return true
    }

    fun moveToPrevPage(): Boolean {
        if (curTextChapter == null || pageIndex <= 0) return false
        setPageIndex(pageIndex - 1)
        return true
    }

    /** Makes page index of the current chapter the one being read, and saves that. */
    fun setPageIndex(index: Int) {
        durChapterPos = curTextChapter?.getReadLength(index) ?: index
        saveRead()
        callBack?.pageChanged()
    }

    /** Opens the next chapter at its start; false on the last chapter. */
    fun moveToNextChapter(upContent: Boolean): Boolean {
        if (chapterIndex >= chapterCount - 1) return false
        chapterIndex++
        durChapterPos = 0
        prevTextChapter = curTextChapter
        curTextChapter = nextTextChapter
        nextTextChapter = null
        if (curTextChapter == null) {
            loadContent(chapterIndex, upContent, false)
        } else if (upContent) {
            callBack?.upContent()
        }
        loadContent(chapterIndex + 1, upContent, false)
        saveRead()
        callBack?.upMenuView()
        callBack?.pageChanged()
        return true
    }

    /** Opens the previous chapter, on its last page when toLast; false on the first chapter. */
    @JvmOverloads
    fun moveToPrevChapter(upContent: Boolean, toLast: Boolean = true): Boolean {
        if (chapterIndex <= 0) return false
        chapterIndex--
        nextTextChapter = curTextChapter
        curTextChapter = prevTextChapter
        prevTextChapter = null
        durChapterPos = if (toLast) curTextChapter?.let { it.getReadLength(it.lastIndex) } ?: Int.MAX_VALUE else 0
        if (curTextChapter == null) {
            loadContent(chapterIndex, upContent, false)
        } else if (upContent) {
            callBack?.upContent()
        }
        loadContent(chapterIndex - 1, upContent, false)
        saveRead()
        callBack?.upMenuView()
        callBack?.pageChanged()
        return true
    }

    fun skipToChapter(index: Int) {
        openChapter(index, 0)
    }

    /** Opens chapter index at char position pos, loading it and its neighbours afresh. */
    @JvmOverloads
    fun openChapter(index: Int, pos: Int = 0, success: (() -> Unit)? = null) {
        if (index < 0 || index >= chapterCount) return
        chapterIndex = index
        durChapterPos = pos
        clearTextChapter()
        callBack?.upContent()
        saveRead()
        loadContent(chapterIndex, true, true, success)
        loadContent(chapterIndex + 1, true, false)
        loadContent(chapterIndex - 1, true, false)
        callBack?.upMenuView()
    }

    /**
     * Lays out the loaded chapters again (after a style, size or replace-rule change); with
     * clearCache the current chapter's cached text is dropped first so it is fetched again.
     */
    fun refresh(clearCache: Boolean) {
        val book = book ?: return
        if (clearCache && !book.isLocalBook) ChapterCache.delContent(book, chapterIndex)
        clearTextChapter()
        callBack?.upContent()
        loadContent(false)
    }

    /** Saves the position and the time of reading to the book, and the book's read record (the shelf's history row). */
    fun saveRead() {
        val book = book ?: return
        book.durChapterIndex = chapterIndex
        book.durChapterPos = durChapterPos
        book.durChapterTime = System.currentTimeMillis()
        curTextChapter?.title?.takeIf { it.isNotEmpty() }?.let { book.durChapterTitle = it }
        scope.launch(Dispatchers.IO) {
            appDb.bookDao.update(book)
            appDb.readRecordDao.insert(ReadRecord().apply { bookName = book.name; readTime = book.durChapterTime })
        }
    }
}
