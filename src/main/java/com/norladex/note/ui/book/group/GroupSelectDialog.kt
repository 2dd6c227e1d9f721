/*
 * Shows every book group with a check box and keeps the checked groups as one bit mask in groupId.
 * initView reads the starting mask and the request code from the arguments, binds the list, and
 * makes the title text the confirm control. Each tap on a box flips that group's bit in groupId at
 * once. Confirming passes requestCode and the mask to callback and then dismisses. groupId,
 * requestCode and callback are public, but initView overwrites them from the arguments and
 * activity whenever it runs.
 */
package com.norladex.note.ui.book.group

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.norladex.note.R
import com.norladex.note.base.BaseDialogFragment
import com.norladex.note.base.adapter.ItemViewHolder
import com.norladex.note.base.adapter.RecyclerAdapter
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.BookGroup
import com.norladex.note.databinding.DialogBookGroupPickerBinding
import com.norladex.note.databinding.ItemGroupSelectBinding
import com.norladex.note.utils.gone
import com.norladex.note.utils.visible
import com.norladex.note.utils.viewbindingdelegate.viewBinding

/**
 * Picks the shelf groups of a book. The argument "groupId" is the book's groups (the sum of their
 * ids); confirming hands the new sum, with the argument "requestCode", to the host's [CallBack].
 */
class GroupSelectDialog : BaseDialogFragment(R.layout.dialog_book_group_picker) {

    interface CallBack {
        /**
         * groupKey receives the dialog's requestCode, and groupId the resulting mask.
         */
        fun changeGroup(groupKey: Int, groupId: Long)
    }

    private val binding by viewBinding(DialogBookGroupPickerBinding::bind)
    private val adapter by lazy { GroupAdapter() }
    @JvmField var groupId = 0L
    @JvmField var requestCode = 0
    /** The host, when it takes the picked groups. */
    @JvmField var callback: CallBack? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // A missing "groupId" gives 0, which means no box starts checked.
        groupId = arguments?.getLong("groupId") ?: 0L
        requestCode = arguments?.getInt("requestCode") ?: 0
        callback = activity as? CallBack
        binding.toolbar.title = getString(R.string.group_select)
        binding.toolbar.setNavigationIcon(R.drawable.search_ic_clear)
        binding.toolbar.setNavigationOnClickListener { dismissAllowingStateLoss() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Only the title text confirms. Closing with the toolbar icon drops the changes.
        binding.titleText.setOnClickListener {
            callback?.changeGroup(requestCode, groupId)
            dismissAllowingStateLoss()
        }
        execute { appDb.bookGroupDao.all }.onSuccess {
            adapter.setItems(it)
            // The empty text is toggled on every load, so it shows only when no groups exist.
            if (it.isEmpty()) binding.emptyText.visible() else binding.emptyText.gone()
        }
    }

    private inner class GroupAdapter : RecyclerAdapter<BookGroup, ItemGroupSelectBinding>(requireContext()) {

        override fun createBinding(parent: ViewGroup): ItemGroupSelectBinding =
            ItemGroupSelectBinding.inflate(inflater, parent, false)

        override fun bindItem(
            holder: ItemViewHolder,
            binding: ItemGroupSelectBinding,
            item: BookGroup,
            payloads: MutableList<Any>
        ) {
            binding.checkBox.text = item.groupName
            // A box is checked when its group's bit is set in the mask. Mask 5 (binary 101) checks
            // the groups with ids 1 and 4, but not 2.
            binding.checkBox.isChecked = groupId and item.groupId > 0
        }

        override fun bindClickListener(holder: ItemViewHolder, binding: ItemGroupSelectBinding) {
            binding.checkBox.setOnClickListener {
                val group = getItem(holder.layoutPosition) ?: return@setOnClickListener
                // The box has already toggled when this runs. Checking ORs the id into the mask,
                // and unchecking clears it with AND NOT. From mask 5, unchecking id 4 leaves 1,
                // and checking id 2 gives 7.
                groupId = if (binding.checkBox.isChecked) {
                    groupId or group.groupId
                } else {
                    groupId and group.groupId.inv()
                }
            }
        }
    }
}
