package com.norladex.note.utils.viewbindingdelegate

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Holds the binding a delegate made. [viewBinding] is cleared once the owner's lifecycle (a
 * fragment's view, or an activity) is destroyed; a later read makes a new binding.
 */
open class ViewBindingProperty {
    var viewBinding: ViewBinding? = null
}

/** Runnable that drops the binding held by [property]. */
class ClearBindingRunnable(private val property: ViewBindingProperty) : Runnable {
    override fun run() {
        property.viewBinding = null
    }
}

class LifecycleViewBindingProperty<in R : Any, out T : ViewBinding>(
    private val lifecycleOwner: (R) -> LifecycleOwner,
    private val viewBinder: (R) -> T
) : ViewBindingProperty(), ReadOnlyProperty<R, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: R, property: KProperty<*>): T {
        viewBinding?.let { return it as T }
        val lifecycle = lifecycleOwner(thisRef).lifecycle
        val binding = viewBinder(thisRef)
        // A binding made after destroy is handed out but not kept.
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            viewBinding = binding
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        // Posted, so onDestroyView/onDestroy can still use the binding.
                        mainHandler.post(ClearBindingRunnable(this@LifecycleViewBindingProperty))
                    }
                }
            })
        }
        return binding
    }

    private companion object {
        val mainHandler = Handler(Looper.getMainLooper())
    }
}

/** Binding of a fragment's view made by [viewBinder], e.g. `viewBinding { XxxBinding.bind(it.requireView()) }`. */
fun <F : Fragment, T : ViewBinding> F.viewBinding(viewBinder: (F) -> T): ReadOnlyProperty<F, T> =
    LifecycleViewBindingProperty({ it.viewLifecycleOwner }, viewBinder)

/** Binding of a fragment's view, e.g. `viewBinding(XxxBinding::bind)`. */
fun <F : Fragment, T : ViewBinding> F.viewBinding(
    vbFactory: (View) -> T,
    viewProvider: (F) -> View = Fragment::requireView
): ReadOnlyProperty<F, T> =
    LifecycleViewBindingProperty({ it.viewLifecycleOwner }) { vbFactory(viewProvider(it)) }

/** The fragment form under its other name. */
fun <F : Fragment, T : ViewBinding> F.fragmentViewBinding(viewBinder: (F) -> T): ReadOnlyProperty<F, T> =
    viewBinding(viewBinder)

/** Binding inflated with the activity's inflater, e.g. `viewBinding(XxxBinding::inflate)`. */
fun <A : ComponentActivity, T : ViewBinding> A.viewBinding(
    inflate: (LayoutInflater) -> T
): ReadOnlyProperty<A, T> =
    LifecycleViewBindingProperty({ it }) { inflate(it.layoutInflater) }
