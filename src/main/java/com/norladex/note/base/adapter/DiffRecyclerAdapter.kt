package com.norladex.note.base.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * List adapter whose item changes are worked out off the main thread with [createDiffCallback],
 * so only changed rows are redrawn. A null [context] is taken from the RecyclerView.
 */
@Suppress("UNCHECKED_CAST")
abstract class DiffRecyclerAdapter<ITEM, VB : ViewBinding>(context: Context?) :
    RecyclerView.Adapter<ItemViewHolder>() {

    private var hostContext: Context? = context

    val context: Context
        get() = hostContext ?: throw IllegalStateException("adapter is not attached to a RecyclerView")

    val activity: Activity
        get() = RecyclerAdapter.findActivity(context)

    val inflater: LayoutInflater
        get() = LayoutInflater.from(context)

    /** Called with the row's item when a subclass passes a row click on. */
    var onItemClick: (ITEM) -> Unit = {}

    private val differ by lazy { AsyncListDiffer(this, createDiffCallback()) }

    fun getItems(): List<ITEM> = differ.currentList

    fun getItem(position: Int): ITEM? = differ.currentList.getOrNull(position)

    /** The list shown; the rows change once the difference is known. */
    fun setItems(items: List<ITEM>?) {
        differ.submitList(items?.toList())
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (hostContext == null) hostContext = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        if (hostContext == null) hostContext = parent.context
        val binding = createBinding(parent, viewType)
        val holder = ItemViewHolder(binding)
        bindListeners(holder, binding)
        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        onBindViewHolder(holder, position, ArrayList())
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position) ?: return
        bindItem(holder, holder.binding as VB, item, payloads)
    }

    protected abstract fun createBinding(parent: ViewGroup, viewType: Int): VB

    protected abstract fun createDiffCallback(): DiffUtil.ItemCallback<ITEM>

    /** Fills a row; [payloads] holds the change payloads of a partial bind, else it is empty. */
    protected abstract fun bindItem(holder: ItemViewHolder, binding: VB, item: ITEM, payloads: List<Any>)

    /** Sets a new row's listeners once. */
    protected open fun bindListeners(holder: ItemViewHolder, binding: VB) {}
}
