/*
 * Pre-caches the open non-local book from ReadBookState.chapterIndex to its last stored chapter.
 * Each chapter missing from ChapterCache is fetched through BookContent.content, which saves it.
 * The task owns a thread pool that it also hands to the view model, and it flags runState and
 * runningLiveData while it runs.
 */
package app.read.ads

import app.data.rule.AppConfig
import app.read.model.BookContent
import app.read.model.ChapterCache
import app.read.model.ReadBookState
import com.norladex.note.data.appDb
import com.norladex.note.ui.book.read.ReadBookViewModel
import java.util.concurrent.Executors
import kotlin.coroutines.Continuation
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Caches the open book's chapters from the current one to the end, on the view model's
 * dispatcher, until done or stopped through runState.
 */
class StartTask(
    private val viewModel: ReadBookViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val book = ReadBookState.book ?: return
        if (book.isLocalBook) return
        // The pool size is capped at 9: threadCount 16 gives 9 threads, and threadCount 4 gives 4.
        val pool = Executors.newFixedThreadPool(min(AppConfig.threadCount, 9)).asCoroutineDispatcher()
        viewModel.dispatcher = pool
        viewModel.runState.start()
        viewModel.runningLiveData.postValue(true)
        try {
            val chapters = appDb.bookChapterDao.getChapterList(book.bookUrl)
            for (index in ReadBookState.chapterIndex until chapters.size) {
                // Checked before each chapter, so stopping runState elsewhere ends the loop once
                // the chapter in flight is done.
                if (viewModel.runState.isIdle()) break
                if (ChapterCache.hasContent(book, index)) continue
                // A failed fetch is swallowed so one bad chapter does not stop the rest.
                withContext(pool) { kotlin.runCatching { BookContent.content(book, chapters[index]) } }
            }
        } finally {
            // Runs on normal end, break or cancellation alike, so the state is reset and the pool
            // closed.
            viewModel.runState.stop()
            pool.close()
            viewModel.runningLiveData.postValue(false)
        }
    }
}
