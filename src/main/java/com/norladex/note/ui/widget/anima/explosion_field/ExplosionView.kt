package com.norladex.note.ui.widget.anima.explosion_field

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A transparent layer over the activity's content on which views burst into particles. Nothing
 * bursts until one is exploded, so it draws nothing and lets every touch through.
 */
class ExplosionView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    init {
        isClickable = false
        isFocusable = false
    }
}
