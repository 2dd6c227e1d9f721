package com.norladex.note.service

import android.content.Intent
import app.util2.SpUtils
import app.util2.ToastUtil
import com.norladex.note.base.BaseService
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.BookSource
import constant.Symbols
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.CheckSourceController
import model.CheckSourceState
import model.source.SourceBooks
import utils.splitNotBlank

/**
 * Checks book sources: each is searched with the check key and, if the setting "checkInfo" holds,
 * its first result's book page and table of contents are read. A failing source is put in the
 * group [INVALID_GROUP]; a passing one is taken out of it. The "stop" action ends the check.
 */
class CheckSourceService : BaseService() {

    companion object {
        const val ACTION_START = "start"
        const val ACTION_STOP = "stop"
        const val EXTRA_URLS = "selectIds"
        const val INVALID_GROUP = "失效"
    }

    private var checkJob: Job? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> intent.getStringArrayListExtra(EXTRA_URLS)?.let { check(it) }
            else -> stopSelf()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        CheckSourceState.checking = false
    }

    private fun check(urls: List<String>) {
        if (checkJob?.isActive == true) return
        CheckSourceState.checking = true
        val checkSearch = SpUtils.getPrefBoolean(this, "checkSearch", true)
        val checkInfo = SpUtils.getPrefBoolean(this, "checkInfo", true)
        val keyword = CheckSourceController.keyword
        checkJob = launch {
            var failed = 0
            withContext(Dispatchers.IO) {
                urls.forEach { url ->
                    ensureActive()
                    val source = appDb.bookSourceDao.getBookSource(url) ?: return@forEach
                    val ok = !checkSearch || runCatching { passes(source, keyword, checkInfo) }.getOrDefault(false)
                    if (!ok) failed++
                    mark(source, ok)
                }
            }
            ToastUtil.showToast(this@CheckSourceService, "校验完成，失效书源 $failed 个")
            stopSelf()
        }
    }

    /** The search finds a book and, with [checkInfo], its book page gives chapters. */
    private fun passes(source: BookSource, keyword: String, checkInfo: Boolean): Boolean {
        val books = SourceBooks.searchBooks(source, keyword, 1)
        if (books.isEmpty()) return false
        if (!checkInfo) return true
        val book = SourceBooks.bookInfo(source, books.first().toBook())
        return SourceBooks.chapterList(source, book).isNotEmpty()
    }

    private fun mark(source: BookSource, ok: Boolean) {
        val groups = LinkedHashSet(source.bookSourceGroup.splitNotBlank(Symbols.groupSeparator).toList())
        val changed = if (ok) groups.remove(INVALID_GROUP) else groups.add(INVALID_GROUP)
        if (!changed) return
        source.bookSourceGroup = groups.joinToString(",").ifEmpty { null }
        appDb.bookSourceDao.update(source)
    }
}
