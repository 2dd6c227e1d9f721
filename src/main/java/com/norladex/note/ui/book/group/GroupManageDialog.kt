/*
 * Lists every stored book group by name in a dialog that the toolbar's clear icon closes. initView
 * loads all groups inside execute and hands them to GroupAdapter once. Each row's edit text gets
 * an ItemClickHandler that holds the adapter, the row's holder and this dialog.
 */
package com.norladex.note.ui.book.group

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.book.group.ItemClickHandler
import com.norladex.note.R
import com.norladex.note.base.BaseDialogFragment
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.BookGroup
import com.norladex.note.databinding.DialogSourceGroupManageBinding
import com.norladex.note.databinding.ItemSourceGroupBinding
import com.norladex.note.utils.viewbindingdelegate.viewBinding

/** The shelf's book groups; a row's edit opens [GroupEditDialog] for it (through [ItemClickHandler]). */
class GroupManageDialog : BaseDialogFragment(R.layout.dialog_source_group_manage) {

    private val binding by viewBinding(DialogSourceGroupManageBinding::bind)
    private val adapter by lazy { GroupAdapter() }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.title = getString(R.string.group_manage)
        binding.toolbar.setNavigationIcon(R.drawable.search_ic_clear)
        // The clear icon is the only close control set up here.
        binding.toolbar.setNavigationOnClickListener { dismissAllowingStateLoss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // There is no empty-state view, so with no groups the list is simply blank.
        execute { appDb.bookGroupDao.all }.onSuccess { adapter.setItems(it) }
    }

    inner class GroupAdapter : RecyclerAdapter<BookGroup, ItemSourceGroupBinding>(requireContext()) {

        override fun createBinding(parent: ViewGroup): ItemSourceGroupBinding =
            ItemSourceGroupBinding.inflate(inflater, parent, false)

        override fun bindItem(holder: ItemViewHolder, binding: ItemSourceGroupBinding, item: BookGroup, payloads: MutableList<Any>) {
            binding.tvGroup.text = item.groupName
        }

        override fun bindClickListener(holder: ItemViewHolder, binding: ItemSourceGroupBinding) {
            // Only the edit text is clickable; the row itself has no listener.
            binding.tvEdit.setOnClickListener(ItemClickHandler(this, holder, this@GroupManageDialog, 0))
        }
    }
}
