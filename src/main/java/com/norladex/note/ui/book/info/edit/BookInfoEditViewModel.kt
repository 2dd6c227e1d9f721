/*
 * Holds the book loaded by url in bookData, and book reads its current value, so book is null
 * until loadBook's query finds one. A null result leaves bookData unchanged. saveBook runs success
 * only from the update's onSuccess.
 */
package com.norladex.note.ui.book.info.edit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.norladex.note.base.BaseViewModel
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.Book

/** The shelf book being edited. */
class BookInfoEditViewModel(application: Application) : BaseViewModel(application) {

    @JvmField
    val bookData = MutableLiveData<Book>()

    /** The book, once loaded. */
    val book: Book? get() = bookData.value

    fun loadBook(bookUrl: String) {
        execute { appDb.bookDao.getBook(bookUrl) }.onSuccess { it?.let { book -> bookData.value = book } }
    }

    fun saveBook(book: Book, success: () -> Unit) {
        execute { appDb.bookDao.update(book) }.onSuccess { success() }
    }
}
