/*
 * Lists saved search keywords and sends the tapped keyword's word to the Callback2 of the search
 * fragment. The constructor attaches an ExplosionView overlay to the host activity's content root,
 * as the other search adapters do. Only the text view takes taps, not the whole row, and the item
 * is looked up from the holder's current position when tapped.
 */
package com.norladex.note.ui.book.search

import android.view.View
import android.view.ViewGroup
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.data.entities.SearchKeyword
import com.norladex.note.databinding.ItemHistoryTextKeyBinding
import com.norladex.note.ui.widget.anima.explosion_field.ExplosionView

class HistoryKeySheetAdapter(activity: SearchFragment, private val callBack: Callback2) :
    RecyclerAdapter<SearchKeyword, ItemHistoryTextKeyBinding>(activity.requireActivity()) {

    init {
        // Overlay an explosion effect view on top of the activity's content
        activity.requireActivity().apply {
            // The overlay fills the content area because -1 is MATCH_PARENT for both width and
            // height.
            val explosionField = ExplosionView(this, null)
            (this.findViewById<View>(android.R.id.content) as ViewGroup).addView(
                explosionField,
                ViewGroup.LayoutParams(-1, -1)
            )
        }
    }

    override fun createBinding(parent: ViewGroup): ItemHistoryTextKeyBinding {
        return ItemHistoryTextKeyBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(
        holder: ItemViewHolder,
        binding: ItemHistoryTextKeyBinding,
        item: SearchKeyword,
        payloads: MutableList<Any>
    ) {
        binding.textView.text = item.word

    }

    override fun bindClickListener(holder: ItemViewHolder, binding: ItemHistoryTextKeyBinding) {
        binding.textView.setOnClickListener {
            // If getItem returns null, no callback fires; otherwise only the word string is passed
            // on, not the SearchKeyword itself.
            getItem(holder.layoutPosition)?.let {
                callBack.onKeySelected(it.word)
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
