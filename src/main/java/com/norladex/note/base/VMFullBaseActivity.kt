package com.norladex.note.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * Edge-to-edge [BaseActivity] for screens with a view model; the subclass keeps its own binding
 * and view model and returns the binding from getViewBinding. [toolbarStyle] is passed on as the
 * base's toolbar theme.
 *
 * After BaseActivity has set the content: [initData] with the saved state, then
 * [initRecyclerView], [initClickListeners], [initListeners] and [observeEvents]; BaseActivity then
 * calls its own initView, initListener and initObserver.
 */
abstract class VMFullBaseActivity<VB : ViewBinding, VM : ViewModel>(
    toolbarStyle: Int = 3
) : BaseActivity<VB>(toolBarTheme = toolbarStyle) {

    override fun initUi(bundle: Bundle?) {
        initData(bundle)
        initRecyclerView()
        initClickListeners()
        initListeners()
        observeEvents()
    }

    override fun shouldCheckUpdate(): Boolean = false

    open fun initData(savedInstanceState: Bundle?) {}

    open fun initRecyclerView() {}

    open fun initClickListeners() {}

    open fun initListeners() {}

    open fun observeEvents() {}

    /** Dims this screen behind a popup; the next startAnimation brings it back. */
    fun dimBackground() {
        if (!isLoading) startAnimation()
    }
}
