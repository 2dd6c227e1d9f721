/*
 * Shows bookshelf books as list rows followed by one footer row, and lets the shelf switch into an
 * edit mode for multi-selection. The adapter keeps two URL sets: selectedUrls, filled by taps on
 * the select icon while editing, and downloadingUrls, filled by callers through
 * getDownloadingUrls. Both sets are read during bind to choose which row overlays are visible. A
 * full bind draws name, author, progress, cover and update badge, while a Bundle payload bind
 * redraws only the keyed parts. Row clicks, long clicks and the footer click go to the Callback,
 * which also decides whether a book counts as updated.
 */
package com.norladex.note.ui.main.bookshelf.style1.books

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.norladex.note.R
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.data.entities.Book
import com.norladex.note.databinding.ItemBooksListFootBinding
import com.norladex.note.databinding.ItemBookshelfListBinding
import com.norladex.note.utils.gone
import com.norladex.note.utils.invisible
import com.norladex.note.utils.visible
import app.data.rule.AppConfig
import image.ImageLoader
import me.jessyan.autosize.AutoSize
import java.text.DecimalFormat

class BooksAdapterList(
    activity: Activity,
    @JvmField val callback: BaseBooksAdapter.Callback
) : BaseBooksAdapter<ItemBookshelfListBinding>(activity) {

    /**
     * When true, rows show select boxes and both recommended rows and the footer are hidden; it
     * changes only through setEditMode, which also clears the selection.
     */
    private var editMode = false
    /**
     * Book URLs ticked in edit mode; getSelectedUrls returns this same set, so callers see each
     * tap at once.
     */
    private val selectedUrls = hashSetOf<String>()
    /**
     * Book URLs being downloaded; callers change it through getDownloadingUrls, and rows show the
     * change only when they are bound again.
     */
    private val downloadingUrls = hashSetOf<String>()

    private val normalViewType = 1
    private val footViewType = 2
    /**
     * One decimal and at least one integer digit, so 25 percent prints as 25.0 and half a percent
     * as 0.5.
     */
    private val decimalFormat = DecimalFormat("#0.0")


    override fun createBinding(parent: ViewGroup, viewType: Int): ItemBookshelfListBinding {
        return ItemBookshelfListBinding.inflate(inflater, parent, false)
    }

    /**
     * One slot beyond the books is the footer, so an empty shelf still has the footer at position
     * 0.
     */
    override fun getItemCount(): Int {
        return getItems().size + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (position == itemCount - 1) {
            return footViewType
        }
        return normalViewType
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        // Reapplies AutoSize scaling to a 360dp design before binding, based on width in portrait
        // and on height in landscape, so row sizes follow the current orientation.
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            AutoSize.autoConvertDensity(activity, 360f, true)
        } else {
            AutoSize.autoConvertDensity(activity, 360f, false)
        }
        // A position equal to the book count is the footer slot, the same slot getItemViewType
        // reports as the foot type.
        if (position == getItems().size) {
            //脚部
            if (editMode) {
                holder.itemView.visibility = View.GONE
            } else {
                holder.itemView.visibility = View.VISIBLE
            }
        } else {
            // The book is looked up by the bound position, and a null lookup leaves the row as
            // it was.
            val item = getItem(position)
            if (item != null) {
                bind(holder, holder.binding as ItemBookshelfListBinding, item, payloads)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            AutoSize.autoConvertDensity(activity, 360f, true)
        } else {
            AutoSize.autoConvertDensity(activity, 360f, false)
        }
        // The view type from getItemViewType picks the layout, and any type other than the normal
        // one gets the footer.
        val holder = if (viewType == normalViewType) {
            ItemViewHolder(ItemBookshelfListBinding.inflate(inflater, parent, false))
        } else {
            ItemViewHolder(ItemBooksListFootBinding.inflate(inflater, parent, false))
        }
        if (viewType == normalViewType) {
            setListeners(holder, holder.binding as ItemBookshelfListBinding)
        }else {
            holder.itemView.setOnClickListener {
                callback.gotoManga()
            }
        }
        return holder
    }

    /**
     * With no Bundle as the first payload the whole row is redrawn; otherwise only the keys in the
     * Bundle are redrawn, and the latest chapter title is set every time.
     */
    override fun bind(
        holder: ItemViewHolder,
        binding: ItemBookshelfListBinding,
        item: Book,
        payloads: List<Any>
    ) {
        val payload = payloads.getOrNull(0) as? Bundle
        if (payload == null) {
            binding.tvName.text = item.name
            binding.tvAuthor.text = item.author
            if (!item.recommend) {
                binding.tvProgress.visible()
                if (item.durChapterIndex == 0) {
                    binding.tvProgress.text = "未读"
                } else {
                    // Progress is the chapter index over the chapter count, e.g. index 3 of 12
                    // chapters gives 3/12*100 = 25 and shows 已阅读25.0%.
                    binding.tvProgress.text = "已阅读" + decimalFormat.format(item.durChapterIndex.toFloat() / item.totalChapterNum.toFloat() * 100) + "%"
                }
            } else {
                binding.tvProgress.gone()
            }
            // Cover loading is skipped while the activity is finishing, which leaves the old image
            // in place.
            if (!activity.isFinishing) {
                ImageLoader.load(activity, item.displayCover)
                    .placeholder(R.drawable.image_cover_default)
                    .error(R.drawable.image_cover_default)
                    .into(binding.ivCover)
            }

            updateReadStatus(binding, item)


            if (!item.recommend) {
                binding.flListParent.visible()
                // Edit mode replaces the downloading overlay with the select box and shows
                // tvDownloadNow only for books in downloadingUrls.
                if (editMode) {
                    binding.downloadingView.visibility=View.GONE
                    binding.selectContainer.visibility=View.VISIBLE
                    binding.vwSelect.setSelectIcon(selectedUrls.contains(item.bookUrl))
                    // A tap toggles the URL in selectedUrls and redraws only this icon, without
                    // rebinding the row.
                    binding.vwSelect.setOnClickListener {
                        if (selectedUrls.contains(item.bookUrl)) {
                            selectedUrls.remove(item.bookUrl)
                        } else {
                            selectedUrls.add(item.bookUrl)
                        }
                        binding.vwSelect.setSelectIcon(selectedUrls.contains(item.bookUrl))
                    }
                    downloadingUrls.find {
                        it == item.bookUrl
                    }?.let { url->
                        binding.tvDownloadNow.visible()
                    }?:let {
                        binding.tvDownloadNow.gone()
                    }
                } else {
                    // Outside edit mode the select box is hidden, and a downloading book shows
                    // downloadingView instead.
                    binding.tvDownloadNow.gone()
                    binding.selectContainer.visibility=View.GONE
                    downloadingUrls.find {
                        it == item.bookUrl
                    }?.let { url->
                        binding.downloadingView.visibility=View.VISIBLE
                    }?:let {
                        binding.downloadingView.visibility=View.GONE
                        binding.downloadStateView.visibility=View.GONE
                    }
                }
            } else {
                // Recommended books have no select box, so their whole list parent is hidden while
                // editing.
                if (editMode) {
                    binding.flListParent.gone()
                } else {
                    binding.flListParent.visible()
                    binding.downloadingView.visibility=View.GONE
                    binding.downloadStateView.visibility=View.GONE
                    binding.selectContainer.visibility=View.GONE
                }
            }
        } else {
            binding.tvLast.text = item.latestChapterTitle
            // Keys other than the four handled here are ignored.
            payload.keySet().forEach {
                when (it) {
                    "author" -> binding.tvAuthor.text = item.author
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

    override fun setListeners(holder: ItemViewHolder, binding: ItemBookshelfListBinding) {
        // The position is read at click time, so the book follows the row after moves; a null
        // lookup does nothing.
        holder.itemView.setOnClickListener {
            getItem(holder.layoutPosition)?.let {
                callback.openBook(it)
            }
        }
        holder.itemView.setOnLongClickListener(BookLongClickListener(true, this, holder))
    }

    private fun ImageView.setSelectIcon(selected: Boolean) {
        setImageDrawable(
            if (selected) activity.resources.getDrawable(
                R.drawable.bg_item_select
            ) else
                activity.resources.getDrawable(R.drawable.image_select_grey)
        )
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

    /**
     * Clears the selection on every switch and rebinds all rows, so the select boxes and the
     * footer match the new mode.
     */
    override fun setEditMode(editMode: Boolean) {
        selectedUrls.clear()
        this.editMode = editMode
        notifyDataSetChanged()
    }

    /**
     * Local books, and books the callback does not report as updated, get the normal badge; in
     * that branch the name widens to 10 ems, or narrows to 7 when AppConfig shows check counts and
     * lastCheckCount is above zero. Recommended books hide the latest chapter and show tvReadTo.
     */
    private fun updateReadStatus(item: ItemBookshelfListBinding, book: Book) {
        if (!book.recommend) {
            item.tvLast.visibility = View.VISIBLE
            item.tvLast?.text = book.latestChapterTitle
            if (book.origin == "loc_book" || !callback.isUpdated(book.bookUrl)) {
                item.updateBadge.markNormal()
                if (AppConfig.showLastCheckCount()) {
                    if (book.lastCheckCount > 0) {
                        //有更新
                        item.tvReadTo.invisible()
                        item.tvName.setEms(7)
                    } else {
                        item.tvName.setEms(10)
                        item.tvReadTo.invisible()
                    }
                } else {
                    item.tvName.setEms(10)
                    item.tvReadTo.invisible()
                }
            } else {
                item.tvReadTo.invisible()
                item.updateBadge.markUpdated()
            }
        } else {
            item.tvLast.visibility = View.GONE
            item.tvReadTo.visible()
        }
    }

    /**
     * Returning true consumes the long press so no click follows; the book is looked up at press
     * time and skipped when null.
     */
    class BookLongClickListener constructor(
        longClick: Boolean,
        private val adapter: BooksAdapterList,
        private val holder: ItemViewHolder
    ) :
        View.OnLongClickListener {
        override fun onLongClick(v: View): Boolean {
            val item = adapter.getItem(holder.layoutPosition)
            if (item != null) {
                adapter.callback.onItemLongClick(item)
            }
            return true
        }
    }
}
