/*
 * Inflates a layout with a title, two image buttons, a seek bar and a value label, and passes
 * title, max and progress straight through to the bound views without keeping copies. The seek
 * bar's change callback rewrites the value label on every change but calls listener only when
 * fromUser is true, so code that sets progress updates the label without calling back.
 */
package com.norladex.note.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import app.ui.click.PrimaryClickListener
import app.ui.click.ViewClickListener
import com.norladex.note.databinding.ViewDetailSeekBarBinding

/**
 * A titled seek bar with −/+ buttons of one step each and the value beside it; [listener] hears
 * each value the user sets.
 */
class DetailSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    @JvmField
    val binding = ViewDetailSeekBarBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var listener: ((Int) -> Unit)? = null

    var title: CharSequence?
        get() = binding.firstTextView.text
        set(value) {
            binding.firstTextView.text = value
        }

    var max: Int
        get() = binding.seekBar.max
        set(value) {
            binding.seekBar.max = value
        }

    var progress: Int
        get() = binding.seekBar.progress
        set(value) {
            // A changed value set here runs onProgressChanged with fromUser false, so the label
            // follows but listener is not called.
            binding.seekBar.progress = value
        }

    init {
        binding.firstImageView.setOnClickListener(PrimaryClickListener(this, 17))
        binding.secondImageView.setOnClickListener(ViewClickListener(this, 17))
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.secondTextView.text = progress.toString()
                if (fromUser) listener?.invoke(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
}
