package com.norladex.note.ui.book.source.manage

import android.view.View
import app.ui.click.SecondaryClickListener
import com.norladex.note.data.entities.BookSource

/** The book sources the user imported (the ones not shipped with the app). */
class BookSourceDaoRuFragment : BookSourceInnerFragment() {

    val sourceAdapter: BookSourceAdapter get() = adapter

    override fun stopListener(): View.OnClickListener = SecondaryClickListener(this, 10)

    override fun shows(source: BookSource, shipped: Set<String>): Boolean =
        source.bookSourceUrl !in shipped
}
