package com.norladex.note.ui.book.toc

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.norladex.note.R
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.BookChapter
import com.norladex.note.databinding.ItemChapterListInfoBinding

/** The table of contents on the book details; the reader's chapter is marked, a tap opens one. */
class ChapterListInfoAdapter(context: Context, val callBack: CallBack) :
    RecyclerAdapter<BookChapter, ItemChapterListInfoBinding>(context) {

    /** The marked chapter: the book's current one. */
    var index = 0
        get() = callBack.book?.durChapterIndex ?: field

    /** Shows [items] with chapter [index] marked. */
    fun setItems(items: List<BookChapter>?, index: Int) {
        this.index = index
        setItems(items)
    }

    /** Redraws the rows, so the mark follows the book's current chapter. */
    fun refreshItems() {
        notifyItemRangeChanged(0, itemCount, true)
    }

    override fun createBinding(parent: ViewGroup): ItemChapterListInfoBinding =
        ItemChapterListInfoBinding.inflate(inflater, parent, false)

    override fun bindItem(
        holder: ItemViewHolder,
        binding: ItemChapterListInfoBinding,
        item: BookChapter,
        payloads: MutableList<Any>
    ) {
        val current = item.index == index
        binding.tvChapterName.text = item.title
        binding.tvChapterName.setTextColor(
            ContextCompat.getColor(context, if (current) R.color.search_accent else R.color.search_text)
        )
        binding.tvChapterName.typeface = if (current) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    override fun bindClickListener(holder: ItemViewHolder, binding: ItemChapterListInfoBinding) {
        holder.itemView.setOnClickListener {
            getItem(holder.layoutPosition)?.let { callBack.openChapter(it) }
        }
    }

    interface CallBack {
        val book: Book?

        fun openChapter(chapter: BookChapter)
    }
}
