/*
 * Shows the bookmarks of the book held in the shared TocViewModel. Once that book arrives, the
 * list and its count are replaced from the database flow of that book's bookmarks on each
 * emission. Picking a bookmark hands its chapter index and char position to
 * TocActivity.finishWith. The other adapter callback opens a BookmarkDialog.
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
import com.norladex.note.utils.gone
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** The bookmarks of the table of contents: a tap opens one, a long press shows it. */
class BookmarkFragment : Fragment(R.layout.fragment_toc_list) {

    private val binding by viewBinding(FragmentTocListBinding::bind)
    /**
     * activityViewModels shares the instance with TocActivity and the chapter tab, so bookData is
     * the book TocActivity.initBook loaded.
     */
    private val viewModel by activityViewModels<TocViewModel>()
    private val layoutManager by lazy { LinearLayoutManager(requireContext()) }
    private val adapter by lazy {
        // The as? cast means nothing is returned when the host is not a TocActivity. The dialog
        // goes in the child fragment manager, tied to this fragment.
        BookmarkAdapter(requireContext(), {
            (activity as? TocActivity)?.finishWith(it.chapterIndex, it.chapterPos)
        }, { BookmarkDialog.newInstance(it).show(childFragmentManager, "bookmark") })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // A bookmark list has no current entry, so the jump-to-current button is hidden.
        binding.tvToCurrent.gone()
        binding.tvToTop.setOnClickListener { layoutManager.scrollToPositionWithOffset(0, 0) }
        binding.tvToBottom.setOnClickListener {
            // The guard keeps an empty list from scrolling to position -1.
            if (adapter.itemCount > 0) layoutManager.scrollToPositionWithOffset(adapter.itemCount - 1, 0)
        }
        viewModel.bookData.observe(viewLifecycleOwner) { book ->
            book ?: return@observe
            // The collector runs in the view's lifecycle scope, so it stops when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                appDb.bookmarkDao.flowByBook(book.bookUrl).collect { list ->
                    adapter.setItems(list)
                    binding.tvCount.text = getString(R.string.reader_bookmark_count, list.size)
                }
            }
        }
    }
}
