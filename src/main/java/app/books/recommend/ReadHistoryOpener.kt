/*
 * Opens a book from a reading-history record. If a stored book has the record's name,
 * ReadBookActivity starts with that book's bookUrl. Otherwise the name is posted on the GO_SEARCH
 * event bus channel so a search can run instead.
 */
package app.books.recommend

import android.content.Intent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norladex.note.data.entities.ReadRecord
import com.norladex.note.ui.book.read.ReadBookActivity
import com.norladex.note.ui.main.bookshelf.style1.books.BooksFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReadHistoryOpener(
    private val readRecord: ReadRecord,
    private val fragment: BooksFragment,
) {
    suspend fun open() {
        // The lookup runs on the IO dispatcher, and the UI work below waits for it.
        val book = withContext(Dispatchers.IO) { FindBookByRecord(readRecord).find() }
        if (book == null) {
            LiveEventBus.get<String>("GO_SEARCH").post(readRecord.bookName)
        } else {
            // requireContext throws if the fragment was detached while the lookup ran, so open
            // must be called while it stays attached.
            Intent(fragment.requireContext(), ReadBookActivity::class.java).apply {
                putExtra("bookUrl", book.bookUrl)
                fragment.startActivity(this)
            }
        }
    }
}
