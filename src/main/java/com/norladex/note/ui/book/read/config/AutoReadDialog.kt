/*
 * Lets the reader set the auto page speed from a bottom sheet, keeping
 * ReadBookConfig.autoReadSpeed and the slider in step. initView sets the slider's range, fills it
 * from the stored speed, then wires the slider and the labels. Each change writes the stored speed
 * first, then redraws from it, so the dialog never holds a speed of its own. On dismiss, the
 * hosting activity is told if it implements Callback.
 */
package com.norladex.note.ui.book.read.config

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.norladex.note.R
import com.norladex.note.base.BaseDialogFragment
import com.norladex.note.databinding.DialogAutoReadBinding
import com.norladex.note.help.ReadBookConfig
import com.norladex.note.ui.widget.seekbar.custom.IndicatorSeekBar
import com.norladex.note.ui.widget.seekbar.custom.OnSeekChangeListener
import com.norladex.note.ui.widget.seekbar.custom.SeekParams
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import kotlin.reflect.KProperty

/**
 * Auto page speed, as the seconds one page takes (2 to 58). The slider runs the other way: its
 * value is 60 less the seconds, so right is faster. Changes apply at once.
 */
class AutoReadDialog : BaseDialogFragment(R.layout.dialog_auto_read) {

    interface Callback {
        fun onAutoReadDismiss()
    }

    companion object {
        /** The dialog's delegated properties; the click handlers read it. */
        @JvmField
        val properties: Array<KProperty<Any?>> = arrayOf(AutoReadDialog::binding)
    }

    val binding by viewBinding(DialogAutoReadBinding::bind)

    override fun onStart() {
        super.onStart()
        // Removes the dim and the window's padding and pins a full-width, content-high window to
        // the bottom, so the page stays visible and readable behind the dialog.
        dialog?.window?.run {
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawableResource(R.color.transparent)
            decorView.setPadding(0, 0, 0, 0)
            attributes = attributes.apply { gravity = Gravity.BOTTOM }
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The range must be set before refreshSpeed places the thumb; the stored speed is expected
        // to be in the same range, since its mirror 60 - speed must land in it.
        binding.seekBar.min = 2f
        binding.seekBar.max = 58f
        refreshSpeed()
        binding.seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // Only a drag writes the speed, so the thumb placed by refreshSpeed is not written
                // back.
                if (seekParams.fromUser) {
                    ReadBookConfig.autoReadSpeed = 60 - seekParams.progress
                    updateSpeedText()
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) = Unit
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) = Unit
        })
        binding.firstLabel.setOnClickListener {
            // One second less per page, so the thumb moves one step right; it stops at 2.
            if (ReadBookConfig.autoReadSpeed > 2) {
                ReadBookConfig.autoReadSpeed = ReadBookConfig.autoReadSpeed - 1
                refreshSpeed()
            }
        }
        binding.secondLabel.setOnClickListener {
            // One second more per page, so the thumb moves one step left; it stops at 58.
            if (ReadBookConfig.autoReadSpeed < 58) {
                ReadBookConfig.autoReadSpeed = ReadBookConfig.autoReadSpeed + 1
                refreshSpeed()
            }
        }
        binding.thirdLabel.setOnClickListener {
            ReadBookConfig.autoReadSpeed = 38
            refreshSpeed()
        }
        binding.iconImage.setOnClickListener { dismissAllowingStateLoss() }
    }

    /** Slider and text from the stored speed. */
    fun refreshSpeed() {
        // Mirrors the speed onto the slider: 38 seconds gives progress 22, and 2 seconds gives 58
        // at the right end.
        binding.seekBar.setProgress((60 - ReadBookConfig.autoReadSpeed).toFloat())
        updateSpeedText()
    }

    fun updateSpeedText() {
        binding.thirdLabel.text = getString(R.string.auto_read_speed, ReadBookConfig.autoReadSpeed)
    }

    /**
     * The activity only hears of this if it implements Callback; otherwise the dismiss goes
     * unreported.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? Callback)?.onAutoReadDismiss()
    }
}
