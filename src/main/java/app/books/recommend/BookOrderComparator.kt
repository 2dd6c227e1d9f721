/*
 * Orders books by their order field ascending, smallest value first.
 */
package app.books.recommend

import com.norladex.note.data.entities.Book

class BookOrderComparator : Comparator<Book> {
    override fun compare(o1: Book, o2: Book): Int {
        return compareValues(o1.order, o2.order)
    }
}
