/*
 * Binds each Bookmark to a row showing its chapter name and content. A tap or a long press passes
 * that bookmark to the matching lambda given by the caller.
 */
package com.norladex.note.ui.book.toc

import android.content.Context
import android.view.ViewGroup
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.data.entities.Bookmark
import com.norladex.note.databinding.ItemBookmarkBinding

/** A book's bookmarks: a tap opens one, a long press offers to delete it. */
class BookmarkAdapter(
    context: Context,
    private val onClick: (Bookmark) -> Unit,
    private val onLongClick: (Bookmark) -> Unit
) : RecyclerAdapter<Bookmark, ItemBookmarkBinding>(context) {

    override fun getViewBinding(parent: ViewGroup): ItemBookmarkBinding =
        ItemBookmarkBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemBookmarkBinding, item: Bookmark, payloads: MutableList<Any>) {
        binding.tvChapterName.text = item.chapterName
        binding.tvContent.text = item.content
    }

    override fun bindItemListeners(holder: ItemViewHolder, binding: ItemBookmarkBinding) {
        // The bookmark is looked up by its position at the moment of the event; a null item does
        // nothing.
        binding.root.setOnClickListener { getItem(holder.layoutPosition)?.let(onClick) }
        // Returning true consumes the long press so no click follows it, even when no item was
        // found.
        binding.root.setOnLongClickListener {
            getItem(holder.layoutPosition)?.let(onLongClick)
            true
        }
    }
}
