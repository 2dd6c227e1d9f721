package com.norladex.note.ui.widget.checkbox

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.listener.ClickRouter
import kotlin.math.min

/**
 * A round check box: a click toggles it, the fill grows or shrinks with a small bounce, and the
 * tick is drawn once checking is done.
 */
class SmoothCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    @JvmField
    var checked = false

    /** Whether the tick is drawn; set after the checking animation. */
    @JvmField
    var tickDrawing = false

    /** How much of the tick is drawn, 0 to 1. */
    @JvmField
    var drawDistance = 0f

    @JvmField
    var animDuration = 300

    /** The unfilled part of the inner circle, 1 (empty) to 0 (full). */
    @JvmField
    var floorScale = 1f

    /** The whole box's scale during the bounce. */
    @JvmField
    var boxScale = 1f

    @JvmField
    var checkedColor = Color.parseColor("#FF1A73E8")

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val tick = Path()

    init {
        setOnClickListener(ClickRouter(this, 21))
    }

    fun toggle() {
        checked = !checked
        floorScale = if (checked) 1f else 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val radius = min(width, height) / 2f * boxScale
        paint.style = Paint.Style.FILL
        paint.color = if (checked || floorScale < 1f) checkedColor else Color.LTGRAY
        canvas.drawCircle(cx, cy, radius, paint)
        paint.color = Color.WHITE
        canvas.drawCircle(cx, cy, (radius - 2f) * floorScale, paint)
        if (checked && tickDrawing) {
            if (drawDistance < 1f) {
                drawDistance = min(1f, drawDistance + 0.1f)
                postInvalidateOnAnimation()
            }
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = radius / 5f
            tick.reset()
            tick.moveTo(cx - radius / 2f, cy)
            tick.lineTo(cx - radius / 8f, cy + radius * 3f / 8f)
            tick.lineTo(cx + radius / 2f, cy - radius * 3f / 8f)
            canvas.save()
            canvas.clipRect(0f, 0f, width * drawDistance, height.toFloat())
            canvas.drawPath(tick, paint)
            canvas.restore()
        }
    }
}
