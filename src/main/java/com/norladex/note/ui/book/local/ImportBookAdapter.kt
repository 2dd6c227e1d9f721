/*
 * Binds each FileItem row and routes its taps. A folder row calls ImportBookActivity.openDir, and
 * a file row flips its check box. Both ways of checking go through select, which edits
 * selectedUris and makes the screen recount. convert reads the checked state back from
 * selectedUris, so a checked file stays checked when rows are recycled or the folder changes.
 */
package com.norladex.note.ui.book.local

import android.view.View
import android.view.ViewGroup
import app.util2.FileItem
import com.norladex.note.R
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.databinding.ItemImportBookBinding

/**
 * The folder's entries: a subfolder opens on tap, a .txt file is selected with its box. The
 * selection is kept by uri, across folders.
 */
class ImportBookAdapter(private val screen: ImportBookActivity) :
    RecyclerAdapter<FileItem, ItemImportBookBinding>(screen) {

    /**
     * Holds the uri strings of the checked files. Because it is a set, a file checked twice is
     * counted once.
     */
    @JvmField
    val selectedUris = HashSet<String>()

    override fun getViewBinding(parent: ViewGroup): ItemImportBookBinding =
        ItemImportBookBinding.inflate(inflater, parent, false)

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemImportBookBinding,
        item: FileItem,
        payloads: MutableList<Any>
    ) {
        binding.tvName.text = item.name
        if (item.isDirectory) {
            binding.cbSelect.visibility = View.INVISIBLE
            binding.tvSize.setText(R.string.import_folder)
        } else {
            binding.cbSelect.visibility = View.VISIBLE
            // Rows are reused, so the box is set from selectedUris on every bind rather than
            // keeping the state of the row's previous item.
            binding.cbSelect.isChecked = item.uri.toString() in selectedUris
            binding.tvSize.text = android.text.format.Formatter.formatFileSize(screen, item.size)
        }
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemImportBookBinding) {
        binding.root.setOnClickListener {
            val item = getItem(holder.layoutPosition) ?: return@setOnClickListener
            if (item.isDirectory) {
                screen.openDir(item)
            } else {
                // A tap on the row toggles the box first, and select then reads its new state.
                binding.cbSelect.toggle()
                select(item, binding.cbSelect.isChecked)
            }
        }
        binding.cbSelect.setOnClickListener {
            val item = getItem(holder.layoutPosition) ?: return@setOnClickListener
            select(item, binding.cbSelect.isChecked)
        }
    }

    private fun select(item: FileItem, checked: Boolean) {
        if (checked) selectedUris.add(item.uri.toString()) else selectedUris.remove(item.uri.toString())
        screen.upSelectCount()
    }
}
