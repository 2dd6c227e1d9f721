/*
 * Shows hot-word strings wrapped in 《 》 in one of several random colors and reports taps to the
 * search fragment through its own Callback2, a type separate from the same-named interfaces in the
 * other adapters. Creating the adapter attaches a full-size ExplosionView to the activity's
 * content root. The row click listener is set once per holder and finds the item by position when
 * tapped.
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

class HotWordKeyAdapter(activity: SearchFragment, private val callBack: Callback2) :
    RecyclerAdapter<String, ItemTuijianTextBinding>(activity.requireActivity()) {

    init {
        // Overlay an explosion effect view on top of the activity's content
        activity.requireActivity().apply {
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
            // nextInt(3) returns 0, 1 or 2, so each bind picks again among search_hot_word_1 to
            // search_hot_word_3.
            when (Random.nextInt(3)) {
                0 -> {
                    it.setTextColor(ContextCompat.getColor(activity, R.color.search_hot_word_1))
                }
                1 -> {
                    it.setTextColor(ContextCompat.getColor(activity, R.color.search_hot_word_2))
                }
                2 -> {
                    it.setTextColor(ContextCompat.getColor(activity, R.color.search_hot_word_3))
                }
                else -> it.setTextColor(ContextCompat.getColor(activity, R.color.search_hot_word_4))
            }
            // For an item "abc" the row shows 《abc》, while the click callback receives the plain
            // "abc" without the brackets.
            it.text = "《$item》"
        }
    }

    override fun bindClickListener(holder: ItemViewHolder, binding: ItemTuijianTextBinding) {
        holder.itemView.setOnClickListener {
            getItem(holder.layoutPosition)?.let {
                callBack.onKeySelected(it)
            }
        }
    }

    /**
     * IDs are positions, so they do not stay with a word when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface Callback2 {
        fun onKeySelected(key: String)
    }

}
