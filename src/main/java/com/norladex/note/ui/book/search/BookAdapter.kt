/*
 * Binds Book entries into rounded-text rows that show only each book's name; the base adapter
 * receives null where the other search adapters pass the activity.
 */
package com.norladex.note.ui.book.search

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.data.entities.Book
import com.norladex.note.databinding.ItemFilletTextBinding

class BookAdapter protected constructor() :
    RecyclerAdapter<Book, ItemFilletTextBinding>(null) {

    override fun createBinding(parent: ViewGroup): ItemFilletTextBinding {
        return ItemFilletTextBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: ItemViewHolder,
        binding: ItemFilletTextBinding,
        item: Book,
        payloads: MutableList<Any>
    ) {
        binding.textView.text = item.name
    }

    override fun bindClickListener(holder: ItemViewHolder, binding: ItemFilletTextBinding) {
        holder.itemView.setOnClickListener {
        }
    }

    /**
     * Item IDs are just positions, so a book's ID changes when entries before it are added or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
