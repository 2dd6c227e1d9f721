package com.norladex.note.ui.book.source.manage

import android.content.Context
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.data.entities.BookSource
import com.norladex.note.databinding.ItemBookSourceSearchBinding
import com.norladex.note.ui.widget.recycler.DragSelectTouchHelper
import com.norladex.note.ui.widget.recycler.ItemTouchCallback
import com.norladex.note.ui.widget.recycler.moveRow
import com.norladex.note.ui.widget.recycler.renumberRows

/**
 * The book sources on the search sheet, each with a box: checked sources are [selected] and
 * enabled, so searches use them. Ticking a box saves the source through the callback. Rows can be
 * ticked by sliding over the boxes, and dragged into a new order (saved as their customOrder).
 */
class BookSourceSearchAdapter(context: Context, val callBack: Callback) :
    RecyclerAdapter<BookSource, ItemBookSourceSearchBinding>(context), ItemTouchCallback.Callback {

    val selected = LinkedHashSet<BookSource>()

    /** Rows were dragged since the last drop. */
    private var moved = false

    /** Slide selection over the check boxes: a row ticked or unticked as its box is. */
    @JvmField
    val dragSelectCallback = object : DragSelectTouchHelper.Callback {
        override fun isSelectable(position: Int): Boolean = getItem(position) != null

        override fun isSelected(position: Int): Boolean =
            getItem(position)?.let { selected.contains(it) } ?: false

        override fun onSelectChange(position: Int, isSelected: Boolean) {
            val source = getItem(position) ?: return
            if (isSelected) selected.add(source) else selected.remove(source)
            source.enabled = isSelected
            notifyItemChanged(position, bundleOf("selected" to isSelected))
            callBack.update(source)
            callBack.updateSelectAllState()
        }
    }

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

    override fun swap(srcPosition: Int, targetPosition: Int): Boolean =
        moveRow(items, srcPosition, targetPosition).also { if (it) moved = true }

    /** On drop, the rows get the order numbers they had, top to bottom; changed sources are saved. */
    override fun onClearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        if (!moved) return
        moved = false
        val changed = renumberRows(items, { it.customOrder }, { source, order -> source.customOrder = order })
        if (changed.isNotEmpty()) callBack.update(*changed.toTypedArray())
    }

    interface Callback {
        /** Saves the sources. */
        fun update(vararg bookSource: BookSource)

        /** The selection changed. */
        fun updateSelectAllState()
    }
}
