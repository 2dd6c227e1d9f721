/*
 * Lists the book sources from the database for which shows returns true; by default, those whose
 * URL appears in the bookSources.json asset. The asset is parsed once on the IO dispatcher before
 * the flow is collected, and each emission is then filtered against that set. The check button
 * passes the adapter's ticked sources to CheckSourceController.start. Subclasses override shows
 * and stopListener to list other sources or to change what the stop button does.
 */
package com.norladex.note.ui.book.source.manage

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.click.ViewClickListener
import com.norladex.note.R
import com.norladex.note.base.BaseFragment
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.BookSource
import com.norladex.note.databinding.FragmentBookSourceBinding
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import json.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.CheckSourceController

/**
 * The book sources shipped with the app (assets/bookSources.json); the selected ones can be
 * checked, and a running check stopped.
 */
open class BookSourceInnerFragment : BaseFragment(R.layout.fragment_book_source) {

    val binding by viewBinding(FragmentBookSourceBinding::bind)

    /**
     * Created on first use in initView, once requireContext can succeed.
     */
    val adapter by lazy { BookSourceAdapter(requireContext()) }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {}

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.tvCheck.setOnClickListener { CheckSourceController.start(requireContext(), adapter.getSelection()) }
        binding.tvStop.setOnClickListener(stopListener())
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Read before collection starts, so the set stays fixed for the life of the fragment's
            // view.
            val shipped = withContext(Dispatchers.IO) { shippedUrls() }
            appDb.bookSourceDao.flowAll().collect { sources ->
                adapter.setItems(sources.filter { shows(it, shipped) })
            }
        }
    }

    protected open fun stopListener(): View.OnClickListener = ViewClickListener(this, 10)

    /** Whether this page lists [source]; [shipped] holds the shipped sources' URLs. */
    protected open fun shows(source: BookSource, shipped: Set<String>): Boolean =
        source.bookSourceUrl in shipped

    /**
     * Any failure to open or parse the asset gives an empty set. With the default shows this lists
     * no sources; an override that negates the test lists them all.
     */
    private fun shippedUrls(): Set<String> = runCatching {
        val json = requireContext().assets.open("bookSources.json").use { String(it.readBytes(), Charsets.UTF_8) }
        JsonParser.parseArray(json, BookSource::class.java).orEmpty().map { it.bookSourceUrl }.toSet()
    }.getOrDefault(emptySet())
}
