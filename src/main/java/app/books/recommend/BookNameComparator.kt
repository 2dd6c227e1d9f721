/*
 * Orders books by name through AppUtils.compareText, as one shared singleton object.
 */
package app.books.recommend

import app.common.AppUtils
import com.norladex.note.data.entities.Book

object BookNameComparator : Comparator<Book> {
    override fun compare(o1: Book, o2: Book): Int {
        return AppUtils.compareText(o1.name, o2.name)
    }
}
