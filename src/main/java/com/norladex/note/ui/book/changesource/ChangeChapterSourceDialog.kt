/*
 * Replaces the text of the chapter being read with the same chapter fetched from another source.
 * initView searches every enabled source except the book's own for an exact name and author match,
 * and lists the hits. Tapping a source calls showToc, which loads its chapter list into lvToc and
 * reveals clToc. Tapping a chapter then calls changeTo, which downloads that text into
 * ChapterCache under the reader's current index and refreshes the reader. The fields sources, toc
 * and tocOf link these steps, so a chapter can only be applied after showToc has succeeded.
 */
package com.norladex.note.ui.book.changesource

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.listener.ClickRouter
import app.read.model.ChapterCache
import app.read.model.ReadBookState
import app.util2.ToastUtil
import chapter.loadChapterList
import chapter.loadContent
import com.norladex.note.R
import com.norladex.note.base.BaseDialogFragment
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.Book
import com.norladex.note.data.entities.BookChapter
import com.norladex.note.data.entities.BookSource
import com.norladex.note.databinding.DialogChapterChangeSourceBinding
import com.norladex.note.utils.gone
import com.norladex.note.utils.viewbindingdelegate.viewBinding
import com.norladex.note.utils.visible
import logging.AppLogger
import model.source.SourceBooks

/**
 * The chapter being read from another source: the other enabled sources that have the book (same
 * name and author); picking one shows its table of contents (clToc), and picking a chapter there
 * puts its text in the chapter cache in place of the current chapter's.
 */
class ChangeChapterSourceDialog : BaseDialogFragment(R.layout.dialog_chapter_change_source) {

    val binding by viewBinding(DialogChapterChangeSourceBinding::bind)

    /**
     * Row positions in lvSource match this list one to one, because the adapter's strings are
     * built from the same list in the same order.
     */
    private var sources: List<Pair<BookSource, Book>> = emptyList()
    private var toc: List<BookChapter> = emptyList()
    /**
     * Holds the source and book that toc came from. It stays null until a table of contents has
     * loaded, and changeTo returns at once while it is null.
     */
    private var tocOf: Pair<BookSource, Book>? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // With no book open in the reader there is nothing to replace, so the dialog closes
        // immediately.
        val book = ReadBookState.book ?: return dismissAllowingStateLoss()
        binding.toolBar.title = ReadBookState.durChapterTitle
        binding.toolBar.subtitle = getString(R.string.change_chapter_source)
        binding.tvTocBack.setOnClickListener(ClickRouter(this, 2))
        // getOrNull ignores a position outside the list, so a tap that does not match a loaded
        // entry does nothing.
        binding.lvSource.setOnItemClickListener { _, _, position, _ -> sources.getOrNull(position)?.let { showToc(it) } }
        binding.lvToc.setOnItemClickListener { _, _, position, _ -> toc.getOrNull(position)?.let { changeTo(it) } }
        binding.progressBar.setAutoLoading(true)
        execute {
            // The book's own source is skipped, and both name and author must match exactly. A
            // source whose search throws is logged and contributes nothing.
            appDb.bookSourceDao.allEnabled.filter { it.bookSourceUrl != book.origin }.flatMap { source ->
                kotlin.runCatching { SourceBooks.searchBooks(source, book.name, 1) }
                    .onFailure { AppLogger.put("${source.bookSourceName} 搜索出错", it) }
                    .getOrDefault(emptyList())
                    .filter { it.name == book.name && it.author == book.author }
                    .map { source to it.toBook() }
            }
        }.onSuccess {
            sources = it
            binding.lvSource.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1,
                it.map { (source, found) -> "${source.bookSourceName}  ${found.latestChapterTitle.orEmpty()}" })
            // An empty result leaves an empty list on screen and shows the toast.
            if (it.isEmpty()) ToastUtil.showRes(this@ChangeChapterSourceDialog, R.string.change_chapter_source_none)
        }.onFinally {
            binding.progressBar.setAutoLoading(false)
        }
    }

    /** Loads the source's table of contents and shows it at the chapter of the same number. */
    private fun showToc(item: Pair<BookSource, Book>) {
        binding.progressBar.setAutoLoading(true)
        execute {
            loadChapterList(this, item.first, item.second)
        }.onSuccess {
            // tocOf and toc are set together, and only on success. A failed load keeps the
            // previous pair and the previous list.
            tocOf = item
            toc = it
            binding.lvToc.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, it.map { c -> c.title })
            // This scrolls to the reader's chapter index, clamped to the last entry when this
            // source has fewer chapters. For example, index 120 on a 100-chapter list selects 99.
            // On an empty list the value passed is -1.
            binding.lvToc.setSelection(ReadBookState.chapterIndex.coerceAtMost(it.size - 1))
            binding.clToc.visible()
        }.onError {
            AppLogger.put("${item.first.bookSourceName} 目录加载出错", it)
        }.onFinally {
            binding.progressBar.setAutoLoading(false)
        }
    }

    /** Caches that chapter's text as the current chapter's and lays it out again. */
    private fun changeTo(chapter: BookChapter) {
        // The text is saved under the reader's own chapter index, not the picked chapter's
        // position in the other source. Numbering differences between sources therefore do not
        // move it.
        val (source, found) = tocOf ?: return
        val book = ReadBookState.book ?: return
        val index = ReadBookState.chapterIndex
        binding.progressBar.setAutoLoading(true)
        execute {
            ChapterCache.saveContent(book, index, loadContent(this, source, found, chapter))
        }.onSuccess {
            ReadBookState.refresh(false)
            ToastUtil.showRes(this@ChangeChapterSourceDialog, R.string.change_chapter_source_done)
            dismissAllowingStateLoss()
        }.onError {
            AppLogger.put("${source.bookSourceName} 正文加载出错", it)
            // On failure the dialog stays open and the table of contents is hidden, while toc and
            // tocOf still hold the failed source.
            binding.clToc.gone()
        }.onFinally {
            binding.progressBar.setAutoLoading(false)
        }
    }
}
