package com.norladex.note.widget.recycler.refresh

/** Told when the list wants more items (scrolled to its end, or its footer tapped). */
fun interface RefreshListener {
    fun onLoadMore()

    /** A reload from the first page; the list itself never asks for one. */
    fun onRefresh() {}
}
