/*
 * Shows books as rows of name, author, intro and cover, and uses DiffUtil with a Bundle payload so
 * that a changed book refreshes only part of its row. createDiffCallback matches rows by name plus
 * author, and getChangePayload records which fields differ. bindItem reads that Bundle: it does a
 * full bind when there is none and a partial one otherwise. A click looks up the book at click
 * time and hands it to onItemClick.
 */
package com.norladex.note.ui.main.fenlei

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.norladex.note.R
import com.norladex.note.base.adapter.DiffRecyclerAdapter
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.data.entities.SearchBook
import com.norladex.note.databinding.ItemFenleiChildBinding

class FenLeiChildAdapter protected constructor() : DiffRecyclerAdapter<SearchBook, ItemFenleiChildBinding>(null) {

    override fun createBinding(parent: android.view.ViewGroup, viewType: Int): ItemFenleiChildBinding {
        val binding = ItemFenleiChildBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun createDiffCallback(): DiffUtil.ItemCallback<SearchBook> {
        return object : DiffUtil.ItemCallback<SearchBook>() {
            /**
             * Two books with the same name and author count as one row even if other fields
             * differ, so their updates become in-place changes rather than a remove and an insert.
             */
            override fun areItemsTheSame(oldItem: SearchBook, newItem: SearchBook): Boolean {
                return oldItem.name == newItem.name && oldItem.author == newItem.author
            }

            /**
             * Returning false sends every matched pair into getChangePayload, so each such row is
             * rebound with a payload.
             */
            override fun areContentsTheSame(oldItem: SearchBook, newItem: SearchBook): Boolean {
                return false
            }

            override fun getChangePayload(oldItem: SearchBook, newItem: SearchBook): Any? {
                val bundle = Bundle()
                // "origins" is always put, so the Bundle is never empty; for example, a book whose
                // only change is its cover yields the keys origins and cover.
                bundle.putInt("origins", newItem.origins.size)
                if (oldItem.coverUrl != newItem.coverUrl)
                    bundle.putString("cover", newItem.coverUrl)
                if (oldItem.kind != newItem.kind)
                    bundle.putString("kind", newItem.kind)
                if (oldItem.latestChapterTitle != newItem.latestChapterTitle)
                    bundle.putString("last", newItem.latestChapterTitle)
                if (oldItem.intro != newItem.intro)
                    bundle.putString("intro", newItem.intro)
                return bundle
            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getItemCount(): Int {
        return getItems().size
    }

    override fun bindItem(
        holder: ItemViewHolder,
        binding: ItemFenleiChildBinding,
        item: SearchBook,
        payloads: List<Any>
    ) {
        with(binding) {
            // Only the first payload is read; a missing or non-Bundle value means a first bind or
            // a full rebind.
            val bundle = payloads.getOrNull(0) as? Bundle
            if (bundle == null) {
                tvName.text = item.name
                tvAuthor.text = activity.getString(R.string.author_show, item.author)
                tvIntroduce.text = item.trimIntro(activity)
                // The cover load is skipped while the activity is finishing, both here and in the
                // partial path.
                if (!activity.isFinishing) {
                    Glide.with(activity)
                        .load(item.coverUrl)
                        .placeholder(R.drawable.image_cover_default)
                        .error(R.drawable.image_cover_default)
                        .into(ivCover)
                }
            } else {
                // 只刷新有变化的部分
                bundle.keySet().forEach {
                    // Of the keys, only "cover" and "intro" change views; "origins", "kind" and
                    // "last" leave the row as it is.
                    when (it) {
                        "cover" -> if (!activity.isFinishing) {
                            Glide.with(activity)
                                .load(item.coverUrl)
                                .placeholder(R.drawable.image_cover_default)
                                .error(R.drawable.image_cover_default)
                                .into(ivCover)
                        }

                        "intro" -> tvIntroduce.text = item.trimIntro(activity)
                    }
                }
            }

        }
    }

    override fun bindListeners(holder: ItemViewHolder, binding: ItemFenleiChildBinding) {
        with(binding){
            root.setOnClickListener {
                // The book is looked up by layoutPosition when clicked rather than captured at
                // bind time, so the listener, set once per holder, follows whatever item the row
                // now shows.
                val searchBook = getItems()[holder.layoutPosition]
                onItemClick.invoke(searchBook)
            }
        }
    }
}
