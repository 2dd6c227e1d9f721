/*
 * Deletes the book currently held in ReadBookState through Book.delete.
 */
package app.read.ads

import com.norladex.note.data.entities.Book
import app.read.model.ReadBookState

internal class RemoveFromBookshelfAction {

    operator fun invoke() {
        Book.delete(ReadBookState.book)
    }
}
