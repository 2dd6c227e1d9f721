package com.norladex.note.ui.rss.read

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView

/** A web view that goes on as visible while its window is hidden (the page keeps playing). */
class VisibleWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(View.VISIBLE)
    }
}
