package com.norladex.note.ui.association

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.listener.ClickActionListener
import app.listener.ClickRouter
import app.listener.ViewClickHandler
import com.norladex.note.R
import com.norladex.note.base.BaseDialogFragment
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.data.entities.ReplaceRule
import com.norladex.note.databinding.DialogImportRuleBinding
import com.norladex.note.databinding.ItemGroupSelectBinding
import com.norladex.note.utils.visible
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import kotlin.reflect.KProperty

/**
 * Lists the replace rules in the argument "source" (JSON text) to tick, and imports the ticked ones.
 * With "finishOnDismiss" the host activity closes with the dialog.
 */
class ImportReplaceRuleDialog() : BaseDialogFragment(R.layout.dialog_import_rule) {

    constructor(source: String, finishOnDismiss: Boolean) : this() {
        arguments = Bundle().apply {
            putString("source", source)
            putBoolean("finishOnDismiss", finishOnDismiss)
        }
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(ImportReplaceRuleDialog::binding)
    }

    val binding by viewBinding(DialogImportRuleBinding::bind)
    val viewModel by viewModels<ImportReplaceRuleViewModel>()
    val adapter by lazy { RuleAdapter() }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.toolBar.setTitle(R.string.import_replace_rule_title)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.tvCancel.setOnClickListener(ClickActionListener(this, 0))
        binding.tvOk.setOnClickListener(ClickRouter(this, 0))
        binding.tvFooterLeft.setOnClickListener(ViewClickHandler(this, 0))
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.loadingView.hide()
            binding.tvMessage.text = it
            binding.tvMessage.visible()
        }
        viewModel.countLiveData.observe(viewLifecycleOwner) { count ->
            binding.loadingView.hide()
            if (count > 0) {
                adapter.setItems(viewModel.allRules)
                updateSelectAll()
            } else {
                binding.tvMessage.setText(R.string.import_empty)
                binding.tvMessage.visible()
            }
        }
        if (viewModel.countLiveData.value == null) {
            binding.loadingView.show()
            viewModel.import(arguments?.getString("source").orEmpty())
        }
    }

    /** Shows whether every rule is ticked, and how many are. */
    fun updateSelectAll() {
        binding.tvFooterLeft.setText(if (viewModel.isSelectAll) R.string.shelf_select_none else R.string.select_all)
        binding.tvOk.text = "${getString(R.string.ok_text)}(${viewModel.selectCount}/${viewModel.allRules.size})"
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (arguments?.getBoolean("finishOnDismiss") == true) activity?.finish()
    }

    inner class RuleAdapter : RecyclerAdapter<ReplaceRule, ItemGroupSelectBinding>(requireContext()) {

        override fun createBinding(parent: ViewGroup): ItemGroupSelectBinding =
            ItemGroupSelectBinding.inflate(inflater, parent, false)

        override fun bindItem(
            holder: ItemViewHolder,
            binding: ItemGroupSelectBinding,
            item: ReplaceRule,
            payloads: MutableList<Any>
        ) {
            binding.checkBox.text = item.name
            binding.checkBox.isChecked = viewModel.selectStatus.getOrNull(holder.layoutPosition) == true
        }

        override fun bindClickListener(holder: ItemViewHolder, binding: ItemGroupSelectBinding) {
            binding.checkBox.setOnClickListener {
                val position = holder.layoutPosition
                if (position in viewModel.selectStatus.indices) {
                    viewModel.selectStatus[position] = binding.checkBox.isChecked
                    updateSelectAll()
                }
            }
        }
    }
}
