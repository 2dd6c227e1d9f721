package groupdialog

import com.norladex.note.data.entities.BookSource

/**
 * Orders list items as the lists show them: book sources by their custom order, comparable items
 * naturally; other items keep their order.
 */
class ListComparator<T> : Comparator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: T, o2: T): Int = when {
        o1 is BookSource && o2 is BookSource -> o1.customOrder.compareTo(o2.customOrder)
        o1 is Comparable<*> && o2 != null -> (o1 as Comparable<T>).compareTo(o2)
        else -> 0
    }
}
