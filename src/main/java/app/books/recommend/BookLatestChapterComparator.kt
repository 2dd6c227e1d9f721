/*
 * Orders books by latestChapterTime, largest first, because compareValues receives o2 before o1.
 */
package app.books.recommend

import com.norladex.note.data.entities.Book

class BookLatestChapterComparator : Comparator<Book> {
    override fun compare(o1: Book, o2: Book): Int {
        return compareValues(o2.latestChapterTime, o1.latestChapterTime)
    }
}
