package com.norladex.note.ui.widget.anima

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View

/** A thin bar that runs a segment from side to side while auto loading is on. */
class RefreshProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#2196F3") }
    private var startTime = 0L

    /** Whether the bar is running. */
    var isAutoLoading = false
        private set

    fun setAutoLoading(loading: Boolean) {
        if (isAutoLoading == loading) return
        isAutoLoading = loading
        startTime = SystemClock.uptimeMillis()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isAutoLoading || width == 0) return
        // one pass takes 1.2 s; the segment is a third of the width
        val fraction = ((SystemClock.uptimeMillis() - startTime) % 1200L) / 1200f
        val segment = width / 3f
        val left = fraction * (width + segment) - segment
        canvas.drawRect(left, 0f, left + segment, height.toFloat(), paint)
        postInvalidateDelayed(16L)
    }
}
