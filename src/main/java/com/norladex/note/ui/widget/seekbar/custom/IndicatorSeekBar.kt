/*
 * Stacks a label above a platform SeekBar whose 0-based progress is offset by min, so the inner
 * bar's max is the span max − min, truncated and at least zero. Each inner change moves the label
 * over the thumb and reports the offset value to the single listener through SeekParams. The label
 * is shown only from the start to the end of a touch.
 */
package com.norladex.note.ui.widget.seekbar.custom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.norladex.note.R

/**
 * A seek bar from [min] to [max] that shows its value above the thumb while it is dragged.
 * Values are whole numbers; max and progress are set as floats.
 */
class IndicatorSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val indicator = TextView(context)
    private val seekBar = SeekBar(context)
    private var listener: OnSeekChangeListener? = null

    var min: Float = 0f
        set(value) {
            field = value
            seekBar.max = (max - value).toInt().coerceAtLeast(0)
        }

    var max: Float = 100f
        set(value) {
            field = value
            seekBar.max = (value - min).toInt().coerceAtLeast(0)
        }

    /** The value shown. */
    val progress: Int
        get() = seekBar.progress + min.toInt()

    init {
        orientation = VERTICAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar)
        // Min is set first, against the default max of 100; the max setter on the next line then
        // computes the span again with the real max.
        min = a.getFloat(R.styleable.IndicatorSeekBar_isb_min, 0f)
        max = a.getFloat(R.styleable.IndicatorSeekBar_isb_max, 100f)
        a.recycle()
        indicator.setTextColor(context.getColor(R.color.reader_drawer_selected))
        indicator.textSize = 12f
        indicator.gravity = Gravity.CENTER
        indicator.visibility = INVISIBLE
        addView(indicator, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(seekBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, value: Int, fromUser: Boolean) {
                upIndicator()
                listener?.onSeeking(SeekParams(this@IndicatorSeekBar, progress, fromUser))
            }

            override fun onStartTrackingTouch(bar: SeekBar) {
                indicator.visibility = VISIBLE
                upIndicator()
                listener?.onStartTrackingTouch(this@IndicatorSeekBar)
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                indicator.visibility = INVISIBLE
                listener?.onStopTrackingTouch(this@IndicatorSeekBar)
            }
        })
    }

    private fun upIndicator() {
        indicator.text = progress.toString()
        val range = seekBar.max.coerceAtLeast(1)
        val track = seekBar.width - seekBar.paddingLeft - seekBar.paddingRight
        // The label's centre follows the thumb's share of the padded track: track 400, left
        // padding 20, progress 30 of 100 and label 40 wide give 20 + 400 × 30 / 100 − 20 = 120 px;
        // a negative result is held at 0.
        val x = seekBar.paddingLeft + track * seekBar.progress / range - indicator.width / 2
        indicator.translationX = x.toFloat().coerceAtLeast(0f)
    }

    fun setOnSeekChangeListener(listener: OnSeekChangeListener?) {
        this.listener = listener
    }

    fun setProgress(progress: Float) {
        // The value is offset by min, truncated and clamped into the span: with min 10 and max 50,
        // 55.7 becomes 45.7, then 45, then 40, shown as 50.
        seekBar.progress = (progress - min).toInt().coerceIn(0, seekBar.max)
    }

    override fun setEnabled(enabled: Boolean) {
        // A disabled parent does not disable its children, so the inner bar is switched too.
        super.setEnabled(enabled)
        seekBar.isEnabled = enabled
    }
}
