/*
 * Spaces grid cells by splitting the horizontal gap between each cell's left and right sides by
 * column, with half the gap above and below.
 */
package com.norladex.note.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space px around each cell of a grid of spanCount columns. */
class SpaceItemDecoration(private val space: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = if (spanCount > 0 && position >= 0) position % spanCount else 0
        // With space 12 and 3 columns, column 0 gets 12 left and 4 right, column 1 gets 8 and 8,
        // and column 2 gets 4 left and 12 right.
        outRect.left = space * (spanCount - column) / spanCount.coerceAtLeast(1)
        outRect.right = space * (column + 1) / spanCount.coerceAtLeast(1)
        outRect.top = space / 2
        outRect.bottom = space / 2
    }
}
