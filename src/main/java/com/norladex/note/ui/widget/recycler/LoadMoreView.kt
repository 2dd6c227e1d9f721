package com.norladex.note.ui.widget.recycler

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/** The foot of a paged list: says whether more can be loaded. */
class LoadMoreView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val textView = TextView(context).apply { gravity = Gravity.CENTER }

    /** Whether another page may follow; the list stops asking once it is false. */
    var hasMore = true
        set(value) {
            field = value
            textView.text = if (value) "加载中..." else "没有更多了"
        }

    init {
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        hasMore = true
    }
}
