package com.norladex.note.ui.association

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.handlers.ActionClickListener
import app.ui.handlers.ViewClickListener
import com.norladex.note.R
import com.norladex.note.base.BaseDialogFragment
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.data.entities.BookSource
import com.norladex.note.databinding.DialogImportSourceBinding
import com.norladex.note.databinding.ItemGroupSelectBinding
import com.norladex.note.utils.visible
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import kotlin.reflect.KProperty

/**
 * Lists the book sources in the argument "source" (JSON text) to tick, and stores the ticked ones.
 * With "finishOnDismiss" the host activity closes with the dialog.
 */
class ImportBookSourceDialog() : BaseDialogFragment(R.layout.dialog_import_source) {

    constructor(source: String, finishOnDismiss: Boolean) : this() {
        arguments = Bundle().apply {
            putString("source", source)
            putBoolean("finishOnDismiss", finishOnDismiss)
        }
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(ImportBookSourceDialog::binding)
    }

    val binding by viewBinding(DialogImportSourceBinding::bind)
    val viewModel by viewModels<ImportBookSourceViewModel>()
    val adapter by lazy { SourceAdapter() }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.toolBar.setTitle(R.string.import_book_source_title)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.tvCancel.setOnClickListener(ActionClickListener(this, 1))
        binding.tvOk.setOnClickListener(ViewClickListener(this, 1))
        binding.tvFooterLeft.setOnClickListener { selectAll(!viewModel.isSelectAll) }
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.loadingView.hide()
            binding.tvMsg.text = it
            binding.tvMsg.visible()
        }
        viewModel.countLiveData.observe(viewLifecycleOwner) { count ->
            binding.loadingView.hide()
            if (count > 0) {
                adapter.setItems(viewModel.allSources)
                updateSelectState()
            } else {
                binding.tvMsg.setText(R.string.import_empty)
                binding.tvMsg.visible()
            }
        }
        if (viewModel.countLiveData.value == null) {
            binding.loadingView.show()
            viewModel.import(arguments?.getString("source").orEmpty())
        }
    }

    private fun selectAll(select: Boolean) {
        viewModel.selectStatus.indices.forEach { viewModel.selectStatus[it] = select }
        adapter.notifyDataSetChanged()
        updateSelectState()
    }

    /** Shows whether every source is ticked, and how many are. */
    fun updateSelectState() {
        binding.tvFooterLeft.setText(if (viewModel.isSelectAll) R.string.shelf_select_none else R.string.select_all)
        binding.tvOk.text = "${getString(R.string.ok_text)}(${viewModel.selectCount}/${viewModel.allSources.size})"
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (arguments?.getBoolean("finishOnDismiss") == true) activity?.finish()
    }

    inner class SourceAdapter : RecyclerAdapter<BookSource, ItemGroupSelectBinding>(requireContext()) {

        override fun createBinding(parent: ViewGroup): ItemGroupSelectBinding =
            ItemGroupSelectBinding.inflate(inflater, parent, false)

        override fun bindItem(
            holder: ItemViewHolder,
            binding: ItemGroupSelectBinding,
            item: BookSource,
            payloads: MutableList<Any>
        ) {
            binding.checkBox.text = item.bookSourceName
            binding.checkBox.isChecked = viewModel.selectStatus.getOrNull(holder.layoutPosition) == true
        }

        override fun bindClickListener(holder: ItemViewHolder, binding: ItemGroupSelectBinding) {
            binding.checkBox.setOnClickListener {
                val position = holder.layoutPosition
                if (position in viewModel.selectStatus.indices) {
                    viewModel.selectStatus[position] = binding.checkBox.isChecked
                    updateSelectState()
                }
            }
        }
    }
}
