package com.norladex.note.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.dialogs.MessageDialog
import app.ui.listeners.BackKeyDismissListener
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Activity with a view binding and a view model; a coroutine scope cancelled in onDestroy.
 *
 * A subclass supplies its binding either as [binding] or through [getViewBinding]; one of the two
 * must be overridden. [viewModel] defaults to the activity's instance of the VM type argument.
 * onCreate sets the binding's root as content, then calls [initState], [initView],
 * [observeLiveBus], [bindData] and [initData]. With [fullScreen] (see [isFullScreen]) the content
 * is laid out under a transparent status bar.
 */
@Suppress("UNCHECKED_CAST")
abstract class VMBaseActivity<VB : ViewBinding, VM : ViewModel>(
    val fullScreen: Boolean = false
) : AppCompatActivity(), CoroutineScope by MainScope() {

    open val binding: VB
        get() = getViewBinding() as VB

    open fun getViewBinding(): ViewBinding = binding

    open val viewModel: VM by lazy { ViewModelProvider(this)[viewModelClass()] }

    private fun viewModelClass(): Class<VM> {
        var c: Class<*>? = javaClass
        while (c != null) {
            val type = c.genericSuperclass
            if (type is ParameterizedType && type.rawType == VMBaseActivity::class.java) {
                return type.actualTypeArguments[1] as Class<VM>
            }
            c = c.superclass
        }
        throw IllegalStateException("${javaClass.name} names no view model type")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullScreen()) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
        setContentView(getViewBinding().root)
        initState()
        initView(savedInstanceState)
        observeLiveBus()
        bindData()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    open fun isFullScreen(): Boolean = fullScreen

    /** Window and bar state, once the content is set. */
    open fun initState() {}

    open fun initView(bundle: Bundle?) {}

    /** Event bus subscriptions. */
    open fun observeLiveBus() {}

    /** Binds view model data to the views. */
    open fun bindData() {}

    /** Starts loading data. */
    open fun initData() {}

    /** A message dialog as BaseActivity.showDialog shows it: an unimportant one closes on back. */
    open fun showDialog(
        importance: Boolean,
        message: String,
        positiveText: String,
        negativeText: String,
        callback: MessageDialog.Callback
    ) {
        val dialog = MessageDialog(this, importance, message, positiveText, negativeText, false)
        if (!importance) {
            dialog.setOnKeyListener(BackKeyDismissListener.INSTANCE)
        }
        dialog.callback = callback
        dialog.window!!.setDimAmount(0.3f)
        dialog.show()
    }
}
