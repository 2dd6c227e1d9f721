/*
 * Lists the installed text-to-speech engines as radio rows in EngineAdapter. The starting
 * selection is the open book's ttsEngine, or the "appTtsEngine" preference when there is none. The
 * engine list comes from a TextToSpeech instance created and shut down inside initView. A row tap
 * sets selectedEngine and rebinds every row, so exactly the matching row shows as checked. The
 * book, app and cancel buttons are wired to click handler objects that receive this dialog.
 */
package com.norladex.note.ui.book.read.config

import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.bookinfo.tasks.ClickHandler
import app.book.group.ViewClickHandler
import app.listener.ClickActionListener
import app.read.model.ReadBookState
import app.util2.SpUtils
import com.norladex.note.R
import com.norladex.note.base.BaseDialogFragment
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.databinding.DialogSpeakEngineBinding
import com.norladex.note.databinding.ItemSpeakEngineBinding
import com.norladex.note.utils.viewbindingdelegate.viewBinding

/**
 * 朗读引擎: the installed text-to-speech engines; the one picked is used for the open book or
 * for the app.
 */
class SpeakEngineDialog : BaseDialogFragment(R.layout.dialog_speak_engine) {

    private val binding by viewBinding(DialogSpeakEngineBinding::bind)

    /** The engine's package name; null is the system default. */
    var selectedEngine: String? = null

    @JvmField
    val adapter = EngineAdapter()

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The book's own engine wins; with no open book, or a book whose ttsEngine is null, the
        // app-wide preference is used.
        selectedEngine = ReadBookState.book?.ttsEngine ?: SpUtils.getString(requireContext(), "appTtsEngine")
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.tvBook.setOnClickListener(ClickHandler(this, 8))
        binding.tvApp.setOnClickListener(ViewClickHandler(this, 7))
        binding.tvCancel.setOnClickListener(ClickActionListener(this, 8))
        // Listing the engines needs no bound service; the instance is shut down at once.
        val tts = TextToSpeech(requireContext(), null)
        // The engine list is read before shutdown on the next line, because the instance is
        // unusable afterwards.
        adapter.setItems(tts.engines)
        tts.shutdown()
    }

    inner class EngineAdapter : RecyclerAdapter<TextToSpeech.EngineInfo, ItemSpeakEngineBinding>(null) {

        override fun getViewBinding(parent: ViewGroup) =
            ItemSpeakEngineBinding.inflate(inflater, parent, false)

        override fun convert(
            holder: ItemViewHolder, binding: ItemSpeakEngineBinding,
            item: TextToSpeech.EngineInfo, payloads: MutableList<Any>
        ) {
            binding.rbEngine.text = item.label
            // A row is checked only when its package name equals selectedEngine.
            binding.rbEngine.isChecked = item.name == selectedEngine
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemSpeakEngineBinding) {
            binding.rbEngine.setOnClickListener {
                // bindingAdapterPosition is read at click time, not bind time, so the row maps to
                // its current item; a null item leaves the selection alone.
                getItem(holder.bindingAdapterPosition)?.let {
                    selectedEngine = it.name
                    // All rows are rebound because the previously checked row's position is not
                    // tracked.
                    refresh()
                }
            }
        }

        /** Redraws the rows, so the check follows selectedEngine. */
        fun refresh() = notifyItemRangeChanged(0, itemCount)
    }
}
