/*
 * Keeps its own growing list of SearchResult, which the activity fills one batch at a time. Each
 * row shows the chapter title and the snippet, with the first occurrence of the query coloured and
 * bolded. The same backing list is passed to setItems every time and is exposed as results, which
 * the activity returns to its caller.
 */
package com.norladex.note.ui.book.searchContent

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.norladex.note.R
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.databinding.ItemSearchContentBinding

/** The places found: chapter title, and the text around the hit with the hit marked. */
class SearchContentAdapter(
    context: Context,
    private val onClick: (SearchResult) -> Unit
) : RecyclerAdapter<SearchResult, ItemSearchContentBinding>(context) {

    /**
     * The list the rows show; results exposes this same object, not a copy, so it reflects later
     * additions.
     */
    private val all = ArrayList<SearchResult>()

    val results: List<SearchResult> get() = all

    fun clear() {
        all.clear()
        setItems(all)
    }

    fun addResults(list: List<SearchResult>) {
        val from = all.size
        all.addAll(list)
        setItems(all)
        // Only the new range is announced: with 4 existing results and 3 added, rows 4 to 6 are
        // reported as inserted.
        notifyItemRangeInserted(from, list.size)
    }

    override fun getViewBinding(parent: ViewGroup): ItemSearchContentBinding =
        ItemSearchContentBinding.inflate(inflater, parent, false)

    override fun convert(holder: ItemViewHolder, binding: ItemSearchContentBinding, item: SearchResult, payloads: MutableList<Any>) {
        binding.tvChapterTitle.text = item.chapterTitle
        val text = SpannableString(item.resultText)
        // indexOf is case-sensitive and marks only the first match in the snippet. The snippet's
        // newlines were turned into spaces, so a query that contains a newline isn't found here
        // and the row is shown without a mark.
        val start = item.resultText.indexOf(item.query)
        if (start >= 0) {
            val end = start + item.query.length
            text.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.reader_drawer_selected)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvResultText.text = text
    }

    override fun bindItemListeners(holder: ItemViewHolder, binding: ItemSearchContentBinding) {
        binding.root.setOnClickListener { getItem(holder.layoutPosition)?.let(onClick) }
    }
}
