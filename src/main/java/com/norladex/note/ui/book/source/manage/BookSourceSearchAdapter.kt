package com.norladex.note.ui.book.source.manage

import android.content.Context
import android.view.ViewGroup
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.data.entities.BookSource
import com.norladex.note.databinding.ItemBookSourceSearchBinding

/**
 * The book sources on the search sheet, each with a box: checked sources are [selected] and
 * enabled, so searches use them. Ticking a box saves the source through the callback.
 */
class BookSourceSearchAdapter(context: Context, val callBack: Callback) :
    RecyclerAdapter<BookSource, ItemBookSourceSearchBinding>(context) {

    val selected = LinkedHashSet<BookSource>()

    override fun createBinding(parent: ViewGroup): ItemBookSourceSearchBinding =
        ItemBookSourceSearchBinding.inflate(inflater, parent, false)

    override fun bindItem(
        holder: ItemViewHolder,
        binding: ItemBookSourceSearchBinding,
        item: BookSource,
        payloads: MutableList<Any>
    ) {
        binding.checkBox.text = item.bookSourceName
        binding.checkBox.isChecked = selected.contains(item)
    }

    override fun bindClickListener(holder: ItemViewHolder, binding: ItemBookSourceSearchBinding) {
        binding.checkBox.setOnClickListener {
            val source = getItem(holder.layoutPosition) ?: return@setOnClickListener
            if (binding.checkBox.isChecked) selected.add(source) else selected.remove(source)
            source.enabled = binding.checkBox.isChecked
            callBack.update(source)
            callBack.updateSelectAllState()
        }
    }

    interface Callback {
        /** Saves the sources. */
        fun update(vararg bookSource: BookSource)

        /** The selection changed. */
        fun updateSelectAllState()
    }
}
