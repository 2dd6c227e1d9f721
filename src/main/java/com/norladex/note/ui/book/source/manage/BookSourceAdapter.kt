/*
 * Shows each BookSource as a check box with its name, plus an enabled or disabled label. Ticks are
 * kept by bookSourceUrl in a set that survives rebinds and new lists. getSelection returns the
 * ticked sources among the items now shown, in list order, so a ticked source that is filtered out
 * stays in the set but isn't returned.
 */
package com.norladex.note.ui.book.source.manage

import android.content.Context
import android.view.ViewGroup
import com.norladex.note.R
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.data.entities.BookSource
import com.norladex.note.databinding.ItemBookSourceBinding

/** The book sources, each with a selection box; the selection is kept by source url. */
class BookSourceAdapter(context: Context) : RecyclerAdapter<BookSource, ItemBookSourceBinding>(context) {

    /**
     * Keyed by URL rather than by object, so a fresh list from the database, made of new
     * BookSource instances, keeps its ticks; two sources with the same URL share one tick.
     */
    private val selected = LinkedHashSet<String>()

    /** The selected sources among the ones shown. */
    fun getSelection(): List<BookSource> =
        (0 until itemCount).mapNotNull { getItem(it) }.filter { it.bookSourceUrl in selected }

    override fun getViewBinding(parent: ViewGroup): ItemBookSourceBinding =
        ItemBookSourceBinding.inflate(inflater, parent, false)

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemBookSourceBinding,
        item: BookSource,
        payloads: MutableList<Any>
    ) {
        binding.cbSource.text = item.bookSourceName
        // Set on every bind because rows are recycled; without this a reused view would keep the
        // previous row's tick.
        binding.cbSource.isChecked = item.bookSourceUrl in selected
        binding.tvState.setText(if (item.enabled) R.string.source_enabled else R.string.source_disabled)
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemBookSourceBinding) {
        binding.cbSource.setOnClickListener {
            val item = getItem(holder.layoutPosition) ?: return@setOnClickListener
            // The box has already toggled when the click listener runs, so isChecked is the new
            // state.
            if (binding.cbSource.isChecked) selected.add(item.bookSourceUrl) else selected.remove(item.bookSourceUrl)
        }
    }
}
