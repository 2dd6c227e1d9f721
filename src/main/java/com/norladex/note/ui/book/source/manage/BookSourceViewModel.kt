package com.norladex.note.ui.book.source.manage

import android.app.Application
import com.norladex.note.base.BaseViewModel
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.BookSource

/** Changes to the stored book sources. */
class BookSourceViewModel(application: Application) : BaseViewModel(application) {

    fun enable(sources: List<BookSource>) = setEnabled(sources, true)

    fun disableSelection(sources: List<BookSource>) = setEnabled(sources, false)

    /** Puts the sources in [group]; an empty group takes them out of every group. */
    fun setGroup(sources: List<BookSource>, group: String) {
        val changed = sources.map { it.apply { bookSourceGroup = group.ifEmpty { null } } }
        execute { appDb.bookSourceDao.update(*changed.toTypedArray()) }
    }

    private fun setEnabled(sources: List<BookSource>, enabled: Boolean) {
        val changed = sources.map { it.apply { this.enabled = enabled } }
        execute { appDb.bookSourceDao.update(*changed.toTypedArray()) }
    }
}
