/*
 * Searches the open book's text and returns the hit the user picks to the screen that started it.
 * A query comes from the title bar's field, or from the EXTRA_QUERY extra at start. startSearch
 * cancels any earlier job, clears the adapter and streams batches of results, one per chapter,
 * from SearchContentViewModel.searchChapters into SearchContentAdapter, updating the count after
 * each batch. A tap cancels the search and sets RESULT_OK with the query, every result found so
 * far and the tapped result's resultIndex. These use the same extra keys that initData reads, so a
 * caller can reopen this screen at the same hit.
 */
package com.norladex.note.ui.book.searchContent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norladex.note.R
import com.norladex.note.base.VMBaseActivity
import android.widget.EditText
import android.widget.TextView
import com.norladex.note.databinding.ActivitySearchContentBinding
import com.norladex.note.utils.gone
import com.norladex.note.utils.hideSoftInput
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import com.norladex.note.utils.visible
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Search in the book being read. Picking a place returns the query, every place found and the
 * one picked to the reading screen.
 */
class SearchContentActivity : VMBaseActivity<ActivitySearchContentBinding, SearchContentViewModel>() {

    override val binding by viewBinding(ActivitySearchContentBinding::inflate)
    override val viewModel by viewModels<SearchContentViewModel>()

    val layoutManager by lazy { LinearLayoutManager(this) }
    val adapter by lazy { SearchContentAdapter(this) { onResultClick(it) } }
    private var searchJob: Job? = null
    /**
     * Both getters search the view tree on every access and assert non-null, so the layouts must
     * contain these ids.
     */
    private val etSearch: EditText get() = binding.titleBar.findViewById(R.id.et_search)!!
    private val tvResultCount: TextView get() = binding.contentLayout.findViewById(R.id.tv_result_count)!!

    override fun initView(bundle: Bundle?) {
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.titleBar.setNavigationIcon(R.drawable.reader_ic_back)
        binding.titleBar.setNavigationOnClickListener { finish() }
        binding.titleBar.findViewById<View>(R.id.tv_search)!!.setOnClickListener { startSearch() }
        // Either the keyboard's search action or a hardware Enter key starts a search; returning
        // true consumes the event.
        etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                startSearch()
                true
            } else false
        }
        binding.leftImage.setOnClickListener { layoutManager.scrollToPositionWithOffset(0, 0) }
        binding.rightImage.setOnClickListener {
            // The guard keeps an empty list from scrolling to position -1.
            if (adapter.itemCount > 0) layoutManager.scrollToPositionWithOffset(adapter.itemCount - 1, 0)
        }
    }

    override fun initData() {
        // A non-empty query re-runs the search at once and scrolls back to the saved index; an
        // empty or missing one leaves the screen idle.
        val query = intent.getStringExtra(EXTRA_QUERY).orEmpty()
        if (query.isNotEmpty()) {
            etSearch.setText(query)
            startSearch(intent.getIntExtra(EXTRA_INDEX, 0))
        }
    }

    /** Searches the book for the text typed; the list then scrolls to scrollTo. */
    private fun startSearch(scrollTo: Int = 0) {
        val query = etSearch.text?.toString()?.trim().orEmpty()
        if (query.isEmpty()) return
        etSearch.hideSoftInput()
        // Cancelling first keeps an older search from appending its batches to the list that has
        // just been cleared.
        searchJob?.cancel()
        adapter.clear()
        binding.emptyText.gone()
        binding.refreshProgressBar.setAutoLoading(true)
        // Shows a count of zero while the new search runs.
        upCount()
        searchJob = launch {
            viewModel.searchChapters(query) { results ->
                adapter.addResults(results)
                upCount()
                // Scrolls only when scrollTo falls inside the batch just added. With 5 earlier
                // results and a batch of 3, the size is 8: scrollTo = 6 passes (8 - 3 = 5 ≤ 6),
                // but scrollTo = 2 fails because an earlier batch already scrolled there. So the
                // jump happens once.
                if (scrollTo in adapter.results.indices && adapter.results.size - results.size <= scrollTo) {
                    layoutManager.scrollToPositionWithOffset(scrollTo, 0)
                }
            }
            // Runs after every chapter has been searched; a cancelled job throws at ensureActive
            // and never reaches these lines.
            binding.refreshProgressBar.setAutoLoading(false)
            binding.emptyText.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
    }

    private fun upCount() {
        tvResultCount.text = getString(R.string.reader_search_count, adapter.itemCount)
    }

    private fun onResultClick(result: SearchResult) {
        searchJob?.cancel()
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(EXTRA_QUERY, result.query)
            // Copied into an ArrayList so the whole list can go into the intent as a Serializable
            // extra.
            putExtra(EXTRA_RESULTS, ArrayList(adapter.results))
            putExtra(EXTRA_INDEX, result.resultIndex)
        })
        finish()
    }

    companion object {
        const val EXTRA_QUERY = "searchWord"
        const val EXTRA_RESULTS = "searchResults"
        const val EXTRA_INDEX = "searchResultIndex"
    }
}
