/*
 * Takes a loaded chapter list, stores its last title as the book's latest chapter title, and
 * reports the book to the model's listener, if set.
 */
package app.read.ads

import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.BookChapter
import com.norladex.note.ui.book.read.ReadBookViewModel

internal class LoadBookTocAction(
    private val book: Book,
    private val model: ReadBookViewModel
) {

    operator fun invoke(list: List<BookChapter>) {
        book.latestChapterTitle = list.last().title
        val searchBook = book.toSearchBook()
        model.bookLoadListener?.onBookLoaded(searchBook)
    }
}
