package com.norladex.note.ui.font

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.font.FontListUpdater
import app.ui.font.FontLoadErrorHandler
import app.ui.font.FontNameFilter
import app.util2.FontFileInfo
import com.norladex.note.R
import com.norladex.note.base.BaseDialogFragment
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.databinding.DialogFontSelectBinding
import com.norladex.note.databinding.ItemFontBinding
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import java.io.File

/**
 * Picks the reading font: the system default, or a font file (.ttf/.otf) from the app's font
 * folder or the system's fonts. The choice goes to the [FontSelectCallback] that opened it.
 */
class FontSelectDialog : BaseDialogFragment(R.layout.dialog_font_select) {

    interface FontSelectCallback {
        fun onFontSelected(path: String)
        fun getSelectedFont(): String
    }

    private val binding by viewBinding(DialogFontSelectBinding::bind)

    /** Names of the files offered: font files only. */
    val nameRegex = Regex("(?i).+\\.[ot]tf")

    val adapter by lazy { FontAdapter() }

    private val callback: FontSelectCallback?
        get() = (parentFragment as? FontSelectCallback) ?: (activity as? FontSelectCallback)

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        loadFontFiles()
    }

    private fun loadFontFiles() {
        val dirs = listOfNotNull(
            File(requireContext().filesDir, "font"),
            requireContext().getExternalFilesDir("font"),
            File("/system/fonts")
        )
        val filter = FontNameFilter(this)
        execute {
            val files = dirs.flatMap { dir -> dir.listFiles()?.toList().orEmpty() }
                .filter { it.isFile }
                .map { FontFileInfo(it.name, it.absolutePath) }
                .filter(filter)
                .sortedBy { it.name.lowercase() }
            listOf(FontFileInfo(getString(R.string.font_system_default), "")) + files
        }.onSuccess {
            FontListUpdater(this@FontSelectDialog).invoke(this, it)
        }.onError {
            FontLoadErrorHandler(this@FontSelectDialog).invoke(this, it)
        }
    }

    inner class FontAdapter : RecyclerAdapter<FontFileInfo, ItemFontBinding>(requireContext()) {

        override fun getViewBinding(parent: ViewGroup): ItemFontBinding =
            ItemFontBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemFontBinding, item: FontFileInfo, payloads: MutableList<Any>) {
            binding.tvFont.text = item.name
            binding.ivChecked.visibility =
                if (item.path == (callback?.getSelectedFont() ?: "")) View.VISIBLE else View.INVISIBLE
        }

        override fun bindItemListeners(holder: ItemViewHolder, binding: ItemFontBinding) {
            binding.root.setOnClickListener {
                getItem(holder.layoutPosition)?.let { font ->
                    callback?.onFontSelected(font.path)
                    dismissAllowingStateLoss()
                }
            }
        }
    }
}
