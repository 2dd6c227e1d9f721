/*
 * Bottom panel for moving through a book by chapter: a slider mapped to chapter indexes, previous
 * and next buttons, a catalog shortcut and the same mask-light toggle and window setup as the
 * brightness panel. Chapter changes go through ReadBookState, and updateProgress copies its
 * chapter index and count back into the slider and button states. initView and onDismiss raise and
 * lower the activity's bottomDialogCount as a pair.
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
import com.norladex.note.databinding.DialogReadProgressBinding
import com.norladex.note.help.ReadBookConfig
import com.norladex.note.ui.book.read.ReadBookActivity
import com.norladex.note.ui.widget.seekbar.custom.IndicatorSeekBar
import com.norladex.note.ui.widget.seekbar.custom.OnSeekChangeListener
import com.norladex.note.ui.widget.seekbar.custom.SeekParams
import com.norladex.note.utils.invisible
import com.norladex.note.utils.visible
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import app.data.rule.AppConfig
import app.read.model.ReadBookState

/**
 * 阅读进度窗口
 */
class ReadProgressDialog : BaseDialogFragment(R.layout.dialog_read_progress) {

    val binding by viewBinding(DialogReadProgressBinding::bind)

    override fun onStart() {
        super.onStart()
        // The window setup matches the brightness panel: no dimming, transparent background, full
        // width at the bottom.
        dialog?.window?.run {
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawableResource(R.color.transparent)
            decorView.setPadding(0, 0, 0, 0)
            val lp = attributes
            lp.dimAmount = 0.0f
            lp.gravity = Gravity.BOTTOM
            attributes = lp
            val orientation = resources.configuration.orientation
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        (activity as ReadBookActivity).bottomDialogCount++
        binding.run {
            if (AppConfig.showMaskLight) {
                flMaskLight.visible()
            } else {
                flMaskLight.invisible()
            }
            skProgress.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onSeeking(seekParams: SeekParams) = Unit

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) = Unit

                // The jump happens only on release, so dragging across many chapters does not load
                // each one on the way.
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
                    ReadBookState.skipToChapter(seekBar.progress)
                }
            })
            tvPre.setOnClickListener {
                ReadBookState.moveToPrevChapter(upContent = true, toLast = false)
            }
            tvNext.setOnClickListener {
                ReadBookState.moveToNextChapter(upContent = true)
            }
            // The safe cast means that if the host is not a ReadBookActivity, nothing happens and
            // the dialog stays open.
            tvCatalog.setOnClickListener {
                (activity as? ReadBookActivity)?.let {
                    it.openChapterList()
                    dismiss()
                }
            }
            ivTriggerLight.setOnClickListener {
                AppConfig.showMaskLight = !AppConfig.showMaskLight
                if (AppConfig.showMaskLight) {
                    flMaskLight.visible()
                } else {
                    flMaskLight.invisible()
                }
            }
        }
        updateProgress()
    }

    /**
     * When ReadBookState.book is null, nothing is updated. With chapterCount 10 the slider runs
     * 0..9; index 0 disables Previous and index 9 disables Next. With a single chapter the maximum
     * is 0 and both buttons are disabled.
     */
    fun updateProgress() {
        ReadBookState.book?.let {
            binding.skProgress.max = (ReadBookState.chapterCount - 1).toFloat()
            binding.skProgress.setProgress(ReadBookState.chapterIndex.toFloat())
            binding.tvPre.isEnabled = ReadBookState.chapterIndex != 0
            binding.tvNext.isEnabled = ReadBookState.chapterIndex != ReadBookState.chapterCount - 1
        }
    }

    /**
     * Decrementing after saving mirrors the increment done in initView.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ReadBookConfig.save()
        (activity as ReadBookActivity).bottomDialogCount--
    }
}
