package com.norladex.note.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

/** Calls [observer] with each value posted to LiveEventBus under any of [tags] while this activity lives. */
inline fun <reified EVENT : Any> AppCompatActivity.observeEvent(
    vararg tags: String,
    noinline observer: (EVENT) -> Unit
) {
    observeEvents(this, EVENT::class.javaObjectType, tags, observer)
}

/** Calls [observer] with each posted value while the fragment's view (or the fragment) lives. */
inline fun <reified EVENT : Any> Fragment.observeEvent(
    vararg tags: String,
    noinline observer: (EVENT) -> Unit
) {
    val owner: LifecycleOwner = if (view != null) viewLifecycleOwner else this
    observeEvents(owner, EVENT::class.javaObjectType, tags, observer)
}

fun <EVENT : Any> observeEvents(
    owner: LifecycleOwner,
    type: Class<EVENT>,
    tags: Array<out String>,
    observer: (EVENT) -> Unit
) {
    val o = Observer<EVENT> { observer(it) }
    tags.forEach { LiveEventBus.get(it, type).observe(owner, o) }
}
