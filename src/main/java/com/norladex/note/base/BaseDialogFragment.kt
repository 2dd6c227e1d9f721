/*
 * Serves as a base for dialog fragments built from a layout resource that own a main-thread
 * coroutine scope, which is cancelled in onDestroy. After the view is created, initView and then
 * initObserver run. execute runs a block through Coroutine.async, by default on this scope with
 * Dispatchers.IO. show first removes this fragment from the manager and then shows it.
 */
package com.norladex.note.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.coroutine.Coroutine
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class BaseDialogFragment(@LayoutRes layoutID: Int) :
    DialogFragment(layoutID), CoroutineScope {

    val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Callers may pass another scope or dispatcher, and the block's result type becomes the type
     * of the returned Coroutine.
     */
    fun <T> execute(
        scope: CoroutineScope = this,
        context: CoroutineContext = Dispatchers.IO,
        block: suspend CoroutineScope.() -> T
    ): Coroutine<T> {
        return Coroutine.async(scope, context) { block() }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        initObserver()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // The remove and the show are separate transactions. Any Throwable from either, such
            // as showing after state was saved, is swallowed, so the dialog simply does not
            // appear.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (_: Throwable) {
        }
    }

    override fun dismiss() {
        super.dismiss()
    }

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    open fun initObserver() {
    }
}
