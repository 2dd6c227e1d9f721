/*
 * Shows a vertical list of five book entries picked from the bookrack.json asset and picks them
 * again when a REFRESH_LIJIAN event arrives. initData parses the whole asset into books once,
 * builds the adapter from the chosen subset and attaches it to the RecyclerView. The refresh
 * handler reuses the same books and adapter, swapping only the adapter's items and redrawing the
 * list.
 */
package com.norladex.note.ui.book.search

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import com.norladex.note.App
import com.norladex.note.R
import com.norladex.note.base.BaseFragment
import com.norladex.note.data.bean.CustomBookBean
import com.norladex.note.databinding.FragmentSearchLijianBinding
import com.norladex.note.ui.adapter.LiJianAdapter
import com.norladex.note.ui.book.source.manage.BookSourceViewModel
import com.norladex.note.utils.observeEvent
import json.JsonParser
import java.io.File

class SearchLiJianFragment : BaseFragment(R.layout.fragment_search_lijian) {
    var books: List<CustomBookBean> = ArrayList()

    /**
     * Built lazily from requireView, so it can only be read once the fragment's view exists. It
     * throws with the resource name if rv_lijian is absent, and it assumes the root view is a
     * FrameLayout.
     */
    val binding by viewBinding { fragment ->
        val view = fragment.requireView()
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_lijian)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.rv_lijian)
            )
        FragmentSearchLijianBinding(view as FrameLayout, recyclerView)
    }
    var adapter: LiJianAdapter? = null
    val viewModel by activityViewModels<BookSourceViewModel>()
    override fun initData() {
        // The asset is read fully into memory, and use closes the stream before the bytes are
        // parsed as UTF-8 JSON.
        val assetFileContent = App.instance().assets.open("extraData${File.separator}bookrack.json").use { it.readBytes() }
        books = JsonParser.parseArray(
            String(assetFileContent, Charsets.UTF_8),
            CustomBookBean::class.java
        )

        // Each index returned here must be below books.size, because books[it] is read directly.
        val indices = randomIndices(5, books.size)
        val books2 = indices.mapTo(ArrayList<CustomBookBean>()) { books[it] }
        adapter = LiJianAdapter(activity, books2).apply {
            setOnClick { }
        }
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL)
        binding.recyclerView.setLayoutManager(linearLayoutManager)
        binding.recyclerView.setAdapter(adapter)
    }

    override fun observeEvents() {
        // 刷新时重新随机选取书籍
        observeEvent<Boolean>("REFRESH_LIJIAN") {
            val indices = randomIndices(5, books.size)
            val books2 = indices.mapTo(ArrayList<CustomBookBean>()) { books[it] }
            // Relies on initData having already set the adapter; if this event arrives before
            // that, the !! throws.
            val liJianAdapter = adapter!!
            liJianAdapter.items = books2
            liJianAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {}

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {

    }
}
