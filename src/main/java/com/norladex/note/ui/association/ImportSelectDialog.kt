package com.norladex.note.ui.association

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norladex.note.R
import com.norladex.note.base.BaseDialogFragment
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.databinding.ItemGroupSelectBinding
import com.norladex.note.utils.visible

/**
 * Lists the items of the argument "source" (JSON text) to tick, read by [viewModel], which keeps the
 * ticked ones. With "finishOnDismiss" the host activity closes with the dialog.
 */
abstract class ImportSelectDialog<T>(layoutId: Int) : BaseDialogFragment(layoutId) {

    /** The views of the dialog's layout that this base drives. */
    protected class Views(
        val toolBar: Toolbar,
        val recyclerView: RecyclerView,
        val loadingView: ContentLoadingProgressBar,
        val message: TextView,
        val ok: TextView,
        val footerLeft: TextView
    )

    abstract val viewModel: ImportSelectViewModel<T>
    protected abstract val titleRes: Int
    protected abstract fun views(): Views
    protected abstract fun label(item: T): String

    val adapter by lazy { ItemAdapter() }

    protected fun setSource(source: String, finishOnDismiss: Boolean) {
        arguments = Bundle().apply {
            putString("source", source)
            putBoolean("finishOnDismiss", finishOnDismiss)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val views = views()
        views.toolBar.setTitle(titleRes)
        views.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        views.recyclerView.adapter = adapter
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            views.loadingView.hide()
            views.message.text = it
            views.message.visible()
        }
        viewModel.countLiveData.observe(viewLifecycleOwner) { count ->
            views.loadingView.hide()
            if (count > 0) {
                adapter.setItems(viewModel.items)
                updateSelectState()
            } else {
                views.message.setText(R.string.import_empty)
                views.message.visible()
            }
        }
        if (viewModel.countLiveData.value == null) {
            views.loadingView.show()
            viewModel.import(arguments?.getString("source").orEmpty())
        }
    }

    protected fun selectAll(select: Boolean) {
        viewModel.selectStatus.indices.forEach { viewModel.selectStatus[it] = select }
        adapter.notifyDataSetChanged()
        updateSelectState()
    }

    /** Shows whether every item is ticked, and how many are. */
    fun updateSelectState() {
        val views = views()
        views.footerLeft.setText(if (viewModel.isSelectAll) R.string.shelf_select_none else R.string.select_all)
        views.ok.text = "${getString(R.string.ok_text)}(${viewModel.selectCount}/${viewModel.items.size})"
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (arguments?.getBoolean("finishOnDismiss") == true) activity?.finish()
    }

    inner class ItemAdapter : RecyclerAdapter<T, ItemGroupSelectBinding>(requireContext()) {

        override fun createBinding(parent: ViewGroup): ItemGroupSelectBinding =
            ItemGroupSelectBinding.inflate(inflater, parent, false)

        override fun bindItem(holder: ItemViewHolder, binding: ItemGroupSelectBinding, item: T, payloads: MutableList<Any>) {
            binding.checkBox.text = label(item)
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
