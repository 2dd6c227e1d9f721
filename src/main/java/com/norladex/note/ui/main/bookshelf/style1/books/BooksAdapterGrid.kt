package com.norladex.note.ui.main.bookshelf.style1.books

import android.annotation.SuppressLint
import android.app.Activity
import app.book.group.ItemClickHandler
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.norladex.note.R
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.data.entities.Book
import com.norladex.note.databinding.ItemBookshelfGridBinding
import com.norladex.note.utils.gone
import com.norladex.note.utils.invisible
import com.norladex.note.utils.visible
import image.ImageLoader
import java.text.DecimalFormat

/**
 * Grid-style bookshelf adapter (three columns): cover and name; in edit mode a check mark on
 * each shelf book.
 */
class BooksAdapterGrid(
    activity: Activity,
    val callback: BaseBooksAdapter.Callback
) : BaseBooksAdapter<ItemBookshelfGridBinding>(activity) {

    private var editMode = false

    @JvmField
    val selectedUrls = hashSetOf<String>()

    private val downloadingUrls = hashSetOf<String>()
    private val decimalFormat = DecimalFormat("#0.0")

    override fun createBinding(parent: ViewGroup, viewType: Int): ItemBookshelfGridBinding {
        return ItemBookshelfGridBinding.inflate(inflater, parent, false)
    }

    override fun bind(
        holder: ItemViewHolder,
        binding: ItemBookshelfGridBinding,
        item: Book,
        payloads: List<Any>
    ) {
        val payload = payloads.getOrNull(0) as? Bundle
        if (payload == null) {
            binding.tvName.text = item.name
            if (!activity.isFinishing) {
                ImageLoader.load(activity, item.displayCover)
                    .placeholder(R.drawable.image_cover_default)
                    .error(R.drawable.image_cover_default)
                    .into(binding.ivCover)
            }
            updateReadStatus(binding, item)
            // Picks are not on the shelf: they can't be selected and are hidden while editing.
            if (item.recommend) {
                binding.vwGridSelect.gone()
                binding.downloadingView.gone()
                if (editMode) binding.flGridParent.invisible() else binding.flGridParent.visible()
            } else {
                binding.flGridParent.visible()
                if (editMode) {
                    binding.vwGridSelect.visible()
                    updateSelectState(binding.vwGridSelect, selectedUrls.contains(item.bookUrl))
                    binding.vwGridSelect.setOnClickListener(ItemClickHandler(this, item, binding, 1))
                } else {
                    binding.vwGridSelect.gone()
                }
                if (downloadingUrls.contains(item.bookUrl)) {
                    binding.downloadingView.visible()
                } else {
                    binding.downloadingView.gone()
                }
            }
        } else {
            payload.keySet().forEach {
                when (it) {
                    "name" -> binding.tvName.text = item.name
                    "cover" -> if (!activity.isFinishing) {
                        ImageLoader.load(activity, item.displayCover)
                            .placeholder(R.drawable.image_cover_default)
                            .error(R.drawable.image_cover_default)
                            .into(binding.ivCover)
                    }
                    "refresh" -> updateReadStatus(binding, item)
                }
            }
        }
    }

    override fun setListeners(holder: ItemViewHolder, binding: ItemBookshelfGridBinding) {
        holder.itemView.setOnClickListener {
            getItem(holder.layoutPosition)?.let {
                callback.openBook(it)
            }
        }
        holder.itemView.setOnLongClickListener {
            getItem(holder.layoutPosition)?.let {
                callback.onItemLongClick(it)
            }
            true
        }
    }

    /** Shows [selected] on a book's check mark. */
    fun updateSelectState(view: ImageView, selected: Boolean) {
        view.setImageDrawable(
            ContextCompat.getDrawable(
                activity,
                if (selected) R.drawable.bg_item_select else R.drawable.image_select_grey
            )
        )
    }

    /** The reading progress under the name, or the updated badge. */
    private fun updateReadStatus(binding: ItemBookshelfGridBinding, book: Book) {
        if (book.recommend) {
            binding.tvProgress.text = book.author
        } else if (!book.isLocalBook && callback.isUpdated(book.bookUrl)) {
            binding.tvProgress.text = activity.getString(R.string.shelf_updated)
        } else if (book.durChapterIndex == 0 || book.totalChapterNum <= 0) {
            binding.tvProgress.text = activity.getString(R.string.shelf_unread)
        } else {
            // As in the list: index 15 of 120 chapters shows "已阅读12.5%".
            binding.tvProgress.text = activity.getString(
                R.string.shelf_read_progress,
                decimalFormat.format(book.durChapterIndex.toFloat() / book.totalChapterNum.toFloat() * 100)
            )
        }
    }

    override fun getSelectedUrls(): HashSet<String> {
        return selectedUrls
    }

    override fun getDownloadingUrls(): HashSet<String> {
        return downloadingUrls
    }

    override fun isEditMode(): Boolean {
        return editMode
    }

    /** Like the list: the selection is cleared on every switch and every row is redrawn. */
    @SuppressLint("NotifyDataSetChanged")
    override fun setEditMode(editMode: Boolean) {
        selectedUrls.clear()
        this.editMode = editMode
        notifyDataSetChanged()
    }
}
