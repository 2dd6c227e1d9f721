package com.norladex.note.base.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * List adapter over a plain item list, one binding per row.
 *
 * Subclasses are written in two naming styles and either works: make the row binding in
 * [createBinding] or [getViewBinding], fill it in [bindItem] or [convert], and set its listeners
 * in [bindClickListener], [bindItemListeners] or [registerListener]. A null [context] is taken
 * from the RecyclerView the adapter is attached to.
 */
@Suppress("UNCHECKED_CAST")
abstract class RecyclerAdapter<ITEM, VB : ViewBinding>(context: Context?) :
    RecyclerView.Adapter<ItemViewHolder>() {

    private var hostContext: Context? = context

    val context: Context
        get() = hostContext ?: throw IllegalStateException("adapter is not attached to a RecyclerView")

    val activity: Activity
        get() = findActivity(context)

    val inflater: LayoutInflater
        get() = LayoutInflater.from(context)

    private val itemList = ArrayList<ITEM>()

    val items: List<ITEM> get() = itemList

    fun getItem(position: Int): ITEM? = itemList.getOrNull(position)

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ITEM>?) {
        itemList.clear()
        if (items != null) itemList.addAll(items)
        notifyDataSetChanged()
    }

    /** Replaces the items and tells the list only what [diffItemCallback] finds changed. */
    fun setItems(items: List<ITEM>?, diffItemCallback: DiffUtil.ItemCallback<ITEM>) {
        val old = ArrayList(itemList)
        val new = items ?: emptyList()
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val o = old[oldItemPosition]
                val n = new[newItemPosition]
                return if (o != null && n != null) diffItemCallback.areItemsTheSame(o, n) else o == n
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val o = old[oldItemPosition]
                val n = new[newItemPosition]
                return if (o != null && n != null) diffItemCallback.areContentsTheSame(o, n) else o == n
            }

            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                val o = old[oldItemPosition]
                val n = new[newItemPosition]
                return if (o != null && n != null) diffItemCallback.getChangePayload(o, n) else null
            }
        })
        itemList.clear()
        itemList.addAll(new)
        result.dispatchUpdatesTo(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        itemList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itemList.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (hostContext == null) hostContext = recyclerView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        if (hostContext == null) hostContext = parent.context
        val binding = createBinding(parent)
        val holder = ItemViewHolder(binding)
        bindClickListener(holder, binding)
        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        onBindViewHolder(holder, position, ArrayList())
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position) ?: return
        bindItem(holder, holder.binding as VB, item, payloads)
    }

    /** Makes one row's binding; override this or [getViewBinding]. */
    protected open fun createBinding(parent: ViewGroup): VB = getViewBinding(parent)

    protected open fun getViewBinding(parent: ViewGroup): VB =
        throw IllegalStateException("${javaClass.name} makes no row binding")

    /** Fills a row; override this or [convert]. [payloads] is empty for a full bind. */
    protected open fun bindItem(holder: ItemViewHolder, binding: VB, item: ITEM, payloads: MutableList<Any>) {
        convert(holder, binding, item, payloads)
    }

    protected open fun convert(holder: ItemViewHolder, binding: VB, item: ITEM, payloads: MutableList<Any>) {}

    /** Sets a new row's listeners once; override this, [bindItemListeners] or [registerListener]. */
    protected open fun bindClickListener(holder: ItemViewHolder, binding: VB) {
        bindItemListeners(holder, binding)
    }

    protected open fun bindItemListeners(holder: ItemViewHolder, binding: VB) {
        registerListener(holder, binding)
    }

    protected open fun registerListener(holder: ItemViewHolder, binding: VB) {}

    companion object {
        internal fun findActivity(context: Context): Activity {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            throw IllegalStateException("no activity behind $context")
        }
    }
}
