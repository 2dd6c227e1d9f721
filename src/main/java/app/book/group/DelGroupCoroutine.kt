/*
 * Deletes the given book groups, then for each deleted group loads its books and subtracts that
 * group's id from every book's group value.
 */
package app.book.group

import com.norladex.note.data.appDb
import com.norladex.note.data.entities.BookGroup

class DelGroupCoroutine(private val bookGroup: Array<out BookGroup>) {
    fun run() {
        
            appDb.bookGroupDao.delete(*bookGroup)
            bookGroup.forEach { group ->
                val books = appDb.bookDao.getBooksByGroup(group.groupId)
                books.forEach { book ->
                    book.group = book.group - group.groupId
                }
                // Every changed book of one group is written back in a single update call, once
                // per deleted group.
                appDb.bookDao.update(*books.toTypedArray())
            }
        }
    
}
