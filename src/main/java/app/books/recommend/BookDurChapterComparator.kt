/*
 * Orders books by durChapterTime, largest first, because o2 is passed before o1.
 */
package app.books.recommend

import com.norladex.note.data.entities.Book

class BookDurChapterComparator : Comparator<Book> {
    override fun compare(o1: Book, o2: Book): Int {
        return compareValues(o2.durChapterTime, o1.durChapterTime)
    }
}
