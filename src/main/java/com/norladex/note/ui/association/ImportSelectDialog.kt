/*
 * Base dialog for choosing which parsed import items to keep. initView sets up the list and
 * observes the view model's error and count LiveData. It starts the import only while no count
 * exists, so a recreated view reuses items that were already parsed. Ticks live in the view
 * model's selectStatus, matched to items by index; the adapter reads and writes them by layout
 * position, and selectAll and updateSelectState keep the footer and OK labels in step. Subclasses
 * supply the view model, title and label, and build their arguments through setSource.
 */
package com.norladex.note.ui.association

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.norladex.note.R
import com.norladex.note.base.BaseDialogFragment
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.databinding.DialogImportSourceBinding
import com.norladex.note.databinding.ItemGroupSelectBinding
import com.norladex.note.utils.visible
import com.norladex.note.utils.viewbindingdelegate.viewBinding

/**
 * Lists the items of the argument "source" (JSON text) to tick, read by [viewModel], which keeps the
 * ticked ones. With "finishOnDismiss" the host activity closes with the dialog.
 */
abstract class ImportSelectDialog<T> : BaseDialogFragment(R.layout.dialog_import_source) {

    val binding by viewBinding(DialogImportSourceBinding::bind)

    abstract val viewModel: ImportSelectViewModel<T>
    protected abstract val titleRes: Int
    protected abstract fun label(item: T): String

    /**
     * Lazy because ItemAdapter calls requireContext(), which works only once the fragment is
     * attached.
     */
    val adapter by lazy { ItemAdapter() }

    /**
     * Kept in arguments, not fields, so the text and the flag survive fragment recreation.
     */
    protected fun setSource(source: String, finishOnDismiss: Boolean) {
        arguments = Bundle().apply {
            putString("source", source)
            putBoolean("finishOnDismiss", finishOnDismiss)
        }
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog's window exists: full width, with the height wrapping
        // the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.toolBar.setTitle(titleRes)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // An error hides the spinner and shows its message instead of the list.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.loadingView.hide()
            binding.tvMsg.text = it
            binding.tvMsg.visible()
        }
        viewModel.countLiveData.observe(viewLifecycleOwner) { count ->
            binding.loadingView.hide()
            // A count of 0 shows import_empty instead of an empty list.
            if (count > 0) {
                adapter.setItems(viewModel.items)
                updateSelectState()
            } else {
                binding.tvMsg.setText(R.string.import_empty)
                binding.tvMsg.visible()
            }
        }
        // A null count means no parse has finished, so the import starts; after recreation the
        // stored count skips this step.
        if (viewModel.countLiveData.value == null) {
            binding.loadingView.show()
            // A missing "source" argument hands an empty text to parse.
            viewModel.import(arguments?.getString("source").orEmpty())
        }
    }

    protected fun selectAll(select: Boolean) {
        // Every tick changes, so every row is redrawn.
        viewModel.selectStatus.indices.forEach { viewModel.selectStatus[it] = select }
        adapter.notifyDataSetChanged()
        updateSelectState()
    }

    /** Shows whether every item is ticked, and how many are. */
    fun updateSelectState() {
        binding.tvFooterLeft.setText(if (viewModel.isSelectAll) R.string.shelf_select_none else R.string.select_all)
        // With 3 of 5 ticked, the OK label is the ok_text string followed by "(3/5)".
        binding.tvOk.text = "${getString(R.string.ok_text)}(${viewModel.selectCount}/${viewModel.items.size})"
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Comparing with true also covers null arguments, which leave the activity open.
        if (arguments?.getBoolean("finishOnDismiss") == true) activity?.finish()
    }

    inner class ItemAdapter : RecyclerAdapter<T, ItemGroupSelectBinding>(requireContext()) {

        override fun createBinding(parent: ViewGroup): ItemGroupSelectBinding =
            ItemGroupSelectBinding.inflate(inflater, parent, false)

        override fun bindItem(holder: ItemViewHolder, binding: ItemGroupSelectBinding, item: T, payloads: MutableList<Any>) {
            binding.checkBox.text = label(item)
            // getOrNull shows a row with no matching tick as unticked.
            binding.checkBox.isChecked = viewModel.selectStatus.getOrNull(holder.layoutPosition) == true
        }

        override fun bindClickListener(holder: ItemViewHolder, binding: ItemGroupSelectBinding) {
            binding.checkBox.setOnClickListener {
                val position = holder.layoutPosition
                // Positions outside selectStatus, such as -1 for a row being removed, are ignored.
                if (position in viewModel.selectStatus.indices) {
                    // The checkbox has already toggled when the click arrives, so its new state is
                    // what gets stored.
                    viewModel.selectStatus[position] = binding.checkBox.isChecked
                    updateSelectState()
                }
            }
        }
    }
}
