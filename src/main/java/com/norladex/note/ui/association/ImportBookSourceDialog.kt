/*
 * The book-source form of ImportSelectDialog. The base class loads and ticks the items; this class
 * adds its view model, its title, labels taken from bookSourceName, and its button listeners.
 */
package com.norladex.note.ui.association

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.handlers.ActionClickListener
import app.ui.handlers.ViewClickListener
import com.norladex.note.R
import com.norladex.note.data.entities.BookSource

/** Lists the book sources in the argument "source" (JSON text) to tick, and stores the ticked ones. */
class ImportBookSourceDialog() : ImportSelectDialog<BookSource>() {

    /**
     * The values go into the arguments bundle so they survive recreation, which uses the
     * no-argument constructor.
     */
    constructor(source: String, finishOnDismiss: Boolean) : this() {
        setSource(source, finishOnDismiss)
    }

    override val viewModel by viewModels<ImportBookSourceViewModel>()
    override val titleRes = R.string.import_book_source_title

    override fun label(item: BookSource): String = item.bookSourceName

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.tvCancel.setOnClickListener(ActionClickListener(this, 1))
        binding.tvOk.setOnClickListener(ViewClickListener(this, 1))
        // When every item is ticked this unticks all of them; otherwise it ticks all of them.
        binding.tvFooterLeft.setOnClickListener { selectAll(!viewModel.isSelectAll) }
    }
}
