/*
 * Loads the chapter-title rules inside execute, with an "auto" row prepended whose rule is empty.
 * It ticks the row whose rule equals the open book's tocUrl and lists them in TocRegexAdapter. A
 * row tap moves the tick by name. OK sends the ticked rule's pattern to the activity if it
 * implements Callback, then closes.
 */
package com.norladex.note.ui.book.read.config

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.read.model.LocalBook
import app.read.model.ReadBookState
import com.norladex.note.R
import com.norladex.note.base.BaseDialogFragment
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.data.entities.TxtTocRule
import com.norladex.note.databinding.DialogTocRegexBinding
import com.norladex.note.databinding.ItemTocRegexBinding
import com.norladex.note.utils.viewbindingdelegate.viewBinding

/**
 * Picks the rule that finds chapter titles in a local text book. The rule picked goes to the
 * host activity as a [Callback]; the first row ("auto") clears it, so the rules are tried in turn.
 */
class TocRegexDialog : BaseDialogFragment(R.layout.dialog_toc_regex) {

    interface Callback {
        fun onTocRegexSelected(tocRegex: String)
    }

    private val binding by viewBinding(DialogTocRegexBinding::bind)
    /**
     * Lazy because the adapter's constructor calls requireContext(), which throws until the
     * fragment is attached; first use is in initView.
     */
    val tocAdapter by lazy { TocRegexAdapter() }

    /** Name of the rule ticked. */
    @JvmField
    var selectedName: String? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = tocAdapter
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvOk.setOnClickListener {
            // Matched by name, so with duplicate names the first row wins. With nothing ticked,
            // nothing is sent but the dialog still closes.
            val rule = tocAdapter.items.firstOrNull { it.name == selectedName }
            if (rule != null) {
                (activity as? Callback)?.onTocRegexSelected(rule.rule)
            }
            dismissAllowingStateLoss()
        }
        // A missing book or tocUrl becomes "", which equals the auto row's empty rule, so "auto"
        // starts ticked.
        val current = ReadBookState.book?.tocUrl.orEmpty()
        execute {
            listOf(TxtTocRule().apply { name = getString(R.string.toc_regex_auto); rule = "" }) + LocalBook.tocRules()
        }.onSuccess { rules ->
            selectedName = rules.firstOrNull { it.rule == current }?.name
            // selectedName is set before the items, so the first bind already shows the tick.
            tocAdapter.setItems(rules)
        }
    }

    inner class TocRegexAdapter : RecyclerAdapter<TxtTocRule, ItemTocRegexBinding>(requireContext()) {

        override fun getViewBinding(parent: ViewGroup): ItemTocRegexBinding =
            ItemTocRegexBinding.inflate(inflater, parent, false)

        override fun convert(holder: ItemViewHolder, binding: ItemTocRegexBinding, item: TxtTocRule, payloads: MutableList<Any>) {
            binding.rbRegex.text = item.name
            binding.rbRegex.isChecked = item.name == selectedName
        }

        override fun bindItemListeners(holder: ItemViewHolder, binding: ItemTocRegexBinding) {
            binding.root.setOnClickListener {
                // layoutPosition maps the tap to the row as currently drawn; a null item leaves
                // the tick unchanged.
                getItem(holder.layoutPosition)?.let {
                    selectedName = it.name
                    // Every row is rebound so the old tick clears, since its position is not kept.
                    notifyItemRangeChanged(0, itemCount)
                }
            }
        }
    }
}
