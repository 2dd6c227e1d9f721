package com.norladex.note.base

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.dialogs.MessageDialog
import dialog.DialogHelper
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Fragment base. It is a coroutine scope cancelled in onDestroy.
 *
 * After the view is made: [onFragmentCreated], [initView], [initData], then the listener hooks
 * ([initListener], [initListeners], [bindListeners]) and the observer hooks ([initObserver],
 * [observeEvents]). The first onResume of each view calls [lazyLoad] and [loadCategories]; later
 * ones call [refreshData] and [onDataChanged]. Each onResume then calls [onPageShow], each onPause
 * [onPageHide].
 */
abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId),
    CoroutineScope by MainScope() {

    private var loaded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loaded = false
        onFragmentCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
        initListeners()
        bindListeners()
        initObserver()
        observeEvents()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoad()
            loadCategories()
        } else {
            refreshData()
            onDataChanged()
        }
        onPageShow()
    }

    override fun onPause() {
        super.onPause()
        onPageHide()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    /** Reads arguments and sets up state the other hooks need. */
    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)

    open fun initView() {}

    open fun initData() {}

    open fun initListener() {}

    open fun initListeners() {}

    open fun bindListeners() {}

    open fun initObserver() {}

    open fun observeEvents() {}

    /** First time the view is shown. */
    open fun lazyLoad() {}

    /** First time the view is shown, after [lazyLoad]. */
    open fun loadCategories() {}

    /** Each later time the view is shown again. */
    open fun refreshData() {}

    /** Each later time the view is shown again, after [refreshData]. */
    open fun onDataChanged() {}

    /** The fragment is shown (resumed), e.g. its pager page became the current one. */
    open fun onPageShow() {}

    /** The fragment is no longer shown (paused). */
    open fun onPageHide() {}

    /** Redraws the view from the current state. */
    open fun refreshView() {}

    /** A toolbar menu item was tapped. */
    open fun handleMenuItem(item: MenuItem) {}

    /**
     * [count] different random numbers in 0 until [bound], in random order; at most [bound] of
     * them.
     */
    fun randomIndices(count: Int, bound: Int): IntArray {
        if (bound <= 0 || count <= 0) return IntArray(0)
        return (0 until bound).shuffled(Random).take(count).toIntArray()
    }

    /** Same as [randomIndices]. */
    fun pickRandom(count: Int, bound: Int): IntArray = randomIndices(count, bound)

    /** Same as [randomIndices]. */
    fun randomIndexes(count: Int, bound: Int): IntArray = randomIndices(count, bound)

    /** Same as [randomIndices]. */
    fun pickIndices(count: Int, bound: Int): IntArray = randomIndices(count, bound)

    /** Shows [message] with [negativeText] and [positiveText] buttons handled by [listener]. */
    fun showConfirmDialog(
        importance: Boolean,
        message: String,
        negativeText: String,
        positiveText: String,
        listener: MessageDialog.Callback
    ) {
        DialogHelper.showConfirm(requireContext(), importance, message, negativeText, positiveText, listener)
    }
}
