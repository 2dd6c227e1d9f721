package com.norladex.note.ui.widget.recycler

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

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
