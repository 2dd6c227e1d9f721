/*
 * Sets the text colour to the accent colour ThemeColors gives for the context; the colour is read
 * only once, at creation.
 */
package com.norladex.note.ui.widget.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.theme.ThemeColors

/** A text in the theme's accent colour. */
class AccentTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        setTextColor(ThemeColors.accentColor(context))
    }
}
