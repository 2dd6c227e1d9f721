package com.norladex.note.ui.book.read.config

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.listener.ClickRouter
import app.read.model.ReadBookState
import app.ui.click.SecondaryClickListener
import app.ui.click.ViewClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norladex.note.R
import com.norladex.note.base.BaseDialogFragment
import com.norladex.note.databinding.DialogReadAloudBinding
import com.norladex.note.service.BaseReadAloudService
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import kotlin.reflect.KProperty

/**
 * The read-aloud bar under the page: the chapter being read, play/pause (the host toggles it),
 * stop (reading aloud ends) and close.
 */
class ReadAloudDialog : BaseDialogFragment(R.layout.dialog_read_aloud) {

    interface Callback {
        /** Start, pause or resume reading aloud. */
        fun onReadAloudToggled()
    }

    companion object {
        /** The dialog's delegated properties; the click handlers read it. */
        @JvmField
        val properties: Array<KProperty<Any?>> = arrayOf(ReadAloudDialog::binding)
    }

    private val binding by viewBinding(DialogReadAloudBinding::bind)

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            attributes = attributes.apply { gravity = Gravity.BOTTOM }
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.ivReadAloudPlay.setOnClickListener(ViewClickListener(this, 8))
        binding.tvReadAloudStop.setOnClickListener(SecondaryClickListener(this, 7))
        binding.ivReadAloudClose.setOnClickListener(ClickRouter(this, 8))
        upPlayState()
    }

    override fun initObserver() {
        LiveEventBus.get<Boolean>(BaseReadAloudService.EVENT_STATE).observe(viewLifecycleOwner) { upPlayState() }
    }

    /** The chapter and the play/pause icon from the reading state. */
    fun upPlayState() {
        binding.tvReadAloudTitle.text = ReadBookState.durChapterTitle
        binding.ivReadAloudPlay.setImageResource(
            if (BaseReadAloudService.isPlay) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
        )
    }
}
