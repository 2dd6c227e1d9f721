/*
 * Binds each SearchBook to a row showing its name, author, trimmed intro, latest chapter title, a
 * count of its origins and its cover, loaded with Glide. A tap on a row sends that book's name and
 * author to the Callback's openBookInfo.
 */
package com.norladex.note.ui.book.search

import android.content.Context
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.norladex.note.R
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.data.entities.SearchBook
import com.norladex.note.databinding.ItemSearchBookBinding

/** The search results; a tap opens the book's details by name and author. */
class SearchAdapter(context: Context, val callBack: Callback) :
    RecyclerAdapter<SearchBook, ItemSearchBookBinding>(context) {

    override fun createBinding(parent: ViewGroup): ItemSearchBookBinding =
        ItemSearchBookBinding.inflate(inflater, parent, false)

    override fun bindItem(
        holder: ItemViewHolder,
        binding: ItemSearchBookBinding,
        item: SearchBook,
        payloads: MutableList<Any>
    ) {
        binding.tvName.text = item.name
        binding.tvAuthor.text = item.author
        binding.tvIntro.text = item.trimIntro(context)
        binding.tvLatest.text = item.latestChapterTitle ?: ""
        // The number of origins is formatted into a string resource, so a book found through three
        // origins shows 3 in that resource's wording.
        binding.tvOrigin.text = context.getString(R.string.search_origin_count, item.origins.size)
        // The default cover is shown while the image loads and again if loading fails.
        Glide.with(context)
            .load(item.coverUrl)
            .placeholder(R.drawable.image_cover_default)
            .error(R.drawable.image_cover_default)
            .into(binding.ivCover)
    }

    override fun bindClickListener(holder: ItemViewHolder, binding: ItemSearchBookBinding) {
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not when the row was bound, so a row that
            // has moved reports its current book; a null item makes the tap do nothing.
            getItem(holder.layoutPosition)?.let {
                callBack.openBookInfo(it.name, it.author)
            }
        }
    }

    interface Callback {
        fun openBookInfo(name: String, author: String)

        fun onSearchCleared()
    }
}
