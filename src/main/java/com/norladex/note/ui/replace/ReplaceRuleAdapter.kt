package com.norladex.note.ui.replace

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.norladex.note.R
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.data.entities.ReplaceRule
import com.norladex.note.databinding.ItemReplaceRuleBinding
import com.norladex.note.ui.widget.recycler.DragSelectTouchHelper
import com.norladex.note.ui.widget.recycler.ItemTouchCallback
import com.norladex.note.ui.widget.recycler.moveRow
import com.norladex.note.ui.widget.recycler.renumberRows
import com.norladex.note.utils.gone
import com.norladex.note.utils.visible

/**
 * The rows of one rule tab: name, kind, pattern and an on/off switch. In edit mode each row has a
 * check box (selection by tap or by sliding, see DragSelectTouchHelper); otherwise a tap opens the
 * rule. Rows are reordered by long press and drag; the new order is saved on drop.
 */
class ReplaceRuleAdapter(context: Context, val callback: Callback) :
    RecyclerAdapter<ReplaceRule, ItemReplaceRuleBinding>(context),
    ItemTouchCallback.Callback {

    /** What a rule tab does for its rows. */
    interface Callback {
        fun update(vararg rule: ReplaceRule)

        fun delete(rule: ReplaceRule)

        fun openRule(rule: ReplaceRule)

        /** Rows were dragged into a new order (already written through [update]). */
        fun onBatchEdit() = onRefresh()

        /** [onBatchEdit] under the name one tab version implements. */
        fun onRefresh() = refreshData()

        /** [onBatchEdit] under the name another tab version implements. */
        fun refreshData()

        /** The selection changed. */
        fun postSelectionResult() {}
    }

    /** The callback under the name the all-rules tab implements. */
    interface CallBack : Callback

    var editMode = false

    /** [editMode] under its other name. */
    var isEditMode: Boolean
        get() = editMode
        @JvmName("setIsEditMode") set(value) {
            editMode = value
        }

    /** Shows only rules whose name or pattern contains it (see [updateItems]); null shows all. */
    var filterKey: String? = null

    /** Ids of the selected rules, so a selection outlives a reload of the list. */
    private val selectedIds = linkedSetOf<Long>()

    private var moved = false

    /** The selected rules, in list order. */
    val selection: List<ReplaceRule>
        get() = items.filter { selectedIds.contains(it.id) }

    /** [selection] under its other name. */
    fun selectedRules(): List<ReplaceRule> = selection

    /** [selection] under its other name. */
    fun getSelectedItems(): List<ReplaceRule> = selection

    val diffItemCallback = object : DiffUtil.ItemCallback<ReplaceRule>() {
        override fun areItemsTheSame(oldItem: ReplaceRule, newItem: ReplaceRule): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ReplaceRule, newItem: ReplaceRule): Boolean =
            oldItem.name == newItem.name && oldItem.pattern == newItem.pattern &&
                oldItem.replacement == newItem.replacement && oldItem.isEnabled == newItem.isEnabled &&
                oldItem.isRegex == newItem.isRegex && oldItem.isBlock == newItem.isBlock
    }

    /** Slide selection over the check boxes, in edit mode only. */
    val dragSelectCallback = object : DragSelectTouchHelper.Callback {
        override fun isSelectable(position: Int): Boolean = editMode && getItem(position) != null

        override fun isSelected(position: Int): Boolean =
            getItem(position)?.let { selectedIds.contains(it.id) } ?: false

        override fun onSelectChange(position: Int, isSelected: Boolean) {
            val rule = getItem(position) ?: return
            if (isSelected) selectedIds.add(rule.id) else selectedIds.remove(rule.id)
            notifyItemChanged(position, bundleOf("selected" to isSelected))
            callback.postSelectionResult()
        }
    }

    /** [dragSelectCallback] under its other name. */
    val selectedCallback: DragSelectTouchHelper.Callback get() = dragSelectCallback

    /** Shows [rules] (null: none). */
    fun resetItems(rules: List<ReplaceRule>?) = setItems(rules)

    /** [resetItems] under its other name. */
    fun resetState(rules: List<ReplaceRule>?) = setItems(rules)

    /** Shows the rules that match [key] (see [filterKey]). */
    fun updateItems(rules: List<ReplaceRule>, key: String?) {
        val shown = if (key.isNullOrEmpty()) rules else rules.filter {
            it.name.contains(key, true) || it.pattern.contains(key, true)
        }
        setItems(shown, diffItemCallback)
    }

    fun selectAll() {
        items.forEach { selectedIds.add(it.id) }
        notifyItemRangeChanged(0, itemCount, bundleOf("selected" to true))
    }

    fun clearSelection() {
        selectedIds.clear()
        notifyItemRangeChanged(0, itemCount, bundleOf("selected" to false))
    }

    override fun getViewBinding(parent: ViewGroup): ItemReplaceRuleBinding {
        return ItemReplaceRuleBinding.inflate(inflater, parent, false)
    }

    override fun convert(
        holder: ItemViewHolder,
        binding: ItemReplaceRuleBinding,
        item: ReplaceRule,
        payloads: MutableList<Any>
    ) {
        binding.cbSelect.isChecked = selectedIds.contains(item.id)
        if ((payloads.getOrNull(0) as? Bundle)?.containsKey("selected") == true) return
        binding.tvName.text = item.name.ifEmpty { item.pattern }
        binding.tvKind.setText(if (item.isBlock) R.string.replace_kind_block else R.string.replace_kind_replace)
        binding.tvPattern.text = if (item.isBlock) {
            item.pattern
        } else {
            context.getString(R.string.replace_pattern_to, item.pattern, item.replacement)
        }
        binding.swEnabled.setOnCheckedChangeListener(null)
        binding.swEnabled.isChecked = item.isEnabled
        binding.swEnabled.setOnCheckedChangeListener { _, checked ->
            if (checked != item.isEnabled) {
                item.isEnabled = checked
                callback.update(item)
            }
        }
        if (editMode) {
            binding.cbSelect.visible()
            binding.ivDelete.gone()
        } else {
            binding.cbSelect.gone()
            binding.ivDelete.visible()
        }
    }

    override fun registerListener(holder: ItemViewHolder, binding: ItemReplaceRuleBinding) {
        binding.root.setOnClickListener {
            val position = holder.bindingAdapterPosition
            val rule = getItem(position) ?: return@setOnClickListener
            if (editMode) {
                dragSelectCallback.onSelectChange(position, !selectedIds.contains(rule.id))
            } else {
                callback.openRule(rule)
            }
        }
        binding.ivDelete.setOnClickListener {
            getItem(holder.bindingAdapterPosition)?.let { callback.delete(it) }
        }
    }

    override fun swap(srcPosition: Int, targetPosition: Int): Boolean =
        moveRow(items, srcPosition, targetPosition).also { if (it) moved = true }

    /**
     * On drop, the rows keep the order numbers they had, given out again top to bottom, so their
     * place among the other tabs' rules stays; changed rules are saved.
     */
    override fun onClearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        if (!moved) return
        moved = false
        val changed = renumberRows(items, { it.order }, { rule, order -> rule.order = order })
        if (changed.isNotEmpty()) callback.update(*changed.toTypedArray())
        callback.onBatchEdit()
    }
}
