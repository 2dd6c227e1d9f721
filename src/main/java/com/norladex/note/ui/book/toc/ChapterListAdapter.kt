/*
 * Marks the chapter being read by comparing each row's chapter index with durChapterIndex: bold
 * text, a selected colour and a dot tag. Callers either hand over items and index together through
 * setItems, or change durChapterIndex and then call refreshSelection to rebind the rows. A tap
 * passes the row's chapter to onChapterClick.
 */
package com.norladex.note.ui.book.toc

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.norladex.note.R
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.data.entities.BookChapter
import com.norladex.note.databinding.ItemChapterListBinding

/** A book's chapters; the chapter being read is marked. A tap opens a chapter. */
class ChapterListAdapter(
    context: Context,
    private val onChapterClick: (BookChapter) -> Unit
) : RecyclerAdapter<BookChapter, ItemChapterListBinding>(context) {

    /** Index of the chapter being read. */
    var durChapterIndex = 0

    fun setItems(items: List<BookChapter>?, durChapterIndex: Int) {
        // The index is set before the items, so the first bind already marks the right row.
        this.durChapterIndex = durChapterIndex
        setItems(items)
    }

    /** Moves the mark to [durChapterIndex]. */
    fun refreshSelection() {
        // Rebinds every row through convert, which sets all fields regardless of payload.
        notifyItemRangeChanged(0, itemCount, true)
    }

    override fun getViewBinding(parent: ViewGroup): ItemChapterListBinding =
        ItemChapterListBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemChapterListBinding, item: BookChapter, payloads: MutableList<Any>) {
        // This compares the chapter's own index field, not the row position.
        val selected = item.index == durChapterIndex
        binding.tvChapterName.text = item.title
        binding.tvChapterName.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.tvChapterName.setTextColor(
            ContextCompat.getColor(context, if (selected) R.color.reader_drawer_selected else R.color.reader_drawer_text)
        )
        binding.tvChapterTag.text = if (selected) "●" else ""
    }

    override fun bindItemListeners(holder: ItemViewHolder, binding: ItemChapterListBinding) {
        binding.root.setOnClickListener {
            // The position is read at click time, and the ?.let skips the callback when getItem
            // gives null.
            getItem(holder.layoutPosition)?.let(onChapterClick)
        }
    }
}
