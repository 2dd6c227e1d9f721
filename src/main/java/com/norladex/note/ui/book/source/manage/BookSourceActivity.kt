/*
 * Lists every stored book source, collecting the DAO's flow while the activity runs. The list is
 * filtered again whenever the data or the search text changes. showSources keeps the sources whose
 * name or group contains the trimmed text, or all of them when the text is empty. Clicks on the
 * back, clear, enable, disable and group views go to handler objects built from this activity and
 * an integer code.
 */
package com.norladex.note.ui.book.source.manage

import android.os.Bundle
import android.widget.PopupWindow
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.bookinfo.tasks.ClickHandler
import app.bookinfo.tasks.MultiActionClickListener
import app.ui.handlers.ActionClickListener
import com.norladex.note.base.VMBaseActivity
import com.norladex.note.data.appDb
import com.norladex.note.data.entities.BookSource
import com.norladex.note.databinding.ActivityBookSourceBinding
import kotlinx.coroutines.launch

/**
 * Book source management: the stored sources, filtered by the search text; the selected ones can
 * be enabled or disabled.
 */
class BookSourceActivity : VMBaseActivity<ActivityBookSourceBinding, BookSourceViewModel>() {

    /**
     * Inflated once on first use; getViewBinding returns this same instance.
     */
    private val sourceBinding by lazy { ActivityBookSourceBinding.inflate(layoutInflater) }

    override fun getViewBinding(): ActivityBookSourceBinding = sourceBinding

    val adapter by lazy { BookSourceAdapter(this) }

    /** The popup shown over the list, if any. */
    @JvmField
    var popupWindow: PopupWindow? = null

    /**
     * The latest list from the database, kept so a change in the text can be filtered again
     * without a new query.
     */
    private var allSources: List<BookSource> = emptyList()

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.ivBack.setOnClickListener(ActionClickListener(this, 12))
        binding.ivClearSearch.setOnClickListener(app.scan.ViewClickListener(this, 9))
        binding.tvEnable.setOnClickListener(MultiActionClickListener(this, 8))
        binding.tvDisable.setOnClickListener(ClickHandler(this, 9))
        binding.tvGroup.setOnClickListener(app.ui.handlers.ViewClickListener(this, 11))
        binding.etSearch.addTextChangedListener { showSources() }
    }

    override fun bindData() {
        lifecycleScope.launch {
            // collect returns only when the scope is cancelled, so each emission replaces
            // allSources and redraws the list.
            appDb.bookSourceDao.flowAll().collect {
                allSources = it
                showSources()
            }
        }
    }

    /** Dims the screen behind a popup; its dismiss listener lights it up again. */
    fun onPopupShown() {
        // The attributes must be reassigned to the window for the new alpha to take effect.
        window.attributes = window.attributes.apply { alpha = 0.7f }
    }

    private fun showSources() {
        val key = binding.etSearch.text?.toString()?.trim().orEmpty()
        adapter.setItems(
            if (key.isEmpty()) allSources
            else allSources.filter {
                // contains is case-sensitive; a source with no group can match only by its name.
                it.bookSourceName.contains(key) || it.bookSourceGroup?.contains(key) == true
            }
        )
    }
}
