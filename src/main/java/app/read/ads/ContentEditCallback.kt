package app.read.ads

import app.read.model.ChapterCache
import app.read.model.ReadBookState
import app.util2.ToastUtil
import com.norladex.note.R
import com.norladex.note.ui.book.read.ContentEditDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Saves the edit dialog's text as the cached text of the chapter being read, then shows it. */
class ContentEditCallback(private val dialog: ContentEditDialog) {

    suspend fun invoke() {
        val book = ReadBookState.book ?: return
        val text = dialog.binding.contentView.text.toString()
        val index = ReadBookState.chapterIndex
        withContext(Dispatchers.IO) { ChapterCache.saveContent(book, index, text) }
        ReadBookState.refresh(false)
        ToastUtil.showRes(dialog.requireContext(), R.string.content_edit_saved)
        dialog.dismissAllowingStateLoss()
    }
}
