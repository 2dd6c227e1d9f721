/*
 * Turns a list into ListView rows. getView keeps each row's delegate in the view's tag, so a
 * recycled view reuses its delegate instead of making a new one. It then binds the item and
 * attaches fresh listener objects that carry the adapter and the row's position.
 */
package com.norladex.note.base

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.ui.listeners.AdapterItemClickListener
import app.ui.listeners.AdapterItemDelegate
import app.ui.listeners.AdapterItemLongClickListener

/**
 * ListView adapter whose rows are drawn by [AdapterItemDelegate]s. A row click goes to
 * [itemClickListener] and then to the row's delegate; a long click goes to [longClickListener].
 */
abstract class BaseListAdapter<T>(items: List<T> = emptyList()) : BaseAdapter() {

    fun interface ItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    fun interface ItemLongClickListener {
        fun onItemLongClick(view: View, position: Int): Boolean
    }

    @JvmField
    var itemClickListener: ItemClickListener? = null

    @JvmField
    var longClickListener: ItemLongClickListener? = null

    /**
     * Only assigning a new list redraws; changing the contents of the current list without
     * reassigning it sends no notification.
     */
    var items: List<T> = items
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** A new delegate for one row. */
    abstract fun createDelegate(): AdapterItemDelegate<T>

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): T = items[position]

    /**
     * The id is just the position, so ids follow rows, not items: after item 0 is removed, the old
     * item 1 gets id 0.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    @Suppress("UNCHECKED_CAST")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val delegate: AdapterItemDelegate<T>
        val view: View
        // A view without a delegate tag is not reused; a new row view replaces it.
        if (convertView != null && convertView.tag is AdapterItemDelegate<*>) {
            view = convertView
            delegate = convertView.tag as AdapterItemDelegate<T>
        } else {
            delegate = createDelegate()
            view = delegate.createView(parent)
            view.tag = delegate
        }
        delegate.bindView(getItem(position), position)
        // These are set on every bind, not once, because a recycled view now shows a different
        // position.
        view.setOnClickListener(AdapterItemClickListener(this, position, delegate))
        view.setOnLongClickListener(AdapterItemLongClickListener(this, position))
        return view
    }
}
