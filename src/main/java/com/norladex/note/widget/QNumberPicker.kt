/*
 * Restyles the picker's text field as it is added as a child. Any EditText passing through this
 * addView gets the picker colour and an 18 sp size, while other children are added unchanged.
 */
package com.norladex.note.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import com.norladex.note.R

/** A number picker whose numbers are drawn in the picker colour at a fixed size. */
class QNumberPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (child is EditText) {
            child.setTextColor(ContextCompat.getColor(context, R.color.pickerColor))
            // The size is in sp, so it follows the user's font scale.
            child.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }
    }
}
