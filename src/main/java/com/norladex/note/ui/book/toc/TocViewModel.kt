/*
 * Keeps the url of the shown book and loads the book once. bookData is observed by TocActivity and
 * both tab fragments, and each of them ignores a null value.
 */
package com.norladex.note.ui.book.toc

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.norladex.note.base.BaseViewModel
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.Book

/** The book whose table of contents is shown. */
class TocViewModel(application: Application) : BaseViewModel(application) {

    var bookUrl = ""
    val bookData = MutableLiveData<Book?>()

    fun initBook(bookUrl: String) {
        this.bookUrl = bookUrl
        // bookData is set only on success; a failed lookup leaves it unset.
        execute { appDb.bookDao.getBook(bookUrl) }.onSuccess { bookData.value = it }
    }
}
