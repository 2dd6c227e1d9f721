package com.norladex.note.ui.book.read

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.read.model.BookContent
import app.read.model.ReadBookState
import app.ui.click.SecondaryClickListener
import com.norladex.note.R
import com.norladex.note.base.BaseDialogFragment
import com.norladex.note.data.appDb
import com.norladex.note.databinding.DialogContentEditBinding
import com.norladex.note.utils.viewbindingdelegate.viewBinding

/**
 * The text of the chapter being read, to edit; saving ([app.read.ads.ContentEditCallback]) puts
 * it in the chapter cache in place of the source's text and lays the chapter out again.
 */
class ContentEditDialog : BaseDialogFragment(R.layout.dialog_content_edit) {

    val binding by viewBinding(DialogContentEditBinding::bind)

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.toolBar.title = ReadBookState.durChapterTitle
        binding.tvContentCancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.tvContentSave.setOnClickListener(SecondaryClickListener(this, 2))
        val book = ReadBookState.book ?: return
        val index = ReadBookState.chapterIndex
        execute {
            appDb.bookChapterDao.getChapter(book.bookUrl, index)?.let { BookContent.content(book, it) }
        }.onSuccess {
            binding.contentView.setText(it.orEmpty())
        }
    }
}
