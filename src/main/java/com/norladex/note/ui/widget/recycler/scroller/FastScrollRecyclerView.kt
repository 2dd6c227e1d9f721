/*
 * Draws a thumb over the list's children and takes over touches that start in a strip at the right
 * edge. onInterceptTouchEvent sets dragging on such a down, onTouchEvent then maps each down or
 * move to an adapter position, and any other action clears it. Both drawing and grabbing are
 * skipped while the content fits the view.
 */
package com.norladex.note.ui.widget.recycler.scroller

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list with a thumb at its right edge: it shows where the list is, and dragging it
 * scrolls the list to the same share of its length.
 */
class FastScrollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(140, 120, 120, 120) }
    private val thumb = RectF()
    private val thumbWidth = 6 * resources.displayMetrics.density
    private val thumbHeight = 48 * resources.displayMetrics.density
    private val touchWidth = 24 * resources.displayMetrics.density
    private var dragging = false

    init {
        // Drag scrolling works only through a LinearLayoutManager; with another manager a drag
        // moves nothing.
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    }

    private val scrollable: Boolean
        get() = computeVerticalScrollRange() > height

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (!scrollable) return
        // Range is held at 1 or more so the division cannot be by zero; height 1000, thumb 144,
        // offset 500 of range 2000 puts the thumb top at 856 × 500 / 2000 = 214.
        val range = (computeVerticalScrollRange() - computeVerticalScrollExtent()).coerceAtLeast(1)
        val top = (height - thumbHeight) * computeVerticalScrollOffset() / range
        thumb.set(width - thumbWidth, top, width.toFloat(), top + thumbHeight)
        canvas.drawRoundRect(thumb, thumbWidth / 2, thumbWidth / 2, thumbPaint)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN && scrollable && e.x > width - touchWidth) {
            dragging = true
            return true
        }
        return super.onInterceptTouchEvent(e)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (!dragging) return super.onTouchEvent(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val count = adapter?.itemCount ?: 0
                if (count > 0) {
                    // The finger's y as a share of the view height picks the row placed at the
                    // top: 101 items with the finger at half height gives row 100 × 0.5 = 50.
                    val share = (e.y / height).coerceIn(0f, 1f)
                    (layoutManager as? LinearLayoutManager)
                        ?.scrollToPositionWithOffset(((count - 1) * share).toInt(), 0)
                }
            }
            else -> dragging = false
        }
        return true
    }
}
