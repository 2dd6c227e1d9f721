package com.norladex.note.ui.widget.recycler

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Range selection by sliding: a touch that starts inside the slide area (a band measured in dp
 * from the list's left edge, where the rows' check boxes are) on a selectable row gives that row
 * the opposite of its selected state; sliding up or down then gives every row between the first
 * one and the finger the same state, and rows the range leaves again get their own state back.
 * A tap in the band toggles the one row. Nothing happens until the helper is activated.
 */
class DragSelectTouchHelper(private val callback: Callback) {

    /** What the list's adapter answers for the helper. */
    interface Callback {
        /** Whether a slide may start on the row now (for example only in edit mode). */
        fun isSelectable(position: Int): Boolean

        fun isSelected(position: Int): Boolean

        fun onSelectChange(position: Int, isSelected: Boolean)
    }

    private var areaStartDp = 0
    private var areaEndDp = 0
    private var active = false
    private var recyclerView: RecyclerView? = null

    private var startPosition = RecyclerView.NO_POSITION
    private var lastPosition = RecyclerView.NO_POSITION
    private var targetState = false

    /** Row positions in the current range, with the state each had before the slide. */
    private val originalStates = HashMap<Int, Boolean>()

    private val touchListener = object : RecyclerView.OnItemTouchListener {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            if (e.actionMasked != MotionEvent.ACTION_DOWN || !active || !inArea(rv, e.x)) {
                return false
            }
            val position = positionAt(rv, e.y)
            if (position == RecyclerView.NO_POSITION || !callback.isSelectable(position)) {
                return false
            }
            startPosition = position
            lastPosition = position
            targetState = !callback.isSelected(position)
            originalStates.clear()
            originalStates[position] = !targetState
            callback.onSelectChange(position, targetState)
            return true
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            when (e.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    val position = positionAt(rv, e.y)
                    if (position != RecyclerView.NO_POSITION && position != lastPosition) {
                        updateRange(position)
                        lastPosition = position
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    startPosition = RecyclerView.NO_POSITION
                    lastPosition = RecyclerView.NO_POSITION
                    originalStates.clear()
                }
            }
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
    }

    private fun updateRange(position: Int) {
        val low = minOf(startPosition, position)
        val high = maxOf(startPosition, position)
        // Rows that left the range get their own state back.
        originalStates.keys.filter { it < low || it > high }.forEach {
            callback.onSelectChange(it, originalStates.remove(it)!!)
        }
        for (p in low..high) {
            if (!originalStates.containsKey(p) && callback.isSelectable(p)) {
                originalStates[p] = callback.isSelected(p)
                callback.onSelectChange(p, targetState)
            }
        }
    }

    private fun inArea(rv: RecyclerView, x: Float): Boolean {
        val density = rv.resources.displayMetrics.density
        return x >= areaStartDp * density && x <= areaEndDp * density
    }

    private fun positionAt(rv: RecyclerView, y: Float): Int {
        // Only the vertical position counts, so the finger may leave the band while sliding.
        val child = rv.findChildViewUnder(rv.width / 2f, y) ?: return RecyclerView.NO_POSITION
        return rv.getChildAdapterPosition(child)
    }

    /** The slide area: from [startDp] to [endDp] from the list's left edge. */
    fun setSlideArea(startDp: Int, endDp: Int): DragSelectTouchHelper {
        areaStartDp = startDp
        areaEndDp = endDp
        return this
    }

    /** [setSlideArea] under its other name. */
    fun configure(startDp: Int, endDp: Int): DragSelectTouchHelper = setSlideArea(startDp, endDp)

    /** [setSlideArea] under its other name. */
    fun setSpeed(startDp: Int, endDp: Int): DragSelectTouchHelper = setSlideArea(startDp, endDp)

    fun attachToRecyclerView(recyclerView: RecyclerView?) {
        if (this.recyclerView === recyclerView) return
        this.recyclerView?.removeOnItemTouchListener(touchListener)
        this.recyclerView = recyclerView
        recyclerView?.addOnItemTouchListener(touchListener)
    }

    /** [attachToRecyclerView] under its other name. */
    fun attachTo(recyclerView: RecyclerView?) = attachToRecyclerView(recyclerView)

    /** Turns slide selection on. */
    fun activeSlideSelect() {
        active = true
    }

    /** [activeSlideSelect] under its other name. */
    fun activate() = activeSlideSelect()

    /** [activeSlideSelect] under its other name. */
    fun start() = activeSlideSelect()
}
