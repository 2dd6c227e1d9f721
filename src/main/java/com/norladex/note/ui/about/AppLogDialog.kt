/*
 * Shows a dialog listing the in-memory app log entries, each a timestamp and a message, and lets
 * the user clear them or open one in full. The view binding comes from AppLogBindingFactory
 * through the viewBinding delegate. initView then styles the toolbar, attaches the lazily made
 * LogAdapter and loads a copy of AppLogger.logs. Clearing empties the shared log under a lock on
 * AppLogger, then empties the adapter's own list.
 */
package com.norladex.note.ui.about

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import com.norladex.note.R
import com.norladex.note.base.BaseDialogFragment
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.databinding.ItemAppLogBinding
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import app.dialog.setDialogWidthFraction
import formatting.DateFormats
import logging.AppLogger
import java.util.Date

class AppLogDialog : BaseDialogFragment(R.layout.dialog_recycler_view),
    Toolbar.OnMenuItemClickListener {

    private val binding by viewBinding(AppLogBindingFactory())

    /**
     * Built on first use, which needs the fragment to be attached because the adapter takes
     * requireActivity().
     */
    private val adapter by lazy {
        LogAdapter(requireContext())
    }

    override fun onStart() {
        super.onStart()
        // Requests a 0.9 width fraction with wrap-content height each time the dialog starts.
        setDialogWidthFraction(this, 0.9f, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) = binding.run {
        toolBar.setBackgroundColor(getResources().getColor(R.color.md_grey_900))
        toolBar.setTitleTextColor(getResources().getColor(R.color.md_grey_300))
        toolBar.setSubtitleTextColor(getResources().getColor(R.color.md_grey_300))
        toolBar.setTitle(R.string.app_log)
        toolBar.inflateMenu(R.menu.app_log)
        toolBar.setOnMenuItemClickListener(this@AppLogDialog)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // toList copies the entries, so the adapter holds a snapshot that later changes to
        // AppLogger.logs do not alter.
        adapter.setItems(AppLogger.logs.toList())
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_clear -> {
                synchronized(AppLogger) {
                    AppLogger.logs.clear()
                }
                adapter.clearItems()
            }
        }
        // Every menu click is reported as handled, including IDs other than menu_clear.
        return true
    }

    /**
     * Items are pairs of epoch milliseconds and message text.
     */
    inner class LogAdapter(context: Context) :
        RecyclerAdapter<Pair<Long, String>, ItemAppLogBinding>(
            requireActivity()
        ) {

        override fun getViewBinding(parent: ViewGroup): ItemAppLogBinding {
            // Passing false for attachToRoot lets the RecyclerView add the row itself while the
            // parent's layout params are still used.
            val view = inflater.inflate(R.layout.item_app_log, parent, false)
            val tvContent = ViewBindings.findChildViewById<TextView>(view, R.id.tv_content)
            if (tvContent != null) {
                val tvTime = ViewBindings.findChildViewById<TextView>(view, R.id.tv_time)
                if (tvTime != null) {
                    return ItemAppLogBinding(view as LinearLayout, tvContent, tvTime)
                }
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_time)))
            }
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_content)))
        }

        override fun convert(
            holder: ItemViewHolder,
            binding: ItemAppLogBinding,
            item: Pair<Long, String>,
            payloads: MutableList<Any>
        ) {
            binding.tvTime.text = DateFormats.dateFormat.format(Date(item.first))
            binding.tvContent.text = item.second
        }

        override fun registerListener(
            holder: ItemViewHolder,
            binding: ItemAppLogBinding
        ) {
            binding.root.setOnClickListener {
                // The position is read at click time because holders are reused for other rows; a
                // null item is ignored.
                getItem(holder.layoutPosition)?.let { item ->
                    AlertDialog.Builder(requireContext())
                        .setMessage(item.second)
                        .show()
                }
            }
        }

    }

}
