/*
 * Searches every enabled book source for the book's name and lists each matching result with its
 * source name and latest chapter title. initView runs the search inside execute and gives
 * SourceAdapter a pair of source and search result per row. A tap calls changeTo, which turns the
 * result into a Book, gives it to the activity's CallBack and dismisses. The host is looked up
 * through callBack each time it is used, so without a CallBack no row is checked and a tap only
 * closes the dialog.
 */
package com.norladex.note.ui.book.changesource

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.util2.ToastUtil
import com.norladex.note.R
import com.norladex.note.base.BaseDialogFragment
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.BookSource
import com.norladex.note.data.entities.SearchBook
import com.norladex.note.databinding.DialogBookChangeSourceBinding
import com.norladex.note.databinding.ItemChangeSourceBinding
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import logging.AppLogger
import model.source.SourceBooks

/**
 * Lists the enabled book sources that have the book (the same name, and author when given: the
 * arguments "name" and "author"); picking one hands it, with the book as found there, to the
 * host's [CallBack].
 */
class ChangeBookSourceDialog : BaseDialogFragment(R.layout.dialog_book_change_source) {

    interface CallBack {
        /** The book being read or shown. */
        val oldBook: Book?

        fun onSourceChanged(source: BookSource, book: Book)
    }

    val binding by viewBinding(DialogBookChangeSourceBinding::bind)
    private val adapter by lazy { SourceAdapter() }
    /**
     * This is a getter rather than a stored field, so it follows the current activity. It is null
     * while the fragment is detached or when the activity is not a CallBack.
     */
    private val callBack: CallBack? get() = activity as? CallBack

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val name = arguments?.getString("name") ?: ""
        val author = arguments?.getString("author") ?: ""
        binding.toolbar.title = getString(R.string.info_change_source)
        binding.toolbar.subtitle = name
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.progressBar.setAutoLoading(true)
        execute {
            // Sources are searched one after another. A source whose search throws is logged and
            // counts as no results, so one failing source does not abort the list. A result
            // matches on an exact name and, when an author was given, an exact author; an empty
            // author accepts any. One source can yield several rows.
            appDb.bookSourceDao.allEnabled.flatMap { source ->
                kotlin.runCatching { SourceBooks.searchBooks(source, name, 1) }
                    .onFailure { AppLogger.put("${source.bookSourceName} 搜索出错", it) }
                    .getOrDefault(emptyList())
                    .filter { it.name == name && (author.isEmpty() || it.author == author) }
                    .map { source to it }
            }
        }.onSuccess {
            adapter.setItems(it)
            // An empty result still replaces the list, leaving it blank, and adds the no-source
            // toast.
            if (it.isEmpty()) ToastUtil.showRes(this@ChangeBookSourceDialog, R.string.info_no_source)
        }.onFinally {
            binding.progressBar.setAutoLoading(false)
        }
    }

    private fun changeTo(source: BookSource, searchBook: SearchBook) {
        // Without a CallBack the dialog still closes, and nothing receives the choice.
        callBack?.onSourceChanged(source, searchBook.toBook())
        dismissAllowingStateLoss()
    }

    private inner class SourceAdapter :
        RecyclerAdapter<Pair<BookSource, SearchBook>, ItemChangeSourceBinding>(requireContext()) {

        override fun createBinding(parent: ViewGroup): ItemChangeSourceBinding =
            ItemChangeSourceBinding.inflate(inflater, parent, false)

        override fun bindItem(
            holder: ItemViewHolder,
            binding: ItemChangeSourceBinding,
            item: Pair<BookSource, SearchBook>,
            payloads: MutableList<Any>
        ) {
            binding.tvOrigin.text = item.first.bookSourceName
            binding.tvLast.text = item.second.latestChapterTitle ?: ""
            // Every row whose source URL equals the old book's origin gets the mark. Several rows
            // from the current source can therefore be checked at once.
            val current = callBack?.oldBook?.origin == item.first.bookSourceUrl
            // INVISIBLE rather than GONE keeps the icon's space, so the row's text lines up
            // whether or not it is checked.
            binding.ivChecked.visibility = if (current) View.VISIBLE else View.INVISIBLE
        }

        override fun bindClickListener(holder: ItemViewHolder, binding: ItemChangeSourceBinding) {
            holder.itemView.setOnClickListener {
                // Reading the position at click time keeps the pair in step with the row shown. A
                // null item does nothing.
                getItem(holder.layoutPosition)?.let { changeTo(it.first, it.second) }
            }
        }
    }
}
