/*
 * Shows one bookmark whose fields arrive as arguments: newInstance writes them and initView
 * rebuilds a Bookmark from them. Delete passes the rebuilt bookmark to the bookmark DAO's delete,
 * then closes the dialog. Open closes the dialog and, when the host is a TocActivity, calls its
 * finishWith with the chapter index and position.
 */
package com.norladex.note.ui.book.toc

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.norladex.note.R
import com.norladex.note.base.BaseDialogFragment
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.Bookmark
import com.norladex.note.databinding.DialogBookmarkBinding
import com.norladex.note.utils.viewbindingdelegate.viewBinding

/** One bookmark: open its place, delete it, or close. */
class BookmarkDialog : BaseDialogFragment(R.layout.dialog_bookmark) {

    private val binding by viewBinding(DialogBookmarkBinding::bind)

    override fun onStart() {
        super.onStart()
        // Width is stretched to the parent and height fits the content, once the window exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        // Only these six fields are restored; any other Bookmark field keeps its default.
        val bookmark = Bookmark().apply {
            time = args.getLong("time")
            // A missing string becomes empty rather than null.
            bookUrl = args.getString("bookUrl").orEmpty()
            chapterIndex = args.getInt("chapterIndex")
            chapterPos = args.getInt("chapterPos")
            chapterName = args.getString("chapterName").orEmpty()
            content = args.getString("content").orEmpty()
        }
        binding.tvChapterName.text = bookmark.chapterName
        binding.tvContent.text = bookmark.content
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvDelete.setOnClickListener {
            execute { appDb.bookmarkDao.delete(bookmark) }
            dismiss()
        }
        binding.tvOpen.setOnClickListener {
            // With any other host, the dialog just closes.
            dismiss()
            (activity as? TocActivity)?.finishWith(bookmark.chapterIndex, bookmark.chapterPos)
        }
    }

    companion object {
        /**
         * The bookmark travels in the arguments Bundle, so a dialog recreated after a
         * configuration change rebuilds the same bookmark.
         */
        fun newInstance(bookmark: Bookmark) = BookmarkDialog().apply {
            arguments = Bundle().apply {
                putLong("time", bookmark.time)
                putString("bookUrl", bookmark.bookUrl)
                putInt("chapterIndex", bookmark.chapterIndex)
                putInt("chapterPos", bookmark.chapterPos)
                putString("chapterName", bookmark.chapterName)
                putString("content", bookmark.content)
            }
        }
    }
}
