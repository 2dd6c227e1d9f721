/*
 * Lists, in a three-column grid, the covers that stored search results give for one book, and
 * passes the tapped one to the hosting activity. initView reads the name and author arguments and
 * queries the search-book table inside execute. It drops rows without a cover URL and gives the
 * rest to CoverAdapter, and the progress bar spins until the query finishes. The adapter draws
 * each cover with Glide. On a tap it sends the cover's URL to the activity, when the activity
 * implements CallBack, and then dismisses.
 */
package com.norladex.note.ui.book.changecover

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.norladex.note.R
import com.norladex.note.base.BaseDialogFragment
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.SearchBook
import com.norladex.note.databinding.DialogChangeCoverBinding
import com.norladex.note.databinding.ItemCoverBinding
import com.norladex.note.utils.viewbindingdelegate.viewBinding

/**
 * The covers the sources gave for the book (the arguments "name" and "author"), from the stored
 * search results; picking one hands its URL to the host's [CallBack].
 */
class ChangeCoverDialog : BaseDialogFragment(R.layout.dialog_change_cover) {

    /**
     * The click handler only casts the activity, so a parent fragment that implements this never
     * receives the selection.
     */
    interface CallBack {
        fun onCoverSelected(path: String)
    }

    companion object {}

    private val binding by viewBinding(DialogChangeCoverBinding::bind)
    private val adapter by lazy { CoverAdapter() }

    override fun onStart() {
        super.onStart()
        // This is set in onStart, once the dialog's window exists, so the dialog spans the screen
        // width and is only as tall as its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Missing arguments become empty strings, so the lookup still runs, with empty strings for
        // name or author.
        val name = arguments?.getString("name") ?: ""
        val author = arguments?.getString("author") ?: ""
        binding.toolbar.title = getString(R.string.info_change_cover)
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerView.adapter = adapter
        binding.progressBar.setAutoLoading(true)
        execute {
            // Rows whose coverUrl is null, empty or whitespace are dropped, so every cell has a
            // URL both to load and to hand back.
            appDb.searchBookDao.getByNameAuthor(name, author).filter { !it.coverUrl.isNullOrBlank() }
        }.onSuccess {
            adapter.setItems(it)
        }.onFinally {
            binding.progressBar.setAutoLoading(false)
        }
    }

    private inner class CoverAdapter : RecyclerAdapter<SearchBook, ItemCoverBinding>(requireContext()) {

        override fun createBinding(parent: ViewGroup): ItemCoverBinding =
            ItemCoverBinding.inflate(inflater, parent, false)

        override fun bindItem(
            holder: ItemViewHolder,
            binding: ItemCoverBinding,
            item: SearchBook,
            payloads: MutableList<Any>
        ) {
            binding.tvSource.text = item.originName
            // The default cover shows while loading and replaces an image that fails to load, so a
            // cell never stays blank.
            Glide.with(context)
                .load(item.coverUrl)
                .placeholder(R.drawable.image_cover_default)
                .error(R.drawable.image_cover_default)
                .into(binding.ivCover)
        }

        override fun bindClickListener(holder: ItemViewHolder, binding: ItemCoverBinding) {
            holder.itemView.setOnClickListener {
                // The position is read at click time, so the item matches the row as it is
                // currently laid out. A null item or null URL makes the tap do nothing.
                getItem(holder.layoutPosition)?.coverUrl?.let {
                    (activity as? CallBack)?.onCoverSelected(it)
                    // The dialog only closes when there is a URL. dismissAllowingStateLoss does
                    // not throw if the host's state is already saved.
                    dismissAllowingStateLoss()
                }
            }
        }
    }
}
