/*
 * Collects chapters of the current book from the database into the activity's chapter list
 * adapter. A blank searchKey streams every chapter, and a non-blank one streams search matches. It
 * requires ReadBookState.book to be set before run.
 */
package app.read.ads

import com.norladex.note.data.appDb
import com.norladex.note.data.entities.BookChapter
import com.norladex.note.ui.book.read.ReadBookActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.conflate
import app.read.model.ReadBookState

class ReadBookUpChapterListJob(private val searchKey: String?, private val activity: ReadBookActivity) {
    class ChapterListCollector(private val searchKey: String?,private val activity: ReadBookActivity) :
        FlowCollector<List<BookChapter>> {
        override suspend fun emit(value: List<BookChapter>) {
            activity.run {
                // An empty list is applied only while searching, so clearing a search still shows
                // "no results", but an empty full list never wipes the adapter.
                if (!searchKey.isNullOrBlank() || value.isNotEmpty()) {
                    chapterListAdapter.setItems(value, chapterListAdapter.durChapterIndex)
                    chapterListAdapter.refreshSelection()
                    if (searchKey.isNullOrBlank()) {
                        // The view jumps to the current chapter only when nothing is visible yet,
                        // for example the first load; later emissions keep the user's scroll.
                        if (chapterLayoutManager!!.findFirstVisibleItemPosition() < 0) {
                            chapterLayoutManager!!.scrollToPositionWithOffset(durChapterPos, 0)
                        }
                    }
                }
            }
            // The 100 ms pause, combined with conflate, drops intermediate emissions so the
            // adapter is refreshed at most about ten times a second.
            kotlinx.coroutines.delay(100)
        }
    }

    suspend fun run() {
        val flow = if (searchKey.isNullOrBlank()) {
            appDb.bookChapterDao.flowByBook(ReadBookState.book!!.bookUrl)
        } else {
            appDb.bookChapterDao
                .flowSearch(ReadBookState.book!!.bookUrl, searchKey)
        }
        // conflate keeps only the newest list while the collector is busy.
        flow.conflate().collect(ChapterListCollector(searchKey, activity))
    }
}
