/*
 * A fluent builder: each setter returns the builder, and build turns the stored colours into a
 * ColorStateList.
 */
package app.theme

import android.content.res.ColorStateList

/** Builds a ColorStateList with a pressed colour over a default one. */
class ColorStateListBuilder {
    private var defaultColor = 0
    private var pressedColor: Int? = null

    fun setDefaultColor(color: Int) = apply { defaultColor = color }

    fun setPressedColor(color: Int) = apply { pressedColor = color }

    fun build(): ColorStateList {
        // With no pressed colour, every state gets the default.
        val pressed = pressedColor ?: return ColorStateList.valueOf(defaultColor)
        // Android uses the first state set that matches, so pressed comes first; the empty set
        // then matches all other states.
        return ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
            intArrayOf(pressed, defaultColor)
        )
    }
}
