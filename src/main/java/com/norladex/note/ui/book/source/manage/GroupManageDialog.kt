/*
 * Lists book-source group names in a full-width dialog; each row's edit button opens an alert
 * filled by GroupEditAlert for that group. Loading the names is left to initDataCoroutine,
 * launched with this dialog, and groupAdapter.update replaces the names shown. viewModel, a plain
 * BaseViewModel, is held by the dialog.
 */
package com.norladex.note.ui.book.source.manage

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.norladex.note.R
import com.norladex.note.base.BaseDialogFragment
import com.norladex.note.base.BaseViewModel
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.databinding.DialogSourceGroupManageBinding
import com.norladex.note.databinding.ItemSourceGroupBinding
import com.norladex.note.utils.alert
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import groupdialog.GroupEditAlert
import groupdialog.initDataCoroutine
import kotlinx.coroutines.launch

/** The book-source groups, each of which can be renamed. */
class GroupManageDialog : BaseDialogFragment(R.layout.dialog_source_group_manage) {

    /** Runs the renames; they go on after the dialog closes. */
    val viewModel by viewModels<BaseViewModel>()
    /**
     * Read only after the view exists, since it binds to the dialog's inflated layout.
     */
    private val binding by viewBinding(DialogSourceGroupManageBinding::bind)
    /**
     * A Lazy object rather than a delegated property, so callers read .value; building the adapter
     * calls requireContext, so it must first be read after the dialog is attached.
     */
    val groupAdapter = lazy { GroupAdapter() }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog's window exists; its width is stretched to the parent and its
        // height fits the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.title = getString(R.string.group_manage)
        binding.toolbar.setNavigationIcon(R.drawable.search_ic_clear)
        // dismissAllowingStateLoss closes the dialog without throwing if its state has already
        // been saved.
        binding.toolbar.setNavigationOnClickListener { dismissAllowingStateLoss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = groupAdapter.value
        launch { initDataCoroutine(this@GroupManageDialog) }
    }

    private fun editGroup(group: String) {
        // GroupEditAlert is given this dialog and the group name, then invoked on the alert
        // builder's receiver to fill in the alert.
        requireContext().alert(R.string.group_edit) { GroupEditAlert(this@GroupManageDialog, group)(this) }
    }

    /**
     * An inner class, so its rows can call the dialog's editGroup and use its context.
     */
    inner class GroupAdapter : RecyclerAdapter<String, ItemSourceGroupBinding>(requireContext()) {

        fun update(groups: List<String>) = setItems(groups)

        override fun createBinding(parent: ViewGroup): ItemSourceGroupBinding =
            ItemSourceGroupBinding.inflate(inflater, parent, false)

        override fun bindItem(
            holder: ItemViewHolder,
            binding: ItemSourceGroupBinding,
            item: String,
            payloads: MutableList<Any>
        ) {
            binding.tvGroup.text = item
        }

        override fun bindClickListener(holder: ItemViewHolder, binding: ItemSourceGroupBinding) {
            binding.tvEdit.setOnClickListener {
                getItem(holder.layoutPosition)?.let { editGroup(it) }
            }
        }
    }
}
