package com.norladex.note.ui.widget.recycler

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

/**
 * Reorders a list's rows by long press and drag, up and down only. The adapter moves its items in
 * [Callback.swap] and saves the new order in [Callback.onClearView] when the row is dropped.
 */
class ItemTouchCallback(private val callback: Callback) : ItemTouchHelper.Callback() {

    /** What the list's adapter does for the drag. */
    interface Callback {
        /** Moves the item at [srcPosition] to [targetPosition]; false refuses the move. */
        fun swap(srcPosition: Int, targetPosition: Int): Boolean

        /** The dragged row was dropped. */
        fun onClearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {}
    }

    /** Whether rows can be dragged. */
    var canDrag = false

    /** [canDrag] under its other name. */
    var isCanDrag: Boolean
        get() = canDrag
        @JvmName("setIsCanDrag") set(value) {
            canDrag = value
        }

    /** [canDrag] under the name the book-source list sets. */
    @JvmField
    var lockedDrag = false

    override fun isLongPressDragEnabled(): Boolean = canDrag || lockedDrag

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return callback.swap(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        callback.onClearView(recyclerView, viewHolder)
    }
}

/** Moves the row at [srcPosition] of [items] to [targetPosition] and tells the list; false for a row no longer shown. */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.Adapter<*>.moveRow(items: List<T>, srcPosition: Int, targetPosition: Int): Boolean {
    if (srcPosition == RecyclerView.NO_POSITION || targetPosition == RecyclerView.NO_POSITION) return false
    // items is the list the adapter shows; it is moved in place so the drag stays smooth.
    Collections.swap(items as MutableList<T>, srcPosition, targetPosition)
    notifyItemMoved(srcPosition, targetPosition)
    return true
}

/**
 * After a drop, [items] take the order numbers they had, given out again top to bottom (made strictly
 * rising), so their place among items not shown stays. Returns the items whose number changed.
 */
fun <T> renumberRows(items: List<T>, order: (T) -> Int, setOrder: (T, Int) -> Unit): List<T> {
    val orders = items.map(order).sorted().toMutableList()
    for (i in 1 until orders.size) {
        if (orders[i] <= orders[i - 1]) orders[i] = orders[i - 1] + 1
    }
    return items.filterIndexed { i, item -> order(item) != orders[i] }
        .also { items.forEachIndexed { i, item -> setOrder(item, orders[i]) } }
}
