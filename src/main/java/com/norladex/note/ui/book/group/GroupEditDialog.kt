/*
 * Edits one shelf group in a dialog. With a "group" argument it renames or deletes that group;
 * without one it creates a new group. initView fills the name field, shows the delete label only
 * for an existing group, and wires the cover image and labels to their listeners. saveGroup writes
 * the trimmed name inside execute and dismisses on success. deleteGroup passes the group to
 * DelGroupCoroutine.
 */
package com.norladex.note.ui.book.group

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.book.group.ActivityResultHandler
import app.book.group.DelGroupCoroutine
import app.scan.ViewClickListener as DeleteClickListener
import app.ui.handlers.ActionClickListener
import app.ui.handlers.ViewClickListener
import com.bumptech.glide.Glide
import com.norladex.note.R
import com.norladex.note.base.BaseDialogFragment
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.BookGroup
import com.norladex.note.databinding.DialogBookGroupEditBinding
import com.norladex.note.utils.SelectImageContract
import com.norladex.note.utils.viewbindingdelegate.viewBinding

/**
 * Adds a shelf group, or renames or deletes the one in the argument "group". A group's id is one
 * bit, the lowest not yet taken.
 */
class GroupEditDialog : BaseDialogFragment(R.layout.dialog_book_group_edit) {

    private val binding by viewBinding(DialogBookGroupEditBinding::bind)
    private var bookGroup: BookGroup? = null

    /** The cover picked, shown here; a group stores no cover. */
    private var coverPath: String? = null

    /**
     * This is registered in a field initializer because the Activity Result API requires
     * registration before the fragment is created.
     */
    @JvmField
    val launcher = registerForActivityResult(SelectImageContract()) {
        ActivityResultHandler(this, 0).onActivityResult(it)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // The untyped getParcelable is deprecated from Android 13 on, and the suppression keeps
        // the older call.
        @Suppress("DEPRECATION")
        bookGroup = arguments?.getParcelable("group")
        binding.toolbar.title = bookGroup?.groupName ?: getString(R.string.sb_group_name)
        binding.editText.setText(bookGroup?.groupName)
        // firstLabel carries the delete listener, so it is hidden while adding a new group.
        binding.firstLabel.visibility = if (bookGroup == null) View.GONE else View.VISIBLE
        binding.coverImage.setOnClickListener(ActionClickListener(this, 3))
        binding.firstLabel.setOnClickListener(DeleteClickListener(this, 3))
        binding.secondLabel.setOnClickListener(ViewClickListener(this, 3))
        binding.thirdLabel.setOnClickListener { saveGroup() }
    }

    fun setCover(path: String) {
        coverPath = path
        Glide.with(this).load(path).into(binding.coverImage)
    }

    private fun saveGroup() {
        // The name is trimmed. An empty or all-whitespace name makes the save label do nothing,
        // and the dialog stays open.
        val name = binding.editText.text?.toString()?.trim().orEmpty()
        if (name.isEmpty()) return
        // A local copy lets the lambda smart-cast the group to non-null.
        val group = bookGroup
        execute {
            if (group != null) {
                group.groupName = name
                appDb.bookGroupDao.update(group)
            } else {
                // idsSum is read as the bit mask of the ids in use. The loop tries single bits
                // upward from 1 until it finds a free one. With ids 1, 2 and 8 taken the sum is 11
                // (binary 1011), so 1 and 2 are skipped and the new id is 4.
                val taken = appDb.bookGroupDao.idsSum
                var id = 1L
                while (taken and id != 0L) id = id shl 1
                appDb.bookGroupDao.insert(BookGroup().apply {
                    groupId = id
                    groupName = name
                    // This places the new group after the existing ones: with three groups stored,
                    // it gets order 4.
                    order = appDb.bookGroupDao.all.size + 1
                })
            }
        }.onSuccess { dismissAllowingStateLoss() }
    }

    /** Deletes the group; its books stay, without it. */
    fun deleteGroup() {
        val group = bookGroup ?: return
        // The dialog closes only after the coroutine succeeds.
        execute { DelGroupCoroutine(arrayOf(group)).run() }.onSuccess { dismissAllowingStateLoss() }
    }
}
