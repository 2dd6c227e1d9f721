/*
 * Lists the chapters of the book in the shared TocViewModel, collected from the chapter table's
 * flow keyed by the book url. Every emission resets the adapter with the book's durChapterIndex.
 * Only the first non-empty load scrolls to that chapter. A tap returns the chapter index with
 * position 0 through TocActivity.finishWith.
 */
package com.norladex.note.ui.book.toc

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.norladex.note.R
import com.norladex.note.data.appDb
import com.norladex.note.databinding.FragmentTocListBinding
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** The chapters of the table of contents; the one being read is marked and scrolled to. */
class ChapterListFragment : Fragment(R.layout.fragment_toc_list) {

    companion object {
        /** The fragment's delegated properties; the click handlers read it. */
        @JvmField
        val properties: Array<KProperty<Any?>> = arrayOf(ChapterListFragment::binding)
    }

    private val binding by viewBinding(FragmentTocListBinding::bind)
    private val viewModel by activityViewModels<TocViewModel>()

    /**
     * These are lazy, so they are created on first use in onViewCreated, once a context is
     * attached.
     */
    val layoutManager by lazy { LinearLayoutManager(requireContext()) }
    val adapter by lazy {
        // Position 0 means the returned place is the start of the chapter.
        ChapterListAdapter(requireContext()) { (activity as? TocActivity)?.finishWith(it.index, 0) }
    }

    /** Index of the chapter being read. */
    val currentChapterIndex: Int get() = viewModel.bookData.value?.durChapterIndex ?: 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.tvToTop.setOnClickListener { layoutManager.scrollToPositionWithOffset(0, 0) }
        binding.tvToBottom.setOnClickListener {
            if (adapter.itemCount > 0) layoutManager.scrollToPositionWithOffset(adapter.itemCount - 1, 0)
        }
        // The chapter index is used directly as the row position.
        binding.tvToCurrent.setOnClickListener { layoutManager.scrollToPositionWithOffset(currentChapterIndex, 0) }
        viewModel.bookData.observe(viewLifecycleOwner) { book ->
            book ?: return@observe
            viewLifecycleOwner.lifecycleScope.launch {
                appDb.bookChapterDao.flowByBook(book.bookUrl).collect { list ->
                    val first = adapter.itemCount == 0
                    adapter.setItems(list, book.durChapterIndex)
                    binding.tvCount.text = getString(R.string.reader_chapter_count, list.size)
                    // The book read here is the value captured when bookData emitted.
                    if (first) layoutManager.scrollToPositionWithOffset(book.durChapterIndex, 0)
                }
            }
        }
    }
}
