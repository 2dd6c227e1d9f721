package com.norladex.note.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.norladex.note.R

/**
 * The "updated" mark beside a shelf book's name: shown by [markUpdated], hidden by [markNormal].
 */
class UpdateBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun markUpdated() {
        setText(R.string.shelf_updated)
        visibility = View.VISIBLE
    }

    fun markNormal() {
        visibility = View.GONE
    }
}
