/*
 * Shows a list of author-name strings as tappable rows with a randomly picked text color, and
 * reports the tapped name to the Callback2 supplied by the search fragment. Constructing the
 * adapter also attaches an ExplosionView over the host activity's content root. The click listener
 * is attached once per view holder and looks up the item when the tap happens, so it still reports
 * the right name after rows are recycled.
 */
package com.norladex.note.ui.book.search

import com.norladex.note.R
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.databinding.ItemTuijianTextBinding
import com.norladex.note.ui.widget.anima.explosion_field.ExplosionView
import kotlin.random.Random

class AuthorKeyAdapter(activity: SearchFragment, private val callBack: Callback2) :
    RecyclerAdapter<String, ItemTuijianTextBinding>(activity.requireActivity()) {

    init {
        // Overlay an explosion effect view on top of the activity's content
        activity.requireActivity().apply {
            // The -1, -1 layout params are MATCH_PARENT on both axes, so the overlay covers the
            // whole content area, and each new adapter instance adds another one.
            val explosionField = ExplosionView(this, null)
            (this.findViewById<View>(android.R.id.content) as ViewGroup).addView(
                explosionField,
                ViewGroup.LayoutParams(-1, -1)
            )
        }
    }

    override fun createBinding(parent: ViewGroup): ItemTuijianTextBinding {
        return ItemTuijianTextBinding.inflate(inflater, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(
        holder: ItemViewHolder,
        binding: ItemTuijianTextBinding,
        item: String,
        payloads: MutableList<Any>
    ) {
        binding.textView.let {
            // Random.nextInt(3) yields 0, 1 or 2, so the color is drawn again on every bind and a
            // row may change color when it is rebound.
            when (Random.nextInt(3)) {
                0 -> {
                    it.setTextColor(ContextCompat.getColor(activity, R.color.search_author_1))
                }
                1 -> {
                    it.setTextColor(ContextCompat.getColor(activity, R.color.search_author_2))
                }
                2 -> {
                    it.setTextColor(ContextCompat.getColor(activity, R.color.search_author_3))
                }
                else -> it.setTextColor(ContextCompat.getColor(activity, R.color.search_author_4))
            }
            it.text = item
        }
    }

    override fun bindClickListener(holder: ItemViewHolder, binding: ItemTuijianTextBinding) {
        holder.itemView.setOnClickListener {
            // The position is read at tap time, and a null item skips the callback.
            getItem(holder.layoutPosition)?.let {
                callBack.onKeySelected(it)
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface Callback2 {
        fun onKeySelected(key: String)
    }

}
