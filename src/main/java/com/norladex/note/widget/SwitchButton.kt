/*
 * Draws a custom switch: onDraw paints a rounded track in checkedColor or uncheckedColor, with a
 * white thumb at its right or left end. A click runs toggle, which goes through setChecked.
 * setChecked redraws and tells the listener only when the state actually changes, whether the
 * change comes from a tap or from code.
 */
package com.norladex.note.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

/** An on/off switch: a rounded track with a round thumb; a tap flips it and tells the listener. */
class SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), Checkable {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(view: SwitchButton, isChecked: Boolean)
    }

    private var checked = false
    private var listener: OnCheckedChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    var checkedColor = Color.parseColor("#FF1A73E8")
    var uncheckedColor = Color.parseColor("#FFBDBDBD")

    init {
        isClickable = true
        setOnClickListener { toggle() }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        // Setting the same state again does nothing, so the listener never hears a repeat.
        if (this.checked == checked) return
        this.checked = checked
        invalidate()
        listener?.onCheckedChanged(this, checked)
    }

    override fun toggle() {
        setChecked(!checked)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for 48×28 dp unless the parent's spec fixes or caps the size.
        val d = resources.displayMetrics.density
        setMeasuredDimension(
            resolveSize((48 * d).toInt(), widthMeasureSpec),
            resolveSize((28 * d).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        val w = width.toFloat()
        // The track is inset 15% of the height at top and bottom. On a 28 px tall view that is 4.2
        // px, leaving a 19.6 px track and a thumb of radius 9.8.
        val inset = h * 0.15f
        rect.set(0f, inset, w, h - inset)
        paint.color = if (checked) checkedColor else uncheckedColor
        canvas.drawRoundRect(rect, h / 2, h / 2, paint)
        paint.color = Color.WHITE
        val r = h / 2 - inset
        val cx = if (checked) w - h / 2 else h / 2
        canvas.drawCircle(cx, h / 2, r, paint)
    }
}
