/*
 * Shows ten book entries picked from the bookrack.json asset in a two-column grid. initData parses
 * the asset into books, maps the indices from randomIndices(10, books.size) to entries and hands
 * them to a RemenAdapter. No event handler here picks the entries again after setup, so the grid
 * keeps its first selection.
 */
package com.norladex.note.ui.book.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import com.norladex.note.App
import com.norladex.note.R
import com.norladex.note.base.BaseFragment
import com.norladex.note.data.bean.CustomBookBean
import com.norladex.note.databinding.FragmentSearchRemenBinding
import com.norladex.note.ui.adapter.RemenAdapter
import com.norladex.note.ui.book.source.manage.BookSourceViewModel
import json.JsonParser
import java.io.File

class SearchReMenFragment : BaseFragment(R.layout.fragment_search_remen) {
    var books: List<CustomBookBean> = ArrayList()

    /**
     * Resolved lazily from requireView, so it is valid only after the view exists. A missing
     * rv_remen throws with its resource name, and the root view must be a FrameLayout.
     */
    val binding by viewBinding { fragment ->
        val view = fragment.requireView()
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_remen)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.rv_remen)
            )
        FragmentSearchRemenBinding(view as FrameLayout, recyclerView)
    }
    var adapter: RemenAdapter? = null
    val viewModel by activityViewModels<BookSourceViewModel>()
    override fun initData() {
        val assetFileContent = App.instance().assets.open("extraData${File.separator}bookrack.json").use { it.readBytes() }
        books = JsonParser.parseArray(
            String(assetFileContent, Charsets.UTF_8),
            CustomBookBean::class.java
        )
        val indices = randomIndices(10, books.size)
        // books[it] is read directly, so each index must be below books.size.
        val books2 = indices.mapTo(ArrayList<CustomBookBean>()) { books[it] }
        adapter = RemenAdapter(activity, books2).apply {
            setOnClick { }
        }
        // Two spans per row, so ten entries fill five rows.
        val linearLayoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.setLayoutManager(linearLayoutManager)
        binding.recyclerView.setAdapter(adapter)
    }

    override fun initView() {}

    @SuppressLint("NotifyDataSetChanged")
    override fun observeEvents() {

    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {

    }
}
