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
import com.norladex.note.databinding.ActivityBookSearchContentBinding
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
class SearchContentActivity : VMBaseActivity<ActivityBookSearchContentBinding, SearchContentViewModel>() {

    override val binding by viewBinding(ActivityBookSearchContentBinding::inflate)
    override val viewModel by viewModels<SearchContentViewModel>()

    val layoutManager by lazy { LinearLayoutManager(this) }
    val adapter by lazy { SearchContentAdapter(this) { onResultClick(it) } }
    private var searchJob: Job? = null

    override fun initView(bundle: Bundle?) {
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.ivBack.setOnClickListener { finish() }
        binding.tvSearch.setOnClickListener { startSearch() }
        binding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                startSearch()
                true
            } else false
        }
        binding.ivToTop.setOnClickListener { layoutManager.scrollToPositionWithOffset(0, 0) }
        binding.ivToBottom.setOnClickListener {
            if (adapter.itemCount > 0) layoutManager.scrollToPositionWithOffset(adapter.itemCount - 1, 0)
        }
    }

    override fun initData() {
        val query = intent.getStringExtra(EXTRA_QUERY).orEmpty()
        if (query.isNotEmpty()) {
            binding.etSearch.setText(query)
            startSearch(intent.getIntExtra(EXTRA_INDEX, 0))
        }
    }

    /** Searches the book for the text typed; the list then scrolls to scrollTo. */
    private fun startSearch(scrollTo: Int = 0) {
        val query = binding.etSearch.text?.toString()?.trim().orEmpty()
        if (query.isEmpty()) return
        binding.etSearch.hideSoftInput()
        searchJob?.cancel()
        adapter.clear()
        binding.tvEmpty.gone()
        binding.pbSearching.visible()
        upCount()
        searchJob = launch {
            viewModel.searchChapters(query) { results ->
                adapter.addResults(results)
                upCount()
                if (scrollTo in adapter.results.indices && adapter.results.size - results.size <= scrollTo) {
                    layoutManager.scrollToPositionWithOffset(scrollTo, 0)
                }
            }
            binding.pbSearching.gone()
            binding.tvEmpty.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        }
    }

    private fun upCount() {
        binding.tvResultCount.text = getString(R.string.reader_search_count, adapter.itemCount)
    }

    private fun onResultClick(result: SearchResult) {
        searchJob?.cancel()
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(EXTRA_QUERY, result.query)
            putExtra(EXTRA_RESULTS, ArrayList(adapter.results))
            putExtra(EXTRA_INDEX, result.resultIndex)
        })
        finish()
    }

    companion object {
        @JvmField
        val CLASS_INIT = 0

        const val EXTRA_QUERY = "searchWord"
        const val EXTRA_RESULTS = "searchResults"
        const val EXTRA_INDEX = "searchResultIndex"
    }
}
