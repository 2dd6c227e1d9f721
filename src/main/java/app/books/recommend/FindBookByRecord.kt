/*
 * Looks up a stored book matching a read record, returning the first hit or null.
 */
package app.books.recommend

import com.norladex.note.data.appDb
import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.ReadRecord

class FindBookByRecord(private val readRecord: ReadRecord) {
    suspend fun find(): Book? {
        // Matching is by name only, so books of the same name by different authors are not told
        // apart.
        return appDb.bookDao.findByName(readRecord.bookName).firstOrNull()
    }
}
