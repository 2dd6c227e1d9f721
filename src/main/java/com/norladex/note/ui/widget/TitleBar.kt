package com.norladex.note.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

/**
 * A screen's title bar. Under a window drawn behind the status bar it moves its content below the
 * status bar; in multi-window mode the window starts below it already.
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Toolbar(context, attrs) {

    private val basePaddingTop = paddingTop

    fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, fullScreen: Boolean) {
        val top = if (fullScreen && !isInMultiWindowMode) statusBarHeight() else 0
        setPadding(paddingLeft, basePaddingTop + top, paddingRight, paddingBottom)
    }

    private fun statusBarHeight(): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
