package com.norladex.note.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A tip text of the reading page. As a battery ([isBattery]) it draws a battery outline around
 * the level it shows.
 */
class BatteryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = resources.displayMetrics.density
    }
    private val outline = RectF()
    private var battery = 0

    var isBattery = false
        set(value) {
            field = value
            val pad = if (value) (resources.displayMetrics.density * 4).toInt() else 0
            setPadding(pad, 0, pad * 2, 0)
            if (value) text = battery.toString()
        }

    /** Shows the level; a battery view also shows it in its outline. */
    fun setBattery(level: Int) {
        battery = level
        if (isBattery) text = level.toString()
    }

    fun getBattery(): Int = battery

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isBattery) return
        outlinePaint.color = currentTextColor
        val d = resources.displayMetrics.density
        outline.set(d, d, width - d * 4, height - d)
        canvas.drawRoundRect(outline, d * 2, d * 2, outlinePaint)
        canvas.drawRect(width - d * 4, height * 0.35f, width - d * 2, height * 0.65f, outlinePaint)
    }
}
